/*
 * Reads and writes RechargeSuccessBean bill records in the RECHARGE_SUCCESS_BEAN SQLite table for
 * greenDAO's AbstractDao. Six nullable fields (id, user_id, channel, title, body, created_at) are
 * bound only when present and read with a NULL check. The three primitives type, amount and status
 * are NOT NULL columns, always bound and read directly. The base class calls bindValues for
 * writes, readKey and readEntity for reads, and updateKeyAfterInsert after inserts. Properties
 * ordinal n, cursor column offset+n and bind parameter n+1 must keep the same nine-column order.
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
 * DAO for table "RECHARGE_SUCCESS_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class RechargeSuccessBeanDao extends AbstractDao<RechargeSuccessBean, Long> {

    public static final String TABLENAME = "RECHARGE_SUCCESS_BEAN";

    /**
     * Properties of entity RechargeSuccessBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the primary key, stored in "_id" and typed Long to match the DAO's key type.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, Long.class, "user_id", false, "USER_ID");
        public final static Property Channel = new Property(2, String.class, "channel", false, "CHANNEL");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Body = new Property(4, String.class, "body", false, "BODY");
        /**
         * The primitive classes here (int, long) mark the columns that are never null, unlike the
         * boxed Long and String properties.
         */
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        public final static Property Amount = new Property(6, long.class, "amount", false, "AMOUNT");
        public final static Property Status = new Property(7, int.class, "status", false, "STATUS");
        public final static Property Created_at = new Property(8, String.class, "created_at", false, "CREATED_AT");
    }

    public RechargeSuccessBeanDao(DaoConfig config) {
        super(config);
    }

    public RechargeSuccessBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TYPE, AMOUNT and STATUS are NOT NULL because their bean fields are primitives, so a row
        // never lacks them; the other columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RECHARGE_SUCCESS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: user_id
                "\"CHANNEL\" TEXT," + // 2: channel
                "\"TITLE\" TEXT," + // 3: title
                "\"BODY\" TEXT," + // 4: body
                "\"TYPE\" INTEGER NOT NULL ," + // 5: type
                "\"AMOUNT\" INTEGER NOT NULL ," + // 6: amount
                "\"STATUS\" INTEGER NOT NULL ," + // 7: status
                "\"CREATED_AT\" TEXT);"); // 8: created_at
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECHARGE_SUCCESS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RechargeSuccessBean entity) {
        // Resets every parameter to NULL first, so any nullable field skipped below is stored as
        // NULL rather than a value left from the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // user_id goes to parameter 2 because its ordinal is 1; each index here is the ordinal
        // plus one.
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(3, channel);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(5, body);
        }

        // No null check is needed for the primitives: an unset type is 0 and is bound as 0, which
        // also satisfies the NOT NULL column.
        stmt.bindLong(6, entity.getType());

        // amount is a long of cents stored in an INTEGER column, so a value such as 1250 is kept
        // exactly, with no rounding.
        stmt.bindLong(7, entity.getAmount());

        stmt.bindLong(8, entity.getStatus());

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(9, created_at);
        }
    }

    /**
     * Same binding as the DatabaseStatement version, for Android's SQLiteStatement; the parameter
     * numbers in both methods must stay equal.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RechargeSuccessBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(3, channel);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(5, body);
        }

        stmt.bindLong(6, entity.getType());

        stmt.bindLong(7, entity.getAmount());

        stmt.bindLong(8, entity.getStatus());

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(9, created_at);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first column of this bean's block, which begins at offset in
        // the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public RechargeSuccessBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull first, while type, amount and status are read
        // directly because their NOT NULL columns always hold a value; the argument order is the
        // constructor's parameter order.
        RechargeSuccessBean entity = new RechargeSuccessBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // user_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // channel
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // body
                cursor.getInt(offset + 5), // type
                cursor.getLong(offset + 6), // amount
                cursor.getInt(offset + 7), // status
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // created_at
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, RechargeSuccessBean entity, int offset) {
        // Refills an existing bean in place, using the same column positions and the same split
        // between checked and unchecked columns as the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setChannel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBody(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setAmount(cursor.getLong(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setCreated_at(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(RechargeSuccessBean entity, long rowId) {
        // Takes the row id SQLite assigned on insert and stores it in id, so getMaxId and later
        // updates or deletes of this record use the real key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(RechargeSuccessBean entity) {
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
    public boolean hasKey(RechargeSuccessBean entity) {
        // A null id means the record has no key yet and cannot be matched to a row.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows the base class to update stored bill records by id.
        return true;
    }

}
