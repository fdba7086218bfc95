/*
 * Maps SurveyInjuryFeeInfo objects to and from rows of the SURVEY_INJURY_FEE_INFO SQLite table
 * through greenDAO's AbstractDao, keyed by a Long row id. Properties gives each of the fourteen
 * columns an ordinal, Java type and column name. createTable lays the columns out in that same
 * order, both bindValues methods write fields into statement slots 1 to 14, and both readEntity
 * methods read cursor columns offset+0 to offset+13. These orders must stay aligned, so adding or
 * moving a column means changing Properties, createTable, both bindValues and both readEntity
 * together. After an insert, updateKeyAfterInsert stores the generated row id back on the entity.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.SurveyInjuryFeeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* 因伤费用DAO.
*/
public class SurveyInjuryFeeInfoDao extends AbstractDao<SurveyInjuryFeeInfo, Long> {

    /**
     * createTable and dropTable write the table name out literally in their SQL, so changing this
     * constant alone does not rename the table they touch.
     */
    public static final String TABLENAME = "SURVEY_INJURY_FEE_INFO";

    /**
     * Properties of entity SurveyInjuryFeeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal: it equals the cursor offset used in readEntity
         * and is one less than the bind slot in bindValues. Only Id passes true as the primary-key
         * flag, and it maps to the "_id" column rather than an upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ExrId = new Property(1, Long.class, "exrId", false, "EXR_ID");
        public final static Property SurveyId = new Property(2, Long.class, "surveyId", false, "SURVEY_ID");
        public final static Property ReportCode = new Property(3, String.class, "reportCode", false, "REPORT_CODE");
        public final static Property FeeName = new Property(4, String.class, "feeName", false, "FEE_NAME");
        public final static Property FeeNameCode = new Property(5, String.class, "feeNameCode", false, "FEE_NAME_CODE");
        /**
         * The three Double properties map to REAL columns; because they are boxed, a missing price
         * or amount stays null instead of becoming 0.0.
         */
        public final static Property UnitPrice = new Property(6, Double.class, "unitPrice", false, "UNIT_PRICE");
        public final static Property Amount = new Property(7, Double.class, "amount", false, "AMOUNT");
        public final static Property LossPrice = new Property(8, Double.class, "lossPrice", false, "LOSS_PRICE");
        public final static Property RiskCode = new Property(9, String.class, "riskCode", false, "RISK_CODE");
        public final static Property RiskName = new Property(10, String.class, "riskName", false, "RISK_NAME");
        public final static Property ItemCode = new Property(11, String.class, "itemCode", false, "ITEM_CODE");
        public final static Property ItemName = new Property(12, String.class, "itemName", false, "ITEM_NAME");
        public final static Property FeeRemark = new Property(13, String.class, "feeRemark", false, "FEE_REMARK");
    }


    public SurveyInjuryFeeInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but the session is also handed to AbstractDao.
     */
    public SurveyInjuryFeeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the SQL well formed, for example CREATE TABLE IF NOT EXISTS
        // "SURVEY_INJURY_FEE_INFO"; with false, plain CREATE TABLE fails if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT on _id, SQLite assigns a fresh id whenever a row is inserted with a
        // NULL id. Column order here must follow the Properties ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"SURVEY_INJURY_FEE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EXR_ID\" INTEGER," + // 1: exrId
                "\"SURVEY_ID\" INTEGER," + // 2: surveyId
                "\"REPORT_CODE\" TEXT," + // 3: reportCode
                "\"FEE_NAME\" TEXT," + // 4: feeName
                "\"FEE_NAME_CODE\" TEXT," + // 5: feeNameCode
                "\"UNIT_PRICE\" REAL," + // 6: unitPrice
                "\"AMOUNT\" REAL," + // 7: amount
                "\"LOSS_PRICE\" REAL," + // 8: lossPrice
                "\"RISK_CODE\" TEXT," + // 9: riskCode
                "\"RISK_NAME\" TEXT," + // 10: riskName
                "\"ITEM_CODE\" TEXT," + // 11: itemCode
                "\"ITEM_NAME\" TEXT," + // 12: itemName
                "\"FEE_REMARK\" TEXT);"); // 13: feeRemark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the DROP fails if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SURVEY_INJURY_FEE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SurveyInjuryFeeInfo entity) {
        // Null fields are skipped rather than bound, so clearing is what makes them NULL. Without
        // it, a reused statement would keep the previous entity's value: if entity A had feeName
        // "x" and entity B has none, slot 5 would still carry "x" for B.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Slot 1 is the key. When id is null it stays unbound, so SQLite generates one on
            // insert.
            stmt.bindLong(1, id);
        }
 
        Long exrId = entity.getExrId();
        if (exrId != null) {
            stmt.bindLong(2, exrId);
        }
 
        Long surveyId = entity.getSurveyId();
        if (surveyId != null) {
            stmt.bindLong(3, surveyId);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(4, reportCode);
        }
 
        String feeName = entity.getFeeName();
        if (feeName != null) {
            stmt.bindString(5, feeName);
        }
 
        String feeNameCode = entity.getFeeNameCode();
        if (feeNameCode != null) {
            stmt.bindString(6, feeNameCode);
        }
 
        Double unitPrice = entity.getUnitPrice();
        if (unitPrice != null) {
            // The Double is unboxed here only after the null check, since unboxing null would
            // throw.
            stmt.bindDouble(7, unitPrice);
        }
 
        Double amount = entity.getAmount();
        if (amount != null) {
            stmt.bindDouble(8, amount);
        }
 
        Double lossPrice = entity.getLossPrice();
        if (lossPrice != null) {
            stmt.bindDouble(9, lossPrice);
        }
 
        String riskCode = entity.getRiskCode();
        if (riskCode != null) {
            stmt.bindString(10, riskCode);
        }
 
        String riskName = entity.getRiskName();
        if (riskName != null) {
            stmt.bindString(11, riskName);
        }
 
        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(12, itemCode);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(13, itemName);
        }
 
        String feeRemark = entity.getFeeRemark();
        if (feeRemark != null) {
            stmt.bindString(14, feeRemark);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, applied to Android's SQLiteStatement; both
     * copies must list the same slots in the same order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SurveyInjuryFeeInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long exrId = entity.getExrId();
        if (exrId != null) {
            stmt.bindLong(2, exrId);
        }
 
        Long surveyId = entity.getSurveyId();
        if (surveyId != null) {
            stmt.bindLong(3, surveyId);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(4, reportCode);
        }
 
        String feeName = entity.getFeeName();
        if (feeName != null) {
            stmt.bindString(5, feeName);
        }
 
        String feeNameCode = entity.getFeeNameCode();
        if (feeNameCode != null) {
            stmt.bindString(6, feeNameCode);
        }
 
        Double unitPrice = entity.getUnitPrice();
        if (unitPrice != null) {
            stmt.bindDouble(7, unitPrice);
        }
 
        Double amount = entity.getAmount();
        if (amount != null) {
            stmt.bindDouble(8, amount);
        }
 
        Double lossPrice = entity.getLossPrice();
        if (lossPrice != null) {
            stmt.bindDouble(9, lossPrice);
        }
 
        String riskCode = entity.getRiskCode();
        if (riskCode != null) {
            stmt.bindString(10, riskCode);
        }
 
        String riskName = entity.getRiskName();
        if (riskName != null) {
            stmt.bindString(11, riskName);
        }
 
        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(12, itemCode);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(13, itemName);
        }
 
        String feeRemark = entity.getFeeRemark();
        if (feeRemark != null) {
            stmt.bindString(14, feeRemark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read. The offset lets this entity's columns start partway through
        // a wider row: if they begin at column 5, the id is read from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    
    @Override
    public SurveyInjuryFeeInfo readEntity(Cursor cursor, int offset) {
        // Values are passed positionally in ordinal order. The isNull checks keep SQL NULL as Java
        // null, because getLong and getDouble would otherwise return 0 or 0.0 for a NULL column.
        SurveyInjuryFeeInfo entity = new SurveyInjuryFeeInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // exrId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // surveyId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // reportCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // feeName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // feeNameCode
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // unitPrice
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // amount
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // lossPrice
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // riskCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // riskName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // itemCode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // itemName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // feeRemark
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SurveyInjuryFeeInfo entity, int offset) {
        // Fills an existing entity in place, using the same offsets as the constructor form. Every
        // field is overwritten, and a NULL column sets the field to null rather than leaving its
        // old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setExrId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSurveyId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setReportCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFeeName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFeeNameCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUnitPrice(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setAmount(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setLossPrice(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setRiskCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRiskName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setItemCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setItemName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFeeRemark(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SurveyInjuryFeeInfo entity, long rowId) {
        // The row id SQLite returned for the insert becomes the entity's id, and the same value is
        // returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SurveyInjuryFeeInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SurveyInjuryFeeInfo entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // entity. An entity whose id is still null, for example one not yet inserted, reports no
        // key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update operations for this entity type.
        return true;
    }
    
}
