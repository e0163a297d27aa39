/*
 * Stores, as one greenDAO row in HOT_EXCLUDE_ID, a list of ids together with a user id, two
 * timestamps, a type and a video flag, and can also be passed between Android components as a
 * Parcelable. HotExcludeIdDao reads rows back through the seven-argument constructor and writes
 * them through the getters, and LongListConvert turns ids into a single text column. setIds also
 * stamps userId with the current user, so the order of setter calls decides which userId survives.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.local.data_convert.LongListConvert;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Unique;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Entity(nameInDb = "HOT_EXCLUDE_ID")
public class HotExcludeId implements Serializable, Parcelable {

    private static final long serialVersionUID = -6348783602899255145L;
    /**
     * dya is the primary key; when it is left null, the DAO fills it from the SQLite row id after
     * insert.
     */
    @Id
    public Long dya;   // 当前时间的天数即可
    @Property(nameInDb = "IDS")
    @Convert(converter = LongListConvert.class, columnType = String.class)
    public List<Long> ids;
    @Property(nameInDb = "USER_ID")
    public Long userId;
    /**
     * create_at is unique in the table, so inserting a second row with the same creation time
     * fails with a constraint error instead of adding the row.
     */
    @Property(nameInDb = "CREATE_AT")
    @Unique
    public Long create_at; // 创建时间
    @Property(nameInDb = "UPDATE_AT")
    public Long update_at; // 更新时间
    @Property(nameInDb = "TYPE")
    public Long type;  // 去重数据类型

    @Property(nameInDb = "IS_VIDEO")
    public boolean isVideo;

    /**
     * The DAO uses this constructor when reading a row; it assigns fields directly, so unlike
     * setIds it does not overwrite userId.
     */
    public HotExcludeId(
            Long dya,
            List<Long> ids,
            Long userId,
            Long create_at,
            Long update_at,
            Long type,
            boolean isVideo) {
        this.dya = dya;
        this.ids = ids;
        this.userId = userId;
        this.create_at = create_at;
        this.update_at = update_at;
        this.type = type;
        this.isVideo = isVideo;
    }

    public HotExcludeId() {
    }


    public Long getCreate_at() {
        return create_at;
    }

    public Long getDya() {
        return dya;
    }

    public List<Long> getIds() {
        return ids;
    }

    public boolean getIsVideo() {
        return isVideo;
    }

    public Long getType() {
        return type;
    }

    public Long getUpdate_at() {
        return update_at;
    }

    public Long getUserId() {
        return userId;
    }

    public void setCreate_at(Long create_at) {
        this.create_at = create_at;
    }

    public void setDya(Long dya) {
        this.dya = dya;
    }

    public void setIds(List<Long> ids) {
        // Replaces userId with the signed-in user's id whenever ids are set; call setUserId after
        // setIds if a different user must be kept.
        this.userId = AppApplication.getMyUserIdWithdefault();
        this.ids = ids;
    }

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public void setUpdate_at(Long update_at) {
        this.update_at = update_at;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly. writeValue writes a type tag
        // with each value, so null Longs survive the round trip as null.
        dest.writeValue(this.dya);
        dest.writeList(this.ids);
        dest.writeValue(this.userId);
        dest.writeValue(this.create_at);
        dest.writeValue(this.update_at);
        dest.writeValue(this.type);
        dest.writeByte(this.isVideo ? (byte) 1 : (byte) 0);
    }

    public HotExcludeId(Parcel in) {
        this.dya = (Long) in.readValue(Long.class.getClassLoader());
        // A fresh list is created before readList fills it, so ids comes back non-null; a list
        // written as null is read back as empty.
        this.ids = new ArrayList<Long>();
        in.readList(this.ids, Long.class.getClassLoader());
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.create_at = (Long) in.readValue(Long.class.getClassLoader());
        this.update_at = (Long) in.readValue(Long.class.getClassLoader());
        this.type = (Long) in.readValue(Long.class.getClassLoader());
        // isVideo travels as one byte, 1 for true and 0 for false.
        this.isVideo = in.readByte() != 0;
    }

    public static final Parcelable.Creator<HotExcludeId> CREATOR = new Parcelable.Creator<HotExcludeId>() {
        @Override
        public HotExcludeId createFromParcel(Parcel source) {
            return new HotExcludeId(source);
        }

        @Override
        public HotExcludeId[] newArray(int size) {
            return new HotExcludeId[size];
        }
    };
}
