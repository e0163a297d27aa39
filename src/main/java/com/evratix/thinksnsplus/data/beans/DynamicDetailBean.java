/*
 * Carries one feed through three channels: a greenDAO row in DYNAMIC_DETAIL_BEAN, Java
 * serialization and an Android Parcel. In the table, several fields are lists or objects stored as
 * converter text. The @Transient fields hold what the server attaches for display, such as
 * comments, likers, reward, linked question, goods or activity, and are never stored. handleData
 * fills friendlyContent and each image's display size from the screen width, and
 * getFeedContentArrayTotalStr flattens the rich-text segments into one string. The nested Video
 * and RewardBean classes carry the video and the reward. writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import com.bumptech.glide.load.model.GlideUrl;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.base.FeedContentArray;
import com.evratix.thinksnsplus.base.GoodsInsertBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.CircleListBeanListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.DynamicVideoConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.ImageBeanListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.QATopicListBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.UserInfoBeanConvert;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.annotation.Unique;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A feed (dynamic): the text, pictures or video a user posted, with its counts, circles and
 * what it reposts. Drafts are kept in the same table with is_draft 1.
 */
@Entity(nameInDb = "DYNAMIC_DETAIL_BEAN")
public class DynamicDetailBean implements Serializable, Parcelable {

    /**
     * Changing this value makes copies serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2137453429136489911L;
    /** An image higher than this many widths is a long image. */
    private static final int LONG_IMAGE_RATIO = 3;
    /**
     * The primary key of the row. As a Long it can be null, unlike the primitive columns.
     */
    @Id
    private Long id;
    /**
     * Set by the client when posting; finds the local copy of a feed the server has not numbered yet.
     */
    @Property(nameInDb = "FEED_MARK")
    @Unique
    private Long feed_mark;
    /**
     * user_id is a Long, so unlike the int and boolean columns it can be stored as NULL.
     */
    @Property(nameInDb = "USER_ID")
    private Long user_id;
    @Property(nameInDb = "TITLE")
    private String title;
    @Property(nameInDb = "FEED_CONTENT")
    private String feed_content;
    @Property(nameInDb = "FEED_CONTENT_HTML")
    private String feed_content_html;
    @Property(nameInDb = "FEED_FROM")
    private int feed_from;
    @Property(nameInDb = "FEED_DIGG_COUNT")
    private int feed_digg_count;
    /**
     * The comment count is a long while the digg and view counts are ints, and the Parcel code
     * uses writeLong and readLong to match.
     */
    @Property(nameInDb = "FEED_COMMENT_COUNT")
    private long feed_comment_count;
    @Property(nameInDb = "FEED_VIEW_COUNT")
    private int feed_view_count;
    @Property(nameInDb = "CREATED_AT")
    private String created_at;
    /**
     * 1 for a long post (title and rich text), 0 for a short one.
     */
    @Property(nameInDb = "IS_LONG")
    private int is_long;
    @Property(nameInDb = "IS_DRAFT")
    private int is_draft;
    @Property(nameInDb = "STATE")
    private int state;
    /**
     * These three booleans are stored as 0 or 1 columns and parcelled as a byte 1 or 0.
     */
    @Property(nameInDb = "HAS_DIGG")
    private boolean has_digg;
    @Property(nameInDb = "HAS_COLLECT")
    private boolean has_collect;
    /**
     * The accessors for this field are isFollowed() and setIsFollowed(...), not setFollowed.
     */
    @Property(nameInDb = "IS_FOLLOWED")
    private boolean isFollowed;
    @Property(nameInDb = "TOP")
    private int top;
    @Property(nameInDb = "CITY")
    private String city;
    @Property(nameInDb = "REPOSTABLE_TYPE")
    private String repostable_type;
    /**
     * This field and the next four are stored as TEXT produced by their converters, so the column
     * holds text, not structured data.
     */
    @Property(nameInDb = "IMAGES")
    @Convert(converter = ImageBeanListConvert.class, columnType = String.class)
    private List<ImageBean> images;
    @Property(nameInDb = "VIDEO")
    @Convert(converter = DynamicVideoConvert.class, columnType = String.class)
    private Video video;
    @Property(nameInDb = "TOPICS")
    @Convert(converter = CircleListBeanListConvert.class, columnType = String.class)
    private List<CircleListBean> topics;
    @Property(nameInDb = "USER_INFO_BEAN")
    @Convert(converter = UserInfoBeanConvert.class, columnType = String.class)
    private UserInfoBean userInfoBean;
    @Property(nameInDb = "Q_ATOPIC_LIST_BEAN")
    @Convert(converter = QATopicListBeanConvert.class, columnType = String.class)
    private QATopicListBean qATopicListBean;
    @Transient
    private boolean adoption;
    @Transient
    private List<FeedTypeBean> categories;
    @Transient
    private List<DynamicCommentBean> comments;
    @Transient
    private List<DynamicDigListBean> digUserInfoList;
    @Transient
    private RewardBean reward;
    @Transient
    private Letter mLetter;
    @Transient
    private QABean qaBean;
    @Transient
    private GoodsBean commodity;
    /**
     * Goods shown with a pinned feed.
     */
    @Transient
    private ArrayList<GoodsInsertBean> goods;
    @Transient
    private KownledgeBean knowledge;
    @Transient
    private InfoBean infoBean;
    @Transient
    private ActivitiesBean activitiesBean;
    @Transient
    private DynamicCommentBean hot_comment;
    @Transient
    private ImageBean top_pic;
    /**
     * Segments of the rich content, each with a type and a value; getFeedContentArrayTotalStr
     * reads them.
     */
    @Transient
    private List<FeedContentArray> feed_content_array;
    /**
     * The text that lists show. handleData fills it from feed_content only while it is still null.
     */
    @Transient
    private String friendlyContent;
    @Transient
    private int startPosition;
    @Transient
    private CircleDynamicHeaderViewBean circleDynamicHeaderViewBean;
    /**
     * True on the detail page, where handleData sizes images for the full width.
     */
    @Transient
    private boolean isDetail;

    /**
     * Every field starts at its default: null, false or 0.
     */
    public DynamicDetailBean() {
    }

    /**
     * Used by DynamicDetailBeanDao when reading a row; the order is the column order.
     */
    public DynamicDetailBean(Long id, Long feed_mark, Long user_id, String title, String feed_content, String feed_content_html, int feed_from, int feed_digg_count, long feed_comment_count, int feed_view_count, String created_at, int is_long, int is_draft, int state, boolean has_digg, boolean has_collect, boolean isFollowed, int top, String city, String repostable_type, List<ImageBean> images, Video video, List<CircleListBean> topics, UserInfoBean userInfoBean, QATopicListBean qATopicListBean) {
        this.id = id;
        this.feed_mark = feed_mark;
        this.user_id = user_id;
        this.title = title;
        this.feed_content = feed_content;
        this.feed_content_html = feed_content_html;
        this.feed_from = feed_from;
        this.feed_digg_count = feed_digg_count;
        this.feed_comment_count = feed_comment_count;
        this.feed_view_count = feed_view_count;
        this.created_at = created_at;
        this.is_long = is_long;
        this.is_draft = is_draft;
        this.state = state;
        this.has_digg = has_digg;
        this.has_collect = has_collect;
        this.isFollowed = isFollowed;
        this.top = top;
        this.city = city;
        this.repostable_type = repostable_type;
        this.images = images;
        this.video = video;
        this.topics = topics;
        this.userInfoBean = userInfoBean;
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

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    public String getFeed_content_html() {
        return feed_content_html;
    }

    public void setFeed_content_html(String feed_content_html) {
        this.feed_content_html = feed_content_html;
    }

    public int getFeed_from() {
        return feed_from;
    }

    public void setFeed_from(int feed_from) {
        this.feed_from = feed_from;
    }

    public int getFeed_digg_count() {
        return feed_digg_count;
    }

    public void setFeed_digg_count(int feed_digg_count) {
        this.feed_digg_count = feed_digg_count;
    }

    public long getFeed_comment_count() {
        return feed_comment_count;
    }

    public void setFeed_comment_count(long feed_comment_count) {
        this.feed_comment_count = feed_comment_count;
    }

    public int getFeed_view_count() {
        return feed_view_count;
    }

    public void setFeed_view_count(int feed_view_count) {
        this.feed_view_count = feed_view_count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getIs_long() {
        return is_long;
    }

    public void setIs_long(int is_long) {
        this.is_long = is_long;
    }

    public int getIs_draft() {
        return is_draft;
    }

    public void setIs_draft(int is_draft) {
        this.is_draft = is_draft;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isHas_digg() {
        return has_digg;
    }

    public void setHas_digg(boolean has_digg) {
        this.has_digg = has_digg;
    }

    public boolean isHas_collect() {
        return has_collect;
    }

    public void setHas_collect(boolean has_collect) {
        this.has_collect = has_collect;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(boolean isFollowed) {
        this.isFollowed = isFollowed;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRepostable_type() {
        return repostable_type;
    }

    public void setRepostable_type(String repostable_type) {
        this.repostable_type = repostable_type;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public List<CircleListBean> getTopics() {
        return topics;
    }

    public void setTopics(List<CircleListBean> topics) {
        this.topics = topics;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public QATopicListBean getQATopicListBean() {
        return qATopicListBean;
    }

    public void setQATopicListBean(QATopicListBean qATopicListBean) {
        this.qATopicListBean = qATopicListBean;
    }

    public boolean getAdoption() {
        return adoption;
    }

    public void setAdoption(boolean adoption) {
        this.adoption = adoption;
    }

    public List<FeedTypeBean> getCategories() {
        return categories;
    }

    public void setCategories(List<FeedTypeBean> categories) {
        this.categories = categories;
    }

    public List<DynamicCommentBean> getComments() {
        return comments;
    }

    public void setComments(List<DynamicCommentBean> comments) {
        this.comments = comments;
    }

    public List<DynamicDigListBean> getDigUserInfoList() {
        return digUserInfoList;
    }

    public void setDigUserInfoList(List<DynamicDigListBean> digUserInfoList) {
        this.digUserInfoList = digUserInfoList;
    }

    public RewardBean getReward() {
        return reward;
    }

    public void setReward(RewardBean reward) {
        this.reward = reward;
    }

    public Letter getMLetter() {
        return mLetter;
    }

    public void setMLetter(Letter mLetter) {
        this.mLetter = mLetter;
    }

    public QABean getQaBean() {
        return qaBean;
    }

    public void setQaBean(QABean qaBean) {
        this.qaBean = qaBean;
    }

    public GoodsBean getCommodity() {
        return commodity;
    }

    public void setCommodity(GoodsBean commodity) {
        this.commodity = commodity;
    }

    public ArrayList<GoodsInsertBean> getGoods() {
        return goods;
    }

    public void setGoods(ArrayList<GoodsInsertBean> goods) {
        this.goods = goods;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(KownledgeBean knowledge) {
        this.knowledge = knowledge;
    }

    public InfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(InfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public ActivitiesBean getActivitiesBean() {
        return activitiesBean;
    }

    public void setActivitiesBean(ActivitiesBean activitiesBean) {
        this.activitiesBean = activitiesBean;
    }

    public DynamicCommentBean getHot_comment() {
        return hot_comment;
    }

    public void setHot_comment(DynamicCommentBean hot_comment) {
        this.hot_comment = hot_comment;
    }

    public ImageBean getTop_pic() {
        return top_pic;
    }

    public void setTop_pic(ImageBean top_pic) {
        this.top_pic = top_pic;
    }

    public List<FeedContentArray> getFeed_content_array() {
        return feed_content_array;
    }

    public void setFeed_content_array(List<FeedContentArray> feed_content_array) {
        this.feed_content_array = feed_content_array;
    }

    public String getFriendlyContent() {
        return friendlyContent;
    }

    public void setFriendlyContent(String friendlyContent) {
        this.friendlyContent = friendlyContent;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public CircleDynamicHeaderViewBean getCircleDynamicHeaderViewBean() {
        return circleDynamicHeaderViewBean;
    }

    public void setCircleDynamicHeaderViewBean(CircleDynamicHeaderViewBean circleDynamicHeaderViewBean) {
        this.circleDynamicHeaderViewBean = circleDynamicHeaderViewBean;
    }

    public boolean isDetail() {
        return isDetail;
    }

    /**
     * Must be set before handleData to take effect; if set afterwards, the images keep the sizes
     * chosen before.
     */
    public void setDetail(boolean isDetail) {
        this.isDetail = isDetail;
    }

    /**
     * These two return the same fields as isHas_digg and isHas_collect, under get-prefixed names.
     */
    public boolean getHas_digg() {
        return has_digg;
    }

    public boolean getHas_collect() {
        return has_collect;
    }

    /**
     * Same as {@link #getQATopicListBean()}, under the other spelling callers use.
     */
    public QATopicListBean getqATopicListBean() {
        return qATopicListBean;
    }

    /**
     * The text of the rich content without its pictures and videos: the values of every segment
     * except "IMG" and "VIDEO", in order. Callers find each segment's value in this string to
     * style it.
     */
    public String getFeedContentArrayTotalStr() {
        // For example, segments with values "Hi " and "you" around an IMG segment give "Hi you". A
        // null list, or one holding only IMG and VIDEO segments, gives an empty string.
        StringBuilder sb = new StringBuilder();
        if (feed_content_array != null) {
            for (FeedContentArray item : feed_content_array) {
                // equals is called on the constants, so a segment with a null type is kept rather
                // than skipped. The match is case-sensitive.
                if (!"IMG".equals(item.getType()) && !"VIDEO".equals(item.getType())) {
                    sb.append(item.getValue());
                }
            }
        }
        return sb.toString();
    }

    /**
     * Fills the text lists show (the content as sent, when the server sends no friendlier form) and
     * works out the size each image is shown at, from the image's own size and the screen
     * width: on the detail page (see {@link #setDetail(boolean)}) and for a single image the
     * image spans the width at its own aspect ratio; several images in a list are squares of a
     * third of the width. Images without a known size keep 0 x 0.
     */
    public void handleData() {
        // Filled only while null, so a friendlier text already set by a caller or an earlier call
        // is kept. A missing feed_content becomes "" rather than null.
        if (friendlyContent == null) {
            friendlyContent = feed_content == null ? "" : feed_content;
        }
        // With no images there is nothing to size, and friendlyContent has already been set above.
        if (images == null || images.isEmpty()) {
            return;
        }
        // Resources.getSystem() gives the whole display's metrics rather than a window's, so this
        // is the full display width in pixels.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        for (ImageBean image : images) {
            ImageBean.Dimension dimension = image.getDimension();
            int width = dimension == null ? 0 : dimension.getWidth();
            int height = dimension == null ? 0 : dimension.getHeight();
            // An image with no dimension, or with a zero or negative side, is skipped, leaving its
            // long-image flag and view size as they were.
            if (width <= 0 || height <= 0) {
                continue;
            }
            // Long means taller than three widths. For example, 500 x 1600 is long because 1600 >
            // 1500, while 500 x 1400 is not.
            image.setLongImage(height > width * LONG_IMAGE_RATIO);
            // Full-width branch example: on a 1080-pixel screen, a 1000 x 2000 image is shown at
            // 1080 x 2160. A 500 x 2000 image would be 4320 high, so it is cut to 1080 * 3 = 3240.
            if (isDetail || images.size() == 1) {
                // The height multiplication is done in long, so screenWidth * height cannot
                // overflow int before the division. The result fits int because it is capped at
                // three widths.
                image.setImageViewWidth(screenWidth);
                // A long image is cut at LONG_IMAGE_RATIO times the width.
                image.setImageViewHeight((int) Math.min((long) screenWidth * height / width, (long) screenWidth * LONG_IMAGE_RATIO));
            } else {
                // Several images in a list become squares of one third of the width with integer
                // division, for example 1080 / 3 = 360 by 360; the aspect ratio is ignored here.
                image.setImageViewWidth(screenWidth / 3);
                image.setImageViewHeight(screenWidth / 3);
            }
        }
    }

    /**
     * The video of a feed: its cover picture, pixel size and address (a local path while the feed
     * is a draft, with {@code coverlocal} the local cover file).
     */
    public static class Video implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * video_id has no setter, so it is read-only from outside.
         */
        private Integer video_id;
        private ImageBean cover;
        private int width;
        private int height;
        private String url;
        private String coverlocal;
        private String created_at;
        private Object resource;
        /**
         * The Java transient keyword keeps the Glide URL out of serialization, so a serialized or
         * parcelled Video comes back with glideUrl null until it is set again.
         */
        private transient GlideUrl glideUrl;

        public Integer getVideo_id() {
            return video_id;
        }

        public ImageBean getCover() {
            return cover;
        }

        public void setCover(ImageBean cover) {
            this.cover = cover;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCoverlocal() {
            return coverlocal;
        }

        public void setCoverlocal(String coverlocal) {
            this.coverlocal = coverlocal;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * The playable file the server attached; null while it is not ready.
         */
        public Object getResource() {
            return resource;
        }

        public GlideUrl getGlideUrl() {
            return glideUrl;
        }

        public void setGlideUrl(GlideUrl glideUrl) {
            this.glideUrl = glideUrl;
        }
    }

    /**
     * How much a feed was rewarded: {@code count} rewards adding up to {@code amount}.
     */
    public static class RewardBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * count has no setter; only amount does.
         */
        private int count;
        /**
         * The amount is kept as text, and no arithmetic is done on it here.
         */
        private String amount;

        public int getCount() {
            return count;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in DynamicDetailBean(Parcel) is the same. The list-page helpers (goods, feed_content_array, circleDynamicHeaderViewBean) are not parcelled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Long fields use writeValue, which tags the type so that null survives. int and long
        // fields are written raw.
        dest.writeValue(this.id);
        dest.writeValue(this.feed_mark);
        dest.writeValue(this.user_id);
        dest.writeString(this.title);
        dest.writeString(this.feed_content);
        dest.writeString(this.feed_content_html);
        dest.writeInt(this.feed_from);
        dest.writeInt(this.feed_digg_count);
        dest.writeLong(this.feed_comment_count);
        dest.writeInt(this.feed_view_count);
        dest.writeString(this.created_at);
        dest.writeInt(this.is_long);
        dest.writeInt(this.is_draft);
        dest.writeInt(this.state);
        // Booleans are written as a byte 1 or 0 and read back as != 0.
        dest.writeByte(this.has_digg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_collect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFollowed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.top);
        dest.writeString(this.city);
        dest.writeString(this.repostable_type);
        dest.writeValue(this.images);
        // Video is only Serializable, so writeValue stores it through Java serialization, dropping
        // its transient glideUrl on the way.
        dest.writeValue(this.video);
        dest.writeValue(this.topics);
        dest.writeValue(this.userInfoBean);
        dest.writeValue(this.qATopicListBean);
        dest.writeByte(this.adoption ? (byte) 1 : (byte) 0);
        dest.writeValue(this.categories);
        dest.writeValue(this.comments);
        dest.writeValue(this.digUserInfoList);
        dest.writeValue(this.reward);
        dest.writeValue(this.mLetter);
        dest.writeValue(this.qaBean);
        dest.writeValue(this.commodity);
        dest.writeValue(this.knowledge);
        dest.writeValue(this.infoBean);
        dest.writeValue(this.activitiesBean);
        dest.writeValue(this.hot_comment);
        dest.writeValue(this.top_pic);
        // friendlyContent and isDetail travel with the parcel. The copy therefore keeps the text
        // handleData chose, and handleData on the copy sizes images the same way.
        dest.writeString(this.friendlyContent);
        dest.writeInt(this.startPosition);
        dest.writeByte(this.isDetail ? (byte) 1 : (byte) 0);
    }

    @SuppressWarnings("unchecked")
    protected DynamicDetailBean(Parcel in) {
        // Every read must mirror writeToParcel in order and kind: writeValue pairs with readValue
        // and writeInt with readInt. One mismatch shifts all later fields.
        this.id = (Long) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.feed_mark = (Long) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.user_id = (Long) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.title = in.readString();
        this.feed_content = in.readString();
        this.feed_content_html = in.readString();
        this.feed_from = in.readInt();
        this.feed_digg_count = in.readInt();
        this.feed_comment_count = in.readLong();
        this.feed_view_count = in.readInt();
        this.created_at = in.readString();
        this.is_long = in.readInt();
        this.is_draft = in.readInt();
        this.state = in.readInt();
        this.has_digg = in.readByte() != 0;
        this.has_collect = in.readByte() != 0;
        this.isFollowed = in.readByte() != 0;
        this.top = in.readInt();
        this.city = in.readString();
        this.repostable_type = in.readString();
        // These casts are unchecked, so the element types of the lists are not verified here; a
        // wrong element fails only where it is used.
        this.images = (List<ImageBean>) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.video = (Video) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.topics = (List<CircleListBean>) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.userInfoBean = (UserInfoBean) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.qATopicListBean = (QATopicListBean) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.adoption = in.readByte() != 0;
        this.categories = (List<FeedTypeBean>) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.comments = (List<DynamicCommentBean>) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.digUserInfoList = (List<DynamicDigListBean>) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.reward = (RewardBean) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.mLetter = (Letter) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.qaBean = (QABean) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.commodity = (GoodsBean) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.knowledge = (KownledgeBean) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.infoBean = (InfoBean) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.activitiesBean = (ActivitiesBean) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.hot_comment = (DynamicCommentBean) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.top_pic = (ImageBean) in.readValue(DynamicDetailBean.class.getClassLoader());
        this.friendlyContent = in.readString();
        this.startPosition = in.readInt();
        // After this read, goods, feed_content_array and circleDynamicHeaderViewBean are null on
        // the copy, so getFeedContentArrayTotalStr returns "" for it.
        this.isDetail = in.readByte() != 0;
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<DynamicDetailBean> CREATOR = new Parcelable.Creator<DynamicDetailBean>() {
        @Override
        public DynamicDetailBean createFromParcel(Parcel source) {
            return new DynamicDetailBean(source);
        }

        @Override
        public DynamicDetailBean[] newArray(int size) {
            return new DynamicDetailBean[size];
        }
    };
}
