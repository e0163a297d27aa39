/*
 * An IM group chat record that greenDAO stores as a row keyed by a local id, with the IM group id
 * kept unique. It can also be passed as a Serializable or as a Parcel. owner and
 * affiliations_count are primitives, so they are never null; the no-arg constructor leaves both at
 * 0.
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
 * An IM group chat the user is in.
 */
@Entity(nameInDb = "CHAT_GROUP_BEAN")
public class ChatGroupBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * Null until the row is inserted; im_group_id, not this id, is the unique value shared with
     * the IM side.
     */
    @Id
    private Long id;
    /**
     * Maps to a UNIQUE column: inserting a second row with an equal non-null im_group_id violates
     * the constraint, while SQLite allows any number of NULLs there.
     */
    @Property(nameInDb = "IM_GROUP_ID")
    @Unique
    private String im_group_id;
    @Property(nameInDb = "NAME")
    private String name;
    /**
     * Primitive, so it maps to a NOT NULL column and is always stored, as 0 when never set.
     */
    @Property(nameInDb = "OWNER")
    private long owner;
    @Property(nameInDb = "AFFILIATIONS_COUNT")
    private int affiliations_count;

    public ChatGroupBean() {
    }

    /**
     * Used by ChatGroupBeanDao when reading a row; the order is the column order.
     */
    public ChatGroupBean(Long id, String im_group_id, String name, long owner, int affiliations_count) {
        this.id = id;
        this.im_group_id = im_group_id;
        this.name = name;
        this.owner = owner;
        this.affiliations_count = affiliations_count;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIm_group_id() {
        return im_group_id;
    }

    public void setIm_group_id(String im_group_id) {
        this.im_group_id = im_group_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getOwner() {
        return owner;
    }

    public void setOwner(long owner) {
        this.owner = owner;
    }

    public int getAffiliations_count() {
        return affiliations_count;
    }

    public void setAffiliations_count(int affiliations_count) {
        this.affiliations_count = affiliations_count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in ChatGroupBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value so a null id comes back as null; writeString likewise keeps
        // null strings.
        dest.writeValue(this.id);
        dest.writeString(this.im_group_id);
        dest.writeString(this.name);
        dest.writeLong(this.owner);
        dest.writeInt(this.affiliations_count);
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side shifts all later
     * fields.
     */
    @SuppressWarnings("unchecked")
    protected ChatGroupBean(Parcel in) {
        this.id = (Long) in.readValue(ChatGroupBean.class.getClassLoader());
        this.im_group_id = in.readString();
        this.name = in.readString();
        this.owner = in.readLong();
        this.affiliations_count = in.readInt();
    }

    public static final Parcelable.Creator<ChatGroupBean> CREATOR = new Parcelable.Creator<ChatGroupBean>() {
        @Override
        public ChatGroupBean createFromParcel(Parcel source) {
            return new ChatGroupBean(source);
        }

        @Override
        public ChatGroupBean[] newArray(int size) {
            return new ChatGroupBean[size];
        }
    };
}
