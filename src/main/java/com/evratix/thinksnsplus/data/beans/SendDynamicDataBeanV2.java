/*
 * Carries one feed post both as a greenDAO row and as a Parcelable or Serializable object. Only
 * the ten fields marked @Property become columns, and the converters turn the lists and media
 * objects into String columns. The nine @Transient fields are lost when a row is read back through
 * the DAO. They survive a Parcel round trip, because writeToParcel and the Parcel constructor
 * handle all nineteen fields in one fixed order. DynamicDetailBean2SendDynamicDataBeanV2 fills a
 * new object from a shown feed, and the two nested beans describe the uploaded video and the files
 * still being stored.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.ImageBeanListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.IntegerListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.QATopicListBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.VideoInfoConvert;
import com.zycx.shortvideo.media.VideoInfo;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;
import java.util.List;

/**
 * What is sent to post a feed (the v2 form), kept until the background task has sent it.
 */
@Entity(nameInDb = "SEND_DYNAMIC_DATA_BEAN_V2")
public class SendDynamicDataBeanV2 implements Serializable, Parcelable {

    /**
     * An explicit value lets Java serialization keep reading stored or passed copies after members
     * change, instead of failing on a recomputed id. Parcel.writeValue also falls back to Java
     * serialization for the nested beans that are only Serializable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * A new object has null here until greenDAO assigns the key on insert; the Parcel form carries
     * it along.
     */
    @Id
    private Long id;
    @Property(nameInDb = "FEED_MARK")
    private Long feed_mark;
    @Property(nameInDb = "FEED_TITLE")
    private String feed_title;
    @Property(nameInDb = "FEED_CONTENT")
    private String feed_content;
    @Property(nameInDb = "FEED_FROM")
    private int feed_from;
    /**
     * Id of the topic (theme) the feed is posted under.
     */
    @Property(nameInDb = "THEME")
    private Long theme;
    /**
     * Ids of the circles the feed is posted in.
     */
    @Property(nameInDb = "TOPICS")
    @Convert(converter = IntegerListConvert.class, columnType = String.class)
    private List<Integer> topics;
    /**
     * Stored as one String column: greenDAO calls ImageBeanListConvert to turn the list into text
     * on write and back into a list on read, so the converter must be able to read everything it
     * writes.
     */
    @Property(nameInDb = "PHOTOS")
    @Convert(converter = ImageBeanListConvert.class, columnType = String.class)
    private List<ImageBean> photos;
    /**
     * The post's video; the factory builds it from the feed's video, and it stays null for a feed
     * without one.
     */
    @Property(nameInDb = "VIDEO_INFO")
    @Convert(converter = VideoInfoConvert.class, columnType = String.class)
    private VideoInfo videoInfo;
    @Property(nameInDb = "Q_ATOPIC_LIST_BEAN")
    @Convert(converter = QATopicListBeanConvert.class, columnType = String.class)
    private QATopicListBean qATopicListBean;
    @Transient
    private List<StorageTaskBean> storage_task;
    /**
     * Whether the feed is kept as a draft or is a long article, the server's id of the draft it
     * publishes or saves again, its video once uploaded, the question it answers, and what it is
     * about (a course: "knowledge" and the course's id), and for a review of bought goods the mall
     * order it is written from.
     */
    @Transient
    private int is_draft;
    @Transient
    private int is_long;
    @Transient
    private Long draft_id;
    @Transient
    private VideoTaskBean video;
    @Transient
    private Integer question_id;
    /**
     * Only ever set together with repostable_id through setRepostable, so the two always change as
     * a pair.
     */
    @Transient
    private String repostable_type;
    @Transient
    private Long repostable_id;
    @Transient
    private Long mall_order_id;

    /**
     * Every field starts null or 0; callers fill it through setters, and the factory below starts
     * from this constructor.
     */
    public SendDynamicDataBeanV2() {
    }

    /**
     * Used by SendDynamicDataBeanV2Dao when reading a row; the order is the column order.
     */
    public SendDynamicDataBeanV2(Long id, Long feed_mark, String feed_title, String feed_content, int feed_from, Long theme, List<Integer> topics, List<ImageBean> photos, VideoInfo videoInfo, QATopicListBean qATopicListBean) {
        this.id = id;
        this.feed_mark = feed_mark;
        this.feed_title = feed_title;
        this.feed_content = feed_content;
        this.feed_from = feed_from;
        this.theme = theme;
        this.topics = topics;
        this.photos = photos;
        this.videoInfo = videoInfo;
        this.qATopicListBean = qATopicListBean;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(Long feed_mark) {
        this.feed_mark = feed_mark;
    }

    public String getFeed_title() {
        return feed_title;
    }

    public void setFeed_title(String feed_title) {
        this.feed_title = feed_title;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    public int getFeed_from() {
        return feed_from;
    }

    public void setFeed_from(int feed_from) {
        this.feed_from = feed_from;
    }

    public Long getTheme() {
        return theme;
    }

    public void setTheme(Long theme) {
        this.theme = theme;
    }

    public List<Integer> getTopics() {
        return topics;
    }

    public void setTopics(List<Integer> topics) {
        this.topics = topics;
    }

    public List<ImageBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<ImageBean> photos) {
        this.photos = photos;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public QATopicListBean getqATopicListBean() {
        return qATopicListBean;
    }

    public void setqATopicListBean(QATopicListBean qATopicListBean) {
        this.qATopicListBean = qATopicListBean;
    }

    public List<StorageTaskBean> getStorage_task() {
        return storage_task;
    }

    public void setStorage_task(List<StorageTaskBean> storage_task) {
        this.storage_task = storage_task;
    }

    /**
     * The send form of a feed written on the post page.
     */
    public int getIs_draft() {
        // is_draft has no setter. It is assigned only in DynamicDetailBean2SendDynamicDataBeanV2
        // and in the Parcel constructor, and it is 0 on any other new object.
        return is_draft;
    }

    public void setDraft_id(Long draft_id) {
        this.draft_id = draft_id;
    }

    public void setVideo(VideoTaskBean video) {
        this.video = video;
    }

    public void setQuestion_id(Integer question_id) {
        this.question_id = question_id;
    }

    /**
     * Sets the repost type and id in one call; passing null for both clears the pair.
     */
    public void setRepostable(String type, Long id) {
        this.repostable_type = type;
        this.repostable_id = id;
    }

    public void setMall_order_id(Long mall_order_id) {
        this.mall_order_id = mall_order_id;
    }

    /**
     * Copies mark, title, content, feed_from, images, the QA topic list and the draft and long
     * flags into a new bean. id, theme, topics and the other transient fields stay null or 0, so
     * inserting the result creates a new row rather than updating one.
     */
    public static SendDynamicDataBeanV2 DynamicDetailBean2SendDynamicDataBeanV2(DynamicDetailBean dynamicDetailBean) {
        SendDynamicDataBeanV2 result = new SendDynamicDataBeanV2();
        result.setFeed_mark(dynamicDetailBean.getFeed_mark());
        result.setFeed_title(dynamicDetailBean.getTitle());
        result.setFeed_content(dynamicDetailBean.getFeed_content());
        result.setFeed_from(dynamicDetailBean.getFeed_from());
        result.setPhotos(dynamicDetailBean.getImages());
        result.setqATopicListBean(dynamicDetailBean.getQATopicListBean());
        // These two flags have no setters, so they are assigned to the fields directly.
        result.is_draft = dynamicDetailBean.getIs_draft();
        result.is_long = dynamicDetailBean.getIs_long();
        DynamicDetailBean.Video video = dynamicDetailBean.getVideo();
        if (video != null) {
            VideoInfo videoInfo = new VideoInfo();
            // The remote url becomes the path and the local cover file becomes the cover. Width
            // and height are copied unchanged, so the video's size survives the conversion.
            videoInfo.setPath(video.getUrl());
            videoInfo.setCover(video.getCoverlocal());
            videoInfo.setWidth(video.getWidth());
            videoInfo.setHeight(video.getHeight());
            result.setVideoInfo(videoInfo);
        }
        return result;
    }

    /**
     * The uploaded video of the feed: the stored files of the video and its cover, and its size.
     */
    public static class VideoTaskBean implements Serializable {
        /**
         * Holds only ids and a size. Because it is Serializable and not Parcelable,
         * Parcel.writeValue in writeToParcel stores it through Java serialization.
         */
        private static final long serialVersionUID = 1L;
        public Integer video_id;
        public Integer cover_id;
        public int width;
        public int height;
    }

    /**
     * One file of the feed still to be uploaded; its id is filled in once it is stored.
     */
    public static class StorageTaskBean implements Serializable {
        /**
         * Also only Serializable, so each element of storage_task is Java-serialized when the list
         * is parceled.
         */
        private static final long serialVersionUID = 1L;
        private Integer id;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The read order in SendDynamicDataBeanV2(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed and object fields use writeValue, which writes a type tag, so a null comes back as
        // null; primitive ints use writeInt. A new field must be added at the same spot here and
        // in the Parcel constructor, or every later value is read into the wrong field.
        dest.writeValue(this.id);
        dest.writeValue(this.feed_mark);
        dest.writeString(this.feed_title);
        dest.writeString(this.feed_content);
        dest.writeInt(this.feed_from);
        dest.writeValue(this.theme);
        dest.writeValue(this.topics);
        dest.writeValue(this.photos);
        dest.writeValue(this.videoInfo);
        dest.writeValue(this.qATopicListBean);
        dest.writeValue(this.storage_task);
        dest.writeInt(this.is_draft);
        dest.writeInt(this.is_long);
        dest.writeValue(this.draft_id);
        dest.writeValue(this.video);
        dest.writeValue(this.question_id);
        dest.writeString(this.repostable_type);
        dest.writeValue(this.repostable_id);
        dest.writeValue(this.mall_order_id);
    }

    @SuppressWarnings("unchecked")
    protected SendDynamicDataBeanV2(Parcel in) {
        // Reads in exactly the writeToParcel order. This class's loader is passed so that
        // readValue can resolve app classes such as ImageBean, VideoInfo and the nested beans.
        this.id = (Long) in.readValue(SendDynamicDataBeanV2.class.getClassLoader());
        this.feed_mark = (Long) in.readValue(SendDynamicDataBeanV2.class.getClassLoader());
        this.feed_title = in.readString();
        this.feed_content = in.readString();
        this.feed_from = in.readInt();
        this.theme = (Long) in.readValue(SendDynamicDataBeanV2.class.getClassLoader());
        // The cast is unchecked: readValue returns a plain List whose elements are whatever
        // writeToParcel put in.
        this.topics = (List<Integer>) in.readValue(SendDynamicDataBeanV2.class.getClassLoader());
        this.photos = (List<ImageBean>) in.readValue(SendDynamicDataBeanV2.class.getClassLoader());
        this.videoInfo = (VideoInfo) in.readValue(SendDynamicDataBeanV2.class.getClassLoader());
        this.qATopicListBean = (QATopicListBean) in.readValue(SendDynamicDataBeanV2.class.getClassLoader());
        this.storage_task = (List<StorageTaskBean>) in.readValue(SendDynamicDataBeanV2.class.getClassLoader());
        this.is_draft = in.readInt();
        this.is_long = in.readInt();
        this.draft_id = (Long) in.readValue(SendDynamicDataBeanV2.class.getClassLoader());
        this.video = (VideoTaskBean) in.readValue(SendDynamicDataBeanV2.class.getClassLoader());
        this.question_id = (Integer) in.readValue(SendDynamicDataBeanV2.class.getClassLoader());
        this.repostable_type = in.readString();
        this.repostable_id = (Long) in.readValue(SendDynamicDataBeanV2.class.getClassLoader());
        this.mall_order_id = (Long) in.readValue(SendDynamicDataBeanV2.class.getClassLoader());
    }

    /**
     * Lets Android rebuild the bean from a Parcel through the protected constructor, for example
     * when it is passed in an Intent or a Bundle.
     */
    public static final Parcelable.Creator<SendDynamicDataBeanV2> CREATOR = new Parcelable.Creator<SendDynamicDataBeanV2>() {
        @Override
        public SendDynamicDataBeanV2 createFromParcel(Parcel source) {
            return new SendDynamicDataBeanV2(source);
        }

        @Override
        public SendDynamicDataBeanV2[] newArray(int size) {
            return new SendDynamicDataBeanV2[size];
        }
    };
}
