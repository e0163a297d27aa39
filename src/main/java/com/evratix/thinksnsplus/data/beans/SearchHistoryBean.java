/*
 * Stores one search query as a greenDAO entity row, and lets it travel between Android components
 * as a Parcelable or Serializable. New entries come from the two-argument constructor, which
 * stamps the current time and leaves id null so the key is assigned on insert.
 * SearchHistoryBeanDao reads rows through the four-argument constructor, and writeToParcel and the
 * Parcel constructor mirror each other field for field.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * A search the user made, per search page (type).
 */
@Entity(nameInDb = "SEARCH_HISTORY_BEAN")
public class SearchHistoryBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * A boxed Long, so null can mean not yet stored; the DAO then binds no key, and SQLite picks
     * one because _id is an INTEGER PRIMARY KEY.
     */
    @Id
    private Long id;
    @Property(nameInDb = "CONTENT")
    private String content;
    /**
     * The search page, a SearchModel value.
     */
    @Property(nameInDb = "TYPE")
    private int type;
    /**
     * Milliseconds since the epoch when the entry is made through the two-argument constructor.
     */
    @Property(nameInDb = "CREATE_TIME")
    private long create_time;

    public SearchHistoryBean() {
    }

    /**
     * Used by SearchHistoryBeanDao when reading a row; the order is the column order.
     */
    public SearchHistoryBean(Long id, String content, int type, long create_time) {
        this.id = id;
        this.content = content;
        this.type = type;
        this.create_time = create_time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public SearchHistoryBean(String content, int type) {
        this.content = content;
        this.type = type;
        // The time is taken when the object is built, not when it is inserted.
        this.create_time = System.currentTimeMillis();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in SearchHistoryBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for id because a null Long must survive the round trip, and writeLong
        // cannot carry null.
        dest.writeValue(this.id);
        dest.writeString(this.content);
        dest.writeInt(this.type);
        dest.writeLong(this.create_time);
    }

    @SuppressWarnings("unchecked")
    protected SearchHistoryBean(Parcel in) {
        // Reads must follow the write order exactly; swapping two lines here would put values into
        // the wrong fields.
        this.id = (Long) in.readValue(SearchHistoryBean.class.getClassLoader());
        this.content = in.readString();
        this.type = in.readInt();
        this.create_time = in.readLong();
    }

    public static final Parcelable.Creator<SearchHistoryBean> CREATOR = new Parcelable.Creator<SearchHistoryBean>() {
        @Override
        public SearchHistoryBean createFromParcel(Parcel source) {
            return new SearchHistoryBean(source);
        }

        @Override
        public SearchHistoryBean[] newArray(int size) {
            return new SearchHistoryBean[size];
        }
    };
}
