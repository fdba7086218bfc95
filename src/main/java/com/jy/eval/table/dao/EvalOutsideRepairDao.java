/*
 * Maps EvalOutsideRepair objects to and from rows of the SQLite table EVAL_OUTSIDE_REPAIR for
 * greenDAO's AbstractDao, which calls the overrides here during inserts, updates, queries and key
 * handling. Writes go through bindValues, which copies each non-null field into a 1-based
 * statement parameter. Reads go through readEntity and readKey, which take the same 71 values from
 * a cursor starting at a caller-given offset. The Properties ordinals, the createTable column
 * list, the bind indices and the cursor indices all share one fixed order, so a column must be
 * added or moved in every one of them together. createTable must run before any read or write.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.EvalOutsideRepair;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EVAL_OUTSIDE_REPAIR".
*/
public class EvalOutsideRepairDao extends AbstractDao<EvalOutsideRepair, Long> {

    /**
     * Unquoted copy of the table name. createTable and dropTable write the same name inside double
     * quotes in their own SQL, so a rename has to change all three strings together.
     */
    public static final String TABLENAME = "EVAL_OUTSIDE_REPAIR";

    /**
     * Properties of entity EvalOutsideRepair.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property whose primary-key flag, the fourth argument, is true. It
         * maps to column _id rather than an upper-cased field name. readKey reads it at cursor
         * index offset+0, and both bindValues overloads fill it as parameter 1 when the entity's
         * id is non-null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Constructor arguments are ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's position in createTable and its cursor index relative
         * to offset, while the bind parameter is the ordinal plus one. For example, EVAL_ID has
         * ordinal 1, so it is read at offset+1 and bound at 2.
         */
        public final static Property EvalId = new Property(1, String.class, "evalId", false, "EVAL_ID");
        /**
         * Column names follow the field names upper-cased with underscores, such as repairId to
         * REPAIR_ID. Query conditions built from these constants use the column name, so it must
         * match the createTable text exactly.
         */
        public final static Property RepairId = new Property(2, String.class, "repairId", false, "REPAIR_ID");
        public final static Property WorkTypeCode = new Property(3, String.class, "workTypeCode", false, "WORK_TYPE_CODE");
        public final static Property WorkTypeName = new Property(4, String.class, "workTypeName", false, "WORK_TYPE_NAME");
        public final static Property RepairCode = new Property(5, String.class, "repairCode", false, "REPAIR_CODE");
        /**
         * Worked mapping for a string in the middle of the table: ordinal 6 means cursor index
         * offset+6 in both readEntity forms and parameter 7 in both bindValues overloads.
         */
        public final static Property RepairName = new Property(6, String.class, "repairName", false, "REPAIR_NAME");
        /**
         * Double properties map to REAL columns. They are written with bindDouble after unboxing
         * and read back with getDouble. A null Double leaves its parameter unbound, so the column
         * stores NULL rather than 0.0.
         */
        public final static Property ReferenceHour = new Property(7, Double.class, "referenceHour", false, "REFERENCE_HOUR");
        public final static Property ReferencePrice = new Property(8, Double.class, "referencePrice", false, "REFERENCE_PRICE");
        public final static Property EvalRepairSum = new Property(9, Double.class, "evalRepairSum", false, "EVAL_REPAIR_SUM");
        /**
         * Ordinals 7 to 11 form a run of five Doubles. They are bound as parameters 8 to 12 and
         * read at offset+7 through offset+11.
         */
        public final static Property EvalRepairSumFirst = new Property(10, Double.class, "evalRepairSumFirst", false, "EVAL_REPAIR_SUM_FIRST");
        public final static Property RepairUnitPrice = new Property(11, Double.class, "repairUnitPrice", false, "REPAIR_UNIT_PRICE");
        /**
         * Flag properties such as this one are typed String and stored as TEXT. The DAO writes and
         * returns whatever text the entity holds, without converting it to a boolean or checking
         * its value.
         */
        public final static Property RepairHandaddFlag = new Property(12, String.class, "repairHandaddFlag", false, "REPAIR_HANDADD_FLAG");
        public final static Property EvalType = new Property(13, String.class, "evalType", false, "EVAL_TYPE");
        public final static Property PartId = new Property(14, String.class, "partId", false, "PART_ID");
        public final static Property RepairLevelCode = new Property(15, String.class, "repairLevelCode", false, "REPAIR_LEVEL_CODE");
        public final static Property RepairLevelName = new Property(16, String.class, "repairLevelName", false, "REPAIR_LEVEL_NAME");
        /**
         * Ordinals 14 to 21 are eight TEXT columns in a row, bound as parameters 15 to 22.
         * createTable declares no foreign key on PART_ID or on the group ids, so any text or NULL
         * is accepted.
         */
        public final static Property ParentGroupId = new Property(17, String.class, "parentGroupId", false, "PARENT_GROUP_ID");
        public final static Property RepairGroupName = new Property(18, String.class, "repairGroupName", false, "REPAIR_GROUP_NAME");
        public final static Property RepairGroupCode = new Property(19, String.class, "repairGroupCode", false, "REPAIR_GROUP_CODE");
        public final static Property RepairGroupId = new Property(20, String.class, "repairGroupId", false, "REPAIR_GROUP_ID");
        /**
         * Despite the Is prefix this is a String property stored as TEXT. A query condition on it
         * compares text, so it must use the same text the app stored.
         */
        public final static Property IsFullPaint = new Property(21, String.class, "isFullPaint", false, "IS_FULL_PAINT");
        /**
         * Ordinal 22 sits between TEXT columns, which is why readEntity switches from getString to
         * getDouble and back at offsets 21, 22 and 23. Each getter must follow its property's
         * type, not its position.
         */
        public final static Property EvalHour = new Property(22, Double.class, "evalHour", false, "EVAL_HOUR");
        public final static Property EvalState = new Property(23, String.class, "evalState", false, "EVAL_STATE");
        public final static Property EvalRemark = new Property(24, String.class, "evalRemark", false, "EVAL_REMARK");
        /**
         * The six MILD, MIDDLE and SEVERE reference properties at ordinals 25 to 30 alternate hour
         * and price and are all Double. They bind as parameters 26 to 31 with bindDouble.
         */
        public final static Property MildSysRefHour = new Property(25, Double.class, "mildSysRefHour", false, "MILD_SYS_REF_HOUR");
        public final static Property MildSysRefPrice = new Property(26, Double.class, "mildSysRefPrice", false, "MILD_SYS_REF_PRICE");
        public final static Property MiddleSysRefHour = new Property(27, Double.class, "middleSysRefHour", false, "MIDDLE_SYS_REF_HOUR");
        public final static Property MiddleSysRefPrice = new Property(28, Double.class, "middleSysRefPrice", false, "MIDDLE_SYS_REF_PRICE");
        public final static Property SevereSysRefHour = new Property(29, Double.class, "severeSysRefHour", false, "SEVERE_SYS_REF_HOUR");
        public final static Property SevereSysRefPrice = new Property(30, Double.class, "severeSysRefPrice", false, "SEVERE_SYS_REF_PRICE");
        /**
         * Ordinals 31 and 32 are TEXT columns bound at 32 and 33. They are followed by the Double
         * pair APPR_REPAIR_SUM and APPR_HOUR at ordinals 33 and 34.
         */
        public final static Property RepairItemCode = new Property(31, String.class, "repairItemCode", false, "REPAIR_ITEM_CODE");
        public final static Property RepairItemName = new Property(32, String.class, "repairItemName", false, "REPAIR_ITEM_NAME");
        public final static Property ApprRepairSum = new Property(33, Double.class, "apprRepairSum", false, "APPR_REPAIR_SUM");
        public final static Property ApprHour = new Property(34, Double.class, "apprHour", false, "APPR_HOUR");
        public final static Property ApprRemark = new Property(35, String.class, "apprRemark", false, "APPR_REMARK");
        public final static Property ApprState = new Property(36, String.class, "apprState", false, "APPR_STATE");
        public final static Property ApprCheckState = new Property(37, String.class, "apprCheckState", false, "APPR_CHECK_STATE");
        public final static Property FormateApprState = new Property(38, String.class, "formateApprState", false, "FORMATE_APPR_STATE");
        public final static Property IsAddAppendManHourFlag = new Property(39, String.class, "isAddAppendManHourFlag", false, "IS_ADD_APPEND_MAN_HOUR_FLAG");
        public final static Property IsAddAppendMateFlag = new Property(40, String.class, "isAddAppendMateFlag", false, "IS_ADD_APPEND_MATE_FLAG");
        /**
         * Stored as ordinary TEXT. Nothing in this DAO filters on DEL_FLAG, so loads and queries
         * through it return rows whatever this column holds, unless the query adds a condition on
         * this property.
         */
        public final static Property DelFlag = new Property(41, String.class, "delFlag", false, "DEL_FLAG");
        public final static Property AdditionalFlag = new Property(42, String.class, "additionalFlag", false, "ADDITIONAL_FLAG");
        /**
         * Ordinal 43 is a Double placed between String properties, so its bind call is bindDouble
         * at parameter 44 while its neighbours use bindString at 43 and 45.
         */
        public final static Property DerogationPrice = new Property(43, Double.class, "derogationPrice", false, "DEROGATION_PRICE");
        public final static Property DerogationPriceType = new Property(44, String.class, "derogationPriceType", false, "DEROGATION_PRICE_TYPE");
        public final static Property DerogationPriceName = new Property(45, String.class, "derogationPriceName", false, "DEROGATION_PRICE_NAME");
        public final static Property DerogationItemName = new Property(46, String.class, "derogationItemName", false, "DEROGATION_ITEM_NAME");
        public final static Property DerogationItemCode = new Property(47, String.class, "derogationItemCode", false, "DEROGATION_ITEM_CODE");
        public final static Property RepairPartDerogationPrice = new Property(48, Double.class, "repairPartDerogationPrice", false, "REPAIR_PART_DEROGATION_PRICE");
        public final static Property DerogationItemId = new Property(49, String.class, "derogationItemId", false, "DEROGATION_ITEM_ID");
        /**
         * The three repair factory columns at ordinals 50 to 52 are plain TEXT, bound as
         * parameters 51 to 53. No constraint links them to each other or to any other table.
         */
        public final static Property RepairFactoryId = new Property(50, String.class, "repairFactoryId", false, "REPAIR_FACTORY_ID");
        public final static Property RepairFactoryName = new Property(51, String.class, "repairFactoryName", false, "REPAIR_FACTORY_NAME");
        public final static Property RepairFactoryCode = new Property(52, String.class, "repairFactoryCode", false, "REPAIR_FACTORY_CODE");
        public final static Property RelatedCollistion = new Property(53, String.class, "relatedCollistion", false, "RELATED_COLLISTION");
        /**
         * Integer properties map to INTEGER columns. bindValues widens them to long for bindLong,
         * and readEntity reads them back with getInt, so values written from an Integer field come
         * back as the same Integer.
         */
        public final static Property EvalRepairAmount = new Property(54, Integer.class, "evalRepairAmount", false, "EVAL_REPAIR_AMOUNT");
        public final static Property ApprRepairAmount = new Property(55, Integer.class, "apprRepairAmount", false, "APPR_REPAIR_AMOUNT");
        public final static Property PartOriAmount = new Property(56, Integer.class, "partOriAmount", false, "PART_ORI_AMOUNT");
        /**
         * Ordinals 57 to 59 are three Doubles, bound as parameters 58 to 60. They are followed by
         * the TEXT column ESTI_REMARK at ordinal 60.
         */
        public final static Property EvalPartPrice = new Property(57, Double.class, "evalPartPrice", false, "EVAL_PART_PRICE");
        public final static Property EstiPartPrice = new Property(58, Double.class, "estiPartPrice", false, "ESTI_PART_PRICE");
        public final static Property ApprPartPrice = new Property(59, Double.class, "apprPartPrice", false, "APPR_PART_PRICE");
        public final static Property EstiRemark = new Property(60, String.class, "estiRemark", false, "ESTI_REMARK");
        /**
         * Ordinals 61 to 65 are another run of five Doubles, bound as parameters 62 to 66 and read
         * with getDouble at offset+61 through offset+65.
         */
        public final static Property LocalGuidePrice = new Property(61, Double.class, "localGuidePrice", false, "LOCAL_GUIDE_PRICE");
        public final static Property LocalMarketPrice = new Property(62, Double.class, "localMarketPrice", false, "LOCAL_MARKET_PRICE");
        public final static Property BrandPrice = new Property(63, Double.class, "brandPrice", false, "BRAND_PRICE");
        public final static Property ApplicablePrice = new Property(64, Double.class, "applicablePrice", false, "APPLICABLE_PRICE");
        public final static Property ManuPartsPrice = new Property(65, Double.class, "manuPartsPrice", false, "MANU_PARTS_PRICE");
        /**
         * An Integer at ordinal 66, bound as parameter 67. createTable puts no UNIQUE or ordering
         * rule on SERIAL_NO, so duplicate or missing numbers are stored exactly as given.
         */
        public final static Property SerialNo = new Property(66, Integer.class, "serialNo", false, "SERIAL_NO");
        public final static Property PartStandId = new Property(67, String.class, "partStandId", false, "PART_STAND_ID");
        public final static Property FactPartId = new Property(68, String.class, "factPartId", false, "FACT_PART_ID");
        public final static Property EvalRepairTotal = new Property(69, Double.class, "evalRepairTotal", false, "EVAL_REPAIR_TOTAL");
        /**
         * The last ordinal is 70, so the table has 71 columns. The statements take 71 parameters,
         * and readEntity uses cursor indices offset through offset+70.
         */
        public final static Property ApprRepairTotal = new Property(70, Double.class, "apprRepairTotal", false, "APPR_REPAIR_TOTAL");
    }


    /**
     * Builds the DAO without a DaoSession. The greenDAO DaoConfig passed in supplies the database,
     * column metadata and statements that AbstractDao uses.
     */
    public EvalOutsideRepairDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands AbstractDao the owning DaoSession. That type resolves from this same
     * package, since it is used without an import.
     */
    public EvalOutsideRepairDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix ends in a space so it joins cleanly with the quoted name. true gives CREATE
        // TABLE IF NOT EXISTS "EVAL_OUTSIDE_REPAIR". false gives plain CREATE TABLE, which SQLite
        // rejects with an error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here defines the ordinals used everywhere else. _id is INTEGER PRIMARY
        // KEY AUTOINCREMENT, so inserting NULL for it makes SQLite pick an id larger than any this
        // table has used. No other column has a NOT NULL, default or unique constraint, so each
        // one accepts NULL and repeated values.
        db.execSQL("CREATE TABLE " + constraint + "\"EVAL_OUTSIDE_REPAIR\" (" + //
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
                "\"REPAIR_ITEM_CODE\" TEXT," + // 31: repairItemCode
                "\"REPAIR_ITEM_NAME\" TEXT," + // 32: repairItemName
                "\"APPR_REPAIR_SUM\" REAL," + // 33: apprRepairSum
                "\"APPR_HOUR\" REAL," + // 34: apprHour
                "\"APPR_REMARK\" TEXT," + // 35: apprRemark
                "\"APPR_STATE\" TEXT," + // 36: apprState
                "\"APPR_CHECK_STATE\" TEXT," + // 37: apprCheckState
                "\"FORMATE_APPR_STATE\" TEXT," + // 38: formateApprState
                "\"IS_ADD_APPEND_MAN_HOUR_FLAG\" TEXT," + // 39: isAddAppendManHourFlag
                "\"IS_ADD_APPEND_MATE_FLAG\" TEXT," + // 40: isAddAppendMateFlag
                "\"DEL_FLAG\" TEXT," + // 41: delFlag
                "\"ADDITIONAL_FLAG\" TEXT," + // 42: additionalFlag
                "\"DEROGATION_PRICE\" REAL," + // 43: derogationPrice
                "\"DEROGATION_PRICE_TYPE\" TEXT," + // 44: derogationPriceType
                "\"DEROGATION_PRICE_NAME\" TEXT," + // 45: derogationPriceName
                "\"DEROGATION_ITEM_NAME\" TEXT," + // 46: derogationItemName
                "\"DEROGATION_ITEM_CODE\" TEXT," + // 47: derogationItemCode
                "\"REPAIR_PART_DEROGATION_PRICE\" REAL," + // 48: repairPartDerogationPrice
                "\"DEROGATION_ITEM_ID\" TEXT," + // 49: derogationItemId
                "\"REPAIR_FACTORY_ID\" TEXT," + // 50: repairFactoryId
                "\"REPAIR_FACTORY_NAME\" TEXT," + // 51: repairFactoryName
                "\"REPAIR_FACTORY_CODE\" TEXT," + // 52: repairFactoryCode
                "\"RELATED_COLLISTION\" TEXT," + // 53: relatedCollistion
                "\"EVAL_REPAIR_AMOUNT\" INTEGER," + // 54: evalRepairAmount
                "\"APPR_REPAIR_AMOUNT\" INTEGER," + // 55: apprRepairAmount
                "\"PART_ORI_AMOUNT\" INTEGER," + // 56: partOriAmount
                "\"EVAL_PART_PRICE\" REAL," + // 57: evalPartPrice
                "\"ESTI_PART_PRICE\" REAL," + // 58: estiPartPrice
                "\"APPR_PART_PRICE\" REAL," + // 59: apprPartPrice
                "\"ESTI_REMARK\" TEXT," + // 60: estiRemark
                "\"LOCAL_GUIDE_PRICE\" REAL," + // 61: localGuidePrice
                "\"LOCAL_MARKET_PRICE\" REAL," + // 62: localMarketPrice
                "\"BRAND_PRICE\" REAL," + // 63: brandPrice
                "\"APPLICABLE_PRICE\" REAL," + // 64: applicablePrice
                "\"MANU_PARTS_PRICE\" REAL," + // 65: manuPartsPrice
                "\"SERIAL_NO\" INTEGER," + // 66: serialNo
                "\"PART_STAND_ID\" TEXT," + // 67: partStandId
                "\"FACT_PART_ID\" TEXT," + // 68: factPartId
                "\"EVAL_REPAIR_TOTAL\" REAL," + // 69: evalRepairTotal
                "\"APPR_REPAIR_TOTAL\" REAL);"); // 70: apprRepairTotal
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false and no such table, SQLite raises an error; with true, the statement
        // does nothing in that case. Dropping removes every stored row. This static method only
        // runs the SQL and has no access to any DAO instance's cached entities.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVAL_OUTSIDE_REPAIR\"";
        db.execSQL(sql);
    }

    /**
     * Copies one entity into an insert or update statement through greenDAO's DatabaseStatement
     * wrapper. Parameters are numbered from 1 in createTable's column order, so parameter n
     * carries the property with ordinal n-1. The SQLiteStatement overload below must bind exactly
     * the same indices, since AbstractDao can reach the database through either statement type.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EvalOutsideRepair entity) {
        // Statements are reused across calls, so earlier values must be cleared first. Without
        // this, a field that is null now but was set for the previous entity would keep that old
        // value, because null fields below are skipped rather than bound. After clearing, every
        // skipped parameter binds as NULL.
        stmt.clearBindings();
 
        // Example: a new entity with a null id leaves parameter 1 unbound, so the insert supplies
        // NULL to _id and SQLite assigns the key, which updateKeyAfterInsert then copies back. A
        // non-null id such as 7 is written as given and clashes with an existing row 7 under
        // SQLite's primary-key rule, unless the statement resolves conflicts by replacing.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each field follows the same steps: read, test for null, bind. The getter is called once
        // per field, so the value tested is the same object that gets bound.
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
 
        // The first Double. It is unboxed for bindDouble, so the null test must come first;
        // passing a null Double would throw NullPointerException during unboxing.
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
 
        // String flags go through bindString unchanged, so the column stores whatever text the
        // entity holds at parameter 13.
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
 
        // Parameters 26 to 31 carry the six graded reference values in Properties order: mild hour
        // and price first, then middle, then severe. Swapping two of these blocks would still run
        // without error, because all six are REAL, but the values would be stored in the wrong
        // columns.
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
 
        String repairItemCode = entity.getRepairItemCode();
        if (repairItemCode != null) {
            stmt.bindString(32, repairItemCode);
        }
 
        String repairItemName = entity.getRepairItemName();
        if (repairItemName != null) {
            stmt.bindString(33, repairItemName);
        }
 
        Double apprRepairSum = entity.getApprRepairSum();
        if (apprRepairSum != null) {
            stmt.bindDouble(34, apprRepairSum);
        }
 
        Double apprHour = entity.getApprHour();
        if (apprHour != null) {
            stmt.bindDouble(35, apprHour);
        }
 
        String apprRemark = entity.getApprRemark();
        if (apprRemark != null) {
            stmt.bindString(36, apprRemark);
        }
 
        String apprState = entity.getApprState();
        if (apprState != null) {
            stmt.bindString(37, apprState);
        }
 
        String apprCheckState = entity.getApprCheckState();
        if (apprCheckState != null) {
            stmt.bindString(38, apprCheckState);
        }
 
        String formateApprState = entity.getFormateApprState();
        if (formateApprState != null) {
            stmt.bindString(39, formateApprState);
        }
 
        String isAddAppendManHourFlag = entity.getIsAddAppendManHourFlag();
        if (isAddAppendManHourFlag != null) {
            stmt.bindString(40, isAddAppendManHourFlag);
        }
 
        String isAddAppendMateFlag = entity.getIsAddAppendMateFlag();
        if (isAddAppendMateFlag != null) {
            stmt.bindString(41, isAddAppendMateFlag);
        }
 
        // Parameter 42, ordinal 41. Whatever text the entity holds here is written like any other
        // column, with no special handling in this DAO.
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(42, delFlag);
        }
 
        String additionalFlag = entity.getAdditionalFlag();
        if (additionalFlag != null) {
            stmt.bindString(43, additionalFlag);
        }
 
        Double derogationPrice = entity.getDerogationPrice();
        if (derogationPrice != null) {
            stmt.bindDouble(44, derogationPrice);
        }
 
        String derogationPriceType = entity.getDerogationPriceType();
        if (derogationPriceType != null) {
            stmt.bindString(45, derogationPriceType);
        }
 
        String derogationPriceName = entity.getDerogationPriceName();
        if (derogationPriceName != null) {
            stmt.bindString(46, derogationPriceName);
        }
 
        String derogationItemName = entity.getDerogationItemName();
        if (derogationItemName != null) {
            stmt.bindString(47, derogationItemName);
        }
 
        String derogationItemCode = entity.getDerogationItemCode();
        if (derogationItemCode != null) {
            stmt.bindString(48, derogationItemCode);
        }
 
        // Parameter 49 is a Double between String parameters 48 and 50. Because bind methods mix
        // by position, each block's binder must match its property's type.
        Double repairPartDerogationPrice = entity.getRepairPartDerogationPrice();
        if (repairPartDerogationPrice != null) {
            stmt.bindDouble(49, repairPartDerogationPrice);
        }
 
        String derogationItemId = entity.getDerogationItemId();
        if (derogationItemId != null) {
            stmt.bindString(50, derogationItemId);
        }
 
        String repairFactoryId = entity.getRepairFactoryId();
        if (repairFactoryId != null) {
            stmt.bindString(51, repairFactoryId);
        }
 
        String repairFactoryName = entity.getRepairFactoryName();
        if (repairFactoryName != null) {
            stmt.bindString(52, repairFactoryName);
        }
 
        String repairFactoryCode = entity.getRepairFactoryCode();
        if (repairFactoryCode != null) {
            stmt.bindString(53, repairFactoryCode);
        }
 
        String relatedCollistion = entity.getRelatedCollistion();
        if (relatedCollistion != null) {
            stmt.bindString(54, relatedCollistion);
        }
 
        // The first Integer. The unboxed int widens to long for bindLong, so 3 is stored as
        // integer 3. As with the Doubles, the null test prevents an unboxing NullPointerException.
        Integer evalRepairAmount = entity.getEvalRepairAmount();
        if (evalRepairAmount != null) {
            stmt.bindLong(55, evalRepairAmount);
        }
 
        Integer apprRepairAmount = entity.getApprRepairAmount();
        if (apprRepairAmount != null) {
            stmt.bindLong(56, apprRepairAmount);
        }
 
        Integer partOriAmount = entity.getPartOriAmount();
        if (partOriAmount != null) {
            stmt.bindLong(57, partOriAmount);
        }
 
        Double evalPartPrice = entity.getEvalPartPrice();
        if (evalPartPrice != null) {
            stmt.bindDouble(58, evalPartPrice);
        }
 
        Double estiPartPrice = entity.getEstiPartPrice();
        if (estiPartPrice != null) {
            stmt.bindDouble(59, estiPartPrice);
        }
 
        Double apprPartPrice = entity.getApprPartPrice();
        if (apprPartPrice != null) {
            stmt.bindDouble(60, apprPartPrice);
        }
 
        // Parameter 61 is a String placed between two Double runs, the last of the remark-style
        // TEXT columns before the five price Doubles at 62 to 66.
        String estiRemark = entity.getEstiRemark();
        if (estiRemark != null) {
            stmt.bindString(61, estiRemark);
        }
 
        Double localGuidePrice = entity.getLocalGuidePrice();
        if (localGuidePrice != null) {
            stmt.bindDouble(62, localGuidePrice);
        }
 
        Double localMarketPrice = entity.getLocalMarketPrice();
        if (localMarketPrice != null) {
            stmt.bindDouble(63, localMarketPrice);
        }
 
        Double brandPrice = entity.getBrandPrice();
        if (brandPrice != null) {
            stmt.bindDouble(64, brandPrice);
        }
 
        Double applicablePrice = entity.getApplicablePrice();
        if (applicablePrice != null) {
            stmt.bindDouble(65, applicablePrice);
        }
 
        Double manuPartsPrice = entity.getManuPartsPrice();
        if (manuPartsPrice != null) {
            stmt.bindDouble(66, manuPartsPrice);
        }
 
        // Parameter 67 for ordinal 66. It takes the same Integer-to-long path as the three amount
        // fields before it.
        Integer serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindLong(67, serialNo);
        }
 
        String partStandId = entity.getPartStandId();
        if (partStandId != null) {
            stmt.bindString(68, partStandId);
        }
 
        String factPartId = entity.getFactPartId();
        if (factPartId != null) {
            stmt.bindString(69, factPartId);
        }
 
        Double evalRepairTotal = entity.getEvalRepairTotal();
        if (evalRepairTotal != null) {
            stmt.bindDouble(70, evalRepairTotal);
        }
 
        // The last parameter, 71, matching ordinal 70. A statement built from a different column
        // list would not line up with these indices.
        Double apprRepairTotal = entity.getApprRepairTotal();
        if (apprRepairTotal != null) {
            stmt.bindDouble(71, apprRepairTotal);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but against Android's
     * SQLiteStatement directly. The two bodies must stay in step field by field; if one changes an
     * index or a binder and the other does not, rows would be stored differently depending on
     * which statement type AbstractDao holds.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EvalOutsideRepair entity) {
        // Clears values left from the statement's previous use, so skipped null fields end up NULL
        // here as well.
        stmt.clearBindings();
 
        // Parameter 1 is left unbound for a null id, just as in the other overload, so this path
        // also lets SQLite assign the key on insert.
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
 
        // Doubles in this overload go to SQLiteStatement.bindDouble. The same unboxing rule
        // applies, so each null test must stay ahead of its bind call.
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
 
        // Parameters 26 through 31 again, in the same mild, middle, severe order as the
        // DatabaseStatement overload.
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
 
        String repairItemCode = entity.getRepairItemCode();
        if (repairItemCode != null) {
            stmt.bindString(32, repairItemCode);
        }
 
        String repairItemName = entity.getRepairItemName();
        if (repairItemName != null) {
            stmt.bindString(33, repairItemName);
        }
 
        Double apprRepairSum = entity.getApprRepairSum();
        if (apprRepairSum != null) {
            stmt.bindDouble(34, apprRepairSum);
        }
 
        Double apprHour = entity.getApprHour();
        if (apprHour != null) {
            stmt.bindDouble(35, apprHour);
        }
 
        String apprRemark = entity.getApprRemark();
        if (apprRemark != null) {
            stmt.bindString(36, apprRemark);
        }
 
        String apprState = entity.getApprState();
        if (apprState != null) {
            stmt.bindString(37, apprState);
        }
 
        String apprCheckState = entity.getApprCheckState();
        if (apprCheckState != null) {
            stmt.bindString(38, apprCheckState);
        }
 
        String formateApprState = entity.getFormateApprState();
        if (formateApprState != null) {
            stmt.bindString(39, formateApprState);
        }
 
        String isAddAppendManHourFlag = entity.getIsAddAppendManHourFlag();
        if (isAddAppendManHourFlag != null) {
            stmt.bindString(40, isAddAppendManHourFlag);
        }
 
        String isAddAppendMateFlag = entity.getIsAddAppendMateFlag();
        if (isAddAppendMateFlag != null) {
            stmt.bindString(41, isAddAppendMateFlag);
        }
 
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(42, delFlag);
        }
 
        String additionalFlag = entity.getAdditionalFlag();
        if (additionalFlag != null) {
            stmt.bindString(43, additionalFlag);
        }
 
        Double derogationPrice = entity.getDerogationPrice();
        if (derogationPrice != null) {
            stmt.bindDouble(44, derogationPrice);
        }
 
        String derogationPriceType = entity.getDerogationPriceType();
        if (derogationPriceType != null) {
            stmt.bindString(45, derogationPriceType);
        }
 
        String derogationPriceName = entity.getDerogationPriceName();
        if (derogationPriceName != null) {
            stmt.bindString(46, derogationPriceName);
        }
 
        String derogationItemName = entity.getDerogationItemName();
        if (derogationItemName != null) {
            stmt.bindString(47, derogationItemName);
        }
 
        String derogationItemCode = entity.getDerogationItemCode();
        if (derogationItemCode != null) {
            stmt.bindString(48, derogationItemCode);
        }
 
        Double repairPartDerogationPrice = entity.getRepairPartDerogationPrice();
        if (repairPartDerogationPrice != null) {
            stmt.bindDouble(49, repairPartDerogationPrice);
        }
 
        String derogationItemId = entity.getDerogationItemId();
        if (derogationItemId != null) {
            stmt.bindString(50, derogationItemId);
        }
 
        String repairFactoryId = entity.getRepairFactoryId();
        if (repairFactoryId != null) {
            stmt.bindString(51, repairFactoryId);
        }
 
        String repairFactoryName = entity.getRepairFactoryName();
        if (repairFactoryName != null) {
            stmt.bindString(52, repairFactoryName);
        }
 
        String repairFactoryCode = entity.getRepairFactoryCode();
        if (repairFactoryCode != null) {
            stmt.bindString(53, repairFactoryCode);
        }
 
        String relatedCollistion = entity.getRelatedCollistion();
        if (relatedCollistion != null) {
            stmt.bindString(54, relatedCollistion);
        }
 
        // Integer fields at parameters 55 to 57 widen to long here too. SQLiteStatement offers no
        // int binder, so bindLong is the only integer path.
        Integer evalRepairAmount = entity.getEvalRepairAmount();
        if (evalRepairAmount != null) {
            stmt.bindLong(55, evalRepairAmount);
        }
 
        Integer apprRepairAmount = entity.getApprRepairAmount();
        if (apprRepairAmount != null) {
            stmt.bindLong(56, apprRepairAmount);
        }
 
        Integer partOriAmount = entity.getPartOriAmount();
        if (partOriAmount != null) {
            stmt.bindLong(57, partOriAmount);
        }
 
        Double evalPartPrice = entity.getEvalPartPrice();
        if (evalPartPrice != null) {
            stmt.bindDouble(58, evalPartPrice);
        }
 
        Double estiPartPrice = entity.getEstiPartPrice();
        if (estiPartPrice != null) {
            stmt.bindDouble(59, estiPartPrice);
        }
 
        Double apprPartPrice = entity.getApprPartPrice();
        if (apprPartPrice != null) {
            stmt.bindDouble(60, apprPartPrice);
        }
 
        String estiRemark = entity.getEstiRemark();
        if (estiRemark != null) {
            stmt.bindString(61, estiRemark);
        }
 
        Double localGuidePrice = entity.getLocalGuidePrice();
        if (localGuidePrice != null) {
            stmt.bindDouble(62, localGuidePrice);
        }
 
        Double localMarketPrice = entity.getLocalMarketPrice();
        if (localMarketPrice != null) {
            stmt.bindDouble(63, localMarketPrice);
        }
 
        Double brandPrice = entity.getBrandPrice();
        if (brandPrice != null) {
            stmt.bindDouble(64, brandPrice);
        }
 
        Double applicablePrice = entity.getApplicablePrice();
        if (applicablePrice != null) {
            stmt.bindDouble(65, applicablePrice);
        }
 
        Double manuPartsPrice = entity.getManuPartsPrice();
        if (manuPartsPrice != null) {
            stmt.bindDouble(66, manuPartsPrice);
        }
 
        // Parameter 67, the serial number, bound as a long just as in the DatabaseStatement
        // overload.
        Integer serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindLong(67, serialNo);
        }
 
        String partStandId = entity.getPartStandId();
        if (partStandId != null) {
            stmt.bindString(68, partStandId);
        }
 
        String factPartId = entity.getFactPartId();
        if (factPartId != null) {
            stmt.bindString(69, factPartId);
        }
 
        Double evalRepairTotal = entity.getEvalRepairTotal();
        if (evalRepairTotal != null) {
            stmt.bindDouble(70, evalRepairTotal);
        }
 
        // The final parameter, 71. It ends the binding in the same place as the other overload.
        Double apprRepairTotal = entity.getApprRepairTotal();
        if (apprRepairTotal != null) {
            stmt.bindDouble(71, apprRepairTotal);
        }
    }

    /**
     * Reads only the primary key for the row whose columns begin at offset, without building an
     * entity. A NULL _id comes back as null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull test keeps a NULL key as a Java null instead of relying on getLong, which
        // returns a primitive. Reading at offset+0 follows the pattern used for every column: if
        // this entity's columns start at index 4 of a joined cursor, the key is read from index 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row. offset is the index of this entity's first column:
     * 0 for a plain select, larger when its columns follow another table's columns in a joined
     * row. Each value is read at offset plus its Properties ordinal; for example, offset 10 puts
     * apprRepairTotal at index 80.
     */
    @Override
    public EvalOutsideRepair readEntity(Cursor cursor, int offset) {
        // Arguments go to the EvalOutsideRepair constructor in ordinal order, so its parameter
        // list must match all 71 columns. Two neighbouring String or Double columns in the wrong
        // order would still compile but load values into the wrong fields. Each column is tested
        // with isNull first, so NULL stays a Java null rather than 0, 0.0 or an empty value.
        EvalOutsideRepair entity = new EvalOutsideRepair( //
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
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // repairItemCode
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // repairItemName
            cursor.isNull(offset + 33) ? null : cursor.getDouble(offset + 33), // apprRepairSum
            cursor.isNull(offset + 34) ? null : cursor.getDouble(offset + 34), // apprHour
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // apprRemark
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // apprState
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // apprCheckState
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // formateApprState
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // isAddAppendManHourFlag
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // isAddAppendMateFlag
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // delFlag
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // additionalFlag
            cursor.isNull(offset + 43) ? null : cursor.getDouble(offset + 43), // derogationPrice
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // derogationPriceType
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // derogationPriceName
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // derogationItemName
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // derogationItemCode
            cursor.isNull(offset + 48) ? null : cursor.getDouble(offset + 48), // repairPartDerogationPrice
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // derogationItemId
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // repairFactoryId
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // repairFactoryName
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // repairFactoryCode
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // relatedCollistion
            cursor.isNull(offset + 54) ? null : cursor.getInt(offset + 54), // evalRepairAmount
            cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55), // apprRepairAmount
            cursor.isNull(offset + 56) ? null : cursor.getInt(offset + 56), // partOriAmount
            cursor.isNull(offset + 57) ? null : cursor.getDouble(offset + 57), // evalPartPrice
            cursor.isNull(offset + 58) ? null : cursor.getDouble(offset + 58), // estiPartPrice
            cursor.isNull(offset + 59) ? null : cursor.getDouble(offset + 59), // apprPartPrice
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // estiRemark
            cursor.isNull(offset + 61) ? null : cursor.getDouble(offset + 61), // localGuidePrice
            cursor.isNull(offset + 62) ? null : cursor.getDouble(offset + 62), // localMarketPrice
            cursor.isNull(offset + 63) ? null : cursor.getDouble(offset + 63), // brandPrice
            cursor.isNull(offset + 64) ? null : cursor.getDouble(offset + 64), // applicablePrice
            cursor.isNull(offset + 65) ? null : cursor.getDouble(offset + 65), // manuPartsPrice
            cursor.isNull(offset + 66) ? null : cursor.getInt(offset + 66), // serialNo
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // partStandId
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // factPartId
            cursor.isNull(offset + 69) ? null : cursor.getDouble(offset + 69), // evalRepairTotal
            cursor.isNull(offset + 70) ? null : cursor.getDouble(offset + 70) // apprRepairTotal
        );
        // Returned to the caller as a fresh object. This method itself touches no cache and no
        // session.
        return entity;
    }

    /**
     * Refreshes an existing instance in place from one cursor row. It uses the same offset rule
     * and the same per-column getters as the constructor form above, so the two readers must
     * change together.
     */
    @Override
    public void readEntity(Cursor cursor, EvalOutsideRepair entity, int offset) {
        // The id is overwritten too, so reading a row into an entity that held a different key
        // changes that entity's identity. A NULL column sets its field to null, so no old value
        // survives in any field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEvalId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRepairId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWorkTypeCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWorkTypeName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRepairCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRepairName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Doubles use getDouble here just as in the constructor form. A different getter would not
        // return the stored REAL value as a Double.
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
        entity.setRepairItemCode(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setRepairItemName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setApprRepairSum(cursor.isNull(offset + 33) ? null : cursor.getDouble(offset + 33));
        entity.setApprHour(cursor.isNull(offset + 34) ? null : cursor.getDouble(offset + 34));
        entity.setApprRemark(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setApprState(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setApprCheckState(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setFormateApprState(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setIsAddAppendManHourFlag(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setIsAddAppendMateFlag(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setDelFlag(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setAdditionalFlag(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setDerogationPrice(cursor.isNull(offset + 43) ? null : cursor.getDouble(offset + 43));
        entity.setDerogationPriceType(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setDerogationPriceName(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setDerogationItemName(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setDerogationItemCode(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setRepairPartDerogationPrice(cursor.isNull(offset + 48) ? null : cursor.getDouble(offset + 48));
        entity.setDerogationItemId(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setRepairFactoryId(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setRepairFactoryName(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setRepairFactoryCode(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setRelatedCollistion(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        // The three Integer columns at offsets 54 to 56 use getInt, matching the Integer fields
        // that bindValues wrote with bindLong.
        entity.setEvalRepairAmount(cursor.isNull(offset + 54) ? null : cursor.getInt(offset + 54));
        entity.setApprRepairAmount(cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55));
        entity.setPartOriAmount(cursor.isNull(offset + 56) ? null : cursor.getInt(offset + 56));
        entity.setEvalPartPrice(cursor.isNull(offset + 57) ? null : cursor.getDouble(offset + 57));
        entity.setEstiPartPrice(cursor.isNull(offset + 58) ? null : cursor.getDouble(offset + 58));
        entity.setApprPartPrice(cursor.isNull(offset + 59) ? null : cursor.getDouble(offset + 59));
        entity.setEstiRemark(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setLocalGuidePrice(cursor.isNull(offset + 61) ? null : cursor.getDouble(offset + 61));
        entity.setLocalMarketPrice(cursor.isNull(offset + 62) ? null : cursor.getDouble(offset + 62));
        entity.setBrandPrice(cursor.isNull(offset + 63) ? null : cursor.getDouble(offset + 63));
        entity.setApplicablePrice(cursor.isNull(offset + 64) ? null : cursor.getDouble(offset + 64));
        entity.setManuPartsPrice(cursor.isNull(offset + 65) ? null : cursor.getDouble(offset + 65));
        entity.setSerialNo(cursor.isNull(offset + 66) ? null : cursor.getInt(offset + 66));
        entity.setPartStandId(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setFactPartId(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setEvalRepairTotal(cursor.isNull(offset + 69) ? null : cursor.getDouble(offset + 69));
        // The last setter, at offset+70. After it, all 71 fields reflect the current row.
        entity.setApprRepairTotal(cursor.isNull(offset + 70) ? null : cursor.getDouble(offset + 70));
     }
    
    /**
     * Called after an insert with the row id SQLite reported. Because _id is INTEGER PRIMARY KEY,
     * it holds the same value as the rowid, so an insert that returned 42 sets the entity's id to
     * 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(EvalOutsideRepair entity, long rowId) {
        // Writing the key back means later key-based calls, such as getKey and hasKey, see the id
        // of the row just created.
        entity.setId(rowId);
        // Returned boxed as the entity's key for AbstractDao. It is the same value getKey now
        // returns for this entity.
        return rowId;
    }

    /**
     * Returns the entity's id, or null for a null entity instead of throwing. A non-null entity
     * that has never been inserted or read also gives null, because its id is still unset.
     */
    @Override
    public Long getKey(EvalOutsideRepair entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so callers must pass a non-null entity. It
     * returns true when the entity already holds an id, for example after updateKeyAfterInsert, or
     * after readEntity loaded a row whose _id is not NULL.
     */
    @Override
    public boolean hasKey(EvalOutsideRepair entity) {
        return entity.getId() != null;
    }

    /**
     * Always true. It tells AbstractDao that entities of this type carry a usable key, which fits
     * the single _id primary key declared in createTable.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
