/*
 * Holds one wallet record in three forms: a greenDAO entity stored in WALLET_BEAN, a Serializable
 * object, and a Parcelable that can be passed between Android components. WalletBeanDao builds
 * instances through the four-argument constructor when it reads rows, and through the setters when
 * it refreshes an existing instance. writeToParcel and the Parcel constructor carry the same four
 * fields in a fixed sequence. The id is a nullable Long, so a wallet that has not been saved has
 * no key until the DAO assigns the row id after insert.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * The user’s money wallet; amounts in cents.
 */
@Entity(nameInDb = "WALLET_BEAN")
public class WalletBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * Null until the row is inserted; WalletBeanDao then copies the assigned row id into it.
     */
    @Id
    private Long id;
    @Property(nameInDb = "USER_ID")
    private Long user_id;
    /**
     * A primitive, so it is never null and an unset balance is 0, matching the NOT NULL column.
     */
    @Property(nameInDb = "BALANCE")
    private long balance;
    /**
     * Money held back, e.g. by a withdrawal under review.
     */
    @Property(nameInDb = "FROZEN")
    private long frozen;

    public WalletBean() {
    }

    /**
     * Used by WalletBeanDao when reading a row; the order is the column order.
     */
    public WalletBean(Long id, Long user_id, long balance, long frozen) {
        this.id = id;
        this.user_id = user_id;
        this.balance = balance;
        this.frozen = frozen;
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

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public long getFrozen() {
        return frozen;
    }

    public void setFrozen(long frozen) {
        this.frozen = frozen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in WalletBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two Long fields go through writeValue so that a null survives the trip; balance and
        // frozen are primitives and are written as plain longs.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeLong(this.balance);
        dest.writeLong(this.frozen);
    }

    @SuppressWarnings("unchecked")
    protected WalletBean(Parcel in) {
        // Reads must follow writeToParcel exactly, because the Parcel carries no field names;
        // reading one field out of turn would shift every field after it.
        this.id = (Long) in.readValue(WalletBean.class.getClassLoader());
        this.user_id = (Long) in.readValue(WalletBean.class.getClassLoader());
        this.balance = in.readLong();
        this.frozen = in.readLong();
    }

    public static final Parcelable.Creator<WalletBean> CREATOR = new Parcelable.Creator<WalletBean>() {
        @Override
        public WalletBean createFromParcel(Parcel source) {
            return new WalletBean(source);
        }

        @Override
        public WalletBean[] newArray(int size) {
            return new WalletBean[size];
        }
    };
}
