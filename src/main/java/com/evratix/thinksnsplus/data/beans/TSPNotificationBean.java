/*
 * Holds one row of TSPNOTIFICATION_BEAN as a mutable object that can pass between Android
 * components by Parcel or Java serialization. Besides the generated primary key it carries a
 * separate text notification_id with a UNIQUE constraint. The table can therefore hold at most one
 * row per non-null notification_id. All other values, including read_at and created_at, are kept
 * as raw strings.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Unique;

import java.io.Serializable;

/**
 * A notification of the user’s notice centre.
 */
@Entity(nameInDb = "TSPNOTIFICATION_BEAN")
public class TSPNotificationBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * This is the local SQLite key, assigned on insert when null, and it is separate from
     * notification_id.
     */
    @Id
    private Long id;
    /**
     * UNIQUE in SQLite allows several NULLs but rejects a second row with the same non-null value,
     * so a plain insert of a duplicate fails.
     */
    @Property(nameInDb = "NOTIFICATION_ID")
    @Unique
    private String notification_id;
    @Property(nameInDb = "TYPE")
    private String type;
    @Property(nameInDb = "DATA")
    private String data;
    /**
     * Stored as text exactly as given; nothing in this class parses it or derives a read state
     * from it.
     */
    @Property(nameInDb = "READ_AT")
    private String read_at;
    @Property(nameInDb = "CREATED_AT")
    private String created_at;

    /**
     * All fields start null.
     */
    public TSPNotificationBean() {
    }

    /**
     * Used by TSPNotificationBeanDao when reading a row; the order is the column order.
     */
    public TSPNotificationBean(Long id, String notification_id, String type, String data, String read_at, String created_at) {
        this.id = id;
        this.notification_id = notification_id;
        this.type = type;
        this.data = data;
        this.read_at = read_at;
        this.created_at = created_at;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNotification_id() {
        return notification_id;
    }

    public void setNotification_id(String notification_id) {
        this.notification_id = notification_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getRead_at() {
        return read_at;
    }

    public void setRead_at(String read_at) {
        this.read_at = read_at;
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
     * The read order in TSPNotificationBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null id distinct from any number. The String fields use writeString,
        // which also carries null.
        dest.writeValue(this.id);
        dest.writeString(this.notification_id);
        dest.writeString(this.type);
        dest.writeString(this.data);
        dest.writeString(this.read_at);
        dest.writeString(this.created_at);
    }

    @SuppressWarnings("unchecked")
    protected TSPNotificationBean(Parcel in) {
        // Every field after id is a String, so a reordering here would not fail but would shift
        // values into the wrong fields.
        this.id = (Long) in.readValue(TSPNotificationBean.class.getClassLoader());
        this.notification_id = in.readString();
        this.type = in.readString();
        this.data = in.readString();
        this.read_at = in.readString();
        this.created_at = in.readString();
    }

    /**
     * Required by Android to rebuild instances from a Parcel; newArray only allocates an empty
     * array.
     */
    public static final Parcelable.Creator<TSPNotificationBean> CREATOR = new Parcelable.Creator<TSPNotificationBean>() {
        @Override
        public TSPNotificationBean createFromParcel(Parcel source) {
            return new TSPNotificationBean(source);
        }

        @Override
        public TSPNotificationBean[] newArray(int size) {
            return new TSPNotificationBean[size];
        }
    };
}
