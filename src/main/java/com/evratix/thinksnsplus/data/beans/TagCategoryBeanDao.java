/*
 * Stores TagCategoryBean objects as rows of the TAG_CATEGORY_BEAN table through greenDAO's
 * AbstractDao, with the Long id in column "_id" as the key. createTable and dropTable manage the
 * schema. The bindValues overloads copy an entity into a prepared statement, and the two
 * readEntity methods rebuild one from a cursor row. The entity's tag list has no SQL type, so one
 * UserTagListConvert turns it into TEXT on write and back into a list on read. Column positions
 * are shared by Properties, the CREATE TABLE text, the bind indexes and the cursor offsets, so all
 * four must change together.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.source.local.data_convert.UserTagListConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAG_CATEGORY_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class TagCategoryBeanDao extends AbstractDao<TagCategoryBean, Long> {

    public static final String TABLENAME = "TAG_CATEGORY_BEAN";

    /**
     * Properties of entity TagCategoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the cursor offsets used by readEntity and, plus one, the bind
         * indexes used by bindValues; only "_id" is flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Weight = new Property(2, int.class, "weight", false, "WEIGHT");
        /**
         * Declared as String because the column holds the converter's text, not the
         * List<UserTagBean> the entity keeps.
         */
        public final static Property Tags = new Property(3, String.class, "tags", false, "TAGS");
    }

    private final UserTagListConvert tagsConverter = new UserTagListConvert();

    public TagCategoryBeanDao(DaoConfig config) {
        super(config);
    }

    public TagCategoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" INTEGER PRIMARY KEY lets SQLite assign the row id when an insert leaves it NULL;
        // WEIGHT is NOT NULL because the entity holds it as a primitive int.
        db.execSQL("CREATE TABLE " + constraint + "\"TAG_CATEGORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"WEIGHT\" INTEGER NOT NULL ," + // 2: weight
                "\"TAGS\" TEXT);"); // 3: tags
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAG_CATEGORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TagCategoryBean entity) {
        // A statement can be reused for several entities, so old bindings are cleared first; any
        // parameter skipped below then stores NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        stmt.bindLong(3, entity.getWeight());

        List<UserTagBean> tags = entity.getTags();
        if (tags != null) {
            // A null tag list leaves index 4 unbound, so the column stores NULL, and readEntity
            // turns NULL back into null without calling the converter.
            stmt.bindString(4, tagsConverter.convertToDatabaseValue(tags));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TagCategoryBean entity) {
        // Binds the same values as the DatabaseStatement overload, but for Android's
        // SQLiteStatement; a change to one must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        stmt.bindLong(3, entity.getWeight());

        List<UserTagBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(4, tagsConverter.convertToDatabaseValue(tags));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, which is above 0 when a query
        // puts other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public TagCategoryBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order; weight needs no null check because its column is NOT
        // NULL.
        TagCategoryBean entity = new TagCategoryBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.getInt(offset + 2), // weight
                cursor.isNull(offset + 3) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 3)) // tags
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, TagCategoryBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWeight(cursor.getInt(offset + 2));
        entity.setTags(cursor.isNull(offset + 3) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 3)));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(TagCategoryBean entity, long rowId) {
        // After an insert with a null id, SQLite's row id becomes the entity's key, so later
        // updates and deletes find the same row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(TagCategoryBean entity) {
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
    public boolean hasKey(TagCategoryBean entity) {
        // Unlike getKey, this has no null check, so the entity passed in must not be null.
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
