/*
 * Stores RepairFactoryBean objects in a SQLite table of five nullable TEXT columns through
 * greenDAO's AbstractDao. createTable and dropTable manage the schema. The two bindValues methods
 * write the fields into statement positions 1 to 5. The readEntity methods read them from cursor
 * columns offset+0 to offset+4. That order must match the Properties ordinals and the CREATE TABLE
 * column list. The entity has no key, so the key type is Void and the key methods return null or
 * false.
 */
package com.syririx.lossassessment.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syririx.lossassessment.model.bean.RepairFactoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REPAIR_FACTORY_BEAN".
*/
public class RepairFactoryBeanDao extends AbstractDao<RepairFactoryBean, Void> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "REPAIR_FACTORY_BEAN";

    /**
     * Properties of entity RepairFactoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal gives both the cursor column (offset+ordinal) and the bind position
         * (ordinal+1). For example, City has ordinal 3, is read from offset+3 and is bound at
         * position 4.
         */
        public final static Property UserId = new Property(0, String.class, "userId", false, "USER_ID");
        public final static Property RepairFactoryName = new Property(1, String.class, "repairFactoryName", false, "REPAIR_FACTORY_NAME");
        public final static Property Province = new Property(2, String.class, "province", false, "PROVINCE");
        public final static Property City = new Property(3, String.class, "city", false, "CITY");
        public final static Property Area = new Property(4, String.class, "area", false, "AREA");
    }


    public RepairFactoryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RepairFactoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left untouched instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column has NOT NULL, UNIQUE or PRIMARY KEY, so the same user id can appear in any
        // number of rows.
        db.execSQL("CREATE TABLE " + constraint + "\"REPAIR_FACTORY_BEAN\" (" + //
                "\"USER_ID\" TEXT," + // 0: userId
                "\"REPAIR_FACTORY_NAME\" TEXT," + // 1: repairFactoryName
                "\"PROVINCE\" TEXT," + // 2: province
                "\"CITY\" TEXT," + // 3: city
                "\"AREA\" TEXT);"); // 4: area
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises a SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPAIR_FACTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RepairFactoryBean entity) {
        // Null fields are skipped instead of bound. Clearing first leaves those positions as SQL
        // NULL rather than holding a previous entity's value on a reused statement.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            // Bind indexes are 1-based, so userId (ordinal 0) goes to position 1.
            stmt.bindString(1, userId);
        }
 
        String repairFactoryName = entity.getRepairFactoryName();
        if (repairFactoryName != null) {
            stmt.bindString(2, repairFactoryName);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(3, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(5, area);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RepairFactoryBean entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement, and both must be
        // kept in step.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String repairFactoryName = entity.getRepairFactoryName();
        if (repairFactoryName != null) {
            stmt.bindString(2, repairFactoryName);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(3, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(5, area);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so nothing is read as a key.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public RepairFactoryBean readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, and each SQL NULL becomes a Java null instead of
        // going through getString.
        RepairFactoryBean entity = new RepairFactoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // repairFactoryName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // province
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // city
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // area
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RepairFactoryBean entity, int offset) {
        // Refills an existing entity in place, setting a field to null wherever its column is
        // NULL.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRepairFactoryName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProvince(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setArea(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(RepairFactoryBean entity, long rowId) {
        // The rowId is dropped because the entity has no key field to store it in.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(RepairFactoryBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(RepairFactoryBean entity) {
        // Always false, consistent with getKey returning null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
