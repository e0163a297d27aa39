/*
 * Holds the wallet settings record in three forms: a greenDAO entity stored in WALLET_CONFIG_BEAN,
 * a Serializable object and a Parcelable. SQLite has no column type for the labels list, so the
 * @Convert annotation routes it through LongListConvert and stores it as TEXT. WalletConfigBeanDao
 * owns that converter and applies it on every bind and read. The Parcel constructor reads the five
 * fields in the same sequence that writeToParcel writes them.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.source.local.data_convert.LongListConvert;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;
import java.util.List;

/**
 * Wallet rules the server sends: recharge amounts offered, ratio, minimum withdrawal.
 */
@Entity(nameInDb = "WALLET_CONFIG_BEAN")
public class WalletConfigBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    /**
     * Null until inserted; the DAO then sets it to the row id.
     */
    @Id
    private Long id;
    /**
     * Kept in the LABELS column as the string LongListConvert produces from the list, and rebuilt
     * from that string when the row is read.
     */
    @Property(nameInDb = "LABELS")
    @Convert(converter = LongListConvert.class, columnType = String.class)
    private List<Long> labels;
    /**
     * A primitive, so an unset ratio is 0 and is still written to the NOT NULL column.
     */
    @Property(nameInDb = "RATIO")
    private int ratio;
    @Property(nameInDb = "RULE")
    private String rule;
    @Property(nameInDb = "CASE_MIN_AMOUNT")
    private long case_min_amount;

    public WalletConfigBean() {
    }

    /**
     * Used by WalletConfigBeanDao when reading a row; the order is the column order.
     */
    public WalletConfigBean(Long id, List<Long> labels, int ratio, String rule, long case_min_amount) {
        this.id = id;
        this.labels = labels;
        this.ratio = ratio;
        this.rule = rule;
        this.case_min_amount = case_min_amount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<Long> getLabels() {
        return labels;
    }

    public void setLabels(List<Long> labels) {
        this.labels = labels;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public long getCase_min_amount() {
        return case_min_amount;
    }

    public void setCase_min_amount(long case_min_amount) {
        this.case_min_amount = case_min_amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order in WalletConfigBean(Parcel) is the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        // writeValue writes a List element by element, each with its own type tag, and it also
        // handles a null list, so labels can come back as null.
        dest.writeValue(this.labels);
        dest.writeInt(this.ratio);
        dest.writeString(this.rule);
        dest.writeLong(this.case_min_amount);
    }

    @SuppressWarnings("unchecked")
    protected WalletConfigBean(Parcel in) {
        this.id = (Long) in.readValue(WalletConfigBean.class.getClassLoader());
        // readValue returns a raw Object, hence the unchecked cast; the elements come back as the
        // types that were written.
        this.labels = (List<Long>) in.readValue(WalletConfigBean.class.getClassLoader());
        this.ratio = in.readInt();
        // readString gives null where writeString wrote null, so an absent rule stays absent.
        this.rule = in.readString();
        this.case_min_amount = in.readLong();
    }

    public static final Parcelable.Creator<WalletConfigBean> CREATOR = new Parcelable.Creator<WalletConfigBean>() {
        @Override
        public WalletConfigBean createFromParcel(Parcel source) {
            return new WalletConfigBean(source);
        }

        @Override
        public WalletConfigBean[] newArray(int size) {
            return new WalletConfigBean[size];
        }
    };
}
