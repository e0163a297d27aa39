/*
 * Holds one remembered login as a greenDAO entity with three columns: a row id, the account text,
 * which is unique in the table, and the user id. The same fields cross Android components as a
 * Parcelable, written and read in the fixed order id, account, user_id, and the class is also
 * Serializable.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Unique;

import java.io.Serializable;

/**
 * An account that signed in on this device, offered again on the login page.
 */
@Entity(nameInDb = "ACCOUNT_BEAN")
public class AccountBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * Null until the row is inserted; AccountBeanDao.updateKeyAfterInsert then sets it to the new
     * row id.
     */
    @Id
    private Long id;
    /**
     * UNIQUE column, so a plain insert of a second row with the same account text violates the
     * constraint and fails.
     */
    @Property(nameInDb = "ACCOUNT")
    @Unique
    private String account;
    /**
     * Nullable Long: a row may have no user id, and the DAO then leaves the column NULL.
     */
    @Property(nameInDb = "USER_ID")
    private Long user_id;

    public AccountBean() {
    }

    /**
     * Used by AccountBeanDao when reading a row; the order is the column order.
     */
    public AccountBean(Long id, String account, Long user_id) {
        this.id = id;
        this.account = account;
        this.user_id = user_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in AccountBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the two Long fields so that a null id or user id survives the
        // trip; writeString also keeps null.
        dest.writeValue(this.id);
        dest.writeString(this.account);
        dest.writeValue(this.user_id);
    }

    @SuppressWarnings("unchecked")
    protected AccountBean(Parcel in) {
        // A change to the field order in writeToParcel must be made here too, or the values shift
        // into the wrong fields.
        this.id = (Long) in.readValue(AccountBean.class.getClassLoader());
        this.account = in.readString();
        this.user_id = (Long) in.readValue(AccountBean.class.getClassLoader());
    }

    /**
     * Android rebuilds beans through this object; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<AccountBean> CREATOR = new Parcelable.Creator<AccountBean>() {
        @Override
        public AccountBean createFromParcel(Parcel source) {
            return new AccountBean(source);
        }

        @Override
        public AccountBean[] newArray(int size) {
            return new AccountBean[size];
        }
    };
}
