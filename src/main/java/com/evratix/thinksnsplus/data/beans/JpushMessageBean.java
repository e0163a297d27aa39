/*
 * Holds one received push message as a greenDAO entity with its type, message text, extras text, a
 * creat_time long and a read flag. It can pass through Parcel, via writeToParcel and the protected
 * Parcel constructor kept in the same field order, or through Java serialization.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * A push message received on this device.
 */
@Entity(nameInDb = "JPUSH_MESSAGE_BEAN")
public class JpushMessageBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    @Id
    private Long id;
    @Property(nameInDb = "TYPE")
    private String type;
    @Property(nameInDb = "MESSAGE")
    private String message;
    @Property(nameInDb = "EXTRAS")
    private String extras;
    /**
     * A primitive long in a NOT NULL column, 0 until set; the code puts no unit on it.
     */
    @Property(nameInDb = "CREAT_TIME")
    private long creat_time;
    /**
     * A primitive flag, false until set; JpushMessageBeanDao stores it as 0 or 1.
     */
    @Property(nameInDb = "IS_READ")
    private boolean is_read;

    public JpushMessageBean() {
    }

    /**
     * Used by JpushMessageBeanDao when reading a row; the order is the column order.
     */
    public JpushMessageBean(Long id, String type, String message, String extras, long creat_time, boolean is_read) {
        this.id = id;
        this.type = type;
        this.message = message;
        this.extras = extras;
        this.creat_time = creat_time;
        this.is_read = is_read;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public long getCreat_time() {
        return creat_time;
    }

    public void setCreat_time(long creat_time) {
        this.creat_time = creat_time;
    }

    /**
     * Named getIs_read, not isIs_read, and JpushMessageBeanDao calls it by this name when binding,
     * so a rename must follow there.
     */
    public boolean getIs_read() {
        return is_read;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in JpushMessageBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes through writeValue so that a null key survives; the three strings may be
        // null as well, since writeString accepts null.
        dest.writeValue(this.id);
        dest.writeString(this.type);
        dest.writeString(this.message);
        dest.writeString(this.extras);
        dest.writeLong(this.creat_time);
        // The flag is written as one byte, 1 for true and 0 for false; the reader takes any
        // nonzero byte as true.
        dest.writeByte(this.is_read ? (byte) 1 : (byte) 0);
    }

    @SuppressWarnings("unchecked")
    protected JpushMessageBean(Parcel in) {
        // readValue returns null when a null id was written, so the cast can yield null for an
        // unsaved message.
        this.id = (Long) in.readValue(JpushMessageBean.class.getClassLoader());
        this.type = in.readString();
        this.message = in.readString();
        this.extras = in.readString();
        this.creat_time = in.readLong();
        this.is_read = in.readByte() != 0;
    }

    public static final Parcelable.Creator<JpushMessageBean> CREATOR = new Parcelable.Creator<JpushMessageBean>() {
        @Override
        public JpushMessageBean createFromParcel(Parcel source) {
            return new JpushMessageBean(source);
        }

        @Override
        public JpushMessageBean[] newArray(int size) {
            return new JpushMessageBean[size];
        }
    };
}
