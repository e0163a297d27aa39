/*
 * Maps DynamicDetailBean objects to rows of the DYNAMIC_DETAIL_BEAN table for greenDAO, in both
 * directions. createTable and dropTable manage the schema. The two bindValues methods write one
 * entity into a prepared statement, and readKey and the two readEntity methods rebuild an entity
 * from a cursor row. One column order is shared by four things: the Properties ordinals, the
 * CREATE TABLE text, the bind indexes (ordinal plus one) and the cursor offsets (offset plus
 * ordinal). A column that is added or moved must therefore change in all four places together. The
 * five object-valued fields pass through converter instances held by the DAO and are stored as
 * TEXT.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean.Video;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.CircleListBeanListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.DynamicVideoConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.ImageBeanListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.QATopicListBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.UserInfoBeanConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DYNAMIC_DETAIL_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class DynamicDetailBeanDao extends AbstractDao<DynamicDetailBean, Long> {

    /**
     * The same table name is written out, quoted, in the SQL strings of createTable and dropTable.
     */
    public static final String TABLENAME = "DYNAMIC_DETAIL_BEAN";

    /**
     * Properties of entity DynamicDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column "_id", and the true flag marks it as the primary key. Its
         * Long type lets a new entity carry null until an insert assigns an id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A nullable Long in a UNIQUE column. Two rows with the same non-null feed_mark conflict,
         * while SQLite lets several rows hold NULL here.
         */
        public final static Property Feed_mark = new Property(1, Long.class, "feed_mark", false, "FEED_MARK");
        public final static Property User_id = new Property(2, Long.class, "user_id", false, "USER_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Feed_content = new Property(4, String.class, "feed_content", false, "FEED_CONTENT");
        public final static Property Feed_content_html = new Property(5, String.class, "feed_content_html", false, "FEED_CONTENT_HTML");
        /**
         * The primitive properties, ordinals 6 to 17, map to NOT NULL columns and are always
         * bound, never skipped.
         */
        public final static Property Feed_from = new Property(6, int.class, "feed_from", false, "FEED_FROM");
        public final static Property Feed_digg_count = new Property(7, int.class, "feed_digg_count", false, "FEED_DIGG_COUNT");
        /**
         * Unlike the other counters this one is a long, so it is bound as a long and read with
         * getLong rather than getInt.
         */
        public final static Property Feed_comment_count = new Property(8, long.class, "feed_comment_count", false, "FEED_COMMENT_COUNT");
        public final static Property Feed_view_count = new Property(9, int.class, "feed_view_count", false, "FEED_VIEW_COUNT");
        public final static Property Created_at = new Property(10, String.class, "created_at", false, "CREATED_AT");
        public final static Property Is_long = new Property(11, int.class, "is_long", false, "IS_LONG");
        public final static Property Is_draft = new Property(12, int.class, "is_draft", false, "IS_DRAFT");
        public final static Property State = new Property(13, int.class, "state", false, "STATE");
        /**
         * Booleans are kept as INTEGER 1 or 0, and any nonzero value reads back as true.
         */
        public final static Property Has_digg = new Property(14, boolean.class, "has_digg", false, "HAS_DIGG");
        public final static Property Has_collect = new Property(15, boolean.class, "has_collect", false, "HAS_COLLECT");
        public final static Property IsFollowed = new Property(16, boolean.class, "isFollowed", false, "IS_FOLLOWED");
        public final static Property Top = new Property(17, int.class, "top", false, "TOP");
        public final static Property City = new Property(18, String.class, "city", false, "CITY");
        public final static Property Repostable_type = new Property(19, String.class, "repostable_type", false, "REPOSTABLE_TYPE");
        /**
         * Ordinals 20 to 24 hold objects flattened to strings by the converters below. The
         * database only ever sees the String column type.
         */
        public final static Property Images = new Property(20, String.class, "images", false, "IMAGES");
        public final static Property Video = new Property(21, String.class, "video", false, "VIDEO");
        public final static Property Topics = new Property(22, String.class, "topics", false, "TOPICS");
        public final static Property UserInfoBean = new Property(23, String.class, "userInfoBean", false, "USER_INFO_BEAN");
        public final static Property QATopicListBean = new Property(24, String.class, "qATopicListBean", false, "Q_ATOPIC_LIST_BEAN");
    }

    /**
     * There is one converter for each object-valued column, created with the DAO and reused for
     * every row it binds or reads. Each one turns its type into the TEXT stored in the column and
     * back again.
     */
    private final ImageBeanListConvert imagesConverter = new ImageBeanListConvert();
    private final DynamicVideoConvert videoConverter = new DynamicVideoConvert();
    private final CircleListBeanListConvert topicsConverter = new CircleListBeanListConvert();
    private final UserInfoBeanConvert userInfoBeanConverter = new UserInfoBeanConvert();
    private final QATopicListBeanConvert qATopicListBeanConverter = new QATopicListBeanConvert();

    /**
     * This constructor takes no session; the two-argument form also passes the DaoSession to the
     * base class.
     */
    public DynamicDetailBeanDao(DaoConfig config) {
        super(config);
    }

    public DynamicDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, calling this on a database that already has the table does nothing
        // instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns are listed in ordinal order. Declaring "_id" as INTEGER PRIMARY KEY makes it the
        // SQLite rowid, so an insert with no id is given the next rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_DETAIL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FEED_MARK\" INTEGER UNIQUE ," + // 1: feed_mark
                "\"USER_ID\" INTEGER," + // 2: user_id
                "\"TITLE\" TEXT," + // 3: title
                "\"FEED_CONTENT\" TEXT," + // 4: feed_content
                "\"FEED_CONTENT_HTML\" TEXT," + // 5: feed_content_html
                "\"FEED_FROM\" INTEGER NOT NULL ," + // 6: feed_from
                "\"FEED_DIGG_COUNT\" INTEGER NOT NULL ," + // 7: feed_digg_count
                "\"FEED_COMMENT_COUNT\" INTEGER NOT NULL ," + // 8: feed_comment_count
                "\"FEED_VIEW_COUNT\" INTEGER NOT NULL ," + // 9: feed_view_count
                "\"CREATED_AT\" TEXT," + // 10: created_at
                "\"IS_LONG\" INTEGER NOT NULL ," + // 11: is_long
                "\"IS_DRAFT\" INTEGER NOT NULL ," + // 12: is_draft
                "\"STATE\" INTEGER NOT NULL ," + // 13: state
                "\"HAS_DIGG\" INTEGER NOT NULL ," + // 14: has_digg
                "\"HAS_COLLECT\" INTEGER NOT NULL ," + // 15: has_collect
                "\"IS_FOLLOWED\" INTEGER NOT NULL ," + // 16: isFollowed
                "\"TOP\" INTEGER NOT NULL ," + // 17: top
                "\"CITY\" TEXT," + // 18: city
                "\"REPOSTABLE_TYPE\" TEXT," + // 19: repostable_type
                "\"IMAGES\" TEXT," + // 20: images
                "\"VIDEO\" TEXT," + // 21: video
                "\"TOPICS\" TEXT," + // 22: topics
                "\"USER_INFO_BEAN\" TEXT," + // 23: userInfoBean
                "\"Q_ATOPIC_LIST_BEAN\" TEXT);"); // 24: qATopicListBean
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DynamicDetailBean entity) {
        // Clearing comes first because null fields below are skipped rather than bound. Without
        // it, a statement reused for another entity would keep the previous entity's value in that
        // slot; after clearing, a skipped slot is written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are one-based, one above the property ordinal. For example, id (ordinal
            // 0) goes to index 1, title (ordinal 3) to index 4, and qATopicListBean (ordinal 24)
            // to index 25.
            stmt.bindLong(1, id);
        }

        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(2, feed_mark);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(3, user_id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(5, feed_content);
        }

        String feed_content_html = entity.getFeed_content_html();
        if (feed_content_html != null) {
            stmt.bindString(6, feed_content_html);
        }

        // NOT NULL columns are bound unconditionally from the primitive getters, so a value of 0
        // is stored as 0, never as NULL.
        stmt.bindLong(7, entity.getFeed_from());

        stmt.bindLong(8, entity.getFeed_digg_count());

        stmt.bindLong(9, entity.getFeed_comment_count());

        stmt.bindLong(10, entity.getFeed_view_count());

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(11, created_at);
        }

        stmt.bindLong(12, entity.getIs_long());

        stmt.bindLong(13, entity.getIs_draft());

        stmt.bindLong(14, entity.getState());

        // true is stored as 1 and false as 0, and readEntity turns any nonzero value back into
        // true.
        stmt.bindLong(15, entity.isHas_digg() ? 1L : 0L);

        stmt.bindLong(16, entity.isHas_collect() ? 1L : 0L);

        stmt.bindLong(17, entity.isFollowed() ? 1L : 0L);

        stmt.bindLong(18, entity.getTop());

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(19, city);
        }

        String repostable_type = entity.getRepostable_type();
        if (repostable_type != null) {
            stmt.bindString(20, repostable_type);
        }

        List<ImageBean> images = entity.getImages();
        // A null list is left unbound and stored as NULL, so the converter is only ever given a
        // non-null value. An empty list is not null and still goes through the converter.
        if (images != null) {
            stmt.bindString(21, imagesConverter.convertToDatabaseValue(images));
        }

        Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(22, videoConverter.convertToDatabaseValue(video));
        }

        List<CircleListBean> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(23, topicsConverter.convertToDatabaseValue(topics));
        }

        UserInfoBean userInfoBean = entity.getUserInfoBean();
        if (userInfoBean != null) {
            stmt.bindString(24, userInfoBeanConverter.convertToDatabaseValue(userInfoBean));
        }

        QATopicListBean qATopicListBean = entity.getQATopicListBean();
        if (qATopicListBean != null) {
            stmt.bindString(25, qATopicListBeanConverter.convertToDatabaseValue(qATopicListBean));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DynamicDetailBean entity) {
        // Same mapping as the DatabaseStatement overload, but for Android's SQLiteStatement. The
        // two bodies must stay in step, index for index.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(2, feed_mark);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(3, user_id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(5, feed_content);
        }

        String feed_content_html = entity.getFeed_content_html();
        if (feed_content_html != null) {
            stmt.bindString(6, feed_content_html);
        }

        stmt.bindLong(7, entity.getFeed_from());

        stmt.bindLong(8, entity.getFeed_digg_count());

        stmt.bindLong(9, entity.getFeed_comment_count());

        stmt.bindLong(10, entity.getFeed_view_count());

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(11, created_at);
        }

        stmt.bindLong(12, entity.getIs_long());

        stmt.bindLong(13, entity.getIs_draft());

        stmt.bindLong(14, entity.getState());

        stmt.bindLong(15, entity.isHas_digg() ? 1L : 0L);

        stmt.bindLong(16, entity.isHas_collect() ? 1L : 0L);

        stmt.bindLong(17, entity.isFollowed() ? 1L : 0L);

        stmt.bindLong(18, entity.getTop());

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(19, city);
        }

        String repostable_type = entity.getRepostable_type();
        if (repostable_type != null) {
            stmt.bindString(20, repostable_type);
        }

        List<ImageBean> images = entity.getImages();
        if (images != null) {
            stmt.bindString(21, imagesConverter.convertToDatabaseValue(images));
        }

        Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(22, videoConverter.convertToDatabaseValue(video));
        }

        List<CircleListBean> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(23, topicsConverter.convertToDatabaseValue(topics));
        }

        UserInfoBean userInfoBean = entity.getUserInfoBean();
        if (userInfoBean != null) {
            stmt.bindString(24, userInfoBeanConverter.convertToDatabaseValue(userInfoBean));
        }

        QATopicListBean qATopicListBean = entity.getQATopicListBean();
        if (qATopicListBean != null) {
            stmt.bindString(25, qATopicListBeanConverter.convertToDatabaseValue(qATopicListBean));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block in the cursor, and a NULL key gives
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DynamicDetailBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so each column is read at
        // offset plus its ordinal. With offset 0, title is column 3; with offset 25, it is column
        // 28. Arguments are passed in column order. NOT NULL columns are read without an isNull
        // check. Each nullable column is tested with isNull first, so a stored NULL becomes null
        // rather than 0 or a converter call.
        DynamicDetailBean entity = new DynamicDetailBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // feed_mark
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // user_id
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // feed_content
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // feed_content_html
                cursor.getInt(offset + 6), // feed_from
                cursor.getInt(offset + 7), // feed_digg_count
                cursor.getLong(offset + 8), // feed_comment_count
                cursor.getInt(offset + 9), // feed_view_count
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // created_at
                cursor.getInt(offset + 11), // is_long
                cursor.getInt(offset + 12), // is_draft
                cursor.getInt(offset + 13), // state
                cursor.getShort(offset + 14) != 0, // has_digg
                cursor.getShort(offset + 15) != 0, // has_collect
                cursor.getShort(offset + 16) != 0, // isFollowed
                cursor.getInt(offset + 17), // top
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // city
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // repostable_type
                cursor.isNull(offset + 20) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 20)), // images
                cursor.isNull(offset + 21) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 21)), // video
                cursor.isNull(offset + 22) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 22)), // topics
                cursor.isNull(offset + 23) ? null : userInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 23)), // userInfoBean
                cursor.isNull(offset + 24) ? null : qATopicListBeanConverter.convertToEntityProperty(cursor.getString(offset + 24)) // qATopicListBean
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DynamicDetailBean entity, int offset) {
        // Fills an existing instance in place, using the same column-by-column rules as the
        // constructing readEntity. Every field is overwritten, and nullable fields go back to null
        // when their column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFeed_mark(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUser_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFeed_content(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFeed_content_html(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFeed_from(cursor.getInt(offset + 6));
        entity.setFeed_digg_count(cursor.getInt(offset + 7));
        entity.setFeed_comment_count(cursor.getLong(offset + 8));
        entity.setFeed_view_count(cursor.getInt(offset + 9));
        entity.setCreated_at(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIs_long(cursor.getInt(offset + 11));
        entity.setIs_draft(cursor.getInt(offset + 12));
        entity.setState(cursor.getInt(offset + 13));
        // Booleans come back through getShort, so any nonzero stored value reads as true.
        entity.setHas_digg(cursor.getShort(offset + 14) != 0);
        entity.setHas_collect(cursor.getShort(offset + 15) != 0);
        entity.setIsFollowed(cursor.getShort(offset + 16) != 0);
        entity.setTop(cursor.getInt(offset + 17));
        entity.setCity(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRepostable_type(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // A NULL column becomes null without calling the converter, which mirrors bindValues never
        // storing a converted null.
        entity.setImages(cursor.isNull(offset + 20) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setVideo(cursor.isNull(offset + 21) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setTopics(cursor.isNull(offset + 22) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setUserInfoBean(cursor.isNull(offset + 23) ? null : userInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setQATopicListBean(cursor.isNull(offset + 24) ? null : qATopicListBeanConverter.convertToEntityProperty(cursor.getString(offset + 24)));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(DynamicDetailBean entity, long rowId) {
        // Called after an insert with the row id SQLite assigned. Because "_id" is the rowid, that
        // value is the entity's key, and it is written back so the in-memory object matches its
        // row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(DynamicDetailBean entity) {
        // A null entity yields a null key rather than an exception.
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
    public boolean hasKey(DynamicDetailBean entity) {
        // An entity without an id is treated as not yet stored. Unlike getKey, this dereferences
        // the entity, so it expects a non-null argument.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh existing instances in place through the
        // three-argument readEntity.
        return true;
    }

}
