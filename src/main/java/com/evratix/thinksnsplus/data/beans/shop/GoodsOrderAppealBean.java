/*
 * Holds one appeal record for a shop order and carries it between Android components as a
 * Parcelable. Instances are built empty and filled through setters, or rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor must move the eleven fields in one shared order.
 * refusal_reason is another instance of this same type, so parcelling it recurses until a null
 * reference ends the chain.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.ImageBean;

import java.io.Serializable;
import java.util.List;

/**
 * The Parcel path is written by hand below, while Java serialisation uses the default
 * field-by-field form, which only succeeds if the images list and its elements are themselves
 * serializable at runtime.
 */
public class GoodsOrderAppealBean implements Serializable, Parcelable {
    /**
     * Fixed so Java serialisation compares this constant instead of a value computed from the
     * class layout.
     */
    private static final long serialVersionUID = -18429412111398664L;

    /**
     * Same type as the enclosing bean, so one appeal can hold a nested appeal-shaped record; null
     * is the normal end of that nesting.
     */
    private GoodsOrderAppealBean refusal_reason;
    private int id;
    private int order_id;
    private int user_id;
    private String type;
    private int status;
    private String created_at;
    private String accept_at;
    private String updated_at;
    private String content;
    /**
     * Parcelled with writeTypedList and rebuilt with ImageBean.CREATOR, so a null list comes back
     * as null rather than as an empty list.
     */
    private List<ImageBean> images;

    public GoodsOrderAppealBean() {
    }

    public String getAccept_at() {
        return accept_at;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public int getOrder_id() {
        return order_id;
    }

    public GoodsOrderAppealBean getRefusal_reason() {
        return refusal_reason;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAccept_at(String accept_at) {
        this.accept_at = accept_at;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setRefusal_reason(GoodsOrderAppealBean refusal_reason) {
        this.refusal_reason = refusal_reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Zero means the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android runtime calls this to rebuild instances, and so does readParcelable on a nested
     * refusal_reason; both routes end in the Parcel constructor below.
     */
    public static final Parcelable.Creator<GoodsOrderAppealBean> CREATOR = new Parcelable.Creator<GoodsOrderAppealBean>() {
        @Override
        public GoodsOrderAppealBean createFromParcel(Parcel in) {
            return new GoodsOrderAppealBean(in);
        }

        @Override
        public GoodsOrderAppealBean[] newArray(int size) {
            return new GoodsOrderAppealBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write has a matching read at the same position in the Parcel constructor, so
        // adding, removing or reordering a field on only one side shifts every later read.
        dest.writeParcelable(this.refusal_reason, flags);
        dest.writeInt(this.id);
        dest.writeInt(this.order_id);
        dest.writeInt(this.user_id);
        dest.writeString(this.type);
        dest.writeInt(this.status);
        dest.writeString(this.created_at);
        dest.writeString(this.accept_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.content);
        dest.writeTypedList(this.images);
    }

    public GoodsOrderAppealBean(Parcel in) {
        // Uses this class's own loader because the nested value has this same type.
        this.refusal_reason = in.readParcelable(GoodsOrderAppealBean.class.getClassLoader());
        this.id = in.readInt();
        this.order_id = in.readInt();
        this.user_id = in.readInt();
        this.type = in.readString();
        this.status = in.readInt();
        this.created_at = in.readString();
        this.accept_at = in.readString();
        this.updated_at = in.readString();
        this.content = in.readString();
        this.images = in.createTypedArrayList(ImageBean.CREATOR);
    }
}
