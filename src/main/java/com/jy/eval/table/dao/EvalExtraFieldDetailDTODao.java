/*
 * Maps EvalExtraFieldDetailDTO objects to rows of a five-column SQLite table keyed by a text id,
 * as a subclass of greenDAO's AbstractDao. createTable and dropTable manage the table. The two
 * bindValues overloads copy an entity's fields into statement parameters 1 to 5, and readKey and
 * the two readEntity overloads copy them back from cursor columns offset to offset+4. Properties,
 * createTable, bindValues and readEntity all share one column order, so a field that is added or
 * moved must change in all four places. The key always comes from the entity itself, never from
 * the SQLite row id.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.EvalExtraFieldDetailDTO;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EVAL_EXTRA_FIELD_DETAIL_DTO".
*/
public class EvalExtraFieldDetailDTODao extends AbstractDao<EvalExtraFieldDetailDTO, String> {

    /**
     * Same name that createTable and dropTable quote in their SQL, so all three must change
     * together if the table is renamed.
     */
    public static final String TABLENAME = "EVAL_EXTRA_FIELD_DETAIL_DTO";

    /**
     * Properties of entity EvalExtraFieldDetailDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the cursor column counted from the read offset and is one less than
         * the bind parameter, so Id is cursor column offset+0 and bind parameter 1.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property InValue = new Property(1, String.class, "inValue", false, "IN_VALUE");
        public final static Property ColumnName = new Property(2, String.class, "columnName", false, "COLUMN_NAME");
        public final static Property ValueStr = new Property(3, String.class, "valueStr", false, "VALUE_STR");
        public final static Property EvalId = new Property(4, String.class, "evalId", false, "EVAL_ID");
    }


    public EvalExtraFieldDetailDTODao(DaoConfig config) {
        super(config);
    }
    
    public EvalExtraFieldDetailDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL. An entity inserted with a null id leaves parameter 1
        // unbound, the value is written as NULL, and the insert fails on that constraint. The
        // other four columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"EVAL_EXTRA_FIELD_DETAIL_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"IN_VALUE\" TEXT," + // 1: inValue
                "\"COLUMN_NAME\" TEXT," + // 2: columnName
                "\"VALUE_STR\" TEXT," + // 3: valueStr
                "\"EVAL_ID\" TEXT);"); // 4: evalId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that is absent makes execSQL fail; when it is
        // true, that case does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVAL_EXTRA_FIELD_DETAIL_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EvalExtraFieldDetailDTO entity) {
        // Sets every parameter to NULL before binding, because a null field below is skipped
        // rather than bound. Without this step, a reused statement would keep the previous
        // entity's value in that parameter.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String inValue = entity.getInValue();
        if (inValue != null) {
            stmt.bindString(2, inValue);
        }
 
        String columnName = entity.getColumnName();
        if (columnName != null) {
            stmt.bindString(3, columnName);
        }
 
        String valueStr = entity.getValueStr();
        if (valueStr != null) {
            stmt.bindString(4, valueStr);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(5, evalId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EvalExtraFieldDetailDTO entity) {
        // Does the same binding as the DatabaseStatement overload, but on a raw Android
        // SQLiteStatement. Both overloads must use identical parameter numbers.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String inValue = entity.getInValue();
        if (inValue != null) {
            stmt.bindString(2, inValue);
        }
 
        String columnName = entity.getColumnName();
        if (columnName != null) {
            stmt.bindString(3, columnName);
        }
 
        String valueStr = entity.getValueStr();
        if (valueStr != null) {
            stmt.bindString(4, valueStr);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(5, evalId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is in the first column of this entity's part of the cursor, and offset is where
        // that part starts; with offset 3 the id is read from column 3. A NULL column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public EvalExtraFieldDetailDTO readEntity(Cursor cursor, int offset) {
        // Passes the values to the constructor in column order 0 to 4, so the constructor's
        // parameter order must match the column order. The isNull checks turn SQL NULL into Java
        // null.
        EvalExtraFieldDetailDTO entity = new EvalExtraFieldDetailDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // inValue
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // columnName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // valueStr
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // evalId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EvalExtraFieldDetailDTO entity, int offset) {
        // Refills an existing object in place, using the same column mapping as the constructor
        // call above. Every field is overwritten, and a NULL column sets its field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColumnName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValueStr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEvalId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(EvalExtraFieldDetailDTO entity, long rowId) {
        // The key is a string, so the row id is not used.
        return entity.getId();
    }

    @Override
    public String getKey(EvalExtraFieldDetailDTO entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EvalExtraFieldDetailDTO entity) {
        // Reads entity directly, so it must not be called with null; any non-null id counts as a
        // key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks the entity as changeable through its setters, which the in-place
        // readEntity uses.
        return true;
    }
    
}
