/*
 * Maps ReportCar objects to rows of the REPORT_CAR SQLite table for the greenDAO AbstractDao base
 * class, which drives inserts, updates, loads and key lookups through the overridden hooks here.
 * The seven columns keep one fixed order in every method: createTable declares them in that order,
 * the bindValues methods use each column's position plus one as the statement index, and the
 * readers take the cursor column at offset plus that position. Adding, removing or reordering a
 * column means changing Properties, the CREATE statement, both binders and both readers together.
 * After an insert, the generated row id is written back into the entity as its key.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.ReportCar;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "REPORT_CAR".
*/
public class ReportCarDao extends AbstractDao<ReportCar, Long> {

    /**
     * Table name shared by createTable and dropTable, which both quote it in their SQL.
     */
    public static final String TABLENAME = "REPORT_CAR";

    /**
     * Properties of entity ReportCar.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position, which bindValues and readEntity
         * depend on; true marks _id as the primary key column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SerialNo = new Property(1, Integer.class, "serialNo", false, "SERIAL_NO");
        public final static Property ReportCode = new Property(2, String.class, "reportCode", false, "REPORT_CODE");
        public final static Property PlateNo = new Property(3, String.class, "plateNo", false, "PLATE_NO");
        public final static Property VinNo = new Property(4, String.class, "vinNo", false, "VIN_NO");
        public final static Property EngineNo = new Property(5, String.class, "engineNo", false, "ENGINE_NO");
        public final static Property CarTypeCode = new Property(6, String.class, "carTypeCode", false, "CAR_TYPE_CODE");
    }


    public ReportCarDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session-aware constructor lets the base class reach the DaoSession this DAO belongs to.
     */
    public ReportCarDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this against an existing table is a no-op rather than an
        // SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // As an INTEGER PRIMARY KEY, _id is the SQLite row id, so inserting NULL there makes
        // SQLite assign the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"REPORT_CAR\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SERIAL_NO\" INTEGER," + // 1: serialNo
                "\"REPORT_CODE\" TEXT," + // 2: reportCode
                "\"PLATE_NO\" TEXT," + // 3: plateNo
                "\"VIN_NO\" TEXT," + // 4: vinNo
                "\"ENGINE_NO\" TEXT," + // 5: engineNo
                "\"CAR_TYPE_CODE\" TEXT);"); // 6: carTypeCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPORT_CAR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReportCar entity) {
        // Compiled statements can be reused, so old bindings are cleared first; a field that is
        // null is then skipped and its parameter stays NULL instead of keeping the previous row's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so on insert SQLite picks the key itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindLong(2, serialNo);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(3, reportCode);
        }
 
        String plateNo = entity.getPlateNo();
        if (plateNo != null) {
            stmt.bindString(4, plateNo);
        }
 
        String vinNo = entity.getVinNo();
        if (vinNo != null) {
            stmt.bindString(5, vinNo);
        }
 
        String engineNo = entity.getEngineNo();
        if (engineNo != null) {
            stmt.bindString(6, engineNo);
        }
 
        String carTypeCode = entity.getCarTypeCode();
        if (carTypeCode != null) {
            stmt.bindString(7, carTypeCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReportCar entity) {
        // Same binding as the DatabaseStatement version above, for a raw Android SQLiteStatement;
        // both must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindLong(2, serialNo);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(3, reportCode);
        }
 
        String plateNo = entity.getPlateNo();
        if (plateNo != null) {
            stmt.bindString(4, plateNo);
        }
 
        String vinNo = entity.getVinNo();
        if (vinNo != null) {
            stmt.bindString(5, vinNo);
        }
 
        String engineNo = entity.getEngineNo();
        if (engineNo != null) {
            stmt.bindString(6, engineNo);
        }
 
        String carTypeCode = entity.getCarTypeCode();
        if (carTypeCode != null) {
            stmt.bindString(7, carTypeCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, so offset points at _id; a NULL
        // there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ReportCar readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus position, e.g. with offset 3 in a wider row, _id is
        // column 3 and carTypeCode is column 9; each NULL column becomes a null field.
        ReportCar entity = new ReportCar( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // serialNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // reportCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // plateNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vinNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // engineNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // carTypeCode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReportCar entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the
        // constructor-based reader.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSerialNo(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setReportCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPlateNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVinNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEngineNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCarTypeCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ReportCar entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it makes later updates and deletes of
        // this object address that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReportCar entity) {
        // A null entity gives a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ReportCar entity) {
        // An entity with a null id counts as keyless, which is the state before its first insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on ReportCar rows, using the id bound as
        // the key.
        return true;
    }
    
}
