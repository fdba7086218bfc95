/*
 * Stores ReceverBindCodeBean objects as rows of the SQLite table RECEVER_BIND_CODE_BEAN through
 * greenDAO's AbstractDao, keyed by the Long dbcaseId held in the _id column. Properties gives each
 * of the 42 columns a 0-based ordinal. That ordinal is the column's position in createTable and
 * its cursor offset in readEntity, and the ordinal plus one is its bind index in both bindValues
 * overloads, so these places must change together. On writes the DAO fills a prepared statement
 * through bindValues, and after an insert updateKeyAfterInsert copies the new rowid into the
 * entity. On reads, readKey and readEntity turn cursor columns back into a key or an entity, and
 * attachEntity hands the DAO's session to the entity. Every column except _id is TEXT, and null
 * fields map to SQL NULL in both directions.
 */
package com.syririx.lossassessment.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syririx.lossassessment.model.bean.creatcase.ReceverBindCodeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECEVER_BIND_CODE_BEAN".
 */
public class ReceverBindCodeBeanDao extends AbstractDao<ReceverBindCodeBean, Long> {

    /**
     * The same name is also written out literally inside the SQL strings of createTable and
     * dropTable, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "RECEVER_BIND_CODE_BEAN";

    /**
     * Properties of entity ReceverBindCodeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are the ordinal, the Java type, the entity field name, the
         * primary-key flag and the column name. Ordinal 0 is userNameTab, not the key. The ordinal
         * order must equal the column order in createTable, the argument order in readEntity and
         * the bind index minus one in bindValues.
         */
        public final static Property UserNameTab = new Property(0, String.class, "userNameTab", false, "USER_NAME_TAB");
        /**
         * This is the only property with the primary-key flag set. It maps to column "_id" at
         * ordinal 1, which is why readKey and readEntity read the key at offset + 1 rather than at
         * offset.
         */
        public final static Property DbcaseId = new Property(1, Long.class, "dbcaseId", true, "_id");
        public final static Property CaseId = new Property(2, String.class, "caseId", false, "CASE_ID");
        public final static Property LicenseNo = new Property(3, String.class, "licenseNo", false, "LICENSE_NO");
        public final static Property RegistNo = new Property(4, String.class, "registNo", false, "REGIST_NO");
        public final static Property Vin = new Property(5, String.class, "vin", false, "VIN");
        public final static Property VehkindName = new Property(6, String.class, "vehkindName", false, "VEHKIND_NAME");
        public final static Property RepairName = new Property(7, String.class, "repairName", false, "REPAIR_NAME");
        public final static Property ContactPerson = new Property(8, String.class, "contactPerson", false, "CONTACT_PERSON");
        public final static Property ContactPhone = new Property(9, String.class, "contactPhone", false, "CONTACT_PHONE");
        public final static Property CarType = new Property(10, String.class, "carType", false, "CAR_TYPE");
        public final static Property CheckPersonName = new Property(11, String.class, "checkPersonName", false, "CHECK_PERSON_NAME");
        public final static Property CheckPersonPhone = new Property(12, String.class, "checkPersonPhone", false, "CHECK_PERSON_PHONE");
        public final static Property SurveyAddress = new Property(13, String.class, "surveyAddress", false, "SURVEY_ADDRESS");
        public final static Property RegistPersonName = new Property(14, String.class, "registPersonName", false, "REGIST_PERSON_NAME");
        public final static Property RegistPhone = new Property(15, String.class, "registPhone", false, "REGIST_PHONE");
        public final static Property RegistDate = new Property(16, String.class, "registDate", false, "REGIST_DATE");
        public final static Property IsNuclear = new Property(17, String.class, "isNuclear", false, "IS_NUCLEAR");
        public final static Property DamageDate = new Property(18, String.class, "damageDate", false, "DAMAGE_DATE");
        public final static Property DamageConstructorName = new Property(19, String.class, "damageConstructorName", false, "DAMAGE_CONSTRUCTOR_NAME");
        public final static Property ProvinceCode = new Property(20, String.class, "provinceCode", false, "PROVINCE_CODE");
        public final static Property ProvinceName = new Property(21, String.class, "provinceName", false, "PROVINCE_NAME");
        public final static Property CityCode = new Property(22, String.class, "cityCode", false, "CITY_CODE");
        public final static Property CityName = new Property(23, String.class, "cityName", false, "CITY_NAME");
        public final static Property AreaCode = new Property(24, String.class, "areaCode", false, "AREA_CODE");
        public final static Property AreaName = new Property(25, String.class, "areaName", false, "AREA_NAME");
        /**
         * Like every non-key column, these two values are kept as Strings in both directions, so
         * the DAO does no numeric parsing or formatting of them.
         */
        public final static Property RepairLon = new Property(26, String.class, "repairLon", false, "REPAIR_LON");
        public final static Property RepairLat = new Property(27, String.class, "repairLat", false, "REPAIR_LAT");
        public final static Property IsSmall = new Property(28, String.class, "isSmall", false, "IS_SMALL");
        public final static Property IsProvinces = new Property(29, String.class, "isProvinces", false, "IS_PROVINCES");
        public final static Property Brand = new Property(30, String.class, "brand", false, "BRAND");
        public final static Property BrandCode = new Property(31, String.class, "brandCode", false, "BRAND_CODE");
        public final static Property VehicleId = new Property(32, String.class, "vehicleId", false, "VEHICLE_ID");
        public final static Property YearStyle = new Property(33, String.class, "yearStyle", false, "YEAR_STYLE");
        public final static Property RepairId = new Property(34, String.class, "repairId", false, "REPAIR_ID");
        public final static Property ReserveDispatchTime = new Property(35, String.class, "reserveDispatchTime", false, "RESERVE_DISPATCH_TIME");
        public final static Property IsDamage = new Property(36, String.class, "isDamage", false, "IS_DAMAGE");
        public final static Property DamagePerson = new Property(37, String.class, "damagePerson", false, "DAMAGE_PERSON");
        public final static Property UserCode = new Property(38, String.class, "userCode", false, "USER_CODE");
        public final static Property RepairAddress = new Property(39, String.class, "repairAddress", false, "REPAIR_ADDRESS");
        public final static Property DamageCode = new Property(40, String.class, "damageCode", false, "DAMAGE_CODE");
        public final static Property DamagePhone = new Property(41, String.class, "damagePhone", false, "DAMAGE_PHONE");
    }

    /**
     * Only the two-argument constructor sets this field. With the one-argument constructor it
     * stays null, and attachEntity then passes null to each entity.
     */
    private DaoSession daoSession;


    /**
     * This constructor leaves daoSession null, so entities attached through a DAO built this way
     * receive a null session.
     */
    public ReceverBindCodeBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is passed to the superclass and also kept in this DAO's own field, because
     * attachEntity reads this field rather than asking the superclass for it.
     */
    public ReceverBindCodeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so
        // calling it on a database that already has the table does nothing. When it is false, a
        // second call fails with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which SQLite treats as an alias for the rowid. An
        // insert that leaves _id as NULL therefore gets the next rowid automatically, and
        // updateKeyAfterInsert copies that number back. The column comments give each column's
        // Property ordinal; the key sits second, at ordinal 1.
        db.execSQL("CREATE TABLE " + constraint + "\"RECEVER_BIND_CODE_BEAN\" (" +
                "\"USER_NAME_TAB\" TEXT," + // 0: userNameTab
                "\"_id\" INTEGER PRIMARY KEY ," + // 1: dbcaseId
                "\"CASE_ID\" TEXT," + // 2: caseId
                "\"LICENSE_NO\" TEXT," + // 3: licenseNo
                "\"REGIST_NO\" TEXT," + // 4: registNo
                "\"VIN\" TEXT," + // 5: vin
                "\"VEHKIND_NAME\" TEXT," + // 6: vehkindName
                "\"REPAIR_NAME\" TEXT," + // 7: repairName
                "\"CONTACT_PERSON\" TEXT," + // 8: contactPerson
                "\"CONTACT_PHONE\" TEXT," + // 9: contactPhone
                "\"CAR_TYPE\" TEXT," + // 10: carType
                "\"CHECK_PERSON_NAME\" TEXT," + // 11: checkPersonName
                "\"CHECK_PERSON_PHONE\" TEXT," + // 12: checkPersonPhone
                "\"SURVEY_ADDRESS\" TEXT," + // 13: surveyAddress
                "\"REGIST_PERSON_NAME\" TEXT," + // 14: registPersonName
                "\"REGIST_PHONE\" TEXT," + // 15: registPhone
                "\"REGIST_DATE\" TEXT," + // 16: registDate
                "\"IS_NUCLEAR\" TEXT," + // 17: isNuclear
                "\"DAMAGE_DATE\" TEXT," + // 18: damageDate
                "\"DAMAGE_CONSTRUCTOR_NAME\" TEXT," + // 19: damageConstructorName
                "\"PROVINCE_CODE\" TEXT," + // 20: provinceCode
                "\"PROVINCE_NAME\" TEXT," + // 21: provinceName
                "\"CITY_CODE\" TEXT," + // 22: cityCode
                "\"CITY_NAME\" TEXT," + // 23: cityName
                "\"AREA_CODE\" TEXT," + // 24: areaCode
                "\"AREA_NAME\" TEXT," + // 25: areaName
                "\"REPAIR_LON\" TEXT," + // 26: repairLon
                "\"REPAIR_LAT\" TEXT," + // 27: repairLat
                "\"IS_SMALL\" TEXT," + // 28: isSmall
                "\"IS_PROVINCES\" TEXT," + // 29: isProvinces
                "\"BRAND\" TEXT," + // 30: brand
                "\"BRAND_CODE\" TEXT," + // 31: brandCode
                "\"VEHICLE_ID\" TEXT," + // 32: vehicleId
                "\"YEAR_STYLE\" TEXT," + // 33: yearStyle
                "\"REPAIR_ID\" TEXT," + // 34: repairId
                "\"RESERVE_DISPATCH_TIME\" TEXT," + // 35: reserveDispatchTime
                "\"IS_DAMAGE\" TEXT," + // 36: isDamage
                "\"DAMAGE_PERSON\" TEXT," + // 37: damagePerson
                "\"USER_CODE\" TEXT," + // 38: userCode
                "\"REPAIR_ADDRESS\" TEXT," + // 39: repairAddress
                "\"DAMAGE_CODE\" TEXT," + // 40: damageCode
                "\"DAMAGE_PHONE\" TEXT);"); // 41: damagePhone
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error; with false the call fails on a
        // database without the table. In both cases all stored rows of this table are discarded.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECEVER_BIND_CODE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * This overload fills greenDAO's DatabaseStatement abstraction. SQL parameters are 1-based, so
     * the property with ordinal n is bound at index n + 1. For example, userNameTab at ordinal 0
     * binds at index 1, and damagePhone at ordinal 41 binds at index 42.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ReceverBindCodeBean entity) {
        // Clearing first resets every parameter to NULL. The statement object is reused for many
        // entities, so without this a null field would not be rebound and would silently keep the
        // previous entity's value instead of being written as NULL.
        stmt.clearBindings();
 
        // A null value is skipped rather than bound, so the column receives the NULL left by
        // clearBindings. The same rule holds for every field below.
        String userNameTab = entity.getUserNameTab();
        if (userNameTab != null) {
            stmt.bindString(1, userNameTab);
        }
 
        // When dbcaseId is null, _id stays NULL and SQLite assigns a new rowid on insert. When it
        // is set, the row is written with that exact _id, and a plain INSERT conflicts if a row
        // with that _id already exists.
        Long dbcaseId = entity.getDbcaseId();
        if (dbcaseId != null) {
            stmt.bindLong(2, dbcaseId);
        }
 
        String caseId = entity.getCaseId();
        if (caseId != null) {
            stmt.bindString(3, caseId);
        }
 
        String licenseNo = entity.getLicenseNo();
        if (licenseNo != null) {
            stmt.bindString(4, licenseNo);
        }
 
        String registNo = entity.getRegistNo();
        if (registNo != null) {
            stmt.bindString(5, registNo);
        }
 
        // vin has ordinal 5 in Properties and is read back at cursor offset + 5, so it binds at
        // index 6 here.
        String vin = entity.getVin();
        if (vin != null) {
            stmt.bindString(6, vin);
        }
 
        String vehkindName = entity.getVehkindName();
        if (vehkindName != null) {
            stmt.bindString(7, vehkindName);
        }
 
        String repairName = entity.getRepairName();
        if (repairName != null) {
            stmt.bindString(8, repairName);
        }
 
        String contactPerson = entity.getContactPerson();
        if (contactPerson != null) {
            stmt.bindString(9, contactPerson);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(10, contactPhone);
        }
 
        String carType = entity.getCarType();
        if (carType != null) {
            stmt.bindString(11, carType);
        }
 
        String checkPersonName = entity.getCheckPersonName();
        if (checkPersonName != null) {
            stmt.bindString(12, checkPersonName);
        }
 
        String checkPersonPhone = entity.getCheckPersonPhone();
        if (checkPersonPhone != null) {
            stmt.bindString(13, checkPersonPhone);
        }
 
        String surveyAddress = entity.getSurveyAddress();
        if (surveyAddress != null) {
            stmt.bindString(14, surveyAddress);
        }
 
        String registPersonName = entity.getRegistPersonName();
        if (registPersonName != null) {
            stmt.bindString(15, registPersonName);
        }
 
        String registPhone = entity.getRegistPhone();
        if (registPhone != null) {
            stmt.bindString(16, registPhone);
        }
 
        String registDate = entity.getRegistDate();
        if (registDate != null) {
            stmt.bindString(17, registDate);
        }
 
        String isNuclear = entity.getIsNuclear();
        if (isNuclear != null) {
            stmt.bindString(18, isNuclear);
        }
 
        String damageDate = entity.getDamageDate();
        if (damageDate != null) {
            stmt.bindString(19, damageDate);
        }
 
        // damageConstructorName has ordinal 19 and binds at index 20. The index follows the
        // ordinal, not the order of the getters on the entity.
        String damageConstructorName = entity.getDamageConstructorName();
        if (damageConstructorName != null) {
            stmt.bindString(20, damageConstructorName);
        }
 
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(21, provinceCode);
        }
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(22, provinceName);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(23, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(24, cityName);
        }
 
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(25, areaCode);
        }
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(26, areaName);
        }
 
        String repairLon = entity.getRepairLon();
        if (repairLon != null) {
            stmt.bindString(27, repairLon);
        }
 
        String repairLat = entity.getRepairLat();
        if (repairLat != null) {
            stmt.bindString(28, repairLat);
        }
 
        String isSmall = entity.getIsSmall();
        if (isSmall != null) {
            stmt.bindString(29, isSmall);
        }
 
        String isProvinces = entity.getIsProvinces();
        if (isProvinces != null) {
            stmt.bindString(30, isProvinces);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(31, brand);
        }
 
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(32, brandCode);
        }
 
        String vehicleId = entity.getVehicleId();
        if (vehicleId != null) {
            stmt.bindString(33, vehicleId);
        }
 
        String yearStyle = entity.getYearStyle();
        if (yearStyle != null) {
            stmt.bindString(34, yearStyle);
        }
 
        String repairId = entity.getRepairId();
        if (repairId != null) {
            stmt.bindString(35, repairId);
        }
 
        String reserveDispatchTime = entity.getReserveDispatchTime();
        if (reserveDispatchTime != null) {
            stmt.bindString(36, reserveDispatchTime);
        }
 
        String isDamage = entity.getIsDamage();
        if (isDamage != null) {
            stmt.bindString(37, isDamage);
        }
 
        String damagePerson = entity.getDamagePerson();
        if (damagePerson != null) {
            stmt.bindString(38, damagePerson);
        }

        // userCode has ordinal 38 and binds at index 39, matching offset + 38 in both readEntity
        // methods.
        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(39, userCode);
        }
 
        String repairAddress = entity.getRepairAddress();
        if (repairAddress != null) {
            stmt.bindString(40, repairAddress);
        }

        String damageCode = entity.getDamageCode();
        if (damageCode != null) {
            stmt.bindString(41, damageCode);
        }

        // This is the highest bind index, 42, one for each of the 42 columns. A new column would
        // take index 43 here and in the SQLiteStatement overload, ordinal 42 in Properties, and
        // offset + 42 when reading.
        String damagePhone = entity.getDamagePhone();
        if (damagePhone != null) {
            stmt.bindString(42, damagePhone);
        }
    }

    /**
     * This overload does the same binding on Android's own SQLiteStatement. Both overloads must
     * list the same fields at the same indexes; otherwise rows written through one path would
     * differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReceverBindCodeBean entity) {
        // The reset to NULL is needed here for the same reason as in the DatabaseStatement
        // overload: reused statements keep old bindings for any index that is not bound again.
        stmt.clearBindings();
 
        String userNameTab = entity.getUserNameTab();
        if (userNameTab != null) {
            stmt.bindString(1, userNameTab);
        }
 
        // Binding a non-null key at index 2 writes that exact _id; a null key leaves it NULL so
        // SQLite picks the rowid.
        Long dbcaseId = entity.getDbcaseId();
        if (dbcaseId != null) {
            stmt.bindLong(2, dbcaseId);
        }
 
        String caseId = entity.getCaseId();
        if (caseId != null) {
            stmt.bindString(3, caseId);
        }
 
        String licenseNo = entity.getLicenseNo();
        if (licenseNo != null) {
            stmt.bindString(4, licenseNo);
        }
 
        String registNo = entity.getRegistNo();
        if (registNo != null) {
            stmt.bindString(5, registNo);
        }
 
        String vin = entity.getVin();
        if (vin != null) {
            stmt.bindString(6, vin);
        }
 
        String vehkindName = entity.getVehkindName();
        if (vehkindName != null) {
            stmt.bindString(7, vehkindName);
        }
 
        String repairName = entity.getRepairName();
        if (repairName != null) {
            stmt.bindString(8, repairName);
        }
 
        String contactPerson = entity.getContactPerson();
        if (contactPerson != null) {
            stmt.bindString(9, contactPerson);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(10, contactPhone);
        }
 
        String carType = entity.getCarType();
        if (carType != null) {
            stmt.bindString(11, carType);
        }
 
        String checkPersonName = entity.getCheckPersonName();
        if (checkPersonName != null) {
            stmt.bindString(12, checkPersonName);
        }
 
        String checkPersonPhone = entity.getCheckPersonPhone();
        if (checkPersonPhone != null) {
            stmt.bindString(13, checkPersonPhone);
        }
 
        String surveyAddress = entity.getSurveyAddress();
        if (surveyAddress != null) {
            stmt.bindString(14, surveyAddress);
        }
 
        String registPersonName = entity.getRegistPersonName();
        if (registPersonName != null) {
            stmt.bindString(15, registPersonName);
        }
 
        String registPhone = entity.getRegistPhone();
        if (registPhone != null) {
            stmt.bindString(16, registPhone);
        }
 
        String registDate = entity.getRegistDate();
        if (registDate != null) {
            stmt.bindString(17, registDate);
        }
 
        // isNuclear is bound as a plain String at index 18. The DAO applies no conversion to it in
        // either direction.
        String isNuclear = entity.getIsNuclear();
        if (isNuclear != null) {
            stmt.bindString(18, isNuclear);
        }
 
        String damageDate = entity.getDamageDate();
        if (damageDate != null) {
            stmt.bindString(19, damageDate);
        }
 
        String damageConstructorName = entity.getDamageConstructorName();
        if (damageConstructorName != null) {
            stmt.bindString(20, damageConstructorName);
        }
 
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(21, provinceCode);
        }
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(22, provinceName);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(23, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(24, cityName);
        }
 
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(25, areaCode);
        }
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(26, areaName);
        }
 
        String repairLon = entity.getRepairLon();
        if (repairLon != null) {
            stmt.bindString(27, repairLon);
        }
 
        String repairLat = entity.getRepairLat();
        if (repairLat != null) {
            stmt.bindString(28, repairLat);
        }
 
        String isSmall = entity.getIsSmall();
        if (isSmall != null) {
            stmt.bindString(29, isSmall);
        }
 
        String isProvinces = entity.getIsProvinces();
        if (isProvinces != null) {
            stmt.bindString(30, isProvinces);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(31, brand);
        }
 
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(32, brandCode);
        }
 
        String vehicleId = entity.getVehicleId();
        if (vehicleId != null) {
            stmt.bindString(33, vehicleId);
        }
 
        String yearStyle = entity.getYearStyle();
        if (yearStyle != null) {
            stmt.bindString(34, yearStyle);
        }
 
        String repairId = entity.getRepairId();
        if (repairId != null) {
            stmt.bindString(35, repairId);
        }
 
        String reserveDispatchTime = entity.getReserveDispatchTime();
        if (reserveDispatchTime != null) {
            stmt.bindString(36, reserveDispatchTime);
        }
 
        String isDamage = entity.getIsDamage();
        if (isDamage != null) {
            stmt.bindString(37, isDamage);
        }
 
        String damagePerson = entity.getDamagePerson();
        if (damagePerson != null) {
            stmt.bindString(38, damagePerson);
        }

        // userCode binds at index 39, exactly as in the DatabaseStatement overload above.
        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(39, userCode);
        }

        String repairAddress = entity.getRepairAddress();
        if (repairAddress != null) {
            stmt.bindString(40, repairAddress);
        }

        String damageCode = entity.getDamageCode();
        if (damageCode != null) {
            stmt.bindString(41, damageCode);
        }

        // damagePhone binds at index 42, the last parameter, mirroring the other overload.
        String damagePhone = entity.getDamagePhone();
        if (damagePhone != null) {
            stmt.bindString(42, damagePhone);
        }
    }

    /**
     * The superclass step runs first. After it, the entity receives the session stored in this
     * DAO, which is null if the one-argument constructor was used.
     */
    @Override
    protected final void attachEntity(ReceverBindCodeBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * offset is the cursor index of this entity's first column. The key is read at offset + 1
     * because _id has ordinal 1. For example, with offset 0 the key comes from cursor column 1,
     * and with offset 10 it comes from column 11. A NULL _id returns null instead of a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }    

    /**
     * This builds a new entity from one cursor row, reading the columns at offset + 0 through
     * offset + 41 in ordinal order. The constructor arguments must follow the entity constructor's
     * parameter order exactly. Since all but the key are Strings, a swapped pair would still
     * compile but would put values into the wrong fields.
     */
    @Override
    public ReceverBindCodeBean readEntity(Cursor cursor, int offset) {
        // Each column that is NULL in SQL becomes a null argument. Only column 1 is read with
        // getLong; all others use getString.
        ReceverBindCodeBean entity = new ReceverBindCodeBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userNameTab
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // dbcaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // caseId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // licenseNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // registNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // vin
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // vehkindName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // repairName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // contactPerson
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // contactPhone
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // carType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // checkPersonName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // checkPersonPhone
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // surveyAddress
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // registPersonName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // registPhone
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // registDate
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // isNuclear
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // damageDate
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // damageConstructorName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // provinceCode
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // provinceName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // cityCode
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // cityName
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // areaCode
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // areaName
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // repairLon
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // repairLat
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // isSmall
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // isProvinces
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // brand
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // brandCode
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // vehicleId
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // yearStyle
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // repairId
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // reserveDispatchTime
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // isDamage
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // damagePerson
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // userCode
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // repairAddress
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // damageCode
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41) // damagePhone
        );
        // The entity is returned without a session. Any attachment to the DAO happens outside this
        // method.
        return entity;
    }
     
    /**
     * This refreshes an existing instance in place instead of creating one. Every field is
     * overwritten, including the key, and a NULL column sets the field to null, so no stale value
     * from the old state survives.
     */
    @Override
    public void readEntity(Cursor cursor, ReceverBindCodeBean entity, int offset) {
        // The offsets here must match those used in the constructor-based readEntity above, so
        // that a refreshed entity and a newly built one end up identical.
        entity.setUserNameTab(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // The key is overwritten from column offset + 1 like any other field, so after this call
        // the entity's dbcaseId matches the row it was read from.
        entity.setDbcaseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCaseId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLicenseNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRegistNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVin(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVehkindName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRepairName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContactPerson(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setContactPhone(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCarType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCheckPersonName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCheckPersonPhone(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSurveyAddress(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRegistPersonName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRegistPhone(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRegistDate(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIsNuclear(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDamageDate(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDamageConstructorName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // provinceCode is ordinal 20, so it is read at offset + 20 and was bound at index 21.
        entity.setProvinceCode(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setProvinceName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCityCode(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCityName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAreaCode(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setAreaName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setRepairLon(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setRepairLat(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setIsSmall(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setIsProvinces(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setBrand(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setBrandCode(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setVehicleId(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setYearStyle(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setRepairId(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setReserveDispatchTime(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setIsDamage(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setDamagePerson(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setUserCode(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setRepairAddress(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setDamageCode(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        // damagePhone at offset + 41 is the last of the 42 columns read. The cursor must therefore
        // contain at least offset + 42 columns.
        entity.setDamagePhone(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
     }
    
    /**
     * rowId is the id SQLite returned for the inserted row. Because _id aliases the rowid, writing
     * it into dbcaseId lets later update, delete and refresh calls find this row. For example, if
     * an entity with a null dbcaseId is inserted and SQLite returns 7, the entity's dbcaseId
     * becomes 7 and 7 is returned as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ReceverBindCodeBean entity, long rowId) {
        entity.setDbcaseId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public Long getKey(ReceverBindCodeBean entity) {
        if(entity != null) {
            return entity.getDbcaseId();
        } else {
            return null;
        }
    }

    /**
     * This expects a non-null entity, unlike getKey. It returns false for an entity that has not
     * been inserted or whose dbcaseId was cleared, and true as soon as updateKeyAfterInsert or
     * readEntity has set it.
     */
    @Override
    public boolean hasKey(ReceverBindCodeBean entity) {
        return entity.getDbcaseId() != null;
    }

    /**
     * Returning true marks entities of this type as updatable, so existing rows can be changed by
     * key rather than only inserted or deleted.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
