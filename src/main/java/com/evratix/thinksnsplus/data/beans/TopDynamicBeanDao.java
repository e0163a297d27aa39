/*
 * Stores TopDynamicBean objects in the TOP_DYNAMIC_BEAN table through greenDAO's AbstractDao,
 * keyed by the Long id in column "_id". A write goes through bindValues and a read through
 * readEntity. Between the two, LongListConvert turns the id list into TEXT and back again.
 * Properties ordinals, the CREATE TABLE column order, the bind indexes (ordinal plus one) and the
 * cursor offsets all describe the same three columns and must change together.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.source.local.data_convert.LongListConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TOP_DYNAMIC_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class TopDynamicBeanDao extends AbstractDao<TopDynamicBean, Long> {

    public static final String TABLENAME = "TOP_DYNAMIC_BEAN";

    /**
     * Properties of entity TopDynamicBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, long.class, "type", false, "TYPE");
        /**
         * Typed String because the column holds the converter's text for the entity's List<Long>.
         */
        public final static Property TopDynamicIds = new Property(2, String.class, "topDynamicIds", false, "TOP_DYNAMIC_IDS");
    }

    /**
     * One converter instance serves every row this DAO writes or reads.
     */
    private final LongListConvert topDynamicIdsConverter = new LongListConvert();

    public TopDynamicBeanDao(DaoConfig config) {
        super(config);
    }

    public TopDynamicBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // An insert that leaves "_id" NULL gets a row id from SQLite; TYPE is NOT NULL because the
        // entity holds a primitive long.
        db.execSQL("CREATE TABLE " + constraint + "\"TOP_DYNAMIC_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"TOP_DYNAMIC_IDS\" TEXT);"); // 2: topDynamicIds
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOP_DYNAMIC_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TopDynamicBean entity) {
        // Clearing first keeps a reused statement from holding a binding left over from an earlier
        // entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // The type is bound on every write, as 0 when it was never set, which satisfies the NOT
        // NULL column.
        stmt.bindLong(2, entity.getType());

        List<Long> topDynamicIds = entity.getTopDynamicIds();
        if (topDynamicIds != null) {
            // With a null list, index 3 stays unbound and the row stores NULL.
            stmt.bindString(3, topDynamicIdsConverter.convertToDatabaseValue(topDynamicIds));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TopDynamicBean entity) {
        // Must bind exactly what the DatabaseStatement overload binds, at the same indexes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        stmt.bindLong(2, entity.getType());

        List<Long> topDynamicIds = entity.getTopDynamicIds();
        if (topDynamicIds != null) {
            stmt.bindString(3, topDynamicIdsConverter.convertToDatabaseValue(topDynamicIds));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the entity's first column, found at offset in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public TopDynamicBean readEntity(Cursor cursor, int offset) {
        // type is read with getLong and no null check, since its column cannot hold NULL.
        TopDynamicBean entity = new TopDynamicBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // type
                cursor.isNull(offset + 2) ? null : topDynamicIdsConverter.convertToEntityProperty(cursor.getString(offset + 2)) // topDynamicIds
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, TopDynamicBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getLong(offset + 1));
        entity.setTopDynamicIds(cursor.isNull(offset + 2) ? null : topDynamicIdsConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(TopDynamicBean entity, long rowId) {
        // Copies SQLite's new row id into the entity, so an entity inserted with a null id now has
        // a key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(TopDynamicBean entity) {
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
    public boolean hasKey(TopDynamicBean entity) {
        // Needs a non-null entity; a null id means the row has not been inserted yet.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // The entity has setters, which updateKeyAfterInsert and the in-place readEntity both use.
        return true;
    }

}
