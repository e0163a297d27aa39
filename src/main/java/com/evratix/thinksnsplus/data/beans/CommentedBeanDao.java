/*
 * Maps CommentedBean to the COMMENTED_BEAN table for greenDAO's AbstractDao, which calls these
 * methods to create or drop the table, bind an entity into a statement, read a cursor row back and
 * manage the key. The column order (id, user_id, target_user, channel, target_id, comment_content,
 * created_at) is shared by the Properties ordinals, the CREATE TABLE text, the 1-based bind
 * indexes and the 0-based cursor offsets. Because every field is an object type, each one is bound
 * only when it is non-null and is read back as null from a NULL cell.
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
 * DAO for table "COMMENTED_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class CommentedBeanDao extends AbstractDao<CommentedBean, Long> {

    public static final String TABLENAME = "COMMENTED_BEAN";

    /**
     * Properties of entity CommentedBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 carries the primary-key flag and maps to _id; the other six follow in table
         * order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, Long.class, "user_id", false, "USER_ID");
        public final static Property Target_user = new Property(2, Long.class, "target_user", false, "TARGET_USER");
        public final static Property Channel = new Property(3, String.class, "channel", false, "CHANNEL");
        public final static Property Target_id = new Property(4, Long.class, "target_id", false, "TARGET_ID");
        public final static Property Comment_content = new Property(5, String.class, "comment_content", false, "COMMENT_CONTENT");
        public final static Property Created_at = new Property(6, String.class, "created_at", false, "CREATED_AT");
    }

    public CommentedBeanDao(DaoConfig config) {
        super(config);
    }

    public CommentedBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column has NOT NULL, since no field is primitive; with ifNotExists true the statement
        // adds IF NOT EXISTS and does nothing when the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENTED_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: user_id
                "\"TARGET_USER\" INTEGER," + // 2: target_user
                "\"CHANNEL\" TEXT," + // 3: channel
                "\"TARGET_ID\" INTEGER," + // 4: target_id
                "\"COMMENT_CONTENT\" TEXT," + // 5: comment_content
                "\"CREATED_AT\" TEXT);"); // 6: created_at
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENTED_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CommentedBean entity) {
        // Clearing first makes any null field skipped below land as NULL rather than as the
        // previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes run one above the ordinals: id is ordinal 0 but index 1, and created_at
            // is ordinal 6 but index 7.
            stmt.bindLong(1, id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }

        Long target_user = entity.getTarget_user();
        if (target_user != null) {
            stmt.bindLong(3, target_user);
        }

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(4, channel);
        }

        Long target_id = entity.getTarget_id();
        if (target_id != null) {
            stmt.bindLong(5, target_id);
        }

        String comment_content = entity.getComment_content();
        if (comment_content != null) {
            stmt.bindString(6, comment_content);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(7, created_at);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CommentedBean entity) {
        // Same bindings as the DatabaseStatement overload, for Android's own statement type; keep
        // both in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }

        Long target_user = entity.getTarget_user();
        if (target_user != null) {
            stmt.bindLong(3, target_user);
        }

        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(4, channel);
        }

        Long target_id = entity.getTarget_id();
        if (target_id != null) {
            stmt.bindLong(5, target_id);
        }

        String comment_content = entity.getComment_content();
        if (comment_content != null) {
            stmt.bindString(6, comment_content);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(7, created_at);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public CommentedBean readEntity(Cursor cursor, int offset) {
        // Every column goes through isNull first; for example, with offset 0 a NULL TARGET_ID cell
        // makes target_id null rather than the 0 that getLong would give.
        CommentedBean entity = new CommentedBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // user_id
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // target_user
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // channel
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // target_id
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // comment_content
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // created_at
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, CommentedBean entity, int offset) {
        // Overwrites all seven fields of the given bean in place with the same reads as the other
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTarget_user(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setChannel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTarget_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setComment_content(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreated_at(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(CommentedBean entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and so aliases SQLite's row id; the row id from the insert
        // is therefore the key, and it is set on the bean.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(CommentedBean entity) {
        // A null entity gives a null key.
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
    public boolean hasKey(CommentedBean entity) {
        // True once the bean has an id, whether the caller set it or it was set after an insert.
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
