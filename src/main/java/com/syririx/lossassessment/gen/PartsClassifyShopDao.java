/*
 * Stores PartsClassifyShop objects in a SQLite table of seven nullable TEXT columns through
 * greenDAO's AbstractDao. createTable and dropTable manage the schema. The two bindValues methods
 * write an entity's fields into statement positions 1 to 7. The readEntity methods read them back
 * from cursor columns offset+0 to offset+6. The column order in Properties, CREATE TABLE, binding
 * and reading must stay identical, or values land in the wrong fields. The entity has no key, so
 * the key type is Void and every key method returns null or false.
 */
package com.syririx.lossassessment.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syririx.lossassessment.model.bean.PartsClassifyShop;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PARTS_CLASSIFY_SHOP".
*/
public class PartsClassifyShopDao extends AbstractDao<PartsClassifyShop, Void> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "PARTS_CLASSIFY_SHOP";

    /**
     * Properties of entity PartsClassifyShop.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's ordinal. readEntity reads ordinal n at
         * cursor column offset+n, and bindValues binds it at position n+1. For example, PartName
         * has ordinal 3, is read from offset+3 and is bound at position 4.
         */
        public final static Property PeiLedger = new Property(0, String.class, "peiLedger", false, "PEI_LEDGER");
        public final static Property PeiJmc = new Property(1, String.class, "peiJmc", false, "PEI_JMC");
        public final static Property PeiJmcId = new Property(2, String.class, "peiJmcId", false, "PEI_JMC_ID");
        public final static Property PartName = new Property(3, String.class, "partName", false, "PART_NAME");
        public final static Property BrandCode = new Property(4, String.class, "brandCode", false, "BRAND_CODE");
        public final static Property SeriesNo = new Property(5, String.class, "seriesNo", false, "SERIES_NO");
        public final static Property Oe = new Property(6, String.class, "oe", false, "OE");
    }


    public PartsClassifyShopDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to AbstractDao; the constructor above passes only the config.
     */
    public PartsClassifyShopDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared NOT NULL, UNIQUE or PRIMARY KEY, so identical rows and all-null
        // rows can both be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"PARTS_CLASSIFY_SHOP\" (" + //
                "\"PEI_LEDGER\" TEXT," + // 0: peiLedger
                "\"PEI_JMC\" TEXT," + // 1: peiJmc
                "\"PEI_JMC_ID\" TEXT," + // 2: peiJmcId
                "\"PART_NAME\" TEXT," + // 3: partName
                "\"BRAND_CODE\" TEXT," + // 4: brandCode
                "\"SERIES_NO\" TEXT," + // 5: seriesNo
                "\"OE\" TEXT);"); // 6: oe
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises a SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARTS_CLASSIFY_SHOP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PartsClassifyShop entity) {
        // A null field is skipped rather than bound. Clearing first makes that position bind as
        // SQL NULL, so a value from an earlier entity bound to the same reused statement cannot
        // carry over.
        stmt.clearBindings();
 
        String peiLedger = entity.getPeiLedger();
        if (peiLedger != null) {
            // Bind positions are 1-based, one above the Property ordinal.
            stmt.bindString(1, peiLedger);
        }
 
        String peiJmc = entity.getPeiJmc();
        if (peiJmc != null) {
            stmt.bindString(2, peiJmc);
        }
 
        String peiJmcId = entity.getPeiJmcId();
        if (peiJmcId != null) {
            stmt.bindString(3, peiJmcId);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(4, partName);
        }
 
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(5, brandCode);
        }
 
        String seriesNo = entity.getSeriesNo();
        if (seriesNo != null) {
            stmt.bindString(6, seriesNo);
        }
 
        String oe = entity.getOe();
        if (oe != null) {
            stmt.bindString(7, oe);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PartsClassifyShop entity) {
        // Does the same binding as the DatabaseStatement overload but for Android's
        // SQLiteStatement, so both overloads must change together when a column is added or moved.
        stmt.clearBindings();
 
        String peiLedger = entity.getPeiLedger();
        if (peiLedger != null) {
            stmt.bindString(1, peiLedger);
        }
 
        String peiJmc = entity.getPeiJmc();
        if (peiJmc != null) {
            stmt.bindString(2, peiJmc);
        }
 
        String peiJmcId = entity.getPeiJmcId();
        if (peiJmcId != null) {
            stmt.bindString(3, peiJmcId);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(4, partName);
        }
 
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(5, brandCode);
        }
 
        String seriesNo = entity.getSeriesNo();
        if (seriesNo != null) {
            stmt.bindString(6, seriesNo);
        }
 
        String oe = entity.getOe();
        if (oe != null) {
            stmt.bindString(7, oe);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so no key is ever read from the cursor.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public PartsClassifyShop readEntity(Cursor cursor, int offset) {
        // The offset lets the entity be read from a cursor whose columns for this table do not
        // start at 0. Each SQL NULL is turned into a Java null rather than passed to getString.
        PartsClassifyShop entity = new PartsClassifyShop( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // peiLedger
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // peiJmc
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // peiJmcId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // partName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // brandCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // seriesNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // oe
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PartsClassifyShop entity, int offset) {
        // Overwrites every field of an existing entity in place, including setting a field to null
        // when its column is NULL.
        entity.setPeiLedger(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPeiJmc(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPeiJmcId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPartName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBrandCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSeriesNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOe(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(PartsClassifyShop entity, long rowId) {
        // The SQLite rowId is discarded because the entity has no field to hold it.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(PartsClassifyShop entity) {
        return null;
    }

    @Override
    public boolean hasKey(PartsClassifyShop entity) {
        // Always reports that no key is present, matching getKey returning null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
