/*
 * Stores QATopicListBean objects in the QATOPIC_LIST_BEAN SQLite table through greenDAO's
 * AbstractDao. Id, title and description map straight to columns. The nested CreaterBean creator
 * is turned into text by one QATopicCreaterConvert instance when binding, and back into a bean
 * when reading. The base class drives the calls: bindValues for writes, readKey and readEntity for
 * reads, and updateKeyAfterInsert after an insert. Column order is the same everywhere: Properties
 * ordinal n, cursor position offset+n and bind parameter n+1.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean.CreaterBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.QATopicCreaterConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "QATOPIC_LIST_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class QATopicListBeanDao extends AbstractDao<QATopicListBean, Long> {

    public static final String TABLENAME = "QATOPIC_LIST_BEAN";

    /**
     * Properties of entity QATopicListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the primary key held in "_id"; it is the Long key type this DAO is declared with.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        /**
         * The String type here describes the stored column, not the field: the bean holds a
         * CreaterBean, and the converter translates between the two.
         */
        public final static Property Creator = new Property(3, String.class, "creator", false, "CREATOR");
    }

    /**
     * A single converter per DAO instance serves both bindValues methods and both readEntity
     * methods, so writing and reading use the same text form.
     */
    private final QATopicCreaterConvert creatorConverter = new QATopicCreaterConvert();

    public QATopicListBeanDao(DaoConfig config) {
        super(config);
    }

    public QATopicListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only "_id" is constrained; TITLE, DESCRIPTION and CREATOR accept NULL, which matches the
        // null checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"QATOPIC_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESCRIPTION\" TEXT," + // 2: description
                "\"CREATOR\" TEXT);"); // 3: creator
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QATOPIC_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, QATopicListBean entity) {
        // Resetting all parameters to NULL first means a null field skipped below is stored as
        // NULL, not as a leftover value from the previous entity bound to this statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }

        // A null creator is left unbound and stored as NULL; the converter is only handed a
        // non-null CreaterBean.
        CreaterBean creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(4, creatorConverter.convertToDatabaseValue(creator));
        }
    }

    /**
     * Binds exactly as the DatabaseStatement version does, for Android's SQLiteStatement; keep the
     * two identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, QATopicListBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }

        CreaterBean creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(4, creatorConverter.convertToDatabaseValue(creator));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of the bean's block, which starts at offset in the
        // cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public QATopicListBean readEntity(Cursor cursor, int offset) {
        // CREATOR is checked for NULL before conversion, so a NULL column gives a null creator and
        // the converter never gets null from here; other text goes through
        // convertToEntityProperty.
        QATopicListBean entity = new QATopicListBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
                cursor.isNull(offset + 3) ? null : creatorConverter.convertToEntityProperty(cursor.getString(offset + 3)) // creator
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, QATopicListBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Updates an existing bean in place, applying the same null check to the creator column
        // before converting it.
        entity.setCreator(cursor.isNull(offset + 3) ? null : creatorConverter.convertToEntityProperty(cursor.getString(offset + 3)));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(QATopicListBean entity, long rowId) {
        // Copies the row id SQLite assigned on insert into id, so the bean can then be updated or
        // deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(QATopicListBean entity) {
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
    public boolean hasKey(QATopicListBean entity) {
        // A null id means the bean has no key yet and cannot be matched to a row.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // True lets the base class update stored topics by id.
        return true;
    }

}
