/*
 * Maps JpushMessageBean objects to rows of JPUSH_MESSAGE_BEAN for greenDAO's AbstractDao. The two
 * bindValues overloads write id, three text fields, creat_time and the read flag into a statement,
 * turning the flag into 0 or 1. readKey and the readEntity pair read rows back from columns offset
 * to offset+5, mapping any nonzero flag value to true. updateKeyAfterInsert copies the new row id
 * into the object.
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
 * DAO for table "JPUSH_MESSAGE_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class JpushMessageBeanDao extends AbstractDao<JpushMessageBean, Long> {

    public static final String TABLENAME = "JPUSH_MESSAGE_BEAN";

    /**
     * Properties of entity JpushMessageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Message = new Property(2, String.class, "message", false, "MESSAGE");
        public final static Property Extras = new Property(3, String.class, "extras", false, "EXTRAS");
        /**
         * creat_time is a primitive long, so its column is NOT NULL and readEntity reads it with
         * no null check.
         */
        public final static Property Creat_time = new Property(4, long.class, "creat_time", false, "CREAT_TIME");
        /**
         * Declared boolean, but held in an INTEGER column as 0 or 1, since the table has no
         * boolean type.
         */
        public final static Property Is_read = new Property(5, boolean.class, "is_read", false, "IS_READ");
    }

    public JpushMessageBeanDao(DaoConfig config) {
        super(config);
    }

    public JpushMessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true this becomes CREATE TABLE IF NOT EXISTS "JPUSH_MESSAGE_BEAN"
        // (...), a no-op when the table exists; the two NOT NULL columns match the primitive
        // fields.
        db.execSQL("CREATE TABLE " + constraint + "\"JPUSH_MESSAGE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"MESSAGE\" TEXT," + // 2: message
                "\"EXTRAS\" TEXT," + // 3: extras
                "\"CREAT_TIME\" INTEGER NOT NULL ," + // 4: creat_time
                "\"IS_READ\" INTEGER NOT NULL );"); // 5: is_read
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JPUSH_MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, JpushMessageBean entity) {
        // Statements are reused, so clearing first lets a skipped null type, message or extras go
        // in as NULL in place of the previous message's text.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }

        String extras = entity.getExtras();
        if (extras != null) {
            stmt.bindString(4, extras);
        }

        // creat_time and is_read are primitives, so parameters 5 and 6 are bound on every call,
        // never left NULL.
        stmt.bindLong(5, entity.getCreat_time());

        // true is stored as 1 and false as 0.
        stmt.bindLong(6, entity.getIs_read() ? 1L : 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, JpushMessageBean entity) {
        // Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; the
        // two must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }

        String extras = entity.getExtras();
        if (extras != null) {
            stmt.bindString(4, extras);
        }

        stmt.bindLong(5, entity.getCreat_time());

        stmt.bindLong(6, entity.getIs_read() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public JpushMessageBean readEntity(Cursor cursor, int offset) {
        // NULL text columns come back as null fields; is_read is read with getShort and compared
        // to 0, so a stored 2 would also read as true.
        JpushMessageBean entity = new JpushMessageBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // message
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // extras
                cursor.getLong(offset + 4), // creat_time
                cursor.getShort(offset + 5) != 0 // is_read
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, JpushMessageBean entity, int offset) {
        // Refreshes an existing object in place, with the same column order and NULL handling as
        // the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExtras(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreat_time(cursor.getLong(offset + 4));
        entity.setIs_read(cursor.getShort(offset + 5) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(JpushMessageBean entity, long rowId) {
        // Since _id is INTEGER PRIMARY KEY, rowId is the stored key; a message inserted with a
        // null id gets 42 when SQLite assigns row 42.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(JpushMessageBean entity) {
        // A null entity gives a null key rather than an exception.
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
    public boolean hasKey(JpushMessageBean entity) {
        // Reads getId directly, so the entity must not be null here.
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
