/*
 * Maps ChatGroupBean objects to rows of one SQLite table and back for greenDAO's AbstractDao.
 * createTable and dropTable manage the table, including a UNIQUE constraint on the IM group id.
 * bindValues fills insert and update statements from the entity, and readEntity and readKey
 * rebuild entities from cursor rows in the column order given by Properties. After an insert,
 * updateKeyAfterInsert stores the new row id in the entity.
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
 * DAO for table "CHAT_GROUP_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class ChatGroupBeanDao extends AbstractDao<ChatGroupBean, Long> {

    /**
     * Same name as in the SQL of createTable and dropTable; all three places change together.
     */
    public static final String TABLENAME = "CHAT_GROUP_BEAN";

    /**
     * Properties of entity ChatGroupBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal: the cursor offset used by readEntity, and one
         * less than the bind index. For example, Owner is 3, read at offset + 3 and bound at index
         * 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Im_group_id = new Property(1, String.class, "im_group_id", false, "IM_GROUP_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Owner = new Property(3, long.class, "owner", false, "OWNER");
        public final static Property Affiliations_count = new Property(4, int.class, "affiliations_count", false, "AFFILIATIONS_COUNT");
    }

    public ChatGroupBeanDao(DaoConfig config) {
        super(config);
    }

    public ChatGroupBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IM_GROUP_ID is UNIQUE, so a second row with the same non-null value is rejected by
        // SQLite. OWNER and AFFILIATIONS_COUNT are NOT NULL to match their primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_GROUP_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IM_GROUP_ID\" TEXT UNIQUE ," + // 1: im_group_id
                "\"NAME\" TEXT," + // 2: name
                "\"OWNER\" INTEGER NOT NULL ," + // 3: owner
                "\"AFFILIATIONS_COUNT\" INTEGER NOT NULL );"); // 4: affiliations_count
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_GROUP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChatGroupBean entity) {
        // Every parameter starts as NULL, so a skipped null name or im_group_id is stored as NULL
        // rather than the previous entity's value on this reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound, so SQLite assigns the next rowid.
            stmt.bindLong(1, id);
        }

        String im_group_id = entity.getIm_group_id();
        if (im_group_id != null) {
            stmt.bindString(2, im_group_id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        // Primitive fields are bound without a null check; affiliations_count is widened from int
        // to long for bindLong.
        stmt.bindLong(4, entity.getOwner());

        stmt.bindLong(5, entity.getAffiliations_count());
    }

    /**
     * Android SQLiteStatement version; it must bind the same indexes with the same null handling
     * as the overload above.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChatGroupBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String im_group_id = entity.getIm_group_id();
        if (im_group_id != null) {
            stmt.bindString(2, im_group_id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        stmt.bindLong(4, entity.getOwner());

        stmt.bindLong(5, entity.getAffiliations_count());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the row's offset; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public ChatGroupBean readEntity(Cursor cursor, int offset) {
        // owner and affiliations_count are read without isNull because their columns are NOT NULL;
        // the nullable columns map NULL to null.
        ChatGroupBean entity = new ChatGroupBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // im_group_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.getLong(offset + 3), // owner
                cursor.getInt(offset + 4) // affiliations_count
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ChatGroupBean entity, int offset) {
        // Overwrites every field of the existing entity, nulls included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIm_group_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOwner(cursor.getLong(offset + 3));
        entity.setAffiliations_count(cursor.getInt(offset + 4));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(ChatGroupBean entity, long rowId) {
        // Stores the SQLite row id in the entity so later hasKey and getKey calls on it see the
        // stored key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(ChatGroupBean entity) {
        // A null entity returns a null key instead of throwing.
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
    public boolean hasKey(ChatGroupBean entity) {
        // The entity must be non-null; a null id means the row was never inserted.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Reports true: every column has a setter, which the in-place readEntity and
        // updateKeyAfterInsert rely on.
        return true;
    }

}
