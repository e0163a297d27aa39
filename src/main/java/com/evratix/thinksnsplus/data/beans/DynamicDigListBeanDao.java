package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.source.local.data_convert.UserInfoBeanConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DYNAMIC_DIG_LIST_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class DynamicDigListBeanDao extends AbstractDao<DynamicDigListBean, Long> {

    public static final String TABLENAME = "DYNAMIC_DIG_LIST_BEAN";

    /**
     * Properties of entity DynamicDigListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Feed_id = new Property(1, Long.class, "feed_id", false, "FEED_ID");
        public final static Property User_id = new Property(2, Long.class, "user_id", false, "USER_ID");
        public final static Property Created_at = new Property(3, String.class, "created_at", false, "CREATED_AT");
        public final static Property DiggUserInfo = new Property(4, String.class, "diggUserInfo", false, "DIGG_USER_INFO");
    }

    private final UserInfoBeanConvert diggUserInfoConverter = new UserInfoBeanConvert();

    public DynamicDigListBeanDao(DaoConfig config) {
        super(config);
    }

    public DynamicDigListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_DIG_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FEED_ID\" INTEGER," + // 1: feed_id
                "\"USER_ID\" INTEGER," + // 2: user_id
                "\"CREATED_AT\" TEXT," + // 3: created_at
                "\"DIGG_USER_INFO\" TEXT);"); // 4: diggUserInfo
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_DIG_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DynamicDigListBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long feed_id = entity.getFeed_id();
        if (feed_id != null) {
            stmt.bindLong(2, feed_id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(3, user_id);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(4, created_at);
        }

        UserInfoBean diggUserInfo = entity.getDiggUserInfo();
        if (diggUserInfo != null) {
            stmt.bindString(5, diggUserInfoConverter.convertToDatabaseValue(diggUserInfo));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DynamicDigListBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long feed_id = entity.getFeed_id();
        if (feed_id != null) {
            stmt.bindLong(2, feed_id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(3, user_id);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(4, created_at);
        }

        UserInfoBean diggUserInfo = entity.getDiggUserInfo();
        if (diggUserInfo != null) {
            stmt.bindString(5, diggUserInfoConverter.convertToDatabaseValue(diggUserInfo));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DynamicDigListBean readEntity(Cursor cursor, int offset) {
        DynamicDigListBean entity = new DynamicDigListBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // feed_id
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // user_id
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // created_at
                cursor.isNull(offset + 4) ? null : diggUserInfoConverter.convertToEntityProperty(cursor.getString(offset + 4)) // diggUserInfo
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DynamicDigListBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFeed_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUser_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCreated_at(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDiggUserInfo(cursor.isNull(offset + 4) ? null : diggUserInfoConverter.convertToEntityProperty(cursor.getString(offset + 4)));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(DynamicDigListBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(DynamicDigListBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(DynamicDigListBean entity) {
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
