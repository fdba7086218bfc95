/*
 * Maps OutRepairInfo objects to rows of the SQLite table OUT_REPAIR_INFO through greenDAO's
 * AbstractDao. AbstractDao calls bindValues to fill insert and update statements, readEntity and
 * readKey to rebuild objects from cursor rows, and updateKeyAfterInsert to store the new row id on
 * the object. Every method relies on one fixed order of 84 columns: a field with Properties
 * ordinal n sits at cursor column offset + n and at statement slot n + 1. The key is mbId, stored
 * in column "_id", not the field named id. Adding, removing or moving a field means changing
 * Properties, createTable, both bindValues overloads and both readEntity methods together.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.bds.table.model.OutRepairInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * <pre>
 * 文件说明:
 *   DAO for table "OUT_REPAIR_INFO".
 *
 * </pre>
 */
public class OutRepairInfoDao extends AbstractDao<OutRepairInfo, Long> {

    /**
     * Public table name for callers that build their own SQL. createTable and dropTable spell the
     * name again as a quoted literal instead of using this constant, so a rename has to change all
     * three places.
     */
    public static final String TABLENAME = "OUT_REPAIR_INFO";

    /**
     * Properties of entity OutRepairInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property pairs an entity field with its column. The first argument is the ordinal,
         * which must equal the column's position in createTable and the cursor index read in
         * readEntity. The fourth argument marks the primary key, and the last is the column name
         * QueryBuilder puts into SQL. Id, at ordinal 0, is an ordinary nullable INTEGER column and
         * not the key, even though its name suggests otherwise.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        /**
         * mbId is the only property marked as primary key. It maps to "_id", the column
         * createTable declares INTEGER PRIMARY KEY AUTOINCREMENT. getKey, hasKey, readKey and
         * updateKeyAfterInsert all work on this field, so key-based AbstractDao calls such as load
         * or deleteByKey take mbId values, not id values.
         */
        public final static Property MbId = new Property(1, Long.class, "mbId", true, "_id");
        /**
         * String properties like this one are nullable. Their TEXT columns carry no NOT NULL, so a
         * null field is stored as NULL and read back as null. An empty string stays an empty
         * string in both directions.
         */
        public final static Property RegistNo = new Property(2, String.class, "registNo", false, "REGIST_NO");
        public final static Property DefLossNo = new Property(3, String.class, "defLossNo", false, "DEF_LOSS_NO");
        public final static Property SupLowCarbonId = new Property(4, String.class, "supLowCarbonId", false, "SUP_LOW_CARBON_ID");
        public final static Property SupLowCarbonCode = new Property(5, String.class, "supLowCarbonCode", false, "SUP_LOW_CARBON_CODE");
        public final static Property SupLowCarbonName = new Property(6, String.class, "supLowCarbonName", false, "SUP_LOW_CARBON_NAME");
        public final static Property SupPartId = new Property(7, String.class, "supPartId", false, "SUP_PART_ID");
        public final static Property SupPartCode = new Property(8, String.class, "supPartCode", false, "SUP_PART_CODE");
        public final static Property SupPartName = new Property(9, String.class, "supPartName", false, "SUP_PART_NAME");
        public final static Property SupOriginalId = new Property(10, String.class, "supOriginalId", false, "SUP_ORIGINAL_ID");
        public final static Property SupOriginalCode = new Property(11, String.class, "supOriginalCode", false, "SUP_ORIGINAL_CODE");
        public final static Property SupOriginalShortCode = new Property(12, String.class, "supOriginalShortCode", false, "SUP_ORIGINAL_SHORT_CODE");
        public final static Property SupOriginalName = new Property(13, String.class, "supOriginalName", false, "SUP_ORIGINAL_NAME");
        /**
         * factoryPrice is the only float field. It is written with bindDouble into a REAL column
         * and read back with getFloat, so values keep only float precision. For example, 12.5f is
         * stored as 12.5 and read back as 12.5f, while a stored REAL with more digits than a float
         * holds is rounded when read.
         */
        public final static Property FactoryPrice = new Property(14, float.class, "factoryPrice", false, "FACTORY_PRICE");
        public final static Property LowCarbonRemark = new Property(15, String.class, "lowCarbonRemark", false, "LOW_CARBON_REMARK");
        public final static Property SupPartGroupName = new Property(16, String.class, "supPartGroupName", false, "SUP_PART_GROUP_NAME");
        public final static Property SupPartGroupCode = new Property(17, String.class, "supPartGroupCode", false, "SUP_PART_GROUP_CODE");
        /**
         * singleQuantity is a primitive int, so it has no null state. Its column is NOT NULL,
         * bindValues always binds it with bindLong, and readEntity reads it with getInt without an
         * isNull check. Every int and double property in this list follows the same rule.
         */
        public final static Property SingleQuantity = new Property(18, int.class, "singleQuantity", false, "SINGLE_QUANTITY");
        public final static Property PartImgUrl = new Property(19, String.class, "partImgUrl", false, "PART_IMG_URL");
        public final static Property PartSmallImgUrl = new Property(20, String.class, "partSmallImgUrl", false, "PART_SMALL_IMG_URL");
        public final static Property IsAdded = new Property(21, String.class, "isAdded", false, "IS_ADDED");
        public final static Property IsNewAdd = new Property(22, String.class, "isNewAdd", false, "IS_NEW_ADD");
        /**
         * partPrice, like the other primitive double fields, lives in a NOT NULL REAL column.
         * Whatever the getter returns is always bound, so these columns never receive NULL from
         * this DAO.
         */
        public final static Property PartPrice = new Property(23, double.class, "partPrice", false, "PART_PRICE");
        public final static Property LossLowCarbonImgUrl = new Property(24, String.class, "lossLowCarbonImgUrl", false, "LOSS_LOW_CARBON_IMG_URL");
        public final static Property ImageSize = new Property(25, String.class, "imageSize", false, "IMAGE_SIZE");
        /**
         * serialNo is another NOT NULL int column. Code that inserts rows into this table by other
         * means must supply a value here, or the NOT NULL constraint rejects the row.
         */
        public final static Property SerialNo = new Property(26, int.class, "serialNo", false, "SERIAL_NO");
        public final static Property MaterialType = new Property(27, String.class, "materialType", false, "MATERIAL_TYPE");
        public final static Property HandAddFlag = new Property(28, String.class, "handAddFlag", false, "HAND_ADD_FLAG");
        public final static Property AssMaterialType = new Property(29, String.class, "assMaterialType", false, "ASS_MATERIAL_TYPE");
        /**
         * The int at ordinal 30 and the two doubles at 31 and 32 form one run of primitive
         * columns. bindValues binds them back to back at slots 31 to 33 without null checks.
         */
        public final static Property AssLowCarbonAmount = new Property(30, int.class, "assLowCarbonAmount", false, "ASS_LOW_CARBON_AMOUNT");
        public final static Property AssPrice = new Property(31, double.class, "assPrice", false, "ASS_PRICE");
        public final static Property AssLowCarbonSum = new Property(32, double.class, "assLowCarbonSum", false, "ASS_LOW_CARBON_SUM");
        public final static Property AssState = new Property(33, String.class, "assState", false, "ASS_STATE");
        public final static Property AssRemark = new Property(34, String.class, "assRemark", false, "ASS_REMARK");
        public final static Property PriceSchemeCode = new Property(35, String.class, "priceSchemeCode", false, "PRICE_SCHEME_CODE");
        /**
         * Ordinals 36 to 43 are eight consecutive double columns. This is the longest run with no
         * nullable field between them, bound at slots 37 to 44.
         */
        public final static Property LocalPartPrice = new Property(36, double.class, "localPartPrice", false, "LOCAL_PART_PRICE");
        public final static Property EvalPartPrice = new Property(37, double.class, "evalPartPrice", false, "EVAL_PART_PRICE");
        public final static Property PriceCeiling = new Property(38, double.class, "priceCeiling", false, "PRICE_CEILING");
        public final static Property EvalLocalPrice = new Property(39, double.class, "evalLocalPrice", false, "EVAL_LOCAL_PRICE");
        public final static Property EvalRefPrice = new Property(40, double.class, "evalRefPrice", false, "EVAL_REF_PRICE");
        public final static Property EvalItemDiscount = new Property(41, double.class, "evalItemDiscount", false, "EVAL_ITEM_DISCOUNT");
        public final static Property EvalPrice = new Property(42, double.class, "evalPrice", false, "EVAL_PRICE");
        public final static Property EvalDecrease = new Property(43, double.class, "evalDecrease", false, "EVAL_DECREASE");
        public final static Property EvalMaterialType = new Property(44, String.class, "evalMaterialType", false, "EVAL_MATERIAL_TYPE");
        public final static Property EvalLowCarbonAmount = new Property(45, int.class, "evalLowCarbonAmount", false, "EVAL_LOW_CARBON_AMOUNT");
        public final static Property EvalLowCarbonSum = new Property(46, double.class, "evalLowCarbonSum", false, "EVAL_LOW_CARBON_SUM");
        public final static Property EvalLowCarbonSumFirst = new Property(47, double.class, "evalLowCarbonSumFirst", false, "EVAL_LOW_CARBON_SUM_FIRST");
        public final static Property EvalState = new Property(48, String.class, "evalState", false, "EVAL_STATE");
        public final static Property EvalRemark = new Property(49, String.class, "evalRemark", false, "EVAL_REMARK");
        public final static Property EvalOpinion = new Property(50, String.class, "evalOpinion", false, "EVAL_OPINION");
        public final static Property EvalDelFlag = new Property(51, String.class, "evalDelFlag", false, "EVAL_DEL_FLAG");
        public final static Property LowCarbonFactoryCode = new Property(52, String.class, "lowCarbonFactoryCode", false, "LOW_CARBON_FACTORY_CODE");
        public final static Property LowCarbonFactoryName = new Property(53, String.class, "lowCarbonFactoryName", false, "LOW_CARBON_FACTORY_NAME");
        public final static Property GarageFlag = new Property(54, String.class, "garageFlag", false, "GARAGE_FLAG");
        public final static Property FactPartCode = new Property(55, String.class, "factPartCode", false, "FACT_PART_CODE");
        public final static Property FactPartName = new Property(56, String.class, "factPartName", false, "FACT_PART_NAME");
        public final static Property FactPartShortCode = new Property(57, String.class, "factPartShortCode", false, "FACT_PART_SHORT_CODE");
        public final static Property StdLowCarbonName = new Property(58, String.class, "stdLowCarbonName", false, "STD_LOW_CARBON_NAME");
        public final static Property StdLowCarbonCode = new Property(59, String.class, "stdLowCarbonCode", false, "STD_LOW_CARBON_CODE");
        public final static Property LowCarbonImgUrl = new Property(60, String.class, "lowCarbonImgUrl", false, "LOW_CARBON_IMG_URL");
        public final static Property LowCarbonSmallImgUrl = new Property(61, String.class, "lowCarbonSmallImgUrl", false, "LOW_CARBON_SMALL_IMG_URL");
        public final static Property ExtendFlag = new Property(62, String.class, "extendFlag", false, "EXTEND_FLAG");
        public final static Property MbDelFlag = new Property(63, String.class, "mbDelFlag", false, "MB_DEL_FLAG");
        public final static Property CreateBy = new Property(64, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(65, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property CreateTime = new Property(66, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(67, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UpdateType = new Property(68, String.class, "updateType", false, "UPDATE_TYPE");
        public final static Property OriginalPartId = new Property(69, String.class, "originalPartId", false, "ORIGINAL_PART_ID");
        public final static Property OriginalPartCode = new Property(70, String.class, "originalPartCode", false, "ORIGINAL_PART_CODE");
        public final static Property OriginalPartName = new Property(71, String.class, "originalPartName", false, "ORIGINAL_PART_NAME");
        public final static Property OriginalPartShortCode = new Property(72, String.class, "originalPartShortCode", false, "ORIGINAL_PART_SHORT_CODE");
        public final static Property StdPartCode = new Property(73, String.class, "stdPartCode", false, "STD_PART_CODE");
        public final static Property StdPartName = new Property(74, String.class, "stdPartName", false, "STD_PART_NAME");
        /**
         * ratio, at ordinal 75, is the last primitive property. Every property after it is a
         * nullable String.
         */
        public final static Property Ratio = new Property(75, double.class, "ratio", false, "RATIO");
        public final static Property SafetyPartFlag = new Property(76, String.class, "safetyPartFlag", false, "SAFETY_PART_FLAG");
        public final static Property RemarkType = new Property(77, String.class, "remarkType", false, "REMARK_TYPE");
        public final static Property CurrentLink = new Property(78, String.class, "currentLink", false, "CURRENT_LINK");
        public final static Property CurrentOperat = new Property(79, String.class, "currentOperat", false, "CURRENT_OPERAT");
        public final static Property LowCarbonFlag = new Property(80, String.class, "lowCarbonFlag", false, "LOW_CARBON_FLAG");
        public final static Property LowCarbonMendFlag = new Property(81, String.class, "lowCarbonMendFlag", false, "LOW_CARBON_MEND_FLAG");
        public final static Property LowCarbonTaskFlag = new Property(82, String.class, "lowCarbonTaskFlag", false, "LOW_CARBON_TASK_FLAG");
        /**
         * RemarkJsonStr, at ordinal 83, is the last column. Its statement slot is 84, the highest
         * index either bindValues overload uses. A new field would take ordinal 84 and slot 85 and
         * would need matching lines in every mapping method.
         */
        public final static Property RemarkJsonStr = new Property(83, String.class, "remarkJsonStr", false, "REMARK_JSON_STR");
    }


    /**
     * Builds the DAO from a DaoConfig alone and hands it to AbstractDao, with no session attached.
     */
    public OutRepairInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO with both its DaoConfig and the DaoSession it belongs to. Both are passed
     * unchanged to AbstractDao.
     */
    public OutRepairInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Creates the table with its columns in ordinal order. ifNotExists adds a guard so the
        // call can be repeated. For example, createTable(db, true) runs CREATE TABLE IF NOT EXISTS
        // "OUT_REPAIR_INFO" (...) and does nothing when the table already exists, while
        // createTable(db, false) makes SQLite report an error in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here sets the positions that the bind indices and readEntity depend on;
        // the trailing number on each line is the ordinal. Nullable Java types map to plain
        // INTEGER or TEXT columns, and primitive fields map to INTEGER or REAL NOT NULL. "_id" is
        // INTEGER PRIMARY KEY AUTOINCREMENT, so inserting NULL there makes SQLite assign a new row
        // id that is never reused, even after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"OUT_REPAIR_INFO\" (" +
                "\"ID\" INTEGER," + // 0: id
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 1: mbId
                "\"REGIST_NO\" TEXT," + // 2: registNo
                "\"DEF_LOSS_NO\" TEXT," + // 3: defLossNo
                "\"SUP_LOW_CARBON_ID\" TEXT," + // 4: supLowCarbonId
                "\"SUP_LOW_CARBON_CODE\" TEXT," + // 5: supLowCarbonCode
                "\"SUP_LOW_CARBON_NAME\" TEXT," + // 6: supLowCarbonName
                "\"SUP_PART_ID\" TEXT," + // 7: supPartId
                "\"SUP_PART_CODE\" TEXT," + // 8: supPartCode
                "\"SUP_PART_NAME\" TEXT," + // 9: supPartName
                "\"SUP_ORIGINAL_ID\" TEXT," + // 10: supOriginalId
                "\"SUP_ORIGINAL_CODE\" TEXT," + // 11: supOriginalCode
                "\"SUP_ORIGINAL_SHORT_CODE\" TEXT," + // 12: supOriginalShortCode
                "\"SUP_ORIGINAL_NAME\" TEXT," + // 13: supOriginalName
                "\"FACTORY_PRICE\" REAL NOT NULL ," + // 14: factoryPrice
                "\"LOW_CARBON_REMARK\" TEXT," + // 15: lowCarbonRemark
                "\"SUP_PART_GROUP_NAME\" TEXT," + // 16: supPartGroupName
                "\"SUP_PART_GROUP_CODE\" TEXT," + // 17: supPartGroupCode
                "\"SINGLE_QUANTITY\" INTEGER NOT NULL ," + // 18: singleQuantity
                "\"PART_IMG_URL\" TEXT," + // 19: partImgUrl
                "\"PART_SMALL_IMG_URL\" TEXT," + // 20: partSmallImgUrl
                "\"IS_ADDED\" TEXT," + // 21: isAdded
                "\"IS_NEW_ADD\" TEXT," + // 22: isNewAdd
                "\"PART_PRICE\" REAL NOT NULL ," + // 23: partPrice
                "\"LOSS_LOW_CARBON_IMG_URL\" TEXT," + // 24: lossLowCarbonImgUrl
                "\"IMAGE_SIZE\" TEXT," + // 25: imageSize
                "\"SERIAL_NO\" INTEGER NOT NULL ," + // 26: serialNo
                "\"MATERIAL_TYPE\" TEXT," + // 27: materialType
                "\"HAND_ADD_FLAG\" TEXT," + // 28: handAddFlag
                "\"ASS_MATERIAL_TYPE\" TEXT," + // 29: assMaterialType
                "\"ASS_LOW_CARBON_AMOUNT\" INTEGER NOT NULL ," + // 30: assLowCarbonAmount
                "\"ASS_PRICE\" REAL NOT NULL ," + // 31: assPrice
                "\"ASS_LOW_CARBON_SUM\" REAL NOT NULL ," + // 32: assLowCarbonSum
                "\"ASS_STATE\" TEXT," + // 33: assState
                "\"ASS_REMARK\" TEXT," + // 34: assRemark
                "\"PRICE_SCHEME_CODE\" TEXT," + // 35: priceSchemeCode
                "\"LOCAL_PART_PRICE\" REAL NOT NULL ," + // 36: localPartPrice
                "\"EVAL_PART_PRICE\" REAL NOT NULL ," + // 37: evalPartPrice
                "\"PRICE_CEILING\" REAL NOT NULL ," + // 38: priceCeiling
                "\"EVAL_LOCAL_PRICE\" REAL NOT NULL ," + // 39: evalLocalPrice
                "\"EVAL_REF_PRICE\" REAL NOT NULL ," + // 40: evalRefPrice
                "\"EVAL_ITEM_DISCOUNT\" REAL NOT NULL ," + // 41: evalItemDiscount
                "\"EVAL_PRICE\" REAL NOT NULL ," + // 42: evalPrice
                "\"EVAL_DECREASE\" REAL NOT NULL ," + // 43: evalDecrease
                "\"EVAL_MATERIAL_TYPE\" TEXT," + // 44: evalMaterialType
                "\"EVAL_LOW_CARBON_AMOUNT\" INTEGER NOT NULL ," + // 45: evalLowCarbonAmount
                "\"EVAL_LOW_CARBON_SUM\" REAL NOT NULL ," + // 46: evalLowCarbonSum
                "\"EVAL_LOW_CARBON_SUM_FIRST\" REAL NOT NULL ," + // 47: evalLowCarbonSumFirst
                "\"EVAL_STATE\" TEXT," + // 48: evalState
                "\"EVAL_REMARK\" TEXT," + // 49: evalRemark
                "\"EVAL_OPINION\" TEXT," + // 50: evalOpinion
                "\"EVAL_DEL_FLAG\" TEXT," + // 51: evalDelFlag
                "\"LOW_CARBON_FACTORY_CODE\" TEXT," + // 52: lowCarbonFactoryCode
                "\"LOW_CARBON_FACTORY_NAME\" TEXT," + // 53: lowCarbonFactoryName
                "\"GARAGE_FLAG\" TEXT," + // 54: garageFlag
                "\"FACT_PART_CODE\" TEXT," + // 55: factPartCode
                "\"FACT_PART_NAME\" TEXT," + // 56: factPartName
                "\"FACT_PART_SHORT_CODE\" TEXT," + // 57: factPartShortCode
                "\"STD_LOW_CARBON_NAME\" TEXT," + // 58: stdLowCarbonName
                "\"STD_LOW_CARBON_CODE\" TEXT," + // 59: stdLowCarbonCode
                "\"LOW_CARBON_IMG_URL\" TEXT," + // 60: lowCarbonImgUrl
                "\"LOW_CARBON_SMALL_IMG_URL\" TEXT," + // 61: lowCarbonSmallImgUrl
                "\"EXTEND_FLAG\" TEXT," + // 62: extendFlag
                "\"MB_DEL_FLAG\" TEXT," + // 63: mbDelFlag
                "\"CREATE_BY\" TEXT," + // 64: createBy
                "\"UPDATE_BY\" TEXT," + // 65: updateBy
                "\"CREATE_TIME\" TEXT," + // 66: createTime
                "\"UPDATE_TIME\" TEXT," + // 67: updateTime
                "\"UPDATE_TYPE\" TEXT," + // 68: updateType
                "\"ORIGINAL_PART_ID\" TEXT," + // 69: originalPartId
                "\"ORIGINAL_PART_CODE\" TEXT," + // 70: originalPartCode
                "\"ORIGINAL_PART_NAME\" TEXT," + // 71: originalPartName
                "\"ORIGINAL_PART_SHORT_CODE\" TEXT," + // 72: originalPartShortCode
                "\"STD_PART_CODE\" TEXT," + // 73: stdPartCode
                "\"STD_PART_NAME\" TEXT," + // 74: stdPartName
                "\"RATIO\" REAL NOT NULL ," + // 75: ratio
                "\"SAFETY_PART_FLAG\" TEXT," + // 76: safetyPartFlag
                "\"REMARK_TYPE\" TEXT," + // 77: remarkType
                "\"CURRENT_LINK\" TEXT," + // 78: currentLink
                "\"CURRENT_OPERAT\" TEXT," + // 79: currentOperat
                "\"LOW_CARBON_FLAG\" TEXT," + // 80: lowCarbonFlag
                "\"LOW_CARBON_MEND_FLAG\" TEXT," + // 81: lowCarbonMendFlag
                "\"LOW_CARBON_TASK_FLAG\" TEXT," + // 82: lowCarbonTaskFlag
                "\"REMARK_JSON_STR\" TEXT);"); // 83: remarkJsonStr
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Builds DROP TABLE with an optional IF EXISTS guard. For example, dropTable(db, true)
        // runs DROP TABLE IF EXISTS "OUT_REPAIR_INFO" and succeeds when the table is absent. With
        // false, dropping a missing table is an error from SQLite. All rows are lost together with
        // the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OUT_REPAIR_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's Database abstraction.
     * Slot n + 1 always receives the field with ordinal n. Nullable fields are bound only when
     * non-null, so a null leaves the slot unbound, which SQLite treats as NULL. Primitive fields
     * are bound every time. The SQLiteStatement overload below does the same work and must stay in
     * step with this one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OutRepairInfo entity) {
        // The statement may be reused for several entities, so old bindings are cleared first.
        // Without this, a field that is null now would keep the value bound for an earlier entity
        // instead of becoming NULL.
        stmt.clearBindings();

        // id is the nullable non-key column at ordinal 0, so it goes into slot 1. A null id leaves
        // the "ID" column NULL.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // mbId goes into slot 2, the "_id" key. When it is null on insert, the slot stays NULL,
        // SQLite assigns the next row id, and updateKeyAfterInsert copies that id back. When it is
        // set, the row is written with exactly that id, and a plain insert then fails if the id is
        // already taken.
        Long mbId = entity.getMbId();
        if (mbId != null) {
            stmt.bindLong(2, mbId);
        }

        // Every string field follows this pattern: read it through the getter, then bind it at
        // ordinal + 1 only when non-null. registNo has ordinal 2, so it goes into slot 3.
        String registNo = entity.getRegistNo();
        if (registNo != null) {
            stmt.bindString(3, registNo);
        }

        String defLossNo = entity.getDefLossNo();
        if (defLossNo != null) {
            stmt.bindString(4, defLossNo);
        }

        String supLowCarbonId = entity.getSupLowCarbonId();
        if (supLowCarbonId != null) {
            stmt.bindString(5, supLowCarbonId);
        }

        String supLowCarbonCode = entity.getSupLowCarbonCode();
        if (supLowCarbonCode != null) {
            stmt.bindString(6, supLowCarbonCode);
        }

        String supLowCarbonName = entity.getSupLowCarbonName();
        if (supLowCarbonName != null) {
            stmt.bindString(7, supLowCarbonName);
        }

        String supPartId = entity.getSupPartId();
        if (supPartId != null) {
            stmt.bindString(8, supPartId);
        }

        String supPartCode = entity.getSupPartCode();
        if (supPartCode != null) {
            stmt.bindString(9, supPartCode);
        }

        String supPartName = entity.getSupPartName();
        if (supPartName != null) {
            stmt.bindString(10, supPartName);
        }

        String supOriginalId = entity.getSupOriginalId();
        if (supOriginalId != null) {
            stmt.bindString(11, supOriginalId);
        }

        String supOriginalCode = entity.getSupOriginalCode();
        if (supOriginalCode != null) {
            stmt.bindString(12, supOriginalCode);
        }

        String supOriginalShortCode = entity.getSupOriginalShortCode();
        if (supOriginalShortCode != null) {
            stmt.bindString(13, supOriginalShortCode);
        }

        // supOriginalName, at ordinal 13, fills slot 14. The next slot, 15, belongs to
        // factoryPrice, the first primitive column in the order.
        String supOriginalName = entity.getSupOriginalName();
        if (supOriginalName != null) {
            stmt.bindString(14, supOriginalName);
        }
        // factoryPrice, at ordinal 14, is bound without a null check because its getter returns a
        // primitive. The float is widened to double for the REAL column, which satisfies its NOT
        // NULL constraint.
        stmt.bindDouble(15, entity.getFactoryPrice());

        String lowCarbonRemark = entity.getLowCarbonRemark();
        if (lowCarbonRemark != null) {
            stmt.bindString(16, lowCarbonRemark);
        }

        String supPartGroupName = entity.getSupPartGroupName();
        if (supPartGroupName != null) {
            stmt.bindString(17, supPartGroupName);
        }

        String supPartGroupCode = entity.getSupPartGroupCode();
        if (supPartGroupCode != null) {
            stmt.bindString(18, supPartGroupCode);
        }
        // singleQuantity, at ordinal 18, is widened from int to long for bindLong and goes into
        // slot 19.
        stmt.bindLong(19, entity.getSingleQuantity());

        String partImgUrl = entity.getPartImgUrl();
        if (partImgUrl != null) {
            stmt.bindString(20, partImgUrl);
        }

        String partSmallImgUrl = entity.getPartSmallImgUrl();
        if (partSmallImgUrl != null) {
            stmt.bindString(21, partSmallImgUrl);
        }

        String isAdded = entity.getIsAdded();
        if (isAdded != null) {
            stmt.bindString(22, isAdded);
        }

        String isNewAdd = entity.getIsNewAdd();
        if (isNewAdd != null) {
            stmt.bindString(23, isNewAdd);
        }
        // partPrice, at ordinal 23, goes into slot 24. Like every double field it is always bound,
        // so its NOT NULL REAL column never receives NULL from here.
        stmt.bindDouble(24, entity.getPartPrice());

        String lossLowCarbonImgUrl = entity.getLossLowCarbonImgUrl();
        if (lossLowCarbonImgUrl != null) {
            stmt.bindString(25, lossLowCarbonImgUrl);
        }

        String imageSize = entity.getImageSize();
        if (imageSize != null) {
            stmt.bindString(26, imageSize);
        }
        // serialNo, at ordinal 26, goes into slot 27 through bindLong. Any int value fits, because
        // it is widened to long.
        stmt.bindLong(27, entity.getSerialNo());

        String materialType = entity.getMaterialType();
        if (materialType != null) {
            stmt.bindString(28, materialType);
        }

        String handAddFlag = entity.getHandAddFlag();
        if (handAddFlag != null) {
            stmt.bindString(29, handAddFlag);
        }

        String assMaterialType = entity.getAssMaterialType();
        if (assMaterialType != null) {
            stmt.bindString(30, assMaterialType);
        }
        // Three primitives in a row, ordinals 30 to 32, fill slots 31 to 33: the int amount
        // through bindLong and the two doubles through bindDouble.
        stmt.bindLong(31, entity.getAssLowCarbonAmount());
        stmt.bindDouble(32, entity.getAssPrice());
        stmt.bindDouble(33, entity.getAssLowCarbonSum());

        String assState = entity.getAssState();
        if (assState != null) {
            stmt.bindString(34, assState);
        }

        String assRemark = entity.getAssRemark();
        if (assRemark != null) {
            stmt.bindString(35, assRemark);
        }

        String priceSchemeCode = entity.getPriceSchemeCode();
        if (priceSchemeCode != null) {
            stmt.bindString(36, priceSchemeCode);
        }
        // Eight consecutive double fields, ordinals 36 to 43, fill slots 37 to 44 with no gaps.
        // Nothing checks the binding against column names, so this order must match createTable
        // exactly, or values land silently in the wrong columns.
        stmt.bindDouble(37, entity.getLocalPartPrice());
        stmt.bindDouble(38, entity.getEvalPartPrice());
        stmt.bindDouble(39, entity.getPriceCeiling());
        stmt.bindDouble(40, entity.getEvalLocalPrice());
        stmt.bindDouble(41, entity.getEvalRefPrice());
        stmt.bindDouble(42, entity.getEvalItemDiscount());
        stmt.bindDouble(43, entity.getEvalPrice());
        stmt.bindDouble(44, entity.getEvalDecrease());

        String evalMaterialType = entity.getEvalMaterialType();
        if (evalMaterialType != null) {
            stmt.bindString(45, evalMaterialType);
        }
        // The int at ordinal 45 and the doubles at 46 and 47 fill slots 46 to 48.
        stmt.bindLong(46, entity.getEvalLowCarbonAmount());
        stmt.bindDouble(47, entity.getEvalLowCarbonSum());
        stmt.bindDouble(48, entity.getEvalLowCarbonSumFirst());

        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(49, evalState);
        }

        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(50, evalRemark);
        }

        String evalOpinion = entity.getEvalOpinion();
        if (evalOpinion != null) {
            stmt.bindString(51, evalOpinion);
        }

        String evalDelFlag = entity.getEvalDelFlag();
        if (evalDelFlag != null) {
            stmt.bindString(52, evalDelFlag);
        }

        String lowCarbonFactoryCode = entity.getLowCarbonFactoryCode();
        if (lowCarbonFactoryCode != null) {
            stmt.bindString(53, lowCarbonFactoryCode);
        }

        String lowCarbonFactoryName = entity.getLowCarbonFactoryName();
        if (lowCarbonFactoryName != null) {
            stmt.bindString(54, lowCarbonFactoryName);
        }

        String garageFlag = entity.getGarageFlag();
        if (garageFlag != null) {
            stmt.bindString(55, garageFlag);
        }

        String factPartCode = entity.getFactPartCode();
        if (factPartCode != null) {
            stmt.bindString(56, factPartCode);
        }

        String factPartName = entity.getFactPartName();
        if (factPartName != null) {
            stmt.bindString(57, factPartName);
        }

        String factPartShortCode = entity.getFactPartShortCode();
        if (factPartShortCode != null) {
            stmt.bindString(58, factPartShortCode);
        }

        String stdLowCarbonName = entity.getStdLowCarbonName();
        if (stdLowCarbonName != null) {
            stmt.bindString(59, stdLowCarbonName);
        }

        String stdLowCarbonCode = entity.getStdLowCarbonCode();
        if (stdLowCarbonCode != null) {
            stmt.bindString(60, stdLowCarbonCode);
        }

        String lowCarbonImgUrl = entity.getLowCarbonImgUrl();
        if (lowCarbonImgUrl != null) {
            stmt.bindString(61, lowCarbonImgUrl);
        }

        String lowCarbonSmallImgUrl = entity.getLowCarbonSmallImgUrl();
        if (lowCarbonSmallImgUrl != null) {
            stmt.bindString(62, lowCarbonSmallImgUrl);
        }

        String extendFlag = entity.getExtendFlag();
        if (extendFlag != null) {
            stmt.bindString(63, extendFlag);
        }

        String mbDelFlag = entity.getMbDelFlag();
        if (mbDelFlag != null) {
            stmt.bindString(64, mbDelFlag);
        }

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(65, createBy);
        }

        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(66, updateBy);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(67, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(68, updateTime);
        }

        String updateType = entity.getUpdateType();
        if (updateType != null) {
            stmt.bindString(69, updateType);
        }

        // originalPartId, at ordinal 69, goes into slot 70. It is bound independently of
        // supOriginalId at slot 11; the two are separate columns.
        String originalPartId = entity.getOriginalPartId();
        if (originalPartId != null) {
            stmt.bindString(70, originalPartId);
        }

        String originalPartCode = entity.getOriginalPartCode();
        if (originalPartCode != null) {
            stmt.bindString(71, originalPartCode);
        }

        String originalPartName = entity.getOriginalPartName();
        if (originalPartName != null) {
            stmt.bindString(72, originalPartName);
        }

        String originalPartShortCode = entity.getOriginalPartShortCode();
        if (originalPartShortCode != null) {
            stmt.bindString(73, originalPartShortCode);
        }

        String stdPartCode = entity.getStdPartCode();
        if (stdPartCode != null) {
            stmt.bindString(74, stdPartCode);
        }

        String stdPartName = entity.getStdPartName();
        if (stdPartName != null) {
            stmt.bindString(75, stdPartName);
        }
        // ratio, at ordinal 75, is the last primitive column and is bound at slot 76.
        stmt.bindDouble(76, entity.getRatio());

        String safetyPartFlag = entity.getSafetyPartFlag();
        if (safetyPartFlag != null) {
            stmt.bindString(77, safetyPartFlag);
        }

        String remarkType = entity.getRemarkType();
        if (remarkType != null) {
            stmt.bindString(78, remarkType);
        }

        String currentLink = entity.getCurrentLink();
        if (currentLink != null) {
            stmt.bindString(79, currentLink);
        }

        String currentOperat = entity.getCurrentOperat();
        if (currentOperat != null) {
            stmt.bindString(80, currentOperat);
        }

        String lowCarbonFlag = entity.getLowCarbonFlag();
        if (lowCarbonFlag != null) {
            stmt.bindString(81, lowCarbonFlag);
        }

        String lowCarbonMendFlag = entity.getLowCarbonMendFlag();
        if (lowCarbonMendFlag != null) {
            stmt.bindString(82, lowCarbonMendFlag);
        }

        String lowCarbonTaskFlag = entity.getLowCarbonTaskFlag();
        if (lowCarbonTaskFlag != null) {
            stmt.bindString(83, lowCarbonTaskFlag);
        }

        // remarkJsonStr takes the final slot, 84. A statement built for these 84 columns has no
        // slot beyond that.
        String remarkJsonStr = entity.getRemarkJsonStr();
        if (remarkJsonStr != null) {
            stmt.bindString(84, remarkJsonStr);
        }
    }

    /**
     * Performs the same mapping as the Database overload above, but against Android's
     * SQLiteStatement directly. greenDAO uses whichever overload matches the statement type it
     * holds. A change to the indices or null checks in one overload has to be copied to the other,
     * or rows would differ depending on the path that wrote them.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OutRepairInfo entity) {
        // Clearing serves the same purpose as in the other overload. A reused statement would
        // otherwise carry stale values into slots that stay unbound for null fields.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // For a null mbId, key slot 2 is left unbound, so an insert gets a new auto-assigned row
        // id.
        Long mbId = entity.getMbId();
        if (mbId != null) {
            stmt.bindLong(2, mbId);
        }

        String registNo = entity.getRegistNo();
        if (registNo != null) {
            stmt.bindString(3, registNo);
        }

        String defLossNo = entity.getDefLossNo();
        if (defLossNo != null) {
            stmt.bindString(4, defLossNo);
        }

        String supLowCarbonId = entity.getSupLowCarbonId();
        if (supLowCarbonId != null) {
            stmt.bindString(5, supLowCarbonId);
        }

        String supLowCarbonCode = entity.getSupLowCarbonCode();
        if (supLowCarbonCode != null) {
            stmt.bindString(6, supLowCarbonCode);
        }

        String supLowCarbonName = entity.getSupLowCarbonName();
        if (supLowCarbonName != null) {
            stmt.bindString(7, supLowCarbonName);
        }

        String supPartId = entity.getSupPartId();
        if (supPartId != null) {
            stmt.bindString(8, supPartId);
        }

        String supPartCode = entity.getSupPartCode();
        if (supPartCode != null) {
            stmt.bindString(9, supPartCode);
        }

        // Trace for one field: supPartName has ordinal 9, so it is bound at slot 10 here and read
        // back from cursor column offset + 9 in readEntity.
        String supPartName = entity.getSupPartName();
        if (supPartName != null) {
            stmt.bindString(10, supPartName);
        }

        String supOriginalId = entity.getSupOriginalId();
        if (supOriginalId != null) {
            stmt.bindString(11, supOriginalId);
        }

        String supOriginalCode = entity.getSupOriginalCode();
        if (supOriginalCode != null) {
            stmt.bindString(12, supOriginalCode);
        }

        String supOriginalShortCode = entity.getSupOriginalShortCode();
        if (supOriginalShortCode != null) {
            stmt.bindString(13, supOriginalShortCode);
        }

        String supOriginalName = entity.getSupOriginalName();
        if (supOriginalName != null) {
            stmt.bindString(14, supOriginalName);
        }
        // factoryPrice is widened from float to double, as in the other overload. Slot 15 matches
        // the REAL NOT NULL column at position 14.
        stmt.bindDouble(15, entity.getFactoryPrice());

        String lowCarbonRemark = entity.getLowCarbonRemark();
        if (lowCarbonRemark != null) {
            stmt.bindString(16, lowCarbonRemark);
        }

        String supPartGroupName = entity.getSupPartGroupName();
        if (supPartGroupName != null) {
            stmt.bindString(17, supPartGroupName);
        }

        String supPartGroupCode = entity.getSupPartGroupCode();
        if (supPartGroupCode != null) {
            stmt.bindString(18, supPartGroupCode);
        }
        // singleQuantity goes into slot 19 as a long. readEntity later reads it back with getInt.
        stmt.bindLong(19, entity.getSingleQuantity());

        String partImgUrl = entity.getPartImgUrl();
        if (partImgUrl != null) {
            stmt.bindString(20, partImgUrl);
        }

        String partSmallImgUrl = entity.getPartSmallImgUrl();
        if (partSmallImgUrl != null) {
            stmt.bindString(21, partSmallImgUrl);
        }

        String isAdded = entity.getIsAdded();
        if (isAdded != null) {
            stmt.bindString(22, isAdded);
        }

        String isNewAdd = entity.getIsNewAdd();
        if (isNewAdd != null) {
            stmt.bindString(23, isNewAdd);
        }
        // partPrice is always bound at slot 24. No null path exists for primitive fields.
        stmt.bindDouble(24, entity.getPartPrice());

        String lossLowCarbonImgUrl = entity.getLossLowCarbonImgUrl();
        if (lossLowCarbonImgUrl != null) {
            stmt.bindString(25, lossLowCarbonImgUrl);
        }

        String imageSize = entity.getImageSize();
        if (imageSize != null) {
            stmt.bindString(26, imageSize);
        }
        // serialNo goes into slot 27. It is an int widened to long, like the other int fields.
        stmt.bindLong(27, entity.getSerialNo());

        String materialType = entity.getMaterialType();
        if (materialType != null) {
            stmt.bindString(28, materialType);
        }

        String handAddFlag = entity.getHandAddFlag();
        if (handAddFlag != null) {
            stmt.bindString(29, handAddFlag);
        }

        String assMaterialType = entity.getAssMaterialType();
        if (assMaterialType != null) {
            stmt.bindString(30, assMaterialType);
        }
        // The run of primitives at slots 31 to 33 matches the Database overload position for
        // position.
        stmt.bindLong(31, entity.getAssLowCarbonAmount());
        stmt.bindDouble(32, entity.getAssPrice());
        stmt.bindDouble(33, entity.getAssLowCarbonSum());

        String assState = entity.getAssState();
        if (assState != null) {
            stmt.bindString(34, assState);
        }

        String assRemark = entity.getAssRemark();
        if (assRemark != null) {
            stmt.bindString(35, assRemark);
        }

        String priceSchemeCode = entity.getPriceSchemeCode();
        if (priceSchemeCode != null) {
            stmt.bindString(36, priceSchemeCode);
        }
        // The eight doubles at slots 37 to 44 must keep the same order as createTable, ordinals 36
        // to 43.
        stmt.bindDouble(37, entity.getLocalPartPrice());
        stmt.bindDouble(38, entity.getEvalPartPrice());
        stmt.bindDouble(39, entity.getPriceCeiling());
        stmt.bindDouble(40, entity.getEvalLocalPrice());
        stmt.bindDouble(41, entity.getEvalRefPrice());
        stmt.bindDouble(42, entity.getEvalItemDiscount());
        stmt.bindDouble(43, entity.getEvalPrice());
        stmt.bindDouble(44, entity.getEvalDecrease());

        String evalMaterialType = entity.getEvalMaterialType();
        if (evalMaterialType != null) {
            stmt.bindString(45, evalMaterialType);
        }
        // The int at slot 46 and the doubles at slots 47 and 48 have no null checks, because their
        // getters return primitives.
        stmt.bindLong(46, entity.getEvalLowCarbonAmount());
        stmt.bindDouble(47, entity.getEvalLowCarbonSum());
        stmt.bindDouble(48, entity.getEvalLowCarbonSumFirst());

        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(49, evalState);
        }

        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(50, evalRemark);
        }

        String evalOpinion = entity.getEvalOpinion();
        if (evalOpinion != null) {
            stmt.bindString(51, evalOpinion);
        }

        String evalDelFlag = entity.getEvalDelFlag();
        if (evalDelFlag != null) {
            stmt.bindString(52, evalDelFlag);
        }

        String lowCarbonFactoryCode = entity.getLowCarbonFactoryCode();
        if (lowCarbonFactoryCode != null) {
            stmt.bindString(53, lowCarbonFactoryCode);
        }

        String lowCarbonFactoryName = entity.getLowCarbonFactoryName();
        if (lowCarbonFactoryName != null) {
            stmt.bindString(54, lowCarbonFactoryName);
        }

        String garageFlag = entity.getGarageFlag();
        if (garageFlag != null) {
            stmt.bindString(55, garageFlag);
        }

        String factPartCode = entity.getFactPartCode();
        if (factPartCode != null) {
            stmt.bindString(56, factPartCode);
        }

        String factPartName = entity.getFactPartName();
        if (factPartName != null) {
            stmt.bindString(57, factPartName);
        }

        String factPartShortCode = entity.getFactPartShortCode();
        if (factPartShortCode != null) {
            stmt.bindString(58, factPartShortCode);
        }

        String stdLowCarbonName = entity.getStdLowCarbonName();
        if (stdLowCarbonName != null) {
            stmt.bindString(59, stdLowCarbonName);
        }

        String stdLowCarbonCode = entity.getStdLowCarbonCode();
        if (stdLowCarbonCode != null) {
            stmt.bindString(60, stdLowCarbonCode);
        }

        String lowCarbonImgUrl = entity.getLowCarbonImgUrl();
        if (lowCarbonImgUrl != null) {
            stmt.bindString(61, lowCarbonImgUrl);
        }

        String lowCarbonSmallImgUrl = entity.getLowCarbonSmallImgUrl();
        if (lowCarbonSmallImgUrl != null) {
            stmt.bindString(62, lowCarbonSmallImgUrl);
        }

        String extendFlag = entity.getExtendFlag();
        if (extendFlag != null) {
            stmt.bindString(63, extendFlag);
        }

        String mbDelFlag = entity.getMbDelFlag();
        if (mbDelFlag != null) {
            stmt.bindString(64, mbDelFlag);
        }

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(65, createBy);
        }

        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(66, updateBy);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(67, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(68, updateTime);
        }

        String updateType = entity.getUpdateType();
        if (updateType != null) {
            stmt.bindString(69, updateType);
        }

        String originalPartId = entity.getOriginalPartId();
        if (originalPartId != null) {
            stmt.bindString(70, originalPartId);
        }

        String originalPartCode = entity.getOriginalPartCode();
        if (originalPartCode != null) {
            stmt.bindString(71, originalPartCode);
        }

        String originalPartName = entity.getOriginalPartName();
        if (originalPartName != null) {
            stmt.bindString(72, originalPartName);
        }

        String originalPartShortCode = entity.getOriginalPartShortCode();
        if (originalPartShortCode != null) {
            stmt.bindString(73, originalPartShortCode);
        }

        String stdPartCode = entity.getStdPartCode();
        if (stdPartCode != null) {
            stmt.bindString(74, stdPartCode);
        }

        String stdPartName = entity.getStdPartName();
        if (stdPartName != null) {
            stmt.bindString(75, stdPartName);
        }
        // ratio at slot 76 is the last value bound without a null check.
        stmt.bindDouble(76, entity.getRatio());

        String safetyPartFlag = entity.getSafetyPartFlag();
        if (safetyPartFlag != null) {
            stmt.bindString(77, safetyPartFlag);
        }

        String remarkType = entity.getRemarkType();
        if (remarkType != null) {
            stmt.bindString(78, remarkType);
        }

        String currentLink = entity.getCurrentLink();
        if (currentLink != null) {
            stmt.bindString(79, currentLink);
        }

        String currentOperat = entity.getCurrentOperat();
        if (currentOperat != null) {
            stmt.bindString(80, currentOperat);
        }

        String lowCarbonFlag = entity.getLowCarbonFlag();
        if (lowCarbonFlag != null) {
            stmt.bindString(81, lowCarbonFlag);
        }

        String lowCarbonMendFlag = entity.getLowCarbonMendFlag();
        if (lowCarbonMendFlag != null) {
            stmt.bindString(82, lowCarbonMendFlag);
        }

        String lowCarbonTaskFlag = entity.getLowCarbonTaskFlag();
        if (lowCarbonTaskFlag != null) {
            stmt.bindString(83, lowCarbonTaskFlag);
        }

        // remarkJsonStr closes the statement at slot 84, matching the final line of the Database
        // overload.
        String remarkJsonStr = entity.getRemarkJsonStr();
        if (remarkJsonStr != null) {
            stmt.bindString(84, remarkJsonStr);
        }
    }

    /**
     * Reads only the key, mbId, from cursor column offset + 1, which matches its ordinal. The
     * isNull check turns a NULL column into a null Long instead of whatever getLong would produce
     * for NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public OutRepairInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row. The column with ordinal n is read at offset +
        // n, where offset is the index of this entity's first column in the row. The arguments go
        // to the OutRepairInfo constructor in ordinal order, so that constructor's parameter list
        // must keep the same order. Nullable columns are checked with isNull and passed as null.
        // NOT NULL primitive columns are read directly with getInt, getDouble or getFloat. For
        // example, with offset 0 the key comes from column 1 and remarkJsonStr from column 83.
        OutRepairInfo entity = new OutRepairInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // mbId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // registNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // defLossNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // supLowCarbonId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // supLowCarbonCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // supLowCarbonName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // supPartId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // supPartCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // supPartName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // supOriginalId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // supOriginalCode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // supOriginalShortCode
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // supOriginalName
            cursor.getFloat(offset + 14), // factoryPrice
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // lowCarbonRemark
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // supPartGroupName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // supPartGroupCode
            cursor.getInt(offset + 18), // singleQuantity
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // partImgUrl
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // partSmallImgUrl
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // isAdded
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // isNewAdd
            cursor.getDouble(offset + 23), // partPrice
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // lossLowCarbonImgUrl
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // imageSize
            cursor.getInt(offset + 26), // serialNo
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // materialType
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // handAddFlag
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // assMaterialType
            cursor.getInt(offset + 30), // assLowCarbonAmount
            cursor.getDouble(offset + 31), // assPrice
            cursor.getDouble(offset + 32), // assLowCarbonSum
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // assState
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // assRemark
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // priceSchemeCode
            cursor.getDouble(offset + 36), // localPartPrice
            cursor.getDouble(offset + 37), // evalPartPrice
            cursor.getDouble(offset + 38), // priceCeiling
            cursor.getDouble(offset + 39), // evalLocalPrice
            cursor.getDouble(offset + 40), // evalRefPrice
            cursor.getDouble(offset + 41), // evalItemDiscount
            cursor.getDouble(offset + 42), // evalPrice
            cursor.getDouble(offset + 43), // evalDecrease
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // evalMaterialType
            cursor.getInt(offset + 45), // evalLowCarbonAmount
            cursor.getDouble(offset + 46), // evalLowCarbonSum
            cursor.getDouble(offset + 47), // evalLowCarbonSumFirst
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // evalState
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // evalRemark
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // evalOpinion
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // evalDelFlag
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // lowCarbonFactoryCode
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // lowCarbonFactoryName
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // garageFlag
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // factPartCode
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // factPartName
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // factPartShortCode
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // stdLowCarbonName
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // stdLowCarbonCode
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // lowCarbonImgUrl
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // lowCarbonSmallImgUrl
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // extendFlag
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // mbDelFlag
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // createBy
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // updateBy
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // createTime
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // updateTime
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // updateType
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // originalPartId
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // originalPartCode
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // originalPartName
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // originalPartShortCode
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // stdPartCode
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // stdPartName
            cursor.getDouble(offset + 75), // ratio
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // safetyPartFlag
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // remarkType
            cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78), // currentLink
            cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79), // currentOperat
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // lowCarbonFlag
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81), // lowCarbonMendFlag
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82), // lowCarbonTaskFlag
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83) // remarkJsonStr
        );
        // The object returned is newly built from this row only. This method does no caching or
        // lookup of its own.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OutRepairInfo entity, int offset) {
        // Refreshes an existing entity in place, reading the same positions as the constructor
        // form but through setters. Every field is overwritten, and a field is set to null when
        // its column is NULL, so no earlier in-memory value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // mbId is reset from the "_id" column as well, so after a refresh the object's key matches
        // the row it was read from.
        entity.setMbId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRegistNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDefLossNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSupLowCarbonId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSupLowCarbonCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSupLowCarbonName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSupPartId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSupPartCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSupPartName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSupOriginalId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSupOriginalCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSupOriginalShortCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSupOriginalName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // factoryPrice comes back through getFloat, narrowing the stored REAL to float exactly as
        // the constructor path does.
        entity.setFactoryPrice(cursor.getFloat(offset + 14));
        entity.setLowCarbonRemark(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSupPartGroupName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSupPartGroupCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // Int columns are read with getInt without isNull, because their NOT NULL constraint
        // guarantees a value.
        entity.setSingleQuantity(cursor.getInt(offset + 18));
        entity.setPartImgUrl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPartSmallImgUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIsAdded(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIsNewAdd(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // Double columns such as partPrice are read directly with getDouble, matching the
        // unconditional bindDouble on the write side.
        entity.setPartPrice(cursor.getDouble(offset + 23));
        entity.setLossLowCarbonImgUrl(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setImageSize(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSerialNo(cursor.getInt(offset + 26));
        entity.setMaterialType(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setHandAddFlag(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setAssMaterialType(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setAssLowCarbonAmount(cursor.getInt(offset + 30));
        entity.setAssPrice(cursor.getDouble(offset + 31));
        entity.setAssLowCarbonSum(cursor.getDouble(offset + 32));
        entity.setAssState(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setAssRemark(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setPriceSchemeCode(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setLocalPartPrice(cursor.getDouble(offset + 36));
        entity.setEvalPartPrice(cursor.getDouble(offset + 37));
        entity.setPriceCeiling(cursor.getDouble(offset + 38));
        entity.setEvalLocalPrice(cursor.getDouble(offset + 39));
        entity.setEvalRefPrice(cursor.getDouble(offset + 40));
        entity.setEvalItemDiscount(cursor.getDouble(offset + 41));
        entity.setEvalPrice(cursor.getDouble(offset + 42));
        entity.setEvalDecrease(cursor.getDouble(offset + 43));
        entity.setEvalMaterialType(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setEvalLowCarbonAmount(cursor.getInt(offset + 45));
        entity.setEvalLowCarbonSum(cursor.getDouble(offset + 46));
        entity.setEvalLowCarbonSumFirst(cursor.getDouble(offset + 47));
        entity.setEvalState(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setEvalRemark(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setEvalOpinion(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setEvalDelFlag(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setLowCarbonFactoryCode(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setLowCarbonFactoryName(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setGarageFlag(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setFactPartCode(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setFactPartName(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setFactPartShortCode(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setStdLowCarbonName(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setStdLowCarbonCode(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setLowCarbonImgUrl(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setLowCarbonSmallImgUrl(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setExtendFlag(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setMbDelFlag(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setCreateBy(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setUpdateBy(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setCreateTime(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setUpdateTime(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setUpdateType(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setOriginalPartId(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setOriginalPartCode(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setOriginalPartName(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setOriginalPartShortCode(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setStdPartCode(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setStdPartName(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        // ratio, at offset + 75, is the last primitive column read without a null check.
        entity.setRatio(cursor.getDouble(offset + 75));
        entity.setSafetyPartFlag(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setRemarkType(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setCurrentLink(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        entity.setCurrentOperat(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        entity.setLowCarbonFlag(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setLowCarbonMendFlag(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        entity.setLowCarbonTaskFlag(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        // remarkJsonStr, at offset + 83, is the last column. Both readEntity methods must read the
        // same set of columns, or a refresh and a fresh load would produce different objects from
        // the same row.
        entity.setRemarkJsonStr(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OutRepairInfo entity, long rowId) {
        // Called after an insert with the SQLite row id. Because "_id" is INTEGER PRIMARY KEY, the
        // row id equals the "_id" value, so storing it in mbId gives the object its key. For
        // example, if 41 is the largest id ever used in the table, inserting an entity with null
        // mbId yields 42, which is stored in mbId and returned.
        entity.setMbId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OutRepairInfo entity) {
        // Returns mbId as the key, and returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getMbId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(OutRepairInfo entity) {
        // An entity counts as having a key when mbId is non-null; the id field plays no part. The
        // entity passed in must be non-null, since getMbId is called on it directly.
        return entity.getMbId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to issue update statements for this table. Those
        // updates locate the row by the mbId key.
        return true;
    }
    
}
