/*
 * Holds one option of a goods item, a name with an int stock count and an int extra amount, and
 * passes it by Java serialization or as an Android Parcel.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A goods option (sku): its name, stock and the extra price it adds (cents or points).
 */
public class GoodsOptionBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    private String name;
    /**
     * Both counts are primitive ints, so an unset one is 0, and this class does not check that
     * inventory stays at or above 0.
     */
    private int inventory;
    private int extra;

    public GoodsOptionBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes name, inventory, then extra, and the Parcel constructor reads them in that order.
        // Because the last two are both ints, a swap here would silently exchange them.
        dest.writeString(this.name);
        dest.writeInt(this.inventory);
        dest.writeInt(this.extra);
    }

    @SuppressWarnings("unchecked")
    protected GoodsOptionBean(Parcel in) {
        this.name = in.readString();
        this.inventory = in.readInt();
        this.extra = in.readInt();
    }

    public static final Parcelable.Creator<GoodsOptionBean> CREATOR = new Parcelable.Creator<GoodsOptionBean>() {
        @Override
        public GoodsOptionBean createFromParcel(Parcel source) {
            return new GoodsOptionBean(source);
        }

        @Override
        public GoodsOptionBean[] newArray(int size) {
            return new GoodsOptionBean[size];
        }
    };
}
