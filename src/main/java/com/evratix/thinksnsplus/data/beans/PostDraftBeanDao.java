/*
 * Maps PostDraftBean objects to rows of the POST_DRAFT_BEAN SQLite table and back, as a greenDAO
 * AbstractDao. createTable and dropTable manage the table. The base class calls bindValues to fill
 * insert and update statements, readKey and readEntity to turn cursor rows into beans, and
 * updateKeyAfterInsert to copy the new row id into the bean. The five columns keep one order in
 * every method: Properties ordinal n is cursor column offset+n and statement parameter n+1. A
 * column added or moved must change all of these places together.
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
 * DAO for table "POST_DRAFT_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class PostDraftBeanDao extends AbstractDao<PostDraftBean, Long> {

    public static final String TABLENAME = "POST_DRAFT_BEAN";

    /**
     * Properties of entity PostDraftBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks mark as the primary key, stored in the "_id" column, so mark is the
         * draft's identity for loading, updating and deleting by key.
         */
        public final static Property Mark = new Property(0, Long.class, "mark", true, "_id");
        public final static Property Circle_id = new Property(1, Long.class, "circle_id", false, "CIRCLE_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Create_time = new Property(4, String.class, "create_time", false, "CREATE_TIME");
    }

    public PostDraftBeanDao(DaoConfig config) {
        super(config);
    }

    public PostDraftBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table already exists; with false, SQLite fails if the table is there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" INTEGER PRIMARY KEY makes the column SQLite's row id, so an insert with mark left
        // null gets a fresh id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"POST_DRAFT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: mark
                "\"CIRCLE_ID\" INTEGER," + // 1: circle_id
                "\"TITLE\" TEXT," + // 2: title
                "\"CONTENT\" TEXT," + // 3: content
                "\"CREATE_TIME\" TEXT);"); // 4: create_time
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POST_DRAFT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PostDraftBean entity) {
        // Clearing first resets every parameter to NULL, so a field skipped by the null checks
        // below is stored as NULL instead of keeping a value bound for an earlier entity on the
        // same statement.
        stmt.clearBindings();

        Long mark = entity.getMark();
        if (mark != null) {
            // Parameter numbers start at 1, so mark (ordinal 0) is parameter 1 and create_time
            // (ordinal 4) is parameter 5.
            stmt.bindLong(1, mark);
        }

        Long circle_id = entity.getCircle_id();
        if (circle_id != null) {
            stmt.bindLong(2, circle_id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }

        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(5, create_time);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement version does, but for Android's SQLiteStatement; the
     * two methods must stay in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, PostDraftBean entity) {
        stmt.clearBindings();

        Long mark = entity.getMark();
        if (mark != null) {
            stmt.bindLong(1, mark);
        }

        Long circle_id = entity.getCircle_id();
        if (circle_id != null) {
            stmt.bindLong(2, circle_id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }

        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(5, create_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the bean's block; offset lets that block start later in a
        // wider row, e.g. offset 3 reads the key from cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public PostDraftBean readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first because getLong and getString are not used to
        // produce null here; a NULL CIRCLE_ID becomes a null circle_id rather than a number.
        PostDraftBean entity = new PostDraftBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // mark
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // circle_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // create_time
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, PostDraftBean entity, int offset) {
        // Refills an existing bean in place from the same column positions that the constructing
        // readEntity uses.
        entity.setMark(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCircle_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreate_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(PostDraftBean entity, long rowId) {
        // Runs after an insert with the row id SQLite assigned; storing it in mark lets later
        // updates and deletes of this bean find its row.
        entity.setMark(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(PostDraftBean entity) {
        if (entity != null) {
            return entity.getMark();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(PostDraftBean entity) {
        // A null mark means the bean carries no key yet, so it cannot be matched to a row by key.
        return entity.getMark() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows the base class to update these beans in place by their key.
        return true;
    }

}
