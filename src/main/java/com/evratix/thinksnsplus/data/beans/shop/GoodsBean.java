/*
 * Describes one mall goods item and lets it pass between Android components as a Parcelable or a
 * Serializable. The top-level fields sit beside three nested beans: ExtraBean for member prices,
 * MediaBean with its own VideoBean for pictures and video, and BuyConditionsBean for purchase
 * conditions and the user's progress. Each has its own writeToParcel, protected Parcel constructor
 * and CREATOR. Parceling a GoodsBean writes these nested objects with Parcel.writeValue and reads
 * them back in the same order. Apart from the constructor that sets only the id, the class holds
 * no logic: boxed fields keep null as a distinct value, while primitives default to 0 or false.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * A goods item of the mall. Prices are in cents; {@code score} is its price in points.
 * {@code type} is "member" for goods whose cash price only members see, "score" for goods bought with points.
 */
public class GoodsBean implements Serializable, Parcelable {

    /**
     * An explicit value keeps Java serialization accepting stored or passed copies after members
     * change, instead of failing on a recomputed id.
     */
    private static final long serialVersionUID = 1L;
    /**
     * A primitive long, so 0 means no id was given; GoodsBean(long) builds a bean that holds only
     * this id.
     */
    private long id;
    private String title;
    /**
     * The line shown under the title.
     */
    private String top_text;
    private String type;
    /**
     * price, score and market_price are primitive longs, so an absent amount reads as 0; all three
     * are parceled with writeLong.
     */
    private long price;
    private long score;
    private long market_price;
    /**
     * Held as an int, unlike the long prices, and parceled with writeInt.
     */
    private int freight;
    /**
     * Member prices by member level.
     */
    private ExtraBean extra;
    /**
     * Each MediaBean may have its image, its video or both set, so code reading it has to check
     * which one is non-null.
     */
    private List<MediaBean> photos;
    /**
     * Parceled with writeValue, so GoodsOptionBean must be a type Parcel can write, either
     * Parcelable or Serializable.
     */
    private List<GoodsOptionBean> sku;
    /**
     * The stock of goods without options; null when the goods record none (stock is kept per option).
     */
    private Integer inventory;
    /**
     * Provinces the goods are not sent to.
     */
    private List<String> remote_areas;
    /**
     * Notes the buyer must read before paying.
     */
    private String buying_read;
    /**
     * The goods' detail: its text and its pictures.
     */
    private String bottom_text;
    private List<ImageBean> content_images;
    /**
     * The quantity and limit fields are primitive ints that read 0 when never set, so code using
     * them as limits must decide what 0 means.
     */
    private int order_min_qty;
    private int order_max_qty;
    private int buy_limit_days;
    private int buy_limit_qty;
    /**
     * Time stamps are kept as the strings received and are null when absent.
     */
    private String deleted_at;
    private String topped_at;
    private String category_topped_at;
    /**
     * An Integer rather than an int, so a missing category is null; unboxing it into an int throws
     * NullPointerException.
     */
    private Integer category_id;
    private long user_id;
    private UserInfoBean user;
    private BrandBean brand;
    /**
     * liked and can_comment go into the Parcel as one byte each.
     */
    private boolean liked;
    private boolean can_comment;
    /**
     * What a buyer must have done before buying (null: nothing).
     */
    private BuyConditionsBean buy_conditions;
    /**
     * How much of it the current user has done.
     */
    private BuyConditionsBean user_done_stats;
    /**
     * The lottery running on the goods, if any.
     */
    private LotterySimpleBean lotteryActivityBean;
    /**
     * Set on the client: the order the goods were bought in.
     */
    private Long mall_order_id;
    /**
     * The goods attributes (brand, origin, packing ...).
     */
    private GoodsInfoBean data;

    /**
     * Fields start null, 0 or false until the setters fill them.
     */
    public GoodsBean() {
    }

    /**
     * Builds a bean with only the id set and every other field null, 0 or false.
     */
    public GoodsBean(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTop_text() {
        return top_text;
    }

    public void setTop_text(String top_text) {
        this.top_text = top_text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public long getMarket_price() {
        return market_price;
    }

    public void setMarket_price(long market_price) {
        this.market_price = market_price;
    }

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public List<MediaBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<MediaBean> photos) {
        this.photos = photos;
    }

    public List<GoodsOptionBean> getSku() {
        return sku;
    }

    public void setSku(List<GoodsOptionBean> sku) {
        this.sku = sku;
    }

    /**
     * Returns the boxed value unchanged. Check it for null before using it as a number, because
     * auto-unboxing null throws NullPointerException.
     */
    public Integer getInventory() {
        return inventory;
    }

    public List<String> getRemote_areas() {
        return remote_areas;
    }

    public void setRemote_areas(List<String> remote_areas) {
        this.remote_areas = remote_areas;
    }

    public String getBuying_read() {
        return buying_read;
    }

    public void setBuying_read(String buying_read) {
        this.buying_read = buying_read;
    }

    public String getBottom_text() {
        return bottom_text;
    }

    public void setBottom_text(String bottom_text) {
        this.bottom_text = bottom_text;
    }

    public List<ImageBean> getContent_images() {
        return content_images;
    }

    public void setContent_images(List<ImageBean> content_images) {
        this.content_images = content_images;
    }

    public int getOrder_min_qty() {
        return order_min_qty;
    }

    public void setOrder_min_qty(int order_min_qty) {
        this.order_min_qty = order_min_qty;
    }

    public int getOrder_max_qty() {
        return order_max_qty;
    }

    public void setOrder_max_qty(int order_max_qty) {
        this.order_max_qty = order_max_qty;
    }

    public int getBuy_limit_days() {
        return buy_limit_days;
    }

    public void setBuy_limit_days(int buy_limit_days) {
        this.buy_limit_days = buy_limit_days;
    }

    public int getBuy_limit_qty() {
        return buy_limit_qty;
    }

    public void setBuy_limit_qty(int buy_limit_qty) {
        this.buy_limit_qty = buy_limit_qty;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getTopped_at() {
        return topped_at;
    }

    public void setTopped_at(String topped_at) {
        this.topped_at = topped_at;
    }

    public String getCategory_topped_at() {
        return category_topped_at;
    }

    public void setCategory_topped_at(String category_topped_at) {
        this.category_topped_at = category_topped_at;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public BrandBean getBrand() {
        return brand;
    }

    public void setBrand(BrandBean brand) {
        this.brand = brand;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isCan_comment() {
        return can_comment;
    }

    public void setCan_comment(boolean can_comment) {
        this.can_comment = can_comment;
    }

    public BuyConditionsBean getBuy_conditions() {
        return buy_conditions;
    }

    public void setBuy_conditions(BuyConditionsBean buy_conditions) {
        this.buy_conditions = buy_conditions;
    }

    /**
     * Has the same type as getBuy_conditions, so each done count lines up field by field with a
     * required count. For example, comments 1 done lines up against comments 3 required.
     */
    public BuyConditionsBean getUser_done_stats() {
        return user_done_stats;
    }

    public void setUser_done_stats(BuyConditionsBean user_done_stats) {
        this.user_done_stats = user_done_stats;
    }

    public LotterySimpleBean getLotteryActivityBean() {
        return lotteryActivityBean;
    }

    public void setLotteryActivityBean(LotterySimpleBean lotteryActivityBean) {
        this.lotteryActivityBean = lotteryActivityBean;
    }

    public Long getMall_order_id() {
        return mall_order_id;
    }

    public void setMall_order_id(Long mall_order_id) {
        this.mall_order_id = mall_order_id;
    }

    public GoodsInfoBean getData() {
        return data;
    }

    public void setData(GoodsInfoBean data) {
        this.data = data;
    }

    /**
     * Member prices in cents: {@code low} and {@code middle} by member level, {@code mine} the discount for the current user.
     */
    public static class ExtraBean implements Serializable, Parcelable {

        private static final long serialVersionUID = 1L;
        /**
         * All three are boxed Longs, so a level without a member price is null rather than 0, and
         * writeValue keeps that null across a Parcel.
         */
        private Long mine;
        private Long low;
        private Long middle;

        public ExtraBean() {
        }

        public Long getMine() {
            return mine;
        }

        public void setMine(Long mine) {
            this.mine = mine;
        }

        public Long getLow() {
            return low;
        }

        public void setLow(Long low) {
            this.low = low;
        }

        public Long getMiddle() {
            return middle;
        }

        public void setMiddle(Long middle) {
            this.middle = middle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order mine, low, middle must match the three reads in the Parcel
            // constructor below; all three are Longs, so a swap would go unnoticed.
            dest.writeValue(this.mine);
            dest.writeValue(this.low);
            dest.writeValue(this.middle);
        }

        @SuppressWarnings("unchecked")
        protected ExtraBean(Parcel in) {
            // Reads back in write order; readValue returns null where null was written.
            this.mine = (Long) in.readValue(ExtraBean.class.getClassLoader());
            this.low = (Long) in.readValue(ExtraBean.class.getClassLoader());
            this.middle = (Long) in.readValue(ExtraBean.class.getClassLoader());
        }

        /**
         * Each nested bean has a CREATOR like this one, which is what lets the outer readValue
         * rebuild it by class name.
         */
        public static final Parcelable.Creator<ExtraBean> CREATOR = new Parcelable.Creator<ExtraBean>() {
            @Override
            public ExtraBean createFromParcel(Parcel source) {
                return new ExtraBean(source);
            }

            @Override
            public ExtraBean[] newArray(int size) {
                return new ExtraBean[size];
            }
        };
    }

    /**
     * A goods picture, or a video with its cover picture.
     */
    public static class MediaBean implements Serializable, Parcelable {

        private static final long serialVersionUID = 1L;
        /**
         * Either field may be null; writeValue records that, so the reader gets null back.
         */
        private ImageBean image;
        private VideoBean video;

        public MediaBean() {
        }

        public ImageBean getImage() {
            return image;
        }

        public void setImage(ImageBean image) {
            this.image = image;
        }

        public VideoBean getVideo() {
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        /**
         * A goods video: its address and its storage node.
         */
        public static class VideoBean implements Serializable, Parcelable {

            private static final long serialVersionUID = 1L;
            /**
             * Both are plain strings: writeString marks a null, and readString returns null for
             * it.
             */
            private String url;
            private String node;

            public VideoBean() {
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getNode() {
                return node;
            }

            public void setNode(String node) {
                this.node = node;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // url is written before node, and the Parcel constructor reads them in that order;
                // both are strings, so a swap would go unnoticed.
                dest.writeString(this.url);
                dest.writeString(this.node);
            }

            @SuppressWarnings("unchecked")
            protected VideoBean(Parcel in) {
                this.url = in.readString();
                this.node = in.readString();
            }

            public static final Parcelable.Creator<VideoBean> CREATOR = new Parcelable.Creator<VideoBean>() {
                @Override
                public VideoBean createFromParcel(Parcel source) {
                    return new VideoBean(source);
                }

                @Override
                public VideoBean[] newArray(int size) {
                    return new VideoBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The image is written before the video; ImageBean resolves through the class loader
            // the reader passes.
            dest.writeValue(this.image);
            dest.writeValue(this.video);
        }

        @SuppressWarnings("unchecked")
        protected MediaBean(Parcel in) {
            this.image = (ImageBean) in.readValue(MediaBean.class.getClassLoader());
            this.video = (VideoBean) in.readValue(MediaBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<MediaBean> CREATOR = new Parcelable.Creator<MediaBean>() {
            @Override
            public MediaBean createFromParcel(Parcel source) {
                return new MediaBean(source);
            }

            @Override
            public MediaBean[] newArray(int size) {
                return new MediaBean[size];
            }
        };
    }

    /**
     * Counts of actions (check-ins, comments, invited users, ...); null means no condition on that action.
     */
    public static class BuyConditionsBean implements Serializable, Parcelable {

        private static final long serialVersionUID = 1L;
        /**
         * Each count is an Integer, so null (no condition) stays different from 0. GoodsBean uses
         * this one class for both the conditions and the user's progress.
         */
        private Integer topics;
        private Integer invite_users;
        private Integer share_topics;
        private Integer topic_feeds;
        private Integer comments;
        private Integer checkin;
        private Integer share_commodities;

        public BuyConditionsBean() {
        }

        public Integer getTopics() {
            return topics;
        }

        public void setTopics(Integer topics) {
            this.topics = topics;
        }

        public Integer getInvite_users() {
            return invite_users;
        }

        public void setInvite_users(Integer invite_users) {
            this.invite_users = invite_users;
        }

        public Integer getShare_topics() {
            return share_topics;
        }

        public void setShare_topics(Integer share_topics) {
            this.share_topics = share_topics;
        }

        public Integer getTopic_feeds() {
            return topic_feeds;
        }

        public void setTopic_feeds(Integer topic_feeds) {
            this.topic_feeds = topic_feeds;
        }

        public Integer getComments() {
            return comments;
        }

        public void setComments(Integer comments) {
            this.comments = comments;
        }

        public Integer getCheckin() {
            return checkin;
        }

        public void setCheckin(Integer checkin) {
            this.checkin = checkin;
        }

        public Integer getShare_commodities() {
            return share_commodities;
        }

        public void setShare_commodities(Integer share_commodities) {
            this.share_commodities = share_commodities;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All seven counts go through writeValue to keep their nulls, in the order that
            // BuyConditionsBean(Parcel) reads them.
            dest.writeValue(this.topics);
            dest.writeValue(this.invite_users);
            dest.writeValue(this.share_topics);
            dest.writeValue(this.topic_feeds);
            dest.writeValue(this.comments);
            dest.writeValue(this.checkin);
            dest.writeValue(this.share_commodities);
        }

        @SuppressWarnings("unchecked")
        protected BuyConditionsBean(Parcel in) {
            // Each read takes the next value in write order, so the field order of the two methods
            // must stay identical.
            this.topics = (Integer) in.readValue(BuyConditionsBean.class.getClassLoader());
            this.invite_users = (Integer) in.readValue(BuyConditionsBean.class.getClassLoader());
            this.share_topics = (Integer) in.readValue(BuyConditionsBean.class.getClassLoader());
            this.topic_feeds = (Integer) in.readValue(BuyConditionsBean.class.getClassLoader());
            this.comments = (Integer) in.readValue(BuyConditionsBean.class.getClassLoader());
            this.checkin = (Integer) in.readValue(BuyConditionsBean.class.getClassLoader());
            this.share_commodities = (Integer) in.readValue(BuyConditionsBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<BuyConditionsBean> CREATOR = new Parcelable.Creator<BuyConditionsBean>() {
            @Override
            public BuyConditionsBean createFromParcel(Parcel source) {
                return new BuyConditionsBean(source);
            }

            @Override
            public BuyConditionsBean[] newArray(int size) {
                return new BuyConditionsBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in field order, and the protected constructor below reads the same sequence. A
        // new field must go in at the same place in both methods, or the later reads shift into
        // the wrong fields.
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.top_text);
        dest.writeString(this.type);
        dest.writeLong(this.price);
        dest.writeLong(this.score);
        dest.writeLong(this.market_price);
        dest.writeInt(this.freight);
        // Nested beans go through writeValue. For Parcelable ones such as ExtraBean it also writes
        // the class name, so the reader needs a class loader that can see these classes.
        dest.writeValue(this.extra);
        // Lists are written element by element with writeValue, so MediaBean and every other
        // element type must be writable by Parcel.
        dest.writeValue(this.photos);
        dest.writeValue(this.sku);
        dest.writeValue(this.inventory);
        dest.writeValue(this.remote_areas);
        dest.writeString(this.buying_read);
        dest.writeString(this.bottom_text);
        dest.writeValue(this.content_images);
        dest.writeInt(this.order_min_qty);
        dest.writeInt(this.order_max_qty);
        dest.writeInt(this.buy_limit_days);
        dest.writeInt(this.buy_limit_qty);
        dest.writeString(this.deleted_at);
        dest.writeString(this.topped_at);
        dest.writeString(this.category_topped_at);
        dest.writeValue(this.category_id);
        dest.writeLong(this.user_id);
        dest.writeValue(this.user);
        dest.writeValue(this.brand);
        // Booleans are written as one byte, 1 for true and 0 for false; the reader maps any
        // nonzero byte back to true.
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.can_comment ? (byte) 1 : (byte) 0);
        dest.writeValue(this.buy_conditions);
        dest.writeValue(this.user_done_stats);
        dest.writeValue(this.lotteryActivityBean);
        dest.writeValue(this.mall_order_id);
        dest.writeValue(this.data);
    }

    @SuppressWarnings("unchecked")
    protected GoodsBean(Parcel in) {
        // Reads in exactly the writeToParcel order; GoodsBean's loader lets readValue find the
        // app's nested and list element classes.
        this.id = in.readLong();
        this.title = in.readString();
        this.top_text = in.readString();
        this.type = in.readString();
        this.price = in.readLong();
        this.score = in.readLong();
        this.market_price = in.readLong();
        this.freight = in.readInt();
        this.extra = (ExtraBean) in.readValue(GoodsBean.class.getClassLoader());
        // The cast is unchecked: readValue returns a plain List whose elements are whatever
        // writeToParcel put in.
        this.photos = (List<MediaBean>) in.readValue(GoodsBean.class.getClassLoader());
        this.sku = (List<GoodsOptionBean>) in.readValue(GoodsBean.class.getClassLoader());
        // Integer is a platform type, so the loader passed here makes no difference to reading it.
        this.inventory = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remote_areas = (List<String>) in.readValue(GoodsBean.class.getClassLoader());
        this.buying_read = in.readString();
        this.bottom_text = in.readString();
        this.content_images = (List<ImageBean>) in.readValue(GoodsBean.class.getClassLoader());
        this.order_min_qty = in.readInt();
        this.order_max_qty = in.readInt();
        this.buy_limit_days = in.readInt();
        this.buy_limit_qty = in.readInt();
        this.deleted_at = in.readString();
        this.topped_at = in.readString();
        this.category_topped_at = in.readString();
        this.category_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.user_id = in.readLong();
        this.user = (UserInfoBean) in.readValue(GoodsBean.class.getClassLoader());
        this.brand = (BrandBean) in.readValue(GoodsBean.class.getClassLoader());
        this.liked = in.readByte() != 0;
        this.can_comment = in.readByte() != 0;
        this.buy_conditions = (BuyConditionsBean) in.readValue(GoodsBean.class.getClassLoader());
        this.user_done_stats = (BuyConditionsBean) in.readValue(GoodsBean.class.getClassLoader());
        // The lottery, the order id and the attributes come last, matching the final writes of
        // writeToParcel.
        this.lotteryActivityBean = (LotterySimpleBean) in.readValue(GoodsBean.class.getClassLoader());
        this.mall_order_id = (Long) in.readValue(GoodsBean.class.getClassLoader());
        this.data = (GoodsInfoBean) in.readValue(GoodsBean.class.getClassLoader());
    }

    /**
     * Lets Android rebuild the goods from a Parcel through the protected constructor, for example
     * when it is passed in an Intent or a Bundle.
     */
    public static final Parcelable.Creator<GoodsBean> CREATOR = new Parcelable.Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };
}
