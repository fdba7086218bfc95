/*
 * Maps EvalMaterial objects to rows of a 27-column SQLite table, keyed by a Long stored in the
 * auto-incrementing "_id" column, as a subclass of greenDAO's AbstractDao. createTable and
 * dropTable manage the table. The two bindValues overloads write the entity's text, real and
 * integer fields into statement parameters 1 to 27, and readKey and the two readEntity overloads
 * read them back from cursor columns offset to offset+26. Properties, createTable, bindValues and
 * readEntity must agree on the order and the SQL type of every column. After an insert,
 * updateKeyAfterInsert copies the row id that SQLite assigned back into the entity, so getKey
 * returns it from then on.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.EvalMaterial;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EVAL_MATERIAL".
*/
public class EvalMaterialDao extends AbstractDao<EvalMaterial, Long> {

    /**
     * Quoted word for word in createTable and dropTable, so the three must change together.
     */
    public static final String TABLENAME = "EVAL_MATERIAL";

    /**
     * Properties of entity EvalMaterial.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Unlike the other columns, whose names are the field names in upper case with
         * underscores, the key column is named "_id". Ordinal 0 means cursor column offset+0 and
         * bind parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Double properties map to REAL columns and are handled with bindDouble and getDouble.
         * Ordinal n is always bind parameter n+1, so EvalMateSum at ordinal 1 is parameter 2.
         */
        public final static Property EvalMateSum = new Property(1, Double.class, "evalMateSum", false, "EVAL_MATE_SUM");
        public final static Property EvalId = new Property(2, String.class, "evalId", false, "EVAL_ID");
        /**
         * String properties map to TEXT columns and are handled with bindString and getString;
         * MateCode at ordinal 3 is parameter 4 and cursor column offset+3.
         */
        public final static Property MateCode = new Property(3, String.class, "mateCode", false, "MATE_CODE");
        public final static Property MateName = new Property(4, String.class, "mateName", false, "MATE_NAME");
        public final static Property MateHandaddFlag = new Property(5, String.class, "mateHandaddFlag", false, "MATE_HANDADD_FLAG");
        public final static Property EvalMateAmount = new Property(6, Double.class, "evalMateAmount", false, "EVAL_MATE_AMOUNT");
        public final static Property EvalItemId = new Property(7, String.class, "evalItemId", false, "EVAL_ITEM_ID");
        public final static Property MateItemCode = new Property(8, String.class, "mateItemCode", false, "MATE_ITEM_CODE");
        public final static Property ConductAmount = new Property(9, Double.class, "conductAmount", false, "CONDUCT_AMOUNT");
        public final static Property EvalUnitPrice = new Property(10, Double.class, "evalUnitPrice", false, "EVAL_UNIT_PRICE");
        public final static Property EvalRemark = new Property(11, String.class, "evalRemark", false, "EVAL_REMARK");
        public final static Property RepairId = new Property(12, String.class, "repairId", false, "REPAIR_ID");
        public final static Property IsAddFlag = new Property(13, String.class, "isAddFlag", false, "IS_ADD_FLAG");
        public final static Property MateApprCheckState = new Property(14, String.class, "mateApprCheckState", false, "MATE_APPR_CHECK_STATE");
        public final static Property MateItemName = new Property(15, String.class, "mateItemName", false, "MATE_ITEM_NAME");
        public final static Property RuleModel = new Property(16, String.class, "ruleModel", false, "RULE_MODEL");
        public final static Property FormateMateApprState = new Property(17, String.class, "formateMateApprState", false, "FORMATE_MATE_APPR_STATE");
        public final static Property ApprUnitPrice = new Property(18, Double.class, "apprUnitPrice", false, "APPR_UNIT_PRICE");
        public final static Property ApprMateAmount = new Property(19, Double.class, "apprMateAmount", false, "APPR_MATE_AMOUNT");
        public final static Property ApprRemark = new Property(20, String.class, "apprRemark", false, "APPR_REMARK");
        public final static Property Parameter = new Property(21, String.class, "parameter", false, "PARAMETER");
        public final static Property Price = new Property(22, Double.class, "price", false, "PRICE");
        public final static Property Unit = new Property(23, String.class, "unit", false, "UNIT");
        public final static Property AdditionalFlag = new Property(24, String.class, "additionalFlag", false, "ADDITIONAL_FLAG");
        public final static Property ApprMateSum = new Property(25, Double.class, "apprMateSum", false, "APPR_MATE_SUM");
        /**
         * The only Integer property. It is stored as an SQLite INTEGER, bound with bindLong (so
         * the int 7 is stored as 7) and read back with getInt from offset+26.
         */
        public final static Property SerialNo = new Property(26, Integer.class, "serialNo", false, "SERIAL_NO");
    }


    /**
     * Builds the DAO from the table configuration alone, without a session.
     */
    public EvalMaterialDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also takes the DaoSession and passes it to the base class together with the configuration.
     */
    public EvalMaterialDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, which makes repeated calls
        // harmless. Otherwise, an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because "_id" is declared INTEGER PRIMARY KEY, SQLite makes it the row id itself, and
        // AUTOINCREMENT stops the ids of deleted rows from being given out again. An insert with a
        // null id leaves parameter 1 NULL, SQLite picks the next id, and updateKeyAfterInsert
        // copies that id into the entity. All other columns are nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"EVAL_MATERIAL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EVAL_MATE_SUM\" REAL," + // 1: evalMateSum
                "\"EVAL_ID\" TEXT," + // 2: evalId
                "\"MATE_CODE\" TEXT," + // 3: mateCode
                "\"MATE_NAME\" TEXT," + // 4: mateName
                "\"MATE_HANDADD_FLAG\" TEXT," + // 5: mateHandaddFlag
                "\"EVAL_MATE_AMOUNT\" REAL," + // 6: evalMateAmount
                "\"EVAL_ITEM_ID\" TEXT," + // 7: evalItemId
                "\"MATE_ITEM_CODE\" TEXT," + // 8: mateItemCode
                "\"CONDUCT_AMOUNT\" REAL," + // 9: conductAmount
                "\"EVAL_UNIT_PRICE\" REAL," + // 10: evalUnitPrice
                "\"EVAL_REMARK\" TEXT," + // 11: evalRemark
                "\"REPAIR_ID\" TEXT," + // 12: repairId
                "\"IS_ADD_FLAG\" TEXT," + // 13: isAddFlag
                "\"MATE_APPR_CHECK_STATE\" TEXT," + // 14: mateApprCheckState
                "\"MATE_ITEM_NAME\" TEXT," + // 15: mateItemName
                "\"RULE_MODEL\" TEXT," + // 16: ruleModel
                "\"FORMATE_MATE_APPR_STATE\" TEXT," + // 17: formateMateApprState
                "\"APPR_UNIT_PRICE\" REAL," + // 18: apprUnitPrice
                "\"APPR_MATE_AMOUNT\" REAL," + // 19: apprMateAmount
                "\"APPR_REMARK\" TEXT," + // 20: apprRemark
                "\"PARAMETER\" TEXT," + // 21: parameter
                "\"PRICE\" REAL," + // 22: price
                "\"UNIT\" TEXT," + // 23: unit
                "\"ADDITIONAL_FLAG\" TEXT," + // 24: additionalFlag
                "\"APPR_MATE_SUM\" REAL," + // 25: apprMateSum
                "\"SERIAL_NO\" INTEGER);"); // 26: serialNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, dropping an absent table does nothing; when it is false, execSQL
        // fails in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVAL_MATERIAL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EvalMaterial entity) {
        // Sets all 27 parameters to NULL first, because null fields below are skipped rather than
        // bound. Without this step, a reused statement would carry over the values of the entity
        // bound before.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so on insert SQLite generates the key; a non-null id is
            // inserted as given.
            stmt.bindLong(1, id);
        }
 
        Double evalMateSum = entity.getEvalMateSum();
        if (evalMateSum != null) {
            // The null check just above is needed because bindDouble takes a primitive double, and
            // unboxing a null Double would throw.
            stmt.bindDouble(2, evalMateSum);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(3, evalId);
        }
 
        String mateCode = entity.getMateCode();
        if (mateCode != null) {
            stmt.bindString(4, mateCode);
        }
 
        String mateName = entity.getMateName();
        if (mateName != null) {
            stmt.bindString(5, mateName);
        }
 
        String mateHandaddFlag = entity.getMateHandaddFlag();
        if (mateHandaddFlag != null) {
            stmt.bindString(6, mateHandaddFlag);
        }
 
        Double evalMateAmount = entity.getEvalMateAmount();
        if (evalMateAmount != null) {
            stmt.bindDouble(7, evalMateAmount);
        }
 
        String evalItemId = entity.getEvalItemId();
        if (evalItemId != null) {
            stmt.bindString(8, evalItemId);
        }
 
        String mateItemCode = entity.getMateItemCode();
        if (mateItemCode != null) {
            stmt.bindString(9, mateItemCode);
        }
 
        Double conductAmount = entity.getConductAmount();
        if (conductAmount != null) {
            stmt.bindDouble(10, conductAmount);
        }
 
        Double evalUnitPrice = entity.getEvalUnitPrice();
        if (evalUnitPrice != null) {
            stmt.bindDouble(11, evalUnitPrice);
        }
 
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(12, evalRemark);
        }
 
        String repairId = entity.getRepairId();
        if (repairId != null) {
            stmt.bindString(13, repairId);
        }
 
        String isAddFlag = entity.getIsAddFlag();
        if (isAddFlag != null) {
            stmt.bindString(14, isAddFlag);
        }
 
        String mateApprCheckState = entity.getMateApprCheckState();
        if (mateApprCheckState != null) {
            stmt.bindString(15, mateApprCheckState);
        }
 
        String mateItemName = entity.getMateItemName();
        if (mateItemName != null) {
            stmt.bindString(16, mateItemName);
        }
 
        String ruleModel = entity.getRuleModel();
        if (ruleModel != null) {
            stmt.bindString(17, ruleModel);
        }
 
        String formateMateApprState = entity.getFormateMateApprState();
        if (formateMateApprState != null) {
            stmt.bindString(18, formateMateApprState);
        }
 
        Double apprUnitPrice = entity.getApprUnitPrice();
        if (apprUnitPrice != null) {
            stmt.bindDouble(19, apprUnitPrice);
        }
 
        Double apprMateAmount = entity.getApprMateAmount();
        if (apprMateAmount != null) {
            stmt.bindDouble(20, apprMateAmount);
        }
 
        String apprRemark = entity.getApprRemark();
        if (apprRemark != null) {
            stmt.bindString(21, apprRemark);
        }
 
        String parameter = entity.getParameter();
        if (parameter != null) {
            stmt.bindString(22, parameter);
        }
 
        Double price = entity.getPrice();
        if (price != null) {
            stmt.bindDouble(23, price);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(24, unit);
        }
 
        String additionalFlag = entity.getAdditionalFlag();
        if (additionalFlag != null) {
            stmt.bindString(25, additionalFlag);
        }
 
        Double apprMateSum = entity.getApprMateSum();
        if (apprMateSum != null) {
            stmt.bindDouble(26, apprMateSum);
        }
 
        Integer serialNo = entity.getSerialNo();
        if (serialNo != null) {
            // serialNo is the last parameter, 27, which is its ordinal 26 plus one. A column added
            // after it would need parameter 28 here and cursor column offset+27 in both readEntity
            // methods.
            stmt.bindLong(27, serialNo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EvalMaterial entity) {
        // Mirrors the DatabaseStatement overload on a raw Android SQLiteStatement. A column added
        // to one overload must be bound at the same parameter number in the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Double evalMateSum = entity.getEvalMateSum();
        if (evalMateSum != null) {
            stmt.bindDouble(2, evalMateSum);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(3, evalId);
        }
 
        String mateCode = entity.getMateCode();
        if (mateCode != null) {
            stmt.bindString(4, mateCode);
        }
 
        String mateName = entity.getMateName();
        if (mateName != null) {
            stmt.bindString(5, mateName);
        }
 
        String mateHandaddFlag = entity.getMateHandaddFlag();
        if (mateHandaddFlag != null) {
            stmt.bindString(6, mateHandaddFlag);
        }
 
        Double evalMateAmount = entity.getEvalMateAmount();
        if (evalMateAmount != null) {
            stmt.bindDouble(7, evalMateAmount);
        }
 
        String evalItemId = entity.getEvalItemId();
        if (evalItemId != null) {
            stmt.bindString(8, evalItemId);
        }
 
        String mateItemCode = entity.getMateItemCode();
        if (mateItemCode != null) {
            stmt.bindString(9, mateItemCode);
        }
 
        Double conductAmount = entity.getConductAmount();
        if (conductAmount != null) {
            stmt.bindDouble(10, conductAmount);
        }
 
        Double evalUnitPrice = entity.getEvalUnitPrice();
        if (evalUnitPrice != null) {
            stmt.bindDouble(11, evalUnitPrice);
        }
 
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(12, evalRemark);
        }
 
        String repairId = entity.getRepairId();
        if (repairId != null) {
            stmt.bindString(13, repairId);
        }
 
        String isAddFlag = entity.getIsAddFlag();
        if (isAddFlag != null) {
            stmt.bindString(14, isAddFlag);
        }
 
        String mateApprCheckState = entity.getMateApprCheckState();
        if (mateApprCheckState != null) {
            stmt.bindString(15, mateApprCheckState);
        }
 
        String mateItemName = entity.getMateItemName();
        if (mateItemName != null) {
            stmt.bindString(16, mateItemName);
        }
 
        String ruleModel = entity.getRuleModel();
        if (ruleModel != null) {
            stmt.bindString(17, ruleModel);
        }
 
        String formateMateApprState = entity.getFormateMateApprState();
        if (formateMateApprState != null) {
            stmt.bindString(18, formateMateApprState);
        }
 
        Double apprUnitPrice = entity.getApprUnitPrice();
        if (apprUnitPrice != null) {
            stmt.bindDouble(19, apprUnitPrice);
        }
 
        Double apprMateAmount = entity.getApprMateAmount();
        if (apprMateAmount != null) {
            stmt.bindDouble(20, apprMateAmount);
        }
 
        String apprRemark = entity.getApprRemark();
        if (apprRemark != null) {
            stmt.bindString(21, apprRemark);
        }
 
        String parameter = entity.getParameter();
        if (parameter != null) {
            stmt.bindString(22, parameter);
        }
 
        Double price = entity.getPrice();
        if (price != null) {
            stmt.bindDouble(23, price);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(24, unit);
        }
 
        String additionalFlag = entity.getAdditionalFlag();
        if (additionalFlag != null) {
            stmt.bindString(25, additionalFlag);
        }
 
        Double apprMateSum = entity.getApprMateSum();
        if (apprMateSum != null) {
            stmt.bindDouble(26, apprMateSum);
        }
 
        Integer serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindLong(27, serialNo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the Long key from the first column of this entity's part of the cursor, so offset
        // 0 gives column 0 and offset 5 gives column 5. Because isNull is checked first, SQL NULL
        // comes back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public EvalMaterial readEntity(Cursor cursor, int offset) {
        // Passes all 27 values to the constructor in column order 0 to 26, so the constructor's
        // parameter order must match. REAL columns are read with getDouble, INTEGER columns with
        // getLong or getInt, and TEXT columns with getString; NULL stays null.
        EvalMaterial entity = new EvalMaterial( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1), // evalMateSum
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // evalId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mateCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mateName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mateHandaddFlag
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // evalMateAmount
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // evalItemId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mateItemCode
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // conductAmount
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // evalUnitPrice
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // evalRemark
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // repairId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // isAddFlag
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // mateApprCheckState
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // mateItemName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ruleModel
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // formateMateApprState
            cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18), // apprUnitPrice
            cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19), // apprMateAmount
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // apprRemark
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // parameter
            cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22), // price
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // unit
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // additionalFlag
            cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25), // apprMateSum
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26) // serialNo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EvalMaterial entity, int offset) {
        // Overwrites every field of an existing object from the cursor, using the same offsets and
        // getters as the constructor call above. A NULL column resets the matching field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEvalMateSum(cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1));
        entity.setEvalId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMateCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMateName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMateHandaddFlag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEvalMateAmount(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setEvalItemId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMateItemCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setConductAmount(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setEvalUnitPrice(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setEvalRemark(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRepairId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsAddFlag(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMateApprCheckState(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMateItemName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRuleModel(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFormateMateApprState(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setApprUnitPrice(cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18));
        entity.setApprMateAmount(cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19));
        entity.setApprRemark(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setParameter(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPrice(cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22));
        entity.setUnit(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAdditionalFlag(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setApprMateSum(cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25));
        // serialNo is the last column at offset+26 and must stay in step with parameter 27 in
        // bindValues.
        entity.setSerialNo(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(EvalMaterial entity, long rowId) {
        // The row id of the new row equals its "_id" value, because that column is the INTEGER
        // PRIMARY KEY. Storing it gives the entity its key, and the same value is returned to the
        // base class.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EvalMaterial entity) {
        // Returns null for a null entity, and also for an entity that was never inserted, whose id
        // is still null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EvalMaterial entity) {
        // Needs a non-null entity. It returns false when the id is still null, as before a first
        // insert that leaves the key to SQLite.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks EvalMaterial objects as changeable through their setters, which the in-place
        // readEntity and updateKeyAfterInsert both use.
        return true;
    }
    
}
