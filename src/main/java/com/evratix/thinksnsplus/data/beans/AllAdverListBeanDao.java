/*
 * Maps AllAdverListBean objects to rows of one SQLite table and back for greenDAO's AbstractDao.
 * createTable and dropTable manage the table. bindValues fills insert and update statements from
 * the entity's getters, and readEntity and readKey rebuild entities from cursor rows; both sides
 * use the column order listed in Properties. The advert list is stored as one TEXT column, which
 * the single RealAdvertListConvert held here turns to and from a List. After an insert, the base
 * class passes the new row id to updateKeyAfterInsert, which stores it in the entity.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.source.local.data_convert.RealAdvertListConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ALL_ADVER_LIST_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class AllAdverListBeanDao extends AbstractDao<AllAdverListBean, Long> {

    /**
     * The same table name is written into the SQL of createTable and dropTable, so a rename has to
     * change all three places together.
     */
    public static final String TABLENAME = "ALL_ADVER_LIST_BEAN";

    /**
     * Properties of entity AllAdverListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal. It equals the offset that readEntity
         * adds and is one less than the bind index, e.g. Description is 3, read at offset + 3 and
         * bound at index 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Space = new Property(1, String.class, "space", false, "SPACE");
        public final static Property Alias = new Property(2, String.class, "alias", false, "ALIAS");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        /**
         * The type is String because the column holds the converter's text form, not the List
         * itself.
         */
        public final static Property MRealAdvertListBeen = new Property(4, String.class, "mRealAdvertListBeen", false, "M_REAL_ADVERT_LIST_BEEN");
    }

    /**
     * Both bindValues overloads and both readEntity methods use this one converter, so the list is
     * read back in the same text format it was written in.
     */
    private final RealAdvertListConvert mRealAdvertListBeenConverter = new RealAdvertListConvert();

    public AllAdverListBeanDao(DaoConfig config) {
        super(config);
    }

    public AllAdverListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists; with
        // false, SQLite reports an error for an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ALL_ADVER_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SPACE\" TEXT," + // 1: space
                "\"ALIAS\" TEXT," + // 2: alias
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"M_REAL_ADVERT_LIST_BEEN\" TEXT);"); // 4: mRealAdvertListBeen
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALL_ADVER_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AllAdverListBean entity) {
        // Clearing first sets every parameter to NULL, so a field skipped below as null is stored
        // as NULL instead of keeping a value from the previous entity bound to this reused
        // statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound, and SQLite then assigns the next rowid to this INTEGER
            // PRIMARY KEY column.
            stmt.bindLong(1, id);
        }

        String space = entity.getSpace();
        if (space != null) {
            stmt.bindString(2, space);
        }

        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(3, alias);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        List<RealAdvertListBean> mRealAdvertListBeen = entity.getMRealAdvertListBeen();
        if (mRealAdvertListBeen != null) {
            // The converter runs only for a non-null list; a null list stays an unbound NULL
            // column.
            stmt.bindString(5, mRealAdvertListBeenConverter.convertToDatabaseValue(mRealAdvertListBeen));
        }
    }

    /**
     * This overload takes Android's own SQLiteStatement and must bind the same values at the same
     * indexes as the DatabaseStatement version above.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AllAdverListBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String space = entity.getSpace();
        if (space != null) {
            stmt.bindString(2, space);
        }

        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(3, alias);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        List<RealAdvertListBean> mRealAdvertListBeen = entity.getMRealAdvertListBeen();
        if (mRealAdvertListBeen != null) {
            stmt.bindString(5, mRealAdvertListBeenConverter.convertToDatabaseValue(mRealAdvertListBeen));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the row's offset; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public AllAdverListBean readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before it is read, so NULL columns come back as null
        // fields, and the converter sees only non-null text.
        AllAdverListBean entity = new AllAdverListBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // space
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // alias
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
                cursor.isNull(offset + 4) ? null : mRealAdvertListBeenConverter.convertToEntityProperty(cursor.getString(offset + 4)) // mRealAdvertListBeen
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AllAdverListBean entity, int offset) {
        // Overwrites every field of an existing entity, including setting fields to null, so no
        // value from before the refresh survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpace(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAlias(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMRealAdvertListBeen(cursor.isNull(offset + 4) ? null : mRealAdvertListBeenConverter.convertToEntityProperty(cursor.getString(offset + 4)));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(AllAdverListBean entity, long rowId) {
        // The id SQLite assigned is written back into the entity, so a later hasKey or getKey on
        // the same object sees the stored key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(AllAdverListBean entity) {
        // A null entity gives a null key rather than an exception.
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
    public boolean hasKey(AllAdverListBean entity) {
        // The entity must not be null. A null id means the row has not been inserted yet.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Reports true: the entity has a setter for every column, which the in-place readEntity
        // and updateKeyAfterInsert write through.
        return true;
    }

}
