/*
 * Maps FollowFansBean objects to rows of FOLLOW_FANS_BEAN for greenDAO's AbstractDao, which calls
 * these hooks. createTable and dropTable manage the schema, and the two bindValues overloads fill
 * insert and update statements. readKey and both readEntity overloads turn cursor rows back into
 * objects, and updateKeyAfterInsert copies the new row id into the object. Column order is shared
 * by all of them: property ordinal n is cursor column offset+n and statement parameter n+1.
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
 * DAO for table "FOLLOW_FANS_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class FollowFansBeanDao extends AbstractDao<FollowFansBean, Long> {

    public static final String TABLENAME = "FOLLOW_FANS_BEAN";

    /**
     * Properties of entity FollowFansBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the primary key, whose column is _id while the field
         * is id; the ordinals must match the column order in createTable and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, Long.class, "user_id", false, "USER_ID");
        public final static Property Target_user_id = new Property(2, Long.class, "target_user_id", false, "TARGET_USER_ID");
        public final static Property Follow_state = new Property(3, int.class, "follow_state", false, "FOLLOW_STATE");
    }

    public FollowFansBeanDao(DaoConfig config) {
        super(config);
    }

    public FollowFansBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "FOLLOW_FANS_BEAN"
        // (...) and does nothing when the table exists; with false it fails in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FOLLOW_FANS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: user_id
                "\"TARGET_USER_ID\" INTEGER," + // 2: target_user_id
                "\"FOLLOW_STATE\" INTEGER NOT NULL );"); // 3: follow_state
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOLLOW_FANS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FollowFansBean entity) {
        // Clearing first matters because statements are reused: a null field is skipped below, and
        // without the clear it would keep the previous entity's value instead of going in as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, and because _id is INTEGER PRIMARY KEY, SQLite then
        // chooses the row id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }

        Long target_user_id = entity.getTarget_user_id();
        if (target_user_id != null) {
            stmt.bindLong(3, target_user_id);
        }

        // follow_state is a primitive, so parameter 4 is bound on every call, matching the NOT
        // NULL column.
        stmt.bindLong(4, entity.getFollow_state());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, FollowFansBean entity) {
        // Same bindings as the DatabaseStatement overload, but for Android's own SQLiteStatement;
        // the two must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }

        Long target_user_id = entity.getTarget_user_id();
        if (target_user_id != null) {
            stmt.bindLong(3, target_user_id);
        }

        stmt.bindLong(4, entity.getFollow_state());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row: at offset 0 the key is column 0,
        // at offset 4 it is column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public FollowFansBean readEntity(Cursor cursor, int offset) {
        // FOLLOW_STATE is NOT NULL, so column offset+3 is read without a null check, while NULL
        // user or target ids come back as null.
        FollowFansBean entity = new FollowFansBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // user_id
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // target_user_id
                cursor.getInt(offset + 3) // follow_state
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, FollowFansBean entity, int offset) {
        // Fills an existing object in place of building a new one, reading the columns in the same
        // order the constructor takes them.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTarget_user_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setFollow_state(cursor.getInt(offset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(FollowFansBean entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the insert's rowId is the stored key; an object
        // inserted with a null id gets 7 when SQLite assigns row 7.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(FollowFansBean entity) {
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
    public boolean hasKey(FollowFansBean entity) {
        // Unlike getKey, this has no null check, so entity must not be null.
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
