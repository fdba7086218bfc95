/*
 * Persists EvalRepairPackItem objects in the EVAL_REPAIR_PACK_ITEM SQLite table via greenDAO's
 * AbstractDao, with a Long row id as key and eighteen further nullable columns of text, integer
 * and real values. One fixed column order ties together the Properties ordinals 0 to 18, the
 * CREATE TABLE column list, the 1-based parameter positions in both bindValues overloads and the
 * offset-relative cursor indices in both readEntity methods. Changing any one of these alone would
 * write or read values in the wrong column. Inserts bind the entity, let SQLite assign the id when
 * it is null, then store that id back through updateKeyAfterInsert.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.EvalRepairPackItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EVAL_REPAIR_PACK_ITEM".
*/
public class EvalRepairPackItemDao extends AbstractDao<EvalRepairPackItem, Long> {

    /**
     * createTable and dropTable spell this name out instead of using the constant, so a rename has
     * to change all three places.
     */
    public static final String TABLENAME = "EVAL_REPAIR_PACK_ITEM";

    /**
     * Properties of entity EvalRepairPackItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key mapped to SQLite's "_id"; for every property the first
         * argument is its cursor offset, and that number plus one is its bind position.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EvalId = new Property(1, String.class, "evalId", false, "EVAL_ID");
        public final static Property WorkTypeCode = new Property(2, String.class, "workTypeCode", false, "WORK_TYPE_CODE");
        public final static Property WorkTypeName = new Property(3, String.class, "workTypeName", false, "WORK_TYPE_NAME");
        /**
         * ItemCount is the only Integer property: it is stored in an INTEGER column, bound with
         * bindLong and read back with getInt.
         */
        public final static Property ItemCount = new Property(4, Integer.class, "itemCount", false, "ITEM_COUNT");
        /**
         * The Double properties (ordinals 5 to 9 and 11) map to REAL columns, so values keep
         * binary floating-point precision; a price of 0.1 is stored as the nearest double, not as
         * an exact decimal.
         */
        public final static Property ReferencePrice = new Property(5, Double.class, "referencePrice", false, "REFERENCE_PRICE");
        public final static Property AfterDiscountRefPrice = new Property(6, Double.class, "afterDiscountRefPrice", false, "AFTER_DISCOUNT_REF_PRICE");
        public final static Property EvalRepairSum = new Property(7, Double.class, "evalRepairSum", false, "EVAL_REPAIR_SUM");
        public final static Property EvalRepairSumFirst = new Property(8, Double.class, "evalRepairSumFirst", false, "EVAL_REPAIR_SUM_FIRST");
        public final static Property ApprRepairSum = new Property(9, Double.class, "apprRepairSum", false, "APPR_REPAIR_SUM");
        public final static Property RepairApprCheckState = new Property(10, String.class, "repairApprCheckState", false, "REPAIR_APPR_CHECK_STATE");
        public final static Property HourDiscount = new Property(11, Double.class, "hourDiscount", false, "HOUR_DISCOUNT");
        public final static Property DelFlag = new Property(12, String.class, "delFlag", false, "DEL_FLAG");
        public final static Property CreatedBy = new Property(13, String.class, "createdBy", false, "CREATED_BY");
        public final static Property UpdatedBy = new Property(14, String.class, "updatedBy", false, "UPDATED_BY");
        public final static Property ApprCheckStateFlag = new Property(15, String.class, "apprCheckStateFlag", false, "APPR_CHECK_STATE_FLAG");
        public final static Property EvalRemark = new Property(16, String.class, "evalRemark", false, "EVAL_REMARK");
        public final static Property ApprRemark = new Property(17, String.class, "apprRemark", false, "APPR_REMARK");
        /**
         * Ordinal 18 is the last column, so its bind position 19 is the highest used in
         * bindValues.
         */
        public final static Property RecheckRemark = new Property(18, String.class, "recheckRemark", false, "RECHECK_REMARK");
    }


    public EvalRepairPackItemDao(DaoConfig config) {
        super(config);
    }
    
    public EvalRepairPackItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this when the table already exists does nothing instead
        // of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column types follow the property types: TEXT for String, INTEGER for Integer and REAL
        // for Double, with _id as an AUTOINCREMENT rowid that is never reused from deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"EVAL_REPAIR_PACK_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EVAL_ID\" TEXT," + // 1: evalId
                "\"WORK_TYPE_CODE\" TEXT," + // 2: workTypeCode
                "\"WORK_TYPE_NAME\" TEXT," + // 3: workTypeName
                "\"ITEM_COUNT\" INTEGER," + // 4: itemCount
                "\"REFERENCE_PRICE\" REAL," + // 5: referencePrice
                "\"AFTER_DISCOUNT_REF_PRICE\" REAL," + // 6: afterDiscountRefPrice
                "\"EVAL_REPAIR_SUM\" REAL," + // 7: evalRepairSum
                "\"EVAL_REPAIR_SUM_FIRST\" REAL," + // 8: evalRepairSumFirst
                "\"APPR_REPAIR_SUM\" REAL," + // 9: apprRepairSum
                "\"REPAIR_APPR_CHECK_STATE\" TEXT," + // 10: repairApprCheckState
                "\"HOUR_DISCOUNT\" REAL," + // 11: hourDiscount
                "\"DEL_FLAG\" TEXT," + // 12: delFlag
                "\"CREATED_BY\" TEXT," + // 13: createdBy
                "\"UPDATED_BY\" TEXT," + // 14: updatedBy
                "\"APPR_CHECK_STATE_FLAG\" TEXT," + // 15: apprCheckStateFlag
                "\"EVAL_REMARK\" TEXT," + // 16: evalRemark
                "\"APPR_REMARK\" TEXT," + // 17: apprRemark
                "\"RECHECK_REMARK\" TEXT);"); // 18: recheckRemark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite report an error
        // through execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVAL_REPAIR_PACK_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EvalRepairPackItem entity) {
        // Null fields below are skipped rather than bound, so bindings from an earlier use of this
        // statement must be cleared first; otherwise a null field would keep the previous entity's
        // value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving a null id unbound inserts NULL into _id, and SQLite then picks the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(2, evalId);
        }
 
        String workTypeCode = entity.getWorkTypeCode();
        if (workTypeCode != null) {
            stmt.bindString(3, workTypeCode);
        }
 
        String workTypeName = entity.getWorkTypeName();
        if (workTypeName != null) {
            stmt.bindString(4, workTypeName);
        }
 
        Integer itemCount = entity.getItemCount();
        if (itemCount != null) {
            // The Integer is widened to long for bindLong; an itemCount of 3 binds 3L at position
            // 5.
            stmt.bindLong(5, itemCount);
        }
 
        Double referencePrice = entity.getReferencePrice();
        if (referencePrice != null) {
            stmt.bindDouble(6, referencePrice);
        }
 
        Double afterDiscountRefPrice = entity.getAfterDiscountRefPrice();
        if (afterDiscountRefPrice != null) {
            stmt.bindDouble(7, afterDiscountRefPrice);
        }
 
        Double evalRepairSum = entity.getEvalRepairSum();
        if (evalRepairSum != null) {
            stmt.bindDouble(8, evalRepairSum);
        }
 
        Double evalRepairSumFirst = entity.getEvalRepairSumFirst();
        if (evalRepairSumFirst != null) {
            stmt.bindDouble(9, evalRepairSumFirst);
        }
 
        Double apprRepairSum = entity.getApprRepairSum();
        if (apprRepairSum != null) {
            stmt.bindDouble(10, apprRepairSum);
        }
 
        String repairApprCheckState = entity.getRepairApprCheckState();
        if (repairApprCheckState != null) {
            stmt.bindString(11, repairApprCheckState);
        }
 
        Double hourDiscount = entity.getHourDiscount();
        if (hourDiscount != null) {
            // HourDiscount has ordinal 11, so it is bound at position 12, between the two string
            // columns at 11 and 13.
            stmt.bindDouble(12, hourDiscount);
        }
 
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(13, delFlag);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(14, createdBy);
        }
 
        String updatedBy = entity.getUpdatedBy();
        if (updatedBy != null) {
            stmt.bindString(15, updatedBy);
        }
 
        String apprCheckStateFlag = entity.getApprCheckStateFlag();
        if (apprCheckStateFlag != null) {
            stmt.bindString(16, apprCheckStateFlag);
        }
 
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(17, evalRemark);
        }
 
        String apprRemark = entity.getApprRemark();
        if (apprRemark != null) {
            stmt.bindString(18, apprRemark);
        }
 
        String recheckRemark = entity.getRecheckRemark();
        if (recheckRemark != null) {
            // Position 19 pairs with ordinal 18 and cursor column offset+18, the final column of
            // the table.
            stmt.bindString(19, recheckRemark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EvalRepairPackItem entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement; any
        // change to one must be mirrored in the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(2, evalId);
        }
 
        String workTypeCode = entity.getWorkTypeCode();
        if (workTypeCode != null) {
            stmt.bindString(3, workTypeCode);
        }
 
        String workTypeName = entity.getWorkTypeName();
        if (workTypeName != null) {
            stmt.bindString(4, workTypeName);
        }
 
        Integer itemCount = entity.getItemCount();
        if (itemCount != null) {
            stmt.bindLong(5, itemCount);
        }
 
        Double referencePrice = entity.getReferencePrice();
        if (referencePrice != null) {
            stmt.bindDouble(6, referencePrice);
        }
 
        Double afterDiscountRefPrice = entity.getAfterDiscountRefPrice();
        if (afterDiscountRefPrice != null) {
            stmt.bindDouble(7, afterDiscountRefPrice);
        }
 
        Double evalRepairSum = entity.getEvalRepairSum();
        if (evalRepairSum != null) {
            stmt.bindDouble(8, evalRepairSum);
        }
 
        Double evalRepairSumFirst = entity.getEvalRepairSumFirst();
        if (evalRepairSumFirst != null) {
            stmt.bindDouble(9, evalRepairSumFirst);
        }
 
        Double apprRepairSum = entity.getApprRepairSum();
        if (apprRepairSum != null) {
            stmt.bindDouble(10, apprRepairSum);
        }
 
        String repairApprCheckState = entity.getRepairApprCheckState();
        if (repairApprCheckState != null) {
            stmt.bindString(11, repairApprCheckState);
        }
 
        Double hourDiscount = entity.getHourDiscount();
        if (hourDiscount != null) {
            stmt.bindDouble(12, hourDiscount);
        }
 
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(13, delFlag);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(14, createdBy);
        }
 
        String updatedBy = entity.getUpdatedBy();
        if (updatedBy != null) {
            stmt.bindString(15, updatedBy);
        }
 
        String apprCheckStateFlag = entity.getApprCheckStateFlag();
        if (apprCheckStateFlag != null) {
            stmt.bindString(16, apprCheckStateFlag);
        }
 
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(17, evalRemark);
        }
 
        String apprRemark = entity.getApprRemark();
        if (apprRemark != null) {
            stmt.bindString(18, apprRemark);
        }
 
        String recheckRemark = entity.getRecheckRemark();
        if (recheckRemark != null) {
            stmt.bindString(19, recheckRemark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset and returns null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EvalRepairPackItem readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps a NULL column as a null field rather than reading it as a number
        // or string. With offset 0, itemCount comes from column 4 via getInt and hourDiscount from
        // column 11 via getDouble; a larger offset shifts every index by the same amount.
        EvalRepairPackItem entity = new EvalRepairPackItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // evalId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // workTypeCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // workTypeName
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // itemCount
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // referencePrice
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // afterDiscountRefPrice
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // evalRepairSum
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // evalRepairSumFirst
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // apprRepairSum
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // repairApprCheckState
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // hourDiscount
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // delFlag
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // createdBy
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // updatedBy
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // apprCheckStateFlag
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // evalRemark
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // apprRemark
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // recheckRemark
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EvalRepairPackItem entity, int offset) {
        // Overwrites every field of the given instance, including setting fields to null where the
        // row has NULL, so no value from before the call survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEvalId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWorkTypeCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWorkTypeName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setItemCount(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setReferencePrice(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setAfterDiscountRefPrice(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setEvalRepairSum(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setEvalRepairSumFirst(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setApprRepairSum(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setRepairApprCheckState(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHourDiscount(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setDelFlag(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreatedBy(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdatedBy(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setApprCheckStateFlag(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setEvalRemark(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setApprRemark(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRecheckRemark(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EvalRepairPackItem entity, long rowId) {
        // rowId is the id SQLite assigned to the new row; writing it into the entity lets later
        // updates and deletes address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EvalRepairPackItem entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(EvalRepairPackItem entity) {
        // An entity with a null id counts as not yet stored, so greenDAO's save inserts it rather
        // than updating it.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh entities it already holds by reading a row into
        // them through the three-argument readEntity.
        return true;
    }
    
}
