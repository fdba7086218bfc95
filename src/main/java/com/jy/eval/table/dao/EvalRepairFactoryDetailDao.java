/*
 * Maps EvalRepairFactoryDetail objects to and from rows of one SQLite table through greenDAO's
 * AbstractDao, using a Long key stored in the _id column. The static createTable and dropTable
 * methods manage the schema, and Properties gives 35 column descriptors for queries. The two
 * bindValues methods write an entity's 35 fields into a prepared statement, and the two readEntity
 * methods build a new entity, or refill an existing one, from a cursor row. All of these share one
 * rule: property ordinal n, CREATE TABLE position n, statement parameter n + 1 and cursor column
 * offset + n must name the same field, so adding or moving a field means editing every list
 * together. After an insert, updateKeyAfterInsert copies the generated row id back into the entity
 * so later key lookups work.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.EvalRepairFactoryDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EVAL_REPAIR_FACTORY_DETAIL".
*/
public class EvalRepairFactoryDetailDao extends AbstractDao<EvalRepairFactoryDetail, Long> {

    /**
     * This name has to match the quoted table name in createTable and dropTable, which write it
     * out literally instead of using this constant, so renaming the table means changing all three
     * places.
     */
    public static final String TABLENAME = "EVAL_REPAIR_FACTORY_DETAIL";

    /**
     * Properties of entity EvalRepairFactoryDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary key (fourth argument true) and maps to the column _id, not
         * ID; readKey reads it at offset + 0 and both bindValues methods bind it at parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each Property is (ordinal, Java type, entity field name, key flag, column name); the
         * ordinal must equal the column's position in createTable. For example, LossNo is ordinal
         * 1, bound at parameter 2 and read from cursor column offset + 1.
         */
        public final static Property LossNo = new Property(1, String.class, "lossNo", false, "LOSS_NO");
        public final static Property EvalId = new Property(2, String.class, "evalId", false, "EVAL_ID");
        public final static Property RepairFacId = new Property(3, String.class, "repairFacId", false, "REPAIR_FAC_ID");
        public final static Property RepairFacCode = new Property(4, String.class, "repairFacCode", false, "REPAIR_FAC_CODE");
        public final static Property RepairFacName = new Property(5, String.class, "repairFacName", false, "REPAIR_FAC_NAME");
        public final static Property ComCode = new Property(6, String.class, "comCode", false, "COM_CODE");
        public final static Property ComName = new Property(7, String.class, "comName", false, "COM_NAME");
        public final static Property RepairType = new Property(8, String.class, "repairType", false, "REPAIR_TYPE");
        public final static Property RepairAddress = new Property(9, String.class, "repairAddress", false, "REPAIR_ADDRESS");
        public final static Property RepairFacPhone = new Property(10, String.class, "repairFacPhone", false, "REPAIR_FAC_PHONE");
        public final static Property RepairScope = new Property(11, String.class, "repairScope", false, "REPAIR_SCOPE");
        /**
         * Double properties are stored in REAL columns and bound with bindDouble; this one is
         * ordinal 12, so it goes to parameter 13 and is read from cursor column offset + 12.
         */
        public final static Property RepairFacManHour = new Property(12, Double.class, "repairFacManHour", false, "REPAIR_FAC_MAN_HOUR");
        public final static Property AssemblyFacManHour = new Property(13, Double.class, "assemblyFacManHour", false, "ASSEMBLY_FAC_MAN_HOUR");
        public final static Property PaintFacManHour = new Property(14, Double.class, "paintFacManHour", false, "PAINT_FAC_MAN_HOUR");
        public final static Property PartDiscountPercent = new Property(15, Double.class, "partDiscountPercent", false, "PART_DISCOUNT_PERCENT");
        public final static Property RepairDiscountPercent = new Property(16, Double.class, "repairDiscountPercent", false, "REPAIR_DISCOUNT_PERCENT");
        public final static Property ForRepairBrandcode = new Property(17, String.class, "forRepairBrandcode", false, "FOR_REPAIR_BRANDCODE");
        public final static Property ForRepairBrandname = new Property(18, String.class, "forRepairBrandname", false, "FOR_REPAIR_BRANDNAME");
        public final static Property SpecialBrand = new Property(19, String.class, "specialBrand", false, "SPECIAL_BRAND");
        public final static Property ForSpecialBrandcode = new Property(20, String.class, "forSpecialBrandcode", false, "FOR_SPECIAL_BRANDCODE");
        public final static Property ForSpecialBrandname = new Property(21, String.class, "forSpecialBrandname", false, "FOR_SPECIAL_BRANDNAME");
        public final static Property DefinedRepairFactoryFlag = new Property(22, String.class, "definedRepairFactoryFlag", false, "DEFINED_REPAIR_FACTORY_FLAG");
        public final static Property ProComCode = new Property(23, String.class, "proComCode", false, "PRO_COM_CODE");
        public final static Property ProComName = new Property(24, String.class, "proComName", false, "PRO_COM_NAME");
        public final static Property CityComCode = new Property(25, String.class, "cityComCode", false, "CITY_COM_CODE");
        public final static Property CityComName = new Property(26, String.class, "cityComName", false, "CITY_COM_NAME");
        public final static Property LinkMan = new Property(27, String.class, "linkMan", false, "LINK_MAN");
        public final static Property Remark = new Property(28, String.class, "remark", false, "REMARK");
        public final static Property FactoryQualification = new Property(29, String.class, "factoryQualification", false, "FACTORY_QUALIFICATION");
        /**
         * ManageRate and MaxPrice are the last two Double columns, ordinals 30 and 31, bound at
         * parameters 31 and 32.
         */
        public final static Property ManageRate = new Property(30, Double.class, "manageRate", false, "MANAGE_RATE");
        public final static Property MaxPrice = new Property(31, Double.class, "maxPrice", false, "MAX_PRICE");
        public final static Property CooperateFactory = new Property(32, String.class, "cooperateFactory", false, "COOPERATE_FACTORY");
        public final static Property CooperateType = new Property(33, String.class, "cooperateType", false, "COOPERATE_TYPE");
        /**
         * The highest ordinal is 34, so the table has 35 columns and the bind methods use
         * parameters 1 through 35; a new field would take ordinal 35 and parameter 36.
         */
        public final static Property RepairChannel = new Property(34, String.class, "repairChannel", false, "REPAIR_CHANNEL");
    }


    /**
     * Builds the DAO from a DaoConfig alone and passes no DaoSession to AbstractDao.
     */
    public EvalRepairFactoryDetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession on to AbstractDao together with the config, unchanged.
     */
    public EvalRepairFactoryDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of raising an SQLite error; when it is
        // false, creating a table that already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the positions that Properties, bindValues and readEntity
        // rely on. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with a NULL id gets a
        // new key from SQLite that never reuses an earlier one. Every other column is nullable and
        // has no default.
        db.execSQL("CREATE TABLE " + constraint + "\"EVAL_REPAIR_FACTORY_DETAIL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOSS_NO\" TEXT," + // 1: lossNo
                "\"EVAL_ID\" TEXT," + // 2: evalId
                "\"REPAIR_FAC_ID\" TEXT," + // 3: repairFacId
                "\"REPAIR_FAC_CODE\" TEXT," + // 4: repairFacCode
                "\"REPAIR_FAC_NAME\" TEXT," + // 5: repairFacName
                "\"COM_CODE\" TEXT," + // 6: comCode
                "\"COM_NAME\" TEXT," + // 7: comName
                "\"REPAIR_TYPE\" TEXT," + // 8: repairType
                "\"REPAIR_ADDRESS\" TEXT," + // 9: repairAddress
                "\"REPAIR_FAC_PHONE\" TEXT," + // 10: repairFacPhone
                "\"REPAIR_SCOPE\" TEXT," + // 11: repairScope
                "\"REPAIR_FAC_MAN_HOUR\" REAL," + // 12: repairFacManHour
                "\"ASSEMBLY_FAC_MAN_HOUR\" REAL," + // 13: assemblyFacManHour
                "\"PAINT_FAC_MAN_HOUR\" REAL," + // 14: paintFacManHour
                "\"PART_DISCOUNT_PERCENT\" REAL," + // 15: partDiscountPercent
                "\"REPAIR_DISCOUNT_PERCENT\" REAL," + // 16: repairDiscountPercent
                "\"FOR_REPAIR_BRANDCODE\" TEXT," + // 17: forRepairBrandcode
                "\"FOR_REPAIR_BRANDNAME\" TEXT," + // 18: forRepairBrandname
                "\"SPECIAL_BRAND\" TEXT," + // 19: specialBrand
                "\"FOR_SPECIAL_BRANDCODE\" TEXT," + // 20: forSpecialBrandcode
                "\"FOR_SPECIAL_BRANDNAME\" TEXT," + // 21: forSpecialBrandname
                "\"DEFINED_REPAIR_FACTORY_FLAG\" TEXT," + // 22: definedRepairFactoryFlag
                "\"PRO_COM_CODE\" TEXT," + // 23: proComCode
                "\"PRO_COM_NAME\" TEXT," + // 24: proComName
                "\"CITY_COM_CODE\" TEXT," + // 25: cityComCode
                "\"CITY_COM_NAME\" TEXT," + // 26: cityComName
                "\"LINK_MAN\" TEXT," + // 27: linkMan
                "\"REMARK\" TEXT," + // 28: remark
                "\"FACTORY_QUALIFICATION\" TEXT," + // 29: factoryQualification
                "\"MANAGE_RATE\" REAL," + // 30: manageRate
                "\"MAX_PRICE\" REAL," + // 31: maxPrice
                "\"COOPERATE_FACTORY\" TEXT," + // 32: cooperateFactory
                "\"COOPERATE_TYPE\" TEXT," + // 33: cooperateType
                "\"REPAIR_CHANNEL\" TEXT);"); // 34: repairChannel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS makes dropping a missing table a no-op instead of an SQLite error. In either
        // case all rows go with the table; nothing is copied or migrated first.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVAL_REPAIR_FACTORY_DETAIL\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO Database statement whose parameters follow table column order with this
     * entity's values. It is called by AbstractDao before the statement runs.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EvalRepairFactoryDetail entity) {
        // Clearing first resets every parameter to NULL. This way a field that is null in this
        // entity is stored as NULL and does not keep a value bound for an earlier entity on the
        // same reused statement.
        stmt.clearBindings();
 
        // The id is bound at parameter 1. When it is null nothing is bound, the parameter stays
        // NULL, SQLite's AUTOINCREMENT assigns the key, and updateKeyAfterInsert later copies that
        // key back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every later field follows the same pattern: read the getter, skip when null, and
        // otherwise bind at ordinal + 1 with the method for its SQLite type, bindString for TEXT
        // and bindDouble for REAL.
        String lossNo = entity.getLossNo();
        if (lossNo != null) {
            stmt.bindString(2, lossNo);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(3, evalId);
        }
 
        String repairFacId = entity.getRepairFacId();
        if (repairFacId != null) {
            stmt.bindString(4, repairFacId);
        }
 
        String repairFacCode = entity.getRepairFacCode();
        if (repairFacCode != null) {
            stmt.bindString(5, repairFacCode);
        }
 
        String repairFacName = entity.getRepairFacName();
        if (repairFacName != null) {
            stmt.bindString(6, repairFacName);
        }
 
        String comCode = entity.getComCode();
        if (comCode != null) {
            stmt.bindString(7, comCode);
        }
 
        String comName = entity.getComName();
        if (comName != null) {
            stmt.bindString(8, comName);
        }
 
        String repairType = entity.getRepairType();
        if (repairType != null) {
            stmt.bindString(9, repairType);
        }
 
        String repairAddress = entity.getRepairAddress();
        if (repairAddress != null) {
            stmt.bindString(10, repairAddress);
        }
 
        String repairFacPhone = entity.getRepairFacPhone();
        if (repairFacPhone != null) {
            stmt.bindString(11, repairFacPhone);
        }
 
        String repairScope = entity.getRepairScope();
        if (repairScope != null) {
            stmt.bindString(12, repairScope);
        }
 
        // bindDouble takes a primitive double, so this null check also keeps the Double from
        // failing on unboxing. A value of 0.0 is stored as 0.0 and only null leaves the column
        // NULL, so readers can tell an unset value from zero.
        Double repairFacManHour = entity.getRepairFacManHour();
        if (repairFacManHour != null) {
            stmt.bindDouble(13, repairFacManHour);
        }
 
        Double assemblyFacManHour = entity.getAssemblyFacManHour();
        if (assemblyFacManHour != null) {
            stmt.bindDouble(14, assemblyFacManHour);
        }
 
        Double paintFacManHour = entity.getPaintFacManHour();
        if (paintFacManHour != null) {
            stmt.bindDouble(15, paintFacManHour);
        }
 
        // Percent values are stored exactly as held in the entity; no scaling or range check
        // happens here, so 15 and 0.15 are both written unchanged.
        Double partDiscountPercent = entity.getPartDiscountPercent();
        if (partDiscountPercent != null) {
            stmt.bindDouble(16, partDiscountPercent);
        }
 
        Double repairDiscountPercent = entity.getRepairDiscountPercent();
        if (repairDiscountPercent != null) {
            stmt.bindDouble(17, repairDiscountPercent);
        }
 
        String forRepairBrandcode = entity.getForRepairBrandcode();
        if (forRepairBrandcode != null) {
            stmt.bindString(18, forRepairBrandcode);
        }
 
        String forRepairBrandname = entity.getForRepairBrandname();
        if (forRepairBrandname != null) {
            stmt.bindString(19, forRepairBrandname);
        }
 
        String specialBrand = entity.getSpecialBrand();
        if (specialBrand != null) {
            stmt.bindString(20, specialBrand);
        }
 
        String forSpecialBrandcode = entity.getForSpecialBrandcode();
        if (forSpecialBrandcode != null) {
            stmt.bindString(21, forSpecialBrandcode);
        }
 
        String forSpecialBrandname = entity.getForSpecialBrandname();
        if (forSpecialBrandname != null) {
            stmt.bindString(22, forSpecialBrandname);
        }
 
        String definedRepairFactoryFlag = entity.getDefinedRepairFactoryFlag();
        if (definedRepairFactoryFlag != null) {
            stmt.bindString(23, definedRepairFactoryFlag);
        }
 
        String proComCode = entity.getProComCode();
        if (proComCode != null) {
            stmt.bindString(24, proComCode);
        }
 
        String proComName = entity.getProComName();
        if (proComName != null) {
            stmt.bindString(25, proComName);
        }
 
        String cityComCode = entity.getCityComCode();
        if (cityComCode != null) {
            stmt.bindString(26, cityComCode);
        }
 
        String cityComName = entity.getCityComName();
        if (cityComName != null) {
            stmt.bindString(27, cityComName);
        }
 
        String linkMan = entity.getLinkMan();
        if (linkMan != null) {
            stmt.bindString(28, linkMan);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(29, remark);
        }
 
        String factoryQualification = entity.getFactoryQualification();
        if (factoryQualification != null) {
            stmt.bindString(30, factoryQualification);
        }
 
        Double manageRate = entity.getManageRate();
        if (manageRate != null) {
            stmt.bindDouble(31, manageRate);
        }
 
        Double maxPrice = entity.getMaxPrice();
        if (maxPrice != null) {
            stmt.bindDouble(32, maxPrice);
        }
 
        String cooperateFactory = entity.getCooperateFactory();
        if (cooperateFactory != null) {
            stmt.bindString(33, cooperateFactory);
        }
 
        String cooperateType = entity.getCooperateType();
        if (cooperateType != null) {
            stmt.bindString(34, cooperateType);
        }
 
        String repairChannel = entity.getRepairChannel();
        if (repairChannel != null) {
            // Parameter 35 is the last one; the statement must have exactly 35 placeholders in
            // column order for these indices to line up.
            stmt.bindString(35, repairChannel);
        }
    }

    /**
     * Does the same binding as the Database overload, but for a raw Android SQLiteStatement.
     * AbstractDao calls whichever overload fits the statement it holds, so any change to one
     * method must be copied to the other, or the two write paths will store different data.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EvalRepairFactoryDetail entity) {
        // As in the other overload, leftover bindings from a previous entity must not leak into
        // nullable columns of this row.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so SQLite generates the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String lossNo = entity.getLossNo();
        if (lossNo != null) {
            stmt.bindString(2, lossNo);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(3, evalId);
        }
 
        String repairFacId = entity.getRepairFacId();
        if (repairFacId != null) {
            stmt.bindString(4, repairFacId);
        }
 
        String repairFacCode = entity.getRepairFacCode();
        if (repairFacCode != null) {
            stmt.bindString(5, repairFacCode);
        }
 
        String repairFacName = entity.getRepairFacName();
        if (repairFacName != null) {
            stmt.bindString(6, repairFacName);
        }
 
        String comCode = entity.getComCode();
        if (comCode != null) {
            stmt.bindString(7, comCode);
        }
 
        String comName = entity.getComName();
        if (comName != null) {
            stmt.bindString(8, comName);
        }
 
        String repairType = entity.getRepairType();
        if (repairType != null) {
            stmt.bindString(9, repairType);
        }
 
        String repairAddress = entity.getRepairAddress();
        if (repairAddress != null) {
            stmt.bindString(10, repairAddress);
        }
 
        String repairFacPhone = entity.getRepairFacPhone();
        if (repairFacPhone != null) {
            stmt.bindString(11, repairFacPhone);
        }
 
        String repairScope = entity.getRepairScope();
        if (repairScope != null) {
            stmt.bindString(12, repairScope);
        }
 
        Double repairFacManHour = entity.getRepairFacManHour();
        if (repairFacManHour != null) {
            stmt.bindDouble(13, repairFacManHour);
        }
 
        Double assemblyFacManHour = entity.getAssemblyFacManHour();
        if (assemblyFacManHour != null) {
            stmt.bindDouble(14, assemblyFacManHour);
        }
 
        Double paintFacManHour = entity.getPaintFacManHour();
        if (paintFacManHour != null) {
            stmt.bindDouble(15, paintFacManHour);
        }
 
        Double partDiscountPercent = entity.getPartDiscountPercent();
        if (partDiscountPercent != null) {
            stmt.bindDouble(16, partDiscountPercent);
        }
 
        Double repairDiscountPercent = entity.getRepairDiscountPercent();
        if (repairDiscountPercent != null) {
            stmt.bindDouble(17, repairDiscountPercent);
        }
 
        String forRepairBrandcode = entity.getForRepairBrandcode();
        if (forRepairBrandcode != null) {
            stmt.bindString(18, forRepairBrandcode);
        }
 
        String forRepairBrandname = entity.getForRepairBrandname();
        if (forRepairBrandname != null) {
            stmt.bindString(19, forRepairBrandname);
        }
 
        String specialBrand = entity.getSpecialBrand();
        if (specialBrand != null) {
            stmt.bindString(20, specialBrand);
        }
 
        String forSpecialBrandcode = entity.getForSpecialBrandcode();
        if (forSpecialBrandcode != null) {
            stmt.bindString(21, forSpecialBrandcode);
        }
 
        String forSpecialBrandname = entity.getForSpecialBrandname();
        if (forSpecialBrandname != null) {
            stmt.bindString(22, forSpecialBrandname);
        }
 
        String definedRepairFactoryFlag = entity.getDefinedRepairFactoryFlag();
        if (definedRepairFactoryFlag != null) {
            stmt.bindString(23, definedRepairFactoryFlag);
        }
 
        String proComCode = entity.getProComCode();
        if (proComCode != null) {
            stmt.bindString(24, proComCode);
        }
 
        String proComName = entity.getProComName();
        if (proComName != null) {
            stmt.bindString(25, proComName);
        }
 
        String cityComCode = entity.getCityComCode();
        if (cityComCode != null) {
            stmt.bindString(26, cityComCode);
        }
 
        String cityComName = entity.getCityComName();
        if (cityComName != null) {
            stmt.bindString(27, cityComName);
        }
 
        String linkMan = entity.getLinkMan();
        if (linkMan != null) {
            stmt.bindString(28, linkMan);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(29, remark);
        }
 
        String factoryQualification = entity.getFactoryQualification();
        if (factoryQualification != null) {
            stmt.bindString(30, factoryQualification);
        }
 
        Double manageRate = entity.getManageRate();
        if (manageRate != null) {
            stmt.bindDouble(31, manageRate);
        }
 
        Double maxPrice = entity.getMaxPrice();
        if (maxPrice != null) {
            stmt.bindDouble(32, maxPrice);
        }
 
        String cooperateFactory = entity.getCooperateFactory();
        if (cooperateFactory != null) {
            stmt.bindString(33, cooperateFactory);
        }
 
        String cooperateType = entity.getCooperateType();
        if (cooperateType != null) {
            stmt.bindString(34, cooperateType);
        }
 
        String repairChannel = entity.getRepairChannel();
        if (repairChannel != null) {
            stmt.bindString(35, repairChannel);
        }
    }

    /**
     * Reads only the key column at offset + 0, so AbstractDao can get a row's key without building
     * the whole entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields null instead of a number, because getLong cannot express NULL. The
        // conditional's type is Long, so the primitive result is boxed.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the current cursor row through the all-fields constructor. offset
     * is the cursor index of this table's first column: 0 for a plain query, and larger when other
     * columns come first. For example, with offset 5, repairFacManHour is read from cursor column
     * 17.
     */
    @Override
    public EvalRepairFactoryDetail readEntity(Cursor cursor, int offset) {
        // Arguments must follow the constructor's parameter order, which here equals ordinal
        // order. isNull is checked for each column first so that a NULL REAL or INTEGER becomes
        // null instead of 0.0 or 0.
        EvalRepairFactoryDetail entity = new EvalRepairFactoryDetail(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lossNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // evalId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // repairFacId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // repairFacCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // repairFacName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // comCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // comName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // repairType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // repairAddress
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // repairFacPhone
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // repairScope
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // repairFacManHour
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // assemblyFacManHour
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // paintFacManHour
            cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15), // partDiscountPercent
            cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16), // repairDiscountPercent
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // forRepairBrandcode
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // forRepairBrandname
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // specialBrand
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // forSpecialBrandcode
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // forSpecialBrandname
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // definedRepairFactoryFlag
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // proComCode
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // proComName
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // cityComCode
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // cityComName
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // linkMan
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // remark
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // factoryQualification
            cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30), // manageRate
            cursor.isNull(offset + 31) ? null : cursor.getDouble(offset + 31), // maxPrice
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // cooperateFactory
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // cooperateType
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34) // repairChannel
        );
        return entity;
    }
     
    /**
     * Refills an existing instance in place, using the same offsets and NULL handling as the
     * constructor path. All 35 fields are overwritten, so any changes to the object that were not
     * saved are lost.
     */
    @Override
    public void readEntity(Cursor cursor, EvalRepairFactoryDetail entity, int offset) {
        // The id is overwritten as well, so afterwards the instance carries the key of whatever
        // row the cursor is on.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLossNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEvalId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRepairFacId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRepairFacCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRepairFacName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setComCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setComName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRepairType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRepairAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRepairFacPhone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRepairScope(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRepairFacManHour(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setAssemblyFacManHour(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setPaintFacManHour(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setPartDiscountPercent(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
        entity.setRepairDiscountPercent(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
        entity.setForRepairBrandcode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setForRepairBrandname(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSpecialBrand(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setForSpecialBrandcode(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setForSpecialBrandname(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDefinedRepairFactoryFlag(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setProComCode(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setProComName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCityComCode(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setCityComName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setLinkMan(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setRemark(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setFactoryQualification(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setManageRate(cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30));
        entity.setMaxPrice(cursor.isNull(offset + 31) ? null : cursor.getDouble(offset + 31));
        entity.setCooperateFactory(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setCooperateType(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setRepairChannel(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
     }
    
    /**
     * Called after an insert with the row id SQLite returned. Because _id is an INTEGER PRIMARY
     * KEY, that row id is the _id value, and storing it lets later getKey, hasKey, update and
     * delete calls find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(EvalRepairFactoryDetail entity, long rowId) {
        // This replaces any id already on the entity. If the id was bound explicitly, SQLite's row
        // id equals that id, so the value does not change.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity returns null instead of throwing. A non-null entity without an id, such as one
     * that has not yet been inserted, also returns null.
     */
    @Override
    public Long getKey(EvalRepairFactoryDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads from entity without a null guard, so it expects a non-null
     * argument.
     */
    @Override
    public boolean hasKey(EvalRepairFactoryDetail entity) {
        // Returns true only once an id is set, either by the caller or by updateKeyAfterInsert
        // after an insert.
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that entities of this type may be changed in place, which
     * is what the setter-based readEntity overload and updateKeyAfterInsert do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
