/*
 * Maps SurveyAimCar objects to rows of the SURVEY_AIM_CAR SQLite table through greenDAO's
 * AbstractDao, covering table creation and removal, writing entities into statements and reading
 * them back from cursors. One column order, ordinals 0 to 28 in Properties, is shared by
 * createTable, both bindValues methods (as 1-based parameter indexes) and both readEntity methods
 * (as offset + ordinal). The key is the string id that the entity carries itself, so nothing is
 * generated on insert. Any column change must be made in each of these places and in the
 * SurveyAimCar constructor, or values land in the wrong fields.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.SurveyAimCar;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SURVEY_AIM_CAR".
 */
public class SurveyAimCarDao extends AbstractDao<SurveyAimCar, String> {

    /**
     * The table name is also written out by hand inside createTable and dropTable, so a rename has
     * to change all three.
     */
    public static final String TABLENAME = "SURVEY_AIM_CAR";

    /**
     * Properties of entity SurveyAimCar.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key; its ordinal 0 pairs with statement
         * parameter 1 in bindValues and with cursor column offset + 0 in readKey and readEntity.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property FlowId = new Property(1, String.class, "flowId", false, "FLOW_ID");
        public final static Property EvalId = new Property(2, String.class, "evalId", false, "EVAL_ID");
        public final static Property ReportCode = new Property(3, String.class, "reportCode", false, "REPORT_CODE");
        /**
         * Double-typed properties are stored as REAL columns, written with bindDouble and read
         * back with getDouble.
         */
        public final static Property RealPrice = new Property(4, Double.class, "realPrice", false, "REAL_PRICE");
        public final static Property VehiclePrice = new Property(5, Double.class, "vehiclePrice", false, "VEHICLE_PRICE");
        public final static Property IsImport = new Property(6, String.class, "isImport", false, "IS_IMPORT");
        public final static Property VehicleType = new Property(7, String.class, "vehicleType", false, "VEHICLE_TYPE");
        public final static Property VehicleTypeName = new Property(8, String.class, "vehicleTypeName", false, "VEHICLE_TYPE_NAME");
        public final static Property CarColor = new Property(9, String.class, "carColor", false, "CAR_COLOR");
        public final static Property CarColorName = new Property(10, String.class, "carColorName", false, "CAR_COLOR_NAME");
        public final static Property EnrolDate = new Property(11, String.class, "enrolDate", false, "ENROL_DATE");
        public final static Property UseProperty = new Property(12, String.class, "useProperty", false, "USE_PROPERTY");
        public final static Property DriverArea = new Property(13, String.class, "driverArea", false, "DRIVER_AREA");
        /**
         * Seat is the only Long property and maps to an INTEGER column, written with bindLong and
         * read with getLong.
         */
        public final static Property Seat = new Property(14, Long.class, "seat", false, "SEAT");
        public final static Property VinNo = new Property(15, String.class, "vinNo", false, "VIN_NO");
        public final static Property EngineNo = new Property(16, String.class, "engineNo", false, "ENGINE_NO");
        public final static Property VehicleModel = new Property(17, String.class, "vehicleModel", false, "VEHICLE_MODEL");
        public final static Property PlateNum = new Property(18, String.class, "plateNum", false, "PLATE_NUM");
        public final static Property Power = new Property(19, Double.class, "power", false, "POWER");
        public final static Property Displacement = new Property(20, String.class, "displacement", false, "DISPLACEMENT");
        public final static Property Tonnage = new Property(21, Double.class, "tonnage", false, "TONNAGE");
        public final static Property PlateColor = new Property(22, String.class, "plateColor", false, "PLATE_COLOR");
        public final static Property CreateTime = new Property(23, String.class, "createTime", false, "CREATE_TIME");
        public final static Property MakeDate = new Property(24, String.class, "makeDate", false, "MAKE_DATE");
        public final static Property GuardAlarm = new Property(25, String.class, "guardAlarm", false, "GUARD_ALARM");
        public final static Property ExemptFlag = new Property(26, String.class, "exemptFlag", false, "EXEMPT_FLAG");
        public final static Property BelongProperty = new Property(27, String.class, "belongProperty", false, "BELONG_PROPERTY");
        /**
         * Ordinal 28 is the last one. A new column would take ordinal 29, a matching column at the
         * end of createTable, parameter index 30 in both bindValues methods and cursor position
         * offset + 29 in both readEntity methods.
         */
        public final static Property VehicleLife = new Property(28, String.class, "vehicleLife", false, "VEHICLE_LIFE");
    }


    /**
     * Builds the DAO from the table and column setup in config alone, without a session.
     */
    public SurveyAimCarDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument form, but also hands the session to AbstractDao.
     */
    public SurveyAimCarDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is a no-op when the table already exists; with
        // false, running it against an existing table makes SQLite raise an error from execSQL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order. Each SQL type matches the bind call used for it:
        // TEXT with bindString, REAL with bindDouble, INTEGER with bindLong. Only ID carries NOT
        // NULL, so every other column accepts missing values.
        db.execSQL("CREATE TABLE " + constraint + "\"SURVEY_AIM_CAR\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"FLOW_ID\" TEXT," + // 1: flowId
                "\"EVAL_ID\" TEXT," + // 2: evalId
                "\"REPORT_CODE\" TEXT," + // 3: reportCode
                "\"REAL_PRICE\" REAL," + // 4: realPrice
                "\"VEHICLE_PRICE\" REAL," + // 5: vehiclePrice
                "\"IS_IMPORT\" TEXT," + // 6: isImport
                "\"VEHICLE_TYPE\" TEXT," + // 7: vehicleType
                "\"VEHICLE_TYPE_NAME\" TEXT," + // 8: vehicleTypeName
                "\"CAR_COLOR\" TEXT," + // 9: carColor
                "\"CAR_COLOR_NAME\" TEXT," + // 10: carColorName
                "\"ENROL_DATE\" TEXT," + // 11: enrolDate
                "\"USE_PROPERTY\" TEXT," + // 12: useProperty
                "\"DRIVER_AREA\" TEXT," + // 13: driverArea
                "\"SEAT\" INTEGER," + // 14: seat
                "\"VIN_NO\" TEXT," + // 15: vinNo
                "\"ENGINE_NO\" TEXT," + // 16: engineNo
                "\"VEHICLE_MODEL\" TEXT," + // 17: vehicleModel
                "\"PLATE_NUM\" TEXT," + // 18: plateNum
                "\"POWER\" REAL," + // 19: power
                "\"DISPLACEMENT\" TEXT," + // 20: displacement
                "\"TONNAGE\" REAL," + // 21: tonnage
                "\"PLATE_COLOR\" TEXT," + // 22: plateColor
                "\"CREATE_TIME\" TEXT," + // 23: createTime
                "\"MAKE_DATE\" TEXT," + // 24: makeDate
                "\"GUARD_ALARM\" TEXT," + // 25: guardAlarm
                "\"EXEMPT_FLAG\" TEXT," + // 26: exemptFlag
                "\"BELONG_PROPERTY\" TEXT," + // 27: belongProperty
                "\"VEHICLE_LIFE\" TEXT);"); // 28: vehicleLife
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table succeeds quietly; with false, SQLite
        // reports an error for a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SURVEY_AIM_CAR\"";
        db.execSQL(sql);
    }

    /**
     * Copies every entity field into a prepared statement whose parameters follow ordinal order.
     * Each index is ordinal + 1 because SQLite parameters start at 1, so id (ordinal 0) goes to 1
     * and vehicleLife (ordinal 28) goes to 29.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SurveyAimCar entity) {
        // Null fields are skipped instead of bound. Clearing first makes each skipped parameter
        // NULL; without it, a reused statement would keep the previous entity's value for that
        // parameter.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, and the ID column is NOT NULL, so an entity
            // must have its id set before it is inserted.
            stmt.bindString(1, id);
        }
 
        String flowId = entity.getFlowId();
        if (flowId != null) {
            stmt.bindString(2, flowId);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(3, evalId);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(4, reportCode);
        }
 
        Double realPrice = entity.getRealPrice();
        if (realPrice != null) {
            // The Double is unboxed to a primitive for bindDouble, which is safe only because of
            // the null check just above.
            stmt.bindDouble(5, realPrice);
        }
 
        Double vehiclePrice = entity.getVehiclePrice();
        if (vehiclePrice != null) {
            stmt.bindDouble(6, vehiclePrice);
        }
 
        String isImport = entity.getIsImport();
        if (isImport != null) {
            stmt.bindString(7, isImport);
        }
 
        String vehicleType = entity.getVehicleType();
        if (vehicleType != null) {
            stmt.bindString(8, vehicleType);
        }
 
        String vehicleTypeName = entity.getVehicleTypeName();
        if (vehicleTypeName != null) {
            stmt.bindString(9, vehicleTypeName);
        }
 
        String carColor = entity.getCarColor();
        if (carColor != null) {
            stmt.bindString(10, carColor);
        }
 
        String carColorName = entity.getCarColorName();
        if (carColorName != null) {
            stmt.bindString(11, carColorName);
        }
 
        String enrolDate = entity.getEnrolDate();
        if (enrolDate != null) {
            stmt.bindString(12, enrolDate);
        }
 
        String useProperty = entity.getUseProperty();
        if (useProperty != null) {
            stmt.bindString(13, useProperty);
        }
 
        String driverArea = entity.getDriverArea();
        if (driverArea != null) {
            stmt.bindString(14, driverArea);
        }
 
        Long seat = entity.getSeat();
        if (seat != null) {
            // The Long seat is unboxed for bindLong after the null check, the same way the Double
            // fields are handled.
            stmt.bindLong(15, seat);
        }
 
        String vinNo = entity.getVinNo();
        if (vinNo != null) {
            stmt.bindString(16, vinNo);
        }
 
        String engineNo = entity.getEngineNo();
        if (engineNo != null) {
            stmt.bindString(17, engineNo);
        }
 
        String vehicleModel = entity.getVehicleModel();
        if (vehicleModel != null) {
            stmt.bindString(18, vehicleModel);
        }
 
        String plateNum = entity.getPlateNum();
        if (plateNum != null) {
            stmt.bindString(19, plateNum);
        }
 
        Double power = entity.getPower();
        if (power != null) {
            stmt.bindDouble(20, power);
        }
 
        String displacement = entity.getDisplacement();
        if (displacement != null) {
            stmt.bindString(21, displacement);
        }
 
        Double tonnage = entity.getTonnage();
        if (tonnage != null) {
            stmt.bindDouble(22, tonnage);
        }
 
        String plateColor = entity.getPlateColor();
        if (plateColor != null) {
            stmt.bindString(23, plateColor);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(24, createTime);
        }
 
        String makeDate = entity.getMakeDate();
        if (makeDate != null) {
            stmt.bindString(25, makeDate);
        }
 
        String guardAlarm = entity.getGuardAlarm();
        if (guardAlarm != null) {
            stmt.bindString(26, guardAlarm);
        }
 
        String exemptFlag = entity.getExemptFlag();
        if (exemptFlag != null) {
            stmt.bindString(27, exemptFlag);
        }
 
        String belongProperty = entity.getBelongProperty();
        if (belongProperty != null) {
            stmt.bindString(28, belongProperty);
        }
 
        String vehicleLife = entity.getVehicleLife();
        if (vehicleLife != null) {
            // Parameter 29 is the last one and matches the 29 columns created in createTable.
            stmt.bindString(29, vehicleLife);
        }
    }

    /**
     * Same binding as the DatabaseStatement variant, on Android's own SQLiteStatement. Indexes and
     * null handling must stay identical in both methods, so a column change needs editing here as
     * well.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SurveyAimCar entity) {
        // Clears old values for the same reason as the other variant: skipped nulls must become
        // NULL rather than keep the last entity's values.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // As in the other variant, id fills parameter 1 and must not be null when inserting
            // into the NOT NULL key column.
            stmt.bindString(1, id);
        }
 
        String flowId = entity.getFlowId();
        if (flowId != null) {
            stmt.bindString(2, flowId);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(3, evalId);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(4, reportCode);
        }
 
        Double realPrice = entity.getRealPrice();
        if (realPrice != null) {
            stmt.bindDouble(5, realPrice);
        }
 
        Double vehiclePrice = entity.getVehiclePrice();
        if (vehiclePrice != null) {
            stmt.bindDouble(6, vehiclePrice);
        }
 
        String isImport = entity.getIsImport();
        if (isImport != null) {
            stmt.bindString(7, isImport);
        }
 
        String vehicleType = entity.getVehicleType();
        if (vehicleType != null) {
            stmt.bindString(8, vehicleType);
        }
 
        String vehicleTypeName = entity.getVehicleTypeName();
        if (vehicleTypeName != null) {
            stmt.bindString(9, vehicleTypeName);
        }
 
        String carColor = entity.getCarColor();
        if (carColor != null) {
            stmt.bindString(10, carColor);
        }
 
        String carColorName = entity.getCarColorName();
        if (carColorName != null) {
            stmt.bindString(11, carColorName);
        }
 
        String enrolDate = entity.getEnrolDate();
        if (enrolDate != null) {
            stmt.bindString(12, enrolDate);
        }
 
        String useProperty = entity.getUseProperty();
        if (useProperty != null) {
            stmt.bindString(13, useProperty);
        }
 
        String driverArea = entity.getDriverArea();
        if (driverArea != null) {
            stmt.bindString(14, driverArea);
        }
 
        Long seat = entity.getSeat();
        if (seat != null) {
            stmt.bindLong(15, seat);
        }
 
        String vinNo = entity.getVinNo();
        if (vinNo != null) {
            stmt.bindString(16, vinNo);
        }
 
        String engineNo = entity.getEngineNo();
        if (engineNo != null) {
            stmt.bindString(17, engineNo);
        }
 
        String vehicleModel = entity.getVehicleModel();
        if (vehicleModel != null) {
            stmt.bindString(18, vehicleModel);
        }
 
        String plateNum = entity.getPlateNum();
        if (plateNum != null) {
            stmt.bindString(19, plateNum);
        }
 
        Double power = entity.getPower();
        if (power != null) {
            stmt.bindDouble(20, power);
        }
 
        String displacement = entity.getDisplacement();
        if (displacement != null) {
            stmt.bindString(21, displacement);
        }
 
        Double tonnage = entity.getTonnage();
        if (tonnage != null) {
            stmt.bindDouble(22, tonnage);
        }
 
        String plateColor = entity.getPlateColor();
        if (plateColor != null) {
            stmt.bindString(23, plateColor);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(24, createTime);
        }
 
        String makeDate = entity.getMakeDate();
        if (makeDate != null) {
            stmt.bindString(25, makeDate);
        }
 
        String guardAlarm = entity.getGuardAlarm();
        if (guardAlarm != null) {
            stmt.bindString(26, guardAlarm);
        }
 
        String exemptFlag = entity.getExemptFlag();
        if (exemptFlag != null) {
            stmt.bindString(27, exemptFlag);
        }
 
        String belongProperty = entity.getBelongProperty();
        if (belongProperty != null) {
            stmt.bindString(28, belongProperty);
        }
 
        String vehicleLife = entity.getVehicleLife();
        if (vehicleLife != null) {
            // vehicleLife fills the last parameter, index 29, matching ordinal 28.
            stmt.bindString(29, vehicleLife);
        }
    }

    /**
     * Reads only the key from a cursor row, taking the ID column at offset + 0.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The isNull check returns null for a NULL ID instead of passing the NULL to getString.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SurveyAimCar readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row, passing constructor arguments in ordinal order. offset
        // is the cursor position of this entity's first column, which lets its columns follow
        // other columns in the same row. Each isNull test keeps a NULL column as null, so a NULL
        // REAL or INTEGER does not come back as a number.
        SurveyAimCar entity = new SurveyAimCar(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // flowId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // evalId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // reportCode
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // realPrice
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // vehiclePrice
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // isImport
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // vehicleType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // vehicleTypeName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // carColor
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // carColorName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // enrolDate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // useProperty
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // driverArea
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // seat
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // vinNo
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // engineNo
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // vehicleModel
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // plateNum
            cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19), // power
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // displacement
            cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21), // tonnage
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // plateColor
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // createTime
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // makeDate
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // guardAlarm
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // exemptFlag
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // belongProperty
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // vehicleLife
        );
        // The returned entity is a new object. To fill an object that already exists, use the
        // three-argument readEntity.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SurveyAimCar entity, int offset) {
        // Overwrites every field of an existing entity from the row, setting a field to null where
        // its column is NULL. For example, with offset 0, vinNo comes from cursor column 15 and
        // vehicleLife from column 28.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFlowId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEvalId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReportCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRealPrice(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setVehiclePrice(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setIsImport(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVehicleType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVehicleTypeName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCarColor(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCarColorName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEnrolDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUseProperty(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDriverArea(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSeat(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setVinNo(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setEngineNo(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setVehicleModel(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPlateNum(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPower(cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19));
        entity.setDisplacement(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTonnage(cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21));
        entity.setPlateColor(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCreateTime(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setMakeDate(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setGuardAlarm(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setExemptFlag(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setBelongProperty(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setVehicleLife(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SurveyAimCar entity, long rowId) {
        // rowId is ignored because the key is the entity's own string id, not SQLite's rowid, so
        // the entity is returned with its id unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SurveyAimCar entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SurveyAimCar entity) {
        // Unlike getKey, this calls entity.getId() with no null check, so entity must be non-null.
        // The result is true exactly when an id has been set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated.
        return true;
    }
    
}
