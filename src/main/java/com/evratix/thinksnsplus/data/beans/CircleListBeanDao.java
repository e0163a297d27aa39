/*
 * Moves CircleListBean objects in and out of the CIRCLE_LIST_BEAN table for greenDAO's
 * AbstractDao, which calls these methods to bind statement parameters, read cursor rows and manage
 * the key. Four places share one column order and must agree: the Properties ordinals, the CREATE
 * TABLE text, the 1-based bind indexes and the 0-based cursor offsets. The image and the id list
 * each pass through one converter instance, turned into text on write and back into objects on
 * read. Both bindValues overloads do the same work for the two statement types greenDAO may use.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.ImageBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.LongListConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CIRCLE_LIST_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class CircleListBeanDao extends AbstractDao<CircleListBean, Long> {

    public static final String TABLENAME = "CIRCLE_LIST_BEAN";

    /**
     * Properties of entity CircleListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column _id, and the true flag marks it as the primary key; the
         * other ordinals give each column's position after it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Typed as String because the column holds the text that ImageBeanConvert makes, not the
         * ImageBean itself.
         */
        public final static Property Name_img = new Property(2, String.class, "name_img", false, "NAME_IMG");
        public final static Property Creator_user_id = new Property(3, Long.class, "creator_user_id", false, "CREATOR_USER_ID");
        public final static Property Followers_count = new Property(4, int.class, "followers_count", false, "FOLLOWERS_COUNT");
        public final static Property Has_followed = new Property(5, boolean.class, "has_followed", false, "HAS_FOLLOWED");
        public final static Property Participants = new Property(6, String.class, "participants", false, "PARTICIPANTS");
    }

    /**
     * One converter per field, shared by all reads and writes of this DAO.
     */
    private final ImageBeanConvert name_imgConverter = new ImageBeanConvert();
    private final LongListConvert participantsConverter = new LongListConvert();

    public CircleListBeanDao(DaoConfig config) {
        super(config);
    }

    public CircleListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so running it on a database
        // that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CIRCLE_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"NAME_IMG\" TEXT," + // 2: name_img
                "\"CREATOR_USER_ID\" INTEGER," + // 3: creator_user_id
                "\"FOLLOWERS_COUNT\" INTEGER NOT NULL ," + // 4: followers_count
                "\"HAS_FOLLOWED\" INTEGER NOT NULL ," + // 5: has_followed
                "\"PARTICIPANTS\" TEXT);"); // 6: participants
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CIRCLE_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CircleListBean entity) {
        // Clears values left from an earlier entity, so a field skipped below because it is null
        // is written as NULL rather than as the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Statement indexes start at 1, one above the Properties ordinal: id goes to index 1
            // and participants to index 7.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        ImageBean name_img = entity.getName_img();
        if (name_img != null) {
            stmt.bindString(3, name_imgConverter.convertToDatabaseValue(name_img));
        }

        Long creator_user_id = entity.getCreator_user_id();
        if (creator_user_id != null) {
            stmt.bindLong(4, creator_user_id);
        }

        // Primitive fields are bound without a null check, matching their NOT NULL columns;
        // has_followed becomes 1 for true and 0 for false.
        stmt.bindLong(5, entity.getFollowers_count());

        stmt.bindLong(6, entity.getHas_followed() ? 1L : 0L);

        List<Long> participants = entity.getParticipants();
        if (participants != null) {
            stmt.bindString(7, participantsConverter.convertToDatabaseValue(participants));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CircleListBean entity) {
        // Same bindings as the DatabaseStatement overload; a change to one must be made to the
        // other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        ImageBean name_img = entity.getName_img();
        if (name_img != null) {
            stmt.bindString(3, name_imgConverter.convertToDatabaseValue(name_img));
        }

        Long creator_user_id = entity.getCreator_user_id();
        if (creator_user_id != null) {
            stmt.bindLong(4, creator_user_id);
        }

        stmt.bindLong(5, entity.getFollowers_count());

        stmt.bindLong(6, entity.getHas_followed() ? 1L : 0L);

        List<Long> participants = entity.getParticipants();
        if (participants != null) {
            stmt.bindString(7, participantsConverter.convertToDatabaseValue(participants));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor, so the key is at offset +
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public CircleListBean readEntity(Cursor cursor, int offset) {
        // The arguments follow the seven-argument constructor's order. Nullable columns give null
        // when the cell is NULL, while the NOT NULL columns 4 and 5 are read directly. For
        // example, with offset 0 a has_followed cell of 1 gives getShort 1, so the flag is true.
        CircleListBean entity = new CircleListBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : name_imgConverter.convertToEntityProperty(cursor.getString(offset + 2)), // name_img
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // creator_user_id
                cursor.getInt(offset + 4), // followers_count
                cursor.getShort(offset + 5) != 0, // has_followed
                cursor.isNull(offset + 6) ? null : participantsConverter.convertToEntityProperty(cursor.getString(offset + 6)) // participants
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, CircleListBean entity, int offset) {
        // Fills an existing bean in place with the same column reads as the other readEntity;
        // transient fields such as userList are left untouched.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName_img(cursor.isNull(offset + 2) ? null : name_imgConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setCreator_user_id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setFollowers_count(cursor.getInt(offset + 4));
        entity.setHas_followed(cursor.getShort(offset + 5) != 0);
        entity.setParticipants(cursor.isNull(offset + 6) ? null : participantsConverter.convertToEntityProperty(cursor.getString(offset + 6)));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(CircleListBean entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, SQLite uses it as the row id, so the new row id
        // is the entity's key and is written back into it.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(CircleListBean entity) {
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
    public boolean hasKey(CircleListBean entity) {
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
