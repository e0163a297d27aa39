/*
 * Maps WalletBean objects to rows of the WALLET_BEAN table through greenDAO's AbstractDao, which
 * calls these hooks for inserts, updates, loads and refreshes. Column positions are fixed: _id,
 * USER_ID, BALANCE and FROZEN take indices 0 to 3 in Properties and in createTable, bind indices 1
 * to 4 in both bindValues methods, and cursor offset plus 0 to 3 in the readEntity methods. Adding
 * or moving a column therefore means changing all of these together. Nullable Long fields are left
 * unbound when null, which stores SQL NULL, and they are read back as null when the cursor reports
 * NULL.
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
 * DAO for table "WALLET_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class WalletBeanDao extends AbstractDao<WalletBean, Long> {

    public static final String TABLENAME = "WALLET_BEAN";

    /**
     * Properties of entity WalletBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks _id as the primary key; each ordinal must equal the column's
         * position in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, Long.class, "user_id", false, "USER_ID");
        public final static Property Balance = new Property(2, long.class, "balance", false, "BALANCE");
        public final static Property Frozen = new Property(3, long.class, "frozen", false, "FROZEN");
    }

    public WalletBeanDao(DaoConfig config) {
        super(config);
    }

    public WalletBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WALLET_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: user_id
                "\"BALANCE\" INTEGER NOT NULL ," + // 2: balance
                "\"FROZEN\" INTEGER NOT NULL );"); // 3: frozen
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WALLET_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WalletBean entity) {
        // Bindings are cleared first because greenDAO reuses compiled statements and a null id or
        // user_id is skipped below; without the clear, the value bound for the previous entity
        // would stay in that slot.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indices are one-based, so column 0 (_id) binds at 1; leaving it unbound on
            // insert lets SQLite assign a new row id to the INTEGER PRIMARY KEY.
            stmt.bindLong(1, id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }

        // balance and frozen are primitives and are always bound, which keeps their NOT NULL
        // columns satisfied.
        stmt.bindLong(3, entity.getBalance());

        stmt.bindLong(4, entity.getFrozen());
    }

    /**
     * Same bindings as the DatabaseStatement overload above, for Android's SQLiteStatement type;
     * keep the two in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, WalletBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }

        stmt.bindLong(3, entity.getBalance());

        stmt.bindLong(4, entity.getFrozen());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key is read at offset +
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public WalletBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's column order; a NULL in either nullable column
        // becomes null instead of a number.
        WalletBean entity = new WalletBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // user_id
                cursor.getLong(offset + 2), // balance
                cursor.getLong(offset + 3) // frozen
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, WalletBean entity, int offset) {
        // Refreshes an existing instance in place from the same column positions, instead of
        // building a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setBalance(cursor.getLong(offset + 2));
        entity.setFrozen(cursor.getLong(offset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(WalletBean entity, long rowId) {
        // The row id SQLite assigned becomes the entity's key, so later updates and deletes
        // address the same row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(WalletBean entity) {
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
    public boolean hasKey(WalletBean entity) {
        // Needs a non-null entity; a wallet whose id is null counts as not yet stored.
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
