/*
 * Holds one likes-ranking row, made of a user id and a count, as a greenDAO entity stored in
 * DIG_RANK_BEAN by DigRankBeanDao. It is also Parcelable: it writes and reads its three fields in
 * one fixed order so it can be put into Android bundles.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * A place on the likes ranking.
 */
@Entity(nameInDb = "DIG_RANK_BEAN")
public class DigRankBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * A null id lets SQLite choose the key on insert, and DigRankBeanDao then writes that key back
     * into this field.
     */
    @Id
    private Long id;
    @Property(nameInDb = "USER_ID")
    private Long user_id;
    /**
     * A primitive int, so its column is NOT NULL and a new bean counts 0.
     */
    @Property(nameInDb = "COUNT")
    private int count;

    public DigRankBean() {
    }

    /**
     * Used by DigRankBeanDao when reading a row; the order is the column order.
     */
    public DigRankBean(Long id, Long user_id, int count) {
        this.id = id;
        this.user_id = user_id;
        this.count = count;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in DigRankBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Long fields so that a null id or user id survives the round
        // trip; writeInt could not carry null.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeInt(this.count);
    }

    @SuppressWarnings("unchecked")
    protected DigRankBean(Parcel in) {
        this.id = (Long) in.readValue(DigRankBean.class.getClassLoader());
        this.user_id = (Long) in.readValue(DigRankBean.class.getClassLoader());
        this.count = in.readInt();
    }

    public static final Parcelable.Creator<DigRankBean> CREATOR = new Parcelable.Creator<DigRankBean>() {
        @Override
        public DigRankBean createFromParcel(Parcel source) {
            return new DigRankBean(source);
        }

        @Override
        public DigRankBean[] newArray(int size) {
            return new DigRankBean[size];
        }
    };
}
