/*
 * Holds a refusal text and a list of pictures, and passes them by Java serialization or as an
 * Android Parcel, writing and reading the text first and the list second.
 */
package com.evratix.thinksnsplus.data.beans.shop.request;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.baseproject.base.ImageBean;

import java.io.Serializable;
import java.util.List;

/**
 * Why a refund was refused: the text and the pictures.
 */
public class GoodsOrderResusalResonBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    private String content;
    private List<ImageBean> images;

    public GoodsOrderResusalResonBean() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        // writeValue writes the list size and then each ImageBean as a typed value, so ImageBean
        // must be a type a Parcel can write; a null list stays null.
        dest.writeValue(this.images);
    }

    @SuppressWarnings("unchecked")
    protected GoodsOrderResusalResonBean(Parcel in) {
        this.content = in.readString();
        // The cast only checks that the value is a List, not its element types, so a wrong element
        // shows up only when it is used.
        this.images = (List<ImageBean>) in.readValue(GoodsOrderResusalResonBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<GoodsOrderResusalResonBean> CREATOR = new Parcelable.Creator<GoodsOrderResusalResonBean>() {
        @Override
        public GoodsOrderResusalResonBean createFromParcel(Parcel source) {
            return new GoodsOrderResusalResonBean(source);
        }

        @Override
        public GoodsOrderResusalResonBean[] newArray(int size) {
            return new GoodsOrderResusalResonBean[size];
        }
    };
}
