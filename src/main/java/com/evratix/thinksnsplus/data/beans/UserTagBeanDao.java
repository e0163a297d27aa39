/*
 * Maps UserTagBean objects to the four-column USER_TAG_BEAN table and back, for greenDAO's
 * AbstractDao. The Properties ordinals, the column order in createTable, the bind indices in
 * bindValues (ordinal plus one) and the cursor offsets in readEntity all follow one sequence, so
 * they must change together. The id is the row key: a tag saved with a null id gets one from
 * SQLite, and updateKeyAfterInsert copies it back into the object.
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
 * DAO for table "USER_TAG_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class UserTagBeanDao extends AbstractDao<UserTagBean, Long> {

    public static final String TABLENAME = "USER_TAG_BEAN";

    /**
     * Properties of entity UserTagBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks id as the primary key, kept in the column _id; the first is
         * the position used by the bind and read code.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Tag_category_id = new Property(2, long.class, "tag_category_id", false, "TAG_CATEGORY_ID");
        public final static Property Mine_has = new Property(3, boolean.class, "mine_has", false, "MINE_HAS");
    }

    public UserTagBeanDao(DaoConfig config) {
        super(config);
    }

    public UserTagBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only on request; without it, creating a table that already exists
        // raises an SQLite error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY is SQLite's rowid, so a NULL id gets a new value on insert. The
        // two primitive fields are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_TAG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"TAG_CATEGORY_ID\" INTEGER NOT NULL ," + // 2: tag_category_id
                "\"MINE_HAS\" INTEGER NOT NULL );"); // 3: mine_has
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_TAG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserTagBean entity) {
        // Clearing first means a skipped id or name is bound as NULL, instead of keeping a value
        // left by the previous entity this reused statement carried.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        // Primitives are always bound; mine_has goes in as 1 or 0.
        stmt.bindLong(3, entity.getTag_category_id());

        stmt.bindLong(4, entity.isMine_has() ? 1L : 0L);
    }

    /**
     * Must bind exactly as the DatabaseStatement overload above does, index for index.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserTagBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        stmt.bindLong(3, entity.getTag_category_id());

        stmt.bindLong(4, entity.isMine_has() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key at the start of this entity's columns; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public UserTagBean readEntity(Cursor cursor, int offset) {
        // Each field is read at offset plus its ordinal. With offset 4, for example, where another
        // entity's columns come first, MINE_HAS is read from column 7.
        UserTagBean entity = new UserTagBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.getLong(offset + 2), // tag_category_id
                cursor.getShort(offset + 3) != 0 // mine_has
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, UserTagBean entity, int offset) {
        // Overwrites every field of the given entity from the row, with the same reads as the
        // other readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTag_category_id(cursor.getLong(offset + 2));
        entity.setMine_has(cursor.getShort(offset + 3) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(UserTagBean entity, long rowId) {
        // Stores the row id SQLite assigned, so the object now carries the key of the row it was
        // inserted into.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(UserTagBean entity) {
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
    public boolean hasKey(UserTagBean entity) {
        // Needs a non-null entity; a tag whose id is null counts as having no key.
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
