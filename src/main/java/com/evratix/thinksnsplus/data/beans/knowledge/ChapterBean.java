/*
 * Holds one chapter of a knowledge item: its free and paid text, its parent KownledgeBean, and
 * links to the previous and next chapters. It moves between components by Java serialization or as
 * a Parcel. writeToParcel and the Parcel constructor write and read the same ten fields in the
 * same order. Nullable boxed fields and nested objects go through writeValue/readValue, while the
 * primitive flag goes through a single byte.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A chapter of a knowledge item, with its free and paid parts.
 */
public class ChapterBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    private Long id;
    private Long knowledge_id;
    private String title;
    private String free_content;
    private String paid_content;
    /**
     * has_paid_content is a primitive flag that defaults to false, while published is a Boolean
     * that can also be null when its value was never set.
     */
    private boolean has_paid_content;
    private Boolean published;
    private KownledgeBean knowledge;
    /**
     * prev and next hold whole ChapterBean objects rather than ids, and either may be null. Each
     * nested chapter carries its own prev and next, so parcelling or serializing this chapter also
     * writes every chapter reachable through those links.
     */
    private ChapterBean prev;
    private ChapterBean next;

    public ChapterBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public void setKnowledge_id(Long knowledge_id) {
        this.knowledge_id = knowledge_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFree_content() {
        return free_content;
    }

    public void setFree_content(String free_content) {
        this.free_content = free_content;
    }

    public String getPaid_content() {
        return paid_content;
    }

    public void setPaid_content(String paid_content) {
        this.paid_content = paid_content;
    }

    public boolean getHas_paid_content() {
        return has_paid_content;
    }

    public void setHas_paid_content(boolean has_paid_content) {
        this.has_paid_content = has_paid_content;
    }

    public Boolean getPublished() {
        return published;
    }

    public void setPublished(Boolean published) {
        this.published = published;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(KownledgeBean knowledge) {
        this.knowledge = knowledge;
    }

    public ChapterBean getPrev() {
        return prev;
    }

    public void setPrev(ChapterBean prev) {
        this.prev = prev;
    }

    public ChapterBean getNext() {
        return next;
    }

    public void setNext(ChapterBean next) {
        this.next = next;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.knowledge_id);
        dest.writeString(this.title);
        dest.writeString(this.free_content);
        dest.writeString(this.paid_content);
        dest.writeByte(this.has_paid_content ? (byte) 1 : (byte) 0);
        // published goes through writeValue so that null, true and false each come back exactly as
        // written.
        dest.writeValue(this.published);
        dest.writeValue(this.knowledge);
        // Writing prev and next calls their own writeToParcel, nested inside this one.
        dest.writeValue(this.prev);
        dest.writeValue(this.next);
    }

    @SuppressWarnings("unchecked")
    protected ChapterBean(Parcel in) {
        // Reads follow the write order exactly: the two ids, the three strings, the flag byte, and
        // then the four writeValue slots.
        this.id = (Long) in.readValue(ChapterBean.class.getClassLoader());
        this.knowledge_id = (Long) in.readValue(ChapterBean.class.getClassLoader());
        this.title = in.readString();
        this.free_content = in.readString();
        this.paid_content = in.readString();
        this.has_paid_content = in.readByte() != 0;
        this.published = (Boolean) in.readValue(ChapterBean.class.getClassLoader());
        this.knowledge = (KownledgeBean) in.readValue(ChapterBean.class.getClassLoader());
        // The ChapterBean class loader lets readValue rebuild the nested chapters and the
        // KownledgeBean, which is in the same package.
        this.prev = (ChapterBean) in.readValue(ChapterBean.class.getClassLoader());
        this.next = (ChapterBean) in.readValue(ChapterBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChapterBean> CREATOR = new Parcelable.Creator<ChapterBean>() {
        @Override
        public ChapterBean createFromParcel(Parcel source) {
            return new ChapterBean(source);
        }

        @Override
        public ChapterBean[] newArray(int size) {
            return new ChapterBean[size];
        }
    };
}
