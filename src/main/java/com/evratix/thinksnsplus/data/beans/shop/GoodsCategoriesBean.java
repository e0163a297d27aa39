/*
 * Stores a mall category both as a database row, through the greenDAO entity annotations, and as a
 * value passed by Java serialization or an Android Parcel. Each field maps to the column named in
 * its @Property, and the icon goes through ImageBeanConvert into a String column.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.ImageBeanConvert;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * A category of the mall.
 */
@Entity(nameInDb = "GOODS_CATEGORIES_BEAN")
public class GoodsCategoriesBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * The key is a boxed Long so it can be null, and writeValue keeps that null through the Parcel
     * as well.
     */
    @Id
    private Long id;
    @Property(nameInDb = "NAME")
    private String name;
    /**
     * A plain int, so it reads as 0 when never set; this class does not sort by it.
     */
    @Property(nameInDb = "SORT")
    private int sort;
    /**
     * Changing nameInDb or the converter changes how existing rows are read, because the column
     * name and the stored String form both come from here.
     */
    @Property(nameInDb = "ICON")
    @Convert(converter = ImageBeanConvert.class, columnType = String.class)
    private ImageBean icon;

    public GoodsCategoriesBean() {
    }

    /**
     * Used by GoodsCategoriesBeanDao when reading a row; the order is the column order.
     */
    public GoodsCategoriesBean(Long id, String name, int sort, ImageBean icon) {
        this.id = id;
        this.name = name;
        this.sort = sort;
        this.icon = icon;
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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public ImageBean getIcon() {
        return icon;
    }

    public void setIcon(ImageBean icon) {
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in GoodsCategoriesBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.sort);
        dest.writeValue(this.icon);
    }

    @SuppressWarnings("unchecked")
    protected GoodsCategoriesBean(Parcel in) {
        // Each read matches the write at the same position: a boxed id, the name, the sort int,
        // and then the icon rebuilt with this class's loader.
        this.id = (Long) in.readValue(GoodsCategoriesBean.class.getClassLoader());
        this.name = in.readString();
        this.sort = in.readInt();
        this.icon = (ImageBean) in.readValue(GoodsCategoriesBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<GoodsCategoriesBean> CREATOR = new Parcelable.Creator<GoodsCategoriesBean>() {
        @Override
        public GoodsCategoriesBean createFromParcel(Parcel source) {
            return new GoodsCategoriesBean(source);
        }

        @Override
        public GoodsCategoriesBean[] newArray(int size) {
            return new GoodsCategoriesBean[size];
        }
    };
}
