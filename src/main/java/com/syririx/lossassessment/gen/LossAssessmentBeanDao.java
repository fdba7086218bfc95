/*
 * Maps LossAssessmentBean objects to rows of the LOSS_ASSESSMENT_BEAN SQLite table through
 * greenDAO's AbstractDao. Rows are keyed by a nullable Long id stored in the _id column. The
 * Properties descriptors, the CREATE TABLE column list, the bind indexes used to write a row and
 * the cursor offsets used to load one all describe the same 58 columns in one fixed order: the
 * column with ordinal n is read from cursor offset + n and bound to statement parameter n + 1.
 * createTable and dropTable manage the schema statically. The base class calls bindValues to
 * write, readEntity and readKey to load, and updateKeyAfterInsert to copy a new row id back into
 * the entity; attachEntity hands each attached entity this DAO's session.
 */
package com.syririx.lossassessment.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOSS_ASSESSMENT_BEAN".
 */
public class LossAssessmentBeanDao extends AbstractDao<LossAssessmentBean, Long> {

    /**
     * The table name is held here and also written out literally in the SQL of createTable and
     * dropTable, so renaming the table means changing all three places together.
     */
    public static final String TABLENAME = "LOSS_ASSESSMENT_BEAN";

    /**
     * Properties of entity LossAssessmentBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key descriptor: ordinal 0, type Long, flagged as the key by the true argument,
         * and mapped to the column _id rather than an upper-case name. The boxed Long lets an
         * entity that has not been inserted carry null until the insert assigns a row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");//id
        /**
         * Every property after the key is a String mapped to a TEXT column. The first constructor
         * argument is the ordinal, which must equal the column's position in createTable and its
         * cursor offset in readEntity; for example, UserName at ordinal 1 is read from offset + 1
         * and bound to parameter 2.
         */
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");//用户账号
        /**
         * Islocal and IsNeedSave are Strings rather than booleans, so the column holds whatever
         * text the entity sets, and nothing in this DAO interprets or checks that text.
         */
        public final static Property Islocal = new Property(2, String.class, "islocal", false, "ISLOCAL");
        public final static Property IsNeedSave = new Property(3, String.class, "isNeedSave", false, "IS_NEED_SAVE");
        /**
         * A worked case of the shared numbering: RegistNo has ordinal 4 and is the fifth column in
         * createTable. It is bound at parameter 5 in both bindValues methods and read back from
         * offset + 4 in both readEntity methods.
         */
        public final static Property RegistNo = new Property(4, String.class, "registNo", false, "REGIST_NO");//报案号
        public final static Property LicenseNo = new Property(5, String.class, "licenseNo", false, "LICENSE_NO");//车牌号
        public final static Property Vin = new Property(6, String.class, "vin", false, "VIN");//车辆识别码
        public final static Property BrandName = new Property(7, String.class, "brandName", false, "BRAND_NAME");//品牌名
        public final static Property SeriesNo = new Property(8, String.class, "seriesNo", false, "SERIES_NO");//车系号
        public final static Property BrandCode = new Property(9, String.class, "brandCode", false, "BRAND_CODE");//品牌编码
        /**
         * TrainName (ordinal 10) and TypeName (ordinal 11) follow the same naming rule as every
         * non-key property: the column name is the field name in upper case with underscores
         * between its words.
         */
        public final static Property TrainName = new Property(10, String.class, "trainName", false, "TRAIN_NAME");
        public final static Property TypeName = new Property(11, String.class, "typeName", false, "TYPE_NAME");
        public final static Property RepairFactoryName = new Property(12, String.class, "repairFactoryName", false, "REPAIR_FACTORY_NAME");//维修厂名称
        public final static Property RepairFactoryCode = new Property(13, String.class, "repairFactoryCode", false, "REPAIR_FACTORY_CODE");//维修厂编码
        public final static Property FactoryCode = new Property(14, String.class, "factoryCode", false, "FACTORY_CODE");
        public final static Property ChirdrenRepairFactoryName = new Property(15, String.class, "chirdrenRepairFactoryName", false, "CHIRDREN_REPAIR_FACTORY_NAME");//子维修厂名称
        public final static Property ChirdrenRepairFactoryCode = new Property(16, String.class, "chirdrenRepairFactoryCode", false, "CHIRDREN_REPAIR_FACTORY_CODE");//子维修厂编码
        public final static Property RepairFactoryPhone = new Property(17, String.class, "repairFactoryPhone", false, "REPAIR_FACTORY_PHONE");//维修厂电话
        public final static Property Shenfenid1 = new Property(18, String.class, "shenfenid1", false, "SHENFENID1");//身份证1
        public final static Property Shenfenid2 = new Property(19, String.class, "shenfenid2", false, "SHENFENID2");//身份证2
        public final static Property Zhizhaoid = new Property(20, String.class, "zhizhaoid", false, "ZHIZHAOID");//营业执照id
        public final static Property EnquiryCarStyle = new Property(21, String.class, "enquiryCarStyle", false, "ENQUIRY_CAR_STYLE");
        public final static Property SeriesCode = new Property(22, String.class, "seriesCode", false, "SERIES_CODE");
        public final static Property CarKind = new Property(23, String.class, "carKind", false, "CAR_KIND");
        public final static Property SupCode = new Property(24, String.class, "supCode", false, "SUP_CODE");
        public final static Property Remark = new Property(25, String.class, "remark", false, "REMARK");
        public final static Property ModelType = new Property(26, String.class, "modelType", false, "MODEL_TYPE");
        /**
         * DamageDate, NuclearDamageDate and the other date-like fields are stored as TEXT.
         * Ordering on them in a query therefore sorts by string, which only follows time order
         * when every stored value uses the same fixed-width format.
         */
        public final static Property DamageDate = new Property(27, String.class, "damageDate", false, "DAMAGE_DATE");
        public final static Property BrandNo = new Property(28, String.class, "brandNo", false, "BRAND_NO");
        public final static Property SelectFlag = new Property(29, String.class, "selectFlag", false, "SELECT_FLAG");
        public final static Property NuclearDamageDate = new Property(30, String.class, "nuclearDamageDate", false, "NUCLEAR_DAMAGE_DATE");
        public final static Property ShardCode = new Property(31, String.class, "shardCode", false, "SHARD_CODE");
        public final static Property ShardName = new Property(32, String.class, "shardName", false, "SHARD_NAME");
        public final static Property SubmitTime = new Property(33, String.class, "submitTime", false, "SUBMIT_TIME");//上报时间
        public final static Property SheetId = new Property(34, String.class, "sheetId", false, "SHEET_ID");
        /**
         * DamagePartsNum is also a String, so SQLite compares its values as text. For example,
         * "10" sorts before "9" in an ORDER BY on this column.
         */
        public final static Property DamagePartsNum = new Property(35, String.class, "damagePartsNum", false, "DAMAGE_PARTS_NUM");
        public final static Property DamagePerson = new Property(36, String.class, "damagePerson", false, "DAMAGE_PERSON");
        /**
         * Status, like SelectFlag and RefusedFlag, is typed String, so the table accepts any text
         * for it and enforces no set of allowed values.
         */
        public final static Property Status = new Property(37, String.class, "status", false, "STATUS");//状态
        /**
         * DamagePartsInfo is a single TEXT column, so any structure the entity keeps in it is
         * stored as one string.
         */
        public final static Property DamagePartsInfo = new Property(38, String.class, "damagePartsInfo", false, "DAMAGE_PARTS_INFO");//配件信息
        public final static Property PlateAndEngine = new Property(39, String.class, "plateAndEngine", false, "PLATE_AND_ENGINE");
        public final static Property DamagePeopleId = new Property(40, String.class, "damagePeopleId", false, "DAMAGE_PEOPLE_ID");
        public final static Property NeedInvoice = new Property(41, String.class, "needInvoice", false, "NEED_INVOICE");
        public final static Property CarRegistDate = new Property(42, String.class, "carRegistDate", false, "CAR_REGIST_DATE");//初登日期
        public final static Property ContactPerson = new Property(43, String.class, "contactPerson", false, "CONTACT_PERSON");
        public final static Property ContactPhone = new Property(44, String.class, "contactPhone", false, "CONTACT_PHONE");
        public final static Property ShippingAddress = new Property(45, String.class, "shippingAddress", false, "SHIPPING_ADDRESS");
        /**
         * DirectPay and NeedInvoice are text as well, so a query that filters on them must compare
         * against the exact strings the entity stores.
         */
        public final static Property DirectPay = new Property(46, String.class, "directPay", false, "DIRECT_PAY");
        public final static Property RepairId = new Property(47, String.class, "repairId", false, "REPAIR_ID");
        public final static Property RepairType = new Property(48, String.class, "repairType", false, "REPAIR_TYPE");
        public final static Property DamCarType = new Property(49, String.class, "damCarType", false, "DAM_CAR_TYPE");
        public final static Property AccidentLiability = new Property(50, String.class, "accidentLiability", false, "ACCIDENT_LIABILITY");
        public final static Property ProvinceCode = new Property(51, String.class, "provinceCode", false, "PROVINCE_CODE");
        public final static Property ProvinceName = new Property(52, String.class, "provinceName", false, "PROVINCE_NAME");
        public final static Property CityCode = new Property(53, String.class, "cityCode", false, "CITY_CODE");
        public final static Property CityName = new Property(54, String.class, "cityName", false, "CITY_NAME");
        public final static Property DistrictCode = new Property(55, String.class, "districtCode", false, "DISTRICT_CODE");
        public final static Property DistrictName = new Property(56, String.class, "districtName", false, "DISTRICT_NAME");
        /**
         * RefusedFlag is the last property, at ordinal 57, which makes 58 properties in all. A new
         * field would take ordinal 58, a new final column in createTable, parameter 59 in both
         * bindValues methods and offset + 58 in both readEntity methods.
         */
        public final static Property RefusedFlag = new Property(57, String.class, "refusedFlag", false, "REFUSED_FLAG");//拒绝标志
    };

    /**
     * Holds the session passed to the two-argument constructor and hands it to each attached
     * entity. With the one-argument constructor it stays null, and attachEntity then passes null
     * to the entity.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO from a configuration alone, so the daoSession field keeps its null default.
     */
    public LossAssessmentBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO for a session. The session goes both to the base class and to the local field
     * that attachEntity reads.
     */
    public LossAssessmentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists chooses the guard text. With true, the statement does nothing when the table
        // already exists; with false, SQLite reports an error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting with a NULL id lets SQLite pick a
        // row id larger than any this table has used before. The other 57 columns are TEXT with no
        // NOT NULL or default, so each one may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LOSS_ASSESSMENT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"ISLOCAL\" TEXT," + // 2: islocal
                "\"IS_NEED_SAVE\" TEXT," + // 3: isNeedSave
                "\"REGIST_NO\" TEXT," + // 4: registNo
                "\"LICENSE_NO\" TEXT," + // 5: licenseNo
                "\"VIN\" TEXT," + // 6: vin
                "\"BRAND_NAME\" TEXT," + // 7: brandName
                "\"SERIES_NO\" TEXT," + // 8: seriesNo
                "\"BRAND_CODE\" TEXT," + // 9: brandCode
                "\"TRAIN_NAME\" TEXT," + // 10: trainName
                "\"TYPE_NAME\" TEXT," + // 11: typeName
                "\"REPAIR_FACTORY_NAME\" TEXT," + // 12: repairFactoryName
                "\"REPAIR_FACTORY_CODE\" TEXT," + // 13: repairFactoryCode
                "\"FACTORY_CODE\" TEXT," + // 14: factoryCode
                "\"CHIRDREN_REPAIR_FACTORY_NAME\" TEXT," + // 15: chirdrenRepairFactoryName
                "\"CHIRDREN_REPAIR_FACTORY_CODE\" TEXT," + // 16: chirdrenRepairFactoryCode
                "\"REPAIR_FACTORY_PHONE\" TEXT," + // 17: repairFactoryPhone
                "\"SHENFENID1\" TEXT," + // 18: shenfenid1
                "\"SHENFENID2\" TEXT," + // 19: shenfenid2
                "\"ZHIZHAOID\" TEXT," + // 20: zhizhaoid
                "\"ENQUIRY_CAR_STYLE\" TEXT," + // 21: enquiryCarStyle
                "\"SERIES_CODE\" TEXT," + // 22: seriesCode
                "\"CAR_KIND\" TEXT," + // 23: carKind
                "\"SUP_CODE\" TEXT," + // 24: supCode
                "\"REMARK\" TEXT," + // 25: remark
                "\"MODEL_TYPE\" TEXT," + // 26: modelType
                "\"DAMAGE_DATE\" TEXT," + // 27: damageDate
                "\"BRAND_NO\" TEXT," + // 28: brandNo
                "\"SELECT_FLAG\" TEXT," + // 29: selectFlag
                "\"NUCLEAR_DAMAGE_DATE\" TEXT," + // 30: nuclearDamageDate
                "\"SHARD_CODE\" TEXT," + // 31: shardCode
                "\"SHARD_NAME\" TEXT," + // 32: shardName
                "\"SUBMIT_TIME\" TEXT," + // 33: submitTime
                "\"SHEET_ID\" TEXT," + // 34: sheetId
                "\"DAMAGE_PARTS_NUM\" TEXT," + // 35: damagePartsNum
                "\"DAMAGE_PERSON\" TEXT," + // 36: damagePerson
                "\"STATUS\" TEXT," + // 37: status
                "\"DAMAGE_PARTS_INFO\" TEXT," + // 38: damagePartsInfo
                "\"PLATE_AND_ENGINE\" TEXT," + // 39: plateAndEngine
                "\"DAMAGE_PEOPLE_ID\" TEXT," + // 40: damagePeopleId
                "\"NEED_INVOICE\" TEXT," + // 41: needInvoice
                "\"CAR_REGIST_DATE\" TEXT," + // 42: carRegistDate
                "\"CONTACT_PERSON\" TEXT," + // 43: contactPerson
                "\"CONTACT_PHONE\" TEXT," + // 44: contactPhone
                "\"SHIPPING_ADDRESS\" TEXT," + // 45: shippingAddress
                "\"DIRECT_PAY\" TEXT," + // 46: directPay
                "\"REPAIR_ID\" TEXT," + // 47: repairId
                "\"REPAIR_TYPE\" TEXT," + // 48: repairType
                "\"DAM_CAR_TYPE\" TEXT," + // 49: damCarType
                "\"ACCIDENT_LIABILITY\" TEXT," + // 50: accidentLiability
                "\"PROVINCE_CODE\" TEXT," + // 51: provinceCode
                "\"PROVINCE_NAME\" TEXT," + // 52: provinceName
                "\"CITY_CODE\" TEXT," + // 53: cityCode
                "\"CITY_NAME\" TEXT," + // 54: cityName
                "\"DISTRICT_CODE\" TEXT," + // 55: districtCode
                "\"DISTRICT_NAME\" TEXT," + // 56: districtName
                "\"REFUSED_FLAG\" TEXT);"); // 57: refusedFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite report an error;
        // with true, the statement does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOSS_ASSESSMENT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Copies every field of the entity into a greenDAO DatabaseStatement. Its parameters are
     * numbered from 1, so each field's parameter is its property ordinal plus one. This overload
     * and the SQLiteStatement one below must keep exactly the same order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LossAssessmentBean entity) {
        // The reset comes first because a statement can be used for several entities. A field that
        // is null now is skipped below, and without the reset its parameter would keep the value
        // bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so on insert SQLite assigns the row id. A non-null
        // id writes that exact key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each String field follows one pattern: a non-null value is bound as text, and a null one
        // stays NULL from the reset above. An empty string is not null, so it is stored as an
        // empty string rather than NULL.
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String islocal = entity.getIslocal();
        if (islocal != null) {
            stmt.bindString(3, islocal);
        }
 
        String isNeedSave = entity.getIsNeedSave();
        if (isNeedSave != null) {
            stmt.bindString(4, isNeedSave);
        }
 
        // For example, a registNo of "A1" is bound at parameter 5, which matches ordinal 4 and the
        // fifth column of createTable.
        String registNo = entity.getRegistNo();
        if (registNo != null) {
            stmt.bindString(5, registNo);
        }
 
        String licenseNo = entity.getLicenseNo();
        if (licenseNo != null) {
            stmt.bindString(6, licenseNo);
        }
 
        // vin goes to parameter 7, one above its ordinal of 6, and lands in the seventh column of
        // the table.
        String vin = entity.getVin();
        if (vin != null) {
            stmt.bindString(7, vin);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(8, brandName);
        }
 
        String seriesNo = entity.getSeriesNo();
        if (seriesNo != null) {
            stmt.bindString(9, seriesNo);
        }
 
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(10, brandCode);
        }
 
        String trainName = entity.getTrainName();
        if (trainName != null) {
            stmt.bindString(11, trainName);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(12, typeName);
        }
 
        String repairFactoryName = entity.getRepairFactoryName();
        if (repairFactoryName != null) {
            stmt.bindString(13, repairFactoryName);
        }
 
        String repairFactoryCode = entity.getRepairFactoryCode();
        if (repairFactoryCode != null) {
            stmt.bindString(14, repairFactoryCode);
        }
 
        String factoryCode = entity.getFactoryCode();
        if (factoryCode != null) {
            stmt.bindString(15, factoryCode);
        }
 
        String chirdrenRepairFactoryName = entity.getChirdrenRepairFactoryName();
        if (chirdrenRepairFactoryName != null) {
            stmt.bindString(16, chirdrenRepairFactoryName);
        }
 
        String chirdrenRepairFactoryCode = entity.getChirdrenRepairFactoryCode();
        if (chirdrenRepairFactoryCode != null) {
            stmt.bindString(17, chirdrenRepairFactoryCode);
        }
 
        String repairFactoryPhone = entity.getRepairFactoryPhone();
        if (repairFactoryPhone != null) {
            stmt.bindString(18, repairFactoryPhone);
        }
 
        String shenfenid1 = entity.getShenfenid1();
        if (shenfenid1 != null) {
            stmt.bindString(19, shenfenid1);
        }
 
        String shenfenid2 = entity.getShenfenid2();
        if (shenfenid2 != null) {
            stmt.bindString(20, shenfenid2);
        }
 
        String zhizhaoid = entity.getZhizhaoid();
        if (zhizhaoid != null) {
            stmt.bindString(21, zhizhaoid);
        }
 
        String enquiryCarStyle = entity.getEnquiryCarStyle();
        if (enquiryCarStyle != null) {
            stmt.bindString(22, enquiryCarStyle);
        }
 
        String seriesCode = entity.getSeriesCode();
        if (seriesCode != null) {
            stmt.bindString(23, seriesCode);
        }
 
        String carKind = entity.getCarKind();
        if (carKind != null) {
            stmt.bindString(24, carKind);
        }
 
        String supCode = entity.getSupCode();
        if (supCode != null) {
            stmt.bindString(25, supCode);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(26, remark);
        }
 
        String modelType = entity.getModelType();
        if (modelType != null) {
            stmt.bindString(27, modelType);
        }
 
        String damageDate = entity.getDamageDate();
        if (damageDate != null) {
            stmt.bindString(28, damageDate);
        }
 
        String brandNo = entity.getBrandNo();
        if (brandNo != null) {
            stmt.bindString(29, brandNo);
        }
 
        String selectFlag = entity.getSelectFlag();
        if (selectFlag != null) {
            stmt.bindString(30, selectFlag);
        }
 
        String nuclearDamageDate = entity.getNuclearDamageDate();
        if (nuclearDamageDate != null) {
            stmt.bindString(31, nuclearDamageDate);
        }
 
        String shardCode = entity.getShardCode();
        if (shardCode != null) {
            stmt.bindString(32, shardCode);
        }
 
        String shardName = entity.getShardName();
        if (shardName != null) {
            stmt.bindString(33, shardName);
        }
 
        // submitTime is bound at parameter 34 for ordinal 33; halfway down the list, the gap
        // between ordinal and parameter is still exactly one.
        String submitTime = entity.getSubmitTime();
        if (submitTime != null) {
            stmt.bindString(34, submitTime);
        }
 
        String sheetId = entity.getSheetId();
        if (sheetId != null) {
            stmt.bindString(35, sheetId);
        }
 
        String damagePartsNum = entity.getDamagePartsNum();
        if (damagePartsNum != null) {
            stmt.bindString(36, damagePartsNum);
        }
 
        String damagePerson = entity.getDamagePerson();
        if (damagePerson != null) {
            stmt.bindString(37, damagePerson);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(38, status);
        }
 
        String damagePartsInfo = entity.getDamagePartsInfo();
        if (damagePartsInfo != null) {
            stmt.bindString(39, damagePartsInfo);
        }
 
        String plateAndEngine = entity.getPlateAndEngine();
        if (plateAndEngine != null) {
            stmt.bindString(40, plateAndEngine);
        }
 
        String damagePeopleId = entity.getDamagePeopleId();
        if (damagePeopleId != null) {
            stmt.bindString(41, damagePeopleId);
        }
 
        String needInvoice = entity.getNeedInvoice();
        if (needInvoice != null) {
            stmt.bindString(42, needInvoice);
        }
 
        String carRegistDate = entity.getCarRegistDate();
        if (carRegistDate != null) {
            stmt.bindString(43, carRegistDate);
        }
 
        String contactPerson = entity.getContactPerson();
        if (contactPerson != null) {
            stmt.bindString(44, contactPerson);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(45, contactPhone);
        }
 
        String shippingAddress = entity.getShippingAddress();
        if (shippingAddress != null) {
            stmt.bindString(46, shippingAddress);
        }
 
        String directPay = entity.getDirectPay();
        if (directPay != null) {
            stmt.bindString(47, directPay);
        }
 
        String repairId = entity.getRepairId();
        if (repairId != null) {
            stmt.bindString(48, repairId);
        }
 
        String repairType = entity.getRepairType();
        if (repairType != null) {
            stmt.bindString(49, repairType);
        }
 
        String damCarType = entity.getDamCarType();
        if (damCarType != null) {
            stmt.bindString(50, damCarType);
        }
 
        String accidentLiability = entity.getAccidentLiability();
        if (accidentLiability != null) {
            stmt.bindString(51, accidentLiability);
        }
 
        // The six address fields run from provinceCode at parameter 52 to districtName at 57, each
        // one above its ordinal of 51 to 56.
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(52, provinceCode);
        }
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(53, provinceName);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(54, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(55, cityName);
        }
 
        String districtCode = entity.getDistrictCode();
        if (districtCode != null) {
            stmt.bindString(56, districtCode);
        }
 
        String districtName = entity.getDistrictName();
        if (districtName != null) {
            stmt.bindString(57, districtName);
        }
 
        // refusedFlag fills parameter 58, the last one, so this overload covers parameters 1
        // through 58 with no gaps.
        String refusedFlag = entity.getRefusedFlag();
        if (refusedFlag != null) {
            stmt.bindString(58, refusedFlag);
        }
    }

    /**
     * Same mapping as the overload above, written for Android's own SQLiteStatement. greenDAO
     * declares both as abstract methods of the base class, so a field added to one must be added
     * to the other at the same parameter number.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LossAssessmentBean entity) {
        // Clears the earlier bindings for the same reason as in the other overload: fields that
        // are null now must become NULL, not stale values from a previous entity.
        stmt.clearBindings();
 
        // Parameter 1 again carries the key. bindLong unboxes the Long to a 64-bit integer, and a
        // null id leaves the parameter unbound so that SQLite assigns the id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // From here to the end, each field is bound exactly as in the DatabaseStatement overload,
        // index for index, from 2 for userName up to 58 for refusedFlag.
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String islocal = entity.getIslocal();
        if (islocal != null) {
            stmt.bindString(3, islocal);
        }
 
        String isNeedSave = entity.getIsNeedSave();
        if (isNeedSave != null) {
            stmt.bindString(4, isNeedSave);
        }
 
        String registNo = entity.getRegistNo();
        if (registNo != null) {
            stmt.bindString(5, registNo);
        }
 
        String licenseNo = entity.getLicenseNo();
        if (licenseNo != null) {
            stmt.bindString(6, licenseNo);
        }
 
        String vin = entity.getVin();
        if (vin != null) {
            stmt.bindString(7, vin);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(8, brandName);
        }
 
        String seriesNo = entity.getSeriesNo();
        if (seriesNo != null) {
            stmt.bindString(9, seriesNo);
        }
 
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(10, brandCode);
        }
 
        String trainName = entity.getTrainName();
        if (trainName != null) {
            stmt.bindString(11, trainName);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(12, typeName);
        }
 
        String repairFactoryName = entity.getRepairFactoryName();
        if (repairFactoryName != null) {
            stmt.bindString(13, repairFactoryName);
        }
 
        String repairFactoryCode = entity.getRepairFactoryCode();
        if (repairFactoryCode != null) {
            stmt.bindString(14, repairFactoryCode);
        }
 
        String factoryCode = entity.getFactoryCode();
        if (factoryCode != null) {
            stmt.bindString(15, factoryCode);
        }
 
        String chirdrenRepairFactoryName = entity.getChirdrenRepairFactoryName();
        if (chirdrenRepairFactoryName != null) {
            stmt.bindString(16, chirdrenRepairFactoryName);
        }
 
        String chirdrenRepairFactoryCode = entity.getChirdrenRepairFactoryCode();
        if (chirdrenRepairFactoryCode != null) {
            stmt.bindString(17, chirdrenRepairFactoryCode);
        }
 
        String repairFactoryPhone = entity.getRepairFactoryPhone();
        if (repairFactoryPhone != null) {
            stmt.bindString(18, repairFactoryPhone);
        }
 
        // shenfenid1 has ordinal 18 and is bound at 19, the same number used in the other
        // overload.
        String shenfenid1 = entity.getShenfenid1();
        if (shenfenid1 != null) {
            stmt.bindString(19, shenfenid1);
        }
 
        String shenfenid2 = entity.getShenfenid2();
        if (shenfenid2 != null) {
            stmt.bindString(20, shenfenid2);
        }
 
        String zhizhaoid = entity.getZhizhaoid();
        if (zhizhaoid != null) {
            stmt.bindString(21, zhizhaoid);
        }
 
        String enquiryCarStyle = entity.getEnquiryCarStyle();
        if (enquiryCarStyle != null) {
            stmt.bindString(22, enquiryCarStyle);
        }
 
        String seriesCode = entity.getSeriesCode();
        if (seriesCode != null) {
            stmt.bindString(23, seriesCode);
        }
 
        String carKind = entity.getCarKind();
        if (carKind != null) {
            stmt.bindString(24, carKind);
        }
 
        String supCode = entity.getSupCode();
        if (supCode != null) {
            stmt.bindString(25, supCode);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(26, remark);
        }
 
        String modelType = entity.getModelType();
        if (modelType != null) {
            stmt.bindString(27, modelType);
        }
 
        String damageDate = entity.getDamageDate();
        if (damageDate != null) {
            stmt.bindString(28, damageDate);
        }
 
        String brandNo = entity.getBrandNo();
        if (brandNo != null) {
            stmt.bindString(29, brandNo);
        }
 
        String selectFlag = entity.getSelectFlag();
        if (selectFlag != null) {
            stmt.bindString(30, selectFlag);
        }
 
        String nuclearDamageDate = entity.getNuclearDamageDate();
        if (nuclearDamageDate != null) {
            stmt.bindString(31, nuclearDamageDate);
        }
 
        String shardCode = entity.getShardCode();
        if (shardCode != null) {
            stmt.bindString(32, shardCode);
        }
 
        String shardName = entity.getShardName();
        if (shardName != null) {
            stmt.bindString(33, shardName);
        }
 
        String submitTime = entity.getSubmitTime();
        if (submitTime != null) {
            stmt.bindString(34, submitTime);
        }
 
        String sheetId = entity.getSheetId();
        if (sheetId != null) {
            stmt.bindString(35, sheetId);
        }
 
        String damagePartsNum = entity.getDamagePartsNum();
        if (damagePartsNum != null) {
            stmt.bindString(36, damagePartsNum);
        }
 
        String damagePerson = entity.getDamagePerson();
        if (damagePerson != null) {
            stmt.bindString(37, damagePerson);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(38, status);
        }
 
        String damagePartsInfo = entity.getDamagePartsInfo();
        if (damagePartsInfo != null) {
            stmt.bindString(39, damagePartsInfo);
        }
 
        String plateAndEngine = entity.getPlateAndEngine();
        if (plateAndEngine != null) {
            stmt.bindString(40, plateAndEngine);
        }
 
        String damagePeopleId = entity.getDamagePeopleId();
        if (damagePeopleId != null) {
            stmt.bindString(41, damagePeopleId);
        }
 
        String needInvoice = entity.getNeedInvoice();
        if (needInvoice != null) {
            stmt.bindString(42, needInvoice);
        }
 
        String carRegistDate = entity.getCarRegistDate();
        if (carRegistDate != null) {
            stmt.bindString(43, carRegistDate);
        }
 
        String contactPerson = entity.getContactPerson();
        if (contactPerson != null) {
            stmt.bindString(44, contactPerson);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(45, contactPhone);
        }
 
        String shippingAddress = entity.getShippingAddress();
        if (shippingAddress != null) {
            stmt.bindString(46, shippingAddress);
        }
 
        String directPay = entity.getDirectPay();
        if (directPay != null) {
            stmt.bindString(47, directPay);
        }
 
        String repairId = entity.getRepairId();
        if (repairId != null) {
            stmt.bindString(48, repairId);
        }
 
        String repairType = entity.getRepairType();
        if (repairType != null) {
            stmt.bindString(49, repairType);
        }
 
        String damCarType = entity.getDamCarType();
        if (damCarType != null) {
            stmt.bindString(50, damCarType);
        }
 
        String accidentLiability = entity.getAccidentLiability();
        if (accidentLiability != null) {
            stmt.bindString(51, accidentLiability);
        }
 
        // The address block again spans parameters 52 through 57, matching the first overload.
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(52, provinceCode);
        }
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(53, provinceName);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(54, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(55, cityName);
        }
 
        String districtCode = entity.getDistrictCode();
        if (districtCode != null) {
            stmt.bindString(56, districtCode);
        }
 
        String districtName = entity.getDistrictName();
        if (districtName != null) {
            stmt.bindString(57, districtName);
        }
 
        // refusedFlag closes the list at parameter 58, so both overloads bind the same 58
        // parameters.
        String refusedFlag = entity.getRefusedFlag();
        if (refusedFlag != null) {
            stmt.bindString(58, refusedFlag);
        }
    }

    /**
     * Runs the base attach step first, then stores this DAO's session on the entity through
     * __setDaoSession. When the DAO was built without a session, the value passed is null.
     */
    @Override
    protected final void attachEntity(LossAssessmentBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the key column, at the given offset. It tests isNull first, so a NULL _id comes
     * back as null rather than as a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the 58 columns that begin at offset, passing them to the
     * constructor in ordinal order. The offset lets this row's columns sit after other columns in
     * the cursor; with offset 10, the id comes from column 10 and registNo from column 14.
     */
    @Override
    public LossAssessmentBean readEntity(Cursor cursor, int offset) {
        // Each argument checks isNull before reading, so a NULL column becomes a Java null rather
        // than a default value. The argument order must match the entity constructor's parameter
        // order, and since every argument after the first is a String, swapping two of them would
        // still compile.
        LossAssessmentBean entity = new LossAssessmentBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // islocal
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // isNeedSave
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // registNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // licenseNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // vin
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // brandName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // seriesNo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // brandCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // trainName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // typeName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // repairFactoryName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // repairFactoryCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // factoryCode
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // chirdrenRepairFactoryName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // chirdrenRepairFactoryCode
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // repairFactoryPhone
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // shenfenid1
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // shenfenid2
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // zhizhaoid
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // enquiryCarStyle
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // seriesCode
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // carKind
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // supCode
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // remark
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // modelType
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // damageDate
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // brandNo
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // selectFlag
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // nuclearDamageDate
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // shardCode
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // shardName
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // submitTime
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // sheetId
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // damagePartsNum
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // damagePerson
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // status
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // damagePartsInfo
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // plateAndEngine
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // damagePeopleId
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // needInvoice
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // carRegistDate
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // contactPerson
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // contactPhone
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // shippingAddress
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // directPay
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // repairId
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // repairType
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // damCarType
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // accidentLiability
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // provinceCode
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // provinceName
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // cityCode
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // cityName
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // districtCode
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // districtName
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57) // refusedFlag
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place from the same 58 columns, calling one setter per
     * column in ordinal order. Every field is overwritten, so a NULL column clears a value the
     * entity held before.
     */
    @Override
    public void readEntity(Cursor cursor, LossAssessmentBean entity, int offset) {
        // The id is replaced as well, so after this call the entity carries whatever key the row
        // has.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Strings are read with getString only after the null test, so an empty text value stays
        // an empty string while a NULL column becomes null.
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIslocal(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsNeedSave(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRegistNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLicenseNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVin(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBrandName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSeriesNo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBrandCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTrainName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTypeName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRepairFactoryName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRepairFactoryCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFactoryCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setChirdrenRepairFactoryName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setChirdrenRepairFactoryCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRepairFactoryPhone(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setShenfenid1(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setShenfenid2(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setZhizhaoid(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setEnquiryCarStyle(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSeriesCode(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCarKind(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSupCode(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setRemark(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setModelType(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setDamageDate(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setBrandNo(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setSelectFlag(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setNuclearDamageDate(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setShardCode(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setShardName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // submitTime is read from offset + 33, the same ordinal it binds at 34 in both bindValues
        // methods.
        entity.setSubmitTime(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setSheetId(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setDamagePartsNum(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setDamagePerson(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setStatus(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setDamagePartsInfo(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setPlateAndEngine(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setDamagePeopleId(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setNeedInvoice(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setCarRegistDate(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setContactPerson(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setContactPhone(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setShippingAddress(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setDirectPay(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setRepairId(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setRepairType(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setDamCarType(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setAccidentLiability(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setProvinceCode(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setProvinceName(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setCityCode(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setCityName(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setDistrictCode(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setDistrictName(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        // The last setter reads offset + 57, the same final column that the constructor call above
        // reads.
        entity.setRefusedFlag(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
     }
    
    /**
     * Receives the row id of a newly inserted row, writes it into the entity's id so the object
     * and the row agree, and returns it boxed as the key. For example, an entity with a null id
     * inserted into a table that has never held a row gets id 1, and getId() then returns 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(LossAssessmentBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's id or null. A null entity also gives null rather than an exception, so
     * this result alone cannot tell a missing entity from one that has no id yet.
     */
    @Override
    public Long getKey(LossAssessmentBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity already carries a key; an entity whose id is null, such as one
     * not yet inserted, gives false. Unlike getKey, it reads the entity without a null check, so
     * it requires a non-null entity.
     */
    @Override
    public boolean hasKey(LossAssessmentBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true to tell the base class that this entity's fields can be changed after
     * construction, which is what the setter-based readEntity overload does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
