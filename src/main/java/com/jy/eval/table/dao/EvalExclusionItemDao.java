/*
 * Maps EvalExclusionItem objects to rows of EVAL_EXCLUSION_ITEM for greenDAO. createTable and
 * dropTable manage the schema, the bindValues overloads copy the twelve fields into statement
 * parameters, and readKey and the readEntity overloads rebuild them from cursor columns. The key
 * is a Long on the _id column, declared INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite can generate
 * it, and updateKeyAfterInsert copies the new row id back into the entity. Two fields are Double
 * and use REAL columns with bindDouble and getDouble; the rest are strings. Property ordinals,
 * column order, bind indices and cursor offsets must all stay in step.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.EvalExclusionItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EVAL_EXCLUSION_ITEM".
*/
public class EvalExclusionItemDao extends AbstractDao<EvalExclusionItem, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "EVAL_EXCLUSION_ITEM";

    /**
     * Properties of entity EvalExclusionItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id, and ordinal 0 with the primary-key flag makes it the key.
         * Because it is declared INTEGER PRIMARY KEY, it is SQLite's row id itself.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EvalId = new Property(1, String.class, "evalId", false, "EVAL_ID");
        public final static Property ItemType = new Property(2, String.class, "itemType", false, "ITEM_TYPE");
        public final static Property ItemTypeName = new Property(3, String.class, "itemTypeName", false, "ITEM_TYPE_NAME");
        public final static Property ExclusionItemCode = new Property(4, String.class, "exclusionItemCode", false, "EXCLUSION_ITEM_CODE");
        public final static Property ExclusionItemName = new Property(5, String.class, "exclusionItemName", false, "EXCLUSION_ITEM_NAME");
        /**
         * Prices are Double rather than double, so a missing price is stored and read back as null
         * instead of 0.
         */
        public final static Property ExclusionItemPrice = new Property(6, Double.class, "exclusionItemPrice", false, "EXCLUSION_ITEM_PRICE");
        public final static Property EvalItemName = new Property(7, String.class, "evalItemName", false, "EVAL_ITEM_NAME");
        public final static Property EvalItemCode = new Property(8, String.class, "evalItemCode", false, "EVAL_ITEM_CODE");
        public final static Property EvalItemPrice = new Property(9, Double.class, "evalItemPrice", false, "EVAL_ITEM_PRICE");
        public final static Property ExclusionTypeName = new Property(10, String.class, "exclusionTypeName", false, "EXCLUSION_TYPE_NAME");
        public final static Property EvalComCode = new Property(11, String.class, "evalComCode", false, "EVAL_COM_CODE");
    }


    /**
     * Builds the DAO without a session; the second constructor also hands a DaoSession to the base
     * class.
     */
    public EvalExclusionItemDao(DaoConfig config) {
        super(config);
    }
    
    public EvalExclusionItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids larger than any id ever used in the table, so
        // ids of deleted rows are not reused. For example, if rows 1 to 5 were inserted and row 5
        // deleted, the next generated id is 6.
        db.execSQL("CREATE TABLE " + constraint + "\"EVAL_EXCLUSION_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EVAL_ID\" TEXT," + // 1: evalId
                "\"ITEM_TYPE\" TEXT," + // 2: itemType
                "\"ITEM_TYPE_NAME\" TEXT," + // 3: itemTypeName
                "\"EXCLUSION_ITEM_CODE\" TEXT," + // 4: exclusionItemCode
                "\"EXCLUSION_ITEM_NAME\" TEXT," + // 5: exclusionItemName
                "\"EXCLUSION_ITEM_PRICE\" REAL," + // 6: exclusionItemPrice
                "\"EVAL_ITEM_NAME\" TEXT," + // 7: evalItemName
                "\"EVAL_ITEM_CODE\" TEXT," + // 8: evalItemCode
                "\"EVAL_ITEM_PRICE\" REAL," + // 9: evalItemPrice
                "\"EXCLUSION_TYPE_NAME\" TEXT," + // 10: exclusionTypeName
                "\"EVAL_COM_CODE\" TEXT);"); // 11: evalComCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes SQLite raise an error through
        // execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVAL_EXCLUSION_ITEM\"";
        db.execSQL(sql);
    }

    /**
     * This overload binds through greenDAO's Database abstraction and the next one through a raw
     * Android SQLiteStatement. Both must bind the same columns at the same indices.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EvalExclusionItem entity) {
        // Clearing first matters because a statement can be reused. Any field skipped below stays
        // SQL NULL instead of keeping the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, which makes SQLite assign the next row id on
            // insert. A non-null id is stored as given.
            stmt.bindLong(1, id);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(2, evalId);
        }
 
        String itemType = entity.getItemType();
        if (itemType != null) {
            stmt.bindString(3, itemType);
        }
 
        String itemTypeName = entity.getItemTypeName();
        if (itemTypeName != null) {
            stmt.bindString(4, itemTypeName);
        }
 
        String exclusionItemCode = entity.getExclusionItemCode();
        if (exclusionItemCode != null) {
            stmt.bindString(5, exclusionItemCode);
        }
 
        String exclusionItemName = entity.getExclusionItemName();
        if (exclusionItemName != null) {
            stmt.bindString(6, exclusionItemName);
        }
 
        Double exclusionItemPrice = entity.getExclusionItemPrice();
        if (exclusionItemPrice != null) {
            // bindDouble stores the price as REAL. A null price is skipped and so stays NULL.
            stmt.bindDouble(7, exclusionItemPrice);
        }
 
        String evalItemName = entity.getEvalItemName();
        if (evalItemName != null) {
            stmt.bindString(8, evalItemName);
        }
 
        String evalItemCode = entity.getEvalItemCode();
        if (evalItemCode != null) {
            stmt.bindString(9, evalItemCode);
        }
 
        Double evalItemPrice = entity.getEvalItemPrice();
        if (evalItemPrice != null) {
            stmt.bindDouble(10, evalItemPrice);
        }
 
        String exclusionTypeName = entity.getExclusionTypeName();
        if (exclusionTypeName != null) {
            stmt.bindString(11, exclusionTypeName);
        }
 
        String evalComCode = entity.getEvalComCode();
        if (evalComCode != null) {
            stmt.bindString(12, evalComCode);
        }
    }

    /**
     * Same bindings as the overload above, for a raw Android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EvalExclusionItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(2, evalId);
        }
 
        String itemType = entity.getItemType();
        if (itemType != null) {
            stmt.bindString(3, itemType);
        }
 
        String itemTypeName = entity.getItemTypeName();
        if (itemTypeName != null) {
            stmt.bindString(4, itemTypeName);
        }
 
        String exclusionItemCode = entity.getExclusionItemCode();
        if (exclusionItemCode != null) {
            stmt.bindString(5, exclusionItemCode);
        }
 
        String exclusionItemName = entity.getExclusionItemName();
        if (exclusionItemName != null) {
            stmt.bindString(6, exclusionItemName);
        }
 
        Double exclusionItemPrice = entity.getExclusionItemPrice();
        if (exclusionItemPrice != null) {
            stmt.bindDouble(7, exclusionItemPrice);
        }
 
        String evalItemName = entity.getEvalItemName();
        if (evalItemName != null) {
            stmt.bindString(8, evalItemName);
        }
 
        String evalItemCode = entity.getEvalItemCode();
        if (evalItemCode != null) {
            stmt.bindString(9, evalItemCode);
        }
 
        Double evalItemPrice = entity.getEvalItemPrice();
        if (evalItemPrice != null) {
            stmt.bindDouble(10, evalItemPrice);
        }
 
        String exclusionTypeName = entity.getExclusionTypeName();
        if (exclusionTypeName != null) {
            stmt.bindString(11, exclusionTypeName);
        }
 
        String evalComCode = entity.getEvalComCode();
        if (evalComCode != null) {
            stmt.bindString(12, evalComCode);
        }
    }

    /**
     * After an insert, writes the generated row id into the entity and returns it as the key, so
     * the caller's object holds the id the database chose. For a new item inserted after ids 1 to
     * 6, rowId is 7 and getId then returns 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(EvalExclusionItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column as a Long, or null when it is NULL. The offset is nonzero when
        // the entity's columns follow other columns in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EvalExclusionItem readEntity(Cursor cursor, int offset) {
        // Offsets 6 and 9 are read with getDouble to match the REAL price columns, and the other
        // non-key columns with getString. With offset 0, evalComCode comes from column 11.
        EvalExclusionItem entity = new EvalExclusionItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // evalId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // itemType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // itemTypeName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // exclusionItemCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // exclusionItemName
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // exclusionItemPrice
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // evalItemName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // evalItemCode
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // evalItemPrice
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // exclusionTypeName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // evalComCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EvalExclusionItem entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the overload above,
        // overwriting every field, including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEvalId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItemType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setItemTypeName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExclusionItemCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExclusionItemName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExclusionItemPrice(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setEvalItemName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEvalItemCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEvalItemPrice(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setExclusionTypeName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEvalComCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EvalExclusionItem entity) {
        // A null entity yields a null key here rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(EvalExclusionItem entity) {
        // An item that has not been inserted and has no id set reports no key; after insert,
        // updateKeyAfterInsert sets the id and this turns true. A null entity throws
        // NullPointerException here.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class the entity has setters, so the in-place readEntity
        // overload can refresh it.
        return true;
    }
    
}
