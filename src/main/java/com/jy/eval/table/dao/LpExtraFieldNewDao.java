/*
 * Maps LpExtraFieldNew entities to rows of the LP_EXTRA_FIELD_NEW SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id kept in the "_id" column. The Properties constants, the CREATE
 * TABLE column list, the bind positions and the cursor offsets all follow one column order: id,
 * evalId, then 22 text columns. Writes go from an entity through bindValues into a statement with
 * 1-based parameters, and reads go from a cursor through readEntity with 0-based offsets. After an
 * insert, updateKeyAfterInsert copies the generated row id back into the entity. createTable must
 * have run before any read or write, and dropTable removes the table with all its rows.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.LpExtraFieldNew;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LP_EXTRA_FIELD_NEW".
*/
public class LpExtraFieldNewDao extends AbstractDao<LpExtraFieldNew, Long> {

    /**
     * The SQL built in createTable and dropTable writes this name again as a quoted literal, so a
     * rename has to change all three places together.
     */
    public static final String TABLENAME = "LP_EXTRA_FIELD_NEW";

    /**
     * Properties of entity LpExtraFieldNew.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal of each Property is its 0-based cursor offset in readEntity and one less
         * than its 1-based bind index in bindValues. The true flag marks this as the primary key,
         * and "_id" is its column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Besides id, this is the only property of type Long, and it is stored as an INTEGER
         * column; every other property is a String stored as TEXT.
         */
        public final static Property EvalId = new Property(1, Long.class, "evalId", false, "EVAL_ID");
        public final static Property VehicleTypesCode = new Property(2, String.class, "vehicleTypesCode", false, "VEHICLE_TYPES_CODE");
        public final static Property InsuranceType = new Property(3, String.class, "insuranceType", false, "INSURANCE_TYPE");
        public final static Property GearboxModel = new Property(4, String.class, "gearboxModel", false, "GEARBOX_MODEL");
        public final static Property InsuranceCondit = new Property(5, String.class, "insuranceCondit", false, "INSURANCE_CONDIT");
        public final static Property DriverName = new Property(6, String.class, "driverName", false, "DRIVER_NAME");
        public final static Property DriverSex = new Property(7, String.class, "driverSex", false, "DRIVER_SEX");
        public final static Property DriverIdentificaType = new Property(8, String.class, "driverIdentificaType", false, "DRIVER_IDENTIFICA_TYPE");
        public final static Property DriverIdentificaNum = new Property(9, String.class, "driverIdentificaNum", false, "DRIVER_IDENTIFICA_NUM");
        public final static Property DriverModelType = new Property(10, String.class, "driverModelType", false, "DRIVER_MODEL_TYPE");
        public final static Property EvlaLossPlace = new Property(11, String.class, "evlaLossPlace", false, "EVLA_LOSS_PLACE");
        public final static Property AccidentTimeFormate = new Property(12, String.class, "accidentTimeFormate", false, "ACCIDENT_TIME_FORMATE");
        public final static Property RepairTimeFormate = new Property(13, String.class, "repairTimeFormate", false, "REPAIR_TIME_FORMATE");
        public final static Property EvalSourceType = new Property(14, String.class, "evalSourceType", false, "EVAL_SOURCE_TYPE");
        public final static Property EvalSource = new Property(15, String.class, "evalSource", false, "EVAL_SOURCE");
        public final static Property EvalRecoveryType = new Property(16, String.class, "evalRecoveryType", false, "EVAL_RECOVERY_TYPE");
        public final static Property SurveyType = new Property(17, String.class, "surveyType", false, "SURVEY_TYPE");
        public final static Property CarOwner = new Property(18, String.class, "carOwner", false, "CAR_OWNER");
        public final static Property Mobile = new Property(19, String.class, "mobile", false, "MOBILE");
        public final static Property CarKindCode = new Property(20, String.class, "carKindCode", false, "CAR_KIND_CODE");
        public final static Property SubrogationFlag = new Property(21, String.class, "subrogationFlag", false, "SUBROGATION_FLAG");
        public final static Property AccidentDutyCode = new Property(22, String.class, "accidentDutyCode", false, "ACCIDENT_DUTY_CODE");
        /**
         * Ordinal 23 is the last, which gives 24 properties in all, matching the 24 columns in
         * createTable and bind indexes 1 through 24.
         */
        public final static Property ManageTypeCode = new Property(23, String.class, "manageTypeCode", false, "MANAGE_TYPE_CODE");
    }


    /**
     * This form takes only the table config and no session, so the DAO is not tied to a
     * DaoSession.
     */
    public LpExtraFieldNewDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session passed here is handed to AbstractDao along with the config.
     */
    public LpExtraFieldNewDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does nothing; with false, SQLite raises an error
        // when the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must stay the same as the Properties ordinals, because readEntity
        // reads by position rather than by name. AUTOINCREMENT on _id makes SQLite pick an id
        // larger than any this table has used when none is bound, and ids of deleted rows are not
        // given out again.
        db.execSQL("CREATE TABLE " + constraint + "\"LP_EXTRA_FIELD_NEW\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EVAL_ID\" INTEGER," + // 1: evalId
                "\"VEHICLE_TYPES_CODE\" TEXT," + // 2: vehicleTypesCode
                "\"INSURANCE_TYPE\" TEXT," + // 3: insuranceType
                "\"GEARBOX_MODEL\" TEXT," + // 4: gearboxModel
                "\"INSURANCE_CONDIT\" TEXT," + // 5: insuranceCondit
                "\"DRIVER_NAME\" TEXT," + // 6: driverName
                "\"DRIVER_SEX\" TEXT," + // 7: driverSex
                "\"DRIVER_IDENTIFICA_TYPE\" TEXT," + // 8: driverIdentificaType
                "\"DRIVER_IDENTIFICA_NUM\" TEXT," + // 9: driverIdentificaNum
                "\"DRIVER_MODEL_TYPE\" TEXT," + // 10: driverModelType
                "\"EVLA_LOSS_PLACE\" TEXT," + // 11: evlaLossPlace
                "\"ACCIDENT_TIME_FORMATE\" TEXT," + // 12: accidentTimeFormate
                "\"REPAIR_TIME_FORMATE\" TEXT," + // 13: repairTimeFormate
                "\"EVAL_SOURCE_TYPE\" TEXT," + // 14: evalSourceType
                "\"EVAL_SOURCE\" TEXT," + // 15: evalSource
                "\"EVAL_RECOVERY_TYPE\" TEXT," + // 16: evalRecoveryType
                "\"SURVEY_TYPE\" TEXT," + // 17: surveyType
                "\"CAR_OWNER\" TEXT," + // 18: carOwner
                "\"MOBILE\" TEXT," + // 19: mobile
                "\"CAR_KIND_CODE\" TEXT," + // 20: carKindCode
                "\"SUBROGATION_FLAG\" TEXT," + // 21: subrogationFlag
                "\"ACCIDENT_DUTY_CODE\" TEXT," + // 22: accidentDutyCode
                "\"MANAGE_TYPE_CODE\" TEXT);"); // 23: manageTypeCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true gives DROP TABLE IF EXISTS, which is harmless when the table is missing;
        // with false, a missing table makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LP_EXTRA_FIELD_NEW\"";
        db.execSQL(sql);
    }

    /**
     * Writes each field of the entity into the statement at index ordinal + 1; for example,
     * manageTypeCode has ordinal 23 and is bound at 24.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LpExtraFieldNew entity) {
        // Clearing first matters because greenDAO reuses statements: without it, a value bound for
        // an earlier entity would stay at any position whose field is null now. Cleared parameters
        // are NULL in SQLite, so skipping a null field stores NULL.
        stmt.clearBindings();
 
        // When id is null, index 1 stays NULL, and SQLite assigns a new rowid to the INTEGER
        // PRIMARY KEY; when id is set, the row is written with exactly that id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // evalId is bound with bindLong, since its column is INTEGER; the remaining fields go in
        // with bindString.
        Long evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindLong(2, evalId);
        }
 
        String vehicleTypesCode = entity.getVehicleTypesCode();
        if (vehicleTypesCode != null) {
            stmt.bindString(3, vehicleTypesCode);
        }
 
        String insuranceType = entity.getInsuranceType();
        if (insuranceType != null) {
            stmt.bindString(4, insuranceType);
        }
 
        String gearboxModel = entity.getGearboxModel();
        if (gearboxModel != null) {
            stmt.bindString(5, gearboxModel);
        }
 
        String insuranceCondit = entity.getInsuranceCondit();
        if (insuranceCondit != null) {
            stmt.bindString(6, insuranceCondit);
        }
 
        String driverName = entity.getDriverName();
        if (driverName != null) {
            stmt.bindString(7, driverName);
        }
 
        String driverSex = entity.getDriverSex();
        if (driverSex != null) {
            stmt.bindString(8, driverSex);
        }
 
        String driverIdentificaType = entity.getDriverIdentificaType();
        if (driverIdentificaType != null) {
            stmt.bindString(9, driverIdentificaType);
        }
 
        String driverIdentificaNum = entity.getDriverIdentificaNum();
        if (driverIdentificaNum != null) {
            stmt.bindString(10, driverIdentificaNum);
        }
 
        String driverModelType = entity.getDriverModelType();
        if (driverModelType != null) {
            stmt.bindString(11, driverModelType);
        }
 
        String evlaLossPlace = entity.getEvlaLossPlace();
        if (evlaLossPlace != null) {
            stmt.bindString(12, evlaLossPlace);
        }
 
        String accidentTimeFormate = entity.getAccidentTimeFormate();
        if (accidentTimeFormate != null) {
            stmt.bindString(13, accidentTimeFormate);
        }
 
        String repairTimeFormate = entity.getRepairTimeFormate();
        if (repairTimeFormate != null) {
            stmt.bindString(14, repairTimeFormate);
        }
 
        String evalSourceType = entity.getEvalSourceType();
        if (evalSourceType != null) {
            stmt.bindString(15, evalSourceType);
        }
 
        String evalSource = entity.getEvalSource();
        if (evalSource != null) {
            stmt.bindString(16, evalSource);
        }
 
        String evalRecoveryType = entity.getEvalRecoveryType();
        if (evalRecoveryType != null) {
            stmt.bindString(17, evalRecoveryType);
        }
 
        String surveyType = entity.getSurveyType();
        if (surveyType != null) {
            stmt.bindString(18, surveyType);
        }
 
        String carOwner = entity.getCarOwner();
        if (carOwner != null) {
            stmt.bindString(19, carOwner);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(20, mobile);
        }
 
        String carKindCode = entity.getCarKindCode();
        if (carKindCode != null) {
            stmt.bindString(21, carKindCode);
        }
 
        String subrogationFlag = entity.getSubrogationFlag();
        if (subrogationFlag != null) {
            stmt.bindString(22, subrogationFlag);
        }
 
        String accidentDutyCode = entity.getAccidentDutyCode();
        if (accidentDutyCode != null) {
            stmt.bindString(23, accidentDutyCode);
        }
 
        // This is the last field, at index 24; a column added to the table needs a matching block
        // here and in the SQLiteStatement overload.
        String manageTypeCode = entity.getManageTypeCode();
        if (manageTypeCode != null) {
            stmt.bindString(24, manageTypeCode);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's SQLiteStatement directly; both
     * overloads must use identical indexes, or rows written through one path will differ from rows
     * written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LpExtraFieldNew entity) {
        // Clearing serves the same purpose as in the other overload, so a reused statement carries
        // no earlier entity's values into positions whose fields are now null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindLong(2, evalId);
        }
 
        String vehicleTypesCode = entity.getVehicleTypesCode();
        if (vehicleTypesCode != null) {
            stmt.bindString(3, vehicleTypesCode);
        }
 
        String insuranceType = entity.getInsuranceType();
        if (insuranceType != null) {
            stmt.bindString(4, insuranceType);
        }
 
        String gearboxModel = entity.getGearboxModel();
        if (gearboxModel != null) {
            stmt.bindString(5, gearboxModel);
        }
 
        String insuranceCondit = entity.getInsuranceCondit();
        if (insuranceCondit != null) {
            stmt.bindString(6, insuranceCondit);
        }
 
        String driverName = entity.getDriverName();
        if (driverName != null) {
            stmt.bindString(7, driverName);
        }
 
        String driverSex = entity.getDriverSex();
        if (driverSex != null) {
            stmt.bindString(8, driverSex);
        }
 
        String driverIdentificaType = entity.getDriverIdentificaType();
        if (driverIdentificaType != null) {
            stmt.bindString(9, driverIdentificaType);
        }
 
        String driverIdentificaNum = entity.getDriverIdentificaNum();
        if (driverIdentificaNum != null) {
            stmt.bindString(10, driverIdentificaNum);
        }
 
        String driverModelType = entity.getDriverModelType();
        if (driverModelType != null) {
            stmt.bindString(11, driverModelType);
        }
 
        String evlaLossPlace = entity.getEvlaLossPlace();
        if (evlaLossPlace != null) {
            stmt.bindString(12, evlaLossPlace);
        }
 
        String accidentTimeFormate = entity.getAccidentTimeFormate();
        if (accidentTimeFormate != null) {
            stmt.bindString(13, accidentTimeFormate);
        }
 
        String repairTimeFormate = entity.getRepairTimeFormate();
        if (repairTimeFormate != null) {
            stmt.bindString(14, repairTimeFormate);
        }
 
        String evalSourceType = entity.getEvalSourceType();
        if (evalSourceType != null) {
            stmt.bindString(15, evalSourceType);
        }
 
        String evalSource = entity.getEvalSource();
        if (evalSource != null) {
            stmt.bindString(16, evalSource);
        }
 
        String evalRecoveryType = entity.getEvalRecoveryType();
        if (evalRecoveryType != null) {
            stmt.bindString(17, evalRecoveryType);
        }
 
        String surveyType = entity.getSurveyType();
        if (surveyType != null) {
            stmt.bindString(18, surveyType);
        }
 
        String carOwner = entity.getCarOwner();
        if (carOwner != null) {
            stmt.bindString(19, carOwner);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(20, mobile);
        }
 
        String carKindCode = entity.getCarKindCode();
        if (carKindCode != null) {
            stmt.bindString(21, carKindCode);
        }
 
        String subrogationFlag = entity.getSubrogationFlag();
        if (subrogationFlag != null) {
            stmt.bindString(22, subrogationFlag);
        }
 
        String accidentDutyCode = entity.getAccidentDutyCode();
        if (accidentDutyCode != null) {
            stmt.bindString(23, accidentDutyCode);
        }
 
        // Index 24 again matches ordinal 23 of ManageTypeCode in Properties.
        String manageTypeCode = entity.getManageTypeCode();
        if (manageTypeCode != null) {
            stmt.bindString(24, manageTypeCode);
        }
    }

    /**
     * Reads only the key column at offset + 0; offset is where this entity's columns begin in the
     * cursor row. With offset 5, for example, id is read from column 5 and manageTypeCode would
     * sit at column 28.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LpExtraFieldNew readEntity(Cursor cursor, int offset) {
        // The arguments follow the column order, so they must match the parameter order of the
        // LpExtraFieldNew constructor. Each isNull check turns a NULL column into a Java null
        // rather than whatever getLong or getString yields for NULL.
        LpExtraFieldNew entity = new LpExtraFieldNew(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // evalId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // vehicleTypesCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // insuranceType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gearboxModel
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // insuranceCondit
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // driverName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // driverSex
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // driverIdentificaType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // driverIdentificaNum
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // driverModelType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // evlaLossPlace
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // accidentTimeFormate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // repairTimeFormate
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // evalSourceType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // evalSource
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // evalRecoveryType
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // surveyType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // carOwner
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // mobile
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // carKindCode
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // subrogationFlag
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // accidentDutyCode
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // manageTypeCode
        );
        // The new instance carries the row's id, so callers can update or delete it by key later.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LpExtraFieldNew entity, int offset) {
        // Fills an existing instance instead of creating one, and sets every field, null ones
        // included, so no value from the entity's earlier state survives the read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEvalId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setVehicleTypesCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInsuranceType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGearboxModel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInsuranceCondit(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDriverName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDriverSex(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDriverIdentificaType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDriverIdentificaNum(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDriverModelType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEvlaLossPlace(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAccidentTimeFormate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRepairTimeFormate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEvalSourceType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEvalSource(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setEvalRecoveryType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSurveyType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCarOwner(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMobile(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCarKindCode(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSubrogationFlag(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setAccidentDutyCode(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // The offsets run from offset + 0 to offset + 23, the same range the constructor-based
        // readEntity uses.
        entity.setManageTypeCode(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LpExtraFieldNew entity, long rowId) {
        // For a table whose key is an INTEGER PRIMARY KEY, the SQLite rowid returned by the insert
        // equals the _id value, so storing it here lets a later update or delete find this row by
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LpExtraFieldNew entity) {
        // A null entity and an entity never inserted both come back as null, so callers cannot
        // tell the two apart from this result alone.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(LpExtraFieldNew entity) {
        // Unlike getKey this calls getId directly, so it needs a non-null entity; it is true once
        // an id has been set by hand or written back after insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be changed after they
        // are created, which lets it write the generated key back through updateKeyAfterInsert.
        return true;
    }
    
}
