/*
 * Maps BackgroundRequestTaskBean objects to rows of one SQLite table and back for greenDAO's
 * AbstractDao. createTable and dropTable manage the table. bindValues fills insert and update
 * statements from the entity, and readEntity and readKey rebuild entities from cursor rows in the
 * column order given by Properties. The parameter map is kept in one TEXT column, which the single
 * ParamsMapConvert held here converts in both directions. After an insert, updateKeyAfterInsert
 * stores the new row id in the entity.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.source.local.data_convert.ParamsMapConvert;

import java.util.HashMap;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BACKGROUND_REQUEST_TASK_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class BackgroundRequestTaskBeanDao extends AbstractDao<BackgroundRequestTaskBean, Long> {

    /**
     * The same name is written into the SQL of createTable and dropTable, so all three places
     * change together.
     */
    public static final String TABLENAME = "BACKGROUND_REQUEST_TASK_BEAN";

    /**
     * Properties of entity BackgroundRequestTaskBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal: the cursor offset added in readEntity, and one
         * less than the bind index. For example, Path is 3, read at offset + 3 and bound at index
         * 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, Long.class, "user_id", false, "USER_ID");
        public final static Property MethodType = new Property(2, int.class, "methodType", false, "METHOD_TYPE");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        /**
         * The type is String because the column holds the converter's text, not the HashMap.
         */
        public final static Property Params = new Property(4, String.class, "params", false, "PARAMS");
    }

    /**
     * This one converter serves both bindValues overloads and both readEntity methods, so maps are
     * read back in the format they were written in.
     */
    private final ParamsMapConvert paramsConverter = new ParamsMapConvert();

    public BackgroundRequestTaskBeanDao(DaoConfig config) {
        super(config);
    }

    public BackgroundRequestTaskBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes creation a no-op on an existing table; without it, SQLite reports an
        // error for an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BACKGROUND_REQUEST_TASK_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: user_id
                "\"METHOD_TYPE\" INTEGER NOT NULL ," + // 2: methodType
                "\"PATH\" TEXT," + // 3: path
                "\"PARAMS\" TEXT);"); // 4: params
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BACKGROUND_REQUEST_TASK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BackgroundRequestTaskBean entity) {
        // Resets every parameter to NULL, so the null fields skipped below do not keep values left
        // from the previous entity bound to this reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound, so SQLite assigns the next rowid.
            stmt.bindLong(1, id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }

        // methodType is a primitive and the column is NOT NULL, so it is always bound; a bean
        // built with the no-arg constructor stores 0.
        stmt.bindLong(3, entity.getMethodType());

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }

        HashMap<String, Object> params = entity.getParams();
        if (params != null) {
            // The converter is called only for a non-null map.
            stmt.bindString(5, paramsConverter.convertToDatabaseValue(params));
        }
    }

    /**
     * Same bindings for Android's SQLiteStatement; the two overloads must stay identical in
     * indexes and null handling.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BackgroundRequestTaskBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }

        stmt.bindLong(3, entity.getMethodType());

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }

        HashMap<String, Object> params = entity.getParams();
        if (params != null) {
            stmt.bindString(5, paramsConverter.convertToDatabaseValue(params));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the _id column at the row's offset; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public BackgroundRequestTaskBean readEntity(Cursor cursor, int offset) {
        // methodType is read without an isNull check because its column is NOT NULL. The other
        // columns map NULL to null, so the converter only ever sees stored text.
        BackgroundRequestTaskBean entity = new BackgroundRequestTaskBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // user_id
                cursor.getInt(offset + 2), // methodType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
                cursor.isNull(offset + 4) ? null : paramsConverter.convertToEntityProperty(cursor.getString(offset + 4)) // params
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, BackgroundRequestTaskBean entity, int offset) {
        // Overwrites every field of the given entity, nulls included, so nothing from before the
        // refresh remains.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMethodType(cursor.getInt(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParams(cursor.isNull(offset + 4) ? null : paramsConverter.convertToEntityProperty(cursor.getString(offset + 4)));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(BackgroundRequestTaskBean entity, long rowId) {
        // The SQLite row id becomes the entity's id, so hasKey on the same object is true after
        // the insert.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(BackgroundRequestTaskBean entity) {
        // A null entity yields a null key instead of an exception.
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
    public boolean hasKey(BackgroundRequestTaskBean entity) {
        // The entity must be non-null; a null id marks a row not yet inserted.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Reports true: every column has a setter, which the in-place readEntity and
        // updateKeyAfterInsert use.
        return true;
    }

}
