/*
 * A greenDAO entity for table TOP_DYNAMIC_BEAN that pairs a type number with a list of feed ids.
 * The list is kept in one TEXT column through LongListConvert. The bean can also travel as a
 * Serializable or a Parcelable, and the Parcel constructor reads fields in the order writeToParcel
 * writes them.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.source.local.data_convert.LongListConvert;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;
import java.util.List;

/**
 * Which feeds are pinned on a list (type).
 */
@Entity(nameInDb = "TOP_DYNAMIC_BEAN")
public class TopDynamicBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * A nullable Long, so an unsaved bean has no key and SQLite assigns one on insert.
     */
    @Id
    private Long id;
    /**
     * A primitive long, so the TYPE column is NOT NULL and a type that was never set is stored as
     * 0.
     */
    @Property(nameInDb = "TYPE")
    private long type;
    /**
     * The converter writes the whole list into one TEXT column, and a null list is stored as NULL.
     */
    @Property(nameInDb = "TOP_DYNAMIC_IDS")
    @Convert(converter = LongListConvert.class, columnType = String.class)
    private List<Long> topDynamicIds;

    public TopDynamicBean() {
    }

    /**
     * Used by TopDynamicBeanDao when reading a row; the order is the column order.
     */
    public TopDynamicBean(Long id, long type, List<Long> topDynamicIds) {
        this.id = id;
        this.type = type;
        this.topDynamicIds = topDynamicIds;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public List<Long> getTopDynamicIds() {
        return topDynamicIds;
    }

    public void setTopDynamicIds(List<Long> topDynamicIds) {
        this.topDynamicIds = topDynamicIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in TopDynamicBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each value, so a null id or a null list survives the
        // round trip.
        dest.writeValue(this.id);
        dest.writeLong(this.type);
        dest.writeValue(this.topDynamicIds);
    }

    @SuppressWarnings("unchecked")
    protected TopDynamicBean(Parcel in) {
        this.id = (Long) in.readValue(TopDynamicBean.class.getClassLoader());
        this.type = in.readLong();
        // For a list written with writeValue, Parcel.readValue returns an ArrayList, whatever List
        // class was written.
        this.topDynamicIds = (List<Long>) in.readValue(TopDynamicBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<TopDynamicBean> CREATOR = new Parcelable.Creator<TopDynamicBean>() {
        @Override
        public TopDynamicBean createFromParcel(Parcel source) {
            return new TopDynamicBean(source);
        }

        @Override
        public TopDynamicBean[] newArray(int size) {
            return new TopDynamicBean[size];
        }
    };
}
