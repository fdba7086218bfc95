/*
 * Maps InsuranceCar objects to rows of the INSURANCE_CAR SQLite table for the greenDAO AbstractDao
 * base class, which drives inserts, loads, updates and deletes and calls back into the overrides
 * here. One ordering runs through the whole class: each Property ordinal equals the column's
 * position in createTable, its statement parameter index minus one, and its cursor column minus
 * the offset. bindValues pushes entity fields into statement parameters, and the readEntity
 * overloads pull cursor columns back into an entity. The primary key is a String id that the
 * entity carries itself, not the SQLite rowid, so key handling just reads getId.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.InsuranceCar;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Key type String matches the TEXT primary key column. The base class calls the bind, read and key
 * overrides below, and every one of them depends on the same 29-column order.
 */
public class InsuranceCarDao extends AbstractDao<InsuranceCar, String> {

    /**
     * Exposed as a constant, but createTable and dropTable write the quoted table name out again
     * themselves, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "INSURANCE_CAR";

    /**
     * Properties of entity InsuranceCar.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set. The ordinal is also the cursor offset, and the
         * ordinal plus one is the bind index, so id is read at offset+0 and bound at parameter 1.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property FlowId = new Property(1, String.class, "flowId", false, "FLOW_ID");
        public final static Property EvalId = new Property(2, String.class, "evalId", false, "EVAL_ID");
        public final static Property ReportCode = new Property(3, String.class, "reportCode", false, "REPORT_CODE");
        /**
         * The Double properties (RealPrice, VehiclePrice, InsuredAmount, Power, Tonnage) map to
         * REAL columns and are written with bindDouble and read with getDouble.
         */
        public final static Property RealPrice = new Property(4, Double.class, "realPrice", false, "REAL_PRICE");
        public final static Property VehiclePrice = new Property(5, Double.class, "vehiclePrice", false, "VEHICLE_PRICE");
        public final static Property InsuredAmount = new Property(6, Double.class, "insuredAmount", false, "INSURED_AMOUNT");
        public final static Property IsImport = new Property(7, String.class, "isImport", false, "IS_IMPORT");
        public final static Property VehicleType = new Property(8, String.class, "vehicleType", false, "VEHICLE_TYPE");
        public final static Property VehicleTypeName = new Property(9, String.class, "vehicleTypeName", false, "VEHICLE_TYPE_NAME");
        public final static Property CarColor = new Property(10, String.class, "carColor", false, "CAR_COLOR");
        public final static Property CarColorName = new Property(11, String.class, "CarColorName", false, "CAR_COLOR_NAME");
        public final static Property EnrolDate = new Property(12, String.class, "enrolDate", false, "ENROL_DATE");
        public final static Property UseProperty = new Property(13, String.class, "useProperty", false, "USE_PROPERTY");
        public final static Property DriverArea = new Property(14, String.class, "driverArea", false, "DRIVER_AREA");
        /**
         * Seat is the only Long property, so it is the only value stored in an INTEGER column and
         * written with bindLong.
         */
        public final static Property Seat = new Property(15, Long.class, "seat", false, "SEAT");
        public final static Property VinNo = new Property(16, String.class, "vinNo", false, "VIN_NO");
        public final static Property EngineNo = new Property(17, String.class, "engineNo", false, "ENGINE_NO");
        public final static Property VehicleModel = new Property(18, String.class, "vehicleModel", false, "VEHICLE_MODEL");
        public final static Property PlateNum = new Property(19, String.class, "plateNum", false, "PLATE_NUM");
        public final static Property Power = new Property(20, Double.class, "power", false, "POWER");
        public final static Property Displacement = new Property(21, String.class, "displacement", false, "DISPLACEMENT");
        public final static Property Tonnage = new Property(22, Double.class, "tonnage", false, "TONNAGE");
        public final static Property PlateColor = new Property(23, String.class, "plateColor", false, "PLATE_COLOR");
        public final static Property CreateTime = new Property(24, String.class, "createTime", false, "CREATE_TIME");
        public final static Property MakeDate = new Property(25, String.class, "makeDate", false, "MAKE_DATE");
        public final static Property GuardAlarm = new Property(26, String.class, "guardAlarm", false, "GUARD_ALARM");
        public final static Property ExemptFlag = new Property(27, String.class, "exemptFlag", false, "EXEMPT_FLAG");
        /**
         * Ordinal 28 is the last one, giving 29 properties, which must match the 29 columns in
         * createTable and the 29 parameters bound in bindValues.
         */
        public final static Property BelongProperty = new Property(28, String.class, "belongProperty", false, "BELONG_PROPERTY");
    }


    /**
     * Passes the config straight to the base class without a session.
     */
    public InsuranceCarDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes both the config and the owning session to the base class.
     */
    public InsuranceCarDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "INSURANCE_CAR"
        // (...), so calling it on a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns appear in Property ordinal order. ID is declared NOT NULL, so inserting an
        // entity whose id is null is rejected by SQLite, because bindValues leaves that parameter
        // as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"INSURANCE_CAR\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"FLOW_ID\" TEXT," + // 1: flowId
                "\"EVAL_ID\" TEXT," + // 2: evalId
                "\"REPORT_CODE\" TEXT," + // 3: reportCode
                "\"REAL_PRICE\" REAL," + // 4: realPrice
                "\"VEHICLE_PRICE\" REAL," + // 5: vehiclePrice
                "\"INSURED_AMOUNT\" REAL," + // 6: insuredAmount
                "\"IS_IMPORT\" TEXT," + // 7: isImport
                "\"VEHICLE_TYPE\" TEXT," + // 8: vehicleType
                "\"VEHICLE_TYPE_NAME\" TEXT," + // 9: vehicleTypeName
                "\"CAR_COLOR\" TEXT," + // 10: carColor
                "\"CAR_COLOR_NAME\" TEXT," + // 11: CarColorName
                "\"ENROL_DATE\" TEXT," + // 12: enrolDate
                "\"USE_PROPERTY\" TEXT," + // 13: useProperty
                "\"DRIVER_AREA\" TEXT," + // 14: driverArea
                "\"SEAT\" INTEGER," + // 15: seat
                "\"VIN_NO\" TEXT," + // 16: vinNo
                "\"ENGINE_NO\" TEXT," + // 17: engineNo
                "\"VEHICLE_MODEL\" TEXT," + // 18: vehicleModel
                "\"PLATE_NUM\" TEXT," + // 19: plateNum
                "\"POWER\" REAL," + // 20: power
                "\"DISPLACEMENT\" TEXT," + // 21: displacement
                "\"TONNAGE\" REAL," + // 22: tonnage
                "\"PLATE_COLOR\" TEXT," + // 23: plateColor
                "\"CREATE_TIME\" TEXT," + // 24: createTime
                "\"MAKE_DATE\" TEXT," + // 25: makeDate
                "\"GUARD_ALARM\" TEXT," + // 26: guardAlarm
                "\"EXEMPT_FLAG\" TEXT," + // 27: exemptFlag
                "\"BELONG_PROPERTY\" TEXT);"); // 28: belongProperty
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false on a database that lacks the table, SQLite reports an error through
        // execSQL instead of skipping the drop.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSURANCE_CAR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InsuranceCar entity) {
        // Resets every parameter to NULL first. A compiled statement keeps its earlier bindings,
        // so without this a field that is null on this entity would silently keep the value bound
        // for the previous one.
        stmt.clearBindings();

        // Each field is bound at its Property ordinal plus one, because SQLite parameter indices
        // start at 1. For example, id at ordinal 0 goes to index 1 and belongProperty at ordinal
        // 28 goes to index 29.
        String id = entity.getId();
        if (id != null) {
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

        // The null check runs before unboxing. Passing a null Double to bindDouble would throw a
        // NullPointerException, so a null price instead stays as the NULL left by clearBindings.
        Double realPrice = entity.getRealPrice();
        if (realPrice != null) {
            stmt.bindDouble(5, realPrice);
        }

        Double vehiclePrice = entity.getVehiclePrice();
        if (vehiclePrice != null) {
            stmt.bindDouble(6, vehiclePrice);
        }

        Double insuredAmount = entity.getInsuredAmount();
        if (insuredAmount != null) {
            stmt.bindDouble(7, insuredAmount);
        }

        String isImport = entity.getIsImport();
        if (isImport != null) {
            stmt.bindString(8, isImport);
        }

        String vehicleType = entity.getVehicleType();
        if (vehicleType != null) {
            stmt.bindString(9, vehicleType);
        }

        String vehicleTypeName = entity.getVehicleTypeName();
        if (vehicleTypeName != null) {
            stmt.bindString(10, vehicleTypeName);
        }

        String carColor = entity.getCarColor();
        if (carColor != null) {
            stmt.bindString(11, carColor);
        }

        // The local variable starts with a capital letter, like the property name CarColorName. It
        // still binds to parameter 12, the CAR_COLOR_NAME column at ordinal 11.
        String CarColorName = entity.getCarColorName();
        if (CarColorName != null) {
            stmt.bindString(12, CarColorName);
        }

        String enrolDate = entity.getEnrolDate();
        if (enrolDate != null) {
            stmt.bindString(13, enrolDate);
        }

        String useProperty = entity.getUseProperty();
        if (useProperty != null) {
            stmt.bindString(14, useProperty);
        }

        String driverArea = entity.getDriverArea();
        if (driverArea != null) {
            stmt.bindString(15, driverArea);
        }

        // Unboxed to a primitive long only when non-null, for the same reason as the Double
        // fields. A null seat stores NULL, not 0.
        Long seat = entity.getSeat();
        if (seat != null) {
            stmt.bindLong(16, seat);
        }

        String vinNo = entity.getVinNo();
        if (vinNo != null) {
            stmt.bindString(17, vinNo);
        }

        String engineNo = entity.getEngineNo();
        if (engineNo != null) {
            stmt.bindString(18, engineNo);
        }

        String vehicleModel = entity.getVehicleModel();
        if (vehicleModel != null) {
            stmt.bindString(19, vehicleModel);
        }

        String plateNum = entity.getPlateNum();
        if (plateNum != null) {
            stmt.bindString(20, plateNum);
        }

        // Power is a Double bound at index 21, while the displacement that follows is a String
        // bound with bindString at index 22. Column types alternate here, so an edit must keep
        // each bind method paired with its declared type.
        Double power = entity.getPower();
        if (power != null) {
            stmt.bindDouble(21, power);
        }

        String displacement = entity.getDisplacement();
        if (displacement != null) {
            stmt.bindString(22, displacement);
        }

        Double tonnage = entity.getTonnage();
        if (tonnage != null) {
            stmt.bindDouble(23, tonnage);
        }

        String plateColor = entity.getPlateColor();
        if (plateColor != null) {
            stmt.bindString(24, plateColor);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(25, createTime);
        }

        String makeDate = entity.getMakeDate();
        if (makeDate != null) {
            stmt.bindString(26, makeDate);
        }

        String guardAlarm = entity.getGuardAlarm();
        if (guardAlarm != null) {
            stmt.bindString(27, guardAlarm);
        }

        String exemptFlag = entity.getExemptFlag();
        if (exemptFlag != null) {
            stmt.bindString(28, exemptFlag);
        }

        // The final parameter, index 29. The statement must have exactly 29 placeholders for these
        // indices to be valid.
        String belongProperty = entity.getBelongProperty();
        if (belongProperty != null) {
            stmt.bindString(29, belongProperty);
        }
    }

    /**
     * Same binding sequence as the DatabaseStatement overload, but against Android's
     * SQLiteStatement. Any change to a column's index or type must be made in both overloads, or
     * the two paths will write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InsuranceCar entity) {
        // Cleared for the same reason as in the other overload: leftover bindings from a reused
        // statement would otherwise leak into columns whose field is null here.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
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

        Double insuredAmount = entity.getInsuredAmount();
        if (insuredAmount != null) {
            stmt.bindDouble(7, insuredAmount);
        }

        String isImport = entity.getIsImport();
        if (isImport != null) {
            stmt.bindString(8, isImport);
        }

        String vehicleType = entity.getVehicleType();
        if (vehicleType != null) {
            stmt.bindString(9, vehicleType);
        }

        String vehicleTypeName = entity.getVehicleTypeName();
        if (vehicleTypeName != null) {
            stmt.bindString(10, vehicleTypeName);
        }

        String carColor = entity.getCarColor();
        if (carColor != null) {
            stmt.bindString(11, carColor);
        }

        String CarColorName = entity.getCarColorName();
        if (CarColorName != null) {
            stmt.bindString(12, CarColorName);
        }

        String enrolDate = entity.getEnrolDate();
        if (enrolDate != null) {
            stmt.bindString(13, enrolDate);
        }

        String useProperty = entity.getUseProperty();
        if (useProperty != null) {
            stmt.bindString(14, useProperty);
        }

        String driverArea = entity.getDriverArea();
        if (driverArea != null) {
            stmt.bindString(15, driverArea);
        }

        Long seat = entity.getSeat();
        if (seat != null) {
            stmt.bindLong(16, seat);
        }

        String vinNo = entity.getVinNo();
        if (vinNo != null) {
            stmt.bindString(17, vinNo);
        }

        String engineNo = entity.getEngineNo();
        if (engineNo != null) {
            stmt.bindString(18, engineNo);
        }

        String vehicleModel = entity.getVehicleModel();
        if (vehicleModel != null) {
            stmt.bindString(19, vehicleModel);
        }

        String plateNum = entity.getPlateNum();
        if (plateNum != null) {
            stmt.bindString(20, plateNum);
        }

        Double power = entity.getPower();
        if (power != null) {
            stmt.bindDouble(21, power);
        }

        String displacement = entity.getDisplacement();
        if (displacement != null) {
            stmt.bindString(22, displacement);
        }

        Double tonnage = entity.getTonnage();
        if (tonnage != null) {
            stmt.bindDouble(23, tonnage);
        }

        String plateColor = entity.getPlateColor();
        if (plateColor != null) {
            stmt.bindString(24, plateColor);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(25, createTime);
        }

        String makeDate = entity.getMakeDate();
        if (makeDate != null) {
            stmt.bindString(26, makeDate);
        }

        String guardAlarm = entity.getGuardAlarm();
        if (guardAlarm != null) {
            stmt.bindString(27, guardAlarm);
        }

        String exemptFlag = entity.getExemptFlag();
        if (exemptFlag != null) {
            stmt.bindString(28, exemptFlag);
        }

        String belongProperty = entity.getBelongProperty();
        if (belongProperty != null) {
            stmt.bindString(29, belongProperty);
        }
    }

    /**
     * Only the id column is read, at offset+0. The offset lets this entity's columns start
     * anywhere in the cursor; with offset 5 the key comes from column 5. A NULL id comes back as
     * null, not as an empty string.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public InsuranceCar readEntity(Cursor cursor, int offset) {
        // Arguments are positional, so their order must match the InsuranceCar constructor
        // parameter order and the column order. The isNull checks matter for numeric columns:
        // without them, a NULL REAL or INTEGER could read back as 0 instead of null. For example,
        // a missing realPrice would become 0.0.
        InsuranceCar entity = new InsuranceCar( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // flowId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // evalId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // reportCode
                cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // realPrice
                cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // vehiclePrice
                cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // insuredAmount
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // isImport
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // vehicleType
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // vehicleTypeName
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // carColor
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // CarColorName
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // enrolDate
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // useProperty
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // driverArea
                cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // seat
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // vinNo
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // engineNo
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // vehicleModel
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // plateNum
                cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20), // power
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // displacement
                cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22), // tonnage
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // plateColor
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // createTime
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // makeDate
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // guardAlarm
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // exemptFlag
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // belongProperty
        );
        // The new entity has every field taken from the current cursor row, and any column that
        // was NULL comes back as null.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, InsuranceCar entity, int offset) {
        // Fills an existing instance in place rather than creating one. Every setter is called, so
        // a NULL column clears the value the entity held before, including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFlowId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEvalId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReportCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRealPrice(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setVehiclePrice(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setInsuredAmount(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setIsImport(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVehicleType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVehicleTypeName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCarColor(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCarColorName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEnrolDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUseProperty(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDriverArea(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // Seat is read with getLong at offset+15 to match its INTEGER column. Any other column
        // read uses the getter that matches its Property type.
        entity.setSeat(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setVinNo(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setEngineNo(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setVehicleModel(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPlateNum(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPower(cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20));
        entity.setDisplacement(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTonnage(cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22));
        entity.setPlateColor(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCreateTime(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setMakeDate(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setGuardAlarm(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setExemptFlag(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setBelongProperty(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
    }

    @Override
    protected final String updateKeyAfterInsert(InsuranceCar entity, long rowId) {
        // The rowId from SQLite is ignored, because the key is the id string the caller already
        // set on the entity, not a generated row number. The returned value is whatever getId
        // holds, null included.
        return entity.getId();
    }

    @Override
    public String getKey(InsuranceCar entity) {
        // Null-safe: a null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InsuranceCar entity) {
        // Unlike getKey, this calls getId directly, so it expects a non-null entity. It reports
        // false when the id is null, which is the state that the NOT NULL ID column would reject
        // on insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to the AbstractDao base that this entity type is updateable. What the base class
        // does with that answer is decided there, not here.
        return true;
    }

}
