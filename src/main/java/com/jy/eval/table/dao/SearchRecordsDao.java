/*
 * Maps SearchRecords objects to and from rows of the SEARCH_RECORDS table, which holds an
 * auto-assigned Long id and five nullable text columns. On insert, greenDAO binds the fields
 * through bindValues and then stores SQLite's new row id back on the entity via
 * updateKeyAfterInsert. Reads go through readKey and the two readEntity overloads, starting at a
 * caller-supplied cursor offset. The Properties ordinals, the CREATE TABLE column order, the bind
 * indices and the cursor indices must all stay aligned.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.SearchRecords;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SEARCH_RECORDS".
*/
public class SearchRecordsDao extends AbstractDao<SearchRecords, Long> {

    /**
     * Must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "SEARCH_RECORDS";

    /**
     * Properties of entity SearchRecords.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Sole primary key, mapped to "_id". Ordinal 0 means bind index 1 and cursor column
         * offset+0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HandlerCode = new Property(1, String.class, "handlerCode", false, "HANDLER_CODE");
        public final static Property HandlerName = new Property(2, String.class, "handlerName", false, "HANDLER_NAME");
        public final static Property KeyWord = new Property(3, String.class, "keyWord", false, "KEY_WORD");
        public final static Property SearchType = new Property(4, String.class, "searchType", false, "SEARCH_TYPE");
        public final static Property OperatingTime = new Property(5, String.class, "operatingTime", false, "OPERATING_TIME");
    }


    public SearchRecordsDao(DaoConfig config) {
        super(config);
    }
    
    public SearchRecordsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of raising
        // an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is nullable TEXT, so OPERATING_TIME holds whatever string is
        // supplied and sorts lexically, not as a time value.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_RECORDS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HANDLER_CODE\" TEXT," + // 1: handlerCode
                "\"HANDLER_NAME\" TEXT," + // 2: handlerName
                "\"KEY_WORD\" TEXT," + // 3: keyWord
                "\"SEARCH_TYPE\" TEXT," + // 4: searchType
                "\"OPERATING_TIME\" TEXT);"); // 5: operatingTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_RECORDS\"";
        db.execSQL(sql);
    }

    /**
     * Binds property ordinal i at index i+1, for example keyWord (ordinal 3) at index 4. A null
     * field is skipped and stays NULL, and a null id lets SQLite assign a new key on insert.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchRecords entity) {
        // Required because the statement is reused: skipped nulls would otherwise keep the
        // previous record's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String handlerCode = entity.getHandlerCode();
        if (handlerCode != null) {
            stmt.bindString(2, handlerCode);
        }
 
        String handlerName = entity.getHandlerName();
        if (handlerName != null) {
            stmt.bindString(3, handlerName);
        }
 
        String keyWord = entity.getKeyWord();
        if (keyWord != null) {
            stmt.bindString(4, keyWord);
        }
 
        String searchType = entity.getSearchType();
        if (searchType != null) {
            stmt.bindString(5, searchType);
        }
 
        String operatingTime = entity.getOperatingTime();
        if (operatingTime != null) {
            stmt.bindString(6, operatingTime);
        }
    }

    /**
     * Same bindings for a raw Android SQLiteStatement; keep it identical to the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchRecords entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String handlerCode = entity.getHandlerCode();
        if (handlerCode != null) {
            stmt.bindString(2, handlerCode);
        }
 
        String handlerName = entity.getHandlerName();
        if (handlerName != null) {
            stmt.bindString(3, handlerName);
        }
 
        String keyWord = entity.getKeyWord();
        if (keyWord != null) {
            stmt.bindString(4, keyWord);
        }
 
        String searchType = entity.getSearchType();
        if (searchType != null) {
            stmt.bindString(5, searchType);
        }
 
        String operatingTime = entity.getOperatingTime();
        if (operatingTime != null) {
            stmt.bindString(6, operatingTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id, otherwise the long at cursor column offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchRecords readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order, with cursor column offset+i feeding property i; with
        // offset 4, operatingTime comes from column 9. A NULL column yields null, never an empty
        // string.
        SearchRecords entity = new SearchRecords( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // handlerCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // handlerName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // keyWord
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // searchType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // operatingTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchRecords entity, int offset) {
        // Setter-based refresh of an existing object using the same column mapping as the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHandlerCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHandlerName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKeyWord(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSearchType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOperatingTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * Writes SQLite's assigned row id into the entity after insert and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(SearchRecords entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchRecords entity) {
        // Accepts a null entity and returns null for it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId directly, so the entity must not be null; returns true once an id is set.
     */
    @Override
    public boolean hasKey(SearchRecords entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
