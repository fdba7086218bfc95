/*
 * Maps PartsClassify objects to rows of the PARTS_CLASSIFY table and back for the greenDAO base
 * class. Eight text values are bound into statements in one direction and read from cursors in the
 * other. The table has no primary key, so the key type is Void and every key hook reports that no
 * key exists. Rows are therefore told apart only by their column values, and the row id SQLite
 * assigns on insert is not kept on the entity. Properties ordinal n is cursor column offset+n and
 * bind index n+1 throughout.
 */
package com.syririx.lossassessment.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syririx.lossassessment.model.bean.PartsClassify;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PARTS_CLASSIFY".
 */
public class PartsClassifyDao extends AbstractDao<PartsClassify, Void> {

    public static final String TABLENAME = "PARTS_CLASSIFY";

    /**
     * Properties of entity PartsClassify.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * No property carries the primary-key flag; ordinals 0 to 7 follow the column order of
         * createTable.
         */
        public final static Property PeiLedger = new Property(0, String.class, "peiLedger", false, "PEI_LEDGER");
        public final static Property PeiJzc = new Property(1, String.class, "peiJzc", false, "PEI_JZC");
        public final static Property PeiJzmc = new Property(2, String.class, "peiJzmc", false, "PEI_JZMC");
        public final static Property PeiJmc = new Property(3, String.class, "peiJmc", false, "PEI_JMC");
        public final static Property PeiJmcId = new Property(4, String.class, "peiJmcId", false, "PEI_JMC_ID");
        public final static Property CompletePinyin = new Property(5, String.class, "completePinyin", false, "COMPLETE_PINYIN");
        public final static Property PinyinInitials = new Property(6, String.class, "pinyinInitials", false, "PINYIN_INITIALS");
        public final static Property Oe = new Property(7, String.class, "oe", false, "OE");
    }


    public PartsClassifyDao(DaoConfig config) {
        super(config);
    }

    public PartsClassifyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Without a PRIMARY KEY or UNIQUE constraint, inserting the same values twice stores two
        // identical rows; every column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PARTS_CLASSIFY\" (" + //
                "\"PEI_LEDGER\" TEXT," + // 0: peiLedger
                "\"PEI_JZC\" TEXT," + // 1: peiJzc
                "\"PEI_JZMC\" TEXT," + // 2: peiJzmc
                "\"PEI_JMC\" TEXT," + // 3: peiJmc
                "\"PEI_JMC_ID\" TEXT," + // 4: peiJmcId
                "\"COMPLETE_PINYIN\" TEXT," + // 5: completePinyin
                "\"PINYIN_INITIALS\" TEXT," + // 6: pinyinInitials
                "\"OE\" TEXT);"); // 7: oe
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement becomes DROP TABLE IF EXISTS, so dropping a missing
        // table is not an error; all stored rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARTS_CLASSIFY\"";
        db.execSQL(sql);
    }

    /**
     * Binds the eight strings to positions 1 to 8. A null field stays unbound and is stored as
     * NULL; for example, a null oe leaves position 8 empty.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PartsClassify entity) {
        // The statement can be reused and null fields are skipped below, so this clear keeps a
        // previous entity's values from leaking into the new row.
        stmt.clearBindings();

        // peiLedger is ordinal 0, so it binds at position 1; each later field takes the next
        // position.
        String peiLedger = entity.getPeiLedger();
        if (peiLedger != null) {
            stmt.bindString(1, peiLedger);
        }

        String peiJzc = entity.getPeiJzc();
        if (peiJzc != null) {
            stmt.bindString(2, peiJzc);
        }

        String peiJzmc = entity.getPeiJzmc();
        if (peiJzmc != null) {
            stmt.bindString(3, peiJzmc);
        }

        String peiJmc = entity.getPeiJmc();
        if (peiJmc != null) {
            stmt.bindString(4, peiJmc);
        }

        String peiJmcId = entity.getPeiJmcId();
        if (peiJmcId != null) {
            stmt.bindString(5, peiJmcId);
        }

        String completePinyin = entity.getCompletePinyin();
        if (completePinyin != null) {
            stmt.bindString(6, completePinyin);
        }

        String pinyinInitials = entity.getPinyinInitials();
        if (pinyinInitials != null) {
            stmt.bindString(7, pinyinInitials);
        }

        String oe = entity.getOe();
        if (oe != null) {
            stmt.bindString(8, oe);
        }
    }

    /**
     * Same bindings for the raw Android statement type; both overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PartsClassify entity) {
        stmt.clearBindings();

        String peiLedger = entity.getPeiLedger();
        if (peiLedger != null) {
            stmt.bindString(1, peiLedger);
        }

        String peiJzc = entity.getPeiJzc();
        if (peiJzc != null) {
            stmt.bindString(2, peiJzc);
        }

        String peiJzmc = entity.getPeiJzmc();
        if (peiJzmc != null) {
            stmt.bindString(3, peiJzmc);
        }

        String peiJmc = entity.getPeiJmc();
        if (peiJmc != null) {
            stmt.bindString(4, peiJmc);
        }

        String peiJmcId = entity.getPeiJmcId();
        if (peiJmcId != null) {
            stmt.bindString(5, peiJmcId);
        }

        String completePinyin = entity.getCompletePinyin();
        if (completePinyin != null) {
            stmt.bindString(6, completePinyin);
        }

        String pinyinInitials = entity.getPinyinInitials();
        if (pinyinInitials != null) {
            stmt.bindString(7, pinyinInitials);
        }

        String oe = entity.getOe();
        if (oe != null) {
            stmt.bindString(8, oe);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so this returns null for every row and does not read the cursor.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public PartsClassify readEntity(Cursor cursor, int offset) {
        // Every column is nullable, so each is tested with isNull and a SQL NULL becomes a Java
        // null. With offset 2, peiLedger comes from column 2 and oe from column 9.
        PartsClassify entity = new PartsClassify( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // peiLedger
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // peiJzc
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // peiJzmc
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // peiJmc
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // peiJmcId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // completePinyin
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pinyinInitials
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // oe
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PartsClassify entity, int offset) {
        // Overwrites all eight fields of an existing instance in place, in the same column order
        // as the constructor call above.
        entity.setPeiLedger(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPeiJzc(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPeiJzmc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPeiJmc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPeiJmcId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompletePinyin(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPinyinInitials(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOe(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(PartsClassify entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(PartsClassify entity) {
        // Returns null for any entity, null included, since the entity has no key to report.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PartsClassify entity) {
        // Always false, so the base class treats every PartsClassify as having no key.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
