package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DYNAMIC_TOOL_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class DynamicToolBeanDao extends AbstractDao<DynamicToolBean, Long> {

    public static final String TABLENAME = "DYNAMIC_TOOL_BEAN";

    /**
     * Properties of entity DynamicToolBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Feed_mark = new Property(0, Long.class, "feed_mark", true, "_id");
        public final static Property Feed_digg_count = new Property(1, int.class, "feed_digg_count", false, "FEED_DIGG_COUNT");
        public final static Property Feed_comment_count = new Property(2, int.class, "feed_comment_count", false, "FEED_COMMENT_COUNT");
        public final static Property Feed_view_count = new Property(3, int.class, "feed_view_count", false, "FEED_VIEW_COUNT");
        public final static Property Is_digg_feed = new Property(4, int.class, "is_digg_feed", false, "IS_DIGG_FEED");
        public final static Property Is_collection_feed = new Property(5, int.class, "is_collection_feed", false, "IS_COLLECTION_FEED");
    }

    public DynamicToolBeanDao(DaoConfig config) {
        super(config);
    }

    public DynamicToolBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_TOOL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: feed_mark
                "\"FEED_DIGG_COUNT\" INTEGER NOT NULL ," + // 1: feed_digg_count
                "\"FEED_COMMENT_COUNT\" INTEGER NOT NULL ," + // 2: feed_comment_count
                "\"FEED_VIEW_COUNT\" INTEGER NOT NULL ," + // 3: feed_view_count
                "\"IS_DIGG_FEED\" INTEGER NOT NULL ," + // 4: is_digg_feed
                "\"IS_COLLECTION_FEED\" INTEGER NOT NULL );"); // 5: is_collection_feed
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_TOOL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DynamicToolBean entity) {
        stmt.clearBindings();

        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(1, feed_mark);
        }

        stmt.bindLong(2, entity.getFeed_digg_count());

        stmt.bindLong(3, entity.getFeed_comment_count());

        stmt.bindLong(4, entity.getFeed_view_count());

        stmt.bindLong(5, entity.getIs_digg_feed());

        stmt.bindLong(6, entity.getIs_collection_feed());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DynamicToolBean entity) {
        stmt.clearBindings();

        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(1, feed_mark);
        }

        stmt.bindLong(2, entity.getFeed_digg_count());

        stmt.bindLong(3, entity.getFeed_comment_count());

        stmt.bindLong(4, entity.getFeed_view_count());

        stmt.bindLong(5, entity.getIs_digg_feed());

        stmt.bindLong(6, entity.getIs_collection_feed());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DynamicToolBean readEntity(Cursor cursor, int offset) {
        DynamicToolBean entity = new DynamicToolBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // feed_mark
                cursor.getInt(offset + 1), // feed_digg_count
                cursor.getInt(offset + 2), // feed_comment_count
                cursor.getInt(offset + 3), // feed_view_count
                cursor.getInt(offset + 4), // is_digg_feed
                cursor.getInt(offset + 5) // is_collection_feed
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DynamicToolBean entity, int offset) {
        entity.setFeed_mark(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFeed_digg_count(cursor.getInt(offset + 1));
        entity.setFeed_comment_count(cursor.getInt(offset + 2));
        entity.setFeed_view_count(cursor.getInt(offset + 3));
        entity.setIs_digg_feed(cursor.getInt(offset + 4));
        entity.setIs_collection_feed(cursor.getInt(offset + 5));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(DynamicToolBean entity, long rowId) {
        entity.setFeed_mark(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(DynamicToolBean entity) {
        if (entity != null) {
            return entity.getFeed_mark();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(DynamicToolBean entity) {
        return entity.getFeed_mark() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
