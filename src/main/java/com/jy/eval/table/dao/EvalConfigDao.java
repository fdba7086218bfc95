/*
 * Maps EvalConfig objects to rows of the SQLite table EVAL_CONFIG and back, as a greenDAO
 * AbstractDao keyed by a Long. One column order runs through the whole class: the Properties
 * ordinals, the column list in createTable, the 1-based bind indices in both bindValues methods
 * and the cursor offsets in both readEntity methods all use it. That order is id first, then 70
 * text columns ending with VIN_NO_CHANGE_FLAG. On write, greenDAO's base class fills a statement
 * through bindValues and then passes the new row id to updateKeyAfterInsert. On read, it calls
 * readKey and readEntity on a cursor positioned at a row. A null field is stored as SQL NULL and
 * read back as null, so every column except the key is optional, and SQLite supplies the key when
 * it is left null.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.EvalConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EVAL_CONFIG".
*/
public class EvalConfigDao extends AbstractDao<EvalConfig, Long> {

    /**
     * Name of the backing table. The SQL strings in createTable and dropTable spell the quoted
     * name out again instead of reading this constant, so a rename has to change all three places
     * together.
     */
    public static final String TABLENAME = "EVAL_CONFIG";

    /**
     * Properties of entity EvalConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, the entity field name, a primary-key flag
         * and a column name. The ordinal is the zero-based column position, so ordinal n is read
         * at cursor offset + n and bound at statement index n + 1. Id is the only entry here whose
         * key flag is true, and it maps to the column _id rather than to an upper-case name like
         * the others.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals 1 through 70 are all String properties over TEXT columns. Each ordinal must
         * equal the column's position in createTable and in readEntity, so inserting a new
         * property in the middle means renumbering every later entry and shifting every bind index
         * and cursor offset after it.
         */
        public final static Property IsWadingFlag = new Property(1, String.class, "isWadingFlag", false, "IS_WADING_FLAG");
        public final static Property IsUserSelfVehicle = new Property(2, String.class, "isUserSelfVehicle", false, "IS_USER_SELF_VEHICLE");
        public final static Property EvalTypeOptFlag = new Property(3, String.class, "evalTypeOptFlag", false, "EVAL_TYPE_OPT_FLAG");
        public final static Property AllLoseLine = new Property(4, String.class, "allLoseLine", false, "ALL_LOSE_LINE");
        public final static Property CommentMode = new Property(5, String.class, "commentMode", false, "COMMENT_MODE");
        public final static Property GsType = new Property(6, String.class, "gsType", false, "GS_TYPE");
        public final static Property IsUseDraviDor = new Property(7, String.class, "isUseDraviDor", false, "IS_USE_DRAVI_DOR");
        public final static Property IsUseOutsideFactory = new Property(8, String.class, "isUseOutsideFactory", false, "IS_USE_OUTSIDE_FACTORY");
        public final static Property OutRepairFlag = new Property(9, String.class, "outRepairFlag", false, "OUT_REPAIR_FLAG");
        /**
         * This holds a ratio, yet it is a String over a TEXT column, and this class neither parses
         * nor validates it. Any string the entity carries is written unchanged.
         */
        public final static Property DraviDorManageRatio = new Property(10, String.class, "draviDorManageRatio", false, "DRAVI_DOR_MANAGE_RATIO");
        public final static Property InsuranceMode = new Property(11, String.class, "insuranceMode", false, "INSURANCE_MODE");
        public final static Property PlateNumOptFlag = new Property(12, String.class, "plateNumOptFlag", false, "PLATE_NUM_OPT_FLAG");
        public final static Property ManageFeeForce = new Property(13, String.class, "manageFeeForce", false, "MANAGE_FEE_FORCE");
        public final static Property IsUsePartDeviceFlag = new Property(14, String.class, "isUsePartDeviceFlag", false, "IS_USE_PART_DEVICE_FLAG");
        public final static Property IsUseJmFlag = new Property(15, String.class, "isUseJmFlag", false, "IS_USE_JM_FLAG");
        public final static Property RiskNewOldFlag = new Property(16, String.class, "riskNewOldFlag", false, "RISK_NEW_OLD_FLAG");
        public final static Property IsUsePartImgLinkFlag = new Property(17, String.class, "isUsePartImgLinkFlag", false, "IS_USE_PART_IMG_LINK_FLAG");
        /**
         * Ordinal 18 is IS_USE_DEFINED_REPAIR_FACTORY_FLAG. Ordinal 34 is the near-identical
         * IS_USE_DEFINED_REPAIR_FACTORY_TYPE_FLAG, a separate column with its own bind index 35.
         * Mixing the two up when editing would swap values between them without any error.
         */
        public final static Property IsUseDefinedRepairFactoryFlag = new Property(18, String.class, "isUseDefinedRepairFactoryFlag", false, "IS_USE_DEFINED_REPAIR_FACTORY_FLAG");
        public final static Property IsShowMultiplePrice = new Property(19, String.class, "isShowMultiplePrice", false, "IS_SHOW_MULTIPLE_PRICE");
        public final static Property PartAppendHourFlag = new Property(20, String.class, "partAppendHourFlag", false, "PART_APPEND_HOUR_FLAG");
        public final static Property HourAppendHourFlag = new Property(21, String.class, "hourAppendHourFlag", false, "HOUR_APPEND_HOUR_FLAG");
        public final static Property HourAppendMateFlag = new Property(22, String.class, "hourAppendMateFlag", false, "HOUR_APPEND_MATE_FLAG");
        public final static Property HidHourRefPrice = new Property(23, String.class, "hidHourRefPrice", false, "HID_HOUR_REF_PRICE");
        public final static Property IsShowPartRefPrice = new Property(24, String.class, "isShowPartRefPrice", false, "IS_SHOW_PART_REF_PRICE");
        public final static Property EvalUseBatchDiscount = new Property(25, String.class, "evalUseBatchDiscount", false, "EVAL_USE_BATCH_DISCOUNT");
        public final static Property IsUseHourDiscount = new Property(26, String.class, "isUseHourDiscount", false, "IS_USE_HOUR_DISCOUNT");
        public final static Property EvalManageRateEditFlag = new Property(27, String.class, "evalManageRateEditFlag", false, "EVAL_MANAGE_RATE_EDIT_FLAG");
        public final static Property SupplierForce = new Property(28, String.class, "supplierForce", false, "SUPPLIER_FORCE");
        /**
         * The column name REPAIR_CONTRL keeps the same spelling as the field and the accessor.
         * QueryBuilder conditions built from this Property use that exact name, so a rename must
         * change the Property, createTable and the entity together.
         */
        public final static Property RepairContrl = new Property(29, String.class, "repairContrl", false, "REPAIR_CONTRL");
        public final static Property IsUseLeRepair = new Property(30, String.class, "isUseLeRepair", false, "IS_USE_LE_REPAIR");
        public final static Property IsUseSystemClickRepairFacFlag = new Property(31, String.class, "isUseSystemClickRepairFacFlag", false, "IS_USE_SYSTEM_CLICK_REPAIR_FAC_FLAG");
        public final static Property RiskMustFillInFlag = new Property(32, String.class, "riskMustFillInFlag", false, "RISK_MUST_FILL_IN_FLAG");
        public final static Property PriceControlFlag = new Property(33, String.class, "priceControlFlag", false, "PRICE_CONTROL_FLAG");
        public final static Property IsUseDefinedRepairFactoryTypeFlag = new Property(34, String.class, "isUseDefinedRepairFactoryTypeFlag", false, "IS_USE_DEFINED_REPAIR_FACTORY_TYPE_FLAG");
        public final static Property IsUsePriceSchemeChange = new Property(35, String.class, "isUsePriceSchemeChange", false, "IS_USE_PRICE_SCHEME_CHANGE");
        public final static Property IsUserPartDiscount = new Property(36, String.class, "isUserPartDiscount", false, "IS_USER_PART_DISCOUNT");
        public final static Property ForceUseVinMatch = new Property(37, String.class, "forceUseVinMatch", false, "FORCE_USE_VIN_MATCH");
        /**
         * The column name is IS_USE_CUST_VINFLAG, with no underscore between VIN and FLAG, while
         * the field is isUseCustVINFlag. createTable uses the same spelling, so queries through
         * this Property still match the stored column. Anyone writing raw SQL must use the column
         * name exactly as given here.
         */
        public final static Property IsUseCustVINFlag = new Property(38, String.class, "isUseCustVINFlag", false, "IS_USE_CUST_VINFLAG");
        public final static Property IsSalvSumFlag = new Property(39, String.class, "isSalvSumFlag", false, "IS_SALV_SUM_FLAG");
        public final static Property SalvSumSelfFlag = new Property(40, String.class, "salvSumSelfFlag", false, "SALV_SUM_SELF_FLAG");
        public final static Property ShowSupplierBacthFlag = new Property(41, String.class, "showSupplierBacthFlag", false, "SHOW_SUPPLIER_BACTH_FLAG");
        public final static Property ShowManageRate = new Property(42, String.class, "showManageRate", false, "SHOW_MANAGE_RATE");
        public final static Property CallCenterWayFlag = new Property(43, String.class, "callCenterWayFlag", false, "CALL_CENTER_WAY_FLAG");
        public final static Property IsInsVehSetLimited = new Property(44, String.class, "isInsVehSetLimited", false, "IS_INS_VEH_SET_LIMITED");
        public final static Property ShowDelPart = new Property(45, String.class, "showDelPart", false, "SHOW_DEL_PART");
        public final static Property NegativePriceFlag = new Property(46, String.class, "negativePriceFlag", false, "NEGATIVE_PRICE_FLAG");
        public final static Property HourPartsComFlag = new Property(47, String.class, "hourPartsComFlag", false, "HOUR_PARTS_COM_FLAG");
        /**
         * Fee and salvage values at ordinals 48 and 49 are kept as text like everything else.
         * Arithmetic or rounding is never applied when they are stored or loaded here.
         */
        public final static Property BatchManagementFee = new Property(48, String.class, "batchManagementFee", false, "BATCH_MANAGEMENT_FEE");
        public final static Property BatchSalvageValue = new Property(49, String.class, "batchSalvageValue", false, "BATCH_SALVAGE_VALUE");
        public final static Property RepairQueryTerm = new Property(50, String.class, "repairQueryTerm", false, "REPAIR_QUERY_TERM");
        public final static Property IsActualPriceUseInsFee = new Property(51, String.class, "isActualPriceUseInsFee", false, "IS_ACTUAL_PRICE_USE_INS_FEE");
        public final static Property SelfPayPriceHidFlag = new Property(52, String.class, "selfPayPriceHidFlag", false, "SELF_PAY_PRICE_HID_FLAG");
        public final static Property IsLossRequired = new Property(53, String.class, "isLossRequired", false, "IS_LOSS_REQUIRED");
        public final static Property IsUseAlllossFlag = new Property(54, String.class, "isUseAlllossFlag", false, "IS_USE_ALLLOSS_FLAG");
        public final static Property IsUseAllLosePart = new Property(55, String.class, "isUseAllLosePart", false, "IS_USE_ALL_LOSE_PART");
        public final static Property IsShowAdjustLoss = new Property(56, String.class, "isShowAdjustLoss", false, "IS_SHOW_ADJUST_LOSS");
        public final static Property IsShieldingPrice = new Property(57, String.class, "isShieldingPrice", false, "IS_SHIELDING_PRICE");
        public final static Property AppType = new Property(58, String.class, "appType", false, "APP_TYPE");
        public final static Property OuterSumFlag = new Property(59, String.class, "outerSumFlag", false, "OUTER_SUM_FLAG");
        public final static Property RecheckFlag = new Property(60, String.class, "recheckFlag", false, "RECHECK_FLAG");
        public final static Property PartTotalInverse = new Property(61, String.class, "partTotalInverse", false, "PART_TOTAL_INVERSE");
        public final static Property RescuefeeSepCal = new Property(62, String.class, "rescuefeeSepCal", false, "RESCUEFEE_SEP_CAL");
        public final static Property IsMaintCost = new Property(63, String.class, "isMaintCost", false, "IS_MAINT_COST");
        /**
         * Because this threshold is stored as TEXT and bound as a string, an SQL comparison built
         * from this Property compares strings rather than numbers. For example, "10" sorts before
         * "9", so range queries on it do not behave numerically.
         */
        public final static Property ManageRateThreshold = new Property(64, String.class, "manageRateThreshold", false, "MANAGE_RATE_THRESHOLD");
        public final static Property ShowQuality = new Property(65, String.class, "showQuality", false, "SHOW_QUALITY");
        public final static Property ShowInquiryPrice = new Property(66, String.class, "showInquiryPrice", false, "SHOW_INQUIRY_PRICE");
        public final static Property SupplyModel = new Property(67, String.class, "supplyModel", false, "SUPPLY_MODEL");
        public final static Property ShowEvalReport = new Property(68, String.class, "showEvalReport", false, "SHOW_EVAL_REPORT");
        public final static Property ShowMaterialExtend = new Property(69, String.class, "showMaterialExtend", false, "SHOW_MATERIAL_EXTEND");
        /**
         * Ordinal 70 is the last entry, giving 71 columns in all. A new column would take ordinal
         * 71, cursor offset + 71 and bind index 72.
         */
        public final static Property VinNoChangeFlag = new Property(70, String.class, "vinNoChangeFlag", false, "VIN_NO_CHANGE_FLAG");
    }


    /**
     * Passes only the DaoConfig to the base class, with no DaoSession. The config supplies the
     * table and statement setup that AbstractDao needs.
     */
    public EvalConfigDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the base class a DaoSession. This class only forwards the session and neither
     * stores nor reads it itself.
     */
    public EvalConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, this yields "IF NOT EXISTS " with a trailing space, so the
        // statement reads CREATE TABLE IF NOT EXISTS "EVAL_CONFIG" (... and does nothing if the
        // table already exists. When it is false, it yields the empty string, and SQLite raises an
        // error if the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order written here is the storage order that every other method indexes into.
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it NULL gets a new id
        // larger than any used before, even after deletions. The other 70 columns are plain TEXT
        // with no NOT NULL and no default, which is why bindValues may leave any of them unbound.
        // Every identifier is wrapped in escaped double quotes.
        db.execSQL("CREATE TABLE " + constraint + "\"EVAL_CONFIG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_WADING_FLAG\" TEXT," + // 1: isWadingFlag
                "\"IS_USER_SELF_VEHICLE\" TEXT," + // 2: isUserSelfVehicle
                "\"EVAL_TYPE_OPT_FLAG\" TEXT," + // 3: evalTypeOptFlag
                "\"ALL_LOSE_LINE\" TEXT," + // 4: allLoseLine
                "\"COMMENT_MODE\" TEXT," + // 5: commentMode
                "\"GS_TYPE\" TEXT," + // 6: gsType
                "\"IS_USE_DRAVI_DOR\" TEXT," + // 7: isUseDraviDor
                "\"IS_USE_OUTSIDE_FACTORY\" TEXT," + // 8: isUseOutsideFactory
                "\"OUT_REPAIR_FLAG\" TEXT," + // 9: outRepairFlag
                "\"DRAVI_DOR_MANAGE_RATIO\" TEXT," + // 10: draviDorManageRatio
                "\"INSURANCE_MODE\" TEXT," + // 11: insuranceMode
                "\"PLATE_NUM_OPT_FLAG\" TEXT," + // 12: plateNumOptFlag
                "\"MANAGE_FEE_FORCE\" TEXT," + // 13: manageFeeForce
                "\"IS_USE_PART_DEVICE_FLAG\" TEXT," + // 14: isUsePartDeviceFlag
                "\"IS_USE_JM_FLAG\" TEXT," + // 15: isUseJmFlag
                "\"RISK_NEW_OLD_FLAG\" TEXT," + // 16: riskNewOldFlag
                "\"IS_USE_PART_IMG_LINK_FLAG\" TEXT," + // 17: isUsePartImgLinkFlag
                "\"IS_USE_DEFINED_REPAIR_FACTORY_FLAG\" TEXT," + // 18: isUseDefinedRepairFactoryFlag
                "\"IS_SHOW_MULTIPLE_PRICE\" TEXT," + // 19: isShowMultiplePrice
                "\"PART_APPEND_HOUR_FLAG\" TEXT," + // 20: partAppendHourFlag
                "\"HOUR_APPEND_HOUR_FLAG\" TEXT," + // 21: hourAppendHourFlag
                "\"HOUR_APPEND_MATE_FLAG\" TEXT," + // 22: hourAppendMateFlag
                "\"HID_HOUR_REF_PRICE\" TEXT," + // 23: hidHourRefPrice
                "\"IS_SHOW_PART_REF_PRICE\" TEXT," + // 24: isShowPartRefPrice
                "\"EVAL_USE_BATCH_DISCOUNT\" TEXT," + // 25: evalUseBatchDiscount
                "\"IS_USE_HOUR_DISCOUNT\" TEXT," + // 26: isUseHourDiscount
                "\"EVAL_MANAGE_RATE_EDIT_FLAG\" TEXT," + // 27: evalManageRateEditFlag
                "\"SUPPLIER_FORCE\" TEXT," + // 28: supplierForce
                "\"REPAIR_CONTRL\" TEXT," + // 29: repairContrl
                "\"IS_USE_LE_REPAIR\" TEXT," + // 30: isUseLeRepair
                "\"IS_USE_SYSTEM_CLICK_REPAIR_FAC_FLAG\" TEXT," + // 31: isUseSystemClickRepairFacFlag
                "\"RISK_MUST_FILL_IN_FLAG\" TEXT," + // 32: riskMustFillInFlag
                "\"PRICE_CONTROL_FLAG\" TEXT," + // 33: priceControlFlag
                "\"IS_USE_DEFINED_REPAIR_FACTORY_TYPE_FLAG\" TEXT," + // 34: isUseDefinedRepairFactoryTypeFlag
                "\"IS_USE_PRICE_SCHEME_CHANGE\" TEXT," + // 35: isUsePriceSchemeChange
                "\"IS_USER_PART_DISCOUNT\" TEXT," + // 36: isUserPartDiscount
                "\"FORCE_USE_VIN_MATCH\" TEXT," + // 37: forceUseVinMatch
                "\"IS_USE_CUST_VINFLAG\" TEXT," + // 38: isUseCustVINFlag
                "\"IS_SALV_SUM_FLAG\" TEXT," + // 39: isSalvSumFlag
                "\"SALV_SUM_SELF_FLAG\" TEXT," + // 40: salvSumSelfFlag
                "\"SHOW_SUPPLIER_BACTH_FLAG\" TEXT," + // 41: showSupplierBacthFlag
                "\"SHOW_MANAGE_RATE\" TEXT," + // 42: showManageRate
                "\"CALL_CENTER_WAY_FLAG\" TEXT," + // 43: callCenterWayFlag
                "\"IS_INS_VEH_SET_LIMITED\" TEXT," + // 44: isInsVehSetLimited
                "\"SHOW_DEL_PART\" TEXT," + // 45: showDelPart
                "\"NEGATIVE_PRICE_FLAG\" TEXT," + // 46: negativePriceFlag
                "\"HOUR_PARTS_COM_FLAG\" TEXT," + // 47: hourPartsComFlag
                "\"BATCH_MANAGEMENT_FEE\" TEXT," + // 48: batchManagementFee
                "\"BATCH_SALVAGE_VALUE\" TEXT," + // 49: batchSalvageValue
                "\"REPAIR_QUERY_TERM\" TEXT," + // 50: repairQueryTerm
                "\"IS_ACTUAL_PRICE_USE_INS_FEE\" TEXT," + // 51: isActualPriceUseInsFee
                "\"SELF_PAY_PRICE_HID_FLAG\" TEXT," + // 52: selfPayPriceHidFlag
                "\"IS_LOSS_REQUIRED\" TEXT," + // 53: isLossRequired
                "\"IS_USE_ALLLOSS_FLAG\" TEXT," + // 54: isUseAlllossFlag
                "\"IS_USE_ALL_LOSE_PART\" TEXT," + // 55: isUseAllLosePart
                "\"IS_SHOW_ADJUST_LOSS\" TEXT," + // 56: isShowAdjustLoss
                "\"IS_SHIELDING_PRICE\" TEXT," + // 57: isShieldingPrice
                "\"APP_TYPE\" TEXT," + // 58: appType
                "\"OUTER_SUM_FLAG\" TEXT," + // 59: outerSumFlag
                "\"RECHECK_FLAG\" TEXT," + // 60: recheckFlag
                "\"PART_TOTAL_INVERSE\" TEXT," + // 61: partTotalInverse
                "\"RESCUEFEE_SEP_CAL\" TEXT," + // 62: rescuefeeSepCal
                "\"IS_MAINT_COST\" TEXT," + // 63: isMaintCost
                "\"MANAGE_RATE_THRESHOLD\" TEXT," + // 64: manageRateThreshold
                "\"SHOW_QUALITY\" TEXT," + // 65: showQuality
                "\"SHOW_INQUIRY_PRICE\" TEXT," + // 66: showInquiryPrice
                "\"SUPPLY_MODEL\" TEXT," + // 67: supplyModel
                "\"SHOW_EVAL_REPORT\" TEXT," + // 68: showEvalReport
                "\"SHOW_MATERIAL_EXTEND\" TEXT," + // 69: showMaterialExtend
                "\"VIN_NO_CHANGE_FLAG\" TEXT);"); // 70: vinNoChangeFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, the SQL is DROP TABLE IF EXISTS "EVAL_CONFIG", which does nothing
        // if the table is absent. When it is false, SQLite raises an error in that case. In both
        // cases, every stored configuration row is discarded along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVAL_CONFIG\"";
        // The statement runs directly with no bound parameters. The only part that depends on the
        // caller is the ifExists choice made above.
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement for an insert or update. The bind index is the property
     * ordinal plus one because SQLite parameters start at 1. For example, forceUseVinMatch has
     * ordinal 37 and binds at index 38, and vinNoChangeFlag has ordinal 70 and binds at index 71.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EvalConfig entity) {
        // Clearing first matters because the same statement object can be reused across entities.
        // Without it, a field that is null now would keep the value bound for the previous entity
        // instead of being written as NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, so the key column receives NULL, and on insert SQLite picks
        // the next AUTOINCREMENT value. A non-null id is bound, so the row is written under that
        // exact key.
        Long id = entity.getId();
        if (id != null) {
            // bindLong takes a primitive long, so the Long is unboxed here. The null check above
            // is what keeps that unboxing from throwing.
            stmt.bindLong(1, id);
        }
 
        // Every text field follows the same pattern: a null value skips binding and ends up as SQL
        // NULL, while an empty string is bound and stored as empty TEXT. Null and empty therefore
        // stay distinct after a round trip through readEntity.
        String isWadingFlag = entity.getIsWadingFlag();
        if (isWadingFlag != null) {
            // Index 2 is IS_WADING_FLAG, the first TEXT column after _id in createTable.
            stmt.bindString(2, isWadingFlag);
        }
 
        String isUserSelfVehicle = entity.getIsUserSelfVehicle();
        if (isUserSelfVehicle != null) {
            stmt.bindString(3, isUserSelfVehicle);
        }
 
        String evalTypeOptFlag = entity.getEvalTypeOptFlag();
        if (evalTypeOptFlag != null) {
            stmt.bindString(4, evalTypeOptFlag);
        }
 
        String allLoseLine = entity.getAllLoseLine();
        if (allLoseLine != null) {
            stmt.bindString(5, allLoseLine);
        }
 
        String commentMode = entity.getCommentMode();
        if (commentMode != null) {
            stmt.bindString(6, commentMode);
        }
 
        String gsType = entity.getGsType();
        if (gsType != null) {
            stmt.bindString(7, gsType);
        }
 
        String isUseDraviDor = entity.getIsUseDraviDor();
        if (isUseDraviDor != null) {
            stmt.bindString(8, isUseDraviDor);
        }
 
        String isUseOutsideFactory = entity.getIsUseOutsideFactory();
        if (isUseOutsideFactory != null) {
            stmt.bindString(9, isUseOutsideFactory);
        }
 
        String outRepairFlag = entity.getOutRepairFlag();
        if (outRepairFlag != null) {
            stmt.bindString(10, outRepairFlag);
        }
 
        // Each index must appear exactly once. If two fields shared one, the later bind would
        // replace the earlier value and another column would silently be stored as NULL.
        String draviDorManageRatio = entity.getDraviDorManageRatio();
        if (draviDorManageRatio != null) {
            stmt.bindString(11, draviDorManageRatio);
        }
 
        String insuranceMode = entity.getInsuranceMode();
        if (insuranceMode != null) {
            stmt.bindString(12, insuranceMode);
        }
 
        String plateNumOptFlag = entity.getPlateNumOptFlag();
        if (plateNumOptFlag != null) {
            stmt.bindString(13, plateNumOptFlag);
        }
 
        String manageFeeForce = entity.getManageFeeForce();
        if (manageFeeForce != null) {
            stmt.bindString(14, manageFeeForce);
        }
 
        String isUsePartDeviceFlag = entity.getIsUsePartDeviceFlag();
        if (isUsePartDeviceFlag != null) {
            stmt.bindString(15, isUsePartDeviceFlag);
        }
 
        String isUseJmFlag = entity.getIsUseJmFlag();
        if (isUseJmFlag != null) {
            stmt.bindString(16, isUseJmFlag);
        }
 
        String riskNewOldFlag = entity.getRiskNewOldFlag();
        if (riskNewOldFlag != null) {
            stmt.bindString(17, riskNewOldFlag);
        }
 
        String isUsePartImgLinkFlag = entity.getIsUsePartImgLinkFlag();
        if (isUsePartImgLinkFlag != null) {
            stmt.bindString(18, isUsePartImgLinkFlag);
        }
 
        String isUseDefinedRepairFactoryFlag = entity.getIsUseDefinedRepairFactoryFlag();
        if (isUseDefinedRepairFactoryFlag != null) {
            stmt.bindString(19, isUseDefinedRepairFactoryFlag);
        }
 
        String isShowMultiplePrice = entity.getIsShowMultiplePrice();
        if (isShowMultiplePrice != null) {
            stmt.bindString(20, isShowMultiplePrice);
        }
 
        String partAppendHourFlag = entity.getPartAppendHourFlag();
        if (partAppendHourFlag != null) {
            stmt.bindString(21, partAppendHourFlag);
        }
 
        String hourAppendHourFlag = entity.getHourAppendHourFlag();
        if (hourAppendHourFlag != null) {
            stmt.bindString(22, hourAppendHourFlag);
        }
 
        String hourAppendMateFlag = entity.getHourAppendMateFlag();
        if (hourAppendMateFlag != null) {
            stmt.bindString(23, hourAppendMateFlag);
        }
 
        String hidHourRefPrice = entity.getHidHourRefPrice();
        if (hidHourRefPrice != null) {
            stmt.bindString(24, hidHourRefPrice);
        }
 
        String isShowPartRefPrice = entity.getIsShowPartRefPrice();
        if (isShowPartRefPrice != null) {
            stmt.bindString(25, isShowPartRefPrice);
        }
 
        String evalUseBatchDiscount = entity.getEvalUseBatchDiscount();
        if (evalUseBatchDiscount != null) {
            stmt.bindString(26, evalUseBatchDiscount);
        }
 
        String isUseHourDiscount = entity.getIsUseHourDiscount();
        if (isUseHourDiscount != null) {
            stmt.bindString(27, isUseHourDiscount);
        }
 
        String evalManageRateEditFlag = entity.getEvalManageRateEditFlag();
        if (evalManageRateEditFlag != null) {
            stmt.bindString(28, evalManageRateEditFlag);
        }
 
        String supplierForce = entity.getSupplierForce();
        if (supplierForce != null) {
            stmt.bindString(29, supplierForce);
        }
 
        String repairContrl = entity.getRepairContrl();
        if (repairContrl != null) {
            stmt.bindString(30, repairContrl);
        }
 
        String isUseLeRepair = entity.getIsUseLeRepair();
        if (isUseLeRepair != null) {
            stmt.bindString(31, isUseLeRepair);
        }
 
        String isUseSystemClickRepairFacFlag = entity.getIsUseSystemClickRepairFacFlag();
        if (isUseSystemClickRepairFacFlag != null) {
            stmt.bindString(32, isUseSystemClickRepairFacFlag);
        }
 
        String riskMustFillInFlag = entity.getRiskMustFillInFlag();
        if (riskMustFillInFlag != null) {
            stmt.bindString(33, riskMustFillInFlag);
        }
 
        String priceControlFlag = entity.getPriceControlFlag();
        if (priceControlFlag != null) {
            stmt.bindString(34, priceControlFlag);
        }
 
        String isUseDefinedRepairFactoryTypeFlag = entity.getIsUseDefinedRepairFactoryTypeFlag();
        if (isUseDefinedRepairFactoryTypeFlag != null) {
            stmt.bindString(35, isUseDefinedRepairFactoryTypeFlag);
        }
 
        String isUsePriceSchemeChange = entity.getIsUsePriceSchemeChange();
        if (isUsePriceSchemeChange != null) {
            stmt.bindString(36, isUsePriceSchemeChange);
        }
 
        String isUserPartDiscount = entity.getIsUserPartDiscount();
        if (isUserPartDiscount != null) {
            stmt.bindString(37, isUserPartDiscount);
        }
 
        String forceUseVinMatch = entity.getForceUseVinMatch();
        if (forceUseVinMatch != null) {
            stmt.bindString(38, forceUseVinMatch);
        }
 
        // Bound at 39 for ordinal 38. Although the getter capitalises VIN, the value lands in the
        // column IS_USE_CUST_VINFLAG.
        String isUseCustVINFlag = entity.getIsUseCustVINFlag();
        if (isUseCustVINFlag != null) {
            stmt.bindString(39, isUseCustVINFlag);
        }
 
        String isSalvSumFlag = entity.getIsSalvSumFlag();
        if (isSalvSumFlag != null) {
            stmt.bindString(40, isSalvSumFlag);
        }
 
        String salvSumSelfFlag = entity.getSalvSumSelfFlag();
        if (salvSumSelfFlag != null) {
            stmt.bindString(41, salvSumSelfFlag);
        }
 
        String showSupplierBacthFlag = entity.getShowSupplierBacthFlag();
        if (showSupplierBacthFlag != null) {
            stmt.bindString(42, showSupplierBacthFlag);
        }
 
        String showManageRate = entity.getShowManageRate();
        if (showManageRate != null) {
            stmt.bindString(43, showManageRate);
        }
 
        String callCenterWayFlag = entity.getCallCenterWayFlag();
        if (callCenterWayFlag != null) {
            stmt.bindString(44, callCenterWayFlag);
        }
 
        String isInsVehSetLimited = entity.getIsInsVehSetLimited();
        if (isInsVehSetLimited != null) {
            stmt.bindString(45, isInsVehSetLimited);
        }
 
        String showDelPart = entity.getShowDelPart();
        if (showDelPart != null) {
            stmt.bindString(46, showDelPart);
        }
 
        String negativePriceFlag = entity.getNegativePriceFlag();
        if (negativePriceFlag != null) {
            stmt.bindString(47, negativePriceFlag);
        }
 
        String hourPartsComFlag = entity.getHourPartsComFlag();
        if (hourPartsComFlag != null) {
            stmt.bindString(48, hourPartsComFlag);
        }
 
        // The fee string is bound exactly as the entity holds it. No numeric formatting or
        // validation happens before it reaches the TEXT column.
        String batchManagementFee = entity.getBatchManagementFee();
        if (batchManagementFee != null) {
            stmt.bindString(49, batchManagementFee);
        }
 
        String batchSalvageValue = entity.getBatchSalvageValue();
        if (batchSalvageValue != null) {
            stmt.bindString(50, batchSalvageValue);
        }
 
        String repairQueryTerm = entity.getRepairQueryTerm();
        if (repairQueryTerm != null) {
            stmt.bindString(51, repairQueryTerm);
        }
 
        String isActualPriceUseInsFee = entity.getIsActualPriceUseInsFee();
        if (isActualPriceUseInsFee != null) {
            stmt.bindString(52, isActualPriceUseInsFee);
        }
 
        String selfPayPriceHidFlag = entity.getSelfPayPriceHidFlag();
        if (selfPayPriceHidFlag != null) {
            stmt.bindString(53, selfPayPriceHidFlag);
        }
 
        String isLossRequired = entity.getIsLossRequired();
        if (isLossRequired != null) {
            stmt.bindString(54, isLossRequired);
        }
 
        String isUseAlllossFlag = entity.getIsUseAlllossFlag();
        if (isUseAlllossFlag != null) {
            stmt.bindString(55, isUseAlllossFlag);
        }
 
        String isUseAllLosePart = entity.getIsUseAllLosePart();
        if (isUseAllLosePart != null) {
            stmt.bindString(56, isUseAllLosePart);
        }
 
        String isShowAdjustLoss = entity.getIsShowAdjustLoss();
        if (isShowAdjustLoss != null) {
            stmt.bindString(57, isShowAdjustLoss);
        }
 
        String isShieldingPrice = entity.getIsShieldingPrice();
        if (isShieldingPrice != null) {
            stmt.bindString(58, isShieldingPrice);
        }
 
        String appType = entity.getAppType();
        if (appType != null) {
            stmt.bindString(59, appType);
        }
 
        String outerSumFlag = entity.getOuterSumFlag();
        if (outerSumFlag != null) {
            stmt.bindString(60, outerSumFlag);
        }
 
        String recheckFlag = entity.getRecheckFlag();
        if (recheckFlag != null) {
            stmt.bindString(61, recheckFlag);
        }
 
        String partTotalInverse = entity.getPartTotalInverse();
        if (partTotalInverse != null) {
            stmt.bindString(62, partTotalInverse);
        }
 
        String rescuefeeSepCal = entity.getRescuefeeSepCal();
        if (rescuefeeSepCal != null) {
            stmt.bindString(63, rescuefeeSepCal);
        }
 
        String isMaintCost = entity.getIsMaintCost();
        if (isMaintCost != null) {
            stmt.bindString(64, isMaintCost);
        }
 
        String manageRateThreshold = entity.getManageRateThreshold();
        if (manageRateThreshold != null) {
            stmt.bindString(65, manageRateThreshold);
        }
 
        String showQuality = entity.getShowQuality();
        if (showQuality != null) {
            stmt.bindString(66, showQuality);
        }
 
        String showInquiryPrice = entity.getShowInquiryPrice();
        if (showInquiryPrice != null) {
            stmt.bindString(67, showInquiryPrice);
        }
 
        String supplyModel = entity.getSupplyModel();
        if (supplyModel != null) {
            stmt.bindString(68, supplyModel);
        }
 
        String showEvalReport = entity.getShowEvalReport();
        if (showEvalReport != null) {
            stmt.bindString(69, showEvalReport);
        }
 
        String showMaterialExtend = entity.getShowMaterialExtend();
        if (showMaterialExtend != null) {
            stmt.bindString(70, showMaterialExtend);
        }
 
        // Index 71 is the last parameter and matches the 71 columns in createTable (id plus 70
        // text columns). A new column would use index 72 both here and in the SQLiteStatement
        // overload below.
        String vinNoChangeFlag = entity.getVinNoChangeFlag();
        if (vinNoChangeFlag != null) {
            stmt.bindString(71, vinNoChangeFlag);
        }
    }

    /**
     * Performs the same binding against Android's SQLiteStatement directly. greenDAO's base class
     * uses this overload when the underlying statement is a SQLiteStatement and the other one
     * otherwise. The two bodies must stay identical in indices and null handling, or rows would
     * differ depending on which path wrote them.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EvalConfig entity) {
        // Cleared for the same reason as in the other overload: without this, a field that is null
        // now would keep the binding left by the previous entity.
        stmt.clearBindings();
 
        // The key is handled as in the DatabaseStatement overload. A non-null Long is bound at
        // index 1, and a null leaves the column NULL so that SQLite assigns the id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String isWadingFlag = entity.getIsWadingFlag();
        if (isWadingFlag != null) {
            stmt.bindString(2, isWadingFlag);
        }
 
        String isUserSelfVehicle = entity.getIsUserSelfVehicle();
        if (isUserSelfVehicle != null) {
            stmt.bindString(3, isUserSelfVehicle);
        }
 
        String evalTypeOptFlag = entity.getEvalTypeOptFlag();
        if (evalTypeOptFlag != null) {
            stmt.bindString(4, evalTypeOptFlag);
        }
 
        String allLoseLine = entity.getAllLoseLine();
        if (allLoseLine != null) {
            stmt.bindString(5, allLoseLine);
        }
 
        String commentMode = entity.getCommentMode();
        if (commentMode != null) {
            stmt.bindString(6, commentMode);
        }
 
        String gsType = entity.getGsType();
        if (gsType != null) {
            stmt.bindString(7, gsType);
        }
 
        String isUseDraviDor = entity.getIsUseDraviDor();
        if (isUseDraviDor != null) {
            stmt.bindString(8, isUseDraviDor);
        }
 
        String isUseOutsideFactory = entity.getIsUseOutsideFactory();
        if (isUseOutsideFactory != null) {
            stmt.bindString(9, isUseOutsideFactory);
        }
 
        String outRepairFlag = entity.getOutRepairFlag();
        if (outRepairFlag != null) {
            stmt.bindString(10, outRepairFlag);
        }
 
        // DRAVI_DOR_MANAGE_RATIO binds at 11 here, the same as in the other overload. Both methods
        // have to move in step whenever a column is added or reordered.
        String draviDorManageRatio = entity.getDraviDorManageRatio();
        if (draviDorManageRatio != null) {
            stmt.bindString(11, draviDorManageRatio);
        }
 
        String insuranceMode = entity.getInsuranceMode();
        if (insuranceMode != null) {
            stmt.bindString(12, insuranceMode);
        }
 
        String plateNumOptFlag = entity.getPlateNumOptFlag();
        if (plateNumOptFlag != null) {
            stmt.bindString(13, plateNumOptFlag);
        }
 
        String manageFeeForce = entity.getManageFeeForce();
        if (manageFeeForce != null) {
            stmt.bindString(14, manageFeeForce);
        }
 
        String isUsePartDeviceFlag = entity.getIsUsePartDeviceFlag();
        if (isUsePartDeviceFlag != null) {
            stmt.bindString(15, isUsePartDeviceFlag);
        }
 
        String isUseJmFlag = entity.getIsUseJmFlag();
        if (isUseJmFlag != null) {
            stmt.bindString(16, isUseJmFlag);
        }
 
        String riskNewOldFlag = entity.getRiskNewOldFlag();
        if (riskNewOldFlag != null) {
            stmt.bindString(17, riskNewOldFlag);
        }
 
        String isUsePartImgLinkFlag = entity.getIsUsePartImgLinkFlag();
        if (isUsePartImgLinkFlag != null) {
            stmt.bindString(18, isUsePartImgLinkFlag);
        }
 
        String isUseDefinedRepairFactoryFlag = entity.getIsUseDefinedRepairFactoryFlag();
        if (isUseDefinedRepairFactoryFlag != null) {
            stmt.bindString(19, isUseDefinedRepairFactoryFlag);
        }
 
        String isShowMultiplePrice = entity.getIsShowMultiplePrice();
        if (isShowMultiplePrice != null) {
            stmt.bindString(20, isShowMultiplePrice);
        }
 
        String partAppendHourFlag = entity.getPartAppendHourFlag();
        if (partAppendHourFlag != null) {
            stmt.bindString(21, partAppendHourFlag);
        }
 
        String hourAppendHourFlag = entity.getHourAppendHourFlag();
        if (hourAppendHourFlag != null) {
            stmt.bindString(22, hourAppendHourFlag);
        }
 
        String hourAppendMateFlag = entity.getHourAppendMateFlag();
        if (hourAppendMateFlag != null) {
            stmt.bindString(23, hourAppendMateFlag);
        }
 
        String hidHourRefPrice = entity.getHidHourRefPrice();
        if (hidHourRefPrice != null) {
            stmt.bindString(24, hidHourRefPrice);
        }
 
        String isShowPartRefPrice = entity.getIsShowPartRefPrice();
        if (isShowPartRefPrice != null) {
            stmt.bindString(25, isShowPartRefPrice);
        }
 
        String evalUseBatchDiscount = entity.getEvalUseBatchDiscount();
        if (evalUseBatchDiscount != null) {
            stmt.bindString(26, evalUseBatchDiscount);
        }
 
        String isUseHourDiscount = entity.getIsUseHourDiscount();
        if (isUseHourDiscount != null) {
            stmt.bindString(27, isUseHourDiscount);
        }
 
        String evalManageRateEditFlag = entity.getEvalManageRateEditFlag();
        if (evalManageRateEditFlag != null) {
            stmt.bindString(28, evalManageRateEditFlag);
        }
 
        String supplierForce = entity.getSupplierForce();
        if (supplierForce != null) {
            stmt.bindString(29, supplierForce);
        }
 
        String repairContrl = entity.getRepairContrl();
        if (repairContrl != null) {
            stmt.bindString(30, repairContrl);
        }
 
        String isUseLeRepair = entity.getIsUseLeRepair();
        if (isUseLeRepair != null) {
            stmt.bindString(31, isUseLeRepair);
        }
 
        String isUseSystemClickRepairFacFlag = entity.getIsUseSystemClickRepairFacFlag();
        if (isUseSystemClickRepairFacFlag != null) {
            stmt.bindString(32, isUseSystemClickRepairFacFlag);
        }
 
        String riskMustFillInFlag = entity.getRiskMustFillInFlag();
        if (riskMustFillInFlag != null) {
            stmt.bindString(33, riskMustFillInFlag);
        }
 
        String priceControlFlag = entity.getPriceControlFlag();
        if (priceControlFlag != null) {
            stmt.bindString(34, priceControlFlag);
        }
 
        String isUseDefinedRepairFactoryTypeFlag = entity.getIsUseDefinedRepairFactoryTypeFlag();
        if (isUseDefinedRepairFactoryTypeFlag != null) {
            stmt.bindString(35, isUseDefinedRepairFactoryTypeFlag);
        }
 
        String isUsePriceSchemeChange = entity.getIsUsePriceSchemeChange();
        if (isUsePriceSchemeChange != null) {
            stmt.bindString(36, isUsePriceSchemeChange);
        }
 
        String isUserPartDiscount = entity.getIsUserPartDiscount();
        if (isUserPartDiscount != null) {
            stmt.bindString(37, isUserPartDiscount);
        }
 
        String forceUseVinMatch = entity.getForceUseVinMatch();
        if (forceUseVinMatch != null) {
            stmt.bindString(38, forceUseVinMatch);
        }
 
        // Index 39, the IS_USE_CUST_VINFLAG column, is the same slot used for this field in the
        // DatabaseStatement overload.
        String isUseCustVINFlag = entity.getIsUseCustVINFlag();
        if (isUseCustVINFlag != null) {
            stmt.bindString(39, isUseCustVINFlag);
        }
 
        String isSalvSumFlag = entity.getIsSalvSumFlag();
        if (isSalvSumFlag != null) {
            stmt.bindString(40, isSalvSumFlag);
        }
 
        String salvSumSelfFlag = entity.getSalvSumSelfFlag();
        if (salvSumSelfFlag != null) {
            stmt.bindString(41, salvSumSelfFlag);
        }
 
        String showSupplierBacthFlag = entity.getShowSupplierBacthFlag();
        if (showSupplierBacthFlag != null) {
            stmt.bindString(42, showSupplierBacthFlag);
        }
 
        String showManageRate = entity.getShowManageRate();
        if (showManageRate != null) {
            stmt.bindString(43, showManageRate);
        }
 
        String callCenterWayFlag = entity.getCallCenterWayFlag();
        if (callCenterWayFlag != null) {
            stmt.bindString(44, callCenterWayFlag);
        }
 
        String isInsVehSetLimited = entity.getIsInsVehSetLimited();
        if (isInsVehSetLimited != null) {
            stmt.bindString(45, isInsVehSetLimited);
        }
 
        String showDelPart = entity.getShowDelPart();
        if (showDelPart != null) {
            stmt.bindString(46, showDelPart);
        }
 
        String negativePriceFlag = entity.getNegativePriceFlag();
        if (negativePriceFlag != null) {
            stmt.bindString(47, negativePriceFlag);
        }
 
        String hourPartsComFlag = entity.getHourPartsComFlag();
        if (hourPartsComFlag != null) {
            stmt.bindString(48, hourPartsComFlag);
        }
 
        String batchManagementFee = entity.getBatchManagementFee();
        if (batchManagementFee != null) {
            stmt.bindString(49, batchManagementFee);
        }
 
        // Index 50 for BATCH_SALVAGE_VALUE (ordinal 49). The value is bound as text with no
        // conversion, as in the other overload.
        String batchSalvageValue = entity.getBatchSalvageValue();
        if (batchSalvageValue != null) {
            stmt.bindString(50, batchSalvageValue);
        }
 
        String repairQueryTerm = entity.getRepairQueryTerm();
        if (repairQueryTerm != null) {
            stmt.bindString(51, repairQueryTerm);
        }
 
        String isActualPriceUseInsFee = entity.getIsActualPriceUseInsFee();
        if (isActualPriceUseInsFee != null) {
            stmt.bindString(52, isActualPriceUseInsFee);
        }
 
        String selfPayPriceHidFlag = entity.getSelfPayPriceHidFlag();
        if (selfPayPriceHidFlag != null) {
            stmt.bindString(53, selfPayPriceHidFlag);
        }
 
        String isLossRequired = entity.getIsLossRequired();
        if (isLossRequired != null) {
            stmt.bindString(54, isLossRequired);
        }
 
        String isUseAlllossFlag = entity.getIsUseAlllossFlag();
        if (isUseAlllossFlag != null) {
            stmt.bindString(55, isUseAlllossFlag);
        }
 
        String isUseAllLosePart = entity.getIsUseAllLosePart();
        if (isUseAllLosePart != null) {
            stmt.bindString(56, isUseAllLosePart);
        }
 
        String isShowAdjustLoss = entity.getIsShowAdjustLoss();
        if (isShowAdjustLoss != null) {
            stmt.bindString(57, isShowAdjustLoss);
        }
 
        String isShieldingPrice = entity.getIsShieldingPrice();
        if (isShieldingPrice != null) {
            stmt.bindString(58, isShieldingPrice);
        }
 
        String appType = entity.getAppType();
        if (appType != null) {
            stmt.bindString(59, appType);
        }
 
        String outerSumFlag = entity.getOuterSumFlag();
        if (outerSumFlag != null) {
            stmt.bindString(60, outerSumFlag);
        }
 
        String recheckFlag = entity.getRecheckFlag();
        if (recheckFlag != null) {
            stmt.bindString(61, recheckFlag);
        }
 
        String partTotalInverse = entity.getPartTotalInverse();
        if (partTotalInverse != null) {
            stmt.bindString(62, partTotalInverse);
        }
 
        String rescuefeeSepCal = entity.getRescuefeeSepCal();
        if (rescuefeeSepCal != null) {
            stmt.bindString(63, rescuefeeSepCal);
        }
 
        String isMaintCost = entity.getIsMaintCost();
        if (isMaintCost != null) {
            stmt.bindString(64, isMaintCost);
        }
 
        String manageRateThreshold = entity.getManageRateThreshold();
        if (manageRateThreshold != null) {
            stmt.bindString(65, manageRateThreshold);
        }
 
        String showQuality = entity.getShowQuality();
        if (showQuality != null) {
            stmt.bindString(66, showQuality);
        }
 
        String showInquiryPrice = entity.getShowInquiryPrice();
        if (showInquiryPrice != null) {
            stmt.bindString(67, showInquiryPrice);
        }
 
        String supplyModel = entity.getSupplyModel();
        if (supplyModel != null) {
            stmt.bindString(68, supplyModel);
        }
 
        String showEvalReport = entity.getShowEvalReport();
        if (showEvalReport != null) {
            stmt.bindString(69, showEvalReport);
        }
 
        String showMaterialExtend = entity.getShowMaterialExtend();
        if (showMaterialExtend != null) {
            stmt.bindString(70, showMaterialExtend);
        }
 
        // The final bind at 71 closes the parameter list. If a field were left out here but kept
        // in the other overload, rows written through this path would store NULL for it.
        String vinNoChangeFlag = entity.getVinNoChangeFlag();
        if (vinNoChangeFlag != null) {
            stmt.bindString(71, vinNoChangeFlag);
        }
    }

    /**
     * Reads only the key column, so greenDAO can find an entity by id without building it. The
     * isNull check makes a NULL _id come back as null instead of whatever getLong returns for a
     * NULL value.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is the same column that both readEntity methods use for the id, so readKey
        // and readEntity agree on where the key sits.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new EvalConfig from the cursor's current row, reading column offset + n for
     * property ordinal n. The offset lets these columns start later in a wider row: with offset 3,
     * id is read from column 3 and vinNoChangeFlag from column 73. The constructor receives all 71
     * values by position in ordinal order. Since every non-key argument is a String, a change in
     * the constructor's parameter order would put values into the wrong fields with no compile
     * error.
     */
    @Override
    public EvalConfig readEntity(Cursor cursor, int offset) {
        // Each argument checks isNull before reading. A SQL NULL therefore becomes Java null, and
        // a stored empty string comes back as "". This mirrors the null handling in bindValues.
        EvalConfig entity = new EvalConfig( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // isWadingFlag
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // isUserSelfVehicle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // evalTypeOptFlag
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // allLoseLine
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // commentMode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // gsType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // isUseDraviDor
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // isUseOutsideFactory
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // outRepairFlag
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // draviDorManageRatio
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // insuranceMode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // plateNumOptFlag
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // manageFeeForce
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // isUsePartDeviceFlag
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // isUseJmFlag
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // riskNewOldFlag
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // isUsePartImgLinkFlag
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // isUseDefinedRepairFactoryFlag
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // isShowMultiplePrice
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // partAppendHourFlag
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // hourAppendHourFlag
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // hourAppendMateFlag
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // hidHourRefPrice
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // isShowPartRefPrice
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // evalUseBatchDiscount
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // isUseHourDiscount
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // evalManageRateEditFlag
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // supplierForce
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // repairContrl
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // isUseLeRepair
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // isUseSystemClickRepairFacFlag
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // riskMustFillInFlag
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // priceControlFlag
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // isUseDefinedRepairFactoryTypeFlag
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // isUsePriceSchemeChange
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // isUserPartDiscount
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // forceUseVinMatch
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // isUseCustVINFlag
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // isSalvSumFlag
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // salvSumSelfFlag
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // showSupplierBacthFlag
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // showManageRate
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // callCenterWayFlag
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // isInsVehSetLimited
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // showDelPart
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // negativePriceFlag
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // hourPartsComFlag
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // batchManagementFee
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // batchSalvageValue
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // repairQueryTerm
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // isActualPriceUseInsFee
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // selfPayPriceHidFlag
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // isLossRequired
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // isUseAlllossFlag
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // isUseAllLosePart
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // isShowAdjustLoss
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // isShieldingPrice
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // appType
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // outerSumFlag
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // recheckFlag
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // partTotalInverse
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // rescuefeeSepCal
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // isMaintCost
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // manageRateThreshold
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // showQuality
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // showInquiryPrice
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // supplyModel
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // showEvalReport
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // showMaterialExtend
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70) // vinNoChangeFlag
        );
        // Returns a freshly built object. The overload below fills an existing instance instead of
        // allocating one.
        return entity;
    }

    /**
     * Refreshes an existing entity in place from the current row, using the same offsets as the
     * constructor form; for example, setShowQuality reads offset + 65. Every field is overwritten,
     * so a NULL column clears whatever value the entity held before instead of leaving it in
     * place.
     */
    @Override
    public void readEntity(Cursor cursor, EvalConfig entity, int offset) {
        // The id is reassigned as well, so after this call the entity's key is whatever the row
        // holds at offset + 0, including null if that column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsWadingFlag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsUserSelfVehicle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEvalTypeOptFlag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAllLoseLine(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCommentMode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGsType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsUseDraviDor(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsUseOutsideFactory(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOutRepairFlag(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDraviDorManageRatio(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setInsuranceMode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPlateNumOptFlag(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setManageFeeForce(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsUsePartDeviceFlag(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsUseJmFlag(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRiskNewOldFlag(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIsUsePartImgLinkFlag(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIsUseDefinedRepairFactoryFlag(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIsShowMultiplePrice(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPartAppendHourFlag(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setHourAppendHourFlag(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setHourAppendMateFlag(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setHidHourRefPrice(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIsShowPartRefPrice(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setEvalUseBatchDiscount(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setIsUseHourDiscount(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setEvalManageRateEditFlag(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setSupplierForce(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setRepairContrl(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setIsUseLeRepair(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setIsUseSystemClickRepairFacFlag(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setRiskMustFillInFlag(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setPriceControlFlag(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setIsUseDefinedRepairFactoryTypeFlag(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setIsUsePriceSchemeChange(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setIsUserPartDiscount(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setForceUseVinMatch(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        // Reads offset + 38, the IS_USE_CUST_VINFLAG column, which matches ordinal 38 in
        // Properties and bind index 39.
        entity.setIsUseCustVINFlag(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setIsSalvSumFlag(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setSalvSumSelfFlag(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setShowSupplierBacthFlag(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setShowManageRate(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setCallCenterWayFlag(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setIsInsVehSetLimited(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setShowDelPart(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setNegativePriceFlag(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setHourPartsComFlag(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        // BATCH_MANAGEMENT_FEE at offset + 48 is copied back as the raw string that was stored,
        // with no numeric conversion.
        entity.setBatchManagementFee(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setBatchSalvageValue(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setRepairQueryTerm(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setIsActualPriceUseInsFee(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setSelfPayPriceHidFlag(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setIsLossRequired(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setIsUseAlllossFlag(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setIsUseAllLosePart(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setIsShowAdjustLoss(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setIsShieldingPrice(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setAppType(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setOuterSumFlag(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setRecheckFlag(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setPartTotalInverse(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setRescuefeeSepCal(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setIsMaintCost(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setManageRateThreshold(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setShowQuality(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setShowInquiryPrice(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setSupplyModel(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setShowEvalReport(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setShowMaterialExtend(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        // This is the last column, at offset + 70, so the cursor must provide at least offset + 71
        // columns for this call to read every field.
        entity.setVinNoChangeFlag(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
     }
    
    /**
     * Receives SQLite's new row id after an insert and writes it into the entity, so an entity
     * inserted with a null id now carries its assigned key. For an INTEGER PRIMARY KEY the row id
     * equals the key, so an insert with an explicit id of 42 yields rowId 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(EvalConfig entity, long rowId) {
        // After this call, hasKey returns true for the entity, and later updates through the DAO
        // address the row by this id.
        entity.setId(rowId);
        // rowId is a primitive long that is boxed on return, so this method never returns null
        // even though its declared type allows it.
        return rowId;
    }

    /**
     * Gives greenDAO the identity used to look up and update an entity. It returns null both for a
     * null entity and for an entity that has not been inserted yet.
     */
    @Override
    public Long getKey(EvalConfig entity) {
        // Because of this guard, getKey(null) returns null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True only once the id is set, either by the caller or by updateKeyAfterInsert. Unlike
     * getKey, it calls entity.getId() without checking for a null entity, so passing null throws
     * NullPointerException.
     */
    @Override
    public boolean hasKey(EvalConfig entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true, telling the base class that stored rows of this entity may be updated in place
     * rather than only inserted or deleted.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
