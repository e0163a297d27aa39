/*
 * Maps UserInfoBean objects to rows of the USER_INFO_BEAN SQLite table and back, for greenDAO's
 * AbstractDao. Four things follow one column sequence: the Properties ordinals, the column order
 * in createTable, the bind indices in bindValues (ordinal plus one) and the cursor offsets in
 * readEntity. Adding or moving a field therefore means changing all of them together. The six
 * nested objects (avatar, vip, verified, currency, wallet, tags) are stored as TEXT through
 * converter instances held by the DAO and used in both directions. The user id is the row key: a
 * null id lets SQLite assign one on insert, and updateKeyAfterInsert then writes that value back
 * into the entity.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean.VerifiedBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean.VipBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.ImageBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.IntegrationBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.UserTagListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.UserVerifiedConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.UserVipConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.WalletBeanConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class UserInfoBeanDao extends AbstractDao<UserInfoBean, Long> {

    /**
     * Table name for this DAO; the CREATE and DROP statements below spell it out literally, so it
     * must match the text inside them.
     */
    public static final String TABLENAME = "USER_INFO_BEAN";

    /**
     * Properties of entity UserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position: readEntity uses it as the cursor offset,
         * and bindValues binds at that position plus one. The fourth marks the primary key, which
         * is kept in the column _id.
         */
        public final static Property User_id = new Property(0, Long.class, "user_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
        public final static Property Vip = new Property(3, String.class, "vip", false, "VIP");
        public final static Property Verified = new Property(4, String.class, "verified", false, "VERIFIED");
        public final static Property Currency = new Property(5, String.class, "currency", false, "CURRENCY");
        public final static Property Wallet = new Property(6, String.class, "wallet", false, "WALLET");
        public final static Property Tags = new Property(7, String.class, "tags", false, "TAGS");
        /**
         * Booleans are stored as INTEGER 0 or 1. The primitive fields (Follower, Following,
         * Inviter, Initial_password, Sex) get NOT NULL columns, since a primitive can never be
         * null.
         */
        public final static Property Follower = new Property(8, boolean.class, "follower", false, "FOLLOWER");
        public final static Property Following = new Property(9, boolean.class, "following", false, "FOLLOWING");
        public final static Property Inviter = new Property(10, int.class, "inviter", false, "INVITER");
        public final static Property Initial_password = new Property(11, boolean.class, "initial_password", false, "INITIAL_PASSWORD");
        public final static Property Bio = new Property(12, String.class, "bio", false, "BIO");
        public final static Property Sex = new Property(13, int.class, "sex", false, "SEX");
        public final static Property Location = new Property(14, String.class, "location", false, "LOCATION");
        public final static Property Invite_code = new Property(15, String.class, "invite_code", false, "INVITE_CODE");
    }

    /**
     * One converter per nested field, created with the DAO and reused by every bind and read; each
     * turns its object into the TEXT kept in the column and back again.
     */
    private final ImageBeanConvert avatarConverter = new ImageBeanConvert();
    private final UserVipConvert vipConverter = new UserVipConvert();
    private final UserVerifiedConvert verifiedConverter = new UserVerifiedConvert();
    private final IntegrationBeanConvert currencyConverter = new IntegrationBeanConvert();
    private final WalletBeanConvert walletConverter = new WalletBeanConvert();
    private final UserTagListConvert tagsConverter = new UserTagListConvert();

    public UserInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public UserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, which SQLite treats as the rowid, so inserting NULL there
        // gets a new id assigned. The trailing comments give each column's property ordinal.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: user_id
                "\"NAME\" TEXT," + // 1: name
                "\"AVATAR\" TEXT," + // 2: avatar
                "\"VIP\" TEXT," + // 3: vip
                "\"VERIFIED\" TEXT," + // 4: verified
                "\"CURRENCY\" TEXT," + // 5: currency
                "\"WALLET\" TEXT," + // 6: wallet
                "\"TAGS\" TEXT," + // 7: tags
                "\"FOLLOWER\" INTEGER NOT NULL ," + // 8: follower
                "\"FOLLOWING\" INTEGER NOT NULL ," + // 9: following
                "\"INVITER\" INTEGER NOT NULL ," + // 10: inviter
                "\"INITIAL_PASSWORD\" INTEGER NOT NULL ," + // 11: initial_password
                "\"BIO\" TEXT," + // 12: bio
                "\"SEX\" INTEGER NOT NULL ," + // 13: sex
                "\"LOCATION\" TEXT," + // 14: location
                "\"INVITE_CODE\" TEXT);"); // 15: invite_code
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity's fields to an insert or update statement at index ordinal plus one, so
     * user_id goes to 1 and invite_code to 16. Nullable fields are bound only when present, while
     * primitives are always bound.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, UserInfoBean entity) {
        // The statement can be reused across entities, so bindings are cleared first. Any nullable
        // field skipped below then goes in as NULL rather than keeping the previous entity's
        // value.
        stmt.clearBindings();

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            // A null id leaves parameter 1 NULL, so on insert SQLite picks the row id.
            stmt.bindLong(1, user_id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        ImageBean avatar = entity.getAvatar();
        if (avatar != null) {
            // Nested objects are written as the converter's string; a null object leaves the
            // column NULL, and readEntity turns that back into null.
            stmt.bindString(3, avatarConverter.convertToDatabaseValue(avatar));
        }

        VipBean vip = entity.getVip();
        if (vip != null) {
            stmt.bindString(4, vipConverter.convertToDatabaseValue(vip));
        }

        VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(5, verifiedConverter.convertToDatabaseValue(verified));
        }

        IntegrationBean currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(6, currencyConverter.convertToDatabaseValue(currency));
        }

        WalletBean wallet = entity.getWallet();
        if (wallet != null) {
            stmt.bindString(7, walletConverter.convertToDatabaseValue(wallet));
        }

        // The tag list is kept as one TEXT value in this table, not as rows of USER_TAG_BEAN. An
        // empty list still goes through the converter; only a null list is skipped.
        List<UserTagBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(8, tagsConverter.convertToDatabaseValue(tags));
        }

        // true is written as 1 and false as 0, which matches the != 0 test in readEntity.
        stmt.bindLong(9, entity.isFollower() ? 1L : 0L);

        stmt.bindLong(10, entity.isFollowing() ? 1L : 0L);

        // The int widens to long without loss, so an inviter of 42 binds as 42L.
        stmt.bindLong(11, entity.getInviter());

        stmt.bindLong(12, entity.isInitial_password() ? 1L : 0L);

        // Plain strings are bound unchanged; a null leaves the column NULL.
        if (entity.getBio() != null) {
            stmt.bindString(13, entity.getBio());
        }

        stmt.bindLong(14, entity.getSex());

        if (entity.getLocation() != null) {
            stmt.bindString(15, entity.getLocation());
        }

        if (entity.getInvite_code() != null) {
            stmt.bindString(16, entity.getInvite_code());
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload above, but for the platform SQLiteStatement;
     * a change to one must be made to the other as well.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
        stmt.clearBindings();

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(1, user_id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        ImageBean avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatarConverter.convertToDatabaseValue(avatar));
        }

        VipBean vip = entity.getVip();
        if (vip != null) {
            stmt.bindString(4, vipConverter.convertToDatabaseValue(vip));
        }

        VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(5, verifiedConverter.convertToDatabaseValue(verified));
        }

        IntegrationBean currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(6, currencyConverter.convertToDatabaseValue(currency));
        }

        WalletBean wallet = entity.getWallet();
        if (wallet != null) {
            stmt.bindString(7, walletConverter.convertToDatabaseValue(wallet));
        }

        List<UserTagBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(8, tagsConverter.convertToDatabaseValue(tags));
        }

        stmt.bindLong(9, entity.isFollower() ? 1L : 0L);

        stmt.bindLong(10, entity.isFollowing() ? 1L : 0L);

        stmt.bindLong(11, entity.getInviter());

        stmt.bindLong(12, entity.isInitial_password() ? 1L : 0L);

        if (entity.getBio() != null) {
            stmt.bindString(13, entity.getBio());
        }

        stmt.bindLong(14, entity.getSex());

        if (entity.getLocation() != null) {
            stmt.bindString(15, entity.getLocation());
        }

        if (entity.getInvite_code() != null) {
            stmt.bindString(16, entity.getInvite_code());
        }
    }

    /**
     * Reads only the key, from the first column of this entity in the cursor; a NULL there gives a
     * null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public UserInfoBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so each field is read at
        // offset plus its ordinal; with offset 0, FOLLOWER is column 8. The constructor takes the
        // first twelve columns only.
        UserInfoBean entity = new UserInfoBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // user_id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 2)), // avatar
                cursor.isNull(offset + 3) ? null : vipConverter.convertToEntityProperty(cursor.getString(offset + 3)), // vip
                cursor.isNull(offset + 4) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 4)), // verified
                cursor.isNull(offset + 5) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 5)), // currency
                cursor.isNull(offset + 6) ? null : walletConverter.convertToEntityProperty(cursor.getString(offset + 6)), // wallet
                cursor.isNull(offset + 7) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 7)), // tags
                cursor.getShort(offset + 8) != 0, // follower
                cursor.getShort(offset + 9) != 0, // following
                cursor.getInt(offset + 10), // inviter
                cursor.getShort(offset + 11) != 0 // initial_password
        );
        // Columns 12 to 15 are not constructor parameters, so they are applied to the new object
        // through setters.
        entity.setBio(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSex(cursor.getInt(offset + 13));
        entity.setLocation(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setInvite_code(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
        // Refills an existing entity from the row, using the same reads as the other readEntity.
        // Every field is overwritten, and the key becomes null if its column is NULL.
        entity.setUser_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setVip(cursor.isNull(offset + 3) ? null : vipConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setVerified(cursor.isNull(offset + 4) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setCurrency(cursor.isNull(offset + 5) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setWallet(cursor.isNull(offset + 6) ? null : walletConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setTags(cursor.isNull(offset + 7) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        // Any nonzero value reads as true, so a stored 1 gives true and 0 gives false.
        entity.setFollower(cursor.getShort(offset + 8) != 0);
        entity.setFollowing(cursor.getShort(offset + 9) != 0);
        entity.setInviter(cursor.getInt(offset + 10));
        entity.setInitial_password(cursor.getShort(offset + 11) != 0);
        entity.setBio(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSex(cursor.getInt(offset + 13));
        entity.setLocation(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setInvite_code(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(UserInfoBean entity, long rowId) {
        // rowId is the id SQLite returned for the insert. Writing it back gives the entity the key
        // of its row: an entity inserted with a null id that lands in row 17 ends up with user_id
        // 17.
        entity.setUser_id(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(UserInfoBean entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(UserInfoBean entity) {
        // Unlike getKey, this dereferences its argument, so the entity must be non-null; a null
        // user id counts as no key.
        return entity.getUser_id() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true reports to the base class that entities of this type can be updated.
        return true;
    }

}
