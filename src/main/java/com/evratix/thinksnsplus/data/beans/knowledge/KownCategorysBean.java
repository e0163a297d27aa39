/*
 * A knowledge category that is both a greenDAO table row and an object passed between components
 * by Java serialization or as a Parcel. The database keeps only id and name, while the choosed
 * flag exists only in memory and in parcels. writeToParcel and the Parcel constructor must keep
 * the same three-field order.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;

/**
 * A category of knowledge items.
 */
@Entity(nameInDb = "KOWN_CATEGORYS_BEAN")
public class KownCategorysBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * The primary key is a boxed Long, so a category that has not been saved can have a null id.
     */
    @Id
    private Long id;
    @Property(nameInDb = "NAME")
    private String name;
    /**
     * Selected on the category picker.
     */
    @Transient
    private boolean choosed;

    /**
     * The no-argument constructor leaves id and name null and choosed false.
     */
    public KownCategorysBean() {
    }

    /**
     * Used by KownCategorysBeanDao when reading a row; the order is the column order.
     */
    public KownCategorysBean(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in KownCategorysBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeByte(this.choosed ? (byte) 1 : (byte) 0);
    }

    @SuppressWarnings("unchecked")
    protected KownCategorysBean(Parcel in) {
        this.id = (Long) in.readValue(KownCategorysBean.class.getClassLoader());
        this.name = in.readString();
        // Any non-zero byte reads as true.
        this.choosed = in.readByte() != 0;
    }

    public static final Parcelable.Creator<KownCategorysBean> CREATOR = new Parcelable.Creator<KownCategorysBean>() {
        @Override
        public KownCategorysBean createFromParcel(Parcel source) {
            return new KownCategorysBean(source);
        }

        @Override
        public KownCategorysBean[] newArray(int size) {
            return new KownCategorysBean[size];
        }
    };
}
