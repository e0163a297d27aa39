package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FLUSH_MESSAGES".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class FlushMessagesDao extends AbstractDao<FlushMessages, Long> {

    public static final String TABLENAME = "FLUSH_MESSAGES";

    /**
     * Properties of entity FlushMessages.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Count = new Property(2, int.class, "count", false, "COUNT");
        public final static Property Uids = new Property(3, String.class, "uids", false, "UIDS");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
        public final static Property IsRead = new Property(5, boolean.class, "isRead", false, "IS_READ");
    }

    public FlushMessagesDao(DaoConfig config) {
        super(config);
    }

    public FlushMessagesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FLUSH_MESSAGES\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"KEY\" TEXT UNIQUE ," + // 1: key
                "\"COUNT\" INTEGER NOT NULL ," + // 2: count
                "\"UIDS\" TEXT," + // 3: uids
                "\"TIME\" INTEGER NOT NULL ," + // 4: time
                "\"IS_READ\" INTEGER NOT NULL );"); // 5: isRead
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLUSH_MESSAGES\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FlushMessages entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        stmt.bindLong(3, entity.getCount());

        String uids = entity.getUids();
        if (uids != null) {
            stmt.bindString(4, uids);
        }

        stmt.bindLong(5, entity.getTime());

        stmt.bindLong(6, entity.getIsRead() ? 1L : 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, FlushMessages entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        stmt.bindLong(3, entity.getCount());

        String uids = entity.getUids();
        if (uids != null) {
            stmt.bindString(4, uids);
        }

        stmt.bindLong(5, entity.getTime());

        stmt.bindLong(6, entity.getIsRead() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public FlushMessages readEntity(Cursor cursor, int offset) {
        FlushMessages entity = new FlushMessages( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
                cursor.getInt(offset + 2), // count
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uids
                cursor.getLong(offset + 4), // time
                cursor.getShort(offset + 5) != 0 // isRead
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, FlushMessages entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
        entity.setUids(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
        entity.setIsRead(cursor.getShort(offset + 5) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(FlushMessages entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(FlushMessages entity) {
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
    public boolean hasKey(FlushMessages entity) {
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
