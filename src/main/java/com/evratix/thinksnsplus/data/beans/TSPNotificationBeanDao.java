/*
 * Maps TSPNotificationBean objects to TSPNOTIFICATION_BEAN rows for greenDAO's AbstractDao, which
 * drives inserts, queries, updates and deletes through the callbacks here. bindValues turns an
 * entity into statement parameters numbered ordinal plus one. readKey and readEntity rebuild it
 * from cursor columns starting at an offset. updateKeyAfterInsert stores SQLite's new row id back
 * into the entity. Every column other than _id is nullable text, so each field is bound only when
 * non-null and read with an isNull check.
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
 * DAO for table "TSPNOTIFICATION_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class TSPNotificationBeanDao extends AbstractDao<TSPNotificationBean, Long> {

    public static final String TABLENAME = "TSPNOTIFICATION_BEAN";

    /**
     * Properties of entity TSPNotificationBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * This is the row's unique text key, distinct from the _id primary key in Id. It can be
         * used in QueryBuilder conditions to find a notification by that value.
         */
        public final static Property Notification_id = new Property(1, String.class, "notification_id", false, "NOTIFICATION_ID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Data = new Property(3, String.class, "data", false, "DATA");
        public final static Property Read_at = new Property(4, String.class, "read_at", false, "READ_AT");
        public final static Property Created_at = new Property(5, String.class, "created_at", false, "CREATED_AT");
    }

    public TSPNotificationBeanDao(DaoConfig config) {
        super(config);
    }

    public TSPNotificationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes a no-op on an existing table instead of an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The UNIQUE column makes SQLite reject an insert that repeats a non-null notification_id.
        // INSERT OR REPLACE instead deletes the old row, so the new row gets a new _id unless one
        // is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"TSPNOTIFICATION_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NOTIFICATION_ID\" TEXT UNIQUE ," + // 1: notification_id
                "\"TYPE\" TEXT," + // 2: type
                "\"DATA\" TEXT," + // 3: data
                "\"READ_AT\" TEXT," + // 4: read_at
                "\"CREATED_AT\" TEXT);"); // 5: created_at
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists avoids an error when the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TSPNOTIFICATION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TSPNotificationBean entity) {
        // The statement is reused, so bindings are cleared first. A field that is null in this
        // entity must bind NULL, not the value left from the previous row.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving _id unbound stores NULL, so SQLite assigns a new rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String notification_id = entity.getNotification_id();
        // notification_id binds at parameter 2 because its ordinal is 1. A null value is stored as
        // NULL and does not collide with other NULLs under UNIQUE.
        if (notification_id != null) {
            stmt.bindString(2, notification_id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(4, data);
        }

        String read_at = entity.getRead_at();
        if (read_at != null) {
            stmt.bindString(5, read_at);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(6, created_at);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TSPNotificationBean entity) {
        // Mirrors the DatabaseStatement overload for the framework SQLiteStatement type; both must
        // keep the same parameter numbers.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String notification_id = entity.getNotification_id();
        if (notification_id != null) {
            stmt.bindString(2, notification_id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(4, data);
        }

        String read_at = entity.getRead_at();
        if (read_at != null) {
            stmt.bindString(5, read_at);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(6, created_at);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the _id column is read, and NULL maps to a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public TSPNotificationBean readEntity(Cursor cursor, int offset) {
        // The column index is offset plus ordinal. With offset 3, for example, notification_id
        // comes from column 4 and created_at from column 8.
        TSPNotificationBean entity = new TSPNotificationBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // notification_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // data
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // read_at
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // created_at
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, TSPNotificationBean entity, int offset) {
        // Overwrites every field of an existing entity, including fields that are NULL in the row.
        // It uses the same mapping as the constructor-based read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNotification_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setData(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRead_at(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreated_at(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(TSPNotificationBean entity, long rowId) {
        // Copies the row id SQLite reported for the insert into the entity, so the entity now
        // refers to that row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(TSPNotificationBean entity) {
        // Returns null for a null entity rather than throwing.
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
    public boolean hasKey(TSPNotificationBean entity) {
        // False means the entity has no database key yet.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Allows greenDAO to write the assigned key and reloaded values into the same object.
        return true;
    }

}
