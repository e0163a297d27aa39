/*
 * Describes one knowledge item and lets it pass whole between Android components as a Parcelable
 * or a Serializable. Its fields are plain values with one getter and setter each. The only logic
 * is the Parcel round trip, where writeToParcel and the protected constructor must agree field by
 * field on order and on the kind of write used.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;

/**
 * A paid knowledge item (a course of chapters); {@code score} is its price in points.
 */
public class KownledgeBean implements Serializable, Parcelable {

    /**
     * An explicit value keeps Java serialization accepting stored or passed copies after members
     * are added, instead of failing on a recomputed id.
     */
    private static final long serialVersionUID = 1L;
    /**
     * A boxed Long, so an item without an id carries null; writeValue keeps that null across a
     * Parcel.
     */
    private Long id;
    private String title;
    private String subtitle;
    private String intro;
    private ImageBean cover;
    /**
     * Primitive longs such as score, price and chapters_count are 0 when never set, so a 0 cannot
     * be told apart from an absent value.
     */
    private long score;
    private long price;
    private long author_id;
    private UserInfoBean user;
    private long chapters_count;
    private int status;
    /**
     * A boxed Long, so a missing category is null rather than 0.
     */
    private Long category_id;
    /**
     * Whether the current user has bought the item.
     */
    private boolean purchased;
    /**
     * The current user's like state; like purchased, it goes into the Parcel as a single byte.
     */
    private boolean liked;
    /**
     * Time stamps are kept as the strings received and are null when absent.
     */
    private String topped_at;
    private String category_topped_at;
    private String deleted_at;
    /**
     * The current user’s order of the item, when bought.
     */
    private Long kown_order_id;

    /**
     * Fields start null, 0 or false until the setters fill them.
     */
    public KownledgeBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public ImageBean getCover() {
        return cover;
    }

    public void setCover(ImageBean cover) {
        this.cover = cover;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(long author_id) {
        this.author_id = author_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public long getChapters_count() {
        return chapters_count;
    }

    public void setChapters_count(long chapters_count) {
        this.chapters_count = chapters_count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Long category_id) {
        this.category_id = category_id;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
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

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public Long getKown_order_id() {
        return kown_order_id;
    }

    public void setKown_order_id(Long kown_order_id) {
        this.kown_order_id = kown_order_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the read order of KownledgeBean(Parcel). Since score and price are both
        // longs, swapping their two writes would silently give each field the other's value.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.intro);
        dest.writeValue(this.cover);
        dest.writeLong(this.score);
        dest.writeLong(this.price);
        dest.writeLong(this.author_id);
        dest.writeValue(this.user);
        dest.writeLong(this.chapters_count);
        dest.writeInt(this.status);
        dest.writeValue(this.category_id);
        // Booleans are written as one byte, 1 for true and 0 for false; the reader maps any
        // nonzero byte back to true.
        dest.writeByte(this.purchased ? (byte) 1 : (byte) 0);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeString(this.topped_at);
        dest.writeString(this.category_topped_at);
        dest.writeString(this.deleted_at);
        dest.writeValue(this.kown_order_id);
    }

    @SuppressWarnings("unchecked")
    protected KownledgeBean(Parcel in) {
        this.id = (Long) in.readValue(KownledgeBean.class.getClassLoader());
        this.title = in.readString();
        this.subtitle = in.readString();
        this.intro = in.readString();
        // The class loader is passed so that readValue can resolve app classes such as ImageBean
        // and UserInfoBean.
        this.cover = (ImageBean) in.readValue(KownledgeBean.class.getClassLoader());
        this.score = in.readLong();
        this.price = in.readLong();
        this.author_id = in.readLong();
        this.user = (UserInfoBean) in.readValue(KownledgeBean.class.getClassLoader());
        this.chapters_count = in.readLong();
        this.status = in.readInt();
        this.category_id = (Long) in.readValue(Long.class.getClassLoader());
        this.purchased = in.readByte() != 0;
        this.liked = in.readByte() != 0;
        this.topped_at = in.readString();
        this.category_topped_at = in.readString();
        this.deleted_at = in.readString();
        this.kown_order_id = (Long) in.readValue(KownledgeBean.class.getClassLoader());
    }

    /**
     * Lets Android rebuild the item from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<KownledgeBean> CREATOR = new Parcelable.Creator<KownledgeBean>() {
        @Override
        public KownledgeBean createFromParcel(Parcel source) {
            return new KownledgeBean(source);
        }

        @Override
        public KownledgeBean[] newArray(int size) {
            return new KownledgeBean[size];
        }
    };
}
