/*
 * Maps PartInfo objects to rows of the SQLite table PART_INFO through greenDAO's AbstractDao. The
 * key is the Long in mbId, stored in the auto-incrementing "_id" column, not in the column named
 * ID. One sequence of 89 columns is shared by the Properties ordinals, the column order in
 * createTable, the 1-based bind positions in both bindValues methods and the cursor positions in
 * both readEntity methods, so a column's bind position is its ordinal plus one and its cursor
 * position is offset plus its ordinal. The base class calls bindValues when writing, readKey and
 * readEntity when loading, and updateKeyAfterInsert after an insert so the new row id lands back
 * in mbId. Adding, removing or moving a column means changing all of these places together, along
 * with the PartInfo constructor whose argument order readEntity relies on.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.bds.table.model.PartInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PART_INFO".
*/
public class PartInfoDao extends AbstractDao<PartInfo, Long> {

    /**
     * Table name also spelled out literally in the quoted identifiers of createTable and
     * dropTable, which do not use this constant, so renaming the table means editing all three
     * places.
     */
    public static final String TABLENAME = "PART_INFO";

    /**
     * Properties of entity PartInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The column literally named ID is an ordinary nullable integer: the false flag marks it
         * as not the primary key, so loading by key and the id written back after insert never go
         * through this column.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        /**
         * mbId is the one property flagged true, which makes "_id" the key column; readKey,
         * getKey, hasKey and updateKeyAfterInsert all work on it, and its ordinal 1 is why readKey
         * reads offset + 1 rather than offset + 0.
         */
        public final static Property MbId = new Property(1, Long.class, "mbId", true, "_id");
        /**
         * Each Property pairs an ordinal with a column name, and the ordinal doubles as the cursor
         * position in readEntity while bindValues uses ordinal plus one; for example RegistNo,
         * ordinal 2, is bound at position 3 and read at offset + 2.
         */
        public final static Property RegistNo = new Property(2, String.class, "registNo", false, "REGIST_NO");
        public final static Property DefLossNo = new Property(3, String.class, "defLossNo", false, "DEF_LOSS_NO");
        public final static Property SupPartId = new Property(4, String.class, "supPartId", false, "SUP_PART_ID");
        public final static Property SupPartCode = new Property(5, String.class, "supPartCode", false, "SUP_PART_CODE");
        public final static Property SupPartName = new Property(6, String.class, "supPartName", false, "SUP_PART_NAME");
        public final static Property SupPartPinyin = new Property(7, String.class, "supPartPinyin", false, "SUP_PART_PINYIN");
        /**
         * Properties declared with a primitive class, like this int, map to NOT NULL columns and
         * have no null state, so bindValues writes them unconditionally and readEntity reads them
         * without an isNull check.
         */
        public final static Property SupPartOrder = new Property(8, int.class, "supPartOrder", false, "SUP_PART_ORDER");
        public final static Property SupOriginalId = new Property(9, String.class, "supOriginalId", false, "SUP_ORIGINAL_ID");
        public final static Property SupOriginalCode = new Property(10, String.class, "supOriginalCode", false, "SUP_ORIGINAL_CODE");
        public final static Property SupOriginalShortCode = new Property(11, String.class, "supOriginalShortCode", false, "SUP_ORIGINAL_SHORT_CODE");
        public final static Property SupOriginalName = new Property(12, String.class, "supOriginalName", false, "SUP_ORIGINAL_NAME");
        public final static Property SupOriginalPinyin = new Property(13, String.class, "supOriginalPinyin", false, "SUP_ORIGINAL_PINYIN");
        /**
         * FactoryPrice is the only float property: it lives in a REAL column, is written through
         * bindDouble after Java widens the float, and is read back with getFloat so the entity
         * receives a float again.
         */
        public final static Property FactoryPrice = new Property(14, float.class, "factoryPrice", false, "FACTORY_PRICE");
        public final static Property PartRemark = new Property(15, String.class, "partRemark", false, "PART_REMARK");
        public final static Property SupPartGroupName = new Property(16, String.class, "supPartGroupName", false, "SUP_PART_GROUP_NAME");
        public final static Property SupPartGroupCode = new Property(17, String.class, "supPartGroupCode", false, "SUP_PART_GROUP_CODE");
        /**
         * SingleQuantity is an int like SupPartOrder and SerialNo; because these ints are bound
         * with bindLong, the stored value is the same number widened to a 64-bit integer.
         */
        public final static Property SingleQuantity = new Property(18, int.class, "singleQuantity", false, "SINGLE_QUANTITY");
        public final static Property RelOperate = new Property(19, String.class, "relOperate", false, "REL_OPERATE");
        public final static Property SupPartPicNo = new Property(20, String.class, "supPartPicNo", false, "SUP_PART_PIC_NO");
        public final static Property PartImgUrl = new Property(21, String.class, "partImgUrl", false, "PART_IMG_URL");
        public final static Property PartSmallImgUrl = new Property(22, String.class, "partSmallImgUrl", false, "PART_SMALL_IMG_URL");
        /**
         * Flag-like properties such as IsAdjacentPart are plain String/TEXT columns, so the DAO
         * passes any text through unchanged and keeps null distinct from an empty string.
         */
        public final static Property IsAdjacentPart = new Property(23, String.class, "isAdjacentPart", false, "IS_ADJACENT_PART");
        public final static Property OperateRelation = new Property(24, String.class, "operateRelation", false, "OPERATE_RELATION");
        public final static Property IsAdded = new Property(25, String.class, "isAdded", false, "IS_ADDED");
        public final static Property IsNewAdd = new Property(26, String.class, "isNewAdd", false, "IS_NEW_ADD");
        public final static Property ImageSize = new Property(27, String.class, "imageSize", false, "IMAGE_SIZE");
        public final static Property SerialNo = new Property(28, int.class, "serialNo", false, "SERIAL_NO");
        public final static Property OriginalPartId = new Property(29, String.class, "originalPartId", false, "ORIGINAL_PART_ID");
        public final static Property OriginalPartCode = new Property(30, String.class, "originalPartCode", false, "ORIGINAL_PART_CODE");
        public final static Property OriginalPartName = new Property(31, String.class, "originalPartName", false, "ORIGINAL_PART_NAME");
        public final static Property OriginalPartShortCode = new Property(32, String.class, "originalPartShortCode", false, "ORIGINAL_PART_SHORT_CODE");
        public final static Property HandAddFlag = new Property(33, String.class, "handAddFlag", false, "HAND_ADD_FLAG");
        /**
         * From MsRetailPrice onward the price and amount properties are doubles mapped to REAL NOT
         * NULL, written with bindDouble and read with getDouble, so they keep full double
         * precision both ways.
         */
        public final static Property MsRetailPrice = new Property(34, double.class, "msRetailPrice", false, "MS_RETAIL_PRICE");
        public final static Property MarketPrice = new Property(35, double.class, "marketPrice", false, "MARKET_PRICE");
        public final static Property PriceCeiling = new Property(36, double.class, "priceCeiling", false, "PRICE_CEILING");
        public final static Property ForceReUse = new Property(37, String.class, "forceReUse", false, "FORCE_RE_USE");
        public final static Property RemnantPrice = new Property(38, double.class, "remnantPrice", false, "REMNANT_PRICE");
        public final static Property RemnantRate = new Property(39, double.class, "remnantRate", false, "REMNANT_RATE");
        public final static Property OriSchemeCode = new Property(40, String.class, "oriSchemeCode", false, "ORI_SCHEME_CODE");
        public final static Property AssSchemeCode = new Property(41, String.class, "assSchemeCode", false, "ASS_SCHEME_CODE");
        /**
         * AssPartAmount and EvalPartAmount are the int properties in the Ass and Eval groups;
         * every other numeric property in those groups is a double.
         */
        public final static Property AssPartAmount = new Property(42, int.class, "assPartAmount", false, "ASS_PART_AMOUNT");
        public final static Property AssPrice = new Property(43, double.class, "assPrice", false, "ASS_PRICE");
        public final static Property AssFitBackFlag = new Property(44, String.class, "assFitBackFlag", false, "ASS_FIT_BACK_FLAG");
        public final static Property AssRemainsPrice = new Property(45, double.class, "assRemainsPrice", false, "ASS_REMAINS_PRICE");
        public final static Property AssSelfPay = new Property(46, double.class, "assSelfPay", false, "ASS_SELF_PAY");
        public final static Property AssPartSum = new Property(47, double.class, "assPartSum", false, "ASS_PART_SUM");
        public final static Property AssState = new Property(48, String.class, "assState", false, "ASS_STATE");
        public final static Property AssCheckWaiting = new Property(49, String.class, "assCheckWaiting", false, "ASS_CHECK_WAITING");
        public final static Property AssRemark = new Property(50, String.class, "assRemark", false, "ASS_REMARK");
        public final static Property EvalSchemeCode = new Property(51, String.class, "evalSchemeCode", false, "EVAL_SCHEME_CODE");
        public final static Property EvalPartAmount = new Property(52, int.class, "evalPartAmount", false, "EVAL_PART_AMOUNT");
        public final static Property EvalLocalPrice = new Property(53, double.class, "evalLocalPrice", false, "EVAL_LOCAL_PRICE");
        public final static Property EvalLocalType = new Property(54, String.class, "evalLocalType", false, "EVAL_LOCAL_TYPE");
        public final static Property EvalRefPrice = new Property(55, double.class, "evalRefPrice", false, "EVAL_REF_PRICE");
        public final static Property EvalItemDiscount = new Property(56, double.class, "evalItemDiscount", false, "EVAL_ITEM_DISCOUNT");
        public final static Property EvalDiscount = new Property(57, double.class, "evalDiscount", false, "EVAL_DISCOUNT");
        public final static Property EvalPrice = new Property(58, double.class, "evalPrice", false, "EVAL_PRICE");
        public final static Property EvalFitBackFlag = new Property(59, String.class, "evalFitBackFlag", false, "EVAL_FIT_BACK_FLAG");
        public final static Property EvalRemainsPrice = new Property(60, double.class, "evalRemainsPrice", false, "EVAL_REMAINS_PRICE");
        public final static Property EvalSelfPay = new Property(61, double.class, "evalSelfPay", false, "EVAL_SELF_PAY");
        public final static Property EvalPartSum = new Property(62, double.class, "evalPartSum", false, "EVAL_PART_SUM");
        /**
         * EvalPartSumFirst sits directly after EvalPartSum at ordinal 63, so the two adjacent
         * doubles are bound at positions 63 and 64.
         */
        public final static Property EvalPartSumFirst = new Property(63, double.class, "evalPartSumFirst", false, "EVAL_PART_SUM_FIRST");
        public final static Property EvalState = new Property(64, String.class, "evalState", false, "EVAL_STATE");
        public final static Property EvalCheckWaiting = new Property(65, String.class, "evalCheckWaiting", false, "EVAL_CHECK_WAITING");
        public final static Property EvalRemark = new Property(66, String.class, "evalRemark", false, "EVAL_REMARK");
        public final static Property EvalOpinion = new Property(67, String.class, "evalOpinion", false, "EVAL_OPINION");
        public final static Property EvalDelFlag = new Property(68, String.class, "evalDelFlag", false, "EVAL_DEL_FLAG");
        public final static Property DirectSupplyFlag = new Property(69, String.class, "directSupplyFlag", false, "DIRECT_SUPPLY_FLAG");
        public final static Property PartGroupCode = new Property(70, String.class, "partGroupCode", false, "PART_GROUP_CODE");
        public final static Property PartGroupName = new Property(71, String.class, "partGroupName", false, "PART_GROUP_NAME");
        public final static Property StdPartCode = new Property(72, String.class, "stdPartCode", false, "STD_PART_CODE");
        public final static Property StdPartName = new Property(73, String.class, "stdPartName", false, "STD_PART_NAME");
        public final static Property LossPartImgUrl = new Property(74, String.class, "lossPartImgUrl", false, "LOSS_PART_IMG_URL");
        public final static Property MaterialType = new Property(75, String.class, "materialType", false, "MATERIAL_TYPE");
        public final static Property IsSafePart = new Property(76, String.class, "isSafePart", false, "IS_SAFE_PART");
        public final static Property IsSameName = new Property(77, String.class, "isSameName", false, "IS_SAME_NAME");
        public final static Property IsReplaceName = new Property(78, String.class, "isReplaceName", false, "IS_REPLACE_NAME");
        public final static Property ExtendFlag = new Property(79, String.class, "extendFlag", false, "EXTEND_FLAG");
        /**
         * MbDelFlag, like EvalDelFlag, is only a TEXT column to this DAO; nothing here filters
         * rows by it or treats it as a delete marker.
         */
        public final static Property MbDelFlag = new Property(80, String.class, "mbDelFlag", false, "MB_DEL_FLAG");
        public final static Property CreateBy = new Property(81, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(82, String.class, "updateBy", false, "UPDATE_BY");
        /**
         * CreateTime and UpdateTime are stored as String/TEXT, so whatever text the entity holds
         * is written as is; no date parsing or formatting happens in this DAO.
         */
        public final static Property CreateTime = new Property(83, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(84, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UpdateType = new Property(85, String.class, "updateType", false, "UPDATE_TYPE");
        public final static Property LowCarbonFlag = new Property(86, String.class, "lowCarbonFlag", false, "LOW_CARBON_FLAG");
        /**
         * RemarkJsonStr is plain TEXT here; the DAO neither parses nor checks it as JSON.
         */
        public final static Property RemarkJsonStr = new Property(87, String.class, "remarkJsonStr", false, "REMARK_JSON_STR");
        /**
         * FitBackCode has the highest ordinal, 88, for 89 properties in all; a new property would
         * take ordinal 89, the 90th column in createTable, bind position 90 and cursor offset +
         * 89.
         */
        public final static Property FitBackCode = new Property(88, String.class, "fitBackCode", false, "FIT_BACK_CODE");
    }


    /**
     * Builds the DAO from the configuration alone, with no session passed to the base class.
     */
    public PartInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO as part of a DaoSession, handing the session to the base class along with the
     * configuration.
     */
    public PartInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "PART_INFO", so a
        // second call on the same database does nothing; with false it is a plain CREATE TABLE and
        // SQLite reports an error if the table already exists. The trailing space keeps the clause
        // apart from the quoted name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here is the order readEntity expects in a full-row cursor, with ID first
        // and _id second. "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it
        // NULL gets the next row id from SQLite, and AUTOINCREMENT keeps ids of deleted rows from
        // being handed out again. Every primitive property gets NOT NULL, and every String or Long
        // column other than the key accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PART_INFO\" (" + //
                "\"ID\" INTEGER," + // 0: id
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 1: mbId
                "\"REGIST_NO\" TEXT," + // 2: registNo
                "\"DEF_LOSS_NO\" TEXT," + // 3: defLossNo
                "\"SUP_PART_ID\" TEXT," + // 4: supPartId
                "\"SUP_PART_CODE\" TEXT," + // 5: supPartCode
                "\"SUP_PART_NAME\" TEXT," + // 6: supPartName
                "\"SUP_PART_PINYIN\" TEXT," + // 7: supPartPinyin
                "\"SUP_PART_ORDER\" INTEGER NOT NULL ," + // 8: supPartOrder
                "\"SUP_ORIGINAL_ID\" TEXT," + // 9: supOriginalId
                "\"SUP_ORIGINAL_CODE\" TEXT," + // 10: supOriginalCode
                "\"SUP_ORIGINAL_SHORT_CODE\" TEXT," + // 11: supOriginalShortCode
                "\"SUP_ORIGINAL_NAME\" TEXT," + // 12: supOriginalName
                "\"SUP_ORIGINAL_PINYIN\" TEXT," + // 13: supOriginalPinyin
                "\"FACTORY_PRICE\" REAL NOT NULL ," + // 14: factoryPrice
                "\"PART_REMARK\" TEXT," + // 15: partRemark
                "\"SUP_PART_GROUP_NAME\" TEXT," + // 16: supPartGroupName
                "\"SUP_PART_GROUP_CODE\" TEXT," + // 17: supPartGroupCode
                "\"SINGLE_QUANTITY\" INTEGER NOT NULL ," + // 18: singleQuantity
                "\"REL_OPERATE\" TEXT," + // 19: relOperate
                "\"SUP_PART_PIC_NO\" TEXT," + // 20: supPartPicNo
                "\"PART_IMG_URL\" TEXT," + // 21: partImgUrl
                "\"PART_SMALL_IMG_URL\" TEXT," + // 22: partSmallImgUrl
                "\"IS_ADJACENT_PART\" TEXT," + // 23: isAdjacentPart
                "\"OPERATE_RELATION\" TEXT," + // 24: operateRelation
                "\"IS_ADDED\" TEXT," + // 25: isAdded
                "\"IS_NEW_ADD\" TEXT," + // 26: isNewAdd
                "\"IMAGE_SIZE\" TEXT," + // 27: imageSize
                "\"SERIAL_NO\" INTEGER NOT NULL ," + // 28: serialNo
                "\"ORIGINAL_PART_ID\" TEXT," + // 29: originalPartId
                "\"ORIGINAL_PART_CODE\" TEXT," + // 30: originalPartCode
                "\"ORIGINAL_PART_NAME\" TEXT," + // 31: originalPartName
                "\"ORIGINAL_PART_SHORT_CODE\" TEXT," + // 32: originalPartShortCode
                "\"HAND_ADD_FLAG\" TEXT," + // 33: handAddFlag
                "\"MS_RETAIL_PRICE\" REAL NOT NULL ," + // 34: msRetailPrice
                "\"MARKET_PRICE\" REAL NOT NULL ," + // 35: marketPrice
                "\"PRICE_CEILING\" REAL NOT NULL ," + // 36: priceCeiling
                "\"FORCE_RE_USE\" TEXT," + // 37: forceReUse
                "\"REMNANT_PRICE\" REAL NOT NULL ," + // 38: remnantPrice
                "\"REMNANT_RATE\" REAL NOT NULL ," + // 39: remnantRate
                "\"ORI_SCHEME_CODE\" TEXT," + // 40: oriSchemeCode
                "\"ASS_SCHEME_CODE\" TEXT," + // 41: assSchemeCode
                "\"ASS_PART_AMOUNT\" INTEGER NOT NULL ," + // 42: assPartAmount
                "\"ASS_PRICE\" REAL NOT NULL ," + // 43: assPrice
                "\"ASS_FIT_BACK_FLAG\" TEXT," + // 44: assFitBackFlag
                "\"ASS_REMAINS_PRICE\" REAL NOT NULL ," + // 45: assRemainsPrice
                "\"ASS_SELF_PAY\" REAL NOT NULL ," + // 46: assSelfPay
                "\"ASS_PART_SUM\" REAL NOT NULL ," + // 47: assPartSum
                "\"ASS_STATE\" TEXT," + // 48: assState
                "\"ASS_CHECK_WAITING\" TEXT," + // 49: assCheckWaiting
                "\"ASS_REMARK\" TEXT," + // 50: assRemark
                "\"EVAL_SCHEME_CODE\" TEXT," + // 51: evalSchemeCode
                "\"EVAL_PART_AMOUNT\" INTEGER NOT NULL ," + // 52: evalPartAmount
                "\"EVAL_LOCAL_PRICE\" REAL NOT NULL ," + // 53: evalLocalPrice
                "\"EVAL_LOCAL_TYPE\" TEXT," + // 54: evalLocalType
                "\"EVAL_REF_PRICE\" REAL NOT NULL ," + // 55: evalRefPrice
                "\"EVAL_ITEM_DISCOUNT\" REAL NOT NULL ," + // 56: evalItemDiscount
                "\"EVAL_DISCOUNT\" REAL NOT NULL ," + // 57: evalDiscount
                "\"EVAL_PRICE\" REAL NOT NULL ," + // 58: evalPrice
                "\"EVAL_FIT_BACK_FLAG\" TEXT," + // 59: evalFitBackFlag
                "\"EVAL_REMAINS_PRICE\" REAL NOT NULL ," + // 60: evalRemainsPrice
                "\"EVAL_SELF_PAY\" REAL NOT NULL ," + // 61: evalSelfPay
                "\"EVAL_PART_SUM\" REAL NOT NULL ," + // 62: evalPartSum
                "\"EVAL_PART_SUM_FIRST\" REAL NOT NULL ," + // 63: evalPartSumFirst
                "\"EVAL_STATE\" TEXT," + // 64: evalState
                "\"EVAL_CHECK_WAITING\" TEXT," + // 65: evalCheckWaiting
                "\"EVAL_REMARK\" TEXT," + // 66: evalRemark
                "\"EVAL_OPINION\" TEXT," + // 67: evalOpinion
                "\"EVAL_DEL_FLAG\" TEXT," + // 68: evalDelFlag
                "\"DIRECT_SUPPLY_FLAG\" TEXT," + // 69: directSupplyFlag
                "\"PART_GROUP_CODE\" TEXT," + // 70: partGroupCode
                "\"PART_GROUP_NAME\" TEXT," + // 71: partGroupName
                "\"STD_PART_CODE\" TEXT," + // 72: stdPartCode
                "\"STD_PART_NAME\" TEXT," + // 73: stdPartName
                "\"LOSS_PART_IMG_URL\" TEXT," + // 74: lossPartImgUrl
                "\"MATERIAL_TYPE\" TEXT," + // 75: materialType
                "\"IS_SAFE_PART\" TEXT," + // 76: isSafePart
                "\"IS_SAME_NAME\" TEXT," + // 77: isSameName
                "\"IS_REPLACE_NAME\" TEXT," + // 78: isReplaceName
                "\"EXTEND_FLAG\" TEXT," + // 79: extendFlag
                "\"MB_DEL_FLAG\" TEXT," + // 80: mbDelFlag
                "\"CREATE_BY\" TEXT," + // 81: createBy
                "\"UPDATE_BY\" TEXT," + // 82: updateBy
                "\"CREATE_TIME\" TEXT," + // 83: createTime
                "\"UPDATE_TIME\" TEXT," + // 84: updateTime
                "\"UPDATE_TYPE\" TEXT," + // 85: updateType
                "\"LOW_CARBON_FLAG\" TEXT," + // 86: lowCarbonFlag
                "\"REMARK_JSON_STR\" TEXT," + // 87: remarkJsonStr
                "\"FIT_BACK_CODE\" TEXT);"); // 88: fitBackCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there is a no-op; without it
        // SQLite reports an error for a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PART_INFO\"";
        // Runs straight on the given database, so every PART_INFO row is gone afterwards;
        // createTable must run again before the DAO can write.
        db.execSQL(sql);
    }

    /**
     * Writes every property of the entity into a prepared statement through greenDAO's Database
     * abstraction; it mirrors the SQLiteStatement overload below position for position, and the
     * two must stay identical or the same entity would be stored differently depending on the
     * statement type.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PartInfo entity) {
        // Clearing first matters because prepared statements are reused: a String or Long that is
        // null now but was set for the previous entity would otherwise keep its old value instead
        // of becoming NULL.
        stmt.clearBindings();
 
        // The ID column is an ordinary Long: when null it is left unbound and stored as NULL, with
        // no effect on the row's key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // If mbId is null the _id placeholder stays NULL, so SQLite picks a new row id on insert
        // and updateKeyAfterInsert copies it back; a non-null mbId is written as given and decides
        // which row the statement addresses.
        Long mbId = entity.getMbId();
        if (mbId != null) {
            stmt.bindLong(2, mbId);
        }
 
        // Every String column follows one rule: bind at ordinal + 1 when non-null, otherwise skip
        // and let clearBindings leave NULL; registNo, ordinal 2, goes to position 3.
        String registNo = entity.getRegistNo();
        if (registNo != null) {
            stmt.bindString(3, registNo);
        }
 
        String defLossNo = entity.getDefLossNo();
        if (defLossNo != null) {
            stmt.bindString(4, defLossNo);
        }
 
        String supPartId = entity.getSupPartId();
        if (supPartId != null) {
            stmt.bindString(5, supPartId);
        }
 
        String supPartCode = entity.getSupPartCode();
        if (supPartCode != null) {
            stmt.bindString(6, supPartCode);
        }
 
        String supPartName = entity.getSupPartName();
        if (supPartName != null) {
            stmt.bindString(7, supPartName);
        }
 
        String supPartPinyin = entity.getSupPartPinyin();
        if (supPartPinyin != null) {
            stmt.bindString(8, supPartPinyin);
        }
        // supPartOrder has no null branch because it is an int; it always fills position 9
        // (ordinal 8), so the NOT NULL constraint on SUP_PART_ORDER is always met.
        stmt.bindLong(9, entity.getSupPartOrder());
 
        String supOriginalId = entity.getSupOriginalId();
        if (supOriginalId != null) {
            stmt.bindString(10, supOriginalId);
        }
 
        String supOriginalCode = entity.getSupOriginalCode();
        if (supOriginalCode != null) {
            stmt.bindString(11, supOriginalCode);
        }
 
        String supOriginalShortCode = entity.getSupOriginalShortCode();
        if (supOriginalShortCode != null) {
            stmt.bindString(12, supOriginalShortCode);
        }
 
        String supOriginalName = entity.getSupOriginalName();
        if (supOriginalName != null) {
            stmt.bindString(13, supOriginalName);
        }
 
        String supOriginalPinyin = entity.getSupOriginalPinyin();
        if (supOriginalPinyin != null) {
            stmt.bindString(14, supOriginalPinyin);
        }
        // getFactoryPrice returns a float that Java widens for bindDouble; 12.5f is stored as
        // exactly 12.5, while 0.1f is stored as 0.10000000149011612, the double equal to that
        // float, not 0.1.
        stmt.bindDouble(15, entity.getFactoryPrice());
 
        String partRemark = entity.getPartRemark();
        if (partRemark != null) {
            stmt.bindString(16, partRemark);
        }
 
        String supPartGroupName = entity.getSupPartGroupName();
        if (supPartGroupName != null) {
            stmt.bindString(17, supPartGroupName);
        }
 
        String supPartGroupCode = entity.getSupPartGroupCode();
        if (supPartGroupCode != null) {
            stmt.bindString(18, supPartGroupCode);
        }
        // singleQuantity at position 19 (ordinal 18) is widened from int to long by bindLong and
        // always written.
        stmt.bindLong(19, entity.getSingleQuantity());
 
        String relOperate = entity.getRelOperate();
        if (relOperate != null) {
            stmt.bindString(20, relOperate);
        }
 
        String supPartPicNo = entity.getSupPartPicNo();
        if (supPartPicNo != null) {
            stmt.bindString(21, supPartPicNo);
        }
 
        String partImgUrl = entity.getPartImgUrl();
        if (partImgUrl != null) {
            stmt.bindString(22, partImgUrl);
        }
 
        String partSmallImgUrl = entity.getPartSmallImgUrl();
        if (partSmallImgUrl != null) {
            stmt.bindString(23, partSmallImgUrl);
        }
 
        // isAdjacentPart at position 24 is the first of the flag-like String columns that are
        // bound only when non-null.
        String isAdjacentPart = entity.getIsAdjacentPart();
        if (isAdjacentPart != null) {
            stmt.bindString(24, isAdjacentPart);
        }
 
        String operateRelation = entity.getOperateRelation();
        if (operateRelation != null) {
            stmt.bindString(25, operateRelation);
        }
 
        String isAdded = entity.getIsAdded();
        if (isAdded != null) {
            stmt.bindString(26, isAdded);
        }
 
        String isNewAdd = entity.getIsNewAdd();
        if (isNewAdd != null) {
            stmt.bindString(27, isNewAdd);
        }
 
        String imageSize = entity.getImageSize();
        if (imageSize != null) {
            stmt.bindString(28, imageSize);
        }
        // serialNo at position 29 (ordinal 28) is another always-bound int, placed between
        // imageSize at 28 and originalPartId at 30.
        stmt.bindLong(29, entity.getSerialNo());
 
        String originalPartId = entity.getOriginalPartId();
        if (originalPartId != null) {
            stmt.bindString(30, originalPartId);
        }
 
        String originalPartCode = entity.getOriginalPartCode();
        if (originalPartCode != null) {
            stmt.bindString(31, originalPartCode);
        }
 
        String originalPartName = entity.getOriginalPartName();
        if (originalPartName != null) {
            stmt.bindString(32, originalPartName);
        }
 
        String originalPartShortCode = entity.getOriginalPartShortCode();
        if (originalPartShortCode != null) {
            stmt.bindString(33, originalPartShortCode);
        }
 
        String handAddFlag = entity.getHandAddFlag();
        if (handAddFlag != null) {
            stmt.bindString(34, handAddFlag);
        }
        // The three doubles at positions 35 to 37 (ordinals 34 to 36) are bound unconditionally
        // and read back with getDouble at the same ordinals.
        stmt.bindDouble(35, entity.getMsRetailPrice());
        stmt.bindDouble(36, entity.getMarketPrice());
        stmt.bindDouble(37, entity.getPriceCeiling());
 
        String forceReUse = entity.getForceReUse();
        if (forceReUse != null) {
            stmt.bindString(38, forceReUse);
        }
        // remnantPrice and remnantRate sit just after forceReUse at 38, taking positions 39 and
        // 40; String and primitive positions alternate irregularly, and any mismatch with the
        // Properties list would write values into the wrong columns.
        stmt.bindDouble(39, entity.getRemnantPrice());
        stmt.bindDouble(40, entity.getRemnantRate());
 
        String oriSchemeCode = entity.getOriSchemeCode();
        if (oriSchemeCode != null) {
            stmt.bindString(41, oriSchemeCode);
        }
 
        String assSchemeCode = entity.getAssSchemeCode();
        if (assSchemeCode != null) {
            stmt.bindString(42, assSchemeCode);
        }
        // assPartAmount is the int of the Ass group and goes through bindLong; assPrice right
        // after it at position 44 is a double.
        stmt.bindLong(43, entity.getAssPartAmount());
        stmt.bindDouble(44, entity.getAssPrice());
 
        String assFitBackFlag = entity.getAssFitBackFlag();
        if (assFitBackFlag != null) {
            stmt.bindString(45, assFitBackFlag);
        }
        // Three consecutive doubles at positions 46 to 48 (ordinals 45 to 47), all written even
        // when zero.
        stmt.bindDouble(46, entity.getAssRemainsPrice());
        stmt.bindDouble(47, entity.getAssSelfPay());
        stmt.bindDouble(48, entity.getAssPartSum());
 
        String assState = entity.getAssState();
        if (assState != null) {
            stmt.bindString(49, assState);
        }
 
        String assCheckWaiting = entity.getAssCheckWaiting();
        if (assCheckWaiting != null) {
            stmt.bindString(50, assCheckWaiting);
        }
 
        String assRemark = entity.getAssRemark();
        if (assRemark != null) {
            stmt.bindString(51, assRemark);
        }
 
        String evalSchemeCode = entity.getEvalSchemeCode();
        if (evalSchemeCode != null) {
            stmt.bindString(52, evalSchemeCode);
        }
        // evalPartAmount at position 53 is an int; the Eval group's other numbers from position 54
        // on are doubles.
        stmt.bindLong(53, entity.getEvalPartAmount());
        stmt.bindDouble(54, entity.getEvalLocalPrice());
 
        String evalLocalType = entity.getEvalLocalType();
        if (evalLocalType != null) {
            stmt.bindString(55, evalLocalType);
        }
        stmt.bindDouble(56, entity.getEvalRefPrice());
        // evalItemDiscount and evalDiscount are stored side by side at 57 and 58 as given; this
        // DAO combines no prices or discounts and only copies each value into its own column.
        stmt.bindDouble(57, entity.getEvalItemDiscount());
        stmt.bindDouble(58, entity.getEvalDiscount());
        stmt.bindDouble(59, entity.getEvalPrice());
 
        String evalFitBackFlag = entity.getEvalFitBackFlag();
        if (evalFitBackFlag != null) {
            stmt.bindString(60, evalFitBackFlag);
        }
        stmt.bindDouble(61, entity.getEvalRemainsPrice());
        stmt.bindDouble(62, entity.getEvalSelfPay());
        stmt.bindDouble(63, entity.getEvalPartSum());
        // evalPartSumFirst at position 64 closes the run of four unconditional doubles that starts
        // at position 61.
        stmt.bindDouble(64, entity.getEvalPartSumFirst());
 
        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(65, evalState);
        }
 
        String evalCheckWaiting = entity.getEvalCheckWaiting();
        if (evalCheckWaiting != null) {
            stmt.bindString(66, evalCheckWaiting);
        }
 
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(67, evalRemark);
        }
 
        String evalOpinion = entity.getEvalOpinion();
        if (evalOpinion != null) {
            stmt.bindString(68, evalOpinion);
        }
 
        String evalDelFlag = entity.getEvalDelFlag();
        if (evalDelFlag != null) {
            stmt.bindString(69, evalDelFlag);
        }
 
        String directSupplyFlag = entity.getDirectSupplyFlag();
        if (directSupplyFlag != null) {
            stmt.bindString(70, directSupplyFlag);
        }
 
        String partGroupCode = entity.getPartGroupCode();
        if (partGroupCode != null) {
            stmt.bindString(71, partGroupCode);
        }
 
        String partGroupName = entity.getPartGroupName();
        if (partGroupName != null) {
            stmt.bindString(72, partGroupName);
        }
 
        String stdPartCode = entity.getStdPartCode();
        if (stdPartCode != null) {
            stmt.bindString(73, stdPartCode);
        }
 
        String stdPartName = entity.getStdPartName();
        if (stdPartName != null) {
            stmt.bindString(74, stdPartName);
        }
 
        String lossPartImgUrl = entity.getLossPartImgUrl();
        if (lossPartImgUrl != null) {
            stmt.bindString(75, lossPartImgUrl);
        }
 
        String materialType = entity.getMaterialType();
        if (materialType != null) {
            stmt.bindString(76, materialType);
        }
 
        String isSafePart = entity.getIsSafePart();
        if (isSafePart != null) {
            stmt.bindString(77, isSafePart);
        }
 
        String isSameName = entity.getIsSameName();
        if (isSameName != null) {
            stmt.bindString(78, isSameName);
        }
 
        String isReplaceName = entity.getIsReplaceName();
        if (isReplaceName != null) {
            stmt.bindString(79, isReplaceName);
        }
 
        String extendFlag = entity.getExtendFlag();
        if (extendFlag != null) {
            stmt.bindString(80, extendFlag);
        }
 
        String mbDelFlag = entity.getMbDelFlag();
        if (mbDelFlag != null) {
            stmt.bindString(81, mbDelFlag);
        }
 
        // createBy, updateBy, createTime and updateTime, at positions 82 to 85, are bound only
        // when non-null; the DAO fills in no audit values itself.
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(82, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(83, updateBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(84, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(85, updateTime);
        }
 
        String updateType = entity.getUpdateType();
        if (updateType != null) {
            stmt.bindString(86, updateType);
        }
 
        String lowCarbonFlag = entity.getLowCarbonFlag();
        if (lowCarbonFlag != null) {
            stmt.bindString(87, lowCarbonFlag);
        }
 
        // remarkJsonStr is bound as plain text at position 88; its content is not checked.
        String remarkJsonStr = entity.getRemarkJsonStr();
        if (remarkJsonStr != null) {
            stmt.bindString(88, remarkJsonStr);
        }
 
        // fitBackCode at position 89 is the last placeholder; binding a position beyond the
        // statement's parameter count would make SQLite raise an error, so a new column needs a
        // matching statement, not just a new bind call.
        String fitBackCode = entity.getFitBackCode();
        if (fitBackCode != null) {
            stmt.bindString(89, fitBackCode);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, used when the statement is Android's own
     * SQLiteStatement rather than greenDAO's wrapper; any change to positions or null handling has
     * to be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PartInfo entity) {
        // Reset for the same reason as in the other overload: without it a statement reused for
        // the next entity would keep stale values in the positions skipped for null fields.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long mbId = entity.getMbId();
        if (mbId != null) {
            // A null mbId leaves _id NULL, so an insert gets a row id from SQLite; the same key
            // rule as in the other overload.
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
 
        String supPartId = entity.getSupPartId();
        if (supPartId != null) {
            stmt.bindString(5, supPartId);
        }
 
        String supPartCode = entity.getSupPartCode();
        if (supPartCode != null) {
            stmt.bindString(6, supPartCode);
        }
 
        String supPartName = entity.getSupPartName();
        if (supPartName != null) {
            stmt.bindString(7, supPartName);
        }
 
        String supPartPinyin = entity.getSupPartPinyin();
        if (supPartPinyin != null) {
            stmt.bindString(8, supPartPinyin);
        }
        // Unconditional int at position 9, as in the DatabaseStatement overload.
        stmt.bindLong(9, entity.getSupPartOrder());
 
        String supOriginalId = entity.getSupOriginalId();
        if (supOriginalId != null) {
            stmt.bindString(10, supOriginalId);
        }
 
        String supOriginalCode = entity.getSupOriginalCode();
        if (supOriginalCode != null) {
            stmt.bindString(11, supOriginalCode);
        }
 
        String supOriginalShortCode = entity.getSupOriginalShortCode();
        if (supOriginalShortCode != null) {
            stmt.bindString(12, supOriginalShortCode);
        }
 
        String supOriginalName = entity.getSupOriginalName();
        if (supOriginalName != null) {
            stmt.bindString(13, supOriginalName);
        }
 
        String supOriginalPinyin = entity.getSupOriginalPinyin();
        if (supOriginalPinyin != null) {
            stmt.bindString(14, supOriginalPinyin);
        }
        // The float is widened to double here too, so both overloads store the same REAL value for
        // a given entity.
        stmt.bindDouble(15, entity.getFactoryPrice());
 
        String partRemark = entity.getPartRemark();
        if (partRemark != null) {
            stmt.bindString(16, partRemark);
        }
 
        String supPartGroupName = entity.getSupPartGroupName();
        if (supPartGroupName != null) {
            stmt.bindString(17, supPartGroupName);
        }
 
        String supPartGroupCode = entity.getSupPartGroupCode();
        if (supPartGroupCode != null) {
            stmt.bindString(18, supPartGroupCode);
        }
        stmt.bindLong(19, entity.getSingleQuantity());
 
        String relOperate = entity.getRelOperate();
        if (relOperate != null) {
            stmt.bindString(20, relOperate);
        }
 
        String supPartPicNo = entity.getSupPartPicNo();
        if (supPartPicNo != null) {
            stmt.bindString(21, supPartPicNo);
        }
 
        String partImgUrl = entity.getPartImgUrl();
        if (partImgUrl != null) {
            stmt.bindString(22, partImgUrl);
        }
 
        String partSmallImgUrl = entity.getPartSmallImgUrl();
        if (partSmallImgUrl != null) {
            stmt.bindString(23, partSmallImgUrl);
        }
 
        String isAdjacentPart = entity.getIsAdjacentPart();
        if (isAdjacentPart != null) {
            stmt.bindString(24, isAdjacentPart);
        }
 
        String operateRelation = entity.getOperateRelation();
        if (operateRelation != null) {
            stmt.bindString(25, operateRelation);
        }
 
        String isAdded = entity.getIsAdded();
        if (isAdded != null) {
            stmt.bindString(26, isAdded);
        }
 
        String isNewAdd = entity.getIsNewAdd();
        if (isNewAdd != null) {
            stmt.bindString(27, isNewAdd);
        }
 
        String imageSize = entity.getImageSize();
        if (imageSize != null) {
            stmt.bindString(28, imageSize);
        }
        stmt.bindLong(29, entity.getSerialNo());
 
        String originalPartId = entity.getOriginalPartId();
        if (originalPartId != null) {
            stmt.bindString(30, originalPartId);
        }
 
        String originalPartCode = entity.getOriginalPartCode();
        if (originalPartCode != null) {
            stmt.bindString(31, originalPartCode);
        }
 
        String originalPartName = entity.getOriginalPartName();
        if (originalPartName != null) {
            stmt.bindString(32, originalPartName);
        }
 
        String originalPartShortCode = entity.getOriginalPartShortCode();
        if (originalPartShortCode != null) {
            stmt.bindString(33, originalPartShortCode);
        }
 
        String handAddFlag = entity.getHandAddFlag();
        if (handAddFlag != null) {
            stmt.bindString(34, handAddFlag);
        }
        // Positions 35 to 37 written without null checks, matching the other overload.
        stmt.bindDouble(35, entity.getMsRetailPrice());
        stmt.bindDouble(36, entity.getMarketPrice());
        stmt.bindDouble(37, entity.getPriceCeiling());
 
        String forceReUse = entity.getForceReUse();
        if (forceReUse != null) {
            stmt.bindString(38, forceReUse);
        }
        stmt.bindDouble(39, entity.getRemnantPrice());
        stmt.bindDouble(40, entity.getRemnantRate());
 
        String oriSchemeCode = entity.getOriSchemeCode();
        if (oriSchemeCode != null) {
            stmt.bindString(41, oriSchemeCode);
        }
 
        String assSchemeCode = entity.getAssSchemeCode();
        if (assSchemeCode != null) {
            stmt.bindString(42, assSchemeCode);
        }
        // Int at 43 and double at 44, the same split as in the other overload.
        stmt.bindLong(43, entity.getAssPartAmount());
        stmt.bindDouble(44, entity.getAssPrice());
 
        String assFitBackFlag = entity.getAssFitBackFlag();
        if (assFitBackFlag != null) {
            stmt.bindString(45, assFitBackFlag);
        }
        stmt.bindDouble(46, entity.getAssRemainsPrice());
        stmt.bindDouble(47, entity.getAssSelfPay());
        stmt.bindDouble(48, entity.getAssPartSum());
 
        String assState = entity.getAssState();
        if (assState != null) {
            stmt.bindString(49, assState);
        }
 
        String assCheckWaiting = entity.getAssCheckWaiting();
        if (assCheckWaiting != null) {
            stmt.bindString(50, assCheckWaiting);
        }
 
        String assRemark = entity.getAssRemark();
        if (assRemark != null) {
            stmt.bindString(51, assRemark);
        }
 
        String evalSchemeCode = entity.getEvalSchemeCode();
        if (evalSchemeCode != null) {
            stmt.bindString(52, evalSchemeCode);
        }
        stmt.bindLong(53, entity.getEvalPartAmount());
        stmt.bindDouble(54, entity.getEvalLocalPrice());
 
        String evalLocalType = entity.getEvalLocalType();
        if (evalLocalType != null) {
            stmt.bindString(55, evalLocalType);
        }
        stmt.bindDouble(56, entity.getEvalRefPrice());
        stmt.bindDouble(57, entity.getEvalItemDiscount());
        stmt.bindDouble(58, entity.getEvalDiscount());
        stmt.bindDouble(59, entity.getEvalPrice());
 
        String evalFitBackFlag = entity.getEvalFitBackFlag();
        if (evalFitBackFlag != null) {
            stmt.bindString(60, evalFitBackFlag);
        }
        stmt.bindDouble(61, entity.getEvalRemainsPrice());
        stmt.bindDouble(62, entity.getEvalSelfPay());
        stmt.bindDouble(63, entity.getEvalPartSum());
        // evalPartSumFirst at 64 ends the block of unconditional doubles from 61 on.
        stmt.bindDouble(64, entity.getEvalPartSumFirst());
 
        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(65, evalState);
        }
 
        String evalCheckWaiting = entity.getEvalCheckWaiting();
        if (evalCheckWaiting != null) {
            stmt.bindString(66, evalCheckWaiting);
        }
 
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(67, evalRemark);
        }
 
        String evalOpinion = entity.getEvalOpinion();
        if (evalOpinion != null) {
            stmt.bindString(68, evalOpinion);
        }
 
        String evalDelFlag = entity.getEvalDelFlag();
        if (evalDelFlag != null) {
            stmt.bindString(69, evalDelFlag);
        }
 
        String directSupplyFlag = entity.getDirectSupplyFlag();
        if (directSupplyFlag != null) {
            stmt.bindString(70, directSupplyFlag);
        }
 
        String partGroupCode = entity.getPartGroupCode();
        if (partGroupCode != null) {
            stmt.bindString(71, partGroupCode);
        }
 
        String partGroupName = entity.getPartGroupName();
        if (partGroupName != null) {
            stmt.bindString(72, partGroupName);
        }
 
        String stdPartCode = entity.getStdPartCode();
        if (stdPartCode != null) {
            stmt.bindString(73, stdPartCode);
        }
 
        String stdPartName = entity.getStdPartName();
        if (stdPartName != null) {
            stmt.bindString(74, stdPartName);
        }
 
        String lossPartImgUrl = entity.getLossPartImgUrl();
        if (lossPartImgUrl != null) {
            stmt.bindString(75, lossPartImgUrl);
        }
 
        String materialType = entity.getMaterialType();
        if (materialType != null) {
            stmt.bindString(76, materialType);
        }
 
        String isSafePart = entity.getIsSafePart();
        if (isSafePart != null) {
            stmt.bindString(77, isSafePart);
        }
 
        String isSameName = entity.getIsSameName();
        if (isSameName != null) {
            stmt.bindString(78, isSameName);
        }
 
        String isReplaceName = entity.getIsReplaceName();
        if (isReplaceName != null) {
            stmt.bindString(79, isReplaceName);
        }
 
        String extendFlag = entity.getExtendFlag();
        if (extendFlag != null) {
            stmt.bindString(80, extendFlag);
        }
 
        String mbDelFlag = entity.getMbDelFlag();
        if (mbDelFlag != null) {
            stmt.bindString(81, mbDelFlag);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(82, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(83, updateBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(84, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(85, updateTime);
        }
 
        String updateType = entity.getUpdateType();
        if (updateType != null) {
            stmt.bindString(86, updateType);
        }
 
        String lowCarbonFlag = entity.getLowCarbonFlag();
        if (lowCarbonFlag != null) {
            stmt.bindString(87, lowCarbonFlag);
        }
 
        String remarkJsonStr = entity.getRemarkJsonStr();
        if (remarkJsonStr != null) {
            stmt.bindString(88, remarkJsonStr);
        }
 
        String fitBackCode = entity.getFitBackCode();
        if (fitBackCode != null) {
            // Position 89 is again the last one; both overloads must stop at the same column.
            stmt.bindString(89, fitBackCode);
        }
    }

    /**
     * Reads only the key from the _id column at ordinal 1, so with offset 0 it reads cursor column
     * 1, not column 0 where ID lives. SQLite never stores NULL in an INTEGER PRIMARY KEY column,
     * so a null result means the cursor has no value at that position.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }    

    /**
     * Builds a new PartInfo by passing all 89 column values to the constructor in ordinal order,
     * with offset giving the cursor index of this table's first column, 0 for a plain full-row
     * select. Long and String columns are checked with isNull so SQL NULL becomes Java null, while
     * int, float and double columns are read directly because their columns are NOT NULL. If the
     * constructor's parameter order drifted from the ordinals, neighbouring values of the same
     * type, such as two Strings, would be swapped without any compile error.
     */
    @Override
    public PartInfo readEntity(Cursor cursor, int offset) {
        PartInfo entity = new PartInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // mbId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // registNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // defLossNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // supPartId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // supPartCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // supPartName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // supPartPinyin
            cursor.getInt(offset + 8), // supPartOrder
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // supOriginalId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // supOriginalCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // supOriginalShortCode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // supOriginalName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // supOriginalPinyin
            cursor.getFloat(offset + 14), // factoryPrice
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // partRemark
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // supPartGroupName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // supPartGroupCode
            cursor.getInt(offset + 18), // singleQuantity
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // relOperate
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // supPartPicNo
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // partImgUrl
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // partSmallImgUrl
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // isAdjacentPart
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // operateRelation
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // isAdded
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // isNewAdd
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // imageSize
            cursor.getInt(offset + 28), // serialNo
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // originalPartId
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // originalPartCode
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // originalPartName
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // originalPartShortCode
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // handAddFlag
            cursor.getDouble(offset + 34), // msRetailPrice
            cursor.getDouble(offset + 35), // marketPrice
            cursor.getDouble(offset + 36), // priceCeiling
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // forceReUse
            cursor.getDouble(offset + 38), // remnantPrice
            cursor.getDouble(offset + 39), // remnantRate
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // oriSchemeCode
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // assSchemeCode
            cursor.getInt(offset + 42), // assPartAmount
            cursor.getDouble(offset + 43), // assPrice
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // assFitBackFlag
            cursor.getDouble(offset + 45), // assRemainsPrice
            cursor.getDouble(offset + 46), // assSelfPay
            cursor.getDouble(offset + 47), // assPartSum
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // assState
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // assCheckWaiting
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // assRemark
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // evalSchemeCode
            cursor.getInt(offset + 52), // evalPartAmount
            cursor.getDouble(offset + 53), // evalLocalPrice
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // evalLocalType
            cursor.getDouble(offset + 55), // evalRefPrice
            cursor.getDouble(offset + 56), // evalItemDiscount
            cursor.getDouble(offset + 57), // evalDiscount
            cursor.getDouble(offset + 58), // evalPrice
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // evalFitBackFlag
            cursor.getDouble(offset + 60), // evalRemainsPrice
            cursor.getDouble(offset + 61), // evalSelfPay
            cursor.getDouble(offset + 62), // evalPartSum
            cursor.getDouble(offset + 63), // evalPartSumFirst
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // evalState
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // evalCheckWaiting
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // evalRemark
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // evalOpinion
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // evalDelFlag
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // directSupplyFlag
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // partGroupCode
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // partGroupName
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // stdPartCode
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // stdPartName
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // lossPartImgUrl
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // materialType
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // isSafePart
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // isSameName
            cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78), // isReplaceName
            cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79), // extendFlag
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // mbDelFlag
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81), // createBy
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82), // updateBy
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // createTime
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // updateTime
            cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85), // updateType
            cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86), // lowCarbonFlag
            cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87), // remarkJsonStr
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88) // fitBackCode
        );
        // The entity is returned as built; nothing in this method derives or fixes up a field
        // after the constructor call.
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place, one setter per column, in the same ordinal order as
     * the constructor-based readEntity; every field is overwritten, so afterwards the object
     * matches the cursor row exactly.
     */
    @Override
    public void readEntity(Cursor cursor, PartInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // The key is overwritten too, so if the row's _id differs from the entity's old mbId, the
        // entity now stands for that row.
        entity.setMbId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRegistNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDefLossNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSupPartId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSupPartCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSupPartName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSupPartPinyin(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Primitive setters take getInt, getFloat or getDouble without a null check, relying on
        // the NOT NULL columns that createTable declares.
        entity.setSupPartOrder(cursor.getInt(offset + 8));
        entity.setSupOriginalId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSupOriginalCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSupOriginalShortCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSupOriginalName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSupOriginalPinyin(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // factoryPrice is read with getFloat to match the float setter, from the same REAL column
        // that bindValues filled through bindDouble.
        entity.setFactoryPrice(cursor.getFloat(offset + 14));
        entity.setPartRemark(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSupPartGroupName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSupPartGroupCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSingleQuantity(cursor.getInt(offset + 18));
        entity.setRelOperate(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSupPartPicNo(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPartImgUrl(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPartSmallImgUrl(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIsAdjacentPart(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setOperateRelation(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsAdded(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setIsNewAdd(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setImageSize(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setSerialNo(cursor.getInt(offset + 28));
        entity.setOriginalPartId(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setOriginalPartCode(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setOriginalPartName(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setOriginalPartShortCode(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setHandAddFlag(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setMsRetailPrice(cursor.getDouble(offset + 34));
        entity.setMarketPrice(cursor.getDouble(offset + 35));
        entity.setPriceCeiling(cursor.getDouble(offset + 36));
        entity.setForceReUse(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setRemnantPrice(cursor.getDouble(offset + 38));
        entity.setRemnantRate(cursor.getDouble(offset + 39));
        entity.setOriSchemeCode(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setAssSchemeCode(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setAssPartAmount(cursor.getInt(offset + 42));
        entity.setAssPrice(cursor.getDouble(offset + 43));
        entity.setAssFitBackFlag(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setAssRemainsPrice(cursor.getDouble(offset + 45));
        entity.setAssSelfPay(cursor.getDouble(offset + 46));
        entity.setAssPartSum(cursor.getDouble(offset + 47));
        entity.setAssState(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setAssCheckWaiting(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setAssRemark(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setEvalSchemeCode(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setEvalPartAmount(cursor.getInt(offset + 52));
        entity.setEvalLocalPrice(cursor.getDouble(offset + 53));
        entity.setEvalLocalType(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setEvalRefPrice(cursor.getDouble(offset + 55));
        entity.setEvalItemDiscount(cursor.getDouble(offset + 56));
        entity.setEvalDiscount(cursor.getDouble(offset + 57));
        entity.setEvalPrice(cursor.getDouble(offset + 58));
        entity.setEvalFitBackFlag(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setEvalRemainsPrice(cursor.getDouble(offset + 60));
        entity.setEvalSelfPay(cursor.getDouble(offset + 61));
        entity.setEvalPartSum(cursor.getDouble(offset + 62));
        entity.setEvalPartSumFirst(cursor.getDouble(offset + 63));
        entity.setEvalState(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setEvalCheckWaiting(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setEvalRemark(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setEvalOpinion(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setEvalDelFlag(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setDirectSupplyFlag(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setPartGroupCode(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setPartGroupName(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setStdPartCode(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setStdPartName(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setLossPartImgUrl(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        entity.setMaterialType(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setIsSafePart(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setIsSameName(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setIsReplaceName(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        entity.setExtendFlag(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        entity.setMbDelFlag(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setCreateBy(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        entity.setUpdateBy(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setCreateTime(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setUpdateTime(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setUpdateType(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        entity.setLowCarbonFlag(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        entity.setRemarkJsonStr(cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87));
        // Last column, ordinal 88; a new property needs a setter call here as well, or refreshed
        // entities would keep a stale value for it.
        entity.setFitBackCode(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
     }
    
    /**
     * The base class passes the row id SQLite assigned; storing it in mbId gives the entity its
     * key, so later updates and deletes address that row. For example, the first insert with mbId
     * null into a new table gets row id 1, and the entity's mbId becomes 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(PartInfo entity, long rowId) {
        entity.setMbId(rowId);
        // The same row id is returned as the key value for the base class.
        return rowId;
    }
    
    /**
     * The key is mbId, not id; a null entity yields null instead of an exception.
     */
    @Override
    public Long getKey(PartInfo entity) {
        if(entity != null) {
            return entity.getMbId();
        } else {
            return null;
        }
    }

    /**
     * True once mbId is set, whether by the caller or by updateKeyAfterInsert; unlike getKey it
     * calls a method on the entity directly, so the argument must not be null.
     */
    @Override
    public boolean hasKey(PartInfo entity) {
        return entity.getMbId() != null;
    }

    /**
     * Returning true lets greenDAO run update operations for PartInfo, addressing each row by its
     * mbId key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
