/*
 * Stores UserCertificationInfo objects in the USER_CERTIFICATION_INFO table through greenDAO's
 * AbstractDao, keyed by the Long id in column "_id". createTable and dropTable manage the schema.
 * The two bindValues overloads copy the nine fields into a statement, and the two readEntity
 * methods read them back from a cursor. Every nullable field is bound only when it is non-null and
 * read back as null when its column is NULL. status is the only value bound on every write.
 * Properties ordinals, the CREATE TABLE column order, the bind indexes and the cursor offsets must
 * stay aligned: adding a column means changing all four and the entity constructor.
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
 * DAO for table "USER_CERTIFICATION_INFO".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class UserCertificationInfoDao extends AbstractDao<UserCertificationInfo, Long> {

    public static final String TABLENAME = "USER_CERTIFICATION_INFO";

    /**
     * Properties of entity UserCertificationInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's offset from the start of the entity in a cursor; the bind
         * index is the ordinal plus one, so Status at ordinal 7 binds at index 8.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * USER_ID is an ordinary nullable INTEGER column, distinct from the primary key "_id".
         */
        public final static Property User_id = new Property(1, Long.class, "user_id", false, "USER_ID");
        public final static Property Certification_name = new Property(2, String.class, "certification_name", false, "CERTIFICATION_NAME");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(4, String.class, "phone", false, "PHONE");
        public final static Property Number = new Property(5, String.class, "number", false, "NUMBER");
        public final static Property Desc = new Property(6, String.class, "desc", false, "DESC");
        /**
         * Declared with int.class, which matches the NOT NULL STATUS column created below.
         */
        public final static Property Status = new Property(7, int.class, "status", false, "STATUS");
        public final static Property Created_at = new Property(8, String.class, "created_at", false, "CREATED_AT");
    }

    public UserCertificationInfoDao(DaoConfig config) {
        super(config);
    }

    public UserCertificationInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads "CREATE TABLE IF NOT EXISTS ...", so it does
        // nothing when the table already exists instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The nine columns appear in ordinal order; only "_id" is a key and only STATUS is NOT
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_CERTIFICATION_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: user_id
                "\"CERTIFICATION_NAME\" TEXT," + // 2: certification_name
                "\"NAME\" TEXT," + // 3: name
                "\"PHONE\" TEXT," + // 4: phone
                "\"NUMBER\" TEXT," + // 5: number
                "\"DESC\" TEXT," + // 6: desc
                "\"STATUS\" INTEGER NOT NULL ," + // 7: status
                "\"CREATED_AT\" TEXT);"); // 8: created_at
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_CERTIFICATION_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserCertificationInfo entity) {
        // The statement may have been used before, so bindings are cleared to keep one entity's
        // values from leaking into the next.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            // A null user_id leaves index 2 unbound, so the row stores NULL there.
            stmt.bindLong(2, user_id);
        }

        String certification_name = entity.getCertification_name();
        if (certification_name != null) {
            stmt.bindString(3, certification_name);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(6, number);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(7, desc);
        }

        // Bound on every write, as 0 if never set, which keeps the NOT NULL constraint satisfied.
        stmt.bindLong(8, entity.getStatus());

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            // Index 9 is the last parameter, for ordinal 8; created_at is stored exactly as given.
            stmt.bindString(9, created_at);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserCertificationInfo entity) {
        // The SQLiteStatement twin of the method above; the two must bind the same values at the
        // same indexes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }

        String certification_name = entity.getCertification_name();
        if (certification_name != null) {
            stmt.bindString(3, certification_name);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(6, number);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(7, desc);
        }

        stmt.bindLong(8, entity.getStatus());

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(9, created_at);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this DAO read its columns when a query places them after other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public UserCertificationInfo readEntity(Cursor cursor, int offset) {
        // Each value is read at offset plus its ordinal; with offset 3, for example, status comes
        // from cursor column 10 and created_at from column 11.
        UserCertificationInfo entity = new UserCertificationInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // user_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // certification_name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // phone
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // number
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // desc
                cursor.getInt(offset + 7), // status
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // created_at
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, UserCertificationInfo entity, int offset) {
        // Fills an existing instance in place, using the same offsets and null rules as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCertification_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Read without a null check because the STATUS column is NOT NULL.
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setCreated_at(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(UserCertificationInfo entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so later updates and deletes address
        // the same row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(UserCertificationInfo entity) {
        // Returns null for a null entity rather than failing.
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
    public boolean hasKey(UserCertificationInfo entity) {
        // Needs a non-null entity; a null id marks an entity that has not been inserted.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // The entity has setters, which updateKeyAfterInsert and the in-place readEntity depend
        // on.
        return true;
    }

}
