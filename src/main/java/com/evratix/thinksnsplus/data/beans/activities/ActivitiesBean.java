/*
 * Holds one event as a Serializable and Parcelable value object, with nested objects for its
 * image, its category and the current user's join state. writeToParcel writes the eleven fields in
 * declaration order, and the Parcel constructor reads them back in that same order. The three
 * nested objects go through writeValue and readValue, which record each object's kind so the
 * reader can rebuild it with a class loader; this also lets a null nested object pass through.
 * JoinInfoBean is a nested Parcelable with a single int and is parcelled in the same way.
 */
package com.evratix.thinksnsplus.data.beans.activities;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.baseproject.base.ImageBean;

import java.io.Serializable;

/**
 * An event users can join.
 */
public class ActivitiesBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * A primitive id, so an event without one reads as 0 and never as null.
     */
    private long id;
    private long user_id;
    private String title;
    private String content;
    private ImageBean avatar;
    private ActivitiesCategoryBean category;
    /**
     * date and date_end are kept as text as received; nothing here parses or compares them.
     */
    private String date;
    private String date_end;
    private String area;
    private String address;
    private JoinInfoBean join_info;

    public ActivitiesBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ImageBean getAvatar() {
        return avatar;
    }

    public void setAvatar(ImageBean avatar) {
        this.avatar = avatar;
    }

    public ActivitiesCategoryBean getCategory() {
        return category;
    }

    public void setCategory(ActivitiesCategoryBean category) {
        this.category = category;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate_end() {
        return date_end;
    }

    public void setDate_end(String date_end) {
        this.date_end = date_end;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public JoinInfoBean getJoin_info() {
        return join_info;
    }

    public void setJoin_info(JoinInfoBean join_info) {
        this.join_info = join_info;
    }

    /**
     * The current user and the event: has_join 1 when joined.
     */
    public static class JoinInfoBean implements Serializable, Parcelable {

        /**
         * JoinInfoBean shares nothing with the outer event except being parcelled inside it
         * through writeValue.
         */
        private static final long serialVersionUID = 1L;
        private int has_join;

        public JoinInfoBean() {
        }

        public int getHas_join() {
            return has_join;
        }

        public void setHas_join(int has_join) {
            this.has_join = has_join;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This is the only field, so the Parcel constructor reads exactly one int back.
            dest.writeInt(this.has_join);
        }

        @SuppressWarnings("unchecked")
        protected JoinInfoBean(Parcel in) {
            this.has_join = in.readInt();
        }

        /**
         * CREATOR is what lets readValue in ActivitiesBean rebuild a JoinInfoBean that writeValue
         * stored as a Parcelable.
         */
        public static final Parcelable.Creator<JoinInfoBean> CREATOR = new Parcelable.Creator<JoinInfoBean>() {
            @Override
            public JoinInfoBean createFromParcel(Parcel source) {
                return new JoinInfoBean(source);
            }

            @Override
            public JoinInfoBean[] newArray(int size) {
                return new JoinInfoBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.user_id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        // writeValue tags the avatar with its kind, whichever kind ImageBean is, so that readValue
        // can rebuild it; a null avatar is written as a null tag.
        dest.writeValue(this.avatar);
        dest.writeValue(this.category);
        dest.writeString(this.date);
        dest.writeString(this.date_end);
        dest.writeString(this.area);
        dest.writeString(this.address);
        dest.writeValue(this.join_info);
    }

    @SuppressWarnings("unchecked")
    protected ActivitiesBean(Parcel in) {
        // Fields are read in exactly the order writeToParcel wrote them; the Parcel carries no
        // field names, so reordering either side mismatches every field that follows.
        this.id = in.readLong();
        this.user_id = in.readLong();
        this.title = in.readString();
        this.content = in.readString();
        // The class loader of ActivitiesBean is passed so readValue can find ImageBean,
        // ActivitiesCategoryBean and JoinInfoBean when recreating them.
        this.avatar = (ImageBean) in.readValue(ActivitiesBean.class.getClassLoader());
        this.category = (ActivitiesCategoryBean) in.readValue(ActivitiesBean.class.getClassLoader());
        this.date = in.readString();
        this.date_end = in.readString();
        this.area = in.readString();
        this.address = in.readString();
        this.join_info = (JoinInfoBean) in.readValue(ActivitiesBean.class.getClassLoader());
    }

    /**
     * Android uses this to recreate an ActivitiesBean from a Parcel, for example when one arrives
     * as an Intent extra.
     */
    public static final Parcelable.Creator<ActivitiesBean> CREATOR = new Parcelable.Creator<ActivitiesBean>() {
        @Override
        public ActivitiesBean createFromParcel(Parcel source) {
            return new ActivitiesBean(source);
        }

        @Override
        public ActivitiesBean[] newArray(int size) {
            return new ActivitiesBean[size];
        }
    };
}
