package com.evratix.thinksnsplus.data.beans;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * Where an image sits on the screen, so the big-image viewer can open from it and shrink back to it.
 */
public class AnimationRectBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * The whole image view, in screen coordinates.
     */
    private Rect globalRect;
    /**
     * The part of it that is visible, in screen coordinates.
     */
    private Rect visibleRect;

    public AnimationRectBean() {
    }

    public Rect getGlobalRect() {
        return globalRect;
    }

    public void setGlobalRect(Rect globalRect) {
        this.globalRect = globalRect;
    }

    public Rect getVisibleRect() {
        return visibleRect;
    }

    public void setVisibleRect(Rect visibleRect) {
        this.visibleRect = visibleRect;
    }

/**
 * The rectangles of the given image view as it is on screen now; null for no view.
 */
public static AnimationRectBean buildFromImageView(ImageView imageView) {
    if (imageView == null) {
        return null;
    }
    AnimationRectBean bean = new AnimationRectBean();
    int[] location = new int[2];
    imageView.getLocationOnScreen(location);
    bean.globalRect = new Rect(location[0], location[1], location[0] + imageView.getWidth(), location[1] + imageView.getHeight());
    bean.visibleRect = new Rect();
    imageView.getGlobalVisibleRect(bean.visibleRect);
    return bean;
}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.globalRect);
        dest.writeValue(this.visibleRect);
    }

    @SuppressWarnings("unchecked")
    protected AnimationRectBean(Parcel in) {
        this.globalRect = (Rect) in.readValue(AnimationRectBean.class.getClassLoader());
        this.visibleRect = (Rect) in.readValue(AnimationRectBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AnimationRectBean> CREATOR = new Parcelable.Creator<AnimationRectBean>() {
        @Override
        public AnimationRectBean createFromParcel(Parcel source) {
            return new AnimationRectBean(source);
        }

        @Override
        public AnimationRectBean[] newArray(int size) {
            return new AnimationRectBean[size];
        }
    };
}
