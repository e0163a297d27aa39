package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Unique;

import java.io.Serializable;

/**
 * Unread counts by kind (likes, comments, notices) as the server last reported them.
 */
@Entity(nameInDb = "FLUSH_MESSAGES")
public class FlushMessages implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    @Id
    private Long id;
    @Property(nameInDb = "KEY")
    @Unique
    private String key;
    @Property(nameInDb = "COUNT")
    private int count;
    @Property(nameInDb = "UIDS")
    private String uids;
    @Property(nameInDb = "TIME")
    private long time;
    @Property(nameInDb = "IS_READ")
    private boolean isRead;

    public FlushMessages() {
    }

    /**
     * Used by FlushMessagesDao when reading a row; the order is the column order.
     */
    public FlushMessages(Long id, String key, int count, String uids, long time, boolean isRead) {
        this.id = id;
        this.key = key;
        this.count = count;
        this.uids = uids;
        this.time = time;
        this.isRead = isRead;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getUids() {
        return uids;
    }

    public void setUids(String uids) {
        this.uids = uids;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in FlushMessages(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.key);
        dest.writeInt(this.count);
        dest.writeString(this.uids);
        dest.writeLong(this.time);
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
    }

    @SuppressWarnings("unchecked")
    protected FlushMessages(Parcel in) {
        this.id = (Long) in.readValue(FlushMessages.class.getClassLoader());
        this.key = in.readString();
        this.count = in.readInt();
        this.uids = in.readString();
        this.time = in.readLong();
        this.isRead = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FlushMessages> CREATOR = new Parcelable.Creator<FlushMessages>() {
        @Override
        public FlushMessages createFromParcel(Parcel source) {
            return new FlushMessages(source);
        }

        @Override
        public FlushMessages[] newArray(int size) {
            return new FlushMessages[size];
        }
    };
}
