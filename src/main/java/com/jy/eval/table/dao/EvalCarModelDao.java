/*
 * greenDAO mapping between EvalCarModel objects and the EVAL_CAR_MODEL table: an autoincrement _id
 * plus 116 data columns stored as TEXT, REAL or INTEGER. One column order runs through the whole
 * class. Property ordinal N is column N in createTable, bind index N + 1 in both bindValues
 * overloads, and cursor position offset + N in both readEntity methods. Null fields are left
 * unbound and stored as NULL, and NULL columns come back as null, not 0. Adding or moving a column
 * means changing all five places and the entity constructor together.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.EvalCarModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EVAL_CAR_MODEL".
*/
public class EvalCarModelDao extends AbstractDao<EvalCarModel, Long> {

    /**
     * Table name for queries built on this DAO. createTable and dropTable spell the same name out
     * in their SQL, so a change here must be made there too.
     */
    public static final String TABLENAME = "EVAL_CAR_MODEL";

    /**
     * Properties of entity EvalCarModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key in _id, the column SQLite also uses as the row id. It is bound at index 1,
         * read at offset + 0, and filled in after an insert by updateKeyAfterInsert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A Double in a REAL column: bound with bindDouble at index 2 and read with getDouble at
         * offset + 1. Its counterparts are EstiPartSum (57) and ApprPartSum (58).
         */
        public final static Property EvalPartSum = new Property(1, Double.class, "evalPartSum", false, "EVAL_PART_SUM");
        /**
         * REAL at bind index 3 and cursor offset + 2. Its Esti and Appr counterparts sit far away,
         * at ordinals 65 and 68.
         */
        public final static Property EvalRepairSum = new Property(2, Double.class, "evalRepairSum", false, "EVAL_REPAIR_SUM");
        /**
         * REAL at bind index 4 and offset + 3; counterparts EstiMateSum (66) and ApprMateSum (69).
         */
        public final static Property EvalMateSum = new Property(3, Double.class, "evalMateSum", false, "EVAL_MATE_SUM");
        /**
         * REAL at bind index 5 and offset + 4; counterparts EstiDraviDorSum (67) and
         * ApprDraviDorSum (70).
         */
        public final static Property EvalDraviDorSum = new Property(4, Double.class, "evalDraviDorSum", false, "EVAL_DRAVI_DOR_SUM");
        /**
         * REAL at bind index 6 and offset + 5. Its counterparts are ApprRemainsSum at 81 and
         * EstiRemainsSum at 86, in that order.
         */
        public final static Property EvalRemainsSum = new Property(5, Double.class, "evalRemainsSum", false, "EVAL_REMAINS_SUM");
        /**
         * REAL at bind index 7 and offset + 6; counterparts EstiManageSum (82) and ApprManageSum
         * (87).
         */
        public final static Property EvalManageSum = new Property(6, Double.class, "evalManageSum", false, "EVAL_MANAGE_SUM");
        /**
         * REAL at bind index 8 and offset + 7; counterparts EstiSelfPayPriceSum (79) and
         * ApprSelfPayPriceSum (83).
         */
        public final static Property EvalSelfPayPriceSum = new Property(7, Double.class, "evalSelfPayPriceSum", false, "EVAL_SELF_PAY_PRICE_SUM");
        /**
         * REAL at bind index 9 and offset + 8; counterparts EstiSalvSum (60) and ApprSalvSum (62).
         */
        public final static Property EvalSalvSum = new Property(8, Double.class, "evalSalvSum", false, "EVAL_SALV_SUM");
        /**
         * First TEXT column: bound with bindString at index 10 and read with getString at offset +
         * 9. Its name field, EvalTypeName, is kept separately at ordinal 51.
         */
        public final static Property EvalTypeCode = new Property(9, String.class, "evalTypeCode", false, "EVAL_TYPE_CODE");
        /**
         * REAL at bind index 11 and offset + 10. ApprAllLoseSum at 90 is its only counterpart; the
         * table has no Esti one.
         */
        public final static Property EvalAllLoseSum = new Property(10, Double.class, "evalAllLoseSum", false, "EVAL_ALL_LOSE_SUM");
        /**
         * REAL at bind index 12 and offset + 11; counterpart ApprAllLoseRemainsSum at 88.
         */
        public final static Property EvalAllLoseRemainsSum = new Property(11, Double.class, "evalAllLoseRemainsSum", false, "EVAL_ALL_LOSE_REMAINS_SUM");
        /**
         * REAL at bind index 13 and offset + 12; counterpart ApprAllLoseTotalSum at 91.
         */
        public final static Property EvalAllLoseTotalSum = new Property(12, Double.class, "evalAllLoseTotalSum", false, "EVAL_ALL_LOSE_TOTAL_SUM");
        /**
         * TEXT at bind index 14 and offset + 13. It is stored next to PriceSchemeName, but nothing
         * here keeps the two consistent.
         */
        public final static Property PriceSchemeCode = new Property(13, String.class, "priceSchemeCode", false, "PRICE_SCHEME_CODE");
        /**
         * TEXT at bind index 15 and offset + 14. Like every text field, a NULL is read back as
         * null, never as an empty string.
         */
        public final static Property PriceSchemeName = new Property(14, String.class, "priceSchemeName", false, "PRICE_SCHEME_NAME");
        /**
         * TEXT at bind index 16 and offset + 15. It is a separate column from InsCode at 110, and
         * the DAO links the two in no way.
         */
        public final static Property InsCompanyCode = new Property(15, String.class, "insCompanyCode", false, "INS_COMPANY_CODE");
        /**
         * TEXT at bind index 17 and offset + 16, stored exactly as given with no check on its
         * value.
         */
        public final static Property LossType = new Property(16, String.class, "lossType", false, "LOSS_TYPE");
        /**
         * TEXT at bind index 18 and offset + 17; the matching name is CarTypeName at ordinal 101.
         */
        public final static Property CarTypeCode = new Property(17, String.class, "carTypeCode", false, "CAR_TYPE_CODE");
        /**
         * TEXT even though it holds an id: bound at 19 and read at offset + 18. Compare ModelCode
         * (39) and ModelName (22).
         */
        public final static Property ModelId = new Property(18, String.class, "modelId", false, "MODEL_ID");
        /**
         * TEXT at bind index 20 and offset + 19; the matching name is BrandName at 44.
         */
        public final static Property BrandCode = new Property(19, String.class, "brandCode", false, "BRAND_CODE");
        /**
         * A flag kept as TEXT, not as a boolean: bindString at 21 and getString at offset + 20, so
         * any string round-trips unchanged.
         */
        public final static Property RequestRebackInfoFlag = new Property(20, String.class, "requestRebackInfoFlag", false, "REQUEST_REBACK_INFO_FLAG");
        /**
         * Property evalID, column EVAL_ID: TEXT at bind index 22 and offset + 21, and separate
         * from the numeric _id key.
         */
        public final static Property EvalID = new Property(21, String.class, "evalID", false, "EVAL_ID");
        /**
         * TEXT at bind index 23 and offset + 22; ModelId and ModelCode are separate columns.
         */
        public final static Property ModelName = new Property(22, String.class, "modelName", false, "MODEL_NAME");
        /**
         * TEXT at bind index 24 and offset + 23.
         */
        public final static Property VehicleSettingMode = new Property(23, String.class, "vehicleSettingMode", false, "VEHICLE_SETTING_MODE");
        /**
         * TEXT at bind index 25 and offset + 24, closing the unbroken run of text columns that
         * starts at ordinal 13.
         */
        public final static Property LossNo = new Property(24, String.class, "lossNo", false, "LOSS_NO");
        /**
         * REAL at bind index 26 and offset + 25. Unlike PurchasePrice at 72, it is stored as a
         * number.
         */
        public final static Property VehiclePrice = new Property(25, Double.class, "vehiclePrice", false, "VEHICLE_PRICE");
        /**
         * TEXT at bind index 27 and offset + 26. The handler name is EvalHandlerName at 114, and
         * the Appr and Esti handler codes are at 55 and 56.
         */
        public final static Property EvalHandlerCode = new Property(26, String.class, "evalHandlerCode", false, "EVAL_HANDLER_CODE");
        /**
         * TEXT at bind index 28 and offset + 27. EvalSetVin at 34 is a separate column, and no
         * link between them is kept here.
         */
        public final static Property VinNo = new Property(27, String.class, "vinNo", false, "VIN_NO");
        /**
         * TEXT at bind index 29 and offset + 28.
         */
        public final static Property PlateNum = new Property(28, String.class, "plateNum", false, "PLATE_NUM");
        /**
         * TEXT at bind index 30 and offset + 29. Its name is AccidentCauseName at 38, while
         * AccidentReasonCode and AccidentReasonName (116, 75) form a different pair.
         */
        public final static Property AccidentCauseCode = new Property(29, String.class, "accidentCauseCode", false, "ACCIDENT_CAUSE_CODE");
        /**
         * TEXT at bind index 31 and offset + 30.
         */
        public final static Property EvalNotion = new Property(30, String.class, "evalNotion", false, "EVAL_NOTION");
        /**
         * REAL at bind index 32 and offset + 31; the other totals are ApprTotalSum (77) and
         * EstiTotalSum (78).
         */
        public final static Property EvalTotalSum = new Property(31, Double.class, "evalTotalSum", false, "EVAL_TOTAL_SUM");
        /**
         * TEXT at bind index 33 and offset + 32.
         */
        public final static Property RemainsCompany = new Property(32, String.class, "remainsCompany", false, "REMAINS_COMPANY");
        /**
         * REAL at bind index 34 and offset + 33, stored as given rather than derived from any
         * other column.
         */
        public final static Property ActualValue = new Property(33, Double.class, "actualValue", false, "ACTUAL_VALUE");
        /**
         * TEXT at bind index 35 and offset + 34.
         */
        public final static Property EvalSetVin = new Property(34, String.class, "evalSetVin", false, "EVAL_SET_VIN");
        /**
         * TEXT at bind index 36 and offset + 35; its name is SalvItemName at 49.
         */
        public final static Property SalvItemCode = new Property(35, String.class, "salvItemCode", false, "SALV_ITEM_CODE");
        /**
         * TEXT at bind index 37 and offset + 36.
         */
        public final static Property EngineNo = new Property(36, String.class, "engineNo", false, "ENGINE_NO");
        /**
         * Kept as TEXT, not as a date type: bound at 38 and read at offset + 37 as exactly the
         * string given.
         */
        public final static Property EnrolTimeFormate = new Property(37, String.class, "enrolTimeFormate", false, "ENROL_TIME_FORMATE");
        /**
         * TEXT at bind index 39 and offset + 38; the name matching AccidentCauseCode at 29.
         */
        public final static Property AccidentCauseName = new Property(38, String.class, "accidentCauseName", false, "ACCIDENT_CAUSE_NAME");
        /**
         * TEXT at bind index 40 and offset + 39.
         */
        public final static Property ModelCode = new Property(39, String.class, "modelCode", false, "MODEL_CODE");
        /**
         * TEXT at bind index 41 and offset + 40; its code is FactoryCode at 94.
         */
        public final static Property FactoryName = new Property(40, String.class, "factoryName", false, "FACTORY_NAME");
        /**
         * A flag stored as TEXT at bind index 42 and offset + 41.
         */
        public final static Property CustomerFlag = new Property(41, String.class, "customerFlag", false, "CUSTOMER_FLAG");
        /**
         * TEXT at bind index 43 and offset + 42; GroupName (43) and GroupId (98) make up the rest
         * of the group fields.
         */
        public final static Property GroupCode = new Property(42, String.class, "groupCode", false, "GROUP_CODE");
        /**
         * TEXT at bind index 44 and offset + 43.
         */
        public final static Property GroupName = new Property(43, String.class, "groupName", false, "GROUP_NAME");
        /**
         * TEXT at bind index 45 and offset + 44; the name matching BrandCode at 19.
         */
        public final static Property BrandName = new Property(44, String.class, "brandName", false, "BRAND_NAME");
        /**
         * TEXT at bind index 46 and offset + 45; it parallels EstiSalvageFeeRemark (61) and
         * ApprSalvageFeeRemark (63).
         */
        public final static Property EvalSalvageFeeRemark = new Property(45, String.class, "evalSalvageFeeRemark", false, "EVAL_SALVAGE_FEE_REMARK");
        /**
         * REAL at bind index 47 and offset + 46; counterpart ApprAllLoseSalvSum at 89.
         */
        public final static Property EvalAllLoseSalvSum = new Property(46, Double.class, "evalAllLoseSalvSum", false, "EVAL_ALL_LOSE_SALV_SUM");
        /**
         * A flag stored as TEXT at bind index 48 and offset + 47.
         */
        public final static Property ModelMatchFlag = new Property(47, String.class, "modelMatchFlag", false, "MODEL_MATCH_FLAG");
        /**
         * TEXT at bind index 49 and offset + 48.
         */
        public final static Property ReportCode = new Property(48, String.class, "reportCode", false, "REPORT_CODE");
        /**
         * TEXT at bind index 50 and offset + 49; the name matching SalvItemCode at 35.
         */
        public final static Property SalvItemName = new Property(49, String.class, "salvItemName", false, "SALV_ITEM_NAME");
        /**
         * A flag stored as TEXT at bind index 51 and offset + 50; AcceptAllLoseFlag at 71 is
         * stored independently.
         */
        public final static Property SuggestAllLoseFlag = new Property(50, String.class, "suggestAllLoseFlag", false, "SUGGEST_ALL_LOSE_FLAG");
        /**
         * TEXT at bind index 52 and offset + 51. It is the name matching EvalTypeCode at 9, and
         * EvalType at 102 is yet another column.
         */
        public final static Property EvalTypeName = new Property(51, String.class, "evalTypeName", false, "EVAL_TYPE_NAME");
        /**
         * TEXT at bind index 53 and offset + 52.
         */
        public final static Property SelfCompensation = new Property(52, String.class, "selfCompensation", false, "SELF_COMPENSATION");
        /**
         * TEXT at bind index 54 and offset + 53.
         */
        public final static Property WadingClass = new Property(53, String.class, "wadingClass", false, "WADING_CLASS");
        /**
         * TEXT at bind index 55 and offset + 54; its name is EvalComName at 111.
         */
        public final static Property EvalComCode = new Property(54, String.class, "evalComCode", false, "EVAL_COM_CODE");
        /**
         * TEXT at bind index 56 and offset + 55.
         */
        public final static Property ApprHandlerCode = new Property(55, String.class, "apprHandlerCode", false, "APPR_HANDLER_CODE");
        /**
         * TEXT at bind index 57 and offset + 56.
         */
        public final static Property EstiHandlerCode = new Property(56, String.class, "estiHandlerCode", false, "ESTI_HANDLER_CODE");
        /**
         * REAL at bind index 58 and offset + 57; part of the part-sum group with EvalPartSum (1)
         * and ApprPartSum (58).
         */
        public final static Property EstiPartSum = new Property(57, Double.class, "estiPartSum", false, "ESTI_PART_SUM");
        /**
         * REAL at bind index 59 and offset + 58, directly after its Esti counterpart.
         */
        public final static Property ApprPartSum = new Property(58, Double.class, "apprPartSum", false, "APPR_PART_SUM");
        /**
         * REAL at bind index 60 and offset + 59; no Esti or Appr counterpart exists in this table.
         */
        public final static Property EvalAdjustLossSum = new Property(59, Double.class, "evalAdjustLossSum", false, "EVAL_ADJUST_LOSS_SUM");
        /**
         * REAL at bind index 61 and offset + 60; counterparts EvalSalvSum (8) and ApprSalvSum
         * (62).
         */
        public final static Property EstiSalvSum = new Property(60, Double.class, "estiSalvSum", false, "ESTI_SALV_SUM");
        /**
         * TEXT at bind index 62 and offset + 61, sitting between two REAL columns.
         */
        public final static Property EstiSalvageFeeRemark = new Property(61, String.class, "estiSalvageFeeRemark", false, "ESTI_SALVAGE_FEE_REMARK");
        /**
         * REAL at bind index 63 and offset + 62.
         */
        public final static Property ApprSalvSum = new Property(62, Double.class, "apprSalvSum", false, "APPR_SALV_SUM");
        /**
         * TEXT at bind index 64 and offset + 63.
         */
        public final static Property ApprSalvageFeeRemark = new Property(63, String.class, "apprSalvageFeeRemark", false, "APPR_SALVAGE_FEE_REMARK");
        /**
         * TEXT at bind index 65 and offset + 64, stored as any string despite the Is prefix.
         */
        public final static Property IsMixCode = new Property(64, String.class, "isMixCode", false, "IS_MIX_CODE");
        /**
         * REAL at bind index 66 and offset + 65. The Esti repair, mate and DraviDor sums take
         * ordinals 65 to 67.
         */
        public final static Property EstiRepairSum = new Property(65, Double.class, "estiRepairSum", false, "ESTI_REPAIR_SUM");
        /**
         * REAL at bind index 67 and offset + 66.
         */
        public final static Property EstiMateSum = new Property(66, Double.class, "estiMateSum", false, "ESTI_MATE_SUM");
        /**
         * REAL at bind index 68 and offset + 67.
         */
        public final static Property EstiDraviDorSum = new Property(67, Double.class, "estiDraviDorSum", false, "ESTI_DRAVI_DOR_SUM");
        /**
         * REAL at bind index 69 and offset + 68. The Appr repair, mate and DraviDor sums take
         * ordinals 68 to 70.
         */
        public final static Property ApprRepairSum = new Property(68, Double.class, "apprRepairSum", false, "APPR_REPAIR_SUM");
        /**
         * REAL at bind index 70 and offset + 69.
         */
        public final static Property ApprMateSum = new Property(69, Double.class, "apprMateSum", false, "APPR_MATE_SUM");
        /**
         * REAL at bind index 71 and offset + 70.
         */
        public final static Property ApprDraviDorSum = new Property(70, Double.class, "apprDraviDorSum", false, "APPR_DRAVI_DOR_SUM");
        /**
         * A flag stored as TEXT at bind index 72 and offset + 71.
         */
        public final static Property AcceptAllLoseFlag = new Property(71, String.class, "acceptAllLoseFlag", false, "ACCEPT_ALL_LOSE_FLAG");
        /**
         * Unlike VehiclePrice, a String in a TEXT column: bindString at 73 and getString at offset
         * + 72, so no numeric conversion happens here.
         */
        public final static Property PurchasePrice = new Property(72, String.class, "purchasePrice", false, "PURCHASE_PRICE");
        /**
         * TEXT at bind index 74 and offset + 73; its id is GroupGradeId at 99.
         */
        public final static Property GroupGradeName = new Property(73, String.class, "groupGradeName", false, "GROUP_GRADE_NAME");
        /**
         * TEXT at bind index 75 and offset + 74; its code is InsVehicleCode at 113.
         */
        public final static Property InsVehicleName = new Property(74, String.class, "insVehicleName", false, "INS_VEHICLE_NAME");
        /**
         * TEXT at bind index 76 and offset + 75; the name matching AccidentReasonCode at 116.
         */
        public final static Property AccidentReasonName = new Property(75, String.class, "accidentReasonName", false, "ACCIDENT_REASON_NAME");
        /**
         * TEXT at bind index 77 and offset + 76.
         */
        public final static Property AccidentCourse = new Property(76, String.class, "accidentCourse", false, "ACCIDENT_COURSE");
        /**
         * REAL at bind index 78 and offset + 77; it opens a run of REAL columns that lasts to
         * ordinal 91.
         */
        public final static Property ApprTotalSum = new Property(77, Double.class, "apprTotalSum", false, "APPR_TOTAL_SUM");
        /**
         * REAL at bind index 79 and offset + 78.
         */
        public final static Property EstiTotalSum = new Property(78, Double.class, "estiTotalSum", false, "ESTI_TOTAL_SUM");
        /**
         * REAL at bind index 80 and offset + 79.
         */
        public final static Property EstiSelfPayPriceSum = new Property(79, Double.class, "estiSelfPayPriceSum", false, "ESTI_SELF_PAY_PRICE_SUM");
        /**
         * REAL at bind index 81 and offset + 80; its counterparts are ApprRepairAllsum (84) and
         * EvalRepairAllsum (85).
         */
        public final static Property EstiRepairAllsum = new Property(80, Double.class, "estiRepairAllsum", false, "ESTI_REPAIR_ALLSUM");
        /**
         * REAL at bind index 82 and offset + 81.
         */
        public final static Property ApprRemainsSum = new Property(81, Double.class, "apprRemainsSum", false, "APPR_REMAINS_SUM");
        /**
         * REAL at bind index 83 and offset + 82.
         */
        public final static Property EstiManageSum = new Property(82, Double.class, "estiManageSum", false, "ESTI_MANAGE_SUM");
        /**
         * REAL at bind index 84 and offset + 83.
         */
        public final static Property ApprSelfPayPriceSum = new Property(83, Double.class, "apprSelfPayPriceSum", false, "APPR_SELF_PAY_PRICE_SUM");
        /**
         * REAL at bind index 85 and offset + 84.
         */
        public final static Property ApprRepairAllsum = new Property(84, Double.class, "apprRepairAllsum", false, "APPR_REPAIR_ALLSUM");
        /**
         * REAL at bind index 86 and offset + 85. In this group the Eval member comes after the
         * Appr one.
         */
        public final static Property EvalRepairAllsum = new Property(85, Double.class, "evalRepairAllsum", false, "EVAL_REPAIR_ALLSUM");
        /**
         * REAL at bind index 87 and offset + 86.
         */
        public final static Property EstiRemainsSum = new Property(86, Double.class, "estiRemainsSum", false, "ESTI_REMAINS_SUM");
        /**
         * REAL at bind index 88 and offset + 87.
         */
        public final static Property ApprManageSum = new Property(87, Double.class, "apprManageSum", false, "APPR_MANAGE_SUM");
        /**
         * REAL at bind index 89 and offset + 88. The Appr all-lose sums take ordinals 88 to 91.
         */
        public final static Property ApprAllLoseRemainsSum = new Property(88, Double.class, "apprAllLoseRemainsSum", false, "APPR_ALL_LOSE_REMAINS_SUM");
        /**
         * REAL at bind index 90 and offset + 89.
         */
        public final static Property ApprAllLoseSalvSum = new Property(89, Double.class, "apprAllLoseSalvSum", false, "APPR_ALL_LOSE_SALV_SUM");
        /**
         * REAL at bind index 91 and offset + 90.
         */
        public final static Property ApprAllLoseSum = new Property(90, Double.class, "apprAllLoseSum", false, "APPR_ALL_LOSE_SUM");
        /**
         * Ends the run of REAL columns from 77 to 91: bind index 92 and offset + 91.
         */
        public final static Property ApprAllLoseTotalSum = new Property(91, Double.class, "apprAllLoseTotalSum", false, "APPR_ALL_LOSE_TOTAL_SUM");
        /**
         * TEXT at bind index 93 and offset + 92, holding whatever string it is given.
         */
        public final static Property CarConfigDetails = new Property(92, String.class, "carConfigDetails", false, "CAR_CONFIG_DETAILS");
        /**
         * Kept as TEXT rather than as a number: bind index 94 and offset + 93.
         */
        public final static Property ModelYear = new Property(93, String.class, "modelYear", false, "MODEL_YEAR");
        /**
         * TEXT at bind index 95 and offset + 94.
         */
        public final static Property FactoryCode = new Property(94, String.class, "factoryCode", false, "FACTORY_CODE");
        /**
         * TEXT at bind index 96 and offset + 95; the family fields take ordinals 95 to 97.
         */
        public final static Property FamilyId = new Property(95, String.class, "familyId", false, "FAMILY_ID");
        /**
         * TEXT at bind index 97 and offset + 96.
         */
        public final static Property FamilyCode = new Property(96, String.class, "familyCode", false, "FAMILY_CODE");
        /**
         * TEXT at bind index 98 and offset + 97.
         */
        public final static Property FamilyName = new Property(97, String.class, "familyName", false, "FAMILY_NAME");
        /**
         * TEXT at bind index 99 and offset + 98.
         */
        public final static Property GroupId = new Property(98, String.class, "groupId", false, "GROUP_ID");
        /**
         * TEXT at bind index 100 and offset + 99.
         */
        public final static Property GroupGradeId = new Property(99, String.class, "groupGradeId", false, "GROUP_GRADE_ID");
        /**
         * First Long apart from the key: an INTEGER column, bound with bindLong at index 101 and
         * read with getLong at offset + 100, null when NULL.
         */
        public final static Property SeatCount = new Property(100, Long.class, "seatCount", false, "SEAT_COUNT");
        /**
         * TEXT at bind index 102 and offset + 101.
         */
        public final static Property CarTypeName = new Property(101, String.class, "carTypeName", false, "CAR_TYPE_NAME");
        /**
         * TEXT at bind index 103 and offset + 102.
         */
        public final static Property EvalType = new Property(102, String.class, "evalType", false, "EVAL_TYPE");
        /**
         * A ratio stored as REAL: bindDouble at index 104 and getDouble at offset + 103.
         */
        public final static Property EvalFloatRatio = new Property(103, Double.class, "evalFloatRatio", false, "EVAL_FLOAT_RATIO");
        /**
         * Last Long property: INTEGER, bindLong at 105 and getLong at offset + 104.
         */
        public final static Property TravelMileAges = new Property(104, Long.class, "travelMileAges", false, "TRAVEL_MILE_AGES");
        /**
         * TEXT at bind index 106 and offset + 105; from here to the end every column is TEXT.
         */
        public final static Property IsLawsuit = new Property(105, String.class, "isLawsuit", false, "IS_LAWSUIT");
        /**
         * TEXT at bind index 107 and offset + 106.
         */
        public final static Property Remark = new Property(106, String.class, "remark", false, "REMARK");
        /**
         * A flag stored as TEXT at bind index 108 and offset + 107.
         */
        public final static Property OneVinPartFlag = new Property(107, String.class, "oneVinPartFlag", false, "ONE_VIN_PART_FLAG");
        /**
         * TEXT at bind index 109 and offset + 108.
         */
        public final static Property RepairType = new Property(108, String.class, "repairType", false, "REPAIR_TYPE");
        /**
         * TEXT at bind index 110 and offset + 109.
         */
        public final static Property RefPriceSiftType = new Property(109, String.class, "refPriceSiftType", false, "REF_PRICE_SIFT_TYPE");
        /**
         * TEXT at bind index 111 and offset + 110.
         */
        public final static Property InsCode = new Property(110, String.class, "insCode", false, "INS_CODE");
        /**
         * TEXT at bind index 112 and offset + 111.
         */
        public final static Property EvalComName = new Property(111, String.class, "evalComName", false, "EVAL_COM_NAME");
        /**
         * Kept as TEXT: bind index 113 and offset + 112.
         */
        public final static Property Displacement = new Property(112, String.class, "displacement", false, "DISPLACEMENT");
        /**
         * TEXT at bind index 114 and offset + 113.
         */
        public final static Property InsVehicleCode = new Property(113, String.class, "insVehicleCode", false, "INS_VEHICLE_CODE");
        /**
         * TEXT at bind index 115 and offset + 114.
         */
        public final static Property EvalHandlerName = new Property(114, String.class, "evalHandlerName", false, "EVAL_HANDLER_NAME");
        /**
         * TEXT at bind index 116 and offset + 115.
         */
        public final static Property LossItemCode = new Property(115, String.class, "lossItemCode", false, "LOSS_ITEM_CODE");
        /**
         * Last property: TEXT at bind index 117 and offset + 116, the highest index used by every
         * method below.
         */
        public final static Property AccidentReasonCode = new Property(116, String.class, "accidentReasonCode", false, "ACCIDENT_REASON_CODE");
    }


    /**
     * Constructor taking only the table config, with no session.
     */
    public EvalCarModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor used when a DaoSession manages this DAO; the session goes to AbstractDao along
     * with the config.
     */
    public EvalCarModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With an empty constraint, CREATE TABLE fails if the table already exists.
        // MigrationHelper calls this method by reflection with ifNotExists true.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The columns must keep the Property ordinal order, because the binders and readers below
        // work by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"EVAL_CAR_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EVAL_PART_SUM\" REAL," + // 1: evalPartSum
                "\"EVAL_REPAIR_SUM\" REAL," + // 2: evalRepairSum
                "\"EVAL_MATE_SUM\" REAL," + // 3: evalMateSum
                "\"EVAL_DRAVI_DOR_SUM\" REAL," + // 4: evalDraviDorSum
                "\"EVAL_REMAINS_SUM\" REAL," + // 5: evalRemainsSum
                "\"EVAL_MANAGE_SUM\" REAL," + // 6: evalManageSum
                "\"EVAL_SELF_PAY_PRICE_SUM\" REAL," + // 7: evalSelfPayPriceSum
                "\"EVAL_SALV_SUM\" REAL," + // 8: evalSalvSum
                "\"EVAL_TYPE_CODE\" TEXT," + // 9: evalTypeCode
                "\"EVAL_ALL_LOSE_SUM\" REAL," + // 10: evalAllLoseSum
                "\"EVAL_ALL_LOSE_REMAINS_SUM\" REAL," + // 11: evalAllLoseRemainsSum
                "\"EVAL_ALL_LOSE_TOTAL_SUM\" REAL," + // 12: evalAllLoseTotalSum
                "\"PRICE_SCHEME_CODE\" TEXT," + // 13: priceSchemeCode
                "\"PRICE_SCHEME_NAME\" TEXT," + // 14: priceSchemeName
                "\"INS_COMPANY_CODE\" TEXT," + // 15: insCompanyCode
                "\"LOSS_TYPE\" TEXT," + // 16: lossType
                "\"CAR_TYPE_CODE\" TEXT," + // 17: carTypeCode
                "\"MODEL_ID\" TEXT," + // 18: modelId
                "\"BRAND_CODE\" TEXT," + // 19: brandCode
                "\"REQUEST_REBACK_INFO_FLAG\" TEXT," + // 20: requestRebackInfoFlag
                "\"EVAL_ID\" TEXT," + // 21: evalID
                "\"MODEL_NAME\" TEXT," + // 22: modelName
                "\"VEHICLE_SETTING_MODE\" TEXT," + // 23: vehicleSettingMode
                "\"LOSS_NO\" TEXT," + // 24: lossNo
                "\"VEHICLE_PRICE\" REAL," + // 25: vehiclePrice
                "\"EVAL_HANDLER_CODE\" TEXT," + // 26: evalHandlerCode
                "\"VIN_NO\" TEXT," + // 27: vinNo
                "\"PLATE_NUM\" TEXT," + // 28: plateNum
                "\"ACCIDENT_CAUSE_CODE\" TEXT," + // 29: accidentCauseCode
                "\"EVAL_NOTION\" TEXT," + // 30: evalNotion
                "\"EVAL_TOTAL_SUM\" REAL," + // 31: evalTotalSum
                "\"REMAINS_COMPANY\" TEXT," + // 32: remainsCompany
                "\"ACTUAL_VALUE\" REAL," + // 33: actualValue
                "\"EVAL_SET_VIN\" TEXT," + // 34: evalSetVin
                "\"SALV_ITEM_CODE\" TEXT," + // 35: salvItemCode
                "\"ENGINE_NO\" TEXT," + // 36: engineNo
                "\"ENROL_TIME_FORMATE\" TEXT," + // 37: enrolTimeFormate
                "\"ACCIDENT_CAUSE_NAME\" TEXT," + // 38: accidentCauseName
                "\"MODEL_CODE\" TEXT," + // 39: modelCode
                "\"FACTORY_NAME\" TEXT," + // 40: factoryName
                "\"CUSTOMER_FLAG\" TEXT," + // 41: customerFlag
                "\"GROUP_CODE\" TEXT," + // 42: groupCode
                "\"GROUP_NAME\" TEXT," + // 43: groupName
                "\"BRAND_NAME\" TEXT," + // 44: brandName
                "\"EVAL_SALVAGE_FEE_REMARK\" TEXT," + // 45: evalSalvageFeeRemark
                "\"EVAL_ALL_LOSE_SALV_SUM\" REAL," + // 46: evalAllLoseSalvSum
                "\"MODEL_MATCH_FLAG\" TEXT," + // 47: modelMatchFlag
                "\"REPORT_CODE\" TEXT," + // 48: reportCode
                "\"SALV_ITEM_NAME\" TEXT," + // 49: salvItemName
                "\"SUGGEST_ALL_LOSE_FLAG\" TEXT," + // 50: suggestAllLoseFlag
                "\"EVAL_TYPE_NAME\" TEXT," + // 51: evalTypeName
                "\"SELF_COMPENSATION\" TEXT," + // 52: selfCompensation
                "\"WADING_CLASS\" TEXT," + // 53: wadingClass
                "\"EVAL_COM_CODE\" TEXT," + // 54: evalComCode
                "\"APPR_HANDLER_CODE\" TEXT," + // 55: apprHandlerCode
                "\"ESTI_HANDLER_CODE\" TEXT," + // 56: estiHandlerCode
                "\"ESTI_PART_SUM\" REAL," + // 57: estiPartSum
                "\"APPR_PART_SUM\" REAL," + // 58: apprPartSum
                "\"EVAL_ADJUST_LOSS_SUM\" REAL," + // 59: evalAdjustLossSum
                "\"ESTI_SALV_SUM\" REAL," + // 60: estiSalvSum
                "\"ESTI_SALVAGE_FEE_REMARK\" TEXT," + // 61: estiSalvageFeeRemark
                "\"APPR_SALV_SUM\" REAL," + // 62: apprSalvSum
                "\"APPR_SALVAGE_FEE_REMARK\" TEXT," + // 63: apprSalvageFeeRemark
                "\"IS_MIX_CODE\" TEXT," + // 64: isMixCode
                "\"ESTI_REPAIR_SUM\" REAL," + // 65: estiRepairSum
                "\"ESTI_MATE_SUM\" REAL," + // 66: estiMateSum
                "\"ESTI_DRAVI_DOR_SUM\" REAL," + // 67: estiDraviDorSum
                "\"APPR_REPAIR_SUM\" REAL," + // 68: apprRepairSum
                "\"APPR_MATE_SUM\" REAL," + // 69: apprMateSum
                "\"APPR_DRAVI_DOR_SUM\" REAL," + // 70: apprDraviDorSum
                "\"ACCEPT_ALL_LOSE_FLAG\" TEXT," + // 71: acceptAllLoseFlag
                "\"PURCHASE_PRICE\" TEXT," + // 72: purchasePrice
                "\"GROUP_GRADE_NAME\" TEXT," + // 73: groupGradeName
                "\"INS_VEHICLE_NAME\" TEXT," + // 74: insVehicleName
                "\"ACCIDENT_REASON_NAME\" TEXT," + // 75: accidentReasonName
                "\"ACCIDENT_COURSE\" TEXT," + // 76: accidentCourse
                "\"APPR_TOTAL_SUM\" REAL," + // 77: apprTotalSum
                "\"ESTI_TOTAL_SUM\" REAL," + // 78: estiTotalSum
                "\"ESTI_SELF_PAY_PRICE_SUM\" REAL," + // 79: estiSelfPayPriceSum
                "\"ESTI_REPAIR_ALLSUM\" REAL," + // 80: estiRepairAllsum
                "\"APPR_REMAINS_SUM\" REAL," + // 81: apprRemainsSum
                "\"ESTI_MANAGE_SUM\" REAL," + // 82: estiManageSum
                "\"APPR_SELF_PAY_PRICE_SUM\" REAL," + // 83: apprSelfPayPriceSum
                "\"APPR_REPAIR_ALLSUM\" REAL," + // 84: apprRepairAllsum
                "\"EVAL_REPAIR_ALLSUM\" REAL," + // 85: evalRepairAllsum
                "\"ESTI_REMAINS_SUM\" REAL," + // 86: estiRemainsSum
                "\"APPR_MANAGE_SUM\" REAL," + // 87: apprManageSum
                "\"APPR_ALL_LOSE_REMAINS_SUM\" REAL," + // 88: apprAllLoseRemainsSum
                "\"APPR_ALL_LOSE_SALV_SUM\" REAL," + // 89: apprAllLoseSalvSum
                "\"APPR_ALL_LOSE_SUM\" REAL," + // 90: apprAllLoseSum
                "\"APPR_ALL_LOSE_TOTAL_SUM\" REAL," + // 91: apprAllLoseTotalSum
                "\"CAR_CONFIG_DETAILS\" TEXT," + // 92: carConfigDetails
                "\"MODEL_YEAR\" TEXT," + // 93: modelYear
                "\"FACTORY_CODE\" TEXT," + // 94: factoryCode
                "\"FAMILY_ID\" TEXT," + // 95: familyId
                "\"FAMILY_CODE\" TEXT," + // 96: familyCode
                "\"FAMILY_NAME\" TEXT," + // 97: familyName
                "\"GROUP_ID\" TEXT," + // 98: groupId
                "\"GROUP_GRADE_ID\" TEXT," + // 99: groupGradeId
                "\"SEAT_COUNT\" INTEGER," + // 100: seatCount
                "\"CAR_TYPE_NAME\" TEXT," + // 101: carTypeName
                "\"EVAL_TYPE\" TEXT," + // 102: evalType
                "\"EVAL_FLOAT_RATIO\" REAL," + // 103: evalFloatRatio
                "\"TRAVEL_MILE_AGES\" INTEGER," + // 104: travelMileAges
                "\"IS_LAWSUIT\" TEXT," + // 105: isLawsuit
                "\"REMARK\" TEXT," + // 106: remark
                "\"ONE_VIN_PART_FLAG\" TEXT," + // 107: oneVinPartFlag
                "\"REPAIR_TYPE\" TEXT," + // 108: repairType
                "\"REF_PRICE_SIFT_TYPE\" TEXT," + // 109: refPriceSiftType
                "\"INS_CODE\" TEXT," + // 110: insCode
                "\"EVAL_COM_NAME\" TEXT," + // 111: evalComName
                "\"DISPLACEMENT\" TEXT," + // 112: displacement
                "\"INS_VEHICLE_CODE\" TEXT," + // 113: insVehicleCode
                "\"EVAL_HANDLER_NAME\" TEXT," + // 114: evalHandlerName
                "\"LOSS_ITEM_CODE\" TEXT," + // 115: lossItemCode
                "\"ACCIDENT_REASON_CODE\" TEXT);"); // 116: accidentReasonCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVAL_CAR_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Copies every field of the entity into the prepared statement at index ordinal + 1. The
     * SQLiteStatement overload below repeats this and must stay identical in order and in bind
     * types.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EvalCarModel entity) {
        // The statement is reused for row after row, so leftovers from the previous entity are
        // cleared. Every null field below then stays unbound and is written as NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, so on insert the AUTOINCREMENT key column assigns one.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Index 2 for ordinal 1. An unset sum is stored as NULL rather than 0.0.
        Double evalPartSum = entity.getEvalPartSum();
        if (evalPartSum != null) {
            stmt.bindDouble(2, evalPartSum);
        }
 
        // Index 3 for ordinal 2, same null rule.
        Double evalRepairSum = entity.getEvalRepairSum();
        if (evalRepairSum != null) {
            stmt.bindDouble(3, evalRepairSum);
        }
 
        Double evalMateSum = entity.getEvalMateSum();
        if (evalMateSum != null) {
            stmt.bindDouble(4, evalMateSum);
        }
 
        Double evalDraviDorSum = entity.getEvalDraviDorSum();
        if (evalDraviDorSum != null) {
            stmt.bindDouble(5, evalDraviDorSum);
        }
 
        Double evalRemainsSum = entity.getEvalRemainsSum();
        if (evalRemainsSum != null) {
            stmt.bindDouble(6, evalRemainsSum);
        }
 
        Double evalManageSum = entity.getEvalManageSum();
        if (evalManageSum != null) {
            stmt.bindDouble(7, evalManageSum);
        }
 
        Double evalSelfPayPriceSum = entity.getEvalSelfPayPriceSum();
        if (evalSelfPayPriceSum != null) {
            stmt.bindDouble(8, evalSelfPayPriceSum);
        }
 
        // Last of the leading REAL block, at index 9.
        Double evalSalvSum = entity.getEvalSalvSum();
        if (evalSalvSum != null) {
            stmt.bindDouble(9, evalSalvSum);
        }
 
        // First bindString, index 10 for ordinal 9, matching the TEXT column.
        String evalTypeCode = entity.getEvalTypeCode();
        if (evalTypeCode != null) {
            stmt.bindString(10, evalTypeCode);
        }
 
        // Back to bindDouble at index 11 for the first all-lose sum.
        Double evalAllLoseSum = entity.getEvalAllLoseSum();
        if (evalAllLoseSum != null) {
            stmt.bindDouble(11, evalAllLoseSum);
        }
 
        Double evalAllLoseRemainsSum = entity.getEvalAllLoseRemainsSum();
        if (evalAllLoseRemainsSum != null) {
            stmt.bindDouble(12, evalAllLoseRemainsSum);
        }
 
        Double evalAllLoseTotalSum = entity.getEvalAllLoseTotalSum();
        if (evalAllLoseTotalSum != null) {
            stmt.bindDouble(13, evalAllLoseTotalSum);
        }
 
        // From here bindString runs without a break up to index 25 (ordinal 24).
        String priceSchemeCode = entity.getPriceSchemeCode();
        if (priceSchemeCode != null) {
            stmt.bindString(14, priceSchemeCode);
        }
 
        String priceSchemeName = entity.getPriceSchemeName();
        if (priceSchemeName != null) {
            stmt.bindString(15, priceSchemeName);
        }
 
        String insCompanyCode = entity.getInsCompanyCode();
        if (insCompanyCode != null) {
            stmt.bindString(16, insCompanyCode);
        }
 
        String lossType = entity.getLossType();
        if (lossType != null) {
            stmt.bindString(17, lossType);
        }
 
        String carTypeCode = entity.getCarTypeCode();
        if (carTypeCode != null) {
            stmt.bindString(18, carTypeCode);
        }
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(19, modelId);
        }
 
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(20, brandCode);
        }
 
        String requestRebackInfoFlag = entity.getRequestRebackInfoFlag();
        if (requestRebackInfoFlag != null) {
            stmt.bindString(21, requestRebackInfoFlag);
        }
 
        // evalID binds at 22; the numeric key already took index 1.
        String evalID = entity.getEvalID();
        if (evalID != null) {
            stmt.bindString(22, evalID);
        }
 
        String modelName = entity.getModelName();
        if (modelName != null) {
            stmt.bindString(23, modelName);
        }
 
        String vehicleSettingMode = entity.getVehicleSettingMode();
        if (vehicleSettingMode != null) {
            stmt.bindString(24, vehicleSettingMode);
        }
 
        String lossNo = entity.getLossNo();
        if (lossNo != null) {
            stmt.bindString(25, lossNo);
        }
 
        // VehiclePrice binds at 26. The null check also keeps a null Double from being unboxed for
        // bindDouble, which would throw NullPointerException.
        Double vehiclePrice = entity.getVehiclePrice();
        if (vehiclePrice != null) {
            stmt.bindDouble(26, vehiclePrice);
        }
 
        String evalHandlerCode = entity.getEvalHandlerCode();
        if (evalHandlerCode != null) {
            stmt.bindString(27, evalHandlerCode);
        }
 
        String vinNo = entity.getVinNo();
        if (vinNo != null) {
            stmt.bindString(28, vinNo);
        }
 
        String plateNum = entity.getPlateNum();
        if (plateNum != null) {
            stmt.bindString(29, plateNum);
        }
 
        String accidentCauseCode = entity.getAccidentCauseCode();
        if (accidentCauseCode != null) {
            stmt.bindString(30, accidentCauseCode);
        }
 
        String evalNotion = entity.getEvalNotion();
        if (evalNotion != null) {
            stmt.bindString(31, evalNotion);
        }
 
        // EvalTotalSum at 32 and ActualValue at 34 are the only bindDouble calls between indexes
        // 27 and 46.
        Double evalTotalSum = entity.getEvalTotalSum();
        if (evalTotalSum != null) {
            stmt.bindDouble(32, evalTotalSum);
        }
 
        String remainsCompany = entity.getRemainsCompany();
        if (remainsCompany != null) {
            stmt.bindString(33, remainsCompany);
        }
 
        Double actualValue = entity.getActualValue();
        if (actualValue != null) {
            stmt.bindDouble(34, actualValue);
        }
 
        String evalSetVin = entity.getEvalSetVin();
        if (evalSetVin != null) {
            stmt.bindString(35, evalSetVin);
        }
 
        String salvItemCode = entity.getSalvItemCode();
        if (salvItemCode != null) {
            stmt.bindString(36, salvItemCode);
        }
 
        String engineNo = entity.getEngineNo();
        if (engineNo != null) {
            stmt.bindString(37, engineNo);
        }
 
        String enrolTimeFormate = entity.getEnrolTimeFormate();
        if (enrolTimeFormate != null) {
            stmt.bindString(38, enrolTimeFormate);
        }
 
        String accidentCauseName = entity.getAccidentCauseName();
        if (accidentCauseName != null) {
            stmt.bindString(39, accidentCauseName);
        }
 
        String modelCode = entity.getModelCode();
        if (modelCode != null) {
            stmt.bindString(40, modelCode);
        }
 
        String factoryName = entity.getFactoryName();
        if (factoryName != null) {
            stmt.bindString(41, factoryName);
        }
 
        String customerFlag = entity.getCustomerFlag();
        if (customerFlag != null) {
            stmt.bindString(42, customerFlag);
        }
 
        String groupCode = entity.getGroupCode();
        if (groupCode != null) {
            stmt.bindString(43, groupCode);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(44, groupName);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(45, brandName);
        }
 
        String evalSalvageFeeRemark = entity.getEvalSalvageFeeRemark();
        if (evalSalvageFeeRemark != null) {
            stmt.bindString(46, evalSalvageFeeRemark);
        }
 
        // EvalAllLoseSalvSum binds at 47, well apart from the other Eval all-lose sums at 11 to
        // 13.
        Double evalAllLoseSalvSum = entity.getEvalAllLoseSalvSum();
        if (evalAllLoseSalvSum != null) {
            stmt.bindDouble(47, evalAllLoseSalvSum);
        }
 
        String modelMatchFlag = entity.getModelMatchFlag();
        if (modelMatchFlag != null) {
            stmt.bindString(48, modelMatchFlag);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(49, reportCode);
        }
 
        String salvItemName = entity.getSalvItemName();
        if (salvItemName != null) {
            stmt.bindString(50, salvItemName);
        }
 
        String suggestAllLoseFlag = entity.getSuggestAllLoseFlag();
        if (suggestAllLoseFlag != null) {
            stmt.bindString(51, suggestAllLoseFlag);
        }
 
        String evalTypeName = entity.getEvalTypeName();
        if (evalTypeName != null) {
            stmt.bindString(52, evalTypeName);
        }
 
        String selfCompensation = entity.getSelfCompensation();
        if (selfCompensation != null) {
            stmt.bindString(53, selfCompensation);
        }
 
        String wadingClass = entity.getWadingClass();
        if (wadingClass != null) {
            stmt.bindString(54, wadingClass);
        }
 
        String evalComCode = entity.getEvalComCode();
        if (evalComCode != null) {
            stmt.bindString(55, evalComCode);
        }
 
        // The three handler codes bind at 27, 56 and 57, for Eval, Appr and Esti in that order.
        String apprHandlerCode = entity.getApprHandlerCode();
        if (apprHandlerCode != null) {
            stmt.bindString(56, apprHandlerCode);
        }
 
        String estiHandlerCode = entity.getEstiHandlerCode();
        if (estiHandlerCode != null) {
            stmt.bindString(57, estiHandlerCode);
        }
 
        // Index 58 begins a stretch where REAL and TEXT binds are mixed, so each bind call must
        // follow its column's declared type.
        Double estiPartSum = entity.getEstiPartSum();
        if (estiPartSum != null) {
            stmt.bindDouble(58, estiPartSum);
        }
 
        Double apprPartSum = entity.getApprPartSum();
        if (apprPartSum != null) {
            stmt.bindDouble(59, apprPartSum);
        }
 
        Double evalAdjustLossSum = entity.getEvalAdjustLossSum();
        if (evalAdjustLossSum != null) {
            stmt.bindDouble(60, evalAdjustLossSum);
        }
 
        Double estiSalvSum = entity.getEstiSalvSum();
        if (estiSalvSum != null) {
            stmt.bindDouble(61, estiSalvSum);
        }
 
        // The Esti remark binds as text at 62, between two bindDouble calls.
        String estiSalvageFeeRemark = entity.getEstiSalvageFeeRemark();
        if (estiSalvageFeeRemark != null) {
            stmt.bindString(62, estiSalvageFeeRemark);
        }
 
        Double apprSalvSum = entity.getApprSalvSum();
        if (apprSalvSum != null) {
            stmt.bindDouble(63, apprSalvSum);
        }
 
        String apprSalvageFeeRemark = entity.getApprSalvageFeeRemark();
        if (apprSalvageFeeRemark != null) {
            stmt.bindString(64, apprSalvageFeeRemark);
        }
 
        // IsMixCode binds as a string at 65.
        String isMixCode = entity.getIsMixCode();
        if (isMixCode != null) {
            stmt.bindString(65, isMixCode);
        }
 
        // Indexes 66 to 71 are all bindDouble, for the Esti and Appr repair, mate and DraviDor
        // sums.
        Double estiRepairSum = entity.getEstiRepairSum();
        if (estiRepairSum != null) {
            stmt.bindDouble(66, estiRepairSum);
        }
 
        Double estiMateSum = entity.getEstiMateSum();
        if (estiMateSum != null) {
            stmt.bindDouble(67, estiMateSum);
        }
 
        Double estiDraviDorSum = entity.getEstiDraviDorSum();
        if (estiDraviDorSum != null) {
            stmt.bindDouble(68, estiDraviDorSum);
        }
 
        Double apprRepairSum = entity.getApprRepairSum();
        if (apprRepairSum != null) {
            stmt.bindDouble(69, apprRepairSum);
        }
 
        Double apprMateSum = entity.getApprMateSum();
        if (apprMateSum != null) {
            stmt.bindDouble(70, apprMateSum);
        }
 
        Double apprDraviDorSum = entity.getApprDraviDorSum();
        if (apprDraviDorSum != null) {
            stmt.bindDouble(71, apprDraviDorSum);
        }
 
        // A text flag at 72.
        String acceptAllLoseFlag = entity.getAcceptAllLoseFlag();
        if (acceptAllLoseFlag != null) {
            stmt.bindString(72, acceptAllLoseFlag);
        }
 
        // PurchasePrice binds as a string at 73, matching its TEXT column.
        String purchasePrice = entity.getPurchasePrice();
        if (purchasePrice != null) {
            stmt.bindString(73, purchasePrice);
        }
 
        String groupGradeName = entity.getGroupGradeName();
        if (groupGradeName != null) {
            stmt.bindString(74, groupGradeName);
        }
 
        String insVehicleName = entity.getInsVehicleName();
        if (insVehicleName != null) {
            stmt.bindString(75, insVehicleName);
        }
 
        String accidentReasonName = entity.getAccidentReasonName();
        if (accidentReasonName != null) {
            stmt.bindString(76, accidentReasonName);
        }
 
        String accidentCourse = entity.getAccidentCourse();
        if (accidentCourse != null) {
            stmt.bindString(77, accidentCourse);
        }
 
        // Indexes 78 to 92 are all bindDouble, covering ordinals 77 to 91.
        Double apprTotalSum = entity.getApprTotalSum();
        if (apprTotalSum != null) {
            stmt.bindDouble(78, apprTotalSum);
        }
 
        Double estiTotalSum = entity.getEstiTotalSum();
        if (estiTotalSum != null) {
            stmt.bindDouble(79, estiTotalSum);
        }
 
        Double estiSelfPayPriceSum = entity.getEstiSelfPayPriceSum();
        if (estiSelfPayPriceSum != null) {
            stmt.bindDouble(80, estiSelfPayPriceSum);
        }
 
        Double estiRepairAllsum = entity.getEstiRepairAllsum();
        if (estiRepairAllsum != null) {
            stmt.bindDouble(81, estiRepairAllsum);
        }
 
        Double apprRemainsSum = entity.getApprRemainsSum();
        if (apprRemainsSum != null) {
            stmt.bindDouble(82, apprRemainsSum);
        }
 
        Double estiManageSum = entity.getEstiManageSum();
        if (estiManageSum != null) {
            stmt.bindDouble(83, estiManageSum);
        }
 
        Double apprSelfPayPriceSum = entity.getApprSelfPayPriceSum();
        if (apprSelfPayPriceSum != null) {
            stmt.bindDouble(84, apprSelfPayPriceSum);
        }
 
        Double apprRepairAllsum = entity.getApprRepairAllsum();
        if (apprRepairAllsum != null) {
            stmt.bindDouble(85, apprRepairAllsum);
        }
 
        // EvalRepairAllsum binds at 86, after the Appr one at 85.
        Double evalRepairAllsum = entity.getEvalRepairAllsum();
        if (evalRepairAllsum != null) {
            stmt.bindDouble(86, evalRepairAllsum);
        }
 
        Double estiRemainsSum = entity.getEstiRemainsSum();
        if (estiRemainsSum != null) {
            stmt.bindDouble(87, estiRemainsSum);
        }
 
        Double apprManageSum = entity.getApprManageSum();
        if (apprManageSum != null) {
            stmt.bindDouble(88, apprManageSum);
        }
 
        Double apprAllLoseRemainsSum = entity.getApprAllLoseRemainsSum();
        if (apprAllLoseRemainsSum != null) {
            stmt.bindDouble(89, apprAllLoseRemainsSum);
        }
 
        Double apprAllLoseSalvSum = entity.getApprAllLoseSalvSum();
        if (apprAllLoseSalvSum != null) {
            stmt.bindDouble(90, apprAllLoseSalvSum);
        }
 
        Double apprAllLoseSum = entity.getApprAllLoseSum();
        if (apprAllLoseSum != null) {
            stmt.bindDouble(91, apprAllLoseSum);
        }
 
        // Last bind of the REAL run, at 92.
        Double apprAllLoseTotalSum = entity.getApprAllLoseTotalSum();
        if (apprAllLoseTotalSum != null) {
            stmt.bindDouble(92, apprAllLoseTotalSum);
        }
 
        // Text again from index 93 to 100.
        String carConfigDetails = entity.getCarConfigDetails();
        if (carConfigDetails != null) {
            stmt.bindString(93, carConfigDetails);
        }
 
        String modelYear = entity.getModelYear();
        if (modelYear != null) {
            stmt.bindString(94, modelYear);
        }
 
        String factoryCode = entity.getFactoryCode();
        if (factoryCode != null) {
            stmt.bindString(95, factoryCode);
        }
 
        String familyId = entity.getFamilyId();
        if (familyId != null) {
            stmt.bindString(96, familyId);
        }
 
        String familyCode = entity.getFamilyCode();
        if (familyCode != null) {
            stmt.bindString(97, familyCode);
        }
 
        String familyName = entity.getFamilyName();
        if (familyName != null) {
            stmt.bindString(98, familyName);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(99, groupId);
        }
 
        String groupGradeId = entity.getGroupGradeId();
        if (groupGradeId != null) {
            stmt.bindString(100, groupGradeId);
        }
 
        // SeatCount is a Long and binds with bindLong at 101; the null check also avoids unboxing
        // null.
        Long seatCount = entity.getSeatCount();
        if (seatCount != null) {
            stmt.bindLong(101, seatCount);
        }
 
        String carTypeName = entity.getCarTypeName();
        if (carTypeName != null) {
            stmt.bindString(102, carTypeName);
        }
 
        String evalType = entity.getEvalType();
        if (evalType != null) {
            stmt.bindString(103, evalType);
        }
 
        // A null ratio at 104 is written as NULL, not as 0.
        Double evalFloatRatio = entity.getEvalFloatRatio();
        if (evalFloatRatio != null) {
            stmt.bindDouble(104, evalFloatRatio);
        }
 
        // TravelMileAges binds with bindLong at 105.
        Long travelMileAges = entity.getTravelMileAges();
        if (travelMileAges != null) {
            stmt.bindLong(105, travelMileAges);
        }
 
        // Only text binds remain, indexes 106 to 117.
        String isLawsuit = entity.getIsLawsuit();
        if (isLawsuit != null) {
            stmt.bindString(106, isLawsuit);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(107, remark);
        }
 
        String oneVinPartFlag = entity.getOneVinPartFlag();
        if (oneVinPartFlag != null) {
            stmt.bindString(108, oneVinPartFlag);
        }
 
        String repairType = entity.getRepairType();
        if (repairType != null) {
            stmt.bindString(109, repairType);
        }
 
        String refPriceSiftType = entity.getRefPriceSiftType();
        if (refPriceSiftType != null) {
            stmt.bindString(110, refPriceSiftType);
        }
 
        String insCode = entity.getInsCode();
        if (insCode != null) {
            stmt.bindString(111, insCode);
        }
 
        String evalComName = entity.getEvalComName();
        if (evalComName != null) {
            stmt.bindString(112, evalComName);
        }
 
        String displacement = entity.getDisplacement();
        if (displacement != null) {
            stmt.bindString(113, displacement);
        }
 
        String insVehicleCode = entity.getInsVehicleCode();
        if (insVehicleCode != null) {
            stmt.bindString(114, insVehicleCode);
        }
 
        String evalHandlerName = entity.getEvalHandlerName();
        if (evalHandlerName != null) {
            stmt.bindString(115, evalHandlerName);
        }
 
        String lossItemCode = entity.getLossItemCode();
        if (lossItemCode != null) {
            stmt.bindString(116, lossItemCode);
        }
 
        // Index 117 is the last parameter, so the statement must have 117 placeholders, one per
        // property.
        String accidentReasonCode = entity.getAccidentReasonCode();
        if (accidentReasonCode != null) {
            stmt.bindString(117, accidentReasonCode);
        }
    }

    /**
     * Same mapping for the framework SQLiteStatement type. Each index below must equal the one
     * used for the same field in the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EvalCarModel entity) {
        // Clears values left by the previous row, so skipped null fields go in as NULL.
        stmt.clearBindings();
 
        // An unbound id lets the AUTOINCREMENT key assign one on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Double evalPartSum = entity.getEvalPartSum();
        if (evalPartSum != null) {
            stmt.bindDouble(2, evalPartSum);
        }
 
        Double evalRepairSum = entity.getEvalRepairSum();
        if (evalRepairSum != null) {
            stmt.bindDouble(3, evalRepairSum);
        }
 
        Double evalMateSum = entity.getEvalMateSum();
        if (evalMateSum != null) {
            stmt.bindDouble(4, evalMateSum);
        }
 
        Double evalDraviDorSum = entity.getEvalDraviDorSum();
        if (evalDraviDorSum != null) {
            stmt.bindDouble(5, evalDraviDorSum);
        }
 
        Double evalRemainsSum = entity.getEvalRemainsSum();
        if (evalRemainsSum != null) {
            stmt.bindDouble(6, evalRemainsSum);
        }
 
        Double evalManageSum = entity.getEvalManageSum();
        if (evalManageSum != null) {
            stmt.bindDouble(7, evalManageSum);
        }
 
        Double evalSelfPayPriceSum = entity.getEvalSelfPayPriceSum();
        if (evalSelfPayPriceSum != null) {
            stmt.bindDouble(8, evalSelfPayPriceSum);
        }
 
        Double evalSalvSum = entity.getEvalSalvSum();
        if (evalSalvSum != null) {
            stmt.bindDouble(9, evalSalvSum);
        }
 
        // Text binds start at index 10 here too.
        String evalTypeCode = entity.getEvalTypeCode();
        if (evalTypeCode != null) {
            stmt.bindString(10, evalTypeCode);
        }
 
        Double evalAllLoseSum = entity.getEvalAllLoseSum();
        if (evalAllLoseSum != null) {
            stmt.bindDouble(11, evalAllLoseSum);
        }
 
        Double evalAllLoseRemainsSum = entity.getEvalAllLoseRemainsSum();
        if (evalAllLoseRemainsSum != null) {
            stmt.bindDouble(12, evalAllLoseRemainsSum);
        }
 
        Double evalAllLoseTotalSum = entity.getEvalAllLoseTotalSum();
        if (evalAllLoseTotalSum != null) {
            stmt.bindDouble(13, evalAllLoseTotalSum);
        }
 
        String priceSchemeCode = entity.getPriceSchemeCode();
        if (priceSchemeCode != null) {
            stmt.bindString(14, priceSchemeCode);
        }
 
        String priceSchemeName = entity.getPriceSchemeName();
        if (priceSchemeName != null) {
            stmt.bindString(15, priceSchemeName);
        }
 
        String insCompanyCode = entity.getInsCompanyCode();
        if (insCompanyCode != null) {
            stmt.bindString(16, insCompanyCode);
        }
 
        String lossType = entity.getLossType();
        if (lossType != null) {
            stmt.bindString(17, lossType);
        }
 
        String carTypeCode = entity.getCarTypeCode();
        if (carTypeCode != null) {
            stmt.bindString(18, carTypeCode);
        }
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(19, modelId);
        }
 
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(20, brandCode);
        }
 
        String requestRebackInfoFlag = entity.getRequestRebackInfoFlag();
        if (requestRebackInfoFlag != null) {
            stmt.bindString(21, requestRebackInfoFlag);
        }
 
        // evalID at 22, separate from the key at 1.
        String evalID = entity.getEvalID();
        if (evalID != null) {
            stmt.bindString(22, evalID);
        }
 
        String modelName = entity.getModelName();
        if (modelName != null) {
            stmt.bindString(23, modelName);
        }
 
        String vehicleSettingMode = entity.getVehicleSettingMode();
        if (vehicleSettingMode != null) {
            stmt.bindString(24, vehicleSettingMode);
        }
 
        String lossNo = entity.getLossNo();
        if (lossNo != null) {
            stmt.bindString(25, lossNo);
        }
 
        // Same index 26 for VehiclePrice as in the other overload; the null check also guards the
        // unboxing.
        Double vehiclePrice = entity.getVehiclePrice();
        if (vehiclePrice != null) {
            stmt.bindDouble(26, vehiclePrice);
        }
 
        String evalHandlerCode = entity.getEvalHandlerCode();
        if (evalHandlerCode != null) {
            stmt.bindString(27, evalHandlerCode);
        }
 
        String vinNo = entity.getVinNo();
        if (vinNo != null) {
            stmt.bindString(28, vinNo);
        }
 
        String plateNum = entity.getPlateNum();
        if (plateNum != null) {
            stmt.bindString(29, plateNum);
        }
 
        String accidentCauseCode = entity.getAccidentCauseCode();
        if (accidentCauseCode != null) {
            stmt.bindString(30, accidentCauseCode);
        }
 
        String evalNotion = entity.getEvalNotion();
        if (evalNotion != null) {
            stmt.bindString(31, evalNotion);
        }
 
        // REAL bind at 32, one of two between 27 and 46.
        Double evalTotalSum = entity.getEvalTotalSum();
        if (evalTotalSum != null) {
            stmt.bindDouble(32, evalTotalSum);
        }
 
        String remainsCompany = entity.getRemainsCompany();
        if (remainsCompany != null) {
            stmt.bindString(33, remainsCompany);
        }
 
        Double actualValue = entity.getActualValue();
        if (actualValue != null) {
            stmt.bindDouble(34, actualValue);
        }
 
        String evalSetVin = entity.getEvalSetVin();
        if (evalSetVin != null) {
            stmt.bindString(35, evalSetVin);
        }
 
        String salvItemCode = entity.getSalvItemCode();
        if (salvItemCode != null) {
            stmt.bindString(36, salvItemCode);
        }
 
        String engineNo = entity.getEngineNo();
        if (engineNo != null) {
            stmt.bindString(37, engineNo);
        }
 
        String enrolTimeFormate = entity.getEnrolTimeFormate();
        if (enrolTimeFormate != null) {
            stmt.bindString(38, enrolTimeFormate);
        }
 
        String accidentCauseName = entity.getAccidentCauseName();
        if (accidentCauseName != null) {
            stmt.bindString(39, accidentCauseName);
        }
 
        String modelCode = entity.getModelCode();
        if (modelCode != null) {
            stmt.bindString(40, modelCode);
        }
 
        String factoryName = entity.getFactoryName();
        if (factoryName != null) {
            stmt.bindString(41, factoryName);
        }
 
        String customerFlag = entity.getCustomerFlag();
        if (customerFlag != null) {
            stmt.bindString(42, customerFlag);
        }
 
        String groupCode = entity.getGroupCode();
        if (groupCode != null) {
            stmt.bindString(43, groupCode);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(44, groupName);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(45, brandName);
        }
 
        String evalSalvageFeeRemark = entity.getEvalSalvageFeeRemark();
        if (evalSalvageFeeRemark != null) {
            stmt.bindString(46, evalSalvageFeeRemark);
        }
 
        // REAL bind at 47.
        Double evalAllLoseSalvSum = entity.getEvalAllLoseSalvSum();
        if (evalAllLoseSalvSum != null) {
            stmt.bindDouble(47, evalAllLoseSalvSum);
        }
 
        String modelMatchFlag = entity.getModelMatchFlag();
        if (modelMatchFlag != null) {
            stmt.bindString(48, modelMatchFlag);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(49, reportCode);
        }
 
        String salvItemName = entity.getSalvItemName();
        if (salvItemName != null) {
            stmt.bindString(50, salvItemName);
        }
 
        String suggestAllLoseFlag = entity.getSuggestAllLoseFlag();
        if (suggestAllLoseFlag != null) {
            stmt.bindString(51, suggestAllLoseFlag);
        }
 
        String evalTypeName = entity.getEvalTypeName();
        if (evalTypeName != null) {
            stmt.bindString(52, evalTypeName);
        }
 
        String selfCompensation = entity.getSelfCompensation();
        if (selfCompensation != null) {
            stmt.bindString(53, selfCompensation);
        }
 
        String wadingClass = entity.getWadingClass();
        if (wadingClass != null) {
            stmt.bindString(54, wadingClass);
        }
 
        String evalComCode = entity.getEvalComCode();
        if (evalComCode != null) {
            stmt.bindString(55, evalComCode);
        }
 
        // Appr handler code at 56, Esti at 57 next.
        String apprHandlerCode = entity.getApprHandlerCode();
        if (apprHandlerCode != null) {
            stmt.bindString(56, apprHandlerCode);
        }
 
        String estiHandlerCode = entity.getEstiHandlerCode();
        if (estiHandlerCode != null) {
            stmt.bindString(57, estiHandlerCode);
        }
 
        // Mixed REAL and TEXT binds begin at 58.
        Double estiPartSum = entity.getEstiPartSum();
        if (estiPartSum != null) {
            stmt.bindDouble(58, estiPartSum);
        }
 
        Double apprPartSum = entity.getApprPartSum();
        if (apprPartSum != null) {
            stmt.bindDouble(59, apprPartSum);
        }
 
        Double evalAdjustLossSum = entity.getEvalAdjustLossSum();
        if (evalAdjustLossSum != null) {
            stmt.bindDouble(60, evalAdjustLossSum);
        }
 
        Double estiSalvSum = entity.getEstiSalvSum();
        if (estiSalvSum != null) {
            stmt.bindDouble(61, estiSalvSum);
        }
 
        String estiSalvageFeeRemark = entity.getEstiSalvageFeeRemark();
        if (estiSalvageFeeRemark != null) {
            stmt.bindString(62, estiSalvageFeeRemark);
        }
 
        Double apprSalvSum = entity.getApprSalvSum();
        if (apprSalvSum != null) {
            stmt.bindDouble(63, apprSalvSum);
        }
 
        String apprSalvageFeeRemark = entity.getApprSalvageFeeRemark();
        if (apprSalvageFeeRemark != null) {
            stmt.bindString(64, apprSalvageFeeRemark);
        }
 
        String isMixCode = entity.getIsMixCode();
        if (isMixCode != null) {
            stmt.bindString(65, isMixCode);
        }
 
        // bindDouble from 66 through 71.
        Double estiRepairSum = entity.getEstiRepairSum();
        if (estiRepairSum != null) {
            stmt.bindDouble(66, estiRepairSum);
        }
 
        Double estiMateSum = entity.getEstiMateSum();
        if (estiMateSum != null) {
            stmt.bindDouble(67, estiMateSum);
        }
 
        Double estiDraviDorSum = entity.getEstiDraviDorSum();
        if (estiDraviDorSum != null) {
            stmt.bindDouble(68, estiDraviDorSum);
        }
 
        Double apprRepairSum = entity.getApprRepairSum();
        if (apprRepairSum != null) {
            stmt.bindDouble(69, apprRepairSum);
        }
 
        Double apprMateSum = entity.getApprMateSum();
        if (apprMateSum != null) {
            stmt.bindDouble(70, apprMateSum);
        }
 
        Double apprDraviDorSum = entity.getApprDraviDorSum();
        if (apprDraviDorSum != null) {
            stmt.bindDouble(71, apprDraviDorSum);
        }
 
        String acceptAllLoseFlag = entity.getAcceptAllLoseFlag();
        if (acceptAllLoseFlag != null) {
            stmt.bindString(72, acceptAllLoseFlag);
        }
 
        // PurchasePrice is bound as text at 73.
        String purchasePrice = entity.getPurchasePrice();
        if (purchasePrice != null) {
            stmt.bindString(73, purchasePrice);
        }
 
        String groupGradeName = entity.getGroupGradeName();
        if (groupGradeName != null) {
            stmt.bindString(74, groupGradeName);
        }
 
        String insVehicleName = entity.getInsVehicleName();
        if (insVehicleName != null) {
            stmt.bindString(75, insVehicleName);
        }
 
        String accidentReasonName = entity.getAccidentReasonName();
        if (accidentReasonName != null) {
            stmt.bindString(76, accidentReasonName);
        }
 
        String accidentCourse = entity.getAccidentCourse();
        if (accidentCourse != null) {
            stmt.bindString(77, accidentCourse);
        }
 
        // bindDouble from 78 through 92.
        Double apprTotalSum = entity.getApprTotalSum();
        if (apprTotalSum != null) {
            stmt.bindDouble(78, apprTotalSum);
        }
 
        Double estiTotalSum = entity.getEstiTotalSum();
        if (estiTotalSum != null) {
            stmt.bindDouble(79, estiTotalSum);
        }
 
        Double estiSelfPayPriceSum = entity.getEstiSelfPayPriceSum();
        if (estiSelfPayPriceSum != null) {
            stmt.bindDouble(80, estiSelfPayPriceSum);
        }
 
        Double estiRepairAllsum = entity.getEstiRepairAllsum();
        if (estiRepairAllsum != null) {
            stmt.bindDouble(81, estiRepairAllsum);
        }
 
        Double apprRemainsSum = entity.getApprRemainsSum();
        if (apprRemainsSum != null) {
            stmt.bindDouble(82, apprRemainsSum);
        }
 
        Double estiManageSum = entity.getEstiManageSum();
        if (estiManageSum != null) {
            stmt.bindDouble(83, estiManageSum);
        }
 
        Double apprSelfPayPriceSum = entity.getApprSelfPayPriceSum();
        if (apprSelfPayPriceSum != null) {
            stmt.bindDouble(84, apprSelfPayPriceSum);
        }
 
        Double apprRepairAllsum = entity.getApprRepairAllsum();
        if (apprRepairAllsum != null) {
            stmt.bindDouble(85, apprRepairAllsum);
        }
 
        Double evalRepairAllsum = entity.getEvalRepairAllsum();
        if (evalRepairAllsum != null) {
            stmt.bindDouble(86, evalRepairAllsum);
        }
 
        Double estiRemainsSum = entity.getEstiRemainsSum();
        if (estiRemainsSum != null) {
            stmt.bindDouble(87, estiRemainsSum);
        }
 
        Double apprManageSum = entity.getApprManageSum();
        if (apprManageSum != null) {
            stmt.bindDouble(88, apprManageSum);
        }
 
        Double apprAllLoseRemainsSum = entity.getApprAllLoseRemainsSum();
        if (apprAllLoseRemainsSum != null) {
            stmt.bindDouble(89, apprAllLoseRemainsSum);
        }
 
        Double apprAllLoseSalvSum = entity.getApprAllLoseSalvSum();
        if (apprAllLoseSalvSum != null) {
            stmt.bindDouble(90, apprAllLoseSalvSum);
        }
 
        Double apprAllLoseSum = entity.getApprAllLoseSum();
        if (apprAllLoseSum != null) {
            stmt.bindDouble(91, apprAllLoseSum);
        }
 
        Double apprAllLoseTotalSum = entity.getApprAllLoseTotalSum();
        if (apprAllLoseTotalSum != null) {
            stmt.bindDouble(92, apprAllLoseTotalSum);
        }
 
        // Text binds again from 93 to 100.
        String carConfigDetails = entity.getCarConfigDetails();
        if (carConfigDetails != null) {
            stmt.bindString(93, carConfigDetails);
        }
 
        String modelYear = entity.getModelYear();
        if (modelYear != null) {
            stmt.bindString(94, modelYear);
        }
 
        String factoryCode = entity.getFactoryCode();
        if (factoryCode != null) {
            stmt.bindString(95, factoryCode);
        }
 
        String familyId = entity.getFamilyId();
        if (familyId != null) {
            stmt.bindString(96, familyId);
        }
 
        String familyCode = entity.getFamilyCode();
        if (familyCode != null) {
            stmt.bindString(97, familyCode);
        }
 
        String familyName = entity.getFamilyName();
        if (familyName != null) {
            stmt.bindString(98, familyName);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(99, groupId);
        }
 
        String groupGradeId = entity.getGroupGradeId();
        if (groupGradeId != null) {
            stmt.bindString(100, groupGradeId);
        }
 
        // bindLong at 101 for the Long SeatCount.
        Long seatCount = entity.getSeatCount();
        if (seatCount != null) {
            stmt.bindLong(101, seatCount);
        }
 
        String carTypeName = entity.getCarTypeName();
        if (carTypeName != null) {
            stmt.bindString(102, carTypeName);
        }
 
        String evalType = entity.getEvalType();
        if (evalType != null) {
            stmt.bindString(103, evalType);
        }
 
        // bindDouble at 104.
        Double evalFloatRatio = entity.getEvalFloatRatio();
        if (evalFloatRatio != null) {
            stmt.bindDouble(104, evalFloatRatio);
        }
 
        // bindLong at 105.
        Long travelMileAges = entity.getTravelMileAges();
        if (travelMileAges != null) {
            stmt.bindLong(105, travelMileAges);
        }
 
        // Text binds to the end, 106 through 117.
        String isLawsuit = entity.getIsLawsuit();
        if (isLawsuit != null) {
            stmt.bindString(106, isLawsuit);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(107, remark);
        }
 
        String oneVinPartFlag = entity.getOneVinPartFlag();
        if (oneVinPartFlag != null) {
            stmt.bindString(108, oneVinPartFlag);
        }
 
        String repairType = entity.getRepairType();
        if (repairType != null) {
            stmt.bindString(109, repairType);
        }
 
        String refPriceSiftType = entity.getRefPriceSiftType();
        if (refPriceSiftType != null) {
            stmt.bindString(110, refPriceSiftType);
        }
 
        String insCode = entity.getInsCode();
        if (insCode != null) {
            stmt.bindString(111, insCode);
        }
 
        String evalComName = entity.getEvalComName();
        if (evalComName != null) {
            stmt.bindString(112, evalComName);
        }
 
        String displacement = entity.getDisplacement();
        if (displacement != null) {
            stmt.bindString(113, displacement);
        }
 
        String insVehicleCode = entity.getInsVehicleCode();
        if (insVehicleCode != null) {
            stmt.bindString(114, insVehicleCode);
        }
 
        String evalHandlerName = entity.getEvalHandlerName();
        if (evalHandlerName != null) {
            stmt.bindString(115, evalHandlerName);
        }
 
        String lossItemCode = entity.getLossItemCode();
        if (lossItemCode != null) {
            stmt.bindString(116, lossItemCode);
        }
 
        // The final bind at 117 matches the last column.
        String accidentReasonCode = entity.getAccidentReasonCode();
        if (accidentReasonCode != null) {
            stmt.bindString(117, accidentReasonCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key at offset + 0, null when the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public EvalCarModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row that starts at offset; with offset 10, VehiclePrice
        // comes from cursor column 35. The 117 arguments go by position into the EvalCarModel
        // constructor, so their order is that constructor's parameter order.
        EvalCarModel entity = new EvalCarModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1), // evalPartSum
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // evalRepairSum
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // evalMateSum
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // evalDraviDorSum
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // evalRemainsSum
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // evalManageSum
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // evalSelfPayPriceSum
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // evalSalvSum
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // evalTypeCode
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // evalAllLoseSum
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // evalAllLoseRemainsSum
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // evalAllLoseTotalSum
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // priceSchemeCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // priceSchemeName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // insCompanyCode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // lossType
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // carTypeCode
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // modelId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // brandCode
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // requestRebackInfoFlag
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // evalID
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // modelName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // vehicleSettingMode
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // lossNo
            cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25), // vehiclePrice
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // evalHandlerCode
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // vinNo
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // plateNum
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // accidentCauseCode
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // evalNotion
            cursor.isNull(offset + 31) ? null : cursor.getDouble(offset + 31), // evalTotalSum
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // remainsCompany
            cursor.isNull(offset + 33) ? null : cursor.getDouble(offset + 33), // actualValue
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // evalSetVin
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // salvItemCode
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // engineNo
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // enrolTimeFormate
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // accidentCauseName
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // modelCode
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // factoryName
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // customerFlag
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // groupCode
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // groupName
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // brandName
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // evalSalvageFeeRemark
            cursor.isNull(offset + 46) ? null : cursor.getDouble(offset + 46), // evalAllLoseSalvSum
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // modelMatchFlag
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // reportCode
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // salvItemName
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // suggestAllLoseFlag
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // evalTypeName
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // selfCompensation
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // wadingClass
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // evalComCode
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // apprHandlerCode
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // estiHandlerCode
            cursor.isNull(offset + 57) ? null : cursor.getDouble(offset + 57), // estiPartSum
            cursor.isNull(offset + 58) ? null : cursor.getDouble(offset + 58), // apprPartSum
            cursor.isNull(offset + 59) ? null : cursor.getDouble(offset + 59), // evalAdjustLossSum
            cursor.isNull(offset + 60) ? null : cursor.getDouble(offset + 60), // estiSalvSum
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // estiSalvageFeeRemark
            cursor.isNull(offset + 62) ? null : cursor.getDouble(offset + 62), // apprSalvSum
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // apprSalvageFeeRemark
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // isMixCode
            cursor.isNull(offset + 65) ? null : cursor.getDouble(offset + 65), // estiRepairSum
            cursor.isNull(offset + 66) ? null : cursor.getDouble(offset + 66), // estiMateSum
            cursor.isNull(offset + 67) ? null : cursor.getDouble(offset + 67), // estiDraviDorSum
            cursor.isNull(offset + 68) ? null : cursor.getDouble(offset + 68), // apprRepairSum
            cursor.isNull(offset + 69) ? null : cursor.getDouble(offset + 69), // apprMateSum
            cursor.isNull(offset + 70) ? null : cursor.getDouble(offset + 70), // apprDraviDorSum
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // acceptAllLoseFlag
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // purchasePrice
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // groupGradeName
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // insVehicleName
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // accidentReasonName
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // accidentCourse
            cursor.isNull(offset + 77) ? null : cursor.getDouble(offset + 77), // apprTotalSum
            cursor.isNull(offset + 78) ? null : cursor.getDouble(offset + 78), // estiTotalSum
            cursor.isNull(offset + 79) ? null : cursor.getDouble(offset + 79), // estiSelfPayPriceSum
            cursor.isNull(offset + 80) ? null : cursor.getDouble(offset + 80), // estiRepairAllsum
            cursor.isNull(offset + 81) ? null : cursor.getDouble(offset + 81), // apprRemainsSum
            cursor.isNull(offset + 82) ? null : cursor.getDouble(offset + 82), // estiManageSum
            cursor.isNull(offset + 83) ? null : cursor.getDouble(offset + 83), // apprSelfPayPriceSum
            cursor.isNull(offset + 84) ? null : cursor.getDouble(offset + 84), // apprRepairAllsum
            cursor.isNull(offset + 85) ? null : cursor.getDouble(offset + 85), // evalRepairAllsum
            cursor.isNull(offset + 86) ? null : cursor.getDouble(offset + 86), // estiRemainsSum
            cursor.isNull(offset + 87) ? null : cursor.getDouble(offset + 87), // apprManageSum
            cursor.isNull(offset + 88) ? null : cursor.getDouble(offset + 88), // apprAllLoseRemainsSum
            cursor.isNull(offset + 89) ? null : cursor.getDouble(offset + 89), // apprAllLoseSalvSum
            cursor.isNull(offset + 90) ? null : cursor.getDouble(offset + 90), // apprAllLoseSum
            cursor.isNull(offset + 91) ? null : cursor.getDouble(offset + 91), // apprAllLoseTotalSum
            cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92), // carConfigDetails
            cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93), // modelYear
            cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94), // factoryCode
            cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95), // familyId
            cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96), // familyCode
            cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97), // familyName
            cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98), // groupId
            cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99), // groupGradeId
            cursor.isNull(offset + 100) ? null : cursor.getLong(offset + 100), // seatCount
            cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101), // carTypeName
            cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102), // evalType
            cursor.isNull(offset + 103) ? null : cursor.getDouble(offset + 103), // evalFloatRatio
            cursor.isNull(offset + 104) ? null : cursor.getLong(offset + 104), // travelMileAges
            cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105), // isLawsuit
            cursor.isNull(offset + 106) ? null : cursor.getString(offset + 106), // remark
            cursor.isNull(offset + 107) ? null : cursor.getString(offset + 107), // oneVinPartFlag
            cursor.isNull(offset + 108) ? null : cursor.getString(offset + 108), // repairType
            cursor.isNull(offset + 109) ? null : cursor.getString(offset + 109), // refPriceSiftType
            cursor.isNull(offset + 110) ? null : cursor.getString(offset + 110), // insCode
            cursor.isNull(offset + 111) ? null : cursor.getString(offset + 111), // evalComName
            cursor.isNull(offset + 112) ? null : cursor.getString(offset + 112), // displacement
            cursor.isNull(offset + 113) ? null : cursor.getString(offset + 113), // insVehicleCode
            cursor.isNull(offset + 114) ? null : cursor.getString(offset + 114), // evalHandlerName
            cursor.isNull(offset + 115) ? null : cursor.getString(offset + 115), // lossItemCode
            cursor.isNull(offset + 116) ? null : cursor.getString(offset + 116) // accidentReasonCode
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row, so no earlier value survives. A
     * NULL column sets the field to null.
     */
    @Override
    public void readEntity(Cursor cursor, EvalCarModel entity, int offset) {
        // Key from offset + 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // isNull is checked first because getDouble would turn a NULL into 0.
        entity.setEvalPartSum(cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1));
        entity.setEvalRepairSum(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setEvalMateSum(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setEvalDraviDorSum(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setEvalRemainsSum(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setEvalManageSum(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setEvalSelfPayPriceSum(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setEvalSalvSum(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        // First getString, at offset + 9.
        entity.setEvalTypeCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEvalAllLoseSum(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setEvalAllLoseRemainsSum(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setEvalAllLoseTotalSum(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setPriceSchemeCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPriceSchemeName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setInsCompanyCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLossType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCarTypeCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setModelId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setBrandCode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRequestRebackInfoFlag(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // evalID from offset + 21.
        entity.setEvalID(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setModelName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setVehicleSettingMode(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLossNo(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // VehiclePrice from offset + 25 as a Double.
        entity.setVehiclePrice(cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25));
        entity.setEvalHandlerCode(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setVinNo(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPlateNum(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setAccidentCauseCode(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setEvalNotion(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // EvalTotalSum from offset + 31.
        entity.setEvalTotalSum(cursor.isNull(offset + 31) ? null : cursor.getDouble(offset + 31));
        entity.setRemainsCompany(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setActualValue(cursor.isNull(offset + 33) ? null : cursor.getDouble(offset + 33));
        entity.setEvalSetVin(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setSalvItemCode(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setEngineNo(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setEnrolTimeFormate(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setAccidentCauseName(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setModelCode(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setFactoryName(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setCustomerFlag(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setGroupCode(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setGroupName(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setBrandName(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setEvalSalvageFeeRemark(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        // EvalAllLoseSalvSum from offset + 46.
        entity.setEvalAllLoseSalvSum(cursor.isNull(offset + 46) ? null : cursor.getDouble(offset + 46));
        entity.setModelMatchFlag(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setReportCode(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setSalvItemName(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setSuggestAllLoseFlag(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setEvalTypeName(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setSelfCompensation(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setWadingClass(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setEvalComCode(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setApprHandlerCode(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setEstiHandlerCode(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        // Start of the mixed REAL and TEXT stretch at offset + 57.
        entity.setEstiPartSum(cursor.isNull(offset + 57) ? null : cursor.getDouble(offset + 57));
        entity.setApprPartSum(cursor.isNull(offset + 58) ? null : cursor.getDouble(offset + 58));
        entity.setEvalAdjustLossSum(cursor.isNull(offset + 59) ? null : cursor.getDouble(offset + 59));
        entity.setEstiSalvSum(cursor.isNull(offset + 60) ? null : cursor.getDouble(offset + 60));
        entity.setEstiSalvageFeeRemark(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setApprSalvSum(cursor.isNull(offset + 62) ? null : cursor.getDouble(offset + 62));
        entity.setApprSalvageFeeRemark(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setIsMixCode(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setEstiRepairSum(cursor.isNull(offset + 65) ? null : cursor.getDouble(offset + 65));
        entity.setEstiMateSum(cursor.isNull(offset + 66) ? null : cursor.getDouble(offset + 66));
        entity.setEstiDraviDorSum(cursor.isNull(offset + 67) ? null : cursor.getDouble(offset + 67));
        entity.setApprRepairSum(cursor.isNull(offset + 68) ? null : cursor.getDouble(offset + 68));
        entity.setApprMateSum(cursor.isNull(offset + 69) ? null : cursor.getDouble(offset + 69));
        entity.setApprDraviDorSum(cursor.isNull(offset + 70) ? null : cursor.getDouble(offset + 70));
        entity.setAcceptAllLoseFlag(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        // PurchasePrice comes back as the stored string, from offset + 72.
        entity.setPurchasePrice(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setGroupGradeName(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setInsVehicleName(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        entity.setAccidentReasonName(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setAccidentCourse(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        // Doubles from offset + 77 through offset + 91.
        entity.setApprTotalSum(cursor.isNull(offset + 77) ? null : cursor.getDouble(offset + 77));
        entity.setEstiTotalSum(cursor.isNull(offset + 78) ? null : cursor.getDouble(offset + 78));
        entity.setEstiSelfPayPriceSum(cursor.isNull(offset + 79) ? null : cursor.getDouble(offset + 79));
        entity.setEstiRepairAllsum(cursor.isNull(offset + 80) ? null : cursor.getDouble(offset + 80));
        entity.setApprRemainsSum(cursor.isNull(offset + 81) ? null : cursor.getDouble(offset + 81));
        entity.setEstiManageSum(cursor.isNull(offset + 82) ? null : cursor.getDouble(offset + 82));
        entity.setApprSelfPayPriceSum(cursor.isNull(offset + 83) ? null : cursor.getDouble(offset + 83));
        entity.setApprRepairAllsum(cursor.isNull(offset + 84) ? null : cursor.getDouble(offset + 84));
        entity.setEvalRepairAllsum(cursor.isNull(offset + 85) ? null : cursor.getDouble(offset + 85));
        entity.setEstiRemainsSum(cursor.isNull(offset + 86) ? null : cursor.getDouble(offset + 86));
        entity.setApprManageSum(cursor.isNull(offset + 87) ? null : cursor.getDouble(offset + 87));
        entity.setApprAllLoseRemainsSum(cursor.isNull(offset + 88) ? null : cursor.getDouble(offset + 88));
        entity.setApprAllLoseSalvSum(cursor.isNull(offset + 89) ? null : cursor.getDouble(offset + 89));
        entity.setApprAllLoseSum(cursor.isNull(offset + 90) ? null : cursor.getDouble(offset + 90));
        // Last Double of that run, at offset + 91.
        entity.setApprAllLoseTotalSum(cursor.isNull(offset + 91) ? null : cursor.getDouble(offset + 91));
        entity.setCarConfigDetails(cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92));
        entity.setModelYear(cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93));
        entity.setFactoryCode(cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94));
        entity.setFamilyId(cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95));
        entity.setFamilyCode(cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96));
        entity.setFamilyName(cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97));
        entity.setGroupId(cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98));
        entity.setGroupGradeId(cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99));
        // getLong at offset + 100 for SeatCount, guarded by isNull, which getLong would read as 0.
        entity.setSeatCount(cursor.isNull(offset + 100) ? null : cursor.getLong(offset + 100));
        entity.setCarTypeName(cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101));
        entity.setEvalType(cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102));
        // Double at offset + 103.
        entity.setEvalFloatRatio(cursor.isNull(offset + 103) ? null : cursor.getDouble(offset + 103));
        // getLong at offset + 104.
        entity.setTravelMileAges(cursor.isNull(offset + 104) ? null : cursor.getLong(offset + 104));
        entity.setIsLawsuit(cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105));
        entity.setRemark(cursor.isNull(offset + 106) ? null : cursor.getString(offset + 106));
        entity.setOneVinPartFlag(cursor.isNull(offset + 107) ? null : cursor.getString(offset + 107));
        entity.setRepairType(cursor.isNull(offset + 108) ? null : cursor.getString(offset + 108));
        entity.setRefPriceSiftType(cursor.isNull(offset + 109) ? null : cursor.getString(offset + 109));
        entity.setInsCode(cursor.isNull(offset + 110) ? null : cursor.getString(offset + 110));
        entity.setEvalComName(cursor.isNull(offset + 111) ? null : cursor.getString(offset + 111));
        entity.setDisplacement(cursor.isNull(offset + 112) ? null : cursor.getString(offset + 112));
        entity.setInsVehicleCode(cursor.isNull(offset + 113) ? null : cursor.getString(offset + 113));
        entity.setEvalHandlerName(cursor.isNull(offset + 114) ? null : cursor.getString(offset + 114));
        entity.setLossItemCode(cursor.isNull(offset + 115) ? null : cursor.getString(offset + 115));
        // Last column, offset + 116.
        entity.setAccidentReasonCode(cursor.isNull(offset + 116) ? null : cursor.getString(offset + 116));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(EvalCarModel entity, long rowId) {
        // The new row id becomes the entity's id, since the INTEGER PRIMARY KEY column is the row
        // id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EvalCarModel entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EvalCarModel entity) {
        // False while the id is null, as for an entity never inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities read through this DAO may be updated and refreshed in place.
        return true;
    }
    
}
