/*
 * Maps CommentImageInfo to the COMMENT_IMAGE_INFO table for greenDAO's AbstractDao, which calls
 * these methods to create the table, bind an entity into a statement, turn a cursor row back into
 * a bean and read or set its key. Every method uses the same column order (id, url, vendor, mime,
 * size, node), both as 0-based ordinals and cursor offsets and as 1-based bind indexes. No
 * converters are needed because every field maps straight to INTEGER or TEXT.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMMENT_IMAGE_INFO".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class CommentImageInfoDao extends AbstractDao<CommentImageInfo, Long> {

    public static final String TABLENAME = "COMMENT_IMAGE_INFO";

    /**
     * Properties of entity CommentImageInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 has the primary-key flag set; the name _id is the column that the table
         * declares as INTEGER PRIMARY KEY.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property Vendor = new Property(2, String.class, "vendor", false, "VENDOR");
        public final static Property Mime = new Property(3, String.class, "mime", false, "MIME");
        public final static Property Size = new Property(4, long.class, "size", false, "SIZE");
        public final static Property Node = new Property(5, String.class, "node", false, "NODE");
    }

    public CommentImageInfoDao(DaoConfig config) {
        super(config);
    }

    public CommentImageInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SIZE is the only NOT NULL column because size is the only primitive field; every other
        // column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENT_IMAGE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"URL\" TEXT," + // 1: url
                "\"VENDOR\" TEXT," + // 2: vendor
                "\"MIME\" TEXT," + // 3: mime
                "\"SIZE\" INTEGER NOT NULL ," + // 4: size
                "\"NODE\" TEXT);"); // 5: node
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENT_IMAGE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CommentImageInfo entity) {
        // Clearing first means a null field skipped below is bound as NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }

        String vendor = entity.getVendor();
        if (vendor != null) {
            stmt.bindString(3, vendor);
        }

        String mime = entity.getMime();
        if (mime != null) {
            stmt.bindString(4, mime);
        }

        // Bound without a null check because size is a primitive; for example, a 2048-byte picture
        // binds 2048 at index 5, which is ordinal 4.
        stmt.bindLong(5, entity.getSize());

        String node = entity.getNode();
        if (node != null) {
            stmt.bindString(6, node);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CommentImageInfo entity) {
        // Same bindings as the DatabaseStatement overload, for Android's own statement type; both
        // must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }

        String vendor = entity.getVendor();
        if (vendor != null) {
            stmt.bindString(3, vendor);
        }

        String mime = entity.getMime();
        if (mime != null) {
            stmt.bindString(4, mime);
        }

        stmt.bindLong(5, entity.getSize());

        String node = entity.getNode();
        if (node != null) {
            stmt.bindString(6, node);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns; a NULL cell gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public CommentImageInfo readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull before it is read, so a NULL cell gives
        // null; size is read directly because its column is NOT NULL.
        CommentImageInfo entity = new CommentImageInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // vendor
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mime
                cursor.getLong(offset + 4), // size
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // node
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, CommentImageInfo entity, int offset) {
        // Overwrites every stored field of the given bean with the same reads as the other
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVendor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSize(cursor.getLong(offset + 4));
        entity.setNode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(CommentImageInfo entity, long rowId) {
        // The _id column aliases SQLite's row id, so the row id returned by the insert becomes the
        // key and is stored back on the bean.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(CommentImageInfo entity) {
        // A null entity gives a null key.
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
    public boolean hasKey(CommentImageInfo entity) {
        // True once the bean has an id, whether the caller set it or it was set after an insert.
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
