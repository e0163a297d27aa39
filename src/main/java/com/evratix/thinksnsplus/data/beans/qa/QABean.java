/*
 * Holds one question with its author, reward, adoption and favorite flags, counts and timestamps.
 * Getters and setters expose the fields. writeToParcel and the Parcel constructor copy them in one
 * fixed order. CREATOR rebuilds the bean from a parcel, and Serializable lets it also go through
 * Java serialization.
 */
package com.evratix.thinksnsplus.data.beans.qa;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;

/**
 * A question and answer post; {@code offer} is the reward in points.
 */
public class QABean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * The post id is an int, while author_id is a long; the two cross a parcel through writeInt
     * and writeLong respectively.
     */
    private int id;
    private String title;
    private String content;
    private long author_id;
    private UserInfoBean author;
    private int offer;
    /**
     * Both flags are primitives, so they are false when never set.
     */
    private boolean adoption;
    private boolean favorited;
    private int comments_count;
    private int favorites_count;
    private String created_at;
    private String updated_at;
    private String deleted_at;

    public QABean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(long author_id) {
        this.author_id = author_id;
    }

    public UserInfoBean getAuthor() {
        return author;
    }

    public void setAuthor(UserInfoBean author) {
        this.author = author;
    }

    public int getOffer() {
        return offer;
    }

    public void setOffer(int offer) {
        this.offer = offer;
    }

    public boolean getAdoption() {
        return adoption;
    }

    public void setAdoption(boolean adoption) {
        this.adoption = adoption;
    }

    public boolean getFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public int getFavorites_count() {
        return favorites_count;
    }

    public void setFavorites_count(int favorites_count) {
        this.favorites_count = favorites_count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these values back in this exact order; any change here must
        // be mirrored there or later fields get the wrong data.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeLong(this.author_id);
        dest.writeValue(this.author);
        dest.writeInt(this.offer);
        // Parcel has no plain boolean writer here, so each flag goes as one byte. For example,
        // adoption true is written as 1 and read back as 1 != 0, which is true; false goes as 0
        // and comes back false.
        dest.writeByte(this.adoption ? (byte) 1 : (byte) 0);
        dest.writeByte(this.favorited ? (byte) 1 : (byte) 0);
        dest.writeInt(this.comments_count);
        dest.writeInt(this.favorites_count);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.deleted_at);
    }

    @SuppressWarnings("unchecked")
    protected QABean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.author_id = in.readLong();
        // The author is read with this class's loader so readValue can load the user bean's class;
        // strings and numbers need none.
        this.author = (UserInfoBean) in.readValue(QABean.class.getClassLoader());
        this.offer = in.readInt();
        this.adoption = in.readByte() != 0;
        this.favorited = in.readByte() != 0;
        this.comments_count = in.readInt();
        this.favorites_count = in.readInt();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.deleted_at = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate the bean from a parcel.
     */
    public static final Parcelable.Creator<QABean> CREATOR = new Parcelable.Creator<QABean>() {
        @Override
        public QABean createFromParcel(Parcel source) {
            return new QABean(source);
        }

        @Override
        public QABean[] newArray(int size) {
            return new QABean[size];
        }
    };
}
