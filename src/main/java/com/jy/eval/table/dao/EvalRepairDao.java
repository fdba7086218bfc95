/*
 * Maps EvalRepair objects to rows of the SQLite table EVAL_REPAIR through greenDAO's AbstractDao,
 * keyed by a Long id stored in the _id column. Properties lists the 64 columns with their
 * ordinals, and createTable and dropTable manage the schema. The two bindValues overloads write an
 * entity's fields into statement parameters, while readKey and the two readEntity methods turn a
 * cursor row back into a key or an entity. All of these share one column order: ordinal n is
 * column n of the table, statement parameter n+1 and cursor column offset+n. After an insert,
 * updateKeyAfterInsert copies the row id SQLite assigned back onto the entity.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.EvalRepair;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EVAL_REPAIR".
*/
public class EvalRepairDao extends AbstractDao<EvalRepair, Long> {

    /**
     * createTable and dropTable spell out this same name in their own SQL. Renaming it here
     * without changing them would point queries built from this constant at a table those methods
     * never create.
     */
    public static final String TABLENAME = "EVAL_REPAIR";

    /**
     * Properties of entity EvalRepair.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes, in order, its ordinal, Java type, entity field name, a primary-key
         * flag and the column name. Id is the only one flagged as primary key, and it maps to _id,
         * the INTEGER PRIMARY KEY AUTOINCREMENT column. Its ordinal 0 is the column that readKey
         * reads at offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals run from 0 to 63 with no gaps, and each must agree with the column order in
         * createTable, with the bind index minus one in both bindValues overloads and with the
         * cursor index minus offset in both readEntity methods. For EvalId that is table column 1,
         * statement parameter 2 and cursor column offset + 1.
         */
        public final static Property EvalId = new Property(1, String.class, "evalId", false, "EVAL_ID");
        public final static Property RepairId = new Property(2, String.class, "repairId", false, "REPAIR_ID");
        public final static Property WorkTypeCode = new Property(3, String.class, "workTypeCode", false, "WORK_TYPE_CODE");
        public final static Property WorkTypeName = new Property(4, String.class, "workTypeName", false, "WORK_TYPE_NAME");
        public final static Property RepairCode = new Property(5, String.class, "repairCode", false, "REPAIR_CODE");
        public final static Property RepairName = new Property(6, String.class, "repairName", false, "REPAIR_NAME");
        /**
         * Double properties map to REAL columns, are bound with bindDouble and are read with
         * getDouble. A null Double is stored as SQL NULL rather than 0.0, so code reading these
         * amounts gets null back for a field that was never set.
         */
        public final static Property ReferenceHour = new Property(7, Double.class, "referenceHour", false, "REFERENCE_HOUR");
        public final static Property ReferencePrice = new Property(8, Double.class, "referencePrice", false, "REFERENCE_PRICE");
        public final static Property EvalRepairSum = new Property(9, Double.class, "evalRepairSum", false, "EVAL_REPAIR_SUM");
        public final static Property EvalRepairSumFirst = new Property(10, Double.class, "evalRepairSumFirst", false, "EVAL_REPAIR_SUM_FIRST");
        public final static Property RepairUnitPrice = new Property(11, Double.class, "repairUnitPrice", false, "REPAIR_UNIT_PRICE");
        public final static Property RepairHandaddFlag = new Property(12, String.class, "repairHandaddFlag", false, "REPAIR_HANDADD_FLAG");
        /**
         * String codes and flags such as EvalType are plain TEXT columns with no value constraint
         * in the table. Any string, including an empty one or null, is stored and read back
         * unchanged.
         */
        public final static Property EvalType = new Property(13, String.class, "evalType", false, "EVAL_TYPE");
        public final static Property PartId = new Property(14, String.class, "partId", false, "PART_ID");
        public final static Property RepairLevelCode = new Property(15, String.class, "repairLevelCode", false, "REPAIR_LEVEL_CODE");
        public final static Property RepairLevelName = new Property(16, String.class, "repairLevelName", false, "REPAIR_LEVEL_NAME");
        public final static Property ParentGroupId = new Property(17, String.class, "parentGroupId", false, "PARENT_GROUP_ID");
        public final static Property RepairGroupName = new Property(18, String.class, "repairGroupName", false, "REPAIR_GROUP_NAME");
        public final static Property RepairGroupCode = new Property(19, String.class, "repairGroupCode", false, "REPAIR_GROUP_CODE");
        public final static Property RepairGroupId = new Property(20, String.class, "repairGroupId", false, "REPAIR_GROUP_ID");
        public final static Property IsFullPaint = new Property(21, String.class, "isFullPaint", false, "IS_FULL_PAINT");
        public final static Property EvalHour = new Property(22, Double.class, "evalHour", false, "EVAL_HOUR");
        public final static Property EvalState = new Property(23, String.class, "evalState", false, "EVAL_STATE");
        public final static Property EvalRemark = new Property(24, String.class, "evalRemark", false, "EVAL_REMARK");
        /**
         * The mild, middle and severe reference values, ordinals 25 to 30, alternate between hour
         * and price. Each is a separate nullable REAL column, and nothing in this class checks one
         * against another.
         */
        public final static Property MildSysRefHour = new Property(25, Double.class, "mildSysRefHour", false, "MILD_SYS_REF_HOUR");
        public final static Property MildSysRefPrice = new Property(26, Double.class, "mildSysRefPrice", false, "MILD_SYS_REF_PRICE");
        public final static Property MiddleSysRefHour = new Property(27, Double.class, "middleSysRefHour", false, "MIDDLE_SYS_REF_HOUR");
        public final static Property MiddleSysRefPrice = new Property(28, Double.class, "middleSysRefPrice", false, "MIDDLE_SYS_REF_PRICE");
        public final static Property SevereSysRefHour = new Property(29, Double.class, "severeSysRefHour", false, "SEVERE_SYS_REF_HOUR");
        public final static Property SevereSysRefPrice = new Property(30, Double.class, "severeSysRefPrice", false, "SEVERE_SYS_REF_PRICE");
        public final static Property RepairItemId = new Property(31, String.class, "repairItemId", false, "REPAIR_ITEM_ID");
        public final static Property RepairItemCode = new Property(32, String.class, "repairItemCode", false, "REPAIR_ITEM_CODE");
        public final static Property RepairItemName = new Property(33, String.class, "repairItemName", false, "REPAIR_ITEM_NAME");
        public final static Property ApprRepairSum = new Property(34, Double.class, "apprRepairSum", false, "APPR_REPAIR_SUM");
        public final static Property ApprHour = new Property(35, Double.class, "apprHour", false, "APPR_HOUR");
        public final static Property ApprRemark = new Property(36, String.class, "apprRemark", false, "APPR_REMARK");
        public final static Property ApprState = new Property(37, String.class, "apprState", false, "APPR_STATE");
        public final static Property RepairApprCheckState = new Property(38, String.class, "repairApprCheckState", false, "REPAIR_APPR_CHECK_STATE");
        public final static Property FormateRepairApprState = new Property(39, String.class, "formateRepairApprState", false, "FORMATE_REPAIR_APPR_STATE");
        public final static Property IsAddAppendManHourFlag = new Property(40, String.class, "isAddAppendManHourFlag", false, "IS_ADD_APPEND_MAN_HOUR_FLAG");
        public final static Property IsAddAppendMateFlag = new Property(41, String.class, "isAddAppendMateFlag", false, "IS_ADD_APPEND_MATE_FLAG");
        /**
         * DelFlag is an ordinary TEXT column like the others around it. Nothing in this class
         * filters rows by it; it is only bound and read back like any other field.
         */
        public final static Property DelFlag = new Property(42, String.class, "delFlag", false, "DEL_FLAG");
        public final static Property AdditionalFlag = new Property(43, String.class, "additionalFlag", false, "ADDITIONAL_FLAG");
        public final static Property RuleModel = new Property(44, String.class, "ruleModel", false, "RULE_MODEL");
        public final static Property PartsPrice = new Property(45, Double.class, "partsPrice", false, "PARTS_PRICE");
        /**
         * SerialNo is the only Integer property. It is stored in an INTEGER column, widened to
         * long for bindLong and read back with getInt. Because every value starts out as an int,
         * the round trip keeps it unchanged.
         */
        public final static Property SerialNo = new Property(46, Integer.class, "serialNo", false, "SERIAL_NO");
        public final static Property IncCode = new Property(47, String.class, "incCode", false, "INC_CODE");
        public final static Property Operation = new Property(48, String.class, "operation", false, "OPERATION");
        public final static Property LocalGuidePrice = new Property(49, Double.class, "localGuidePrice", false, "LOCAL_GUIDE_PRICE");
        public final static Property LocalMarketPrice = new Property(50, Double.class, "localMarketPrice", false, "LOCAL_MARKET_PRICE");
        public final static Property BrandPrice = new Property(51, Double.class, "brandPrice", false, "BRAND_PRICE");
        public final static Property ApplicablePrice = new Property(52, Double.class, "applicablePrice", false, "APPLICABLE_PRICE");
        public final static Property ManuPartsPrice = new Property(53, Double.class, "manuPartsPrice", false, "MANU_PARTS_PRICE");
        public final static Property PriceSchemeCode = new Property(54, String.class, "priceSchemeCode", false, "PRICE_SCHEME_CODE");
        public final static Property HourMakeupFlag = new Property(55, String.class, "hourMakeupFlag", false, "HOUR_MAKEUP_FLAG");
        /**
         * ReferencePriceCalculation, ordinal 56, is a REAL column like the other prices. This
         * class stores whatever value the entity holds and derives nothing from the other columns.
         */
        public final static Property ReferencePriceCalculation = new Property(56, Double.class, "referencePriceCalculation", false, "REFERENCE_PRICE_CALCULATION");
        public final static Property FactPartId = new Property(57, String.class, "factPartId", false, "FACT_PART_ID");
        public final static Property PartStandId = new Property(58, String.class, "partStandId", false, "PART_STAND_ID");
        public final static Property PartJyNo = new Property(59, String.class, "partJyNo", false, "PART_JY_NO");
        public final static Property SvgGroupId = new Property(60, String.class, "svgGroupId", false, "SVG_GROUP_ID");
        public final static Property StdItemId = new Property(61, String.class, "stdItemId", false, "STD_ITEM_ID");
        public final static Property StdItemCode = new Property(62, String.class, "stdItemCode", false, "STD_ITEM_CODE");
        /**
         * EvalItemId is the last property, ordinal 63, which makes 64 columns in all. A new
         * property would take ordinal 64, statement parameter 65 and cursor column offset + 64. It
         * would also have to be appended in the same position in createTable, in both bindValues
         * overloads and in both readEntity methods.
         */
        public final static Property EvalItemId = new Property(63, String.class, "evalItemId", false, "EVAL_ITEM_ID");
    }


    /**
     * Builds the DAO from a DaoConfig alone and passes no DaoSession to the base class.
     */
    public EvalRepairDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Works like the one-argument constructor, but also hands the DaoSession to AbstractDao
     * together with the config.
     */
    public EvalRepairDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "EVAL_REPAIR"
        // and does nothing when the table already exists. With false, SQLite rejects the statement
        // for an existing table, and the error comes out of execSQL to the caller.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order, and apart from _id none carries a NOT NULL or
        // DEFAULT clause, so every one accepts NULL. That is what lets bindValues skip null
        // fields. TEXT holds the String properties, REAL the Double ones, and INTEGER holds _id
        // and SERIAL_NO. Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite fills it in when
        // the inserted value is NULL and never reuses the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"EVAL_REPAIR\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EVAL_ID\" TEXT," + // 1: evalId
                "\"REPAIR_ID\" TEXT," + // 2: repairId
                "\"WORK_TYPE_CODE\" TEXT," + // 3: workTypeCode
                "\"WORK_TYPE_NAME\" TEXT," + // 4: workTypeName
                "\"REPAIR_CODE\" TEXT," + // 5: repairCode
                "\"REPAIR_NAME\" TEXT," + // 6: repairName
                "\"REFERENCE_HOUR\" REAL," + // 7: referenceHour
                "\"REFERENCE_PRICE\" REAL," + // 8: referencePrice
                "\"EVAL_REPAIR_SUM\" REAL," + // 9: evalRepairSum
                "\"EVAL_REPAIR_SUM_FIRST\" REAL," + // 10: evalRepairSumFirst
                "\"REPAIR_UNIT_PRICE\" REAL," + // 11: repairUnitPrice
                "\"REPAIR_HANDADD_FLAG\" TEXT," + // 12: repairHandaddFlag
                "\"EVAL_TYPE\" TEXT," + // 13: evalType
                "\"PART_ID\" TEXT," + // 14: partId
                "\"REPAIR_LEVEL_CODE\" TEXT," + // 15: repairLevelCode
                "\"REPAIR_LEVEL_NAME\" TEXT," + // 16: repairLevelName
                "\"PARENT_GROUP_ID\" TEXT," + // 17: parentGroupId
                "\"REPAIR_GROUP_NAME\" TEXT," + // 18: repairGroupName
                "\"REPAIR_GROUP_CODE\" TEXT," + // 19: repairGroupCode
                "\"REPAIR_GROUP_ID\" TEXT," + // 20: repairGroupId
                "\"IS_FULL_PAINT\" TEXT," + // 21: isFullPaint
                "\"EVAL_HOUR\" REAL," + // 22: evalHour
                "\"EVAL_STATE\" TEXT," + // 23: evalState
                "\"EVAL_REMARK\" TEXT," + // 24: evalRemark
                "\"MILD_SYS_REF_HOUR\" REAL," + // 25: mildSysRefHour
                "\"MILD_SYS_REF_PRICE\" REAL," + // 26: mildSysRefPrice
                "\"MIDDLE_SYS_REF_HOUR\" REAL," + // 27: middleSysRefHour
                "\"MIDDLE_SYS_REF_PRICE\" REAL," + // 28: middleSysRefPrice
                "\"SEVERE_SYS_REF_HOUR\" REAL," + // 29: severeSysRefHour
                "\"SEVERE_SYS_REF_PRICE\" REAL," + // 30: severeSysRefPrice
                "\"REPAIR_ITEM_ID\" TEXT," + // 31: repairItemId
                "\"REPAIR_ITEM_CODE\" TEXT," + // 32: repairItemCode
                "\"REPAIR_ITEM_NAME\" TEXT," + // 33: repairItemName
                "\"APPR_REPAIR_SUM\" REAL," + // 34: apprRepairSum
                "\"APPR_HOUR\" REAL," + // 35: apprHour
                "\"APPR_REMARK\" TEXT," + // 36: apprRemark
                "\"APPR_STATE\" TEXT," + // 37: apprState
                "\"REPAIR_APPR_CHECK_STATE\" TEXT," + // 38: repairApprCheckState
                "\"FORMATE_REPAIR_APPR_STATE\" TEXT," + // 39: formateRepairApprState
                "\"IS_ADD_APPEND_MAN_HOUR_FLAG\" TEXT," + // 40: isAddAppendManHourFlag
                "\"IS_ADD_APPEND_MATE_FLAG\" TEXT," + // 41: isAddAppendMateFlag
                "\"DEL_FLAG\" TEXT," + // 42: delFlag
                "\"ADDITIONAL_FLAG\" TEXT," + // 43: additionalFlag
                "\"RULE_MODEL\" TEXT," + // 44: ruleModel
                "\"PARTS_PRICE\" REAL," + // 45: partsPrice
                "\"SERIAL_NO\" INTEGER," + // 46: serialNo
                "\"INC_CODE\" TEXT," + // 47: incCode
                "\"OPERATION\" TEXT," + // 48: operation
                "\"LOCAL_GUIDE_PRICE\" REAL," + // 49: localGuidePrice
                "\"LOCAL_MARKET_PRICE\" REAL," + // 50: localMarketPrice
                "\"BRAND_PRICE\" REAL," + // 51: brandPrice
                "\"APPLICABLE_PRICE\" REAL," + // 52: applicablePrice
                "\"MANU_PARTS_PRICE\" REAL," + // 53: manuPartsPrice
                "\"PRICE_SCHEME_CODE\" TEXT," + // 54: priceSchemeCode
                "\"HOUR_MAKEUP_FLAG\" TEXT," + // 55: hourMakeupFlag
                "\"REFERENCE_PRICE_CALCULATION\" REAL," + // 56: referencePriceCalculation
                "\"FACT_PART_ID\" TEXT," + // 57: factPartId
                "\"PART_STAND_ID\" TEXT," + // 58: partStandId
                "\"PART_JY_NO\" TEXT," + // 59: partJyNo
                "\"SVG_GROUP_ID\" TEXT," + // 60: svgGroupId
                "\"STD_ITEM_ID\" TEXT," + // 61: stdItemId
                "\"STD_ITEM_CODE\" TEXT," + // 62: stdItemCode
                "\"EVAL_ITEM_ID\" TEXT);"); // 63: evalItemId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this yields DROP TABLE IF EXISTS "EVAL_REPAIR", which does nothing
        // when the table is absent. With false, a missing table makes the statement fail. A
        // successful drop removes every stored EvalRepair row along with the schema.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVAL_REPAIR\"";
        db.execSQL(sql);
    }

    /**
     * Copies every field of the entity into the parameters of a greenDAO DatabaseStatement, with
     * parameter i+1 receiving the property of ordinal i. The statement's column list must
     * therefore follow the createTable order. The base class calls this before running insert and
     * update statements; this method only binds and executes nothing.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EvalRepair entity) {
        // Clearing first matters because the same statement object can be bound again for another
        // entity. Without it, a field that is null now would keep the previous entity's value at
        // its index instead of becoming SQL NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, so the _id parameter is NULL and SQLite assigns a new row id
        // on insert. A non-null id is written as given, which on insert keeps that exact key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every field follows the same steps: read it through its getter, then bind it only when
        // it is non-null. For example, an entity whose only non-null fields are evalId and
        // serialNo 3 binds parameter 2 as text and parameter 47 as 3. The other 62 parameters stay
        // NULL from clearBindings.
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(2, evalId);
        }
 
        String repairId = entity.getRepairId();
        if (repairId != null) {
            stmt.bindString(3, repairId);
        }
 
        String workTypeCode = entity.getWorkTypeCode();
        if (workTypeCode != null) {
            stmt.bindString(4, workTypeCode);
        }
 
        String workTypeName = entity.getWorkTypeName();
        if (workTypeName != null) {
            stmt.bindString(5, workTypeName);
        }
 
        String repairCode = entity.getRepairCode();
        if (repairCode != null) {
            stmt.bindString(6, repairCode);
        }
 
        String repairName = entity.getRepairName();
        if (repairName != null) {
            stmt.bindString(7, repairName);
        }
 
        // bindDouble takes a primitive double, so the Double is unboxed at this call. The null
        // check must therefore come first, or a null field would throw here.
        Double referenceHour = entity.getReferenceHour();
        if (referenceHour != null) {
            stmt.bindDouble(8, referenceHour);
        }
 
        Double referencePrice = entity.getReferencePrice();
        if (referencePrice != null) {
            stmt.bindDouble(9, referencePrice);
        }
 
        Double evalRepairSum = entity.getEvalRepairSum();
        if (evalRepairSum != null) {
            stmt.bindDouble(10, evalRepairSum);
        }
 
        Double evalRepairSumFirst = entity.getEvalRepairSumFirst();
        if (evalRepairSumFirst != null) {
            stmt.bindDouble(11, evalRepairSumFirst);
        }
 
        Double repairUnitPrice = entity.getRepairUnitPrice();
        if (repairUnitPrice != null) {
            stmt.bindDouble(12, repairUnitPrice);
        }
 
        String repairHandaddFlag = entity.getRepairHandaddFlag();
        if (repairHandaddFlag != null) {
            stmt.bindString(13, repairHandaddFlag);
        }
 
        String evalType = entity.getEvalType();
        if (evalType != null) {
            stmt.bindString(14, evalType);
        }
 
        String partId = entity.getPartId();
        if (partId != null) {
            stmt.bindString(15, partId);
        }
 
        String repairLevelCode = entity.getRepairLevelCode();
        if (repairLevelCode != null) {
            stmt.bindString(16, repairLevelCode);
        }
 
        String repairLevelName = entity.getRepairLevelName();
        if (repairLevelName != null) {
            stmt.bindString(17, repairLevelName);
        }
 
        String parentGroupId = entity.getParentGroupId();
        if (parentGroupId != null) {
            stmt.bindString(18, parentGroupId);
        }
 
        String repairGroupName = entity.getRepairGroupName();
        if (repairGroupName != null) {
            stmt.bindString(19, repairGroupName);
        }
 
        String repairGroupCode = entity.getRepairGroupCode();
        if (repairGroupCode != null) {
            stmt.bindString(20, repairGroupCode);
        }
 
        String repairGroupId = entity.getRepairGroupId();
        if (repairGroupId != null) {
            stmt.bindString(21, repairGroupId);
        }
 
        String isFullPaint = entity.getIsFullPaint();
        if (isFullPaint != null) {
            stmt.bindString(22, isFullPaint);
        }
 
        // evalHour at parameter 23 sits between two String fields. The bind call for each field
        // must follow its declared type in Properties rather than any pattern in the index
        // numbers.
        Double evalHour = entity.getEvalHour();
        if (evalHour != null) {
            stmt.bindDouble(23, evalHour);
        }
 
        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(24, evalState);
        }
 
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(25, evalRemark);
        }
 
        Double mildSysRefHour = entity.getMildSysRefHour();
        if (mildSysRefHour != null) {
            stmt.bindDouble(26, mildSysRefHour);
        }
 
        Double mildSysRefPrice = entity.getMildSysRefPrice();
        if (mildSysRefPrice != null) {
            stmt.bindDouble(27, mildSysRefPrice);
        }
 
        Double middleSysRefHour = entity.getMiddleSysRefHour();
        if (middleSysRefHour != null) {
            stmt.bindDouble(28, middleSysRefHour);
        }
 
        Double middleSysRefPrice = entity.getMiddleSysRefPrice();
        if (middleSysRefPrice != null) {
            stmt.bindDouble(29, middleSysRefPrice);
        }
 
        Double severeSysRefHour = entity.getSevereSysRefHour();
        if (severeSysRefHour != null) {
            stmt.bindDouble(30, severeSysRefHour);
        }
 
        Double severeSysRefPrice = entity.getSevereSysRefPrice();
        if (severeSysRefPrice != null) {
            stmt.bindDouble(31, severeSysRefPrice);
        }
 
        // IDs and codes such as repairItemId are bound as text even when their content looks
        // numeric. The TEXT column keeps them as strings, so query comparisons on these columns
        // are string comparisons.
        String repairItemId = entity.getRepairItemId();
        if (repairItemId != null) {
            stmt.bindString(32, repairItemId);
        }
 
        String repairItemCode = entity.getRepairItemCode();
        if (repairItemCode != null) {
            stmt.bindString(33, repairItemCode);
        }
 
        String repairItemName = entity.getRepairItemName();
        if (repairItemName != null) {
            stmt.bindString(34, repairItemName);
        }
 
        Double apprRepairSum = entity.getApprRepairSum();
        if (apprRepairSum != null) {
            stmt.bindDouble(35, apprRepairSum);
        }
 
        Double apprHour = entity.getApprHour();
        if (apprHour != null) {
            stmt.bindDouble(36, apprHour);
        }
 
        String apprRemark = entity.getApprRemark();
        if (apprRemark != null) {
            stmt.bindString(37, apprRemark);
        }
 
        String apprState = entity.getApprState();
        if (apprState != null) {
            stmt.bindString(38, apprState);
        }
 
        String repairApprCheckState = entity.getRepairApprCheckState();
        if (repairApprCheckState != null) {
            stmt.bindString(39, repairApprCheckState);
        }
 
        String formateRepairApprState = entity.getFormateRepairApprState();
        if (formateRepairApprState != null) {
            stmt.bindString(40, formateRepairApprState);
        }
 
        String isAddAppendManHourFlag = entity.getIsAddAppendManHourFlag();
        if (isAddAppendManHourFlag != null) {
            stmt.bindString(41, isAddAppendManHourFlag);
        }
 
        String isAddAppendMateFlag = entity.getIsAddAppendMateFlag();
        if (isAddAppendMateFlag != null) {
            stmt.bindString(42, isAddAppendMateFlag);
        }
 
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(43, delFlag);
        }
 
        String additionalFlag = entity.getAdditionalFlag();
        if (additionalFlag != null) {
            stmt.bindString(44, additionalFlag);
        }
 
        String ruleModel = entity.getRuleModel();
        if (ruleModel != null) {
            stmt.bindString(45, ruleModel);
        }
 
        Double partsPrice = entity.getPartsPrice();
        if (partsPrice != null) {
            stmt.bindDouble(46, partsPrice);
        }
 
        // serialNo is an Integer, and it is passed to bindLong, which widens it to long. The
        // INTEGER column stores it as a whole number either way.
        Integer serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindLong(47, serialNo);
        }
 
        String incCode = entity.getIncCode();
        if (incCode != null) {
            stmt.bindString(48, incCode);
        }
 
        String operation = entity.getOperation();
        if (operation != null) {
            stmt.bindString(49, operation);
        }
 
        Double localGuidePrice = entity.getLocalGuidePrice();
        if (localGuidePrice != null) {
            stmt.bindDouble(50, localGuidePrice);
        }
 
        Double localMarketPrice = entity.getLocalMarketPrice();
        if (localMarketPrice != null) {
            stmt.bindDouble(51, localMarketPrice);
        }
 
        Double brandPrice = entity.getBrandPrice();
        if (brandPrice != null) {
            stmt.bindDouble(52, brandPrice);
        }
 
        Double applicablePrice = entity.getApplicablePrice();
        if (applicablePrice != null) {
            stmt.bindDouble(53, applicablePrice);
        }
 
        Double manuPartsPrice = entity.getManuPartsPrice();
        if (manuPartsPrice != null) {
            stmt.bindDouble(54, manuPartsPrice);
        }
 
        String priceSchemeCode = entity.getPriceSchemeCode();
        if (priceSchemeCode != null) {
            stmt.bindString(55, priceSchemeCode);
        }
 
        String hourMakeupFlag = entity.getHourMakeupFlag();
        if (hourMakeupFlag != null) {
            stmt.bindString(56, hourMakeupFlag);
        }
 
        Double referencePriceCalculation = entity.getReferencePriceCalculation();
        if (referencePriceCalculation != null) {
            stmt.bindDouble(57, referencePriceCalculation);
        }
 
        String factPartId = entity.getFactPartId();
        if (factPartId != null) {
            stmt.bindString(58, factPartId);
        }
 
        String partStandId = entity.getPartStandId();
        if (partStandId != null) {
            stmt.bindString(59, partStandId);
        }
 
        String partJyNo = entity.getPartJyNo();
        if (partJyNo != null) {
            stmt.bindString(60, partJyNo);
        }
 
        String svgGroupId = entity.getSvgGroupId();
        if (svgGroupId != null) {
            stmt.bindString(61, svgGroupId);
        }
 
        String stdItemId = entity.getStdItemId();
        if (stdItemId != null) {
            stmt.bindString(62, stdItemId);
        }
 
        String stdItemCode = entity.getStdItemCode();
        if (stdItemCode != null) {
            stmt.bindString(63, stdItemCode);
        }
 
        // evalItemId, ordinal 63, goes to parameter 64, the highest index this method binds. A
        // statement with fewer placeholders would fail on this call.
        String evalItemId = entity.getEvalItemId();
        if (evalItemId != null) {
            stmt.bindString(64, evalItemId);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but for Android's own
     * SQLiteStatement. Both overloads are part of the AbstractDao contract, so any change to one
     * must be repeated in the other with the same indexes and bind types.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EvalRepair entity) {
        // As in the other overload, clearing resets all 64 parameters to NULL. Fields skipped
        // below therefore reach the table as NULL rather than holding values from an earlier
        // binding.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(2, evalId);
        }
 
        String repairId = entity.getRepairId();
        if (repairId != null) {
            stmt.bindString(3, repairId);
        }
 
        String workTypeCode = entity.getWorkTypeCode();
        if (workTypeCode != null) {
            stmt.bindString(4, workTypeCode);
        }
 
        String workTypeName = entity.getWorkTypeName();
        if (workTypeName != null) {
            stmt.bindString(5, workTypeName);
        }
 
        String repairCode = entity.getRepairCode();
        if (repairCode != null) {
            stmt.bindString(6, repairCode);
        }
 
        String repairName = entity.getRepairName();
        if (repairName != null) {
            stmt.bindString(7, repairName);
        }
 
        // Parameter numbers here equal ordinal plus one: referenceHour has ordinal 7 in Properties
        // and binds at 8.
        Double referenceHour = entity.getReferenceHour();
        if (referenceHour != null) {
            stmt.bindDouble(8, referenceHour);
        }
 
        Double referencePrice = entity.getReferencePrice();
        if (referencePrice != null) {
            stmt.bindDouble(9, referencePrice);
        }
 
        Double evalRepairSum = entity.getEvalRepairSum();
        if (evalRepairSum != null) {
            stmt.bindDouble(10, evalRepairSum);
        }
 
        Double evalRepairSumFirst = entity.getEvalRepairSumFirst();
        if (evalRepairSumFirst != null) {
            stmt.bindDouble(11, evalRepairSumFirst);
        }
 
        Double repairUnitPrice = entity.getRepairUnitPrice();
        if (repairUnitPrice != null) {
            stmt.bindDouble(12, repairUnitPrice);
        }
 
        String repairHandaddFlag = entity.getRepairHandaddFlag();
        if (repairHandaddFlag != null) {
            stmt.bindString(13, repairHandaddFlag);
        }
 
        String evalType = entity.getEvalType();
        if (evalType != null) {
            stmt.bindString(14, evalType);
        }
 
        String partId = entity.getPartId();
        if (partId != null) {
            stmt.bindString(15, partId);
        }
 
        String repairLevelCode = entity.getRepairLevelCode();
        if (repairLevelCode != null) {
            stmt.bindString(16, repairLevelCode);
        }
 
        String repairLevelName = entity.getRepairLevelName();
        if (repairLevelName != null) {
            stmt.bindString(17, repairLevelName);
        }
 
        String parentGroupId = entity.getParentGroupId();
        if (parentGroupId != null) {
            stmt.bindString(18, parentGroupId);
        }
 
        String repairGroupName = entity.getRepairGroupName();
        if (repairGroupName != null) {
            stmt.bindString(19, repairGroupName);
        }
 
        String repairGroupCode = entity.getRepairGroupCode();
        if (repairGroupCode != null) {
            stmt.bindString(20, repairGroupCode);
        }
 
        String repairGroupId = entity.getRepairGroupId();
        if (repairGroupId != null) {
            stmt.bindString(21, repairGroupId);
        }
 
        String isFullPaint = entity.getIsFullPaint();
        if (isFullPaint != null) {
            stmt.bindString(22, isFullPaint);
        }
 
        Double evalHour = entity.getEvalHour();
        if (evalHour != null) {
            stmt.bindDouble(23, evalHour);
        }
 
        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(24, evalState);
        }
 
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(25, evalRemark);
        }
 
        // From here to parameter 31 all six reference values are Doubles. Each is checked and
        // bound separately, so any subset of them can be null.
        Double mildSysRefHour = entity.getMildSysRefHour();
        if (mildSysRefHour != null) {
            stmt.bindDouble(26, mildSysRefHour);
        }
 
        Double mildSysRefPrice = entity.getMildSysRefPrice();
        if (mildSysRefPrice != null) {
            stmt.bindDouble(27, mildSysRefPrice);
        }
 
        Double middleSysRefHour = entity.getMiddleSysRefHour();
        if (middleSysRefHour != null) {
            stmt.bindDouble(28, middleSysRefHour);
        }
 
        Double middleSysRefPrice = entity.getMiddleSysRefPrice();
        if (middleSysRefPrice != null) {
            stmt.bindDouble(29, middleSysRefPrice);
        }
 
        Double severeSysRefHour = entity.getSevereSysRefHour();
        if (severeSysRefHour != null) {
            stmt.bindDouble(30, severeSysRefHour);
        }
 
        Double severeSysRefPrice = entity.getSevereSysRefPrice();
        if (severeSysRefPrice != null) {
            stmt.bindDouble(31, severeSysRefPrice);
        }
 
        String repairItemId = entity.getRepairItemId();
        if (repairItemId != null) {
            stmt.bindString(32, repairItemId);
        }
 
        String repairItemCode = entity.getRepairItemCode();
        if (repairItemCode != null) {
            stmt.bindString(33, repairItemCode);
        }
 
        String repairItemName = entity.getRepairItemName();
        if (repairItemName != null) {
            stmt.bindString(34, repairItemName);
        }
 
        Double apprRepairSum = entity.getApprRepairSum();
        if (apprRepairSum != null) {
            stmt.bindDouble(35, apprRepairSum);
        }
 
        Double apprHour = entity.getApprHour();
        if (apprHour != null) {
            stmt.bindDouble(36, apprHour);
        }
 
        String apprRemark = entity.getApprRemark();
        if (apprRemark != null) {
            stmt.bindString(37, apprRemark);
        }
 
        String apprState = entity.getApprState();
        if (apprState != null) {
            stmt.bindString(38, apprState);
        }
 
        String repairApprCheckState = entity.getRepairApprCheckState();
        if (repairApprCheckState != null) {
            stmt.bindString(39, repairApprCheckState);
        }
 
        String formateRepairApprState = entity.getFormateRepairApprState();
        if (formateRepairApprState != null) {
            stmt.bindString(40, formateRepairApprState);
        }
 
        String isAddAppendManHourFlag = entity.getIsAddAppendManHourFlag();
        if (isAddAppendManHourFlag != null) {
            stmt.bindString(41, isAddAppendManHourFlag);
        }
 
        String isAddAppendMateFlag = entity.getIsAddAppendMateFlag();
        if (isAddAppendMateFlag != null) {
            stmt.bindString(42, isAddAppendMateFlag);
        }
 
        // A null delFlag is skipped like every other field and reaches the table as NULL, not as
        // an empty string. A query comparing DEL_FLAG to a value will not match such a row.
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(43, delFlag);
        }
 
        String additionalFlag = entity.getAdditionalFlag();
        if (additionalFlag != null) {
            stmt.bindString(44, additionalFlag);
        }
 
        String ruleModel = entity.getRuleModel();
        if (ruleModel != null) {
            stmt.bindString(45, ruleModel);
        }
 
        Double partsPrice = entity.getPartsPrice();
        if (partsPrice != null) {
            stmt.bindDouble(46, partsPrice);
        }
 
        // This is the same Integer-to-long widening as in the other overload. getInt in readEntity
        // narrows the value back, and since it always started as an int it comes back unchanged.
        Integer serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindLong(47, serialNo);
        }
 
        String incCode = entity.getIncCode();
        if (incCode != null) {
            stmt.bindString(48, incCode);
        }
 
        String operation = entity.getOperation();
        if (operation != null) {
            stmt.bindString(49, operation);
        }
 
        Double localGuidePrice = entity.getLocalGuidePrice();
        if (localGuidePrice != null) {
            stmt.bindDouble(50, localGuidePrice);
        }
 
        Double localMarketPrice = entity.getLocalMarketPrice();
        if (localMarketPrice != null) {
            stmt.bindDouble(51, localMarketPrice);
        }
 
        Double brandPrice = entity.getBrandPrice();
        if (brandPrice != null) {
            stmt.bindDouble(52, brandPrice);
        }
 
        Double applicablePrice = entity.getApplicablePrice();
        if (applicablePrice != null) {
            stmt.bindDouble(53, applicablePrice);
        }
 
        Double manuPartsPrice = entity.getManuPartsPrice();
        if (manuPartsPrice != null) {
            stmt.bindDouble(54, manuPartsPrice);
        }
 
        String priceSchemeCode = entity.getPriceSchemeCode();
        if (priceSchemeCode != null) {
            stmt.bindString(55, priceSchemeCode);
        }
 
        String hourMakeupFlag = entity.getHourMakeupFlag();
        if (hourMakeupFlag != null) {
            stmt.bindString(56, hourMakeupFlag);
        }
 
        Double referencePriceCalculation = entity.getReferencePriceCalculation();
        if (referencePriceCalculation != null) {
            stmt.bindDouble(57, referencePriceCalculation);
        }
 
        String factPartId = entity.getFactPartId();
        if (factPartId != null) {
            stmt.bindString(58, factPartId);
        }
 
        String partStandId = entity.getPartStandId();
        if (partStandId != null) {
            stmt.bindString(59, partStandId);
        }
 
        String partJyNo = entity.getPartJyNo();
        if (partJyNo != null) {
            stmt.bindString(60, partJyNo);
        }
 
        String svgGroupId = entity.getSvgGroupId();
        if (svgGroupId != null) {
            stmt.bindString(61, svgGroupId);
        }
 
        String stdItemId = entity.getStdItemId();
        if (stdItemId != null) {
            stmt.bindString(62, stdItemId);
        }
 
        String stdItemCode = entity.getStdItemCode();
        if (stdItemCode != null) {
            stmt.bindString(63, stdItemCode);
        }
 
        // This is the last binding. After this call, parameters 1 to 64 each hold either the
        // entity's value or NULL.
        String evalItemId = entity.getEvalItemId();
        if (evalItemId != null) {
            stmt.bindString(64, evalItemId);
        }
    }

    /**
     * Reads only the primary key from the row, at offset + 0, so the base class can get an id
     * without building the whole entity. isNull is checked first because getLong returns a
     * primitive and cannot report NULL; a NULL _id therefore gives null rather than a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new EvalRepair from one cursor row, passing 64 positional constructor arguments in
     * ordinal order. The order must match the constructor's parameter order exactly, because many
     * neighbouring arguments share the String or Double type and a swap would still compile.
     * offset is the index of this entity's first column: 0 for a plain select, larger when other
     * columns come first. With offset 0, serialNo comes from cursor column 46.
     */
    @Override
    public EvalRepair readEntity(Cursor cursor, int offset) {
        // Each argument checks isNull before reading, because getLong, getDouble and getInt return
        // primitives. A NULL column thus becomes a null field, which matches bindValues writing
        // null fields as NULL.
        EvalRepair entity = new EvalRepair( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // evalId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // repairId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // workTypeCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // workTypeName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // repairCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // repairName
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // referenceHour
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // referencePrice
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // evalRepairSum
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // evalRepairSumFirst
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // repairUnitPrice
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // repairHandaddFlag
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // evalType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // partId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // repairLevelCode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // repairLevelName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // parentGroupId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // repairGroupName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // repairGroupCode
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // repairGroupId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // isFullPaint
            cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22), // evalHour
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // evalState
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // evalRemark
            cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25), // mildSysRefHour
            cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26), // mildSysRefPrice
            cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27), // middleSysRefHour
            cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28), // middleSysRefPrice
            cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29), // severeSysRefHour
            cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30), // severeSysRefPrice
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // repairItemId
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // repairItemCode
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // repairItemName
            cursor.isNull(offset + 34) ? null : cursor.getDouble(offset + 34), // apprRepairSum
            cursor.isNull(offset + 35) ? null : cursor.getDouble(offset + 35), // apprHour
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // apprRemark
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // apprState
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // repairApprCheckState
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // formateRepairApprState
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // isAddAppendManHourFlag
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // isAddAppendMateFlag
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // delFlag
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // additionalFlag
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // ruleModel
            cursor.isNull(offset + 45) ? null : cursor.getDouble(offset + 45), // partsPrice
            cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46), // serialNo
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // incCode
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // operation
            cursor.isNull(offset + 49) ? null : cursor.getDouble(offset + 49), // localGuidePrice
            cursor.isNull(offset + 50) ? null : cursor.getDouble(offset + 50), // localMarketPrice
            cursor.isNull(offset + 51) ? null : cursor.getDouble(offset + 51), // brandPrice
            cursor.isNull(offset + 52) ? null : cursor.getDouble(offset + 52), // applicablePrice
            cursor.isNull(offset + 53) ? null : cursor.getDouble(offset + 53), // manuPartsPrice
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // priceSchemeCode
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // hourMakeupFlag
            cursor.isNull(offset + 56) ? null : cursor.getDouble(offset + 56), // referencePriceCalculation
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // factPartId
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // partStandId
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // partJyNo
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // svgGroupId
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // stdItemId
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // stdItemCode
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63) // evalItemId
        );
        // Nothing here attaches the new object to a session; the method only turns the row into an
        // object.
        return entity;
    }

    /**
     * Overwrites an existing EvalRepair in place, field by field through its setters, using the
     * same offset and column mapping as the constructor form. Every field is set, so a NULL column
     * clears a field that was non-null before. After the call, the object's state matches the row
     * exactly.
     */
    @Override
    public void readEntity(Cursor cursor, EvalRepair entity, int offset) {
        // The key is set first, so even the id is replaced from the row. Column offset + 0 matches
        // what readKey reads.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEvalId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRepairId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWorkTypeCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWorkTypeName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRepairCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRepairName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReferenceHour(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setReferencePrice(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setEvalRepairSum(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setEvalRepairSumFirst(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setRepairUnitPrice(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setRepairHandaddFlag(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEvalType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPartId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRepairLevelCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRepairLevelName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setParentGroupId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRepairGroupName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRepairGroupCode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRepairGroupId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIsFullPaint(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setEvalHour(cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22));
        entity.setEvalState(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setEvalRemark(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setMildSysRefHour(cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25));
        entity.setMildSysRefPrice(cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26));
        entity.setMiddleSysRefHour(cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27));
        entity.setMiddleSysRefPrice(cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28));
        entity.setSevereSysRefHour(cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29));
        entity.setSevereSysRefPrice(cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30));
        entity.setRepairItemId(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setRepairItemCode(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setRepairItemName(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        // The approved amounts, ordinals 34 and 35, come back as Double objects. A NULL column
        // sets null, so code summing them gets null rather than 0.0 for a missing value.
        entity.setApprRepairSum(cursor.isNull(offset + 34) ? null : cursor.getDouble(offset + 34));
        entity.setApprHour(cursor.isNull(offset + 35) ? null : cursor.getDouble(offset + 35));
        entity.setApprRemark(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setApprState(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setRepairApprCheckState(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setFormateRepairApprState(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setIsAddAppendManHourFlag(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setIsAddAppendMateFlag(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setDelFlag(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setAdditionalFlag(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setRuleModel(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setPartsPrice(cursor.isNull(offset + 45) ? null : cursor.getDouble(offset + 45));
        // serialNo is read with getInt to match its Integer setter. Every other field here is read
        // as a String, a Double or, for the id, a Long.
        entity.setSerialNo(cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46));
        entity.setIncCode(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setOperation(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setLocalGuidePrice(cursor.isNull(offset + 49) ? null : cursor.getDouble(offset + 49));
        entity.setLocalMarketPrice(cursor.isNull(offset + 50) ? null : cursor.getDouble(offset + 50));
        entity.setBrandPrice(cursor.isNull(offset + 51) ? null : cursor.getDouble(offset + 51));
        entity.setApplicablePrice(cursor.isNull(offset + 52) ? null : cursor.getDouble(offset + 52));
        entity.setManuPartsPrice(cursor.isNull(offset + 53) ? null : cursor.getDouble(offset + 53));
        entity.setPriceSchemeCode(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setHourMakeupFlag(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setReferencePriceCalculation(cursor.isNull(offset + 56) ? null : cursor.getDouble(offset + 56));
        entity.setFactPartId(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setPartStandId(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setPartJyNo(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setSvgGroupId(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setStdItemId(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setStdItemCode(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        // offset + 63 is the highest column read, so the cursor must hold at least offset + 64
        // columns. With offset 0, that is the full 64-column row.
        entity.setEvalItemId(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
     }
    
    /**
     * The base class calls this after an insert with the rowid SQLite returned. Since _id is an
     * INTEGER PRIMARY KEY, that rowid is the _id value, so it is stored on the entity and also
     * returned as the key. For example, if 41 is the highest id the table has ever used, a new row
     * inserted with a null id gets 42, and the entity then holds 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(EvalRepair entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns the entity's id, or null both for a null entity and for an entity with no id yet.
     * The result alone cannot tell those two cases apart.
     */
    @Override
    public Long getKey(EvalRepair entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity carries an id, whether the caller set it or updateKeyAfterInsert wrote
     * it. Unlike getKey there is no null guard, so the entity argument must not be null.
     */
    @Override
    public boolean hasKey(EvalRepair entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that EvalRepair instances are mutable. Existing objects
     * may then be updated in place, as the three-argument readEntity does, rather than being
     * treated as read-only.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
