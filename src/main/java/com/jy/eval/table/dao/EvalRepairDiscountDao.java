/*
 * Maps EvalRepairDiscount objects to rows of the EVAL_REPAIR_DISCOUNT SQLite table through
 * greenDAO's AbstractDao, keyed by a Long row id. The Properties ordinals, the column order in
 * createTable, the bind positions in bindValues and the cursor offsets in readEntity all follow
 * one order: id, minVal, maxVal, discount, itemType, evalId. A column can only be added or moved
 * by changing all four together. Writes go from the entity through bindValues into a statement,
 * reads go from a cursor through readEntity into an entity, and after an insert
 * updateKeyAfterInsert copies the new row id back.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.EvalRepairDiscount;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EVAL_REPAIR_DISCOUNT".
*/
public class EvalRepairDiscountDao extends AbstractDao<EvalRepairDiscount, Long> {

    public static final String TABLENAME = "EVAL_REPAIR_DISCOUNT";

    /**
     * Properties of entity EvalRepairDiscount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) and maps to SQLite's "_id" column; each
         * ordinal n is bound at statement position n+1 and read at cursor column offset+n.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MinVal = new Property(1, String.class, "minVal", false, "MIN_VAL");
        public final static Property MaxVal = new Property(2, String.class, "maxVal", false, "MAX_VAL");
        public final static Property Discount = new Property(3, Double.class, "discount", false, "DISCOUNT");
        public final static Property ItemType = new Property(4, String.class, "itemType", false, "ITEM_TYPE");
        public final static Property EvalId = new Property(5, String.class, "evalId", false, "EVAL_ID");
    }


    public EvalRepairDiscountDao(DaoConfig config) {
        super(config);
    }
    
    public EvalRepairDiscountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY AUTOINCREMENT makes _id the SQLite rowid, so inserting a NULL id
        // gets a fresh id that is never reused from deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"EVAL_REPAIR_DISCOUNT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MIN_VAL\" TEXT," + // 1: minVal
                "\"MAX_VAL\" TEXT," + // 2: maxVal
                "\"DISCOUNT\" REAL," + // 3: discount
                "\"ITEM_TYPE\" TEXT," + // 4: itemType
                "\"EVAL_ID\" TEXT);"); // 5: evalId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVAL_REPAIR_DISCOUNT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EvalRepairDiscount entity) {
        // A statement can be reused across entities, and null fields below are skipped, so only
        // after clearing does a skipped parameter read as NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String minVal = entity.getMinVal();
        if (minVal != null) {
            stmt.bindString(2, minVal);
        }
 
        String maxVal = entity.getMaxVal();
        if (maxVal != null) {
            stmt.bindString(3, maxVal);
        }
 
        Double discount = entity.getDiscount();
        if (discount != null) {
            // Ordinal 3 is bound at position 4; a discount of 0.85 is stored as REAL 0.85, and a
            // null discount leaves the column NULL.
            stmt.bindDouble(4, discount);
        }
 
        String itemType = entity.getItemType();
        if (itemType != null) {
            stmt.bindString(5, itemType);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(6, evalId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EvalRepairDiscount entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement; the
        // two must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String minVal = entity.getMinVal();
        if (minVal != null) {
            stmt.bindString(2, minVal);
        }
 
        String maxVal = entity.getMaxVal();
        if (maxVal != null) {
            stmt.bindString(3, maxVal);
        }
 
        Double discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindDouble(4, discount);
        }
 
        String itemType = entity.getItemType();
        if (itemType != null) {
            stmt.bindString(5, itemType);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(6, evalId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, giving null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EvalRepairDiscount readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row: with offset 0 minVal is column
        // 1, with offset 6 it would be column 7.
        EvalRepairDiscount entity = new EvalRepairDiscount(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // minVal
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // maxVal
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // discount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // itemType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // evalId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EvalRepairDiscount entity, int offset) {
        // Refills an existing instance in place, which isEntityUpdateable returning true permits.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMinVal(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMaxVal(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDiscount(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setItemType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEvalId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EvalRepairDiscount entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row; storing it lets later updates and
        // deletes find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EvalRepairDiscount entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(EvalRepairDiscount entity) {
        // A null id marks the entity as not yet stored, so greenDAO's save takes the insert path
        // instead of update.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows rows to be read back into entities already held in memory through the
        // three-argument readEntity.
        return true;
    }
    
}
