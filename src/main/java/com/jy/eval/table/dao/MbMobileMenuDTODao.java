/*
 * Maps MbMobileMenuDTO objects to the six-column MB_MOBILE_MENU_DTO SQLite table for greenDAO: an
 * auto-increment "_id" key at position 0 followed by five nullable text columns. The Properties
 * ordinals, the CREATE column order, the bind indices in both bindValues overloads and the cursor
 * positions in both readEntity methods share this layout. The key methods all read or write the id
 * field, and after an insert the new row id is written back into it.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.MbMobileMenuDTO;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MB_MOBILE_MENU_DTO".
*/
public class MbMobileMenuDTODao extends AbstractDao<MbMobileMenuDTO, Long> {

    public static final String TABLENAME = "MB_MOBILE_MENU_DTO";

    /**
     * Properties of entity MbMobileMenuDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, mapped to "_id"; so readKey reads column offset plus 0 and
         * updateKeyAfterInsert writes into id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MenuName = new Property(1, String.class, "menuName", false, "MENU_NAME");
        public final static Property MenuCode = new Property(2, String.class, "menuCode", false, "MENU_CODE");
        public final static Property StandardFlag = new Property(3, String.class, "standardFlag", false, "STANDARD_FLAG");
        public final static Property AppCode = new Property(4, String.class, "appCode", false, "APP_CODE");
        public final static Property MenuValue = new Property(5, String.class, "menuValue", false, "MENU_VALUE");
    }


    public MbMobileMenuDTODao(DaoConfig config) {
        super(config);
    }
    
    public MbMobileMenuDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with NULL there gets a new key
        // from SQLite equal to its rowid; every other column allows NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MB_MOBILE_MENU_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MENU_NAME\" TEXT," + // 1: menuName
                "\"MENU_CODE\" TEXT," + // 2: menuCode
                "\"STANDARD_FLAG\" TEXT," + // 3: standardFlag
                "\"APP_CODE\" TEXT," + // 4: appCode
                "\"MENU_VALUE\" TEXT);"); // 5: menuValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MB_MOBILE_MENU_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MbMobileMenuDTO entity) {
        // Clears earlier bindings because the statement may be reused; null fields below are
        // skipped, and without the clear they would keep a previous entity's values.
        stmt.clearBindings();
 
        // A null id leaves "_id" NULL, so SQLite assigns the key on insert; a non-null id is
        // inserted as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each string sits at bind index ordinal plus one, from menuName at 2 to menuValue at 6,
        // and is bound only when non-null.
        String menuName = entity.getMenuName();
        if (menuName != null) {
            stmt.bindString(2, menuName);
        }
 
        String menuCode = entity.getMenuCode();
        if (menuCode != null) {
            stmt.bindString(3, menuCode);
        }
 
        String standardFlag = entity.getStandardFlag();
        if (standardFlag != null) {
            stmt.bindString(4, standardFlag);
        }
 
        String appCode = entity.getAppCode();
        if (appCode != null) {
            stmt.bindString(5, appCode);
        }
 
        String menuValue = entity.getMenuValue();
        if (menuValue != null) {
            stmt.bindString(6, menuValue);
        }
    }

    /**
     * Same binding for Android's SQLiteStatement; keep both overloads identical in order and
     * indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MbMobileMenuDTO entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String menuName = entity.getMenuName();
        if (menuName != null) {
            stmt.bindString(2, menuName);
        }
 
        String menuCode = entity.getMenuCode();
        if (menuCode != null) {
            stmt.bindString(3, menuCode);
        }
 
        String standardFlag = entity.getStandardFlag();
        if (standardFlag != null) {
            stmt.bindString(4, standardFlag);
        }
 
        String appCode = entity.getAppCode();
        if (appCode != null) {
            stmt.bindString(5, appCode);
        }
 
        String menuValue = entity.getMenuValue();
        if (menuValue != null) {
            stmt.bindString(6, menuValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so with offset 0 it comes from column 0;
        // NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MbMobileMenuDTO readEntity(Cursor cursor, int offset) {
        // The argument order must match the MbMobileMenuDTO constructor and the createTable column
        // order; each NULL column becomes null.
        MbMobileMenuDTO entity = new MbMobileMenuDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // menuName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // menuCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // standardFlag
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // appCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // menuValue
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MbMobileMenuDTO entity, int offset) {
        // Overwrites all six fields of an existing instance and sets null where the column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMenuName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMenuCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStandardFlag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAppCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMenuValue(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MbMobileMenuDTO entity, long rowId) {
        // The SQLite row id from the insert is the new "_id", so it is stored in id and returned
        // as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MbMobileMenuDTO entity) {
        // A null entity, or one whose id is unset, yields null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MbMobileMenuDTO entity) {
        // Dereferences entity without a check, so the caller must pass a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, so AbstractDao treats entities as changeable in place, as
        // updateKeyAfterInsert needs.
        return true;
    }
    
}
