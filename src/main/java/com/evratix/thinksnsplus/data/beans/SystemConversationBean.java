/*
 * Holds one row of the SYSTEM_CONVERSATION_BEAN table as a plain mutable object. The same object
 * can also pass between Android components by Parcel or by Java serialization. greenDAO maps each
 * annotated field to the column named in nameInDb and fills instances through the all-fields
 * constructor. The Parcel constructor and writeToParcel must stay in step field by field.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * A message of the system/feedback conversation.
 */
@Entity(nameInDb = "SYSTEM_CONVERSATION_BEAN")
public class SystemConversationBean implements Serializable, Parcelable {

    /**
     * Declared explicitly so Java serialization does not compute one from the class shape.
     * Existing serialized forms then stay readable after compatible field changes, unless this
     * number changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * A boxed Long so it can be null before the first insert. SQLite then assigns the key and the
     * DAO writes it back here.
     */
    @Id
    private Long id;
    @Property(nameInDb = "TYPE")
    private String type;
    /**
     * This and the other long fields are primitives, so they default to 0 when unset and map to
     * NOT NULL columns. A missing value cannot be told apart from 0.
     */
    @Property(nameInDb = "USER_ID")
    private long user_id;
    @Property(nameInDb = "TO_USER_ID")
    private long to_user_id;
    @Property(nameInDb = "CONTENT")
    private String content;
    @Property(nameInDb = "SYSTEM_MARK")
    private long system_mark;
    @Property(nameInDb = "CREATED_AT")
    private String created_at;

    /**
     * Leaves every String and the id null and every long at 0, so callers fill values through the
     * setters before inserting.
     */
    public SystemConversationBean() {
    }

    /**
     * Used by SystemConversationBeanDao when reading a row; the order is the column order.
     */
    public SystemConversationBean(Long id, String type, long user_id, long to_user_id, String content, long system_mark, String created_at) {
        this.id = id;
        this.type = type;
        this.user_id = user_id;
        this.to_user_id = to_user_id;
        this.content = content;
        this.system_mark = system_mark;
        this.created_at = created_at;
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

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(long to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getSystem_mark() {
        return system_mark;
    }

    public void setSystem_mark(long system_mark) {
        this.system_mark = system_mark;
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
     * The read order in SystemConversationBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue, unlike writeLong, records a type tag and so can carry a null id. The
        // matching readValue in the Parcel constructor returns null for it.
        dest.writeValue(this.id);
        dest.writeString(this.type);
        dest.writeLong(this.user_id);
        dest.writeLong(this.to_user_id);
        dest.writeString(this.content);
        dest.writeLong(this.system_mark);
        dest.writeString(this.created_at);
    }

    /**
     * Swapping two reads of the same type would not fail but would silently swap values. For
     * example, user_id and to_user_id would trade places.
     */
    @SuppressWarnings("unchecked")
    protected SystemConversationBean(Parcel in) {
        // The cast holds because writeToParcel wrote a Long or null into this slot.
        this.id = (Long) in.readValue(SystemConversationBean.class.getClassLoader());
        this.type = in.readString();
        this.user_id = in.readLong();
        this.to_user_id = in.readLong();
        this.content = in.readString();
        this.system_mark = in.readLong();
        this.created_at = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel, for example when one is put into an Intent or
     * Bundle. newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<SystemConversationBean> CREATOR = new Parcelable.Creator<SystemConversationBean>() {
        @Override
        public SystemConversationBean createFromParcel(Parcel source) {
            return new SystemConversationBean(source);
        }

        @Override
        public SystemConversationBean[] newArray(int size) {
            return new SystemConversationBean[size];
        }
    };
}
