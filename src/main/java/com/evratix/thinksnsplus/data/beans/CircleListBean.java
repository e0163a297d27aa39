/*
 * A circle record that greenDAO stores in table CIRCLE_LIST_BEAN and that screens pass along by
 * Serializable or Parcel. Only id through participants are columns. creator_user, userList and
 * intro are marked @Transient, so the row constructor used on reads leaves them null. The Parcel
 * path carries all ten fields: writeToParcel and the Parcel constructor must keep exactly the same
 * order and kinds of calls, or every field after the first mismatch reads wrong bytes.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.ImageBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.LongListConvert;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;
import java.util.List;

/**
 * A circle (called "topic" by older server paths): its name, picture, creator and members.
 */
@Entity(nameInDb = "CIRCLE_LIST_BEAN")
public class CircleListBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 3516437261590231478L;
    /**
     * A Long rather than a long, so a circle can exist without a key.
     */
    @Id
    private Long id;
    @Property(nameInDb = "NAME")
    private String name;
    /**
     * The name of the circle drawn as a picture, shown instead of the name on tabs.
     */
    @Property(nameInDb = "NAME_IMG")
    @Convert(converter = ImageBeanConvert.class, columnType = String.class)
    private ImageBean name_img;
    @Property(nameInDb = "CREATOR_USER_ID")
    private Long creator_user_id;
    @Property(nameInDb = "FOLLOWERS_COUNT")
    private int followers_count;
    @Property(nameInDb = "HAS_FOLLOWED")
    private boolean has_followed;
    /**
     * Ids of the members the server lists with the circle.
     */
    @Property(nameInDb = "PARTICIPANTS")
    @Convert(converter = LongListConvert.class, columnType = String.class)
    private List<Long> participants;
    /**
     * Not a column: a circle read from the table has no creator user until one is set.
     */
    @Transient
    private UserInfoBean creator_user;
    /**
     * The creator first, then the participants, once their user data is loaded.
     */
    @Transient
    private List<UserInfoBean> userList;
    /**
     * The circle's introduction, as the server sends it (not kept in the local table).
     */
    @Transient
    private String intro;

    /**
     * greenDAO needs a constructor with no arguments.
     */
    public CircleListBean() {
    }

    /**
     * Used by CircleListBeanDao when reading a row; the order is the column order.
     */
    public CircleListBean(Long id, String name, ImageBean name_img, Long creator_user_id, int followers_count, boolean has_followed, List<Long> participants) {
        this.id = id;
        this.name = name;
        this.name_img = name_img;
        this.creator_user_id = creator_user_id;
        this.followers_count = followers_count;
        this.has_followed = has_followed;
        this.participants = participants;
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

    public ImageBean getName_img() {
        return name_img;
    }

    public void setName_img(ImageBean name_img) {
        this.name_img = name_img;
    }

    public Long getCreator_user_id() {
        return creator_user_id;
    }

    public void setCreator_user_id(Long creator_user_id) {
        this.creator_user_id = creator_user_id;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public void setFollowers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    public boolean getHas_followed() {
        return has_followed;
    }

    public void setHas_followed(boolean has_followed) {
        this.has_followed = has_followed;
    }

    public List<Long> getParticipants() {
        return participants;
    }

    public void setParticipants(List<Long> participants) {
        this.participants = participants;
    }

    public UserInfoBean getCreator_user() {
        return creator_user;
    }

    public void setCreator_user(UserInfoBean creator_user) {
        this.creator_user = creator_user;
    }

    public List<UserInfoBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserInfoBean> userList) {
        this.userList = userList;
    }

    /**
     * No setter here; within this class intro is filled only when the circle is read back from a
     * Parcel.
     */
    public String getIntro() {
        return intro;
    }

    /**
     * Sets only the key, leaving every other field at its default (null, 0 or false).
     */
    public CircleListBean(Long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // 0: nothing in the parcel is a file descriptor.
        return 0;
    }

    /**
     * The read order in CircleListBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, so a null or boxed Long survives the
        // round trip. For name_img and creator_user it works only if their classes are types
        // writeValue accepts, such as Parcelable or Serializable.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.name_img);
        dest.writeValue(this.creator_user_id);
        dest.writeInt(this.followers_count);
        // A boolean goes as one byte (1 or 0), and the reader treats any non-zero byte as true.
        dest.writeByte(this.has_followed ? (byte) 1 : (byte) 0);
        dest.writeValue(this.participants);
        dest.writeValue(this.creator_user);
        dest.writeValue(this.userList);
        dest.writeString(this.intro);
    }

    @SuppressWarnings("unchecked")
    protected CircleListBean(Parcel in) {
        // The app's class loader lets readValue build app classes such as ImageBean and
        // UserInfoBean.
        this.id = (Long) in.readValue(CircleListBean.class.getClassLoader());
        this.name = in.readString();
        this.name_img = (ImageBean) in.readValue(CircleListBean.class.getClassLoader());
        this.creator_user_id = (Long) in.readValue(CircleListBean.class.getClassLoader());
        this.followers_count = in.readInt();
        this.has_followed = in.readByte() != 0;
        // readValue returns Object, hence the unchecked casts; a written List comes back as a new
        // ArrayList.
        this.participants = (List<Long>) in.readValue(CircleListBean.class.getClassLoader());
        this.creator_user = (UserInfoBean) in.readValue(CircleListBean.class.getClassLoader());
        this.userList = (List<UserInfoBean>) in.readValue(CircleListBean.class.getClassLoader());
        this.intro = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild circles and arrays of them from a
     * Parcel.
     */
    public static final Parcelable.Creator<CircleListBean> CREATOR = new Parcelable.Creator<CircleListBean>() {
        @Override
        public CircleListBean createFromParcel(Parcel source) {
            return new CircleListBean(source);
        }

        @Override
        public CircleListBean[] newArray(int size) {
            return new CircleListBean[size];
        }
    };
}
