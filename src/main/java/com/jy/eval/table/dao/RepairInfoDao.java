/*
 * Maps RepairInfo objects, 62 columns of text, real and integer values, to the REPAIR_INFO table
 * through the greenDAO AbstractDao hooks. The key is not id but mbId, stored in the
 * auto-incremented _id column at position 1, while id sits in a plain INTEGER column named ID at
 * position 0; readKey, getKey, hasKey and updateKeyAfterInsert all use mbId. A property with
 * ordinal n lives at cursor column offset + n and at bind parameter n + 1, and Properties,
 * createTable, both bindValues overloads and both readEntity methods must keep that one order.
 * Object-typed fields may be NULL, while the int and double fields map to NOT NULL columns and are
 * always written.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.bds.table.model.RepairInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "REPAIR_INFO".
*/
public class RepairInfoDao extends AbstractDao<RepairInfo, Long> {

    /**
     * This is the same table name that createTable and dropTable quote literally, so renaming the
     * table means editing all three.
     */
    public static final String TABLENAME = "REPAIR_INFO";

    /**
     * Properties of entity RepairInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, id, has its primary-key flag false. It is an ordinary nullable INTEGER column
         * named ID, distinct from _id, and none of the key methods read it.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        /**
         * Ordinal 1, mbId, carries the primary-key flag and maps to _id, so queries built on MbId
         * address the row key. This is why readKey reads offset + 1 rather than offset + 0.
         */
        public final static Property MbId = new Property(1, Long.class, "mbId", true, "_id");
        public final static Property RegistNo = new Property(2, String.class, "registNo", false, "REGIST_NO");
        public final static Property DefLossNo = new Property(3, String.class, "defLossNo", false, "DEF_LOSS_NO");
        public final static Property RepairName = new Property(4, String.class, "repairName", false, "REPAIR_NAME");
        public final static Property RepairCode = new Property(5, String.class, "repairCode", false, "REPAIR_CODE");
        public final static Property RepairGroupName = new Property(6, String.class, "repairGroupName", false, "REPAIR_GROUP_NAME");
        public final static Property RepairGroupCode = new Property(7, String.class, "repairGroupCode", false, "REPAIR_GROUP_CODE");
        public final static Property RepairDamageLevel = new Property(8, String.class, "repairDamageLevel", false, "REPAIR_DAMAGE_LEVEL");
        public final static Property RepairRemark = new Property(9, String.class, "repairRemark", false, "REPAIR_REMARK");
        public final static Property BbGroupCode = new Property(10, String.class, "bbGroupCode", false, "BB_GROUP_CODE");
        public final static Property OperateRelation = new Property(11, String.class, "operateRelation", false, "OPERATE_RELATION");
        public final static Property SupPartId = new Property(12, String.class, "supPartId", false, "SUP_PART_ID");
        public final static Property SupPartCode = new Property(13, String.class, "supPartCode", false, "SUP_PART_CODE");
        public final static Property SupPartName = new Property(14, String.class, "supPartName", false, "SUP_PART_NAME");
        /**
         * Flag-like fields such as isAdded and isNewAdd are typed String and stored as TEXT, so
         * any text or null can be stored, and this class applies no rule to their values.
         */
        public final static Property IsAdded = new Property(15, String.class, "isAdded", false, "IS_ADDED");
        public final static Property IsNewAdd = new Property(16, String.class, "isNewAdd", false, "IS_NEW_ADD");
        /**
         * SerialNo is typed int.class, a primitive, so it is never null on the entity and its
         * column is INTEGER NOT NULL.
         */
        public final static Property SerialNo = new Property(17, int.class, "serialNo", false, "SERIAL_NO");
        public final static Property ManHourFlag = new Property(18, String.class, "manHourFlag", false, "MAN_HOUR_FLAG");
        public final static Property RepairGroup = new Property(19, String.class, "repairGroup", false, "REPAIR_GROUP");
        public final static Property EvalDamageLevel = new Property(20, String.class, "evalDamageLevel", false, "EVAL_DAMAGE_LEVEL");
        public final static Property StdRepairName = new Property(21, String.class, "stdRepairName", false, "STD_REPAIR_NAME");
        public final static Property StdRepairCode = new Property(22, String.class, "stdRepairCode", false, "STD_REPAIR_CODE");
        public final static Property HandAddFlag = new Property(23, String.class, "handAddFlag", false, "HAND_ADD_FLAG");
        public final static Property AssPriceType = new Property(24, String.class, "assPriceType", false, "ASS_PRICE_TYPE");
        public final static Property AssDamageLevel = new Property(25, String.class, "assDamageLevel", false, "ASS_DAMAGE_LEVEL");
        /**
         * The double.class properties are ordinals 26 to 29, 33, 35 to 40, 45 and 61. They are
         * primitives stored in REAL NOT NULL columns, bound without null checks and read without
         * isNull.
         */
        public final static Property AssDiscount = new Property(26, double.class, "assDiscount", false, "ASS_DISCOUNT");
        public final static Property AssItemDiscount = new Property(27, double.class, "assItemDiscount", false, "ASS_ITEM_DISCOUNT");
        public final static Property AssPrice = new Property(28, double.class, "assPrice", false, "ASS_PRICE");
        public final static Property AssRepairSum = new Property(29, double.class, "assRepairSum", false, "ASS_REPAIR_SUM");
        public final static Property AssState = new Property(30, String.class, "assState", false, "ASS_STATE");
        public final static Property AssRemark = new Property(31, String.class, "assRemark", false, "ASS_REMARK");
        public final static Property EvalPriceType = new Property(32, String.class, "evalPriceType", false, "EVAL_PRICE_TYPE");
        public final static Property EvalLocalPrice = new Property(33, double.class, "evalLocalPrice", false, "EVAL_LOCAL_PRICE");
        public final static Property LocRepairPhase = new Property(34, String.class, "locRepairPhase", false, "LOC_REPAIR_PHASE");
        public final static Property EvalRefPrice = new Property(35, double.class, "evalRefPrice", false, "EVAL_REF_PRICE");
        public final static Property EvalItemDiscount = new Property(36, double.class, "evalItemDiscount", false, "EVAL_ITEM_DISCOUNT");
        public final static Property EvalDiscount = new Property(37, double.class, "evalDiscount", false, "EVAL_DISCOUNT");
        public final static Property EvalPrice = new Property(38, double.class, "evalPrice", false, "EVAL_PRICE");
        public final static Property EvalRepairSum = new Property(39, double.class, "evalRepairSum", false, "EVAL_REPAIR_SUM");
        public final static Property EvalRepairSumFirst = new Property(40, double.class, "evalRepairSumFirst", false, "EVAL_REPAIR_SUM_FIRST");
        public final static Property EvalState = new Property(41, String.class, "evalState", false, "EVAL_STATE");
        public final static Property EvalRemark = new Property(42, String.class, "evalRemark", false, "EVAL_REMARK");
        public final static Property EvalOpinion = new Property(43, String.class, "evalOpinion", false, "EVAL_OPINION");
        public final static Property EvalDelFlag = new Property(44, String.class, "evalDelFlag", false, "EVAL_DEL_FLAG");
        public final static Property OtherRate = new Property(45, double.class, "otherRate", false, "OTHER_RATE");
        public final static Property PaintType = new Property(46, String.class, "paintType", false, "PAINT_TYPE");
        public final static Property RefPartId = new Property(47, String.class, "refPartId", false, "REF_PART_ID");
        public final static Property RefRepairId = new Property(48, String.class, "refRepairId", false, "REF_REPAIR_ID");
        public final static Property ExtendFlag = new Property(49, String.class, "extendFlag", false, "EXTEND_FLAG");
        public final static Property MbDelFlag = new Property(50, String.class, "mbDelFlag", false, "MB_DEL_FLAG");
        public final static Property CreateBy = new Property(51, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(52, String.class, "updateBy", false, "UPDATE_BY");
        /**
         * Times are typed String and stored as TEXT, so sorting or comparing them in a query
         * follows SQLite text comparison, not date arithmetic.
         */
        public final static Property CreateTime = new Property(53, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(54, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UpdateType = new Property(55, String.class, "updateType", false, "UPDATE_TYPE");
        public final static Property RemarkJsonStr = new Property(56, String.class, "remarkJsonStr", false, "REMARK_JSON_STR");
        public final static Property FactoryRatioCode = new Property(57, String.class, "factoryRatioCode", false, "FACTORY_RATIO_CODE");
        public final static Property FactoryRatioName = new Property(58, String.class, "factoryRatioName", false, "FACTORY_RATIO_NAME");
        public final static Property MarketRatioCode = new Property(59, String.class, "marketRatioCode", false, "MARKET_RATIO_CODE");
        public final static Property MarketRatioName = new Property(60, String.class, "marketRatioName", false, "MARKET_RATIO_NAME");
        /**
         * PriceCeiling, ordinal 61, is the last column; it binds to parameter 62 and is read from
         * offset + 61.
         */
        public final static Property PriceCeiling = new Property(61, double.class, "priceCeiling", false, "PRICE_CEILING");
    }


    /**
     * The single-argument form builds the DAO from its DaoConfig alone, and the second form also
     * hands the DaoSession to the base class.
     */
    public RepairInfoDao(DaoConfig config) {
        super(config);
    }
    
    public RepairInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this produces CREATE TABLE IF NOT EXISTS "REPAIR_INFO" (...), so
        // calling it on a database that already has the table does nothing instead of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Properties ordinal order, which is the order the bind indices and
        // cursor offsets assume. Only the columns backed by primitives carry NOT NULL, and only
        // _id is the primary key; the ID column has no uniqueness rule.
        db.execSQL("CREATE TABLE " + constraint + "\"REPAIR_INFO\" (" + //
                "\"ID\" INTEGER," + // 0: id
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 1: mbId (the key, as in PartInfoDao)
                "\"REGIST_NO\" TEXT," + // 2: registNo
                "\"DEF_LOSS_NO\" TEXT," + // 3: defLossNo
                "\"REPAIR_NAME\" TEXT," + // 4: repairName
                "\"REPAIR_CODE\" TEXT," + // 5: repairCode
                "\"REPAIR_GROUP_NAME\" TEXT," + // 6: repairGroupName
                "\"REPAIR_GROUP_CODE\" TEXT," + // 7: repairGroupCode
                "\"REPAIR_DAMAGE_LEVEL\" TEXT," + // 8: repairDamageLevel
                "\"REPAIR_REMARK\" TEXT," + // 9: repairRemark
                "\"BB_GROUP_CODE\" TEXT," + // 10: bbGroupCode
                "\"OPERATE_RELATION\" TEXT," + // 11: operateRelation
                "\"SUP_PART_ID\" TEXT," + // 12: supPartId
                "\"SUP_PART_CODE\" TEXT," + // 13: supPartCode
                "\"SUP_PART_NAME\" TEXT," + // 14: supPartName
                "\"IS_ADDED\" TEXT," + // 15: isAdded
                "\"IS_NEW_ADD\" TEXT," + // 16: isNewAdd
                "\"SERIAL_NO\" INTEGER NOT NULL," + // 17: serialNo
                "\"MAN_HOUR_FLAG\" TEXT," + // 18: manHourFlag
                "\"REPAIR_GROUP\" TEXT," + // 19: repairGroup
                "\"EVAL_DAMAGE_LEVEL\" TEXT," + // 20: evalDamageLevel
                "\"STD_REPAIR_NAME\" TEXT," + // 21: stdRepairName
                "\"STD_REPAIR_CODE\" TEXT," + // 22: stdRepairCode
                "\"HAND_ADD_FLAG\" TEXT," + // 23: handAddFlag
                "\"ASS_PRICE_TYPE\" TEXT," + // 24: assPriceType
                "\"ASS_DAMAGE_LEVEL\" TEXT," + // 25: assDamageLevel
                "\"ASS_DISCOUNT\" REAL NOT NULL," + // 26: assDiscount
                "\"ASS_ITEM_DISCOUNT\" REAL NOT NULL," + // 27: assItemDiscount
                "\"ASS_PRICE\" REAL NOT NULL," + // 28: assPrice
                "\"ASS_REPAIR_SUM\" REAL NOT NULL," + // 29: assRepairSum
                "\"ASS_STATE\" TEXT," + // 30: assState
                "\"ASS_REMARK\" TEXT," + // 31: assRemark
                "\"EVAL_PRICE_TYPE\" TEXT," + // 32: evalPriceType
                "\"EVAL_LOCAL_PRICE\" REAL NOT NULL," + // 33: evalLocalPrice
                "\"LOC_REPAIR_PHASE\" TEXT," + // 34: locRepairPhase
                "\"EVAL_REF_PRICE\" REAL NOT NULL," + // 35: evalRefPrice
                "\"EVAL_ITEM_DISCOUNT\" REAL NOT NULL," + // 36: evalItemDiscount
                "\"EVAL_DISCOUNT\" REAL NOT NULL," + // 37: evalDiscount
                "\"EVAL_PRICE\" REAL NOT NULL," + // 38: evalPrice
                "\"EVAL_REPAIR_SUM\" REAL NOT NULL," + // 39: evalRepairSum
                "\"EVAL_REPAIR_SUM_FIRST\" REAL NOT NULL," + // 40: evalRepairSumFirst
                "\"EVAL_STATE\" TEXT," + // 41: evalState
                "\"EVAL_REMARK\" TEXT," + // 42: evalRemark
                "\"EVAL_OPINION\" TEXT," + // 43: evalOpinion
                "\"EVAL_DEL_FLAG\" TEXT," + // 44: evalDelFlag
                "\"OTHER_RATE\" REAL NOT NULL," + // 45: otherRate
                "\"PAINT_TYPE\" TEXT," + // 46: paintType
                "\"REF_PART_ID\" TEXT," + // 47: refPartId
                "\"REF_REPAIR_ID\" TEXT," + // 48: refRepairId
                "\"EXTEND_FLAG\" TEXT," + // 49: extendFlag
                "\"MB_DEL_FLAG\" TEXT," + // 50: mbDelFlag
                "\"CREATE_BY\" TEXT," + // 51: createBy
                "\"UPDATE_BY\" TEXT," + // 52: updateBy
                "\"CREATE_TIME\" TEXT," + // 53: createTime
                "\"UPDATE_TIME\" TEXT," + // 54: updateTime
                "\"UPDATE_TYPE\" TEXT," + // 55: updateType
                "\"REMARK_JSON_STR\" TEXT," + // 56: remarkJsonStr
                "\"FACTORY_RATIO_CODE\" TEXT," + // 57: factoryRatioCode
                "\"FACTORY_RATIO_NAME\" TEXT," + // 58: factoryRatioName
                "\"MARKET_RATIO_CODE\" TEXT," + // 59: marketRatioCode
                "\"MARKET_RATIO_NAME\" TEXT," + // 60: marketRatioName
                "\"PRICE_CEILING\" REAL NOT NULL);"); // 61: priceCeiling
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, DROP TABLE fails with an SQL error when the table is absent; with
        // true the call does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPAIR_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RepairInfo entity) {
        // Clearing bindings first matters because every object field below is bound only when it
        // is non-null. Without the clear, a field that is null on this entity would keep any value
        // still bound on the statement instead of becoming NULL in the row.
        stmt.clearBindings();
 
        // id goes to parameter 1 even though it is not the key, and a null id is stored as NULL in
        // the ID column.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // mbId is parameter 2 and holds the _id key. If it is null it is bound as NULL, SQLite
        // assigns the next AUTOINCREMENT value, and updateKeyAfterInsert copies that value back.
        // If it is set, that value is used, and a value already in the table makes a plain INSERT
        // fail on the primary key constraint.
        Long mbId = entity.getMbId();
        if (mbId != null) {
            stmt.bindLong(2, mbId);
        }
 
        // From registNo on, each String field follows the same pattern: its parameter index is its
        // ordinal plus one, for example registNo at ordinal 2 goes to parameter 3, and a null
        // value is simply skipped so it stays NULL.
        String registNo = entity.getRegistNo();
        if (registNo != null) {
            stmt.bindString(3, registNo);
        }
 
        String defLossNo = entity.getDefLossNo();
        if (defLossNo != null) {
            stmt.bindString(4, defLossNo);
        }
 
        String repairName = entity.getRepairName();
        if (repairName != null) {
            stmt.bindString(5, repairName);
        }
 
        String repairCode = entity.getRepairCode();
        if (repairCode != null) {
            stmt.bindString(6, repairCode);
        }
 
        String repairGroupName = entity.getRepairGroupName();
        if (repairGroupName != null) {
            stmt.bindString(7, repairGroupName);
        }
 
        String repairGroupCode = entity.getRepairGroupCode();
        if (repairGroupCode != null) {
            stmt.bindString(8, repairGroupCode);
        }
 
        String repairDamageLevel = entity.getRepairDamageLevel();
        if (repairDamageLevel != null) {
            stmt.bindString(9, repairDamageLevel);
        }
 
        String repairRemark = entity.getRepairRemark();
        if (repairRemark != null) {
            stmt.bindString(10, repairRemark);
        }
 
        String bbGroupCode = entity.getBbGroupCode();
        if (bbGroupCode != null) {
            stmt.bindString(11, bbGroupCode);
        }
 
        String operateRelation = entity.getOperateRelation();
        if (operateRelation != null) {
            stmt.bindString(12, operateRelation);
        }
 
        String supPartId = entity.getSupPartId();
        if (supPartId != null) {
            stmt.bindString(13, supPartId);
        }
 
        String supPartCode = entity.getSupPartCode();
        if (supPartCode != null) {
            stmt.bindString(14, supPartCode);
        }
 
        String supPartName = entity.getSupPartName();
        if (supPartName != null) {
            stmt.bindString(15, supPartName);
        }
 
        String isAdded = entity.getIsAdded();
        if (isAdded != null) {
            stmt.bindString(16, isAdded);
        }
 
        String isNewAdd = entity.getIsNewAdd();
        if (isNewAdd != null) {
            stmt.bindString(17, isNewAdd);
        }
        // serialNo is an int, so it is bound unconditionally as a long at parameter 18 (ordinal 17
        // + 1), and the NOT NULL column always receives a number.
        stmt.bindLong(18, entity.getSerialNo());
 
        // After the fixed serialNo bind, the strings resume at parameter 19 with manHourFlag,
        // ordinal 18.
        String manHourFlag = entity.getManHourFlag();
        if (manHourFlag != null) {
            stmt.bindString(19, manHourFlag);
        }
 
        String repairGroup = entity.getRepairGroup();
        if (repairGroup != null) {
            stmt.bindString(20, repairGroup);
        }
 
        String evalDamageLevel = entity.getEvalDamageLevel();
        if (evalDamageLevel != null) {
            stmt.bindString(21, evalDamageLevel);
        }
 
        String stdRepairName = entity.getStdRepairName();
        if (stdRepairName != null) {
            stmt.bindString(22, stdRepairName);
        }
 
        String stdRepairCode = entity.getStdRepairCode();
        if (stdRepairCode != null) {
            stmt.bindString(23, stdRepairCode);
        }
 
        String handAddFlag = entity.getHandAddFlag();
        if (handAddFlag != null) {
            stmt.bindString(24, handAddFlag);
        }
 
        String assPriceType = entity.getAssPriceType();
        if (assPriceType != null) {
            stmt.bindString(25, assPriceType);
        }
 
        String assDamageLevel = entity.getAssDamageLevel();
        if (assDamageLevel != null) {
            stmt.bindString(26, assDamageLevel);
        }
        // The four ass* doubles fill parameters 27 to 30 back to back with no null check, because
        // a primitive double always has a value; 0.0 is written as a real zero, not as NULL.
        stmt.bindDouble(27, entity.getAssDiscount());
        stmt.bindDouble(28, entity.getAssItemDiscount());
        stmt.bindDouble(29, entity.getAssPrice());
        stmt.bindDouble(30, entity.getAssRepairSum());
 
        // assState at parameter 31 follows the four doubles and returns to the conditional
        // pattern.
        String assState = entity.getAssState();
        if (assState != null) {
            stmt.bindString(31, assState);
        }
 
        String assRemark = entity.getAssRemark();
        if (assRemark != null) {
            stmt.bindString(32, assRemark);
        }
 
        String evalPriceType = entity.getEvalPriceType();
        if (evalPriceType != null) {
            stmt.bindString(33, evalPriceType);
        }
        // evalLocalPrice is bound at 34, between two nullable strings: evalPriceType at 33 and
        // locRepairPhase at 35. The indices here therefore alternate between conditional and
        // unconditional binds.
        stmt.bindDouble(34, entity.getEvalLocalPrice());
 
        String locRepairPhase = entity.getLocRepairPhase();
        if (locRepairPhase != null) {
            stmt.bindString(35, locRepairPhase);
        }
        // Six consecutive doubles, ordinals 35 to 40, go to parameters 36 to 41.
        stmt.bindDouble(36, entity.getEvalRefPrice());
        stmt.bindDouble(37, entity.getEvalItemDiscount());
        stmt.bindDouble(38, entity.getEvalDiscount());
        stmt.bindDouble(39, entity.getEvalPrice());
        stmt.bindDouble(40, entity.getEvalRepairSum());
        stmt.bindDouble(41, entity.getEvalRepairSumFirst());
 
        // Four nullable strings, parameters 42 to 45, sit between the evalRepairSumFirst double
        // and the otherRate double.
        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(42, evalState);
        }
 
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(43, evalRemark);
        }
 
        String evalOpinion = entity.getEvalOpinion();
        if (evalOpinion != null) {
            stmt.bindString(44, evalOpinion);
        }
 
        String evalDelFlag = entity.getEvalDelFlag();
        if (evalDelFlag != null) {
            stmt.bindString(45, evalDelFlag);
        }
        // otherRate, ordinal 45, is the last double before the long run of nullable strings that
        // fills parameters 47 to 61.
        stmt.bindDouble(46, entity.getOtherRate());
 
        String paintType = entity.getPaintType();
        if (paintType != null) {
            stmt.bindString(47, paintType);
        }
 
        String refPartId = entity.getRefPartId();
        if (refPartId != null) {
            stmt.bindString(48, refPartId);
        }
 
        String refRepairId = entity.getRefRepairId();
        if (refRepairId != null) {
            stmt.bindString(49, refRepairId);
        }
 
        String extendFlag = entity.getExtendFlag();
        if (extendFlag != null) {
            stmt.bindString(50, extendFlag);
        }
 
        String mbDelFlag = entity.getMbDelFlag();
        if (mbDelFlag != null) {
            stmt.bindString(51, mbDelFlag);
        }
 
        // createBy through updateType, parameters 52 to 56, are stored exactly as the entity holds
        // them; this class sets none of them itself.
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(52, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(53, updateBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(54, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(55, updateTime);
        }
 
        String updateType = entity.getUpdateType();
        if (updateType != null) {
            stmt.bindString(56, updateType);
        }
 
        // remarkJsonStr is bound as plain text at parameter 57, and nothing here parses or checks
        // its contents.
        String remarkJsonStr = entity.getRemarkJsonStr();
        if (remarkJsonStr != null) {
            stmt.bindString(57, remarkJsonStr);
        }
 
        // The factory and market ratio code/name pairs take parameters 58 to 61, two per pair, and
        // each value is bound only when it is non-null.
        String factoryRatioCode = entity.getFactoryRatioCode();
        if (factoryRatioCode != null) {
            stmt.bindString(58, factoryRatioCode);
        }
 
        String factoryRatioName = entity.getFactoryRatioName();
        if (factoryRatioName != null) {
            stmt.bindString(59, factoryRatioName);
        }
 
        String marketRatioCode = entity.getMarketRatioCode();
        if (marketRatioCode != null) {
            stmt.bindString(60, marketRatioCode);
        }
 
        String marketRatioName = entity.getMarketRatioName();
        if (marketRatioName != null) {
            stmt.bindString(61, marketRatioName);
        }
        // priceCeiling closes the list at parameter 62, matching the 62 columns in createTable, so
        // the statement must have 62 placeholders.
        stmt.bindDouble(62, entity.getPriceCeiling());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RepairInfo entity) {
        // This is the framework SQLiteStatement variant of the binding above, with an identical
        // parameter layout. The base class may use either overload, so any column change has to be
        // made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Binding mbId only when it is present is what lets a new entity get its key from
        // AUTOINCREMENT through this path as well.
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
 
        String repairName = entity.getRepairName();
        if (repairName != null) {
            stmt.bindString(5, repairName);
        }
 
        String repairCode = entity.getRepairCode();
        if (repairCode != null) {
            stmt.bindString(6, repairCode);
        }
 
        String repairGroupName = entity.getRepairGroupName();
        if (repairGroupName != null) {
            stmt.bindString(7, repairGroupName);
        }
 
        String repairGroupCode = entity.getRepairGroupCode();
        if (repairGroupCode != null) {
            stmt.bindString(8, repairGroupCode);
        }
 
        String repairDamageLevel = entity.getRepairDamageLevel();
        if (repairDamageLevel != null) {
            stmt.bindString(9, repairDamageLevel);
        }
 
        String repairRemark = entity.getRepairRemark();
        if (repairRemark != null) {
            stmt.bindString(10, repairRemark);
        }
 
        String bbGroupCode = entity.getBbGroupCode();
        if (bbGroupCode != null) {
            stmt.bindString(11, bbGroupCode);
        }
 
        String operateRelation = entity.getOperateRelation();
        if (operateRelation != null) {
            stmt.bindString(12, operateRelation);
        }
 
        String supPartId = entity.getSupPartId();
        if (supPartId != null) {
            stmt.bindString(13, supPartId);
        }
 
        String supPartCode = entity.getSupPartCode();
        if (supPartCode != null) {
            stmt.bindString(14, supPartCode);
        }
 
        String supPartName = entity.getSupPartName();
        if (supPartName != null) {
            stmt.bindString(15, supPartName);
        }
 
        String isAdded = entity.getIsAdded();
        if (isAdded != null) {
            stmt.bindString(16, isAdded);
        }
 
        String isNewAdd = entity.getIsNewAdd();
        if (isNewAdd != null) {
            stmt.bindString(17, isNewAdd);
        }
        // This bind is unconditional, like every primitive bind in this method, because serialNo,
        // the doubles and priceCeiling have no null state.
        stmt.bindLong(18, entity.getSerialNo());
 
        String manHourFlag = entity.getManHourFlag();
        if (manHourFlag != null) {
            stmt.bindString(19, manHourFlag);
        }
 
        String repairGroup = entity.getRepairGroup();
        if (repairGroup != null) {
            stmt.bindString(20, repairGroup);
        }
 
        String evalDamageLevel = entity.getEvalDamageLevel();
        if (evalDamageLevel != null) {
            stmt.bindString(21, evalDamageLevel);
        }
 
        String stdRepairName = entity.getStdRepairName();
        if (stdRepairName != null) {
            stmt.bindString(22, stdRepairName);
        }
 
        String stdRepairCode = entity.getStdRepairCode();
        if (stdRepairCode != null) {
            stmt.bindString(23, stdRepairCode);
        }
 
        String handAddFlag = entity.getHandAddFlag();
        if (handAddFlag != null) {
            stmt.bindString(24, handAddFlag);
        }
 
        String assPriceType = entity.getAssPriceType();
        if (assPriceType != null) {
            stmt.bindString(25, assPriceType);
        }
 
        String assDamageLevel = entity.getAssDamageLevel();
        if (assDamageLevel != null) {
            stmt.bindString(26, assDamageLevel);
        }
        // Parameters 27 to 30 again. A discount or price of 0.0 is stored as a real zero, so a
        // later read cannot tell it apart from a value that was never set.
        stmt.bindDouble(27, entity.getAssDiscount());
        stmt.bindDouble(28, entity.getAssItemDiscount());
        stmt.bindDouble(29, entity.getAssPrice());
        stmt.bindDouble(30, entity.getAssRepairSum());
 
        String assState = entity.getAssState();
        if (assState != null) {
            stmt.bindString(31, assState);
        }
 
        String assRemark = entity.getAssRemark();
        if (assRemark != null) {
            stmt.bindString(32, assRemark);
        }
 
        String evalPriceType = entity.getEvalPriceType();
        if (evalPriceType != null) {
            stmt.bindString(33, evalPriceType);
        }
        stmt.bindDouble(34, entity.getEvalLocalPrice());
 
        String locRepairPhase = entity.getLocRepairPhase();
        if (locRepairPhase != null) {
            stmt.bindString(35, locRepairPhase);
        }
        stmt.bindDouble(36, entity.getEvalRefPrice());
        stmt.bindDouble(37, entity.getEvalItemDiscount());
        stmt.bindDouble(38, entity.getEvalDiscount());
        stmt.bindDouble(39, entity.getEvalPrice());
        stmt.bindDouble(40, entity.getEvalRepairSum());
        stmt.bindDouble(41, entity.getEvalRepairSumFirst());
 
        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(42, evalState);
        }
 
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(43, evalRemark);
        }
 
        String evalOpinion = entity.getEvalOpinion();
        if (evalOpinion != null) {
            stmt.bindString(44, evalOpinion);
        }
 
        String evalDelFlag = entity.getEvalDelFlag();
        if (evalDelFlag != null) {
            stmt.bindString(45, evalDelFlag);
        }
        stmt.bindDouble(46, entity.getOtherRate());
 
        String paintType = entity.getPaintType();
        if (paintType != null) {
            stmt.bindString(47, paintType);
        }
 
        String refPartId = entity.getRefPartId();
        if (refPartId != null) {
            stmt.bindString(48, refPartId);
        }
 
        String refRepairId = entity.getRefRepairId();
        if (refRepairId != null) {
            stmt.bindString(49, refRepairId);
        }
 
        String extendFlag = entity.getExtendFlag();
        if (extendFlag != null) {
            stmt.bindString(50, extendFlag);
        }
 
        String mbDelFlag = entity.getMbDelFlag();
        if (mbDelFlag != null) {
            stmt.bindString(51, mbDelFlag);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(52, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(53, updateBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(54, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(55, updateTime);
        }
 
        String updateType = entity.getUpdateType();
        if (updateType != null) {
            stmt.bindString(56, updateType);
        }
 
        String remarkJsonStr = entity.getRemarkJsonStr();
        if (remarkJsonStr != null) {
            stmt.bindString(57, remarkJsonStr);
        }
 
        String factoryRatioCode = entity.getFactoryRatioCode();
        if (factoryRatioCode != null) {
            stmt.bindString(58, factoryRatioCode);
        }
 
        String factoryRatioName = entity.getFactoryRatioName();
        if (factoryRatioName != null) {
            stmt.bindString(59, factoryRatioName);
        }
 
        String marketRatioCode = entity.getMarketRatioCode();
        if (marketRatioCode != null) {
            stmt.bindString(60, marketRatioCode);
        }
 
        String marketRatioName = entity.getMarketRatioName();
        if (marketRatioName != null) {
            stmt.bindString(61, marketRatioName);
        }
        // Parameter 62, for priceCeiling, is the last one, and both overloads end here.
        stmt.bindDouble(62, entity.getPriceCeiling());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from offset + 1, the _id column, not from offset + 0, which holds id. With
        // offset 5 the key comes from cursor column 6, and a NULL there yields a null key.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }    

    @Override
    public RepairInfo readEntity(Cursor cursor, int offset) {
        // Arguments go to the RepairInfo constructor in ordinal order, so this list must match
        // that constructor's parameter order as well as the column order. Object fields are
        // null-checked, while the int and double columns are read directly because their NOT NULL
        // constraint makes the check unnecessary. With offset 0, mbId comes from column 1 and
        // priceCeiling from column 61.
        RepairInfo entity = new RepairInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // mbId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // registNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // defLossNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // repairName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // repairCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // repairGroupName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // repairGroupCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // repairDamageLevel
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // repairRemark
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // bbGroupCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // operateRelation
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // supPartId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // supPartCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // supPartName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // isAdded
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // isNewAdd
            cursor.getInt(offset + 17), // serialNo
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // manHourFlag
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // repairGroup
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // evalDamageLevel
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // stdRepairName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // stdRepairCode
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // handAddFlag
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // assPriceType
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // assDamageLevel
            cursor.getDouble(offset + 26), // assDiscount
            cursor.getDouble(offset + 27), // assItemDiscount
            cursor.getDouble(offset + 28), // assPrice
            cursor.getDouble(offset + 29), // assRepairSum
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // assState
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // assRemark
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // evalPriceType
            cursor.getDouble(offset + 33), // evalLocalPrice
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // locRepairPhase
            cursor.getDouble(offset + 35), // evalRefPrice
            cursor.getDouble(offset + 36), // evalItemDiscount
            cursor.getDouble(offset + 37), // evalDiscount
            cursor.getDouble(offset + 38), // evalPrice
            cursor.getDouble(offset + 39), // evalRepairSum
            cursor.getDouble(offset + 40), // evalRepairSumFirst
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // evalState
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // evalRemark
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // evalOpinion
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // evalDelFlag
            cursor.getDouble(offset + 45), // otherRate
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // paintType
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // refPartId
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // refRepairId
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // extendFlag
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // mbDelFlag
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // createBy
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // updateBy
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // createTime
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // updateTime
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // updateType
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // remarkJsonStr
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // factoryRatioCode
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // factoryRatioName
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // marketRatioCode
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // marketRatioName
            cursor.getDouble(offset + 61) // priceCeiling
        );
        // The new object is returned as built; this method does no caching or attaching of its
        // own.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RepairInfo entity, int offset) {
        // Refreshes an existing object from the row in place. Every field, including both id and
        // the mbId key, is overwritten, and a NULL object column sets its field to null instead of
        // keeping the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // mbId read from offset + 1 is the same value that readKey returns for this row.
        entity.setMbId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRegistNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDefLossNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRepairName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRepairCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRepairGroupName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRepairGroupCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRepairDamageLevel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRepairRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBbGroupCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOperateRelation(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSupPartId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSupPartCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSupPartName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsAdded(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsNewAdd(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // serialNo, and the double fields below it, are read without isNull, as in the constructor
        // form, relying on their NOT NULL columns.
        entity.setSerialNo(cursor.getInt(offset + 17));
        entity.setManHourFlag(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRepairGroup(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setEvalDamageLevel(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStdRepairName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setStdRepairCode(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setHandAddFlag(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAssPriceType(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setAssDamageLevel(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // The four ass* doubles come from columns offset + 26 to offset + 29, matching bind
        // parameters 27 to 30.
        entity.setAssDiscount(cursor.getDouble(offset + 26));
        entity.setAssItemDiscount(cursor.getDouble(offset + 27));
        entity.setAssPrice(cursor.getDouble(offset + 28));
        entity.setAssRepairSum(cursor.getDouble(offset + 29));
        entity.setAssState(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setAssRemark(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setEvalPriceType(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // evalLocalPrice is read at offset + 33, between the strings at 32 and 34, mirroring the
        // bind order.
        entity.setEvalLocalPrice(cursor.getDouble(offset + 33));
        entity.setLocRepairPhase(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setEvalRefPrice(cursor.getDouble(offset + 35));
        entity.setEvalItemDiscount(cursor.getDouble(offset + 36));
        entity.setEvalDiscount(cursor.getDouble(offset + 37));
        entity.setEvalPrice(cursor.getDouble(offset + 38));
        entity.setEvalRepairSum(cursor.getDouble(offset + 39));
        entity.setEvalRepairSumFirst(cursor.getDouble(offset + 40));
        entity.setEvalState(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setEvalRemark(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setEvalOpinion(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setEvalDelFlag(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setOtherRate(cursor.getDouble(offset + 45));
        entity.setPaintType(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setRefPartId(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setRefRepairId(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setExtendFlag(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setMbDelFlag(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setCreateBy(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setUpdateBy(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setCreateTime(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setUpdateTime(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setUpdateType(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setRemarkJsonStr(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setFactoryRatioCode(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setFactoryRatioName(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setMarketRatioCode(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setMarketRatioName(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        // This is the highest position read, so the cursor must expose at least offset + 62
        // columns.
        entity.setPriceCeiling(cursor.getDouble(offset + 61));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RepairInfo entity, long rowId) {
        // Writes the insert's row id into mbId, not id, because _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT and so the row id is the key. For example, an insert that gets row id 42
        // leaves mbId at 42, while id keeps whatever value the caller set.
        entity.setMbId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RepairInfo entity) {
        // Returns mbId as the key, and a null entity gives null rather than an exception.
        if(entity != null) {
            return entity.getMbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RepairInfo entity) {
        // An entity counts as keyed only when mbId is set; a value in id alone does not count.
        return entity.getMbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares the entity mutable, which updateKeyAfterInsert and the in-place
        // readEntity depend on because both call setters.
        return true;
    }
    
}
