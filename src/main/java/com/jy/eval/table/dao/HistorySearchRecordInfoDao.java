/*
 * Maps HistorySearchRecordInfo entities to rows of the HISTORY_SEARCH_RECORD_INFO SQLite table for
 * greenDAO's AbstractDao, which runs the queries and calls back into these methods. On writes,
 * bindValues puts the six fields into statement parameters 1 to 6. On reads, readEntity takes them
 * from cursor columns offset+0 to offset+5. The Properties ordinals, the createTable column order,
 * the bind indexes and the cursor offsets must stay in the same order. The key is a Long row id
 * that SQLite assigns on insert when it is null, and updateKeyAfterInsert copies it back into the
 * entity.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.bds.table.model.HistorySearchRecordInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HISTORY_SEARCH_RECORD_INFO".
*/
public class HistorySearchRecordInfoDao extends AbstractDao<HistorySearchRecordInfo, Long> {

    /**
     * Must match the quoted table name used literally in createTable and dropTable, or queries
     * built from it hit a different table.
     */
    public static final String TABLENAME = "HISTORY_SEARCH_RECORD_INFO";

    /**
     * Properties of entity HistorySearchRecordInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal n is the cursor column offset+n in readEntity and the bind
         * parameter n+1 in bindValues. For example, SearchType with ordinal 5 is read at offset+5
         * and bound at 6. Only Id is flagged as the primary key, on column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HandlerName = new Property(1, String.class, "handlerName", false, "HANDLER_NAME");
        public final static Property HandlerCode = new Property(2, String.class, "handlerCode", false, "HANDLER_CODE");
        public final static Property KeyWord = new Property(3, String.class, "keyWord", false, "KEY_WORD");
        public final static Property OperatingTime = new Property(4, String.class, "operatingTime", false, "OPERATING_TIME");
        public final static Property SearchType = new Property(5, String.class, "searchType", false, "SEARCH_TYPE");
    }


    public HistorySearchRecordInfoDao(DaoConfig config) {
        super(config);
    }
    
    public HistorySearchRecordInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running schema creation again on an existing database is a no-op
        // instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases SQLite's row id, and AUTOINCREMENT stops ids of
        // deleted rows from being handed out again. Every other column is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_SEARCH_RECORD_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HANDLER_NAME\" TEXT," + // 1: handlerName
                "\"HANDLER_CODE\" TEXT," + // 2: handlerCode
                "\"KEY_WORD\" TEXT," + // 3: keyWord
                "\"OPERATING_TIME\" TEXT," + // 4: operatingTime
                "\"SEARCH_TYPE\" TEXT);"); // 5: searchType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_SEARCH_RECORD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistorySearchRecordInfo entity) {
        // Clearing first makes every parameter skipped below for a null field bind as SQL NULL,
        // instead of keeping a value bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite picks the next row id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String handlerName = entity.getHandlerName();
        if (handlerName != null) {
            stmt.bindString(2, handlerName);
        }
 
        String handlerCode = entity.getHandlerCode();
        if (handlerCode != null) {
            stmt.bindString(3, handlerCode);
        }
 
        String keyWord = entity.getKeyWord();
        if (keyWord != null) {
            stmt.bindString(4, keyWord);
        }
 
        String operatingTime = entity.getOperatingTime();
        if (operatingTime != null) {
            stmt.bindString(5, operatingTime);
        }
 
        String searchType = entity.getSearchType();
        if (searchType != null) {
            stmt.bindString(6, searchType);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload above. The two must change together or writes
     * differ by statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HistorySearchRecordInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String handlerName = entity.getHandlerName();
        if (handlerName != null) {
            stmt.bindString(2, handlerName);
        }
 
        String handlerCode = entity.getHandlerCode();
        if (handlerCode != null) {
            stmt.bindString(3, handlerCode);
        }
 
        String keyWord = entity.getKeyWord();
        if (keyWord != null) {
            stmt.bindString(4, keyWord);
        }
 
        String operatingTime = entity.getOperatingTime();
        if (operatingTime != null) {
            stmt.bindString(5, operatingTime);
        }
 
        String searchType = entity.getSearchType();
        if (searchType != null) {
            stmt.bindString(6, searchType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset+0, the first column of this table's block in the cursor. A NULL
        // column gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HistorySearchRecordInfo readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row. With offset 3, for
        // example, id is read from column 3 and searchType from column 8.
        HistorySearchRecordInfo entity = new HistorySearchRecordInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // handlerName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // handlerCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // keyWord
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // operatingTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // searchType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistorySearchRecordInfo entity, int offset) {
        // Every field is overwritten, with null where the column is NULL, so no value from the
        // entity's earlier state survives the reload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHandlerName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHandlerCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKeyWord(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOperatingTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSearchType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HistorySearchRecordInfo entity, long rowId) {
        // For an entity inserted with a null id, SQLite's new row id (say 42) becomes the entity's
        // id, and 42 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistorySearchRecordInfo entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistorySearchRecordInfo entity) {
        // Unlike getKey, the entity must not be null. A false result means no row id has been
        // assigned yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the AbstractDao base that entities of this type can be updated.
        return true;
    }
    
}
