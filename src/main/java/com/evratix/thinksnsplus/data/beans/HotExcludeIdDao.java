/*
 * Maps HotExcludeId objects to rows of the HOT_EXCLUDE_ID SQLite table for greenDAO. createTable
 * and dropTable manage the schema, the two bindValues methods copy an entity's fields into an
 * insert or update statement, and readKey and the readEntity methods copy a cursor row back.
 * Column positions are fixed across all of these: property ordinal n is cursor column offset + n
 * and statement parameter n + 1, so adding or reordering a column means changing every method
 * together. The id list is stored as one TEXT value through LongListConvert.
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
 * DAO for table "HOT_EXCLUDE_ID".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class HotExcludeIdDao extends AbstractDao<HotExcludeId, Long> {

    public static final String TABLENAME = "HOT_EXCLUDE_ID";

    /**
     * Properties of entity HotExcludeId.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property dya is stored in the "_id" column; Ids is declared as String because
         * the column holds the converted text, not the list.
         */
        public final static Property Dya = new Property(0, Long.class, "dya", true, "_id");
        public final static Property Ids = new Property(1, String.class, "ids", false, "IDS");
        public final static Property UserId = new Property(2, Long.class, "userId", false, "USER_ID");
        public final static Property Create_at = new Property(3, Long.class, "create_at", false, "CREATE_AT");
        public final static Property Update_at = new Property(4, Long.class, "update_at", false, "UPDATE_AT");
        public final static Property Type = new Property(5, Long.class, "type", false, "TYPE");
        public final static Property IsVideo = new Property(6, boolean.class, "isVideo", false, "IS_VIDEO");
    }

    /**
     * One converter instance is shared by every bind and read call on this DAO.
     */
    private final LongListConvert idsConverter = new LongListConvert();

    public HotExcludeIdDao(DaoConfig config) {
        super(config);
    }

    public HotExcludeIdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing database is a no-op instead of an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is INTEGER PRIMARY KEY, which makes it the SQLite row id. IS_VIDEO is NOT NULL,
        // which is why both bind methods always bind it, while every other column may be left
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HOT_EXCLUDE_ID\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: dya
                "\"IDS\" TEXT," + // 1: ids
                "\"USER_ID\" INTEGER," + // 2: userId
                "\"CREATE_AT\" INTEGER UNIQUE ," + // 3: create_at
                "\"UPDATE_AT\" INTEGER," + // 4: update_at
                "\"TYPE\" INTEGER," + // 5: type
                "\"IS_VIDEO\" INTEGER NOT NULL );"); // 6: isVideo
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOT_EXCLUDE_ID\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HotExcludeId entity) {
        // Clearing first matters because statements are reused: a parameter skipped for a null
        // field would otherwise keep the value bound for the previous entity instead of becoming
        // NULL.
        stmt.clearBindings();

        Long dya = entity.getDya();
        if (dya != null) {
            stmt.bindLong(1, dya);
        }

        List<Long> ids = entity.getIds();
        if (ids != null) {
            // A null list binds nothing and is stored as NULL, which readEntity turns back into a
            // null list, not an empty one.
            stmt.bindString(2, idsConverter.convertToDatabaseValue(ids));
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }

        Long create_at = entity.getCreate_at();
        if (create_at != null) {
            stmt.bindLong(4, create_at);
        }

        Long update_at = entity.getUpdate_at();
        if (update_at != null) {
            stmt.bindLong(5, update_at);
        }

        Long type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }
        stmt.bindLong(7, entity.getIsVideo() ? 1L : 0L);
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, for the plain Android statement
     * type; the two must be kept in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HotExcludeId entity) {
        stmt.clearBindings();

        Long dya = entity.getDya();
        if (dya != null) {
            stmt.bindLong(1, dya);
        }

        List<Long> ids = entity.getIds();
        if (ids != null) {
            stmt.bindString(2, idsConverter.convertToDatabaseValue(ids));
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }

        Long create_at = entity.getCreate_at();
        if (create_at != null) {
            stmt.bindLong(4, create_at);
        }

        Long update_at = entity.getUpdate_at();
        if (update_at != null) {
            stmt.bindLong(5, update_at);
        }

        Long type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }
        stmt.bindLong(7, entity.getIsVideo() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public HotExcludeId readEntity(Cursor cursor, int offset) {
        // Builds the entity through its full constructor, which sets userId directly from the row.
        HotExcludeId entity = new HotExcludeId( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dya
                cursor.isNull(offset + 1) ? null : idsConverter.convertToEntityProperty(cursor.getString(offset + 1)), // ids
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // userId
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // create_at
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // update_at
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // type
                cursor.getShort(offset + 6) != 0 // isVideo
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, HotExcludeId entity, int offset) {
        entity.setDya(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // setIds overwrites userId with the signed-in user's id, so setUserId must run after it,
        // as here, for the stored value to win.
        entity.setIds(cursor.isNull(offset + 1) ? null : idsConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCreate_at(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setUpdate_at(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        // Any non-zero stored value reads as true.
        entity.setIsVideo(cursor.getShort(offset + 6) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(HotExcludeId entity, long rowId) {
        // After an insert with a null dya, SQLite assigns the row id to "_id". Copying it back
        // into the entity lets later updates and deletes of the same object find its row.
        entity.setDya(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(HotExcludeId entity) {
        if (entity != null) {
            return entity.getDya();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(HotExcludeId entity) {
        // A null dya means the entity has no row key yet.
        return entity.getDya() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
