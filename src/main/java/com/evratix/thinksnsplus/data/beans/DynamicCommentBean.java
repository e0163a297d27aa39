/*
 * Holds one comment on a feed in three forms: a greenDAO row in DYNAMIC_COMMENT_BEAN, a
 * Java-serializable object and an Android Parcelable. Fields tagged @Property map to columns that
 * DynamicCommentBeanDao binds and reads by position. The @Transient fields (replies, parent id,
 * reply target, send state) live only in memory and are never stored. Parcelling writes the stored
 * fields plus the reply list in a fixed order, and the Parcel constructor reads them back in that
 * same order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.source.local.data_convert.CommentImageInfoConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.UserInfoBeanConvert;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.annotation.Unique;

import java.io.Serializable;
import java.util.List;

/**
 * A comment on a feed.
 */
@Entity(nameInDb = "DYNAMIC_COMMENT_BEAN")
public class DynamicCommentBean implements Serializable, Parcelable {

    /**
     * Changing this value makes any copy serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The local row key. It is a Long so it can be null before the first insert; the DAO's
     * updateKeyAfterInsert then fills it with the SQLite row id.
     */
    @Id
    private Long _id;
    /**
     * Unique in the table. SQLite allows many rows where this is NULL, but two rows with the same
     * non-null comment_id conflict on insert.
     */
    @Property(nameInDb = "COMMENT_ID")
    @Unique
    private Long comment_id;
    @Property(nameInDb = "FEED_MARK")
    private Long feed_mark;
    /**
     * A primitive long, so the USER_ID column is NOT NULL and an unset author reads as 0.
     */
    @Property(nameInDb = "USER_ID")
    private long user_id;
    @Property(nameInDb = "COMMENT_CONTENT")
    private String comment_content;
    @Property(nameInDb = "CREATED_AT")
    private String created_at;
    @Property(nameInDb = "LIKES_COUNT")
    private int likes_count;
    /**
     * Booleans become INTEGER 1 or 0 in the table and a byte 1 or 0 in the parcel.
     */
    @Property(nameInDb = "HAS_LIKE")
    private boolean has_like;
    /**
     * A hot comment is shown at the top of the list.
     */
    @Property(nameInDb = "HOT")
    private boolean hot;
    /**
     * The image and the author below are stored as TEXT produced by their converters.
     */
    @Property(nameInDb = "IMAGE")
    @Convert(converter = CommentImageInfoConvert.class, columnType = String.class)
    private CommentImageInfo image;
    /**
     * The author, as the server embeds it.
     */
    @Property(nameInDb = "COMMENT_USER")
    @Convert(converter = UserInfoBeanConvert.class, columnType = String.class)
    private UserInfoBean commentUser;
    /**
     * The replies shown under the comment.
     */
    @Transient
    private List<DynamicCommentBean> replys;
    /**
     * The comment a reply belongs to (0: a comment on the feed), the user it answers, and whether it
     * is being sent, was sent or failed.
     */
    @Transient
    private long pid;
    @Transient
    private UserInfoBean replyUser;
    /**
     * Holds one of SEND_SUCCESS, SEND_ING or SEND_ERROR. Because it is transient, a comment read
     * from the table or unparcelled comes back with state 0, which is SEND_SUCCESS, and with pid
     * 0.
     */
    @Transient
    private int state;
    public static final int SEND_SUCCESS = 0;
    public static final int SEND_ING = 1;
    public static final int SEND_ERROR = 2;

    /**
     * Every field starts at its default: null, false or 0.
     */
    public DynamicCommentBean() {
    }

    /**
     * Used by DynamicCommentBeanDao when reading a row; the order is the column order.
     */
    public DynamicCommentBean(Long _id, Long comment_id, Long feed_mark, long user_id, String comment_content, String created_at, int likes_count, boolean has_like, boolean hot, CommentImageInfo image, UserInfoBean commentUser) {
        this._id = _id;
        this.comment_id = comment_id;
        this.feed_mark = feed_mark;
        this.user_id = user_id;
        this.comment_content = comment_content;
        this.created_at = created_at;
        this.likes_count = likes_count;
        this.has_like = has_like;
        this.hot = hot;
        this.image = image;
        this.commentUser = commentUser;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public Long getComment_id() {
        return comment_id;
    }

    public void setComment_id(Long comment_id) {
        this.comment_id = comment_id;
    }

    public Long getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(Long feed_mark) {
        this.feed_mark = feed_mark;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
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

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public boolean isHas_like() {
        return has_like;
    }

    public void setHas_like(boolean has_like) {
        this.has_like = has_like;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public CommentImageInfo getImage() {
        return image;
    }

    public void setImage(CommentImageInfo image) {
        this.image = image;
    }

    public UserInfoBean getCommentUserNoDB() {
        return commentUser;
    }

    public void setCommentUserNoDB(UserInfoBean commentUser) {
        this.commentUser = commentUser;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public UserInfoBean getReplyUser() {
        return replyUser;
    }

    public void setReplyUser(UserInfoBean replyUser) {
        this.replyUser = replyUser;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<DynamicCommentBean> getReplys() {
        return replys;
    }

    public void setReplys(List<DynamicCommentBean> replys) {
        this.replys = replys;
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in DynamicCommentBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Long fields go through writeValue, which records a type tag so that null survives.
        // Primitive fields are written directly.
        dest.writeValue(this._id);
        dest.writeValue(this.comment_id);
        dest.writeValue(this.feed_mark);
        dest.writeLong(this.user_id);
        dest.writeString(this.comment_content);
        dest.writeString(this.created_at);
        dest.writeInt(this.likes_count);
        dest.writeByte(this.has_like ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hot ? (byte) 1 : (byte) 0);
        dest.writeValue(this.image);
        dest.writeValue(this.commentUser);
        // Of the transient fields only the replies are parcelled; pid, replyUser and state are
        // left at their defaults on the receiving side.
        dest.writeValue(this.replys);
    }

    @SuppressWarnings("unchecked")
    protected DynamicCommentBean(Parcel in) {
        // Reads must follow writeToParcel field for field. Inserting or dropping one read shifts
        // every later read onto the wrong bytes.
        this._id = (Long) in.readValue(DynamicCommentBean.class.getClassLoader());
        this.comment_id = (Long) in.readValue(DynamicCommentBean.class.getClassLoader());
        this.feed_mark = (Long) in.readValue(DynamicCommentBean.class.getClassLoader());
        this.user_id = in.readLong();
        this.comment_content = in.readString();
        this.created_at = in.readString();
        this.likes_count = in.readInt();
        this.has_like = in.readByte() != 0;
        this.hot = in.readByte() != 0;
        this.image = (CommentImageInfo) in.readValue(DynamicCommentBean.class.getClassLoader());
        this.commentUser = (UserInfoBean) in.readValue(DynamicCommentBean.class.getClassLoader());
        // The cast is unchecked, so the element types of the list are not verified here; a wrong
        // element fails only where it is used.
        this.replys = (List<DynamicCommentBean>) in.readValue(DynamicCommentBean.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<DynamicCommentBean> CREATOR = new Parcelable.Creator<DynamicCommentBean>() {
        @Override
        public DynamicCommentBean createFromParcel(Parcel source) {
            return new DynamicCommentBean(source);
        }

        @Override
        public DynamicCommentBean[] newArray(int size) {
            return new DynamicCommentBean[size];
        }
    };
}
