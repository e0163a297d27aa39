/*
 * A greenDAO entity for table USER_INFO_BEAN that caches one user per server user_id. Nested
 * objects such as the avatar, membership, certification, currency, wallet and tag list are each
 * kept as TEXT through their own converter. blacked and can_pub are @Transient, so they live only
 * in memory, in Java serialization and in the Parcel form. The Parcel constructor reads every
 * field in the order writeToParcel writes it, so a field added to one must be added at the same
 * place in the other. VipBean and VerifiedBean are Serializable nested types carried inside the
 * user.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.ImageBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.IntegrationBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.UserTagListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.UserVerifiedConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.UserVipConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.WalletBeanConvert;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;
import java.util.List;

/**
 * A user as the server sends it (user list, profile, feed author), cached by user_id.
 */
@Entity(nameInDb = "USER_INFO_BEAN")
public class UserInfoBean implements Serializable, Parcelable {

    /**
     * Fixed value; changing it makes users serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 7557128032436497531L;
    /**
     * The server's user id is also the table key, so the table holds at most one row per user.
     */
    @Id
    private Long user_id;
    @Property(nameInDb = "NAME")
    private String name;
    @Property(nameInDb = "AVATAR")
    @Convert(converter = ImageBeanConvert.class, columnType = String.class)
    private ImageBean avatar;
    @Property(nameInDb = "VIP")
    @Convert(converter = UserVipConvert.class, columnType = String.class)
    private VipBean vip;
    @Property(nameInDb = "VERIFIED")
    @Convert(converter = UserVerifiedConvert.class, columnType = String.class)
    private VerifiedBean verified;
    @Property(nameInDb = "CURRENCY")
    @Convert(converter = IntegrationBeanConvert.class, columnType = String.class)
    private IntegrationBean currency;
    @Property(nameInDb = "WALLET")
    @Convert(converter = WalletBeanConvert.class, columnType = String.class)
    private WalletBean wallet;
    @Property(nameInDb = "TAGS")
    @Convert(converter = UserTagListConvert.class, columnType = String.class)
    private List<UserTagBean> tags;
    /**
     * Whether this user follows the current user.
     */
    @Property(nameInDb = "FOLLOWER")
    private boolean follower;
    /**
     * Whether the current user follows this user.
     */
    @Property(nameInDb = "FOLLOWING")
    private boolean following;
    /**
     * Id of the user who invited this one; 0 when none.
     */
    @Property(nameInDb = "INVITER")
    private int inviter;
    /**
     * Whether the current user has blacklisted this user.
     */
    @Transient
    private boolean blacked;
    /**
     * True while the account still has the password set at sign-up.
     */
    @Property(nameInDb = "INITIAL_PASSWORD")
    private boolean initial_password;
    /**
     * In a circle member list: 1 when the member may post.
     */
    @Transient
    private int can_pub;
    /**
     * The user's introduction.
     */
    @Property(nameInDb = "BIO")
    private String bio;
    /**
     * 0 not told, 1 male, 2 female.
     */
    @Property(nameInDb = "SEX")
    private int sex;
    /**
     * The city the user lives in.
     */
    @Property(nameInDb = "LOCATION")
    private String location;
    /**
     * The code others enter to name this user as their inviter.
     */
    @Property(nameInDb = "INVITE_CODE")
    private String invite_code;

    public UserInfoBean() {
    }

    /**
     * Used by UserInfoBeanDao when reading a row; the order is the column order.
     */
    public UserInfoBean(Long user_id, String name, ImageBean avatar, VipBean vip, VerifiedBean verified, IntegrationBean currency, WalletBean wallet, List<UserTagBean> tags, boolean follower, boolean following, int inviter, boolean initial_password) {
        // Fields missing from this parameter list keep their defaults: blacked and can_pub are
        // false and 0, and bio, sex, location and invite_code are null or 0.
        this.user_id = user_id;
        this.name = name;
        this.avatar = avatar;
        this.vip = vip;
        this.verified = verified;
        this.currency = currency;
        this.wallet = wallet;
        this.tags = tags;
        this.follower = follower;
        this.following = following;
        this.inviter = inviter;
        this.initial_password = initial_password;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ImageBean getAvatar() {
        return avatar;
    }

    public void setAvatar(ImageBean avatar) {
        this.avatar = avatar;
    }

    public VipBean getVip() {
        return vip;
    }

    public void setVip(VipBean vip) {
        this.vip = vip;
    }

    public VerifiedBean getVerified() {
        return verified;
    }

    public void setVerified(VerifiedBean verified) {
        this.verified = verified;
    }

    public IntegrationBean getCurrency() {
        return currency;
    }

    public void setCurrency(IntegrationBean currency) {
        this.currency = currency;
    }

    public WalletBean getWallet() {
        return wallet;
    }

    public void setWallet(WalletBean wallet) {
        this.wallet = wallet;
    }

    public List<UserTagBean> getTags() {
        return tags;
    }

    public void setTags(List<UserTagBean> tags) {
        this.tags = tags;
    }

    public boolean isFollower() {
        return follower;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public int getInviter() {
        return inviter;
    }

    public void setInviter(int inviter) {
        this.inviter = inviter;
    }

    /**
     * Uses a get prefix where the other boolean accessors use is.
     */
    public boolean getBlacked() {
        return blacked;
    }

    public void setBlacked(boolean blacked) {
        this.blacked = blacked;
    }

    public boolean isInitial_password() {
        return initial_password;
    }

    public void setInitial_password(boolean initial_password) {
        this.initial_password = initial_password;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public int getCan_pub() {
        return can_pub;
    }

    public void setCan_pub(int can_pub) {
        this.can_pub = can_pub;
    }

    /**
     * The user's membership: {@code level} "low" or "middle", {@code end_time} its end (UTC).
     */
    public static class VipBean implements Serializable {
        /**
         * VipBean is Serializable, so writeValue stores it in a Parcel through Java serialization.
         */
        private static final long serialVersionUID = 1L;
        private String level;
        private String end_time;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }

    /**
     * A certification the user holds; {@code status} 1 means passed.
     */
    public static class VerifiedBean implements Serializable {
        /**
         * Like VipBean, VerifiedBean is Serializable and is written to a Parcel through Java
         * serialization; it has no setters.
         */
        private static final long serialVersionUID = 1L;
        private String type;
        private int status;
        private String description;
        private String slogan;

        public String getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getDescription() {
            return description;
        }

        public String getSlogan() {
            return slogan;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in UserInfoBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in a fixed order that the Parcel constructor repeats exactly, because
        // Parcel values carry no names.
        dest.writeValue(this.user_id);
        dest.writeString(this.name);
        dest.writeValue(this.avatar);
        // vip and verified are Serializable, so writeValue serializes each one and readValue
        // returns a new copy.
        dest.writeValue(this.vip);
        dest.writeValue(this.verified);
        dest.writeValue(this.currency);
        dest.writeValue(this.wallet);
        dest.writeValue(this.tags);
        // Booleans are written as one byte, 1 for true and 0 for false, and the reader maps any
        // nonzero byte back to true.
        dest.writeByte(this.follower ? (byte) 1 : (byte) 0);
        dest.writeByte(this.following ? (byte) 1 : (byte) 0);
        dest.writeInt(this.inviter);
        // blacked and can_pub go into the Parcel even though the database skips them, so they
        // survive a Parcel round trip.
        dest.writeByte(this.blacked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.initial_password ? (byte) 1 : (byte) 0);
        dest.writeInt(this.can_pub);
        dest.writeString(this.bio);
        dest.writeInt(this.sex);
        dest.writeString(this.location);
        dest.writeString(this.invite_code);
    }

    @SuppressWarnings("unchecked")
    protected UserInfoBean(Parcel in) {
        this.user_id = (Long) in.readValue(UserInfoBean.class.getClassLoader());
        this.name = in.readString();
        this.avatar = (ImageBean) in.readValue(UserInfoBean.class.getClassLoader());
        this.vip = (VipBean) in.readValue(UserInfoBean.class.getClassLoader());
        this.verified = (VerifiedBean) in.readValue(UserInfoBean.class.getClassLoader());
        this.currency = (IntegrationBean) in.readValue(UserInfoBean.class.getClassLoader());
        this.wallet = (WalletBean) in.readValue(UserInfoBean.class.getClassLoader());
        // readValue returns an ArrayList for a list written with writeValue, whatever List class
        // was written.
        this.tags = (List<UserTagBean>) in.readValue(UserInfoBean.class.getClassLoader());
        this.follower = in.readByte() != 0;
        this.following = in.readByte() != 0;
        this.inviter = in.readInt();
        this.blacked = in.readByte() != 0;
        this.initial_password = in.readByte() != 0;
        this.can_pub = in.readInt();
        this.bio = in.readString();
        this.sex = in.readInt();
        this.location = in.readString();
        this.invite_code = in.readString();
    }

    /**
     * Android rebuilds a UserInfoBean from a Parcel through this public static CREATOR field.
     */
    public static final Parcelable.Creator<UserInfoBean> CREATOR = new Parcelable.Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
