/*
 * Holds one circle post draft as a greenDAO entity keyed by mark rather than by a field named id,
 * with a circle id, title, content and a creation time kept as text. The same object travels
 * through Parcel, written by writeToParcel and rebuilt by the protected Parcel constructor, or
 * through Java serialization.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * A circle post draft kept on this device.
 */
@Entity(nameInDb = "POST_DRAFT_BEAN")
public class PostDraftBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * mark is the primary key; as a boxed Long it may be null before the draft is first saved.
     */
    @Id
    private Long mark;
    @Property(nameInDb = "CIRCLE_ID")
    private Long circle_id;
    @Property(nameInDb = "TITLE")
    private String title;
    @Property(nameInDb = "CONTENT")
    private String content;
    @Property(nameInDb = "CREATE_TIME")
    private String create_time;

    public PostDraftBean() {
    }

    /**
     * Used by PostDraftBeanDao when reading a row; the order is the column order.
     */
    public PostDraftBean(Long mark, Long circle_id, String title, String content, String create_time) {
        this.mark = mark;
        this.circle_id = circle_id;
        this.title = title;
        this.content = content;
        this.create_time = create_time;
    }

    public Long getMark() {
        return mark;
    }

    public void setMark(Long mark) {
        this.mark = mark;
    }

    public Long getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(Long circle_id) {
        this.circle_id = circle_id;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in PostDraftBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both Long fields go through writeValue so that a null mark or circle id is kept; the
        // three strings may be null as well, since writeString accepts null.
        dest.writeValue(this.mark);
        dest.writeValue(this.circle_id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.create_time);
    }

    @SuppressWarnings("unchecked")
    protected PostDraftBean(Parcel in) {
        // Reads mark, circle_id and then the three strings, in the write order; reordering either
        // side would shift every later field.
        this.mark = (Long) in.readValue(PostDraftBean.class.getClassLoader());
        this.circle_id = (Long) in.readValue(PostDraftBean.class.getClassLoader());
        this.title = in.readString();
        this.content = in.readString();
        this.create_time = in.readString();
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<PostDraftBean> CREATOR = new Parcelable.Creator<PostDraftBean>() {
        @Override
        public PostDraftBean createFromParcel(Parcel source) {
            return new PostDraftBean(source);
        }

        @Override
        public PostDraftBean[] newArray(int size) {
            return new PostDraftBean[size];
        }
    };
}
