/*
 * Persists RealAdvertListBean adverts in the REAL_ADVERT_LIST_BEAN SQLite table via greenDAO's
 * AbstractDao. The table has three columns: the id key, the title, and the nested AdvertFormat
 * with its picture and link, stored as one text value produced by AdvertFormatConvert. The base
 * class calls bindValues to write, readKey and readEntity to read, and updateKeyAfterInsert to
 * copy the assigned row id back into the bean. Properties ordinals, cursor positions offset+n and
 * bind parameters n+1 all follow the same column order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.beans.RealAdvertListBean.AdvertFormat;
import com.evratix.thinksnsplus.data.source.local.data_convert.AdvertFormatConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REAL_ADVERT_LIST_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class RealAdvertListBeanDao extends AbstractDao<RealAdvertListBean, Long> {

    public static final String TABLENAME = "REAL_ADVERT_LIST_BEAN";

    /**
     * Properties of entity RealAdvertListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag makes id the primary key, kept in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        /**
         * Declared as String because the column holds the converted text; the bean field is an
         * AdvertFormat object.
         */
        public final static Property AdvertFormat = new Property(2, String.class, "advertFormat", false, "ADVERT_FORMAT");
    }

    /**
     * One converter instance per DAO is shared by the write and read paths, so a value stored here
     * reads back through the same conversion.
     */
    private final AdvertFormatConvert advertFormatConverter = new AdvertFormatConvert();

    public RealAdvertListBeanDao(DaoConfig config) {
        super(config);
    }

    public RealAdvertListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" INTEGER PRIMARY KEY is SQLite's row id, so inserting an advert with a null id lets
        // SQLite choose one.
        db.execSQL("CREATE TABLE " + constraint + "\"REAL_ADVERT_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"ADVERT_FORMAT\" TEXT);"); // 2: advertFormat
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REAL_ADVERT_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RealAdvertListBean entity) {
        // Clearing resets every parameter to NULL; fields skipped by the null checks below are
        // therefore written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        // The converter is called only for a non-null AdvertFormat; a null one leaves parameter 3
        // as NULL.
        AdvertFormat advertFormat = entity.getAdvertFormat();
        if (advertFormat != null) {
            stmt.bindString(3, advertFormatConverter.convertToDatabaseValue(advertFormat));
        }
    }

    /**
     * Same binding for Android's SQLiteStatement; must match the DatabaseStatement version.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RealAdvertListBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        AdvertFormat advertFormat = entity.getAdvertFormat();
        if (advertFormat != null) {
            stmt.bindString(3, advertFormatConverter.convertToDatabaseValue(advertFormat));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public RealAdvertListBean readEntity(Cursor cursor, int offset) {
        // ADVERT_FORMAT is tested for NULL before conversion, so an empty column yields a null
        // advertFormat; any other text is rebuilt by convertToEntityProperty.
        RealAdvertListBean entity = new RealAdvertListBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : advertFormatConverter.convertToEntityProperty(cursor.getString(offset + 2)) // advertFormat
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, RealAdvertListBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Refills an existing bean in place with the same column positions and the same null check
        // before converting.
        entity.setAdvertFormat(cursor.isNull(offset + 2) ? null : advertFormatConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(RealAdvertListBean entity, long rowId) {
        // Stores the new row id in id after an insert, so the bean can later be updated or deleted
        // by key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(RealAdvertListBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(RealAdvertListBean entity) {
        // A null id means the bean has no key yet.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
