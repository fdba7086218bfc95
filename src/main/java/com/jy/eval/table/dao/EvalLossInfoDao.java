/*
 * Maps EvalLossInfo objects to rows of the EVAL_LOSS_INFO SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id held in the _id column. The Properties list, the CREATE TABLE
 * statement, both bindValues methods and both readEntity methods describe the same 57 columns in
 * the same order, so a column's position is state they all share: ordinal n in Properties is
 * cursor column offset+n when reading and bind index n+1 when writing. createTable must have run
 * on the database before rows are written or read. After an insert, updateKeyAfterInsert copies
 * SQLite's row id back into the entity so later updates, refreshes and deletes can find the row.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.EvalLossInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EVAL_LOSS_INFO".
 */
public class EvalLossInfoDao extends AbstractDao<EvalLossInfo, Long> {

    /**
     * Unquoted name of the table. createTable and dropTable spell the same name inline in double
     * quotes, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "EVAL_LOSS_INFO";

    /**
     * Properties of entity EvalLossInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, the entity field name, a primary-key flag
         * and a column name. The ordinal is the column's position when this DAO reads and writes
         * rows, so Id at ordinal 0 is read from cursor column offset+0 and bound at index 1. Only
         * this property sets the primary-key flag, matching the _id INTEGER PRIMARY KEY column.
         * These constants can be handed to greenDAO query conditions, such as
         * Properties.LossNo.eq(value), instead of writing column names by hand.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserCode = new Property(1, String.class, "userCode", false, "USER_CODE");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property RequestType = new Property(3, String.class, "requestType", false, "REQUEST_TYPE");
        public final static Property TaskTypeCode = new Property(4, String.class, "taskTypeCode", false, "TASK_TYPE_CODE");
        public final static Property RequestUrlFlag = new Property(5, String.class, "requestUrlFlag", false, "REQUEST_URL_FLAG");
        public final static Property AppType = new Property(6, String.class, "appType", false, "APP_TYPE");
        public final static Property IsShieldingPrice = new Property(7, String.class, "isShieldingPrice", false, "IS_SHIELDING_PRICE");
        public final static Property IfNewLossFlag = new Property(8, String.class, "ifNewLossFlag", false, "IF_NEW_LOSS_FLAG");
        public final static Property AuditLossFlag = new Property(9, String.class, "auditLossFlag", false, "AUDIT_LOSS_FLAG");
        public final static Property RequestSourceCode = new Property(10, String.class, "requestSourceCode", false, "REQUEST_SOURCE_CODE");
        public final static Property RequestSourceName = new Property(11, String.class, "requestSourceName", false, "REQUEST_SOURCE_NAME");
        /**
         * Date- and time-like values such as this one and EnrolDate are held as String and stored
         * as TEXT. This DAO does no parsing or formatting, so the stored text has whatever format
         * the entity carries.
         */
        public final static Property OperatingTime = new Property(12, String.class, "operatingTime", false, "OPERATING_TIME");
        public final static Property ReturnURL = new Property(13, String.class, "returnURL", false, "RETURN_URL");
        public final static Property RefreshURL = new Property(14, String.class, "refreshURL", false, "REFRESH_URL");
        public final static Property DmgVhclId = new Property(15, String.class, "dmgVhclId", false, "DMG_VHCL_ID");
        public final static Property LossNo = new Property(16, String.class, "lossNo", false, "LOSS_NO");
        public final static Property ReportCode = new Property(17, String.class, "reportCode", false, "REPORT_CODE");
        public final static Property QuickEvalFlag = new Property(18, String.class, "quickEvalFlag", false, "QUICK_EVAL_FLAG");
        public final static Property InsureVehicleName = new Property(19, String.class, "insureVehicleName", false, "INSURE_VEHICLE_NAME");
        public final static Property InsureVehicleCode = new Property(20, String.class, "insureVehicleCode", false, "INSURE_VEHICLE_CODE");
        public final static Property ComCode = new Property(21, String.class, "comCode", false, "COM_CODE");
        public final static Property Company = new Property(22, String.class, "company", false, "COMPANY");
        public final static Property BranchComCode = new Property(23, String.class, "branchComCode", false, "BRANCH_COM_CODE");
        public final static Property BranchComName = new Property(24, String.class, "branchComName", false, "BRANCH_COM_NAME");
        public final static Property HandlerCode = new Property(25, String.class, "handlerCode", false, "HANDLER_CODE");
        public final static Property HandlerName = new Property(26, String.class, "handlerName", false, "HANDLER_NAME");
        public final static Property IsSubjectVehicle = new Property(27, String.class, "isSubjectVehicle", false, "IS_SUBJECT_VEHICLE");
        public final static Property PlateNo = new Property(28, String.class, "plateNo", false, "PLATE_NO");
        public final static Property VinNo = new Property(29, String.class, "vinNo", false, "VIN_NO");
        public final static Property DriverName = new Property(30, String.class, "driverName", false, "DRIVER_NAME");
        public final static Property DriverId = new Property(31, String.class, "driverId", false, "DRIVER_ID");
        public final static Property DriverType = new Property(32, String.class, "driverType", false, "DRIVER_TYPE");
        public final static Property DriverTypeCode = new Property(33, String.class, "driverTypeCode", false, "DRIVER_TYPE_CODE");
        public final static Property DriversLicense = new Property(34, String.class, "driversLicense", false, "DRIVERS_LICENSE");
        public final static Property EnrolDate = new Property(35, String.class, "enrolDate", false, "ENROL_DATE");
        public final static Property MarkColor = new Property(36, String.class, "markColor", false, "MARK_COLOR");
        public final static Property EvalTypeCode = new Property(37, String.class, "evalTypeCode", false, "EVAL_TYPE_CODE");
        public final static Property Remark = new Property(38, String.class, "remark", false, "REMARK");
        /**
         * SalvageFee is the only property with a primitive Java type (double.class). The table
         * declares it REAL NOT NULL, both bindValues methods bind it without a null check, and
         * both readEntity methods read it without an isNull check. It therefore never round-trips
         * as null the way the String columns can.
         */
        public final static Property SalvageFee = new Property(39, double.class, "salvageFee", false, "SALVAGE_FEE");
        public final static Property SalvageFeeRemark = new Property(40, String.class, "salvageFeeRemark", false, "SALVAGE_FEE_REMARK");
        public final static Property EngineNo = new Property(41, String.class, "engineNo", false, "ENGINE_NO");
        public final static Property RepairFactoryID = new Property(42, String.class, "repairFactoryID", false, "REPAIR_FACTORY_ID");
        public final static Property RepairFactoryCode = new Property(43, String.class, "repairFactoryCode", false, "REPAIR_FACTORY_CODE");
        public final static Property RepairFactoryName = new Property(44, String.class, "repairFactoryName", false, "REPAIR_FACTORY_NAME");
        public final static Property RepairFactoryType = new Property(45, String.class, "repairFactoryType", false, "REPAIR_FACTORY_TYPE");
        public final static Property SelfEstiFlag = new Property(46, String.class, "selfEstiFlag", false, "SELF_ESTI_FLAG");
        public final static Property SelfApprFlag = new Property(47, String.class, "selfApprFlag", false, "SELF_APPR_FLAG");
        public final static Property NoSelfEstiCause = new Property(48, String.class, "noSelfEstiCause", false, "NO_SELF_ESTI_CAUSE");
        public final static Property NoSelfApprCause = new Property(49, String.class, "noSelfApprCause", false, "NO_SELF_APPR_CAUSE");
        public final static Property IsLawsuit = new Property(50, String.class, "isLawsuit", false, "IS_LAWSUIT");
        public final static Property SelfCompensation = new Property(51, String.class, "selfCompensation", false, "SELF_COMPENSATION");
        public final static Property LossItemCode = new Property(52, String.class, "lossItemCode", false, "LOSS_ITEM_CODE");
        public final static Property PlateType = new Property(53, String.class, "plateType", false, "PLATE_TYPE");
        public final static Property PlateTypeCode = new Property(54, String.class, "plateTypeCode", false, "PLATE_TYPE_CODE");
        public final static Property IsMixCode = new Property(55, String.class, "isMixCode", false, "IS_MIX_CODE");
        /**
         * RuleJson has the last ordinal, 56, so it is read at offset+56 and bound at index 57. A
         * new column would take ordinal 57, and it would also have to be appended in the same
         * position to createTable, to both bindValues methods, to both readEntity methods and to
         * the EvalLossInfo constructor call.
         */
        public final static Property RuleJson = new Property(56, String.class, "ruleJson", false, "RULE_JSON");
    }


    /**
     * Builds the DAO from a DaoConfig alone, passing no DaoSession to the base class.
     */
    public EvalLossInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session to the base class along with the config, so this DAO is tied to the same
     * DaoSession as the other DAOs created from it.
     */
    public EvalLossInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix turns the statement into a no-op when the table
        // already exists, so repeated calls do not fail. With false, SQLite rejects the statement
        // if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order follows the Properties ordinals. Because _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, SQLite picks the key whenever an insert leaves _id NULL and does not
        // reuse the ids of deleted rows. Every text column accepts NULL. SALVAGE_FEE is the only
        // NOT NULL column, matching its primitive Java type.
        db.execSQL("CREATE TABLE " + constraint + "\"EVAL_LOSS_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_CODE\" TEXT," + // 1: userCode
                "\"PASSWORD\" TEXT," + // 2: password
                "\"REQUEST_TYPE\" TEXT," + // 3: requestType
                "\"TASK_TYPE_CODE\" TEXT," + // 4: taskTypeCode
                "\"REQUEST_URL_FLAG\" TEXT," + // 5: requestUrlFlag
                "\"APP_TYPE\" TEXT," + // 6: appType
                "\"IS_SHIELDING_PRICE\" TEXT," + // 7: isShieldingPrice
                "\"IF_NEW_LOSS_FLAG\" TEXT," + // 8: ifNewLossFlag
                "\"AUDIT_LOSS_FLAG\" TEXT," + // 9: auditLossFlag
                "\"REQUEST_SOURCE_CODE\" TEXT," + // 10: requestSourceCode
                "\"REQUEST_SOURCE_NAME\" TEXT," + // 11: requestSourceName
                "\"OPERATING_TIME\" TEXT," + // 12: operatingTime
                "\"RETURN_URL\" TEXT," + // 13: returnURL
                "\"REFRESH_URL\" TEXT," + // 14: refreshURL
                "\"DMG_VHCL_ID\" TEXT," + // 15: dmgVhclId
                "\"LOSS_NO\" TEXT," + // 16: lossNo
                "\"REPORT_CODE\" TEXT," + // 17: reportCode
                "\"QUICK_EVAL_FLAG\" TEXT," + // 18: quickEvalFlag
                "\"INSURE_VEHICLE_NAME\" TEXT," + // 19: insureVehicleName
                "\"INSURE_VEHICLE_CODE\" TEXT," + // 20: insureVehicleCode
                "\"COM_CODE\" TEXT," + // 21: comCode
                "\"COMPANY\" TEXT," + // 22: company
                "\"BRANCH_COM_CODE\" TEXT," + // 23: branchComCode
                "\"BRANCH_COM_NAME\" TEXT," + // 24: branchComName
                "\"HANDLER_CODE\" TEXT," + // 25: handlerCode
                "\"HANDLER_NAME\" TEXT," + // 26: handlerName
                "\"IS_SUBJECT_VEHICLE\" TEXT," + // 27: isSubjectVehicle
                "\"PLATE_NO\" TEXT," + // 28: plateNo
                "\"VIN_NO\" TEXT," + // 29: vinNo
                "\"DRIVER_NAME\" TEXT," + // 30: driverName
                "\"DRIVER_ID\" TEXT," + // 31: driverId
                "\"DRIVER_TYPE\" TEXT," + // 32: driverType
                "\"DRIVER_TYPE_CODE\" TEXT," + // 33: driverTypeCode
                "\"DRIVERS_LICENSE\" TEXT," + // 34: driversLicense
                "\"ENROL_DATE\" TEXT," + // 35: enrolDate
                "\"MARK_COLOR\" TEXT," + // 36: markColor
                "\"EVAL_TYPE_CODE\" TEXT," + // 37: evalTypeCode
                "\"REMARK\" TEXT," + // 38: remark
                "\"SALVAGE_FEE\" REAL NOT NULL ," + // 39: salvageFee
                "\"SALVAGE_FEE_REMARK\" TEXT," + // 40: salvageFeeRemark
                "\"ENGINE_NO\" TEXT," + // 41: engineNo
                "\"REPAIR_FACTORY_ID\" TEXT," + // 42: repairFactoryID
                "\"REPAIR_FACTORY_CODE\" TEXT," + // 43: repairFactoryCode
                "\"REPAIR_FACTORY_NAME\" TEXT," + // 44: repairFactoryName
                "\"REPAIR_FACTORY_TYPE\" TEXT," + // 45: repairFactoryType
                "\"SELF_ESTI_FLAG\" TEXT," + // 46: selfEstiFlag
                "\"SELF_APPR_FLAG\" TEXT," + // 47: selfApprFlag
                "\"NO_SELF_ESTI_CAUSE\" TEXT," + // 48: noSelfEstiCause
                "\"NO_SELF_APPR_CAUSE\" TEXT," + // 49: noSelfApprCause
                "\"IS_LAWSUIT\" TEXT," + // 50: isLawsuit
                "\"SELF_COMPENSATION\" TEXT," + // 51: selfCompensation
                "\"LOSS_ITEM_CODE\" TEXT," + // 52: lossItemCode
                "\"PLATE_TYPE\" TEXT," + // 53: plateType
                "\"PLATE_TYPE_CODE\" TEXT," + // 54: plateTypeCode
                "\"IS_MIX_CODE\" TEXT," + // 55: isMixCode
                "\"RULE_JSON\" TEXT);"); // 56: ruleJson
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Mirrors createTable: with ifExists true, dropping a missing table is a no-op instead of
        // an error. The quoted table name is the same as at creation, and every row in the table
        // is removed along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVAL_LOSS_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement whose placeholders follow the column order, so each bind
     * index is the Properties ordinal plus 1 (SQLite indices start at 1). Each String field is
     * bound only when non-null; a placeholder left unbound after clearBindings reads as NULL, so a
     * null field becomes SQL NULL rather than the text "null". This overload works on greenDAO's
     * DatabaseStatement wrapper. The SQLiteStatement overload below does the same on Android's own
     * statement, and the two must be changed together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EvalLossInfo entity) {
        // Statements are reused from entity to entity. Without this reset, a field that is null
        // now would keep the value bound for the previous entity and silently copy it into this
        // row.
        stmt.clearBindings();

        // A null id leaves placeholder 1 unbound, so an insert sends NULL for _id and SQLite
        // assigns the next key, which updateKeyAfterInsert then copies back. A non-null id, for
        // example 42, is written as is and targets row 42.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Every String field repeats this null check with its own index. userCode has ordinal 1
        // and so goes to index 2.
        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(2, userCode);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }

        String requestType = entity.getRequestType();
        if (requestType != null) {
            stmt.bindString(4, requestType);
        }

        String taskTypeCode = entity.getTaskTypeCode();
        if (taskTypeCode != null) {
            stmt.bindString(5, taskTypeCode);
        }

        String requestUrlFlag = entity.getRequestUrlFlag();
        if (requestUrlFlag != null) {
            stmt.bindString(6, requestUrlFlag);
        }

        String appType = entity.getAppType();
        if (appType != null) {
            stmt.bindString(7, appType);
        }

        String isShieldingPrice = entity.getIsShieldingPrice();
        if (isShieldingPrice != null) {
            stmt.bindString(8, isShieldingPrice);
        }

        String ifNewLossFlag = entity.getIfNewLossFlag();
        if (ifNewLossFlag != null) {
            stmt.bindString(9, ifNewLossFlag);
        }

        String auditLossFlag = entity.getAuditLossFlag();
        if (auditLossFlag != null) {
            stmt.bindString(10, auditLossFlag);
        }

        String requestSourceCode = entity.getRequestSourceCode();
        if (requestSourceCode != null) {
            stmt.bindString(11, requestSourceCode);
        }

        String requestSourceName = entity.getRequestSourceName();
        if (requestSourceName != null) {
            stmt.bindString(12, requestSourceName);
        }

        String operatingTime = entity.getOperatingTime();
        if (operatingTime != null) {
            stmt.bindString(13, operatingTime);
        }

        String returnURL = entity.getReturnURL();
        if (returnURL != null) {
            stmt.bindString(14, returnURL);
        }

        String refreshURL = entity.getRefreshURL();
        if (refreshURL != null) {
            stmt.bindString(15, refreshURL);
        }

        String dmgVhclId = entity.getDmgVhclId();
        if (dmgVhclId != null) {
            stmt.bindString(16, dmgVhclId);
        }

        // lossNo has ordinal 16 and binds at index 17. Every column is bound from this method, so
        // an update writes a null lossNo as NULL and overwrites any earlier value rather than
        // keeping it.
        String lossNo = entity.getLossNo();
        if (lossNo != null) {
            stmt.bindString(17, lossNo);
        }

        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(18, reportCode);
        }

        String quickEvalFlag = entity.getQuickEvalFlag();
        if (quickEvalFlag != null) {
            stmt.bindString(19, quickEvalFlag);
        }

        String insureVehicleName = entity.getInsureVehicleName();
        if (insureVehicleName != null) {
            stmt.bindString(20, insureVehicleName);
        }

        String insureVehicleCode = entity.getInsureVehicleCode();
        if (insureVehicleCode != null) {
            stmt.bindString(21, insureVehicleCode);
        }

        String comCode = entity.getComCode();
        if (comCode != null) {
            stmt.bindString(22, comCode);
        }

        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(23, company);
        }

        String branchComCode = entity.getBranchComCode();
        if (branchComCode != null) {
            stmt.bindString(24, branchComCode);
        }

        String branchComName = entity.getBranchComName();
        if (branchComName != null) {
            stmt.bindString(25, branchComName);
        }

        String handlerCode = entity.getHandlerCode();
        if (handlerCode != null) {
            stmt.bindString(26, handlerCode);
        }

        String handlerName = entity.getHandlerName();
        if (handlerName != null) {
            stmt.bindString(27, handlerName);
        }

        String isSubjectVehicle = entity.getIsSubjectVehicle();
        if (isSubjectVehicle != null) {
            stmt.bindString(28, isSubjectVehicle);
        }

        String plateNo = entity.getPlateNo();
        if (plateNo != null) {
            stmt.bindString(29, plateNo);
        }

        String vinNo = entity.getVinNo();
        if (vinNo != null) {
            stmt.bindString(30, vinNo);
        }

        String driverName = entity.getDriverName();
        if (driverName != null) {
            stmt.bindString(31, driverName);
        }

        String driverId = entity.getDriverId();
        if (driverId != null) {
            stmt.bindString(32, driverId);
        }

        String driverType = entity.getDriverType();
        if (driverType != null) {
            stmt.bindString(33, driverType);
        }

        String driverTypeCode = entity.getDriverTypeCode();
        if (driverTypeCode != null) {
            stmt.bindString(34, driverTypeCode);
        }

        String driversLicense = entity.getDriversLicense();
        if (driversLicense != null) {
            stmt.bindString(35, driversLicense);
        }

        String enrolDate = entity.getEnrolDate();
        if (enrolDate != null) {
            stmt.bindString(36, enrolDate);
        }

        String markColor = entity.getMarkColor();
        if (markColor != null) {
            stmt.bindString(37, markColor);
        }

        String evalTypeCode = entity.getEvalTypeCode();
        if (evalTypeCode != null) {
            stmt.bindString(38, evalTypeCode);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(39, remark);
        }
        // No null check here: the fee is always bound at index 40 (ordinal 39) with whatever
        // getSalvageFee returns, which satisfies the NOT NULL constraint on the column.
        stmt.bindDouble(40, entity.getSalvageFee());

        String salvageFeeRemark = entity.getSalvageFeeRemark();
        if (salvageFeeRemark != null) {
            stmt.bindString(41, salvageFeeRemark);
        }

        String engineNo = entity.getEngineNo();
        if (engineNo != null) {
            stmt.bindString(42, engineNo);
        }

        String repairFactoryID = entity.getRepairFactoryID();
        if (repairFactoryID != null) {
            stmt.bindString(43, repairFactoryID);
        }

        String repairFactoryCode = entity.getRepairFactoryCode();
        if (repairFactoryCode != null) {
            stmt.bindString(44, repairFactoryCode);
        }

        String repairFactoryName = entity.getRepairFactoryName();
        if (repairFactoryName != null) {
            stmt.bindString(45, repairFactoryName);
        }

        String repairFactoryType = entity.getRepairFactoryType();
        if (repairFactoryType != null) {
            stmt.bindString(46, repairFactoryType);
        }

        String selfEstiFlag = entity.getSelfEstiFlag();
        if (selfEstiFlag != null) {
            stmt.bindString(47, selfEstiFlag);
        }

        String selfApprFlag = entity.getSelfApprFlag();
        if (selfApprFlag != null) {
            stmt.bindString(48, selfApprFlag);
        }

        String noSelfEstiCause = entity.getNoSelfEstiCause();
        if (noSelfEstiCause != null) {
            stmt.bindString(49, noSelfEstiCause);
        }

        String noSelfApprCause = entity.getNoSelfApprCause();
        if (noSelfApprCause != null) {
            stmt.bindString(50, noSelfApprCause);
        }

        String isLawsuit = entity.getIsLawsuit();
        if (isLawsuit != null) {
            stmt.bindString(51, isLawsuit);
        }

        String selfCompensation = entity.getSelfCompensation();
        if (selfCompensation != null) {
            stmt.bindString(52, selfCompensation);
        }

        String lossItemCode = entity.getLossItemCode();
        if (lossItemCode != null) {
            stmt.bindString(53, lossItemCode);
        }

        String plateType = entity.getPlateType();
        if (plateType != null) {
            stmt.bindString(54, plateType);
        }

        String plateTypeCode = entity.getPlateTypeCode();
        if (plateTypeCode != null) {
            stmt.bindString(55, plateTypeCode);
        }

        String isMixCode = entity.getIsMixCode();
        if (isMixCode != null) {
            stmt.bindString(56, isMixCode);
        }

        String ruleJson = entity.getRuleJson();
        if (ruleJson != null) {
            // The last placeholder, 57, matches the 57 columns. Indices have to stay within 1 to
            // 57, because binding past the statement's placeholder count is rejected by SQLite.
            stmt.bindString(57, ruleJson);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, index for index, for code that works on
     * Android's SQLiteStatement directly. Any change to a column's index or null handling has to
     * be made in both places, or rows written through the two paths would disagree.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EvalLossInfo entity) {
        // Clears values left over from the previous entity bound to this reused statement, for the
        // same reason as in the other overload.
        stmt.clearBindings();

        // The id follows the same rule as in the other overload: it is left unbound (NULL) for a
        // new row so that SQLite assigns the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(2, userCode);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }

        String requestType = entity.getRequestType();
        if (requestType != null) {
            stmt.bindString(4, requestType);
        }

        String taskTypeCode = entity.getTaskTypeCode();
        if (taskTypeCode != null) {
            stmt.bindString(5, taskTypeCode);
        }

        String requestUrlFlag = entity.getRequestUrlFlag();
        if (requestUrlFlag != null) {
            stmt.bindString(6, requestUrlFlag);
        }

        String appType = entity.getAppType();
        if (appType != null) {
            stmt.bindString(7, appType);
        }

        String isShieldingPrice = entity.getIsShieldingPrice();
        if (isShieldingPrice != null) {
            stmt.bindString(8, isShieldingPrice);
        }

        String ifNewLossFlag = entity.getIfNewLossFlag();
        if (ifNewLossFlag != null) {
            stmt.bindString(9, ifNewLossFlag);
        }

        String auditLossFlag = entity.getAuditLossFlag();
        if (auditLossFlag != null) {
            stmt.bindString(10, auditLossFlag);
        }

        String requestSourceCode = entity.getRequestSourceCode();
        if (requestSourceCode != null) {
            stmt.bindString(11, requestSourceCode);
        }

        String requestSourceName = entity.getRequestSourceName();
        if (requestSourceName != null) {
            stmt.bindString(12, requestSourceName);
        }

        String operatingTime = entity.getOperatingTime();
        if (operatingTime != null) {
            stmt.bindString(13, operatingTime);
        }

        String returnURL = entity.getReturnURL();
        if (returnURL != null) {
            stmt.bindString(14, returnURL);
        }

        String refreshURL = entity.getRefreshURL();
        if (refreshURL != null) {
            stmt.bindString(15, refreshURL);
        }

        String dmgVhclId = entity.getDmgVhclId();
        if (dmgVhclId != null) {
            stmt.bindString(16, dmgVhclId);
        }

        String lossNo = entity.getLossNo();
        if (lossNo != null) {
            stmt.bindString(17, lossNo);
        }

        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(18, reportCode);
        }

        String quickEvalFlag = entity.getQuickEvalFlag();
        if (quickEvalFlag != null) {
            stmt.bindString(19, quickEvalFlag);
        }

        String insureVehicleName = entity.getInsureVehicleName();
        if (insureVehicleName != null) {
            stmt.bindString(20, insureVehicleName);
        }

        String insureVehicleCode = entity.getInsureVehicleCode();
        if (insureVehicleCode != null) {
            stmt.bindString(21, insureVehicleCode);
        }

        String comCode = entity.getComCode();
        if (comCode != null) {
            stmt.bindString(22, comCode);
        }

        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(23, company);
        }

        String branchComCode = entity.getBranchComCode();
        if (branchComCode != null) {
            stmt.bindString(24, branchComCode);
        }

        String branchComName = entity.getBranchComName();
        if (branchComName != null) {
            stmt.bindString(25, branchComName);
        }

        String handlerCode = entity.getHandlerCode();
        if (handlerCode != null) {
            stmt.bindString(26, handlerCode);
        }

        String handlerName = entity.getHandlerName();
        if (handlerName != null) {
            stmt.bindString(27, handlerName);
        }

        String isSubjectVehicle = entity.getIsSubjectVehicle();
        if (isSubjectVehicle != null) {
            stmt.bindString(28, isSubjectVehicle);
        }

        String plateNo = entity.getPlateNo();
        if (plateNo != null) {
            stmt.bindString(29, plateNo);
        }

        String vinNo = entity.getVinNo();
        if (vinNo != null) {
            stmt.bindString(30, vinNo);
        }

        String driverName = entity.getDriverName();
        if (driverName != null) {
            stmt.bindString(31, driverName);
        }

        String driverId = entity.getDriverId();
        if (driverId != null) {
            stmt.bindString(32, driverId);
        }

        String driverType = entity.getDriverType();
        if (driverType != null) {
            stmt.bindString(33, driverType);
        }

        String driverTypeCode = entity.getDriverTypeCode();
        if (driverTypeCode != null) {
            stmt.bindString(34, driverTypeCode);
        }

        String driversLicense = entity.getDriversLicense();
        if (driversLicense != null) {
            stmt.bindString(35, driversLicense);
        }

        String enrolDate = entity.getEnrolDate();
        if (enrolDate != null) {
            stmt.bindString(36, enrolDate);
        }

        String markColor = entity.getMarkColor();
        if (markColor != null) {
            stmt.bindString(37, markColor);
        }

        String evalTypeCode = entity.getEvalTypeCode();
        if (evalTypeCode != null) {
            stmt.bindString(38, evalTypeCode);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(39, remark);
        }
        // The primitive fee is bound unconditionally at index 40, as in the other overload.
        stmt.bindDouble(40, entity.getSalvageFee());

        String salvageFeeRemark = entity.getSalvageFeeRemark();
        if (salvageFeeRemark != null) {
            stmt.bindString(41, salvageFeeRemark);
        }

        String engineNo = entity.getEngineNo();
        if (engineNo != null) {
            stmt.bindString(42, engineNo);
        }

        String repairFactoryID = entity.getRepairFactoryID();
        if (repairFactoryID != null) {
            stmt.bindString(43, repairFactoryID);
        }

        String repairFactoryCode = entity.getRepairFactoryCode();
        if (repairFactoryCode != null) {
            stmt.bindString(44, repairFactoryCode);
        }

        String repairFactoryName = entity.getRepairFactoryName();
        if (repairFactoryName != null) {
            stmt.bindString(45, repairFactoryName);
        }

        String repairFactoryType = entity.getRepairFactoryType();
        if (repairFactoryType != null) {
            stmt.bindString(46, repairFactoryType);
        }

        String selfEstiFlag = entity.getSelfEstiFlag();
        if (selfEstiFlag != null) {
            stmt.bindString(47, selfEstiFlag);
        }

        String selfApprFlag = entity.getSelfApprFlag();
        if (selfApprFlag != null) {
            stmt.bindString(48, selfApprFlag);
        }

        String noSelfEstiCause = entity.getNoSelfEstiCause();
        if (noSelfEstiCause != null) {
            stmt.bindString(49, noSelfEstiCause);
        }

        String noSelfApprCause = entity.getNoSelfApprCause();
        if (noSelfApprCause != null) {
            stmt.bindString(50, noSelfApprCause);
        }

        String isLawsuit = entity.getIsLawsuit();
        if (isLawsuit != null) {
            stmt.bindString(51, isLawsuit);
        }

        String selfCompensation = entity.getSelfCompensation();
        if (selfCompensation != null) {
            stmt.bindString(52, selfCompensation);
        }

        String lossItemCode = entity.getLossItemCode();
        if (lossItemCode != null) {
            stmt.bindString(53, lossItemCode);
        }

        String plateType = entity.getPlateType();
        if (plateType != null) {
            stmt.bindString(54, plateType);
        }

        String plateTypeCode = entity.getPlateTypeCode();
        if (plateTypeCode != null) {
            stmt.bindString(55, plateTypeCode);
        }

        String isMixCode = entity.getIsMixCode();
        if (isMixCode != null) {
            stmt.bindString(56, isMixCode);
        }

        String ruleJson = entity.getRuleJson();
        if (ruleJson != null) {
            // ruleJson, the final column, goes to index 57, so both overloads cover exactly the
            // same set of placeholders.
            stmt.bindString(57, ruleJson);
        }
    }

    /**
     * Reads only the primary key from a row, without building an entity. offset is where this
     * table's columns start in the cursor: it is 0 for a plain select and larger when other
     * columns come first. For example, with offset 3 the key is read from column 3.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check comes first because getLong cannot return null, so a NULL key would
        // otherwise come back as a number. Returning a boxed Long lets a missing key come back as
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from one row by passing all 57 values, in Properties order, to
     * EvalLossInfo's constructor. The arguments are positional, so their order must match both the
     * constructor's parameter list and the column order. Every String column goes through an
     * isNull guard so that SQL NULL becomes Java null, while salvageFee is read with getDouble
     * alone because its column is NOT NULL. For example, with offset 0 userCode comes from column
     * 1; with offset 10, as in a query where other columns come first, it comes from column 11.
     */
    @Override
    public EvalLossInfo readEntity(Cursor cursor, int offset) {
        EvalLossInfo entity = new EvalLossInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // requestType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // taskTypeCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // requestUrlFlag
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // appType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // isShieldingPrice
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ifNewLossFlag
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // auditLossFlag
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // requestSourceCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // requestSourceName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // operatingTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // returnURL
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // refreshURL
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // dmgVhclId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // lossNo
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // reportCode
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // quickEvalFlag
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // insureVehicleName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // insureVehicleCode
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // comCode
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // company
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // branchComCode
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // branchComName
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // handlerCode
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // handlerName
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // isSubjectVehicle
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // plateNo
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // vinNo
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // driverName
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // driverId
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // driverType
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // driverTypeCode
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // driversLicense
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // enrolDate
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // markColor
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // evalTypeCode
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // remark
            cursor.getDouble(offset + 39), // salvageFee
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // salvageFeeRemark
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // engineNo
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // repairFactoryID
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // repairFactoryCode
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // repairFactoryName
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // repairFactoryType
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // selfEstiFlag
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // selfApprFlag
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // noSelfEstiCause
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // noSelfApprCause
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // isLawsuit
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // selfCompensation
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // lossItemCode
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // plateType
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // plateTypeCode
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // isMixCode
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56) // ruleJson
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from a row instead of creating a new object,
     * which lets the base class refresh an instance that callers already hold. All 57 fields are
     * set, so unsaved changes on the entity are replaced, and NULL columns reset String fields to
     * null.
     */
    @Override
    public void readEntity(Cursor cursor, EvalLossInfo entity, int offset) {
        // The id is overwritten too, so reading a different row into the same object changes which
        // row it stands for. The offset works as in readKey.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRequestType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTaskTypeCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRequestUrlFlag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAppType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsShieldingPrice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIfNewLossFlag(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAuditLossFlag(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRequestSourceCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRequestSourceName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOperatingTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setReturnURL(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRefreshURL(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDmgVhclId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLossNo(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setReportCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setQuickEvalFlag(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setInsureVehicleName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setInsureVehicleCode(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setComCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCompany(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setBranchComCode(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setBranchComName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setHandlerCode(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setHandlerName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIsSubjectVehicle(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPlateNo(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setVinNo(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setDriverName(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setDriverId(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setDriverType(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setDriverTypeCode(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setDriversLicense(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setEnrolDate(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setMarkColor(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setEvalTypeCode(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setRemark(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        // Read without an isNull check, the same way as in the constructor form, in keeping with
        // the column's NOT NULL declaration.
        entity.setSalvageFee(cursor.getDouble(offset + 39));
        entity.setSalvageFeeRemark(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setEngineNo(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setRepairFactoryID(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setRepairFactoryCode(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setRepairFactoryName(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setRepairFactoryType(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setSelfEstiFlag(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setSelfApprFlag(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setNoSelfEstiCause(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setNoSelfApprCause(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setIsLawsuit(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setSelfCompensation(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setLossItemCode(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setPlateType(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setPlateTypeCode(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setIsMixCode(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        // The last setter reads column offset+56. Each setter must read the same offset as the
        // matching constructor argument above, or the two read paths would fill fields
        // differently.
        entity.setRuleJson(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
    }

    /**
     * Called after an insert with SQLite's row id. Because _id is INTEGER PRIMARY KEY, it is an
     * alias for the rowid, so this value is the row's key and is written into the entity. For
     * example, inserting an entity with a null id that SQLite numbers 7 leaves entity.getId()
     * equal to 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(EvalLossInfo entity, long rowId) {
        // Once the id is set here, hasKey returns true for this entity, so a later update or
        // delete addresses the row just inserted. Returning the id hands the same key to the base
        // class.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity instead of throwing. It also returns null for an entity whose
     * id is still unset, such as one not yet inserted.
     */
    @Override
    public Long getKey(EvalLossInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this method dereferences entity directly, so callers must pass a non-null
     * entity. An entity whose id is null, such as one not yet inserted, reports that it has no
     * key.
     */
    @Override
    public boolean hasKey(EvalLossInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that rows of this table can be updated in place by key,
     * which the _id primary key allows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
