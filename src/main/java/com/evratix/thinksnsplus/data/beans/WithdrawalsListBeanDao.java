/*
 * Maps WithdrawalsListBean objects to rows of WITHDRAWALS_LIST_BEAN through greenDAO's
 * AbstractDao, which calls these hooks when inserting, updating, loading and refreshing. The eight
 * columns share one order across Properties ordinals 0 to 7, the CREATE TABLE statement, bind
 * indices 1 to 8 and cursor offsets plus 0 to 7. A new or moved column therefore has to change all
 * four places. Nullable fields (id, user_id and the four strings) are skipped when null, leaving
 * NULL in the row, and every NULL column is read back as null. value and status are always written
 * and read as numbers.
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
 * DAO for table "WITHDRAWALS_LIST_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class WithdrawalsListBeanDao extends AbstractDao<WithdrawalsListBean, Long> {

    public static final String TABLENAME = "WITHDRAWALS_LIST_BEAN";

    /**
     * Properties of entity WithdrawalsListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * QueryBuilder conditions refer to these, for example Properties.Status compares against
         * the STATUS column; each ordinal must equal the column's index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, Long.class, "user_id", false, "USER_ID");
        public final static Property Value = new Property(2, long.class, "value", false, "VALUE");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Account = new Property(4, String.class, "account", false, "ACCOUNT");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property Remark = new Property(6, String.class, "remark", false, "REMARK");
        public final static Property Created_at = new Property(7, String.class, "created_at", false, "CREATED_AT");
    }

    public WithdrawalsListBeanDao(DaoConfig config) {
        super(config);
    }

    public WithdrawalsListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so the statement does not fail when the table is already
        // there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite fills it with a new row id when an insert leaves
        // it NULL; VALUE and STATUS are NOT NULL, matching their primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"WITHDRAWALS_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: user_id
                "\"VALUE\" INTEGER NOT NULL ," + // 2: value
                "\"TYPE\" TEXT," + // 3: type
                "\"ACCOUNT\" TEXT," + // 4: account
                "\"STATUS\" INTEGER NOT NULL ," + // 5: status
                "\"REMARK\" TEXT," + // 6: remark
                "\"CREATED_AT\" TEXT);"); // 7: created_at
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WITHDRAWALS_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WithdrawalsListBean entity) {
        // Clearing first is required because six of the eight slots are skipped when their field
        // is null; a reused statement would otherwise keep the values bound for the previous
        // entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }

        // value is a primitive and is always bound; a value of 0 is stored as 0, not NULL.
        stmt.bindLong(3, entity.getValue());

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(5, account);
        }

        // status is a primitive and is always bound, so the column's NOT NULL constraint is always
        // met.
        stmt.bindLong(6, entity.getStatus());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(8, created_at);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; both must
     * change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, WithdrawalsListBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }

        stmt.bindLong(3, entity.getValue());

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(5, account);
        }

        stmt.bindLong(6, entity.getStatus());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(8, created_at);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first of this entity's columns, at the cursor's offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public WithdrawalsListBean readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull before it is read, so a NULL column becomes
        // null instead of a value read from it; the two primitive columns are read directly.
        WithdrawalsListBean entity = new WithdrawalsListBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // user_id
                cursor.getLong(offset + 2), // value
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // account
                cursor.getInt(offset + 5), // status
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // remark
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // created_at
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, WithdrawalsListBean entity, int offset) {
        // Overwrites every field of the given instance from the cursor, in the same column order,
        // without creating a new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setValue(cursor.getLong(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAccount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreated_at(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(WithdrawalsListBean entity, long rowId) {
        // Stores the row id SQLite assigned; from then on hasKey returns true and updates target
        // this row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(WithdrawalsListBean entity) {
        // A null entity gives a null key instead of an exception.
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
    public boolean hasKey(WithdrawalsListBean entity) {
        // Needs a non-null entity; a null id means the record has not been inserted.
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
