/*
 * An ArrayList of order entries that can also cross an Android Parcel, where it is stored as a
 * typed list of its elements.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 多个商品购买
 */
public class SubGoodsOrder extends ArrayList<GoodsOrderBean> implements Parcelable {

    private static final long serialVersionUID = -6311201255551611229L;

    public static final Parcelable.Creator<SubGoodsOrder> CREATOR = new Parcelable.Creator<SubGoodsOrder>() {
        @Override
        public SubGoodsOrder createFromParcel(Parcel source) {
            return new SubGoodsOrder(source);
        }

        @Override
        public SubGoodsOrder[] newArray(int size) {
            return new SubGoodsOrder[size];
        }
    };


    public SubGoodsOrder() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the elements are written. writeTypedList stores the count and then each element's
        // own parcel data.
        dest.writeTypedList(this);
    }

    public SubGoodsOrder(Parcel in) {
        // Fills this list in place from the written count, rebuilding each entry through
        // GoodsOrderBean.CREATOR.
        in.readTypedList(this,GoodsOrderBean.CREATOR);
    }
}
