package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * The counters and the user’s own marks of a feed.
 */
@Entity(nameInDb = "DYNAMIC_TOOL_BEAN")
public class DynamicToolBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    @Id
    private Long feed_mark;
    @Property(nameInDb = "FEED_DIGG_COUNT")
    private int feed_digg_count;
    @Property(nameInDb = "FEED_COMMENT_COUNT")
    private int feed_comment_count;
    @Property(nameInDb = "FEED_VIEW_COUNT")
    private int feed_view_count;
    @Property(nameInDb = "IS_DIGG_FEED")
    private int is_digg_feed;
    @Property(nameInDb = "IS_COLLECTION_FEED")
    private int is_collection_feed;

    public DynamicToolBean() {
    }

    /**
     * Used by DynamicToolBeanDao when reading a row; the order is the column order.
     */
    public DynamicToolBean(Long feed_mark, int feed_digg_count, int feed_comment_count, int feed_view_count, int is_digg_feed, int is_collection_feed) {
        this.feed_mark = feed_mark;
        this.feed_digg_count = feed_digg_count;
        this.feed_comment_count = feed_comment_count;
        this.feed_view_count = feed_view_count;
        this.is_digg_feed = is_digg_feed;
        this.is_collection_feed = is_collection_feed;
    }

    public Long getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(Long feed_mark) {
        this.feed_mark = feed_mark;
    }

    public int getFeed_digg_count() {
        return feed_digg_count;
    }

    public void setFeed_digg_count(int feed_digg_count) {
        this.feed_digg_count = feed_digg_count;
    }

    public int getFeed_comment_count() {
        return feed_comment_count;
    }

    public void setFeed_comment_count(int feed_comment_count) {
        this.feed_comment_count = feed_comment_count;
    }

    public int getFeed_view_count() {
        return feed_view_count;
    }

    public void setFeed_view_count(int feed_view_count) {
        this.feed_view_count = feed_view_count;
    }

    public int getIs_digg_feed() {
        return is_digg_feed;
    }

    public void setIs_digg_feed(int is_digg_feed) {
        this.is_digg_feed = is_digg_feed;
    }

    public int getIs_collection_feed() {
        return is_collection_feed;
    }

    public void setIs_collection_feed(int is_collection_feed) {
        this.is_collection_feed = is_collection_feed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in DynamicToolBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.feed_mark);
        dest.writeInt(this.feed_digg_count);
        dest.writeInt(this.feed_comment_count);
        dest.writeInt(this.feed_view_count);
        dest.writeInt(this.is_digg_feed);
        dest.writeInt(this.is_collection_feed);
    }

    @SuppressWarnings("unchecked")
    protected DynamicToolBean(Parcel in) {
        this.feed_mark = (Long) in.readValue(DynamicToolBean.class.getClassLoader());
        this.feed_digg_count = in.readInt();
        this.feed_comment_count = in.readInt();
        this.feed_view_count = in.readInt();
        this.is_digg_feed = in.readInt();
        this.is_collection_feed = in.readInt();
    }

    public static final Parcelable.Creator<DynamicToolBean> CREATOR = new Parcelable.Creator<DynamicToolBean>() {
        @Override
        public DynamicToolBean createFromParcel(Parcel source) {
            return new DynamicToolBean(source);
        }

        @Override
        public DynamicToolBean[] newArray(int size) {
            return new DynamicToolBean[size];
        }
    };
}
