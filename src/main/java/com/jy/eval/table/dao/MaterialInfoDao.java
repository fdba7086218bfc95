/*
 * Maps MaterialInfo objects to rows of the MATERIAL_INFO SQLite table and back for greenDAO. The
 * Properties ordinals, the CREATE column order, the bind indices in both bindValues overloads and
 * the cursor positions in both readEntity methods all follow one 41-column layout. A column added
 * or moved must therefore be changed in every one of them. The key is mbId in the "_id" column at
 * position 1, not id at position 0, and readKey, getKey, hasKey and updateKeyAfterInsert all work
 * on mbId. After an insert, updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.bds.table.model.MaterialInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MATERIAL_INFO".
*/
public class MaterialInfoDao extends AbstractDao<MaterialInfo, Long> {

    /**
     * Table name for queries built on this DAO; it must stay equal to the quoted name in
     * createTable and dropTable, which repeat it as literals instead of reading this constant.
     */
    public static final String TABLENAME = "MATERIAL_INFO";

    /**
     * Properties of entity MaterialInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag false: a plain nullable INTEGER column named ID that
         * plays no part in row identity, so its value does not choose which row getKey points at.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        /**
         * Ordinal 1 with the primary-key flag true, mapped to the "_id" column; this is the field
         * the key methods at the end of the class read and write.
         */
        public final static Property MbId = new Property(1, Long.class, "mbId", true, "_id");
        public final static Property RegistNo = new Property(2, String.class, "registNo", false, "REGIST_NO");
        public final static Property DefLossNo = new Property(3, String.class, "defLossNo", false, "DEF_LOSS_NO");
        public final static Property SupMaterialCode = new Property(4, String.class, "supMaterialCode", false, "SUP_MATERIAL_CODE");
        public final static Property SupMaterialName = new Property(5, String.class, "supMaterialName", false, "SUP_MATERIAL_NAME");
        /**
         * The only float field: it is bound with bindDouble and read back with getFloat, so a
         * stored value is narrowed to float precision on load, for example 0.1 comes back as the
         * float nearest 0.1.
         */
        public final static Property MateAmount = new Property(6, float.class, "mateAmount", false, "MATE_AMOUNT");
        public final static Property MateUnit = new Property(7, String.class, "mateUnit", false, "MATE_UNIT");
        public final static Property MaterialRemark = new Property(8, String.class, "materialRemark", false, "MATERIAL_REMARK");
        public final static Property IsAdded = new Property(9, String.class, "isAdded", false, "IS_ADDED");
        public final static Property IsNewAdd = new Property(10, String.class, "isNewAdd", false, "IS_NEW_ADD");
        /**
         * Primitive fields such as this double and the int below map to NOT NULL columns and are
         * bound on every call without a null check, so these columns never receive NULL from this
         * DAO.
         */
        public final static Property UnitPrice = new Property(11, double.class, "unitPrice", false, "UNIT_PRICE");
        public final static Property SerialNo = new Property(12, int.class, "serialNo", false, "SERIAL_NO");
        public final static Property StdMaterialCode = new Property(13, String.class, "stdMaterialCode", false, "STD_MATERIAL_CODE");
        public final static Property StdMaterialName = new Property(14, String.class, "stdMaterialName", false, "STD_MATERIAL_NAME");
        public final static Property HandAddFlag = new Property(15, String.class, "handAddFlag", false, "HAND_ADD_FLAG");
        public final static Property AssPrice = new Property(16, double.class, "assPrice", false, "ASS_PRICE");
        public final static Property AssMateAmount = new Property(17, double.class, "assMateAmount", false, "ASS_MATE_AMOUNT");
        public final static Property AssMateSum = new Property(18, double.class, "assMateSum", false, "ASS_MATE_SUM");
        public final static Property AssRemark = new Property(19, String.class, "assRemark", false, "ASS_REMARK");
        public final static Property AssState = new Property(20, String.class, "assState", false, "ASS_STATE");
        public final static Property EvalLocalPrice = new Property(21, double.class, "evalLocalPrice", false, "EVAL_LOCAL_PRICE");
        public final static Property EvalPrice = new Property(22, double.class, "evalPrice", false, "EVAL_PRICE");
        public final static Property EvalMateAmount = new Property(23, double.class, "evalMateAmount", false, "EVAL_MATE_AMOUNT");
        public final static Property EvalMateSum = new Property(24, double.class, "evalMateSum", false, "EVAL_MATE_SUM");
        public final static Property EvalRemark = new Property(25, String.class, "evalRemark", false, "EVAL_REMARK");
        public final static Property EvalState = new Property(26, String.class, "evalState", false, "EVAL_STATE");
        public final static Property EvalOpinion = new Property(27, String.class, "evalOpinion", false, "EVAL_OPINION");
        public final static Property EvalDelFlag = new Property(28, String.class, "evalDelFlag", false, "EVAL_DEL_FLAG");
        public final static Property RefPartId = new Property(29, String.class, "refPartId", false, "REF_PART_ID");
        public final static Property RefRepairId = new Property(30, String.class, "refRepairId", false, "REF_REPAIR_ID");
        public final static Property ExtendFlag = new Property(31, String.class, "extendFlag", false, "EXTEND_FLAG");
        public final static Property MbDelFlag = new Property(32, String.class, "mbDelFlag", false, "MB_DEL_FLAG");
        public final static Property CreateBy = new Property(33, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(34, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property CreateTime = new Property(35, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(36, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UpdateType = new Property(37, String.class, "updateType", false, "UPDATE_TYPE");
        public final static Property RemarkJsonStr = new Property(38, String.class, "remarkJsonStr", false, "REMARK_JSON_STR");
        public final static Property PriceCeiling = new Property(39, double.class, "priceCeiling", false, "PRICE_CEILING");
        /**
         * The last ordinal is 40, so the layout has 41 columns; SQL bind indices are one-based and
         * run from 1 to 41, each being the ordinal plus one.
         */
        public final static Property EvalRefPrice = new Property(40, double.class, "evalRefPrice", false, "EVAL_REF_PRICE");
    }


    /**
     * Builds the DAO from a DaoConfig alone, without a DaoSession.
     */
    public MaterialInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with a DaoSession handed on to AbstractDao; DaoSession lives in this same
     * package, so it needs no import.
     */
    public MaterialInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "MATERIAL_INFO",
        // so running it on an existing table does nothing; with false a second call fails because
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order defines the row layout that readEntity expects when all columns are
        // selected in order. "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite fills it when
        // NULL is inserted, and its value equals the SQLite rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"MATERIAL_INFO\" (" + //
                "\"ID\" INTEGER," + // 0: id
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 1: mbId (the key, as in PartInfoDao)
                "\"REGIST_NO\" TEXT," + // 2: registNo
                "\"DEF_LOSS_NO\" TEXT," + // 3: defLossNo
                "\"SUP_MATERIAL_CODE\" TEXT," + // 4: supMaterialCode
                "\"SUP_MATERIAL_NAME\" TEXT," + // 5: supMaterialName
                "\"MATE_AMOUNT\" REAL NOT NULL," + // 6: mateAmount
                "\"MATE_UNIT\" TEXT," + // 7: mateUnit
                "\"MATERIAL_REMARK\" TEXT," + // 8: materialRemark
                "\"IS_ADDED\" TEXT," + // 9: isAdded
                "\"IS_NEW_ADD\" TEXT," + // 10: isNewAdd
                "\"UNIT_PRICE\" REAL NOT NULL," + // 11: unitPrice
                "\"SERIAL_NO\" INTEGER NOT NULL," + // 12: serialNo
                "\"STD_MATERIAL_CODE\" TEXT," + // 13: stdMaterialCode
                "\"STD_MATERIAL_NAME\" TEXT," + // 14: stdMaterialName
                "\"HAND_ADD_FLAG\" TEXT," + // 15: handAddFlag
                "\"ASS_PRICE\" REAL NOT NULL," + // 16: assPrice
                "\"ASS_MATE_AMOUNT\" REAL NOT NULL," + // 17: assMateAmount
                "\"ASS_MATE_SUM\" REAL NOT NULL," + // 18: assMateSum
                "\"ASS_REMARK\" TEXT," + // 19: assRemark
                "\"ASS_STATE\" TEXT," + // 20: assState
                "\"EVAL_LOCAL_PRICE\" REAL NOT NULL," + // 21: evalLocalPrice
                "\"EVAL_PRICE\" REAL NOT NULL," + // 22: evalPrice
                "\"EVAL_MATE_AMOUNT\" REAL NOT NULL," + // 23: evalMateAmount
                "\"EVAL_MATE_SUM\" REAL NOT NULL," + // 24: evalMateSum
                "\"EVAL_REMARK\" TEXT," + // 25: evalRemark
                "\"EVAL_STATE\" TEXT," + // 26: evalState
                "\"EVAL_OPINION\" TEXT," + // 27: evalOpinion
                "\"EVAL_DEL_FLAG\" TEXT," + // 28: evalDelFlag
                "\"REF_PART_ID\" TEXT," + // 29: refPartId
                "\"REF_REPAIR_ID\" TEXT," + // 30: refRepairId
                "\"EXTEND_FLAG\" TEXT," + // 31: extendFlag
                "\"MB_DEL_FLAG\" TEXT," + // 32: mbDelFlag
                "\"CREATE_BY\" TEXT," + // 33: createBy
                "\"UPDATE_BY\" TEXT," + // 34: updateBy
                "\"CREATE_TIME\" TEXT," + // 35: createTime
                "\"UPDATE_TIME\" TEXT," + // 36: updateTime
                "\"UPDATE_TYPE\" TEXT," + // 37: updateType
                "\"REMARK_JSON_STR\" TEXT," + // 38: remarkJsonStr
                "\"PRICE_CEILING\" REAL NOT NULL," + // 39: priceCeiling
                "\"EVAL_REF_PRICE\" REAL NOT NULL);"); // 40: evalRefPrice
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail; with true it is
        // a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MATERIAL_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement for an insert or update from the entity, placing each
     * field at bind index ordinal plus one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MaterialInfo entity) {
        // The statement may be reused for many entities, so old bindings are cleared first;
        // without this, a null field below, which is skipped instead of bound, would keep the
        // previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // id sits at bind index 1 because its ordinal is 0; when it is null the column stays NULL.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // When mbId is null nothing is bound, "_id" receives NULL and SQLite assigns a new key on
        // insert; a non-null mbId is used as given, and one that already exists breaks the
        // primary-key constraint.
        Long mbId = entity.getMbId();
        if (mbId != null) {
            stmt.bindLong(2, mbId);
        }
 
        // Each nullable String follows this pattern: it is bound only when non-null and is
        // otherwise left NULL by the cleared bindings.
        String registNo = entity.getRegistNo();
        if (registNo != null) {
            stmt.bindString(3, registNo);
        }
 
        String defLossNo = entity.getDefLossNo();
        if (defLossNo != null) {
            stmt.bindString(4, defLossNo);
        }
 
        String supMaterialCode = entity.getSupMaterialCode();
        if (supMaterialCode != null) {
            stmt.bindString(5, supMaterialCode);
        }
 
        String supMaterialName = entity.getSupMaterialName();
        if (supMaterialName != null) {
            stmt.bindString(6, supMaterialName);
        }
        // mateAmount is a float widened to double for bindDouble and is bound unconditionally,
        // matching its NOT NULL column.
        stmt.bindDouble(7, entity.getMateAmount());
 
        String mateUnit = entity.getMateUnit();
        if (mateUnit != null) {
            stmt.bindString(8, mateUnit);
        }
 
        String materialRemark = entity.getMaterialRemark();
        if (materialRemark != null) {
            stmt.bindString(9, materialRemark);
        }
 
        String isAdded = entity.getIsAdded();
        if (isAdded != null) {
            stmt.bindString(10, isAdded);
        }
 
        String isNewAdd = entity.getIsNewAdd();
        if (isNewAdd != null) {
            stmt.bindString(11, isNewAdd);
        }
        stmt.bindDouble(12, entity.getUnitPrice());
        // serialNo is an int widened to long for bindLong into the INTEGER column.
        stmt.bindLong(13, entity.getSerialNo());
 
        String stdMaterialCode = entity.getStdMaterialCode();
        if (stdMaterialCode != null) {
            stmt.bindString(14, stdMaterialCode);
        }
 
        String stdMaterialName = entity.getStdMaterialName();
        if (stdMaterialName != null) {
            stmt.bindString(15, stdMaterialName);
        }
 
        String handAddFlag = entity.getHandAddFlag();
        if (handAddFlag != null) {
            stmt.bindString(16, handAddFlag);
        }
        // The three ass amounts here and the four eval amounts at indices 22 to 25 are doubles
        // bound with no null check, matching their NOT NULL REAL columns.
        stmt.bindDouble(17, entity.getAssPrice());
        stmt.bindDouble(18, entity.getAssMateAmount());
        stmt.bindDouble(19, entity.getAssMateSum());
 
        String assRemark = entity.getAssRemark();
        if (assRemark != null) {
            stmt.bindString(20, assRemark);
        }
 
        String assState = entity.getAssState();
        if (assState != null) {
            stmt.bindString(21, assState);
        }
        stmt.bindDouble(22, entity.getEvalLocalPrice());
        stmt.bindDouble(23, entity.getEvalPrice());
        stmt.bindDouble(24, entity.getEvalMateAmount());
        stmt.bindDouble(25, entity.getEvalMateSum());
 
        // From here to index 39 the remaining fields are nullable strings handled like registNo.
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(26, evalRemark);
        }
 
        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(27, evalState);
        }
 
        String evalOpinion = entity.getEvalOpinion();
        if (evalOpinion != null) {
            stmt.bindString(28, evalOpinion);
        }
 
        String evalDelFlag = entity.getEvalDelFlag();
        if (evalDelFlag != null) {
            stmt.bindString(29, evalDelFlag);
        }
 
        String refPartId = entity.getRefPartId();
        if (refPartId != null) {
            stmt.bindString(30, refPartId);
        }
 
        String refRepairId = entity.getRefRepairId();
        if (refRepairId != null) {
            stmt.bindString(31, refRepairId);
        }
 
        String extendFlag = entity.getExtendFlag();
        if (extendFlag != null) {
            stmt.bindString(32, extendFlag);
        }
 
        String mbDelFlag = entity.getMbDelFlag();
        if (mbDelFlag != null) {
            stmt.bindString(33, mbDelFlag);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(34, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(35, updateBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(36, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(37, updateTime);
        }
 
        String updateType = entity.getUpdateType();
        if (updateType != null) {
            stmt.bindString(38, updateType);
        }
 
        String remarkJsonStr = entity.getRemarkJsonStr();
        if (remarkJsonStr != null) {
            stmt.bindString(39, remarkJsonStr);
        }
        // The last two columns, ordinals 39 and 40, close the layout at bind index 41; a field
        // appended to MaterialInfo would need index 42 here and a matching entry in every other
        // column list.
        stmt.bindDouble(40, entity.getPriceCeiling());
        stmt.bindDouble(41, entity.getEvalRefPrice());
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement; both
     * bodies must stay identical in order and indices, since either can be used depending on which
     * statement type AbstractDao holds.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MaterialInfo entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must not
        // inherit earlier values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // A null mbId again leaves "_id" unbound, so SQLite assigns the key.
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
 
        String supMaterialCode = entity.getSupMaterialCode();
        if (supMaterialCode != null) {
            stmt.bindString(5, supMaterialCode);
        }
 
        String supMaterialName = entity.getSupMaterialName();
        if (supMaterialName != null) {
            stmt.bindString(6, supMaterialName);
        }
        stmt.bindDouble(7, entity.getMateAmount());
 
        String mateUnit = entity.getMateUnit();
        if (mateUnit != null) {
            stmt.bindString(8, mateUnit);
        }
 
        String materialRemark = entity.getMaterialRemark();
        if (materialRemark != null) {
            stmt.bindString(9, materialRemark);
        }
 
        String isAdded = entity.getIsAdded();
        if (isAdded != null) {
            stmt.bindString(10, isAdded);
        }
 
        String isNewAdd = entity.getIsNewAdd();
        if (isNewAdd != null) {
            stmt.bindString(11, isNewAdd);
        }
        stmt.bindDouble(12, entity.getUnitPrice());
        stmt.bindLong(13, entity.getSerialNo());
 
        String stdMaterialCode = entity.getStdMaterialCode();
        if (stdMaterialCode != null) {
            stmt.bindString(14, stdMaterialCode);
        }
 
        String stdMaterialName = entity.getStdMaterialName();
        if (stdMaterialName != null) {
            stmt.bindString(15, stdMaterialName);
        }
 
        String handAddFlag = entity.getHandAddFlag();
        if (handAddFlag != null) {
            stmt.bindString(16, handAddFlag);
        }
        stmt.bindDouble(17, entity.getAssPrice());
        stmt.bindDouble(18, entity.getAssMateAmount());
        stmt.bindDouble(19, entity.getAssMateSum());
 
        String assRemark = entity.getAssRemark();
        if (assRemark != null) {
            stmt.bindString(20, assRemark);
        }
 
        String assState = entity.getAssState();
        if (assState != null) {
            stmt.bindString(21, assState);
        }
        stmt.bindDouble(22, entity.getEvalLocalPrice());
        stmt.bindDouble(23, entity.getEvalPrice());
        stmt.bindDouble(24, entity.getEvalMateAmount());
        stmt.bindDouble(25, entity.getEvalMateSum());
 
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(26, evalRemark);
        }
 
        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(27, evalState);
        }
 
        String evalOpinion = entity.getEvalOpinion();
        if (evalOpinion != null) {
            stmt.bindString(28, evalOpinion);
        }
 
        String evalDelFlag = entity.getEvalDelFlag();
        if (evalDelFlag != null) {
            stmt.bindString(29, evalDelFlag);
        }
 
        String refPartId = entity.getRefPartId();
        if (refPartId != null) {
            stmt.bindString(30, refPartId);
        }
 
        String refRepairId = entity.getRefRepairId();
        if (refRepairId != null) {
            stmt.bindString(31, refRepairId);
        }
 
        String extendFlag = entity.getExtendFlag();
        if (extendFlag != null) {
            stmt.bindString(32, extendFlag);
        }
 
        String mbDelFlag = entity.getMbDelFlag();
        if (mbDelFlag != null) {
            stmt.bindString(33, mbDelFlag);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(34, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(35, updateBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(36, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(37, updateTime);
        }
 
        String updateType = entity.getUpdateType();
        if (updateType != null) {
            stmt.bindString(38, updateType);
        }
 
        String remarkJsonStr = entity.getRemarkJsonStr();
        if (remarkJsonStr != null) {
            stmt.bindString(39, remarkJsonStr);
        }
        stmt.bindDouble(40, entity.getPriceCeiling());
        stmt.bindDouble(41, entity.getEvalRefPrice());
    }

    /**
     * Reads only the key from a row. The key is mbId at position offset plus 1, for example column
     * 1 when the entity's columns start at 0 and column 4 when they start at 3. A NULL there gives
     * null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }    

    /**
     * Builds a new MaterialInfo from the 41 columns starting at offset by calling its all-fields
     * constructor; the argument order must match both that constructor and the createTable column
     * order.
     */
    @Override
    public MaterialInfo readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull and give null, while primitive columns are read
        // directly with getFloat, getDouble or getInt, relying on their NOT NULL constraint.
        MaterialInfo entity = new MaterialInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // mbId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // registNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // defLossNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // supMaterialCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // supMaterialName
            cursor.getFloat(offset + 6), // mateAmount
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mateUnit
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // materialRemark
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // isAdded
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // isNewAdd
            cursor.getDouble(offset + 11), // unitPrice
            cursor.getInt(offset + 12), // serialNo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // stdMaterialCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // stdMaterialName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // handAddFlag
            cursor.getDouble(offset + 16), // assPrice
            cursor.getDouble(offset + 17), // assMateAmount
            cursor.getDouble(offset + 18), // assMateSum
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // assRemark
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // assState
            cursor.getDouble(offset + 21), // evalLocalPrice
            cursor.getDouble(offset + 22), // evalPrice
            cursor.getDouble(offset + 23), // evalMateAmount
            cursor.getDouble(offset + 24), // evalMateSum
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // evalRemark
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // evalState
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // evalOpinion
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // evalDelFlag
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // refPartId
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // refRepairId
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // extendFlag
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // mbDelFlag
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // createBy
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // updateBy
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // createTime
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // updateTime
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // updateType
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // remarkJsonStr
            cursor.getDouble(offset + 39), // priceCeiling
            cursor.getDouble(offset + 40) // evalRefPrice
        );
        return entity;
    }

    /**
     * Refills an existing MaterialInfo from the row instead of creating one. It overwrites every
     * field and sets nullable ones to null when the column is NULL, so no value from before the
     * call survives.
     */
    @Override
    public void readEntity(Cursor cursor, MaterialInfo entity, int offset) {
        // Positions here must match those in the constructor-based readEntity above: offset plus 0
        // is id, offset plus 1 is mbId, and so on up to offset plus 40.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMbId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRegistNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDefLossNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSupMaterialCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSupMaterialName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // mateAmount is read as a float to match its float field, while every other numeric amount
        // uses getDouble.
        entity.setMateAmount(cursor.getFloat(offset + 6));
        entity.setMateUnit(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMaterialRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsAdded(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsNewAdd(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUnitPrice(cursor.getDouble(offset + 11));
        entity.setSerialNo(cursor.getInt(offset + 12));
        entity.setStdMaterialCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStdMaterialName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHandAddFlag(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAssPrice(cursor.getDouble(offset + 16));
        entity.setAssMateAmount(cursor.getDouble(offset + 17));
        entity.setAssMateSum(cursor.getDouble(offset + 18));
        entity.setAssRemark(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAssState(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setEvalLocalPrice(cursor.getDouble(offset + 21));
        entity.setEvalPrice(cursor.getDouble(offset + 22));
        entity.setEvalMateAmount(cursor.getDouble(offset + 23));
        entity.setEvalMateSum(cursor.getDouble(offset + 24));
        entity.setEvalRemark(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setEvalState(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setEvalOpinion(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setEvalDelFlag(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setRefPartId(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setRefRepairId(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setExtendFlag(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setMbDelFlag(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setCreateBy(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setUpdateBy(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setCreateTime(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setUpdateTime(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setUpdateType(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setRemarkJsonStr(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setPriceCeiling(cursor.getDouble(offset + 39));
        entity.setEvalRefPrice(cursor.getDouble(offset + 40));
     }
    
    /**
     * Called with the SQLite row id after an insert. Because "_id" is INTEGER PRIMARY KEY, the row
     * id is the new key, so it is stored in mbId and returned as the key, while the separate id
     * field is left untouched.
     */
    @Override
    protected final Long updateKeyAfterInsert(MaterialInfo entity, long rowId) {
        entity.setMbId(rowId);
        return rowId;
    }

    /**
     * Returns the mbId key, or null for a null entity or one whose mbId is unset.
     */
    @Override
    public Long getKey(MaterialInfo entity) {
        if(entity != null) {
            return entity.getMbId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether mbId is set; unlike getKey it dereferences entity directly, so callers must
     * pass a non-null entity.
     */
    @Override
    public boolean hasKey(MaterialInfo entity) {
        return entity.getMbId() != null;
    }

    /**
     * Returns true, telling AbstractDao that MaterialInfo objects can be changed in place, which
     * updateKeyAfterInsert and the refilling readEntity rely on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
