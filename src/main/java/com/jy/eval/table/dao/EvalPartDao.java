/*
 * Maps EvalPart objects to rows of the SQLite table EVAL_PART and back, as a greenDAO AbstractDao
 * keyed by a Long id. The nested Properties list gives each of the 93 fields an ordinal, a Java
 * type and a column name. createTable declares the columns in that same order, bindValues writes
 * field i into statement parameter i+1, and both readEntity methods read field i from cursor
 * column offset+i, so all four must stay aligned. On insert, a null id lets SQLite pick the row
 * id, which updateKeyAfterInsert copies back into the entity. getKey and hasKey then expose that
 * id to the base class.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.EvalPart;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EVAL_PART".
*/
public class EvalPartDao extends AbstractDao<EvalPart, Long> {

    /**
     * Table name as a constant. createTable and dropTable each spell the same quoted name out
     * separately, so renaming the table means changing all three in step.
     */
    public static final String TABLENAME = "EVAL_PART";

    /**
     * Properties of entity EvalPart.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, marked by the true flag. Its column is named _id rather
         * than ID, matching the INTEGER PRIMARY KEY AUTOINCREMENT column in createTable. Each
         * Property's ordinal equals its cursor column offset in readEntity and is one less than
         * its bind index in bindValues. Inserting a field in the middle therefore shifts every
         * later entry in all four places.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * String fields such as this one are stored in TEXT columns. A null value is left unbound
         * when writing, so it is stored as SQL NULL, and it comes back as null when read.
         */
        public final static Property EvalId = new Property(1, String.class, "evalId", false, "EVAL_ID");
        public final static Property PartJyNo = new Property(2, String.class, "partJyNo", false, "PART_JY_NO");
        public final static Property FactPartId = new Property(3, String.class, "factPartId", false, "FACT_PART_ID");
        public final static Property FactPartCode = new Property(4, String.class, "factPartCode", false, "FACT_PART_CODE");
        public final static Property FactPartName = new Property(5, String.class, "factPartName", false, "FACT_PART_NAME");
        public final static Property PartName = new Property(6, String.class, "partName", false, "PART_NAME");
        public final static Property PartGroupId = new Property(7, String.class, "partGroupId", false, "PART_GROUP_ID");
        public final static Property PartGroupCode = new Property(8, String.class, "partGroupCode", false, "PART_GROUP_CODE");
        public final static Property PartGroupName = new Property(9, String.class, "partGroupName", false, "PART_GROUP_NAME");
        public final static Property PartStandId = new Property(10, String.class, "partStandId", false, "PART_STAND_ID");
        public final static Property ExistDependRepair = new Property(11, String.class, "existDependRepair", false, "EXIST_DEPEND_REPAIR");
        /**
         * First of the Double fields, stored as REAL. For every Property whose type is
         * Double.class, bindValues uses bindDouble and readEntity uses getDouble.
         */
        public final static Property GuidePrice = new Property(12, Double.class, "guidePrice", false, "GUIDE_PRICE");
        public final static Property MarketPrice = new Property(13, Double.class, "marketPrice", false, "MARKET_PRICE");
        public final static Property LocalGuidePrice = new Property(14, Double.class, "localGuidePrice", false, "LOCAL_GUIDE_PRICE");
        public final static Property LocalMarketPrice = new Property(15, Double.class, "localMarketPrice", false, "LOCAL_MARKET_PRICE");
        public final static Property BrandPrice = new Property(16, Double.class, "brandPrice", false, "BRAND_PRICE");
        public final static Property ApplicablePrice = new Property(17, Double.class, "applicablePrice", false, "APPLICABLE_PRICE");
        public final static Property ManuPartsPrice = new Property(18, Double.class, "manuPartsPrice", false, "MANU_PARTS_PRICE");
        /**
         * Types are interleaved rather than grouped. Ordinal 19 is a String sitting between the
         * Double ordinals 18 and 20, so each bind and get call must be matched to its own
         * Property's type, not to its neighbours.
         */
        public final static Property IncCode = new Property(19, String.class, "incCode", false, "INC_CODE");
        public final static Property ReferencePrice = new Property(20, Double.class, "referencePrice", false, "REFERENCE_PRICE");
        public final static Property PriceSchemeCode = new Property(21, String.class, "priceSchemeCode", false, "PRICE_SCHEME_CODE");
        public final static Property PriceSchemeName = new Property(22, String.class, "priceSchemeName", false, "PRICE_SCHEME_NAME");
        public final static Property EvalPartPrice = new Property(23, Double.class, "evalPartPrice", false, "EVAL_PART_PRICE");
        public final static Property EvalPartSum = new Property(24, Double.class, "evalPartSum", false, "EVAL_PART_SUM");
        public final static Property EvalPartSumFirst = new Property(25, Double.class, "evalPartSumFirst", false, "EVAL_PART_SUM_FIRST");
        public final static Property EvalRemainsPrice = new Property(26, Double.class, "evalRemainsPrice", false, "EVAL_REMAINS_PRICE");
        public final static Property FitBackFlag = new Property(27, String.class, "fitBackFlag", false, "FIT_BACK_FLAG");
        public final static Property HandAddpartFlag = new Property(28, String.class, "handAddpartFlag", false, "HAND_ADDPART_FLAG");
        public final static Property JyRemark = new Property(29, String.class, "jyRemark", false, "JY_REMARK");
        /**
         * Integer fields live in INTEGER columns. They are written with bindLong, widening the int
         * to a long, and read back with getInt.
         */
        public final static Property EvalPartAmount = new Property(30, Integer.class, "evalPartAmount", false, "EVAL_PART_AMOUNT");
        /**
         * Despite its name and its place next to evalPartAmount, this field is a Double. It is
         * stored as REAL and read with getDouble, not getInt.
         */
        public final static Property EvalPartOriAmount = new Property(31, Double.class, "evalPartOriAmount", false, "EVAL_PART_ORI_AMOUNT");
        public final static Property SelfPayPrice = new Property(32, Double.class, "selfPayPrice", false, "SELF_PAY_PRICE");
        public final static Property EvalRemark = new Property(33, String.class, "evalRemark", false, "EVAL_REMARK");
        public final static Property PartItemCode = new Property(34, String.class, "partItemCode", false, "PART_ITEM_CODE");
        public final static Property PartItemName = new Property(35, String.class, "partItemName", false, "PART_ITEM_NAME");
        public final static Property ApprBackFlag = new Property(36, String.class, "apprBackFlag", false, "APPR_BACK_FLAG");
        public final static Property EstiPartPrice = new Property(37, Double.class, "estiPartPrice", false, "ESTI_PART_PRICE");
        public final static Property EstiPartAmount = new Property(38, Integer.class, "estiPartAmount", false, "ESTI_PART_AMOUNT");
        public final static Property EstiManageRate = new Property(39, Double.class, "estiManageRate", false, "ESTI_MANAGE_RATE");
        public final static Property EstiManageFee = new Property(40, Double.class, "estiManageFee", false, "ESTI_MANAGE_FEE");
        public final static Property EstiPartSum = new Property(41, Double.class, "estiPartSum", false, "ESTI_PART_SUM");
        public final static Property ApprPartPrice = new Property(42, Double.class, "apprPartPrice", false, "APPR_PART_PRICE");
        public final static Property ApprPartAmount = new Property(43, Integer.class, "apprPartAmount", false, "APPR_PART_AMOUNT");
        public final static Property ApprRemainsPrice = new Property(44, Double.class, "apprRemainsPrice", false, "APPR_REMAINS_PRICE");
        public final static Property ApprManageRate = new Property(45, Double.class, "apprManageRate", false, "APPR_MANAGE_RATE");
        public final static Property ApprManageFee = new Property(46, Double.class, "apprManageFee", false, "APPR_MANAGE_FEE");
        public final static Property ApprPartSum = new Property(47, Double.class, "apprPartSum", false, "APPR_PART_SUM");
        public final static Property ApprState = new Property(48, String.class, "apprState", false, "APPR_STATE");
        public final static Property EstiState = new Property(49, String.class, "estiState", false, "ESTI_STATE");
        public final static Property EstiRemark = new Property(50, String.class, "estiRemark", false, "ESTI_REMARK");
        public final static Property ApprRemark = new Property(51, String.class, "apprRemark", false, "APPR_REMARK");
        public final static Property PartEstiCheckState = new Property(52, String.class, "partEstiCheckState", false, "PART_ESTI_CHECK_STATE");
        public final static Property PartApprCheckState = new Property(53, String.class, "partApprCheckState", false, "PART_APPR_CHECK_STATE");
        public final static Property FormatePartApprState = new Property(54, String.class, "formatePartApprState", false, "FORMATE_PART_APPR_STATE");
        public final static Property FormatePartEstiState = new Property(55, String.class, "formatePartEstiState", false, "FORMATE_PART_ESTI_STATE");
        public final static Property IsAddAppendManHourFlag = new Property(56, String.class, "isAddAppendManHourFlag", false, "IS_ADD_APPEND_MAN_HOUR_FLAG");
        public final static Property DelFlag = new Property(57, String.class, "delFlag", false, "DEL_FLAG");
        public final static Property EvalManageRate = new Property(58, Double.class, "evalManageRate", false, "EVAL_MANAGE_RATE");
        public final static Property EvalManageFee = new Property(59, Double.class, "evalManageFee", false, "EVAL_MANAGE_FEE");
        public final static Property Supplier = new Property(60, String.class, "supplier", false, "SUPPLIER");
        public final static Property IfDirectSupply = new Property(61, String.class, "ifDirectSupply", false, "IF_DIRECT_SUPPLY");
        public final static Property PartDiscount = new Property(62, Double.class, "partDiscount", false, "PART_DISCOUNT");
        public final static Property CheckWaitingFlag = new Property(63, String.class, "checkWaitingFlag", false, "CHECK_WAITING_FLAG");
        public final static Property PartRiskFlag = new Property(64, String.class, "partRiskFlag", false, "PART_RISK_FLAG");
        public final static Property PartRiskPoint = new Property(65, String.class, "partRiskPoint", false, "PART_RISK_POINT");
        public final static Property AdditionalFlag = new Property(66, String.class, "additionalFlag", false, "ADDITIONAL_FLAG");
        public final static Property RelatedCollistion = new Property(67, String.class, "relatedCollistion", false, "RELATED_COLLISTION");
        public final static Property DeviceFlag = new Property(68, String.class, "deviceFlag", false, "DEVICE_FLAG");
        public final static Property HiddenFlag = new Property(69, String.class, "hiddenFlag", false, "HIDDEN_FLAG");
        public final static Property RuleModel = new Property(70, String.class, "ruleModel", false, "RULE_MODEL");
        public final static Property AssemblyFlag = new Property(71, String.class, "assemblyFlag", false, "ASSEMBLY_FLAG");
        public final static Property SerialNo = new Property(72, Integer.class, "serialNo", false, "SERIAL_NO");
        public final static Property JmLjprice = new Property(73, Double.class, "jmLjprice", false, "JM_LJPRICE");
        public final static Property JmManageRate = new Property(74, Double.class, "jmManageRate", false, "JM_MANAGE_RATE");
        public final static Property JmFeeprice = new Property(75, Double.class, "jmFeeprice", false, "JM_FEEPRICE");
        public final static Property RecheckFlag = new Property(76, String.class, "recheckFlag", false, "RECHECK_FLAG");
        public final static Property IfWading = new Property(77, String.class, "ifWading", false, "IF_WADING");
        /**
         * Besides the id, this is the only Long field. It is bound with bindLong and read with
         * getLong, so its full 64-bit range is kept, unlike the Integer fields, which are read
         * with getInt.
         */
        public final static Property PsInquiryId = new Property(78, Long.class, "psInquiryId", false, "PS_INQUIRY_ID");
        public final static Property InquiryManageThreshold = new Property(79, Double.class, "inquiryManageThreshold", false, "INQUIRY_MANAGE_THRESHOLD");
        public final static Property MobileInquiryDate = new Property(80, String.class, "mobileInquiryDate", false, "MOBILE_INQUIRY_DATE");
        public final static Property InquiryFlag = new Property(81, String.class, "inquiryFlag", false, "INQUIRY_FLAG");
        public final static Property PartQuality = new Property(82, String.class, "partQuality", false, "PART_QUALITY");
        public final static Property PartQualityName = new Property(83, String.class, "partQualityName", false, "PART_QUALITY_NAME");
        public final static Property ReadFlag = new Property(84, String.class, "readFlag", false, "READ_FLAG");
        public final static Property SupplyBuyFlag = new Property(85, String.class, "supplyBuyFlag", false, "SUPPLY_BUY_FLAG");
        public final static Property InquiryRemark = new Property(86, String.class, "inquiryRemark", false, "INQUIRY_REMARK");
        public final static Property MatchType = new Property(87, String.class, "matchType", false, "MATCH_TYPE");
        public final static Property OuterPart = new Property(88, String.class, "outerPart", false, "OUTER_PART");
        public final static Property InquiryPartPrice = new Property(89, Double.class, "inquiryPartPrice", false, "INQUIRY_PART_PRICE");
        public final static Property BrandName = new Property(90, String.class, "brandName", false, "BRAND_NAME");
        public final static Property SvgGroupId = new Property(91, String.class, "svgGroupId", false, "SVG_GROUP_ID");
        /**
         * Last ordinal, 92, so the table has 93 columns. readEntity reads up to offset + 92 and
         * bindValues binds up to parameter 93. A field added after this one would take ordinal 93,
         * a new last column in createTable, bind index 94 and cursor offset 93.
         */
        public final static Property EvalItemId = new Property(92, String.class, "evalItemId", false, "EVAL_ITEM_ID");
    }


    /**
     * Constructor without a session. It hands the table configuration straight to the base class.
     */
    public EvalPartDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor for a DAO that belongs to a DaoSession. The session is passed to the base class
     * together with the configuration.
     */
    public EvalPartDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement is CREATE TABLE IF NOT EXISTS "EVAL_PART" (...),
        // which leaves an existing table untouched. With false, it is CREATE TABLE "EVAL_PART"
        // (...), and SQLite reports an error if the table already exists. The trailing space in
        // the prefix keeps the keywords apart from the quoted name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order is the physical order of the table and must match the Property
        // ordinals, because readEntity addresses columns by position, not by name. AUTOINCREMENT
        // on _id stops SQLite from reusing a row id that belonged to a deleted row. No other
        // column carries NOT NULL or DEFAULT, so any of them may hold NULL. Double fields map to
        // REAL, Integer and Long fields to INTEGER, and String fields to TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"EVAL_PART\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EVAL_ID\" TEXT," + // 1: evalId
                "\"PART_JY_NO\" TEXT," + // 2: partJyNo
                "\"FACT_PART_ID\" TEXT," + // 3: factPartId
                "\"FACT_PART_CODE\" TEXT," + // 4: factPartCode
                "\"FACT_PART_NAME\" TEXT," + // 5: factPartName
                "\"PART_NAME\" TEXT," + // 6: partName
                "\"PART_GROUP_ID\" TEXT," + // 7: partGroupId
                "\"PART_GROUP_CODE\" TEXT," + // 8: partGroupCode
                "\"PART_GROUP_NAME\" TEXT," + // 9: partGroupName
                "\"PART_STAND_ID\" TEXT," + // 10: partStandId
                "\"EXIST_DEPEND_REPAIR\" TEXT," + // 11: existDependRepair
                "\"GUIDE_PRICE\" REAL," + // 12: guidePrice
                "\"MARKET_PRICE\" REAL," + // 13: marketPrice
                "\"LOCAL_GUIDE_PRICE\" REAL," + // 14: localGuidePrice
                "\"LOCAL_MARKET_PRICE\" REAL," + // 15: localMarketPrice
                "\"BRAND_PRICE\" REAL," + // 16: brandPrice
                "\"APPLICABLE_PRICE\" REAL," + // 17: applicablePrice
                "\"MANU_PARTS_PRICE\" REAL," + // 18: manuPartsPrice
                "\"INC_CODE\" TEXT," + // 19: incCode
                "\"REFERENCE_PRICE\" REAL," + // 20: referencePrice
                "\"PRICE_SCHEME_CODE\" TEXT," + // 21: priceSchemeCode
                "\"PRICE_SCHEME_NAME\" TEXT," + // 22: priceSchemeName
                "\"EVAL_PART_PRICE\" REAL," + // 23: evalPartPrice
                "\"EVAL_PART_SUM\" REAL," + // 24: evalPartSum
                "\"EVAL_PART_SUM_FIRST\" REAL," + // 25: evalPartSumFirst
                "\"EVAL_REMAINS_PRICE\" REAL," + // 26: evalRemainsPrice
                "\"FIT_BACK_FLAG\" TEXT," + // 27: fitBackFlag
                "\"HAND_ADDPART_FLAG\" TEXT," + // 28: handAddpartFlag
                "\"JY_REMARK\" TEXT," + // 29: jyRemark
                "\"EVAL_PART_AMOUNT\" INTEGER," + // 30: evalPartAmount
                "\"EVAL_PART_ORI_AMOUNT\" REAL," + // 31: evalPartOriAmount
                "\"SELF_PAY_PRICE\" REAL," + // 32: selfPayPrice
                "\"EVAL_REMARK\" TEXT," + // 33: evalRemark
                "\"PART_ITEM_CODE\" TEXT," + // 34: partItemCode
                "\"PART_ITEM_NAME\" TEXT," + // 35: partItemName
                "\"APPR_BACK_FLAG\" TEXT," + // 36: apprBackFlag
                "\"ESTI_PART_PRICE\" REAL," + // 37: estiPartPrice
                "\"ESTI_PART_AMOUNT\" INTEGER," + // 38: estiPartAmount
                "\"ESTI_MANAGE_RATE\" REAL," + // 39: estiManageRate
                "\"ESTI_MANAGE_FEE\" REAL," + // 40: estiManageFee
                "\"ESTI_PART_SUM\" REAL," + // 41: estiPartSum
                "\"APPR_PART_PRICE\" REAL," + // 42: apprPartPrice
                "\"APPR_PART_AMOUNT\" INTEGER," + // 43: apprPartAmount
                "\"APPR_REMAINS_PRICE\" REAL," + // 44: apprRemainsPrice
                "\"APPR_MANAGE_RATE\" REAL," + // 45: apprManageRate
                "\"APPR_MANAGE_FEE\" REAL," + // 46: apprManageFee
                "\"APPR_PART_SUM\" REAL," + // 47: apprPartSum
                "\"APPR_STATE\" TEXT," + // 48: apprState
                "\"ESTI_STATE\" TEXT," + // 49: estiState
                "\"ESTI_REMARK\" TEXT," + // 50: estiRemark
                "\"APPR_REMARK\" TEXT," + // 51: apprRemark
                "\"PART_ESTI_CHECK_STATE\" TEXT," + // 52: partEstiCheckState
                "\"PART_APPR_CHECK_STATE\" TEXT," + // 53: partApprCheckState
                "\"FORMATE_PART_APPR_STATE\" TEXT," + // 54: formatePartApprState
                "\"FORMATE_PART_ESTI_STATE\" TEXT," + // 55: formatePartEstiState
                "\"IS_ADD_APPEND_MAN_HOUR_FLAG\" TEXT," + // 56: isAddAppendManHourFlag
                "\"DEL_FLAG\" TEXT," + // 57: delFlag
                "\"EVAL_MANAGE_RATE\" REAL," + // 58: evalManageRate
                "\"EVAL_MANAGE_FEE\" REAL," + // 59: evalManageFee
                "\"SUPPLIER\" TEXT," + // 60: supplier
                "\"IF_DIRECT_SUPPLY\" TEXT," + // 61: ifDirectSupply
                "\"PART_DISCOUNT\" REAL," + // 62: partDiscount
                "\"CHECK_WAITING_FLAG\" TEXT," + // 63: checkWaitingFlag
                "\"PART_RISK_FLAG\" TEXT," + // 64: partRiskFlag
                "\"PART_RISK_POINT\" TEXT," + // 65: partRiskPoint
                "\"ADDITIONAL_FLAG\" TEXT," + // 66: additionalFlag
                "\"RELATED_COLLISTION\" TEXT," + // 67: relatedCollistion
                "\"DEVICE_FLAG\" TEXT," + // 68: deviceFlag
                "\"HIDDEN_FLAG\" TEXT," + // 69: hiddenFlag
                "\"RULE_MODEL\" TEXT," + // 70: ruleModel
                "\"ASSEMBLY_FLAG\" TEXT," + // 71: assemblyFlag
                "\"SERIAL_NO\" INTEGER," + // 72: serialNo
                "\"JM_LJPRICE\" REAL," + // 73: jmLjprice
                "\"JM_MANAGE_RATE\" REAL," + // 74: jmManageRate
                "\"JM_FEEPRICE\" REAL," + // 75: jmFeeprice
                "\"RECHECK_FLAG\" TEXT," + // 76: recheckFlag
                "\"IF_WADING\" TEXT," + // 77: ifWading
                "\"PS_INQUIRY_ID\" INTEGER," + // 78: psInquiryId
                "\"INQUIRY_MANAGE_THRESHOLD\" REAL," + // 79: inquiryManageThreshold
                "\"MOBILE_INQUIRY_DATE\" TEXT," + // 80: mobileInquiryDate
                "\"INQUIRY_FLAG\" TEXT," + // 81: inquiryFlag
                "\"PART_QUALITY\" TEXT," + // 82: partQuality
                "\"PART_QUALITY_NAME\" TEXT," + // 83: partQualityName
                "\"READ_FLAG\" TEXT," + // 84: readFlag
                "\"SUPPLY_BUY_FLAG\" TEXT," + // 85: supplyBuyFlag
                "\"INQUIRY_REMARK\" TEXT," + // 86: inquiryRemark
                "\"MATCH_TYPE\" TEXT," + // 87: matchType
                "\"OUTER_PART\" TEXT," + // 88: outerPart
                "\"INQUIRY_PART_PRICE\" REAL," + // 89: inquiryPartPrice
                "\"BRAND_NAME\" TEXT," + // 90: brandName
                "\"SVG_GROUP_ID\" TEXT," + // 91: svgGroupId
                "\"EVAL_ITEM_ID\" TEXT);"); // 92: evalItemId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, the statement is DROP TABLE IF EXISTS "EVAL_PART" and does nothing
        // when the table is absent. With false, SQLite raises an error for a missing table.
        // Dropping discards every stored row, so any data still needed must be copied out before
        // this call.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVAL_PART\"";
        db.execSQL(sql);
    }

    /**
     * Copies every field of the entity into a prepared insert or update statement through
     * greenDAO's Database abstraction. Parameter i+1 carries the field of ordinal i, because
     * SQLite bind parameters start at 1 while ordinals start at 0. For example, partName has
     * ordinal 6 and goes to parameter 7. Null fields are skipped, which leaves their parameter
     * unbound and so writes SQL NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EvalPart entity) {
        // SQLite keeps parameter bindings on a statement until they are cleared, and this
        // statement object may be reused. Without this call, a field that is null in this entity
        // would silently keep the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so the _id column receives NULL and SQLite assigns
        // the next row id on insert. A non-null id is written as given, so the row keeps that
        // exact key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(2, evalId);
        }
 
        String partJyNo = entity.getPartJyNo();
        if (partJyNo != null) {
            stmt.bindString(3, partJyNo);
        }
 
        String factPartId = entity.getFactPartId();
        if (factPartId != null) {
            stmt.bindString(4, factPartId);
        }
 
        String factPartCode = entity.getFactPartCode();
        if (factPartCode != null) {
            stmt.bindString(5, factPartCode);
        }
 
        String factPartName = entity.getFactPartName();
        if (factPartName != null) {
            stmt.bindString(6, factPartName);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(7, partName);
        }
 
        String partGroupId = entity.getPartGroupId();
        if (partGroupId != null) {
            stmt.bindString(8, partGroupId);
        }
 
        String partGroupCode = entity.getPartGroupCode();
        if (partGroupCode != null) {
            stmt.bindString(9, partGroupCode);
        }
 
        String partGroupName = entity.getPartGroupName();
        if (partGroupName != null) {
            stmt.bindString(10, partGroupName);
        }
 
        String partStandId = entity.getPartStandId();
        if (partStandId != null) {
            stmt.bindString(11, partStandId);
        }
 
        String existDependRepair = entity.getExistDependRepair();
        if (existDependRepair != null) {
            stmt.bindString(12, existDependRepair);
        }
 
        // From here the Double price fields use bindDouble. The null check must come first,
        // because passing a null Double to bindDouble would unbox it and throw
        // NullPointerException.
        Double guidePrice = entity.getGuidePrice();
        if (guidePrice != null) {
            stmt.bindDouble(13, guidePrice);
        }
 
        Double marketPrice = entity.getMarketPrice();
        if (marketPrice != null) {
            stmt.bindDouble(14, marketPrice);
        }
 
        Double localGuidePrice = entity.getLocalGuidePrice();
        if (localGuidePrice != null) {
            stmt.bindDouble(15, localGuidePrice);
        }
 
        Double localMarketPrice = entity.getLocalMarketPrice();
        if (localMarketPrice != null) {
            stmt.bindDouble(16, localMarketPrice);
        }
 
        Double brandPrice = entity.getBrandPrice();
        if (brandPrice != null) {
            stmt.bindDouble(17, brandPrice);
        }
 
        Double applicablePrice = entity.getApplicablePrice();
        if (applicablePrice != null) {
            stmt.bindDouble(18, applicablePrice);
        }
 
        Double manuPartsPrice = entity.getManuPartsPrice();
        if (manuPartsPrice != null) {
            stmt.bindDouble(19, manuPartsPrice);
        }
 
        // Parameter 20 is a String binding placed between Double bindings at 19 and 21. The bind
        // method follows the field's type, so swapping these calls would fail to compile only
        // where the types differ.
        String incCode = entity.getIncCode();
        if (incCode != null) {
            stmt.bindString(20, incCode);
        }
 
        Double referencePrice = entity.getReferencePrice();
        if (referencePrice != null) {
            stmt.bindDouble(21, referencePrice);
        }
 
        String priceSchemeCode = entity.getPriceSchemeCode();
        if (priceSchemeCode != null) {
            stmt.bindString(22, priceSchemeCode);
        }
 
        String priceSchemeName = entity.getPriceSchemeName();
        if (priceSchemeName != null) {
            stmt.bindString(23, priceSchemeName);
        }
 
        Double evalPartPrice = entity.getEvalPartPrice();
        if (evalPartPrice != null) {
            stmt.bindDouble(24, evalPartPrice);
        }
 
        Double evalPartSum = entity.getEvalPartSum();
        if (evalPartSum != null) {
            stmt.bindDouble(25, evalPartSum);
        }
 
        Double evalPartSumFirst = entity.getEvalPartSumFirst();
        if (evalPartSumFirst != null) {
            stmt.bindDouble(26, evalPartSumFirst);
        }
 
        Double evalRemainsPrice = entity.getEvalRemainsPrice();
        if (evalRemainsPrice != null) {
            stmt.bindDouble(27, evalRemainsPrice);
        }
 
        String fitBackFlag = entity.getFitBackFlag();
        if (fitBackFlag != null) {
            stmt.bindString(28, fitBackFlag);
        }
 
        String handAddpartFlag = entity.getHandAddpartFlag();
        if (handAddpartFlag != null) {
            stmt.bindString(29, handAddpartFlag);
        }
 
        String jyRemark = entity.getJyRemark();
        if (jyRemark != null) {
            stmt.bindString(30, jyRemark);
        }
 
        // Integer fields are bound with bindLong, so the non-null Integer is unboxed and widened.
        // For example, an amount of 3 is stored as the INTEGER 3 at parameter 31 for ordinal 30.
        Integer evalPartAmount = entity.getEvalPartAmount();
        if (evalPartAmount != null) {
            stmt.bindLong(31, evalPartAmount);
        }
 
        // evalPartOriAmount is bound with bindDouble at parameter 32, unlike the Integer
        // evalPartAmount just before it at parameter 31.
        Double evalPartOriAmount = entity.getEvalPartOriAmount();
        if (evalPartOriAmount != null) {
            stmt.bindDouble(32, evalPartOriAmount);
        }
 
        Double selfPayPrice = entity.getSelfPayPrice();
        if (selfPayPrice != null) {
            stmt.bindDouble(33, selfPayPrice);
        }
 
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(34, evalRemark);
        }
 
        String partItemCode = entity.getPartItemCode();
        if (partItemCode != null) {
            stmt.bindString(35, partItemCode);
        }
 
        String partItemName = entity.getPartItemName();
        if (partItemName != null) {
            stmt.bindString(36, partItemName);
        }
 
        String apprBackFlag = entity.getApprBackFlag();
        if (apprBackFlag != null) {
            stmt.bindString(37, apprBackFlag);
        }
 
        Double estiPartPrice = entity.getEstiPartPrice();
        if (estiPartPrice != null) {
            stmt.bindDouble(38, estiPartPrice);
        }
 
        Integer estiPartAmount = entity.getEstiPartAmount();
        if (estiPartAmount != null) {
            stmt.bindLong(39, estiPartAmount);
        }
 
        Double estiManageRate = entity.getEstiManageRate();
        if (estiManageRate != null) {
            stmt.bindDouble(40, estiManageRate);
        }
 
        Double estiManageFee = entity.getEstiManageFee();
        if (estiManageFee != null) {
            stmt.bindDouble(41, estiManageFee);
        }
 
        Double estiPartSum = entity.getEstiPartSum();
        if (estiPartSum != null) {
            stmt.bindDouble(42, estiPartSum);
        }
 
        Double apprPartPrice = entity.getApprPartPrice();
        if (apprPartPrice != null) {
            stmt.bindDouble(43, apprPartPrice);
        }
 
        // apprPartAmount is another Integer field: ordinal 43, bound with bindLong at parameter
        // 44.
        Integer apprPartAmount = entity.getApprPartAmount();
        if (apprPartAmount != null) {
            stmt.bindLong(44, apprPartAmount);
        }
 
        Double apprRemainsPrice = entity.getApprRemainsPrice();
        if (apprRemainsPrice != null) {
            stmt.bindDouble(45, apprRemainsPrice);
        }
 
        Double apprManageRate = entity.getApprManageRate();
        if (apprManageRate != null) {
            stmt.bindDouble(46, apprManageRate);
        }
 
        Double apprManageFee = entity.getApprManageFee();
        if (apprManageFee != null) {
            stmt.bindDouble(47, apprManageFee);
        }
 
        Double apprPartSum = entity.getApprPartSum();
        if (apprPartSum != null) {
            stmt.bindDouble(48, apprPartSum);
        }
 
        String apprState = entity.getApprState();
        if (apprState != null) {
            stmt.bindString(49, apprState);
        }
 
        String estiState = entity.getEstiState();
        if (estiState != null) {
            stmt.bindString(50, estiState);
        }
 
        String estiRemark = entity.getEstiRemark();
        if (estiRemark != null) {
            stmt.bindString(51, estiRemark);
        }
 
        String apprRemark = entity.getApprRemark();
        if (apprRemark != null) {
            stmt.bindString(52, apprRemark);
        }
 
        String partEstiCheckState = entity.getPartEstiCheckState();
        if (partEstiCheckState != null) {
            stmt.bindString(53, partEstiCheckState);
        }
 
        String partApprCheckState = entity.getPartApprCheckState();
        if (partApprCheckState != null) {
            stmt.bindString(54, partApprCheckState);
        }
 
        String formatePartApprState = entity.getFormatePartApprState();
        if (formatePartApprState != null) {
            stmt.bindString(55, formatePartApprState);
        }
 
        String formatePartEstiState = entity.getFormatePartEstiState();
        if (formatePartEstiState != null) {
            stmt.bindString(56, formatePartEstiState);
        }
 
        String isAddAppendManHourFlag = entity.getIsAddAppendManHourFlag();
        if (isAddAppendManHourFlag != null) {
            stmt.bindString(57, isAddAppendManHourFlag);
        }
 
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(58, delFlag);
        }
 
        Double evalManageRate = entity.getEvalManageRate();
        if (evalManageRate != null) {
            stmt.bindDouble(59, evalManageRate);
        }
 
        Double evalManageFee = entity.getEvalManageFee();
        if (evalManageFee != null) {
            stmt.bindDouble(60, evalManageFee);
        }
 
        String supplier = entity.getSupplier();
        if (supplier != null) {
            stmt.bindString(61, supplier);
        }
 
        String ifDirectSupply = entity.getIfDirectSupply();
        if (ifDirectSupply != null) {
            stmt.bindString(62, ifDirectSupply);
        }
 
        Double partDiscount = entity.getPartDiscount();
        if (partDiscount != null) {
            stmt.bindDouble(63, partDiscount);
        }
 
        String checkWaitingFlag = entity.getCheckWaitingFlag();
        if (checkWaitingFlag != null) {
            stmt.bindString(64, checkWaitingFlag);
        }
 
        String partRiskFlag = entity.getPartRiskFlag();
        if (partRiskFlag != null) {
            stmt.bindString(65, partRiskFlag);
        }
 
        String partRiskPoint = entity.getPartRiskPoint();
        if (partRiskPoint != null) {
            stmt.bindString(66, partRiskPoint);
        }
 
        String additionalFlag = entity.getAdditionalFlag();
        if (additionalFlag != null) {
            stmt.bindString(67, additionalFlag);
        }
 
        String relatedCollistion = entity.getRelatedCollistion();
        if (relatedCollistion != null) {
            stmt.bindString(68, relatedCollistion);
        }
 
        String deviceFlag = entity.getDeviceFlag();
        if (deviceFlag != null) {
            stmt.bindString(69, deviceFlag);
        }
 
        String hiddenFlag = entity.getHiddenFlag();
        if (hiddenFlag != null) {
            stmt.bindString(70, hiddenFlag);
        }
 
        String ruleModel = entity.getRuleModel();
        if (ruleModel != null) {
            stmt.bindString(71, ruleModel);
        }
 
        String assemblyFlag = entity.getAssemblyFlag();
        if (assemblyFlag != null) {
            stmt.bindString(72, assemblyFlag);
        }
 
        // serialNo, ordinal 72, is an Integer bound with bindLong at parameter 73. A null here is
        // stored as NULL, not 0.
        Integer serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindLong(73, serialNo);
        }
 
        Double jmLjprice = entity.getJmLjprice();
        if (jmLjprice != null) {
            stmt.bindDouble(74, jmLjprice);
        }
 
        Double jmManageRate = entity.getJmManageRate();
        if (jmManageRate != null) {
            stmt.bindDouble(75, jmManageRate);
        }
 
        Double jmFeeprice = entity.getJmFeeprice();
        if (jmFeeprice != null) {
            stmt.bindDouble(76, jmFeeprice);
        }
 
        String recheckFlag = entity.getRecheckFlag();
        if (recheckFlag != null) {
            stmt.bindString(77, recheckFlag);
        }
 
        String ifWading = entity.getIfWading();
        if (ifWading != null) {
            stmt.bindString(78, ifWading);
        }
 
        // psInquiryId is a Long bound with bindLong without any narrowing, at parameter 79 for
        // ordinal 78.
        Long psInquiryId = entity.getPsInquiryId();
        if (psInquiryId != null) {
            stmt.bindLong(79, psInquiryId);
        }
 
        Double inquiryManageThreshold = entity.getInquiryManageThreshold();
        if (inquiryManageThreshold != null) {
            stmt.bindDouble(80, inquiryManageThreshold);
        }
 
        String mobileInquiryDate = entity.getMobileInquiryDate();
        if (mobileInquiryDate != null) {
            stmt.bindString(81, mobileInquiryDate);
        }
 
        String inquiryFlag = entity.getInquiryFlag();
        if (inquiryFlag != null) {
            stmt.bindString(82, inquiryFlag);
        }
 
        String partQuality = entity.getPartQuality();
        if (partQuality != null) {
            stmt.bindString(83, partQuality);
        }
 
        String partQualityName = entity.getPartQualityName();
        if (partQualityName != null) {
            stmt.bindString(84, partQualityName);
        }
 
        String readFlag = entity.getReadFlag();
        if (readFlag != null) {
            stmt.bindString(85, readFlag);
        }
 
        String supplyBuyFlag = entity.getSupplyBuyFlag();
        if (supplyBuyFlag != null) {
            stmt.bindString(86, supplyBuyFlag);
        }
 
        String inquiryRemark = entity.getInquiryRemark();
        if (inquiryRemark != null) {
            stmt.bindString(87, inquiryRemark);
        }
 
        String matchType = entity.getMatchType();
        if (matchType != null) {
            stmt.bindString(88, matchType);
        }
 
        String outerPart = entity.getOuterPart();
        if (outerPart != null) {
            stmt.bindString(89, outerPart);
        }
 
        Double inquiryPartPrice = entity.getInquiryPartPrice();
        if (inquiryPartPrice != null) {
            stmt.bindDouble(90, inquiryPartPrice);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(91, brandName);
        }
 
        String svgGroupId = entity.getSvgGroupId();
        if (svgGroupId != null) {
            stmt.bindString(92, svgGroupId);
        }
 
        // Last binding, parameter 93 for ordinal 92. The parameter count bound in this method
        // equals the 93 columns of createTable, in the same order.
        String evalItemId = entity.getEvalItemId();
        if (evalItemId != null) {
            stmt.bindString(93, evalItemId);
        }
    }

    /**
     * Same field-to-parameter mapping as the DatabaseStatement overload, but on Android's
     * SQLiteStatement directly. The base class requires both overloads. Any change to one must be
     * made identically in the other, or rows written through the two paths will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EvalPart entity) {
        // Cleared for the same reason as in the other overload. SQLiteStatement keeps earlier
        // bindings, and null fields below are skipped rather than bound, so stale values from a
        // previous entity would otherwise persist.
        stmt.clearBindings();
 
        // Parameter 1 again holds the id. Leaving it unbound for a null id lets SQLite choose the
        // row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(2, evalId);
        }
 
        String partJyNo = entity.getPartJyNo();
        if (partJyNo != null) {
            stmt.bindString(3, partJyNo);
        }
 
        String factPartId = entity.getFactPartId();
        if (factPartId != null) {
            stmt.bindString(4, factPartId);
        }
 
        String factPartCode = entity.getFactPartCode();
        if (factPartCode != null) {
            stmt.bindString(5, factPartCode);
        }
 
        String factPartName = entity.getFactPartName();
        if (factPartName != null) {
            stmt.bindString(6, factPartName);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(7, partName);
        }
 
        String partGroupId = entity.getPartGroupId();
        if (partGroupId != null) {
            stmt.bindString(8, partGroupId);
        }
 
        String partGroupCode = entity.getPartGroupCode();
        if (partGroupCode != null) {
            stmt.bindString(9, partGroupCode);
        }
 
        String partGroupName = entity.getPartGroupName();
        if (partGroupName != null) {
            stmt.bindString(10, partGroupName);
        }
 
        String partStandId = entity.getPartStandId();
        if (partStandId != null) {
            stmt.bindString(11, partStandId);
        }
 
        String existDependRepair = entity.getExistDependRepair();
        if (existDependRepair != null) {
            stmt.bindString(12, existDependRepair);
        }
 
        // The null check guards against unboxing: bindDouble takes a primitive double, so a null
        // Double must not reach it.
        Double guidePrice = entity.getGuidePrice();
        if (guidePrice != null) {
            stmt.bindDouble(13, guidePrice);
        }
 
        Double marketPrice = entity.getMarketPrice();
        if (marketPrice != null) {
            stmt.bindDouble(14, marketPrice);
        }
 
        Double localGuidePrice = entity.getLocalGuidePrice();
        if (localGuidePrice != null) {
            stmt.bindDouble(15, localGuidePrice);
        }
 
        Double localMarketPrice = entity.getLocalMarketPrice();
        if (localMarketPrice != null) {
            stmt.bindDouble(16, localMarketPrice);
        }
 
        Double brandPrice = entity.getBrandPrice();
        if (brandPrice != null) {
            stmt.bindDouble(17, brandPrice);
        }
 
        Double applicablePrice = entity.getApplicablePrice();
        if (applicablePrice != null) {
            stmt.bindDouble(18, applicablePrice);
        }
 
        Double manuPartsPrice = entity.getManuPartsPrice();
        if (manuPartsPrice != null) {
            stmt.bindDouble(19, manuPartsPrice);
        }
 
        String incCode = entity.getIncCode();
        if (incCode != null) {
            stmt.bindString(20, incCode);
        }
 
        Double referencePrice = entity.getReferencePrice();
        if (referencePrice != null) {
            stmt.bindDouble(21, referencePrice);
        }
 
        String priceSchemeCode = entity.getPriceSchemeCode();
        if (priceSchemeCode != null) {
            stmt.bindString(22, priceSchemeCode);
        }
 
        String priceSchemeName = entity.getPriceSchemeName();
        if (priceSchemeName != null) {
            stmt.bindString(23, priceSchemeName);
        }
 
        Double evalPartPrice = entity.getEvalPartPrice();
        if (evalPartPrice != null) {
            stmt.bindDouble(24, evalPartPrice);
        }
 
        Double evalPartSum = entity.getEvalPartSum();
        if (evalPartSum != null) {
            stmt.bindDouble(25, evalPartSum);
        }
 
        Double evalPartSumFirst = entity.getEvalPartSumFirst();
        if (evalPartSumFirst != null) {
            stmt.bindDouble(26, evalPartSumFirst);
        }
 
        Double evalRemainsPrice = entity.getEvalRemainsPrice();
        if (evalRemainsPrice != null) {
            stmt.bindDouble(27, evalRemainsPrice);
        }
 
        String fitBackFlag = entity.getFitBackFlag();
        if (fitBackFlag != null) {
            stmt.bindString(28, fitBackFlag);
        }
 
        String handAddpartFlag = entity.getHandAddpartFlag();
        if (handAddpartFlag != null) {
            stmt.bindString(29, handAddpartFlag);
        }
 
        String jyRemark = entity.getJyRemark();
        if (jyRemark != null) {
            stmt.bindString(30, jyRemark);
        }
 
        // evalPartAmount, ordinal 30, is unboxed and widened to long for bindLong at parameter 31.
        Integer evalPartAmount = entity.getEvalPartAmount();
        if (evalPartAmount != null) {
            stmt.bindLong(31, evalPartAmount);
        }
 
        Double evalPartOriAmount = entity.getEvalPartOriAmount();
        if (evalPartOriAmount != null) {
            stmt.bindDouble(32, evalPartOriAmount);
        }
 
        Double selfPayPrice = entity.getSelfPayPrice();
        if (selfPayPrice != null) {
            stmt.bindDouble(33, selfPayPrice);
        }
 
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(34, evalRemark);
        }
 
        String partItemCode = entity.getPartItemCode();
        if (partItemCode != null) {
            stmt.bindString(35, partItemCode);
        }
 
        String partItemName = entity.getPartItemName();
        if (partItemName != null) {
            stmt.bindString(36, partItemName);
        }
 
        String apprBackFlag = entity.getApprBackFlag();
        if (apprBackFlag != null) {
            stmt.bindString(37, apprBackFlag);
        }
 
        Double estiPartPrice = entity.getEstiPartPrice();
        if (estiPartPrice != null) {
            stmt.bindDouble(38, estiPartPrice);
        }
 
        Integer estiPartAmount = entity.getEstiPartAmount();
        if (estiPartAmount != null) {
            stmt.bindLong(39, estiPartAmount);
        }
 
        Double estiManageRate = entity.getEstiManageRate();
        if (estiManageRate != null) {
            stmt.bindDouble(40, estiManageRate);
        }
 
        Double estiManageFee = entity.getEstiManageFee();
        if (estiManageFee != null) {
            stmt.bindDouble(41, estiManageFee);
        }
 
        Double estiPartSum = entity.getEstiPartSum();
        if (estiPartSum != null) {
            stmt.bindDouble(42, estiPartSum);
        }
 
        Double apprPartPrice = entity.getApprPartPrice();
        if (apprPartPrice != null) {
            stmt.bindDouble(43, apprPartPrice);
        }
 
        Integer apprPartAmount = entity.getApprPartAmount();
        if (apprPartAmount != null) {
            stmt.bindLong(44, apprPartAmount);
        }
 
        Double apprRemainsPrice = entity.getApprRemainsPrice();
        if (apprRemainsPrice != null) {
            stmt.bindDouble(45, apprRemainsPrice);
        }
 
        Double apprManageRate = entity.getApprManageRate();
        if (apprManageRate != null) {
            stmt.bindDouble(46, apprManageRate);
        }
 
        Double apprManageFee = entity.getApprManageFee();
        if (apprManageFee != null) {
            stmt.bindDouble(47, apprManageFee);
        }
 
        Double apprPartSum = entity.getApprPartSum();
        if (apprPartSum != null) {
            stmt.bindDouble(48, apprPartSum);
        }
 
        String apprState = entity.getApprState();
        if (apprState != null) {
            stmt.bindString(49, apprState);
        }
 
        String estiState = entity.getEstiState();
        if (estiState != null) {
            stmt.bindString(50, estiState);
        }
 
        String estiRemark = entity.getEstiRemark();
        if (estiRemark != null) {
            stmt.bindString(51, estiRemark);
        }
 
        String apprRemark = entity.getApprRemark();
        if (apprRemark != null) {
            stmt.bindString(52, apprRemark);
        }
 
        String partEstiCheckState = entity.getPartEstiCheckState();
        if (partEstiCheckState != null) {
            stmt.bindString(53, partEstiCheckState);
        }
 
        String partApprCheckState = entity.getPartApprCheckState();
        if (partApprCheckState != null) {
            stmt.bindString(54, partApprCheckState);
        }
 
        String formatePartApprState = entity.getFormatePartApprState();
        if (formatePartApprState != null) {
            stmt.bindString(55, formatePartApprState);
        }
 
        String formatePartEstiState = entity.getFormatePartEstiState();
        if (formatePartEstiState != null) {
            stmt.bindString(56, formatePartEstiState);
        }
 
        String isAddAppendManHourFlag = entity.getIsAddAppendManHourFlag();
        if (isAddAppendManHourFlag != null) {
            stmt.bindString(57, isAddAppendManHourFlag);
        }
 
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(58, delFlag);
        }
 
        Double evalManageRate = entity.getEvalManageRate();
        if (evalManageRate != null) {
            stmt.bindDouble(59, evalManageRate);
        }
 
        Double evalManageFee = entity.getEvalManageFee();
        if (evalManageFee != null) {
            stmt.bindDouble(60, evalManageFee);
        }
 
        String supplier = entity.getSupplier();
        if (supplier != null) {
            stmt.bindString(61, supplier);
        }
 
        String ifDirectSupply = entity.getIfDirectSupply();
        if (ifDirectSupply != null) {
            stmt.bindString(62, ifDirectSupply);
        }
 
        Double partDiscount = entity.getPartDiscount();
        if (partDiscount != null) {
            stmt.bindDouble(63, partDiscount);
        }
 
        String checkWaitingFlag = entity.getCheckWaitingFlag();
        if (checkWaitingFlag != null) {
            stmt.bindString(64, checkWaitingFlag);
        }
 
        String partRiskFlag = entity.getPartRiskFlag();
        if (partRiskFlag != null) {
            stmt.bindString(65, partRiskFlag);
        }
 
        String partRiskPoint = entity.getPartRiskPoint();
        if (partRiskPoint != null) {
            stmt.bindString(66, partRiskPoint);
        }
 
        String additionalFlag = entity.getAdditionalFlag();
        if (additionalFlag != null) {
            stmt.bindString(67, additionalFlag);
        }
 
        String relatedCollistion = entity.getRelatedCollistion();
        if (relatedCollistion != null) {
            stmt.bindString(68, relatedCollistion);
        }
 
        String deviceFlag = entity.getDeviceFlag();
        if (deviceFlag != null) {
            stmt.bindString(69, deviceFlag);
        }
 
        String hiddenFlag = entity.getHiddenFlag();
        if (hiddenFlag != null) {
            stmt.bindString(70, hiddenFlag);
        }
 
        String ruleModel = entity.getRuleModel();
        if (ruleModel != null) {
            stmt.bindString(71, ruleModel);
        }
 
        String assemblyFlag = entity.getAssemblyFlag();
        if (assemblyFlag != null) {
            stmt.bindString(72, assemblyFlag);
        }
 
        Integer serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindLong(73, serialNo);
        }
 
        Double jmLjprice = entity.getJmLjprice();
        if (jmLjprice != null) {
            stmt.bindDouble(74, jmLjprice);
        }
 
        Double jmManageRate = entity.getJmManageRate();
        if (jmManageRate != null) {
            stmt.bindDouble(75, jmManageRate);
        }
 
        Double jmFeeprice = entity.getJmFeeprice();
        if (jmFeeprice != null) {
            stmt.bindDouble(76, jmFeeprice);
        }
 
        String recheckFlag = entity.getRecheckFlag();
        if (recheckFlag != null) {
            stmt.bindString(77, recheckFlag);
        }
 
        String ifWading = entity.getIfWading();
        if (ifWading != null) {
            stmt.bindString(78, ifWading);
        }
 
        // The Long psInquiryId is bound unchanged at parameter 79.
        Long psInquiryId = entity.getPsInquiryId();
        if (psInquiryId != null) {
            stmt.bindLong(79, psInquiryId);
        }
 
        Double inquiryManageThreshold = entity.getInquiryManageThreshold();
        if (inquiryManageThreshold != null) {
            stmt.bindDouble(80, inquiryManageThreshold);
        }
 
        String mobileInquiryDate = entity.getMobileInquiryDate();
        if (mobileInquiryDate != null) {
            stmt.bindString(81, mobileInquiryDate);
        }
 
        String inquiryFlag = entity.getInquiryFlag();
        if (inquiryFlag != null) {
            stmt.bindString(82, inquiryFlag);
        }
 
        String partQuality = entity.getPartQuality();
        if (partQuality != null) {
            stmt.bindString(83, partQuality);
        }
 
        String partQualityName = entity.getPartQualityName();
        if (partQualityName != null) {
            stmt.bindString(84, partQualityName);
        }
 
        String readFlag = entity.getReadFlag();
        if (readFlag != null) {
            stmt.bindString(85, readFlag);
        }
 
        String supplyBuyFlag = entity.getSupplyBuyFlag();
        if (supplyBuyFlag != null) {
            stmt.bindString(86, supplyBuyFlag);
        }
 
        String inquiryRemark = entity.getInquiryRemark();
        if (inquiryRemark != null) {
            stmt.bindString(87, inquiryRemark);
        }
 
        String matchType = entity.getMatchType();
        if (matchType != null) {
            stmt.bindString(88, matchType);
        }
 
        String outerPart = entity.getOuterPart();
        if (outerPart != null) {
            stmt.bindString(89, outerPart);
        }
 
        Double inquiryPartPrice = entity.getInquiryPartPrice();
        if (inquiryPartPrice != null) {
            stmt.bindDouble(90, inquiryPartPrice);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(91, brandName);
        }
 
        String svgGroupId = entity.getSvgGroupId();
        if (svgGroupId != null) {
            stmt.bindString(92, svgGroupId);
        }
 
        // Final binding at parameter 93. A new field would add its binding after this one at
        // parameter 94, in both overloads.
        String evalItemId = entity.getEvalItemId();
        if (evalItemId != null) {
            stmt.bindString(93, evalItemId);
        }
    }

    /**
     * Reads only the primary key, from column offset + 0, because the id is ordinal 0. A NULL
     * there returns null rather than a number, so a row without a key is not mistaken for id 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new EvalPart from the cursor's current row, passing all 93 values to the
     * constructor in ordinal order. The offset is the index of this entity's first column: 0 for a
     * plain table query, and larger when other columns come first. With offset 5, for example, the
     * id is read from column 5 and evalItemId from column 97. Each column is checked with isNull
     * first, so SQL NULL becomes Java null instead of a number from getLong, getDouble or getInt.
     */
    @Override
    public EvalPart readEntity(Cursor cursor, int offset) {
        // Constructor arguments are positional, so their order must match both the EvalPart
        // constructor's parameter order and the column order. Swapping two String or two Double
        // arguments here would still compile but would put values into the wrong fields.
        EvalPart entity = new EvalPart( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // evalId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // partJyNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // factPartId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // factPartCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // factPartName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // partName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // partGroupId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // partGroupCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // partGroupName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // partStandId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // existDependRepair
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // guidePrice
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // marketPrice
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // localGuidePrice
            cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15), // localMarketPrice
            cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16), // brandPrice
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // applicablePrice
            cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18), // manuPartsPrice
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // incCode
            cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20), // referencePrice
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // priceSchemeCode
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // priceSchemeName
            cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23), // evalPartPrice
            cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24), // evalPartSum
            cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25), // evalPartSumFirst
            cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26), // evalRemainsPrice
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // fitBackFlag
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // handAddpartFlag
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // jyRemark
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // evalPartAmount
            cursor.isNull(offset + 31) ? null : cursor.getDouble(offset + 31), // evalPartOriAmount
            cursor.isNull(offset + 32) ? null : cursor.getDouble(offset + 32), // selfPayPrice
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // evalRemark
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // partItemCode
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // partItemName
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // apprBackFlag
            cursor.isNull(offset + 37) ? null : cursor.getDouble(offset + 37), // estiPartPrice
            cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38), // estiPartAmount
            cursor.isNull(offset + 39) ? null : cursor.getDouble(offset + 39), // estiManageRate
            cursor.isNull(offset + 40) ? null : cursor.getDouble(offset + 40), // estiManageFee
            cursor.isNull(offset + 41) ? null : cursor.getDouble(offset + 41), // estiPartSum
            cursor.isNull(offset + 42) ? null : cursor.getDouble(offset + 42), // apprPartPrice
            cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43), // apprPartAmount
            cursor.isNull(offset + 44) ? null : cursor.getDouble(offset + 44), // apprRemainsPrice
            cursor.isNull(offset + 45) ? null : cursor.getDouble(offset + 45), // apprManageRate
            cursor.isNull(offset + 46) ? null : cursor.getDouble(offset + 46), // apprManageFee
            cursor.isNull(offset + 47) ? null : cursor.getDouble(offset + 47), // apprPartSum
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // apprState
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // estiState
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // estiRemark
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // apprRemark
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // partEstiCheckState
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // partApprCheckState
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // formatePartApprState
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // formatePartEstiState
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // isAddAppendManHourFlag
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // delFlag
            cursor.isNull(offset + 58) ? null : cursor.getDouble(offset + 58), // evalManageRate
            cursor.isNull(offset + 59) ? null : cursor.getDouble(offset + 59), // evalManageFee
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // supplier
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // ifDirectSupply
            cursor.isNull(offset + 62) ? null : cursor.getDouble(offset + 62), // partDiscount
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // checkWaitingFlag
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // partRiskFlag
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // partRiskPoint
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // additionalFlag
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // relatedCollistion
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // deviceFlag
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // hiddenFlag
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // ruleModel
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // assemblyFlag
            cursor.isNull(offset + 72) ? null : cursor.getInt(offset + 72), // serialNo
            cursor.isNull(offset + 73) ? null : cursor.getDouble(offset + 73), // jmLjprice
            cursor.isNull(offset + 74) ? null : cursor.getDouble(offset + 74), // jmManageRate
            cursor.isNull(offset + 75) ? null : cursor.getDouble(offset + 75), // jmFeeprice
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // recheckFlag
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // ifWading
            cursor.isNull(offset + 78) ? null : cursor.getLong(offset + 78), // psInquiryId
            cursor.isNull(offset + 79) ? null : cursor.getDouble(offset + 79), // inquiryManageThreshold
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // mobileInquiryDate
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81), // inquiryFlag
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82), // partQuality
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // partQualityName
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // readFlag
            cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85), // supplyBuyFlag
            cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86), // inquiryRemark
            cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87), // matchType
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88), // outerPart
            cursor.isNull(offset + 89) ? null : cursor.getDouble(offset + 89), // inquiryPartPrice
            cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90), // brandName
            cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91), // svgGroupId
            cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92) // evalItemId
        );
        // The cursor is neither moved nor closed here. Positioning and closing it remain the
        // caller's job.
        return entity;
    }

    /**
     * Refreshes an existing entity in place from the cursor's current row, using the same offsets
     * and null handling as the constructor-based readEntity. All 93 setters are called, so a
     * column that is now NULL clears a value the entity held before. None of the fields keeps a
     * stale value.
     */
    @Override
    public void readEntity(Cursor cursor, EvalPart entity, int offset) {
        // The id is overwritten too. Refreshing an entity from a different row therefore changes
        // its identity to that row's key.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEvalId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPartJyNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFactPartId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFactPartCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFactPartName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPartName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPartGroupId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPartGroupCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPartGroupName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPartStandId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExistDependRepair(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // REAL columns are read with getDouble, guarded by isNull, so a NULL price stays null
        // rather than turning into a number.
        entity.setGuidePrice(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setMarketPrice(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setLocalGuidePrice(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setLocalMarketPrice(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
        entity.setBrandPrice(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
        entity.setApplicablePrice(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        entity.setManuPartsPrice(cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18));
        entity.setIncCode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setReferencePrice(cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20));
        entity.setPriceSchemeCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPriceSchemeName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setEvalPartPrice(cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23));
        entity.setEvalPartSum(cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24));
        entity.setEvalPartSumFirst(cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25));
        entity.setEvalRemainsPrice(cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26));
        entity.setFitBackFlag(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setHandAddpartFlag(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setJyRemark(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // Integer fields are read with getInt. evalPartAmount comes from offset + 30, matching
        // bind parameter 31 on the write side.
        entity.setEvalPartAmount(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        // evalPartOriAmount is a Double read with getDouble at offset + 31, even though its
        // neighbour at offset + 30 is read with getInt.
        entity.setEvalPartOriAmount(cursor.isNull(offset + 31) ? null : cursor.getDouble(offset + 31));
        entity.setSelfPayPrice(cursor.isNull(offset + 32) ? null : cursor.getDouble(offset + 32));
        entity.setEvalRemark(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setPartItemCode(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setPartItemName(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setApprBackFlag(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setEstiPartPrice(cursor.isNull(offset + 37) ? null : cursor.getDouble(offset + 37));
        entity.setEstiPartAmount(cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38));
        entity.setEstiManageRate(cursor.isNull(offset + 39) ? null : cursor.getDouble(offset + 39));
        entity.setEstiManageFee(cursor.isNull(offset + 40) ? null : cursor.getDouble(offset + 40));
        entity.setEstiPartSum(cursor.isNull(offset + 41) ? null : cursor.getDouble(offset + 41));
        entity.setApprPartPrice(cursor.isNull(offset + 42) ? null : cursor.getDouble(offset + 42));
        entity.setApprPartAmount(cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43));
        entity.setApprRemainsPrice(cursor.isNull(offset + 44) ? null : cursor.getDouble(offset + 44));
        entity.setApprManageRate(cursor.isNull(offset + 45) ? null : cursor.getDouble(offset + 45));
        entity.setApprManageFee(cursor.isNull(offset + 46) ? null : cursor.getDouble(offset + 46));
        entity.setApprPartSum(cursor.isNull(offset + 47) ? null : cursor.getDouble(offset + 47));
        entity.setApprState(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setEstiState(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setEstiRemark(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setApprRemark(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setPartEstiCheckState(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setPartApprCheckState(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setFormatePartApprState(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setFormatePartEstiState(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setIsAddAppendManHourFlag(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setDelFlag(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setEvalManageRate(cursor.isNull(offset + 58) ? null : cursor.getDouble(offset + 58));
        entity.setEvalManageFee(cursor.isNull(offset + 59) ? null : cursor.getDouble(offset + 59));
        entity.setSupplier(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setIfDirectSupply(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setPartDiscount(cursor.isNull(offset + 62) ? null : cursor.getDouble(offset + 62));
        entity.setCheckWaitingFlag(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setPartRiskFlag(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setPartRiskPoint(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setAdditionalFlag(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setRelatedCollistion(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setDeviceFlag(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setHiddenFlag(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setRuleModel(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setAssemblyFlag(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        // serialNo, an Integer, is read with getInt at offset + 72.
        entity.setSerialNo(cursor.isNull(offset + 72) ? null : cursor.getInt(offset + 72));
        entity.setJmLjprice(cursor.isNull(offset + 73) ? null : cursor.getDouble(offset + 73));
        entity.setJmManageRate(cursor.isNull(offset + 74) ? null : cursor.getDouble(offset + 74));
        entity.setJmFeeprice(cursor.isNull(offset + 75) ? null : cursor.getDouble(offset + 75));
        entity.setRecheckFlag(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setIfWading(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        // psInquiryId uses getLong, keeping the full range of its INTEGER column, unlike the
        // Integer fields read with getInt.
        entity.setPsInquiryId(cursor.isNull(offset + 78) ? null : cursor.getLong(offset + 78));
        entity.setInquiryManageThreshold(cursor.isNull(offset + 79) ? null : cursor.getDouble(offset + 79));
        entity.setMobileInquiryDate(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setInquiryFlag(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        entity.setPartQuality(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setPartQualityName(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setReadFlag(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setSupplyBuyFlag(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        entity.setInquiryRemark(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        entity.setMatchType(cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87));
        entity.setOuterPart(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
        entity.setInquiryPartPrice(cursor.isNull(offset + 89) ? null : cursor.getDouble(offset + 89));
        entity.setBrandName(cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90));
        entity.setSvgGroupId(cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91));
        // Last column, offset + 92. A new field would add its setter after this line, reading
        // offset + 93.
        entity.setEvalItemId(cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92));
     }
    
    /**
     * Called after an insert with the row id SQLite reports. It writes that id into the entity and
     * returns it as the key. For example, inserting an entity with a null id into a table whose
     * highest id ever used is 41 normally yields row id 42, and the entity's id becomes 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(EvalPart entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, it is SQLite's rowid itself. The row id
        // returned by the insert is therefore exactly the stored key value.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns the entity's id. It returns null both when the entity itself is null and when the
     * entity has not yet been given an id.
     */
    @Override
    public Long getKey(EvalPart entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity carries an id, whether an insert assigned it or it was set by hand.
     * Unlike getKey, this needs a non-null entity, because it calls getId directly.
     */
    @Override
    public boolean hasKey(EvalPart entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true marks EvalPart objects as changeable by the DAO. This fits
     * updateKeyAfterInsert and the second readEntity, both of which write into an existing entity
     * through its setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
