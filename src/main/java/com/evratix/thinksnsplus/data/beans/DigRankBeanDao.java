/*
 * Moves DigRankBean objects to and from the DIG_RANK_BEAN table for greenDAO: it creates and drops
 * the table, binds a bean's fields into insert and update statements, and builds beans from cursor
 * rows. Three numberings must agree: Properties ordinals 0 to 2, statement bind positions 1 to 3,
 * and cursor columns offset+0 to offset+2. All of them follow the column order in createTable, so
 * a new field means changing every one of these places together. AbstractDao calls these methods
 * while it runs queries, inserts and updates.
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
 * DAO for table "DIG_RANK_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class DigRankBeanDao extends AbstractDao<DigRankBean, Long> {

    public static final String TABLENAME = "DIG_RANK_BEAN";

    /**
     * Properties of entity DigRankBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks the primary key, whose column is _id. These objects build query
         * conditions, for example Properties.User_id.eq(7).
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, Long.class, "user_id", false, "USER_ID");
        public final static Property Count = new Property(2, int.class, "count", false, "COUNT");
    }

    public DigRankBeanDao(DaoConfig config) {
        super(config);
    }

    public DigRankBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY and so stands for the SQLite rowid; COUNT is NOT NULL to
        // match the primitive int field.
        db.execSQL("CREATE TABLE " + constraint + "\"DIG_RANK_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: user_id
                "\"COUNT\" INTEGER NOT NULL );"); // 2: count
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DIG_RANK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DigRankBean entity) {
        // The statement is reused for many beans, so clearing it first makes a null field bind as
        // NULL instead of keeping the previous bean's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }

        // Count is always bound because an int cannot be null.
        stmt.bindLong(3, entity.getCount());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DigRankBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }

        stmt.bindLong(3, entity.getCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so offset 3 reads the key from
        // column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DigRankBean readEntity(Cursor cursor, int offset) {
        DigRankBean entity = new DigRankBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // user_id
                cursor.getInt(offset + 2) // count
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DigRankBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        // getInt would turn a NULL into 0, but the NOT NULL column keeps a NULL from being stored.
        entity.setCount(cursor.getInt(offset + 2));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(DigRankBean entity, long rowId) {
        // rowId is the row id of the insert, which equals _id because that column is the rowid.
        // For example, inserting a bean with a null id that lands in row 12 leaves getId() at 12.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(DigRankBean entity) {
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
    public boolean hasKey(DigRankBean entity) {
        // Unlike getKey, this method does not accept null and throws on a null entity.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh existing rows of this entity.
        return true;
    }

}
