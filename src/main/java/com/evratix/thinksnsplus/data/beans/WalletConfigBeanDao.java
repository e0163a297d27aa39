/*
 * Maps WalletConfigBean objects to rows of WALLET_CONFIG_BEAN through greenDAO's AbstractDao. The
 * five columns keep one order everywhere: Properties ordinals 0 to 4, the CREATE TABLE list, bind
 * indices 1 to 5 and cursor offsets plus 0 to 4. The labels list passes through the single
 * LongListConvert held here, turned into a string on bind and parsed back on read, which is why
 * its Property is declared as String and not as List. A null id, labels or rule is left unbound
 * and so stored as NULL, and NULL columns read back as null without calling the converter.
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
 * DAO for table "WALLET_CONFIG_BEAN".
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class WalletConfigBeanDao extends AbstractDao<WalletConfigBean, Long> {

    public static final String TABLENAME = "WALLET_CONFIG_BEAN";

    /**
     * Properties of entity WalletConfigBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared String because the column holds the converter's text, so a query condition on
         * labels compares against that text and not against a list.
         */
        public final static Property Labels = new Property(1, String.class, "labels", false, "LABELS");
        public final static Property Ratio = new Property(2, int.class, "ratio", false, "RATIO");
        public final static Property Rule = new Property(3, String.class, "rule", false, "RULE");
        public final static Property Case_min_amount = new Property(4, long.class, "case_min_amount", false, "CASE_MIN_AMOUNT");
    }

    /**
     * One converter per DAO, shared by both bindValues overloads and both readEntity methods.
     */
    private final LongListConvert labelsConverter = new LongListConvert();

    public WalletConfigBeanDao(DaoConfig config) {
        super(config);
    }

    public WalletConfigBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked for, which makes the call harmless on a database
        // that already has the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WALLET_CONFIG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LABELS\" TEXT," + // 1: labels
                "\"RATIO\" INTEGER NOT NULL ," + // 2: ratio
                "\"RULE\" TEXT," + // 3: rule
                "\"CASE_MIN_AMOUNT\" INTEGER NOT NULL );"); // 4: case_min_amount
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WALLET_CONFIG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WalletConfigBean entity) {
        // Cleared first because null fields below are skipped; a reused statement would otherwise
        // keep the previous entity's value in those slots.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        List<Long> labels = entity.getLabels();
        if (labels != null) {
            // The list is converted only when it is non-null, so the converter never receives null
            // on this path; a null labels list leaves slot 2 unbound and the row stores NULL.
            stmt.bindString(2, labelsConverter.convertToDatabaseValue(labels));
        }

        // ratio and case_min_amount are primitives and are always bound, matching their NOT NULL
        // columns; an unset value is stored as 0.
        stmt.bindLong(3, entity.getRatio());

        String rule = entity.getRule();
        if (rule != null) {
            stmt.bindString(4, rule);
        }

        stmt.bindLong(5, entity.getCase_min_amount());
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement; a change to one must
     * also go into the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, WalletConfigBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        List<Long> labels = entity.getLabels();
        if (labels != null) {
            stmt.bindString(2, labelsConverter.convertToDatabaseValue(labels));
        }

        stmt.bindLong(3, entity.getRatio());

        String rule = entity.getRule();
        if (rule != null) {
            stmt.bindString(4, rule);
        }

        stmt.bindLong(5, entity.getCase_min_amount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public WalletConfigBean readEntity(Cursor cursor, int offset) {
        // isNull is checked before the converter runs, so a NULL LABELS column gives a null list
        // instead of passing null into convertToEntityProperty.
        WalletConfigBean entity = new WalletConfigBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : labelsConverter.convertToEntityProperty(cursor.getString(offset + 1)), // labels
                cursor.getInt(offset + 2), // ratio
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // rule
                cursor.getLong(offset + 4) // case_min_amount
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, WalletConfigBean entity, int offset) {
        // Same mapping as the constructor-based readEntity, but it writes into an existing
        // instance through its setters.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLabels(cursor.isNull(offset + 1) ? null : labelsConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setRatio(cursor.getInt(offset + 2));
        entity.setRule(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCase_min_amount(cursor.getLong(offset + 4));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(WalletConfigBean entity, long rowId) {
        // Copies the new row id into the entity, so hasKey now reports it as stored.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(WalletConfigBean entity) {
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
    public boolean hasKey(WalletConfigBean entity) {
        // Expects a non-null entity; a config whose id is null has not been inserted.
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
