/*
 * Maps DynamicCommentBean to the SQLite table DYNAMIC_COMMENT_BEAN for greenDAO. Properties lists
 * the eleven columns with their ordinals, and createTable and dropTable manage the schema.
 * bindValues writes an entity into the 1-based parameters of an insert or update statement.
 * readEntity and readKey rebuild objects from the cursor column at offset + ordinal. The image and
 * the author pass through the two converter instances as TEXT. Column order must agree in
 * Properties, createTable, both bindValues, both readEntity and the entity constructor; changing
 * it in only one place mismatches the data.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.source.local.data_convert.CommentImageInfoConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.UserInfoBeanConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DYNAMIC_COMMENT_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class DynamicCommentBeanDao extends AbstractDao<DynamicCommentBean, Long> {

    public static final String TABLENAME = "DYNAMIC_COMMENT_BEAN";

    /**
     * Properties of entity DynamicCommentBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position counted from the cursor offset. The fourth argument
         * marks _id as the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Comment_id = new Property(1, Long.class, "comment_id", false, "COMMENT_ID");
        public final static Property Feed_mark = new Property(2, Long.class, "feed_mark", false, "FEED_MARK");
        public final static Property User_id = new Property(3, long.class, "user_id", false, "USER_ID");
        public final static Property Comment_content = new Property(4, String.class, "comment_content", false, "COMMENT_CONTENT");
        public final static Property Created_at = new Property(5, String.class, "created_at", false, "CREATED_AT");
        public final static Property Likes_count = new Property(6, int.class, "likes_count", false, "LIKES_COUNT");
        public final static Property Has_like = new Property(7, boolean.class, "has_like", false, "HAS_LIKE");
        public final static Property Hot = new Property(8, boolean.class, "hot", false, "HOT");
        /**
         * Image and CommentUser are typed String because the column holds the converter's text,
         * not the object, so a query on them compares that text.
         */
        public final static Property Image = new Property(9, String.class, "image", false, "IMAGE");
        public final static Property CommentUser = new Property(10, String.class, "commentUser", false, "COMMENT_USER");
    }

    /**
     * One converter of each kind per DAO, shared by every bind and read call.
     */
    private final CommentImageInfoConvert imageConverter = new CommentImageInfoConvert();
    private final UserInfoBeanConvert commentUserConverter = new UserInfoBeanConvert();

    public DynamicCommentBeanDao(DaoConfig config) {
        super(config);
    }

    public DynamicCommentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists an existing table is left as it is; without it, a second call fails
        // with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_COMMENT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"COMMENT_ID\" INTEGER UNIQUE ," + // 1: comment_id
                "\"FEED_MARK\" INTEGER," + // 2: feed_mark
                "\"USER_ID\" INTEGER NOT NULL ," + // 3: user_id
                "\"COMMENT_CONTENT\" TEXT," + // 4: comment_content
                "\"CREATED_AT\" TEXT," + // 5: created_at
                "\"LIKES_COUNT\" INTEGER NOT NULL ," + // 6: likes_count
                "\"HAS_LIKE\" INTEGER NOT NULL ," + // 7: has_like
                "\"HOT\" INTEGER NOT NULL ," + // 8: hot
                "\"IMAGE\" TEXT," + // 9: image
                "\"COMMENT_USER\" TEXT);"); // 10: commentUser
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping deletes every stored comment. With ifExists a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_COMMENT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DynamicCommentBean entity) {
        // Statements are reused across entities, so old bindings are cleared first. Any parameter
        // not bound below then goes in as NULL, which is how null fields are stored.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            // _id is bound only when set. With a NULL _id, SQLite assigns the next row id to the
            // INTEGER PRIMARY KEY, and updateKeyAfterInsert copies that id back.
            stmt.bindLong(1, _id);
        }

        Long comment_id = entity.getComment_id();
        if (comment_id != null) {
            stmt.bindLong(2, comment_id);
        }

        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(3, feed_mark);
        }

        // Primitive fields are always bound, so an unset user_id is stored as 0, not NULL.
        stmt.bindLong(4, entity.getUser_id());

        String comment_content = entity.getComment_content();
        if (comment_content != null) {
            stmt.bindString(5, comment_content);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(6, created_at);
        }

        stmt.bindLong(7, entity.getLikes_count());

        // Booleans are bound as 1 or 0 to fit the INTEGER NOT NULL columns.
        stmt.bindLong(8, entity.isHas_like() ? 1L : 0L);

        stmt.bindLong(9, entity.isHot() ? 1L : 0L);

        CommentImageInfo image = entity.getImage();
        if (image != null) {
            // The converter's text is what gets stored. Reading the field back depends on
            // convertToEntityProperty accepting that same text.
            stmt.bindString(10, imageConverter.convertToDatabaseValue(image));
        }

        UserInfoBean commentUser = entity.getCommentUserNoDB();
        if (commentUser != null) {
            stmt.bindString(11, commentUserConverter.convertToDatabaseValue(commentUser));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DynamicCommentBean entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        Long comment_id = entity.getComment_id();
        if (comment_id != null) {
            stmt.bindLong(2, comment_id);
        }

        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(3, feed_mark);
        }

        stmt.bindLong(4, entity.getUser_id());

        String comment_content = entity.getComment_content();
        if (comment_content != null) {
            stmt.bindString(5, comment_content);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(6, created_at);
        }

        stmt.bindLong(7, entity.getLikes_count());

        stmt.bindLong(8, entity.isHas_like() ? 1L : 0L);

        stmt.bindLong(9, entity.isHot() ? 1L : 0L);

        CommentImageInfo image = entity.getImage();
        if (image != null) {
            stmt.bindString(10, imageConverter.convertToDatabaseValue(image));
        }

        UserInfoBean commentUser = entity.getCommentUserNoDB();
        if (commentUser != null) {
            stmt.bindString(11, commentUserConverter.convertToDatabaseValue(commentUser));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at column offset + 0. A NULL key reads as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DynamicCommentBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this table's column 0, so column n is read at offset + n.
        // Nullable columns are checked with isNull first, so NULL becomes null. NOT NULL columns
        // are read directly, and any nonzero value counts as true for the booleans.
        DynamicCommentBean entity = new DynamicCommentBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // comment_id
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // feed_mark
                cursor.getLong(offset + 3), // user_id
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // comment_content
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // created_at
                cursor.getInt(offset + 6), // likes_count
                cursor.getShort(offset + 7) != 0, // has_like
                cursor.getShort(offset + 8) != 0, // hot
                cursor.isNull(offset + 9) ? null : imageConverter.convertToEntityProperty(cursor.getString(offset + 9)), // image
                cursor.isNull(offset + 10) ? null : commentUserConverter.convertToEntityProperty(cursor.getString(offset + 10)) // commentUser
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DynamicCommentBean entity, int offset) {
        // Refills an existing object from the row. Transient fields such as replys, pid and state
        // are not touched, so they keep whatever values the object already held.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setComment_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFeed_mark(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUser_id(cursor.getLong(offset + 3));
        entity.setComment_content(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreated_at(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLikes_count(cursor.getInt(offset + 6));
        entity.setHas_like(cursor.getShort(offset + 7) != 0);
        entity.setHot(cursor.getShort(offset + 8) != 0);
        entity.setImage(cursor.isNull(offset + 9) ? null : imageConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setCommentUserNoDB(cursor.isNull(offset + 10) ? null : commentUserConverter.convertToEntityProperty(cursor.getString(offset + 10)));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(DynamicCommentBean entity, long rowId) {
        // After an insert, the SQLite row id becomes the entity's _id, so later updates and
        // deletes can find the row.
        entity.set_id(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(DynamicCommentBean entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(DynamicCommentBean entity) {
        // True once _id is set, whether the caller set it or an insert did.
        return entity.get_id() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
