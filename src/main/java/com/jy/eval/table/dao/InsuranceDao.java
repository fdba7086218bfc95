/*
 * Maps Insurance entities to rows of the INSURANCE SQLite table for greenDAO's AbstractDao, which
 * runs the queries and calls back into these methods. On writes, bindValues puts the thirteen
 * fields into statement parameters 1 to 13. On reads, readEntity takes them back from cursor
 * columns offset+0 to offset+12. The two money amounts travel as REAL/Double and everything else
 * as TEXT/String. The key is a caller-supplied String id, not a row id, so it must be set before
 * insert and is never changed by an insert.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.Insurance;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "INSURANCE".
*/
public class InsuranceDao extends AbstractDao<Insurance, String> {

    /**
     * Must match the quoted table name used literally in createTable and dropTable.
     */
    public static final String TABLENAME = "INSURANCE";

    /**
     * Properties of entity Insurance.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal n is cursor column offset+n and bind parameter n+1. For example, ReportCode
         * with ordinal 12 is read at offset+12 and bound at 13. Id is the only primary-key
         * property, and it is a String stored in column ID.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property PolicyId = new Property(1, String.class, "policyId", false, "POLICY_ID");
        public final static Property RiskCode = new Property(2, String.class, "riskCode", false, "RISK_CODE");
        public final static Property RiskName = new Property(3, String.class, "riskName", false, "RISK_NAME");
        public final static Property ItemCode = new Property(4, String.class, "itemCode", false, "ITEM_CODE");
        public final static Property ItemName = new Property(5, String.class, "itemName", false, "ITEM_NAME");
        public final static Property InsuranceSuitYear = new Property(6, String.class, "insuranceSuitYear", false, "INSURANCE_SUIT_YEAR");
        /**
         * The only two non-String properties. Their Double type has to agree with the REAL
         * columns, bindDouble, and getDouble used below.
         */
        public final static Property TotalInsSum = new Property(7, Double.class, "totalInsSum", false, "TOTAL_INS_SUM");
        public final static Property TotalInsFee = new Property(8, Double.class, "totalInsFee", false, "TOTAL_INS_FEE");
        public final static Property InsuranceProperty = new Property(9, String.class, "insuranceProperty", false, "INSURANCE_PROPERTY");
        public final static Property ItemAttribute = new Property(10, String.class, "itemAttribute", false, "ITEM_ATTRIBUTE");
        public final static Property NopayFlag = new Property(11, String.class, "nopayFlag", false, "NOPAY_FLAG");
        public final static Property ReportCode = new Property(12, String.class, "reportCode", false, "REPORT_CODE");
    }


    public InsuranceDao(DaoConfig config) {
        super(config);
    }
    
    public InsuranceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table is skipped instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so unlike an integer key SQLite does not fill it in. An
        // insert whose id is NULL is rejected by the constraint. All other columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"INSURANCE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"POLICY_ID\" TEXT," + // 1: policyId
                "\"RISK_CODE\" TEXT," + // 2: riskCode
                "\"RISK_NAME\" TEXT," + // 3: riskName
                "\"ITEM_CODE\" TEXT," + // 4: itemCode
                "\"ITEM_NAME\" TEXT," + // 5: itemName
                "\"INSURANCE_SUIT_YEAR\" TEXT," + // 6: insuranceSuitYear
                "\"TOTAL_INS_SUM\" REAL," + // 7: totalInsSum
                "\"TOTAL_INS_FEE\" REAL," + // 8: totalInsFee
                "\"INSURANCE_PROPERTY\" TEXT," + // 9: insuranceProperty
                "\"ITEM_ATTRIBUTE\" TEXT," + // 10: itemAttribute
                "\"NOPAY_FLAG\" TEXT," + // 11: nopayFlag
                "\"REPORT_CODE\" TEXT);"); // 12: reportCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSURANCE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Insurance entity) {
        // Clearing first makes any parameter skipped for a null field bind as SQL NULL rather than
        // keeping an earlier entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves parameter 1 NULL. The NOT NULL primary key then makes the insert fail,
        // so callers have to assign the id beforehand.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String policyId = entity.getPolicyId();
        if (policyId != null) {
            stmt.bindString(2, policyId);
        }
 
        String riskCode = entity.getRiskCode();
        if (riskCode != null) {
            stmt.bindString(3, riskCode);
        }
 
        String riskName = entity.getRiskName();
        if (riskName != null) {
            stmt.bindString(4, riskName);
        }
 
        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(5, itemCode);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(6, itemName);
        }
 
        String insuranceSuitYear = entity.getInsuranceSuitYear();
        if (insuranceSuitYear != null) {
            stmt.bindString(7, insuranceSuitYear);
        }
 
        Double totalInsSum = entity.getTotalInsSum();
        // The Double is unboxed only after the null check. A null amount is stored as SQL NULL,
        // not as 0.0.
        if (totalInsSum != null) {
            stmt.bindDouble(8, totalInsSum);
        }
 
        Double totalInsFee = entity.getTotalInsFee();
        if (totalInsFee != null) {
            stmt.bindDouble(9, totalInsFee);
        }
 
        String insuranceProperty = entity.getInsuranceProperty();
        if (insuranceProperty != null) {
            stmt.bindString(10, insuranceProperty);
        }
 
        String itemAttribute = entity.getItemAttribute();
        if (itemAttribute != null) {
            stmt.bindString(11, itemAttribute);
        }
 
        String nopayFlag = entity.getNopayFlag();
        if (nopayFlag != null) {
            stmt.bindString(12, nopayFlag);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(13, reportCode);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload parameter for parameter. A column added or reordered
     * in one must be changed in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Insurance entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String policyId = entity.getPolicyId();
        if (policyId != null) {
            stmt.bindString(2, policyId);
        }
 
        String riskCode = entity.getRiskCode();
        if (riskCode != null) {
            stmt.bindString(3, riskCode);
        }
 
        String riskName = entity.getRiskName();
        if (riskName != null) {
            stmt.bindString(4, riskName);
        }
 
        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(5, itemCode);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(6, itemName);
        }
 
        String insuranceSuitYear = entity.getInsuranceSuitYear();
        if (insuranceSuitYear != null) {
            stmt.bindString(7, insuranceSuitYear);
        }
 
        Double totalInsSum = entity.getTotalInsSum();
        if (totalInsSum != null) {
            // Same null handling as the other overload: a missing amount stays NULL in the table.
            stmt.bindDouble(8, totalInsSum);
        }
 
        Double totalInsFee = entity.getTotalInsFee();
        if (totalInsFee != null) {
            stmt.bindDouble(9, totalInsFee);
        }
 
        String insuranceProperty = entity.getInsuranceProperty();
        if (insuranceProperty != null) {
            stmt.bindString(10, insuranceProperty);
        }
 
        String itemAttribute = entity.getItemAttribute();
        if (itemAttribute != null) {
            stmt.bindString(11, itemAttribute);
        }
 
        String nopayFlag = entity.getNopayFlag();
        if (nopayFlag != null) {
            stmt.bindString(12, nopayFlag);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(13, reportCode);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the String key from offset+0. A NULL column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Insurance readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row. With offset 0, id comes
        // from column 0 and reportCode from column 12.
        Insurance entity = new Insurance( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // policyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // riskCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // riskName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // itemCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // itemName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // insuranceSuitYear
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // totalInsSum
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // totalInsFee
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // insuranceProperty
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // itemAttribute
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // nopayFlag
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // reportCode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Insurance entity, int offset) {
        // Every field is overwritten, including with null for NULL columns, so an entity being
        // refreshed keeps nothing from before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPolicyId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRiskCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRiskName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setItemCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setItemName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInsuranceSuitYear(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTotalInsSum(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setTotalInsFee(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setInsuranceProperty(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setItemAttribute(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNopayFlag(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReportCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Insurance entity, long rowId) {
        // rowId is ignored. The key is the caller-set String id, which the insert does not change
        // and which is returned as is.
        return entity.getId();
    }

    @Override
    public String getKey(Insurance entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Insurance entity) {
        // The entity must be non-null here. true only means a String id is present, not that a row
        // with that id exists.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the AbstractDao base that Insurance entities can be updated.
        return true;
    }
    
}
