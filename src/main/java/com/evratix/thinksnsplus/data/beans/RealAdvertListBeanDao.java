package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.beans.RealAdvertListBean.AdvertFormat;
import com.evratix.thinksnsplus.data.source.local.data_convert.AdvertFormatConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REAL_ADVERT_LIST_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class RealAdvertListBeanDao extends AbstractDao<RealAdvertListBean, Long> {

    public static final String TABLENAME = "REAL_ADVERT_LIST_BEAN";

    /**
     * Properties of entity RealAdvertListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Space_id = new Property(1, Long.class, "space_id", false, "SPACE_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Sort = new Property(4, int.class, "sort", false, "SORT");
        public final static Property AdvertFormat = new Property(5, String.class, "advertFormat", false, "ADVERT_FORMAT");
    }

    private final AdvertFormatConvert advertFormatConverter = new AdvertFormatConvert();

    public RealAdvertListBeanDao(DaoConfig config) {
        super(config);
    }

    public RealAdvertListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"REAL_ADVERT_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SPACE_ID\" INTEGER," + // 1: space_id
                "\"TITLE\" TEXT," + // 2: title
                "\"TYPE\" TEXT," + // 3: type
                "\"SORT\" INTEGER NOT NULL ," + // 4: sort
                "\"ADVERT_FORMAT\" TEXT);"); // 5: advertFormat
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REAL_ADVERT_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RealAdvertListBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long space_id = entity.getSpace_id();
        if (space_id != null) {
            stmt.bindLong(2, space_id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        stmt.bindLong(5, entity.getSort());

        AdvertFormat advertFormat = entity.getAdvertFormat();
        if (advertFormat != null) {
            stmt.bindString(6, advertFormatConverter.convertToDatabaseValue(advertFormat));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RealAdvertListBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long space_id = entity.getSpace_id();
        if (space_id != null) {
            stmt.bindLong(2, space_id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        stmt.bindLong(5, entity.getSort());

        AdvertFormat advertFormat = entity.getAdvertFormat();
        if (advertFormat != null) {
            stmt.bindString(6, advertFormatConverter.convertToDatabaseValue(advertFormat));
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
    public RealAdvertListBean readEntity(Cursor cursor, int offset) {
        RealAdvertListBean entity = new RealAdvertListBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // space_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
                cursor.getInt(offset + 4), // sort
                cursor.isNull(offset + 5) ? null : advertFormatConverter.convertToEntityProperty(cursor.getString(offset + 5)) // advertFormat
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, RealAdvertListBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpace_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSort(cursor.getInt(offset + 4));
        entity.setAdvertFormat(cursor.isNull(offset + 5) ? null : advertFormatConverter.convertToEntityProperty(cursor.getString(offset + 5)));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(RealAdvertListBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(RealAdvertListBean entity) {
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
    public boolean hasKey(RealAdvertListBean entity) {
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
