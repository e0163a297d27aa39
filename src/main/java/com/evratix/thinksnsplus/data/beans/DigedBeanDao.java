/*
 * Maps DigedBean to the DIGED_BEAN table for greenDAO: it creates and drops the table, binds a
 * bean's six fields into statements, and reads beans back from cursor rows. Property ordinals 0 to
 * 5, bind positions 1 to 6 and cursor offsets offset+0 to offset+5 all follow the column order in
 * createTable, so adding a field means changing all of them together. Every column other than _id
 * allows NULL, and every field is treated as nullable both when writing and when reading.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DIGED_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class DigedBeanDao extends AbstractDao<DigedBean, Long> {

    public static final String TABLENAME = "DIGED_BEAN";

    /**
     * Properties of entity DigedBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks _id as the primary key; the other columns use the upper-case names
         * from createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, Long.class, "user_id", false, "USER_ID");
        public final static Property Target_user = new Property(2, Long.class, "target_user", false, "TARGET_USER");
        public final static Property Channel = new Property(3, String.class, "channel", false, "CHANNEL");
        public final static Property Likeable_id = new Property(4, Long.class, "likeable_id", false, "LIKEABLE_ID");
        public final static Property Created_at = new Property(5, String.class, "created_at", false, "CREATED_AT");
    }

    public DigedBeanDao(DaoConfig config) {
        super(config);
    }

    public DigedBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column except _id has a constraint, so rows with any mix of null fields are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"DIGED_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: user_id
                "\"TARGET_USER\" INTEGER," + // 2: target_user
                "\"CHANNEL\" TEXT," + // 3: channel
                "\"LIKEABLE_ID\" INTEGER," + // 4: likeable_id
                "\"CREATED_AT\" TEXT);"); // 5: created_at
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DIGED_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DigedBean entity) {
        // Clearing first matters because the statement is reused: a null field is simply not
        // bound, and it must then be stored as NULL rather than as the previous bean's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }

        Long target_user = entity.getTarget_user();
        if (target_user != null) {
            stmt.bindLong(3, target_user);
        }

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(4, channel);
        }

        Long likeable_id = entity.getLikeable_id();
        if (likeable_id != null) {
            stmt.bindLong(5, likeable_id);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(6, created_at);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DigedBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }

        Long target_user = entity.getTarget_user();
        if (target_user != null) {
            stmt.bindLong(3, target_user);
        }

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(4, channel);
        }

        Long likeable_id = entity.getLikeable_id();
        if (likeable_id != null) {
            stmt.bindLong(5, likeable_id);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(6, created_at);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, for example offset 6 when
        // it follows six other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DigedBean readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, because getLong on a NULL column can return 0,
        // which would turn an absent value into 0.
        DigedBean entity = new DigedBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // user_id
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // target_user
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // channel
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // likeable_id
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // created_at
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DigedBean entity, int offset) {
        // Fills an existing bean in place, as when greenDAO refreshes an object it already holds.
        // Every field is overwritten, with null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTarget_user(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setChannel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLikeable_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setCreated_at(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(DigedBean entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so the row id of the insert is the key; it is stored in the
        // bean and also returned.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(DigedBean entity) {
        // A null entity gives a null key here instead of an exception.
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
    public boolean hasKey(DigedBean entity) {
        // Tells greenDAO whether the bean already has a key; a null entity throws here.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh DigedBean rows.
        return true;
    }

}
