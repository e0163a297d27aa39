/*
 * Describes one comment entry, both as a greenDAO entity kept in COMMENTED_BEAN through
 * CommentedBeanDao and as a Parcelable and Serializable object passed between components. Every
 * field is an object type, so any of them, id included, may be null in memory, in the table and
 * across a parcel. The seven-argument constructor follows the column order, and the parcel code
 * uses one fixed field order for writing and reading.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * A comment someone made on the user’s content (the "commented me" list).
 */
@Entity(nameInDb = "COMMENTED_BEAN")
public class CommentedBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * Null until the row is inserted; the DAO then sets it from the new row id.
     */
    @Id
    private Long id;
    @Property(nameInDb = "USER_ID")
    private Long user_id;
    @Property(nameInDb = "TARGET_USER")
    private Long target_user;
    @Property(nameInDb = "CHANNEL")
    private String channel;
    @Property(nameInDb = "TARGET_ID")
    private Long target_id;
    @Property(nameInDb = "COMMENT_CONTENT")
    private String comment_content;
    /**
     * Kept as the text it was given; nothing here parses it as a date.
     */
    @Property(nameInDb = "CREATED_AT")
    private String created_at;

    public CommentedBean() {
    }

    /**
     * Used by CommentedBeanDao when reading a row; the order is the column order.
     */
    public CommentedBean(Long id, Long user_id, Long target_user, String channel, Long target_id, String comment_content, String created_at) {
        this.id = id;
        this.user_id = user_id;
        this.target_user = target_user;
        this.channel = channel;
        this.target_id = target_id;
        this.comment_content = comment_content;
        this.created_at = created_at;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public Long getTarget_user() {
        return target_user;
    }

    public void setTarget_user(Long target_user) {
        this.target_user = target_user;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Long getTarget_id() {
        return target_id;
    }

    public void setTarget_id(Long target_id) {
        this.target_id = target_id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in CommentedBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three Long ids use writeValue, whose type tag keeps null apart from a number, and
        // the strings use writeString, which also carries null.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeValue(this.target_user);
        dest.writeString(this.channel);
        dest.writeValue(this.target_id);
        dest.writeString(this.comment_content);
        dest.writeString(this.created_at);
    }

    @SuppressWarnings("unchecked")
    protected CommentedBean(Parcel in) {
        // The reads must follow the write order exactly: three Long values, a string, a Long, then
        // two strings; any shift would put values in the wrong fields or fail the casts.
        this.id = (Long) in.readValue(CommentedBean.class.getClassLoader());
        this.user_id = (Long) in.readValue(CommentedBean.class.getClassLoader());
        this.target_user = (Long) in.readValue(CommentedBean.class.getClassLoader());
        this.channel = in.readString();
        this.target_id = (Long) in.readValue(CommentedBean.class.getClassLoader());
        this.comment_content = in.readString();
        this.created_at = in.readString();
    }

    /**
     * Lets Android rebuild a CommentedBean from a parcel; newArray only makes an empty array of
     * the given size.
     */
    public static final Parcelable.Creator<CommentedBean> CREATOR = new Parcelable.Creator<CommentedBean>() {
        @Override
        public CommentedBean createFromParcel(Parcel source) {
            return new CommentedBean(source);
        }

        @Override
        public CommentedBean[] newArray(int size) {
            return new CommentedBean[size];
        }
    };
}
