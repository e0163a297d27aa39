/*
 * Maps GoodsCategoriesBean objects to rows of GOODS_CATEGORIES_BEAN for greenDAO's AbstractDao,
 * with columns for id, name, sort and icon. The icon is an ImageBean in the object but text in the
 * table, so each write passes it through iconConverter.convertToDatabaseValue and each read
 * through convertToEntityProperty. The two bindValues overloads fill statements, readKey and the
 * readEntity pair read rows back, and updateKeyAfterInsert copies the new row id into the object.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.ImageBeanConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GOODS_CATEGORIES_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class GoodsCategoriesBeanDao extends AbstractDao<GoodsCategoriesBean, Long> {

    public static final String TABLENAME = "GOODS_CATEGORIES_BEAN";

    /**
     * Properties of entity GoodsCategoriesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are cursor positions counted from offset and, plus one, statement
         * parameter indexes; they must match the column order in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Sort = new Property(2, int.class, "sort", false, "SORT");
        /**
         * Typed String because the column holds the converted text, not the ImageBean the entity
         * keeps.
         */
        public final static Property Icon = new Property(3, String.class, "icon", false, "ICON");
    }

    /**
     * One converter per DAO, shared by both bindValues and both readEntity overloads, so writes
     * and reads use the same text form.
     */
    private final ImageBeanConvert iconConverter = new ImageBeanConvert();

    public GoodsCategoriesBeanDao(DaoConfig config) {
        super(config);
    }

    public GoodsCategoriesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SORT is NOT NULL to match the primitive int field that is always bound, while NAME and
        // ICON may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS_CATEGORIES_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SORT\" INTEGER NOT NULL ," + // 2: sort
                "\"ICON\" TEXT);"); // 3: icon
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS_CATEGORIES_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, GoodsCategoriesBean entity) {
        // Statements are reused, so clearing first makes each skipped null field go in as NULL in
        // place of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        // Parameter 3 is bound on every call because sort is a primitive int.
        stmt.bindLong(3, entity.getSort());

        ImageBean icon = entity.getIcon();
        // A null icon never reaches the converter; parameter 4 just stays NULL after
        // clearBindings.
        if (icon != null) {
            stmt.bindString(4, iconConverter.convertToDatabaseValue(icon));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, GoodsCategoriesBean entity) {
        // Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; keep
        // both in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        stmt.bindLong(3, entity.getSort());

        ImageBean icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, iconConverter.convertToDatabaseValue(icon));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first of this entity's columns, so at offset 3 it is read from
        // column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public GoodsCategoriesBean readEntity(Cursor cursor, int offset) {
        // The converter only sees non-NULL text: a NULL ICON column gives a null icon, and a NULL
        // NAME gives a null name.
        GoodsCategoriesBean entity = new GoodsCategoriesBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.getInt(offset + 2), // sort
                cursor.isNull(offset + 3) ? null : iconConverter.convertToEntityProperty(cursor.getString(offset + 3)) // icon
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, GoodsCategoriesBean entity, int offset) {
        // Updates an existing object column by column, in the same order and with the same NULL
        // handling as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSort(cursor.getInt(offset + 2));
        entity.setIcon(cursor.isNull(offset + 3) ? null : iconConverter.convertToEntityProperty(cursor.getString(offset + 3)));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(GoodsCategoriesBean entity, long rowId) {
        // With _id as INTEGER PRIMARY KEY, the insert's rowId is the key, so a category saved with
        // a null id gets 12 when SQLite assigns row 12.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(GoodsCategoriesBean entity) {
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
    public boolean hasKey(GoodsCategoriesBean entity) {
        // Calls getId without checking entity, so it needs a non-null entity, unlike getKey.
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
