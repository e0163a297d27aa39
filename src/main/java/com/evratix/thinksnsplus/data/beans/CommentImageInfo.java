/*
 * Describes one picture of a comment, both as a greenDAO entity stored in COMMENT_IMAGE_INFO
 * through CommentImageInfoDao and as a Parcelable and Serializable object that can be handed
 * between components. The six-argument constructor follows the column order, and writeToParcel and
 * the Parcel constructor follow one shared field order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * A picture attached to a comment.
 */
@Entity(nameInDb = "COMMENT_IMAGE_INFO")
public class CommentImageInfo implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * Null until the row is inserted; the DAO then sets it from the new row id.
     */
    @Id
    private Long id;
    @Property(nameInDb = "URL")
    private String url;
    @Property(nameInDb = "VENDOR")
    private String vendor;
    @Property(nameInDb = "MIME")
    private String mime;
    /**
     * A primitive long, so it is never null; its column is NOT NULL and a new bean starts at 0.
     */
    @Property(nameInDb = "SIZE")
    private long size;
    @Property(nameInDb = "NODE")
    private String node;

    public CommentImageInfo() {
    }

    /**
     * Used by CommentImageInfoDao when reading a row; the order is the column order.
     */
    public CommentImageInfo(Long id, String url, String vendor, String mime, long size, String node) {
        this.id = id;
        this.url = url;
        this.vendor = vendor;
        this.mime = mime;
        this.size = size;
        this.node = node;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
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

    /**
     * The read order in CommentImageInfo(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes through writeValue so that a null id is kept; the strings use writeString, which
        // also carries null.
        dest.writeValue(this.id);
        dest.writeString(this.url);
        dest.writeString(this.vendor);
        dest.writeString(this.mime);
        // size is written as a plain long at the fifth position and must be read with readLong at
        // the same position.
        dest.writeLong(this.size);
        dest.writeString(this.node);
    }

    @SuppressWarnings("unchecked")
    protected CommentImageInfo(Parcel in) {
        this.id = (Long) in.readValue(CommentImageInfo.class.getClassLoader());
        this.url = in.readString();
        this.vendor = in.readString();
        this.mime = in.readString();
        this.size = in.readLong();
        this.node = in.readString();
    }

    /**
     * Lets Android rebuild a CommentImageInfo from a parcel; newArray only makes an empty array of
     * the given size.
     */
    public static final Parcelable.Creator<CommentImageInfo> CREATOR = new Parcelable.Creator<CommentImageInfo>() {
        @Override
        public CommentImageInfo createFromParcel(Parcel source) {
            return new CommentImageInfo(source);
        }

        @Override
        public CommentImageInfo[] newArray(int size) {
            return new CommentImageInfo[size];
        }
    };
}
