/*
 * Maps EvalSalvDict objects to rows of the SQLite table EVAL_SALV_DICT through greenDAO's
 * AbstractDao, with a Long key that the database generates. createTable and dropTable set up or
 * remove the schema, the two bindValues overloads copy an entity's twelve fields into statement
 * parameters, and the two readEntity overloads copy a cursor row back into a new or existing
 * object. Column position is the shared contract: each Property ordinal, the column order in
 * createTable, the bind index minus one and the cursor offset added on each read must all agree.
 * After an insert, updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.EvalSalvDict;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EVAL_SALV_DICT".
*/
public class EvalSalvDictDao extends AbstractDao<EvalSalvDict, Long> {

    /**
     * greenDAO addresses the table by this name, so it must match the quoted name in createTable
     * and dropTable.
     */
    public static final String TABLENAME = "EVAL_SALV_DICT";

    /**
     * Properties of entity EvalSalvDict.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 11 follow the column order in createTable; only Id is marked as primary
         * key, and it maps to the column _id rather than an upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DictCode = new Property(1, String.class, "dictCode", false, "DICT_CODE");
        public final static Property DictName = new Property(2, String.class, "dictName", false, "DICT_NAME");
        public final static Property DictFullName = new Property(3, String.class, "dictFullName", false, "DICT_FULL_NAME");
        public final static Property ReadOnlyFlag = new Property(4, String.class, "readOnlyFlag", false, "READ_ONLY_FLAG");
        public final static Property DictRemart = new Property(5, String.class, "dictRemart", false, "DICT_REMART");
        /**
         * The Short field sits in an INTEGER column, is bound with bindLong and is read back with
         * getShort.
         */
        public final static Property DictOrder = new Property(6, Short.class, "dictOrder", false, "DICT_ORDER");
        public final static Property StopFlag = new Property(7, String.class, "stopFlag", false, "STOP_FLAG");
        public final static Property CreatedBy = new Property(8, String.class, "createdBy", false, "CREATED_BY");
        public final static Property UpdatedBy = new Property(9, String.class, "updatedBy", false, "UPDATED_BY");
        public final static Property PlatType = new Property(10, String.class, "platType", false, "PLAT_TYPE");
        public final static Property CategoryCode = new Property(11, String.class, "categoryCode", false, "CATEGORY_CODE");
    }


    public EvalSalvDictDao(DaoConfig config) {
        super(config);
    }
    
    public EvalSalvDictDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id has a constraint; as INTEGER PRIMARY KEY AUTOINCREMENT it is the SQLite row id,
        // so a NULL id on insert makes SQLite assign the next one.
        db.execSQL("CREATE TABLE " + constraint + "\"EVAL_SALV_DICT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DICT_CODE\" TEXT," + // 1: dictCode
                "\"DICT_NAME\" TEXT," + // 2: dictName
                "\"DICT_FULL_NAME\" TEXT," + // 3: dictFullName
                "\"READ_ONLY_FLAG\" TEXT," + // 4: readOnlyFlag
                "\"DICT_REMART\" TEXT," + // 5: dictRemart
                "\"DICT_ORDER\" INTEGER," + // 6: dictOrder
                "\"STOP_FLAG\" TEXT," + // 7: stopFlag
                "\"CREATED_BY\" TEXT," + // 8: createdBy
                "\"UPDATED_BY\" TEXT," + // 9: updatedBy
                "\"PLAT_TYPE\" TEXT," + // 10: platType
                "\"CATEGORY_CODE\" TEXT);"); // 11: categoryCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVAL_SALV_DICT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EvalSalvDict entity) {
        // Statements can be reused, and a null field below binds nothing, so clearing first leaves
        // that parameter NULL instead of a value from the previous entity.
        stmt.clearBindings();
 
        // Each parameter index is the property ordinal plus one because SQLite numbers parameters
        // from 1; leaving id unbound inserts NULL and lets the database pick the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dictCode = entity.getDictCode();
        if (dictCode != null) {
            stmt.bindString(2, dictCode);
        }
 
        String dictName = entity.getDictName();
        if (dictName != null) {
            stmt.bindString(3, dictName);
        }
 
        String dictFullName = entity.getDictFullName();
        if (dictFullName != null) {
            stmt.bindString(4, dictFullName);
        }
 
        String readOnlyFlag = entity.getReadOnlyFlag();
        if (readOnlyFlag != null) {
            stmt.bindString(5, readOnlyFlag);
        }
 
        String dictRemart = entity.getDictRemart();
        if (dictRemart != null) {
            stmt.bindString(6, dictRemart);
        }
 
        Short dictOrder = entity.getDictOrder();
        if (dictOrder != null) {
            stmt.bindLong(7, dictOrder);
        }
 
        String stopFlag = entity.getStopFlag();
        if (stopFlag != null) {
            stmt.bindString(8, stopFlag);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(9, createdBy);
        }
 
        String updatedBy = entity.getUpdatedBy();
        if (updatedBy != null) {
            stmt.bindString(10, updatedBy);
        }
 
        String platType = entity.getPlatType();
        if (platType != null) {
            stmt.bindString(11, platType);
        }
 
        String categoryCode = entity.getCategoryCode();
        if (categoryCode != null) {
            stmt.bindString(12, categoryCode);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload but on Android's statement type; when a
     * column is added or moved both overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EvalSalvDict entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dictCode = entity.getDictCode();
        if (dictCode != null) {
            stmt.bindString(2, dictCode);
        }
 
        String dictName = entity.getDictName();
        if (dictName != null) {
            stmt.bindString(3, dictName);
        }
 
        String dictFullName = entity.getDictFullName();
        if (dictFullName != null) {
            stmt.bindString(4, dictFullName);
        }
 
        String readOnlyFlag = entity.getReadOnlyFlag();
        if (readOnlyFlag != null) {
            stmt.bindString(5, readOnlyFlag);
        }
 
        String dictRemart = entity.getDictRemart();
        if (dictRemart != null) {
            stmt.bindString(6, dictRemart);
        }
 
        Short dictOrder = entity.getDictOrder();
        if (dictOrder != null) {
            stmt.bindLong(7, dictOrder);
        }
 
        String stopFlag = entity.getStopFlag();
        if (stopFlag != null) {
            stmt.bindString(8, stopFlag);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(9, createdBy);
        }
 
        String updatedBy = entity.getUpdatedBy();
        if (updatedBy != null) {
            stmt.bindString(10, updatedBy);
        }
 
        String platType = entity.getPlatType();
        if (platType != null) {
            stmt.bindString(11, platType);
        }
 
        String categoryCode = entity.getCategoryCode();
        if (categoryCode != null) {
            stmt.bindString(12, categoryCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so a key is available without building the whole entity; a
        // NULL column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads twelve consecutive columns starting at offset; offset is nonzero when these columns
     * follow others in a wider query, e.g. offset 5 reads id from column 5 and categoryCode from
     * column 16.
     */
    @Override
    public EvalSalvDict readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first because the primitive getters do not return null
        // for a NULL column, and the boxed fields must keep null apart from 0.
        EvalSalvDict entity = new EvalSalvDict(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dictCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dictName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dictFullName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // readOnlyFlag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dictRemart
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6), // dictOrder
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // stopFlag
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createdBy
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // updatedBy
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // platType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // categoryCode
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance using the same column positions as the
     * constructor-based readEntity, so the two must stay in step.
     */
    @Override
    public void readEntity(Cursor cursor, EvalSalvDict entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDictCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDictName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDictFullName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setReadOnlyFlag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDictRemart(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDictOrder(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6));
        entity.setStopFlag(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreatedBy(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdatedBy(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPlatType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCategoryCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /**
     * rowId is the id SQLite gave the inserted row; storing it links object and row, e.g. an
     * entity inserted with a null id into a new table gets 1 here.
     */
    @Override
    protected final Long updateKeyAfterInsert(EvalSalvDict entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(EvalSalvDict entity) {
        // A null entity yields a null key here, whereas hasKey calls getId directly and needs a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EvalSalvDict entity) {
        // An entity inserted with a null id has no key until updateKeyAfterInsert sets one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true matches the setters used by the three-argument readEntity, which fills an
        // existing instance.
        return true;
    }
    
}
