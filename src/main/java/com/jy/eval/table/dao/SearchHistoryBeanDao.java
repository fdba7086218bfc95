/*
 * Maps SearchHistoryBean objects to the SEARCH_HISTORY_BEAN table, which has no primary key
 * column. The key type is therefore Void: readKey, getKey and updateKeyAfterInsert all return
 * null, and hasKey always returns false. Writing binds the three fields in property order. Reading
 * builds a fresh bean and fills it through the setter-based readEntity.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.bds.table.model.SearchHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SEARCH_HISTORY_BEAN".
*/
public class SearchHistoryBeanDao extends AbstractDao<SearchHistoryBean, Void> {

    public static final String TABLENAME = "SEARCH_HISTORY_BEAN";

    /**
     * Properties of entity SearchHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property SupPartCode = new Property(0, String.class, "supPartCode", false, "SUP_PART_CODE");
        public final static Property SupPartName = new Property(1, String.class, "supPartName", false, "SUP_PART_NAME");
        /**
         * Primitive boolean stored as INTEGER NOT NULL holding 1 or 0, so it never reads back as
         * null.
         */
        public final static Property IsAdd = new Property(2, boolean.class, "isAdd", false, "IS_ADD");
    }


    public SearchHistoryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No key column is declared, so rows exist only under SQLite's implicit rowid, which this
        // DAO never reads.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY_BEAN\" (" + //
                "\"SUP_PART_CODE\" TEXT," + // 0: supPartCode
                "\"SUP_PART_NAME\" TEXT," + // 1: supPartName
                "\"IS_ADD\" INTEGER NOT NULL);"); // 2: isAdd
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistoryBean entity) {
        // Clears values left on the reused statement by the previous bean, so a null code or name
        // is written as NULL rather than as the old value.
        stmt.clearBindings();
 
        String supPartCode = entity.getSupPartCode();
        if (supPartCode != null) {
            stmt.bindString(1, supPartCode);
        }
 
        String supPartName = entity.getSupPartName();
        if (supPartName != null) {
            stmt.bindString(2, supPartName);
        }
        // Always bound: true becomes 1 and false becomes 0.
        stmt.bindLong(3, entity.getIsAdd() ? 1L: 0L);
    }

    /**
     * Must bind exactly as the DatabaseStatement overload above does.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistoryBean entity) {
        stmt.clearBindings();
 
        String supPartCode = entity.getSupPartCode();
        if (supPartCode != null) {
            stmt.bindString(1, supPartCode);
        }
 
        String supPartName = entity.getSupPartName();
        if (supPartName != null) {
            stmt.bindString(2, supPartName);
        }
        stmt.bindLong(3, entity.getIsAdd() ? 1L: 0L);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public SearchHistoryBean readEntity(Cursor cursor, int offset) {
        // Unlike the keyed DAOs, this builds the bean with its no-argument constructor and
        // delegates to the setter-based overload, so the column mapping lives in one place.
        SearchHistoryBean entity = new SearchHistoryBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchHistoryBean entity, int offset) {
        entity.setSupPartCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSupPartName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Any non-zero stored value reads as true.
        entity.setIsAdd(cursor.getShort(offset + 2) != 0);
     }
    
    /**
     * The rowId SQLite reports after insert is dropped, because the bean has no field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(SearchHistoryBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(SearchHistoryBean entity) {
        return null;
    }

    /**
     * Always false, since these beans carry no key to check.
     */
    @Override
    public boolean hasKey(SearchHistoryBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
