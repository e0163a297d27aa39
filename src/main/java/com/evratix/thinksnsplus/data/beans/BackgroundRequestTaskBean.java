/*
 * Describes one queued request: an int method type, a path, a parameter map and the owning user.
 * greenDAO stores it as a table row through the annotations below, and it can also be passed as a
 * Serializable or as a Parcel. The id stays null until the row is inserted. params is kept in a
 * single text column produced by ParamsMapConvert.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.source.local.data_convert.ParamsMapConvert;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A request queued to run in the background (follow, share task, send a feed), kept until it has run.
 */
@Entity(nameInDb = "BACKGROUND_REQUEST_TASK_BEAN")
public class BackgroundRequestTaskBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * Null until the row is inserted; the DAO then writes the assigned row id back here.
     */
    @Id
    private Long id;
    /**
     * Boxed Long so the column can be NULL when no user is set.
     */
    @Property(nameInDb = "USER_ID")
    private Long user_id;
    /**
     * One of BackgroundTaskRequestMethodConfig.
     */
    @Property(nameInDb = "METHOD_TYPE")
    private int methodType;
    @Property(nameInDb = "PATH")
    private String path;
    /**
     * The map is stored as text through ParamsMapConvert. A null map is stored as NULL and never
     * reaches the converter.
     */
    @Property(nameInDb = "PARAMS")
    @Convert(converter = ParamsMapConvert.class, columnType = String.class)
    private HashMap<String, Object> params;

    public BackgroundRequestTaskBean() {
    }

    /**
     * Used by BackgroundRequestTaskBeanDao when reading a row; the order is the column order.
     */
    public BackgroundRequestTaskBean(Long id, Long user_id, int methodType, String path, HashMap<String, Object> params) {
        this.id = id;
        this.user_id = user_id;
        this.methodType = methodType;
        this.path = path;
        this.params = params;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public int getMethodType() {
        return methodType;
    }

    public void setMethodType(int methodType) {
        this.methodType = methodType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    /**
     * Leaves id, user_id, path and params null.
     */
    public BackgroundRequestTaskBean(int methodType) {
        this.methodType = methodType;
    }

    /**
     * Leaves id, user_id and path null. The map is held by reference, so later changes to it by
     * the caller show up here.
     */
    public BackgroundRequestTaskBean(int methodType, HashMap<String, Object> params) {
        this.methodType = methodType;
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in BackgroundRequestTaskBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before the value, so a null id or user_id survives the
        // round trip as null.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeInt(this.methodType);
        dest.writeString(this.path);
        // writeValue writes the map entry by entry, so every value in it must be a type Parcel can
        // write; any other value makes writeToParcel throw at runtime.
        dest.writeValue(this.params);
    }

    @SuppressWarnings("unchecked")
    protected BackgroundRequestTaskBean(Parcel in) {
        this.id = (Long) in.readValue(BackgroundRequestTaskBean.class.getClassLoader());
        this.user_id = (Long) in.readValue(BackgroundRequestTaskBean.class.getClassLoader());
        this.methodType = in.readInt();
        this.path = in.readString();
        // readValue rebuilds a map written by writeValue as a HashMap, which is why the cast is
        // unchecked.
        this.params = (HashMap<String, Object>) in.readValue(BackgroundRequestTaskBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<BackgroundRequestTaskBean> CREATOR = new Parcelable.Creator<BackgroundRequestTaskBean>() {
        @Override
        public BackgroundRequestTaskBean createFromParcel(Parcel source) {
            return new BackgroundRequestTaskBean(source);
        }

        @Override
        public BackgroundRequestTaskBean[] newArray(int size) {
            return new BackgroundRequestTaskBean[size];
        }
    };
}
