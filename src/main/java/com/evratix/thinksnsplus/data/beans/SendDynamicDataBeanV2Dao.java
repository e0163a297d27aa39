/*
 * Maps SendDynamicDataBeanV2 to a ten-column SQLite table for greenDAO. Scalar fields bind as
 * INTEGER or TEXT directly. Topics, photos, videoInfo and qATopicListBean each pass through one
 * converter instance, which turns the value into a string on write and back on read. A column's
 * position is shared by its Properties ordinal, its place in CREATE TABLE, its bind index (ordinal
 * plus one), its cursor offset and the entity's ten-argument constructor, so a change to one must
 * be made in all. The entity's @Transient fields are never bound or read here.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.ImageBeanListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.IntegerListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.QATopicListBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.VideoInfoConvert;
import com.zycx.shortvideo.media.VideoInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEND_DYNAMIC_DATA_BEAN_V2".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class SendDynamicDataBeanV2Dao extends AbstractDao<SendDynamicDataBeanV2, Long> {

    public static final String TABLENAME = "SEND_DYNAMIC_DATA_BEAN_V2";

    /**
     * Properties of entity SendDynamicDataBeanV2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 are the cursor offsets; bind indexes are one higher.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Feed_mark = new Property(1, Long.class, "feed_mark", false, "FEED_MARK");
        public final static Property Feed_title = new Property(2, String.class, "feed_title", false, "FEED_TITLE");
        public final static Property Feed_content = new Property(3, String.class, "feed_content", false, "FEED_CONTENT");
        public final static Property Feed_from = new Property(4, int.class, "feed_from", false, "FEED_FROM");
        public final static Property Theme = new Property(5, Long.class, "theme", false, "THEME");
        /**
         * Declared as String because the column holds the converted text, not the List; queries on
         * it compare that text.
         */
        public final static Property Topics = new Property(6, String.class, "topics", false, "TOPICS");
        public final static Property Photos = new Property(7, String.class, "photos", false, "PHOTOS");
        public final static Property VideoInfo = new Property(8, String.class, "videoInfo", false, "VIDEO_INFO");
        public final static Property QATopicListBean = new Property(9, String.class, "qATopicListBean", false, "Q_ATOPIC_LIST_BEAN");
    }

    /**
     * One converter per converted column, built with the DAO and reused for every row it binds or
     * reads.
     */
    private final IntegerListConvert topicsConverter = new IntegerListConvert();
    private final ImageBeanListConvert photosConverter = new ImageBeanListConvert();
    private final VideoInfoConvert videoInfoConverter = new VideoInfoConvert();
    private final QATopicListBeanConvert qATopicListBeanConverter = new QATopicListBeanConvert();

    public SendDynamicDataBeanV2Dao(DaoConfig config) {
        super(config);
    }

    public SendDynamicDataBeanV2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does not fail on a database that already has the
        // table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Apart from the key, only FEED_FROM is NOT NULL, matching the one primitive field; every
        // other column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SEND_DYNAMIC_DATA_BEAN_V2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FEED_MARK\" INTEGER," + // 1: feed_mark
                "\"FEED_TITLE\" TEXT," + // 2: feed_title
                "\"FEED_CONTENT\" TEXT," + // 3: feed_content
                "\"FEED_FROM\" INTEGER NOT NULL ," + // 4: feed_from
                "\"THEME\" INTEGER," + // 5: theme
                "\"TOPICS\" TEXT," + // 6: topics
                "\"PHOTOS\" TEXT," + // 7: photos
                "\"VIDEO_INFO\" TEXT," + // 8: videoInfo
                "\"Q_ATOPIC_LIST_BEAN\" TEXT);"); // 9: qATopicListBean
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEND_DYNAMIC_DATA_BEAN_V2\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SendDynamicDataBeanV2 entity) {
        // Clearing first keeps a reused statement from carrying the previous entity's values into
        // parameters this entity leaves unbound; those stay NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // With a null id nothing is bound, so the insert gets NULL and SQLite assigns the row
            // id.
            stmt.bindLong(1, id);
        }

        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(2, feed_mark);
        }

        String feed_title = entity.getFeed_title();
        if (feed_title != null) {
            stmt.bindString(3, feed_title);
        }

        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(4, feed_content);
        }

        // feed_from is always bound, since an int cannot be null.
        stmt.bindLong(5, entity.getFeed_from());

        Long theme = entity.getTheme();
        if (theme != null) {
            stmt.bindLong(6, theme);
        }

        // A null list leaves the column NULL; a non-null list, even an empty one, goes through
        // convertToDatabaseValue.
        List<Integer> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(7, topicsConverter.convertToDatabaseValue(topics));
        }

        List<ImageBean> photos = entity.getPhotos();
        if (photos != null) {
            stmt.bindString(8, photosConverter.convertToDatabaseValue(photos));
        }

        VideoInfo videoInfo = entity.getVideoInfo();
        if (videoInfo != null) {
            stmt.bindString(9, videoInfoConverter.convertToDatabaseValue(videoInfo));
        }

        QATopicListBean qATopicListBean = entity.getqATopicListBean();
        if (qATopicListBean != null) {
            // Bind index 10 is ordinal 9 plus one, the last column.
            stmt.bindString(10, qATopicListBeanConverter.convertToDatabaseValue(qATopicListBean));
        }
    }

    /**
     * Same binding for the platform SQLiteStatement; both overloads must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SendDynamicDataBeanV2 entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(2, feed_mark);
        }

        String feed_title = entity.getFeed_title();
        if (feed_title != null) {
            stmt.bindString(3, feed_title);
        }

        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(4, feed_content);
        }

        stmt.bindLong(5, entity.getFeed_from());

        Long theme = entity.getTheme();
        if (theme != null) {
            stmt.bindLong(6, theme);
        }

        List<Integer> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(7, topicsConverter.convertToDatabaseValue(topics));
        }

        List<ImageBean> photos = entity.getPhotos();
        if (photos != null) {
            stmt.bindString(8, photosConverter.convertToDatabaseValue(photos));
        }

        VideoInfo videoInfo = entity.getVideoInfo();
        if (videoInfo != null) {
            stmt.bindString(9, videoInfoConverter.convertToDatabaseValue(videoInfo));
        }

        QATopicListBean qATopicListBean = entity.getqATopicListBean();
        if (qATopicListBean != null) {
            stmt.bindString(10, qATopicListBeanConverter.convertToDatabaseValue(qATopicListBean));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, so offset + 0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public SendDynamicDataBeanV2 readEntity(Cursor cursor, int offset) {
        // Each converter runs only for a non-NULL column, so a NULL column gives a null field
        // without calling it; the argument order is the constructor's parameter order.
        SendDynamicDataBeanV2 entity = new SendDynamicDataBeanV2( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // feed_mark
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // feed_title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // feed_content
                cursor.getInt(offset + 4), // feed_from
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // theme
                cursor.isNull(offset + 6) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 6)), // topics
                cursor.isNull(offset + 7) ? null : photosConverter.convertToEntityProperty(cursor.getString(offset + 7)), // photos
                cursor.isNull(offset + 8) ? null : videoInfoConverter.convertToEntityProperty(cursor.getString(offset + 8)), // videoInfo
                cursor.isNull(offset + 9) ? null : qATopicListBeanConverter.convertToEntityProperty(cursor.getString(offset + 9)) // qATopicListBean
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, SendDynamicDataBeanV2 entity, int offset) {
        // Refreshes an existing instance in place; its @Transient fields keep whatever they held.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFeed_mark(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFeed_title(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFeed_content(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFeed_from(cursor.getInt(offset + 4));
        entity.setTheme(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setTopics(cursor.isNull(offset + 6) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setPhotos(cursor.isNull(offset + 7) ? null : photosConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setVideoInfo(cursor.isNull(offset + 8) ? null : videoInfoConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setqATopicListBean(cursor.isNull(offset + 9) ? null : qATopicListBeanConverter.convertToEntityProperty(cursor.getString(offset + 9)));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(SendDynamicDataBeanV2 entity, long rowId) {
        // For example, an insert returning row id 12 sets id to 12, so later updates and deletes
        // address that row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(SendDynamicDataBeanV2 entity) {
        // A null entity gives a null key rather than failing.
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
    public boolean hasKey(SendDynamicDataBeanV2 entity) {
        // True once id is set, as it is after an insert or a read from the table.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Rows may be updated in place by key.
        return true;
    }

}
