/*
 * Maps SystemConversationBean objects to rows of SYSTEM_CONVERSATION_BEAN for greenDAO's
 * AbstractDao, which supplies insert, query, update and delete and calls back into the methods
 * here. Writes go through bindValues, which fills a prepared statement whose parameters are the
 * Properties ordinals plus one. Reads go through readKey and readEntity, which take cursor columns
 * from an offset in the same order. After an insert, updateKeyAfterInsert copies SQLite's row id
 * into the entity, so createTable's column order, the ordinals, the binds and the reads must all
 * agree.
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
 * DAO for table "SYSTEM_CONVERSATION_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class SystemConversationBeanDao extends AbstractDao<SystemConversationBean, Long> {

    public static final String TABLENAME = "SYSTEM_CONVERSATION_BEAN";

    /**
     * Properties of entity SystemConversationBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the cursor column read at offset + 0 and, plus one, the first
         * statement parameter. The true flag marks the primary key, which is stored in column _id
         * rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        /**
         * Declared as primitive long.class to match the NOT NULL INTEGER columns.
         */
        public final static Property User_id = new Property(2, long.class, "user_id", false, "USER_ID");
        public final static Property To_user_id = new Property(3, long.class, "to_user_id", false, "TO_USER_ID");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property System_mark = new Property(5, long.class, "system_mark", false, "SYSTEM_MARK");
        public final static Property Created_at = new Property(6, String.class, "created_at", false, "CREATED_AT");
    }

    public SystemConversationBeanDao(DaoConfig config) {
        super(config);
    }

    public SystemConversationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing schema does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid, so inserting with a null
        // id lets SQLite choose the key.
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_CONVERSATION_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: user_id
                "\"TO_USER_ID\" INTEGER NOT NULL ," + // 3: to_user_id
                "\"CONTENT\" TEXT," + // 4: content
                "\"SYSTEM_MARK\" INTEGER NOT NULL ," + // 5: system_mark
                "\"CREATED_AT\" TEXT);"); // 6: created_at
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_CONVERSATION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SystemConversationBean entity) {
        // The statement is reused for many rows, so bindings are cleared first. A null field then
        // binds as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, that is NULL, so SQLite assigns a new rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        // Parameters are 1-based, so user_id, with ordinal 2, binds at 3. Primitives are always
        // bound, so an unset value is stored as 0.
        stmt.bindLong(3, entity.getUser_id());

        stmt.bindLong(4, entity.getTo_user_id());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }

        stmt.bindLong(6, entity.getSystem_mark());

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(7, created_at);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SystemConversationBean entity) {
        // Binds exactly as the DatabaseStatement overload does, but for the framework
        // SQLiteStatement type. Both overloads must be changed together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        stmt.bindLong(3, entity.getUser_id());

        stmt.bindLong(4, entity.getTo_user_id());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }

        stmt.bindLong(6, entity.getSystem_mark());

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(7, created_at);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public SystemConversationBean readEntity(Cursor cursor, int offset) {
        // offset lets a row's columns start later in the cursor. With offset 0, content comes from
        // column 4 and created_at from column 6. The NOT NULL columns are read without isNull
        // checks.
        SystemConversationBean entity = new SystemConversationBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
                cursor.getLong(offset + 2), // user_id
                cursor.getLong(offset + 3), // to_user_id
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
                cursor.getLong(offset + 5), // system_mark
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // created_at
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, SystemConversationBean entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the
        // constructor-based read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_id(cursor.getLong(offset + 2));
        entity.setTo_user_id(cursor.getLong(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSystem_mark(cursor.getLong(offset + 5));
        entity.setCreated_at(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(SystemConversationBean entity, long rowId) {
        // rowId is the value SQLite returned for the insert. Storing it makes later updates and
        // deletes of this object target the new row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(SystemConversationBean entity) {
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
    public boolean hasKey(SystemConversationBean entity) {
        // An entity that was never inserted, or was built with a null id, reports no key.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // True lets greenDAO write the key and refreshed values back into the same object.
        return true;
    }

}
