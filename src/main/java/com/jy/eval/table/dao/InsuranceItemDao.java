/*
 * Maps InsuranceItem entities to rows of the INSURANCE_ITEM SQLite table for greenDAO's
 * AbstractDao, which runs the queries and calls these methods. On writes, bindValues puts the five
 * String fields into parameters 1 to 5. On reads, readEntity takes them from cursor columns
 * offset+0 to offset+4, in the same order as Properties and createTable. The key is a caller-set
 * String id that the insert leaves unchanged.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.InsuranceItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "INSURANCE_ITEM".
*/
public class InsuranceItemDao extends AbstractDao<InsuranceItem, String> {

    /**
     * Must match the table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "INSURANCE_ITEM";

    /**
     * Properties of entity InsuranceItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is cursor column offset+n and bind parameter n+1. For example, LossNo with
         * ordinal 4 is read at offset+4 and bound at 5.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property InsureTerm = new Property(1, String.class, "insureTerm", false, "INSURE_TERM");
        public final static Property InsureTermCode = new Property(2, String.class, "insureTermCode", false, "INSURE_TERM_CODE");
        public final static Property ItemType = new Property(3, String.class, "itemType", false, "ITEM_TYPE");
        public final static Property LossNo = new Property(4, String.class, "lossNo", false, "LOSS_NO");
    }


    public InsuranceItemDao(DaoConfig config) {
        super(config);
    }
    
    public InsuranceItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The TEXT primary key is NOT NULL and is not generated by SQLite, so inserting an item
        // with a null id fails.
        db.execSQL("CREATE TABLE " + constraint + "\"INSURANCE_ITEM\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"INSURE_TERM\" TEXT," + // 1: insureTerm
                "\"INSURE_TERM_CODE\" TEXT," + // 2: insureTermCode
                "\"ITEM_TYPE\" TEXT," + // 3: itemType
                "\"LOSS_NO\" TEXT);"); // 4: lossNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSURANCE_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InsuranceItem entity) {
        // Clearing first makes parameters skipped for null fields bind as SQL NULL instead of an
        // earlier entity's values.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String insureTerm = entity.getInsureTerm();
        if (insureTerm != null) {
            stmt.bindString(2, insureTerm);
        }
 
        String insureTermCode = entity.getInsureTermCode();
        if (insureTermCode != null) {
            stmt.bindString(3, insureTermCode);
        }
 
        String itemType = entity.getItemType();
        if (itemType != null) {
            stmt.bindString(4, itemType);
        }
 
        String lossNo = entity.getLossNo();
        if (lossNo != null) {
            stmt.bindString(5, lossNo);
        }
    }

    /**
     * Identical to the DatabaseStatement overload. Keep both in step when the columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InsuranceItem entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String insureTerm = entity.getInsureTerm();
        if (insureTerm != null) {
            stmt.bindString(2, insureTerm);
        }
 
        String insureTermCode = entity.getInsureTermCode();
        if (insureTermCode != null) {
            stmt.bindString(3, insureTermCode);
        }
 
        String itemType = entity.getItemType();
        if (itemType != null) {
            stmt.bindString(4, itemType);
        }
 
        String lossNo = entity.getLossNo();
        if (lossNo != null) {
            stmt.bindString(5, lossNo);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The String key is at offset+0. A NULL column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public InsuranceItem readEntity(Cursor cursor, int offset) {
        // With offset 2, for example, id is read from column 2 and lossNo from column 6.
        InsuranceItem entity = new InsuranceItem( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // insureTerm
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // insureTermCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // itemType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // lossNo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, InsuranceItem entity, int offset) {
        // Every field is set, with null where the column is NULL, so no stale field survives the
        // refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInsureTerm(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInsureTermCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setItemType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLossNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(InsuranceItem entity, long rowId) {
        // The String id is already the key. SQLite's row id is not used.
        return entity.getId();
    }

    @Override
    public String getKey(InsuranceItem entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InsuranceItem entity) {
        // Requires a non-null entity and only checks that an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the AbstractDao base that InsuranceItem entities can be updated.
        return true;
    }
    
}
