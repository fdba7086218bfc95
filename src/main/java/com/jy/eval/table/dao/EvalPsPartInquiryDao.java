/*
 * Maps EvalPsPartInquiry objects to rows of one SQLite table through greenDAO's AbstractDao, keyed
 * by a Long id. Properties fixes each field's ordinal, Java type and column name, and createTable
 * declares the columns in that same order. On insert or update, AbstractDao calls one of the two
 * bindValues methods, which write field N into SQL parameter N+1. readKey and both readEntity
 * methods read column offset+N back into field N. Because all of these share one column order,
 * adding, removing or reordering a field means changing Properties, createTable, both bindValues,
 * both readEntity methods and the entity's constructor together.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.EvalPsPartInquiry;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EVAL_PS_PART_INQUIRY".
*/
public class EvalPsPartInquiryDao extends AbstractDao<EvalPsPartInquiry, Long> {

    /**
     * Table name used by the DROP and CREATE statements below. Those statements write the name out
     * in full, so renaming the table means editing those strings as well as this constant.
     */
    public static final String TABLENAME = "EVAL_PS_PART_INQUIRY";

    /**
     * Properties of entity EvalPsPartInquiry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal: the column's position in the table and in
         * the cursor, and one less than its SQL bind index. The true flag marks id as the primary
         * key, stored in the column named _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Every other property has its primary-key flag set to false, and its ordinal rises by one
         * per field. That ordinal must match the offset used in readEntity and the order of
         * columns in createTable.
         */
        public final static Property InquiryNo = new Property(1, String.class, "inquiryNo", false, "INQUIRY_NO");
        public final static Property EvalId = new Property(2, String.class, "evalId", false, "EVAL_ID");
        public final static Property PartId = new Property(3, Long.class, "partId", false, "PART_ID");
        public final static Property PartName = new Property(4, String.class, "partName", false, "PART_NAME");
        public final static Property InsCode = new Property(5, String.class, "insCode", false, "INS_CODE");
        public final static Property FactPartCode = new Property(6, String.class, "factPartCode", false, "FACT_PART_CODE");
        /**
         * Integer fields map to INTEGER columns. They are bound with bindLong and read back with
         * getInt, so stored values stay within int range when they are written through this DAO.
         */
        public final static Property PartCount = new Property(7, Integer.class, "partCount", false, "PART_COUNT");
        public final static Property SupplierId = new Property(8, Long.class, "supplierId", false, "SUPPLIER_ID");
        public final static Property SupplierName = new Property(9, String.class, "supplierName", false, "SUPPLIER_NAME");
        /**
         * Double fields map to REAL columns, are bound with bindDouble and are read back with
         * getDouble.
         */
        public final static Property PartInquiryPrice = new Property(10, Double.class, "partInquiryPrice", false, "PART_INQUIRY_PRICE");
        public final static Property PartWarranty = new Property(11, String.class, "partWarranty", false, "PART_WARRANTY");
        public final static Property PartQuality = new Property(12, String.class, "partQuality", false, "PART_QUALITY");
        public final static Property PartQualityName = new Property(13, String.class, "partQualityName", false, "PART_QUALITY_NAME");
        public final static Property PartInquiryRemark = new Property(14, String.class, "partInquiryRemark", false, "PART_INQUIRY_REMARK");
        public final static Property BrandProducingArea = new Property(15, String.class, "brandProducingArea", false, "BRAND_PRODUCING_AREA");
        public final static Property BrandPartCode = new Property(16, String.class, "brandPartCode", false, "BRAND_PART_CODE");
        public final static Property BrandName = new Property(17, String.class, "brandName", false, "BRAND_NAME");
        public final static Property CreatedDate = new Property(18, String.class, "createdDate", false, "CREATED_DATE");
        public final static Property DelFlag = new Property(19, String.class, "delFlag", false, "DEL_FLAG");
        public final static Property InquiryTermOfValidity = new Property(20, String.class, "inquiryTermOfValidity", false, "INQUIRY_TERM_OF_VALIDITY");
        public final static Property SupportHours = new Property(21, Integer.class, "supportHours", false, "SUPPORT_HOURS");
        public final static Property PartManageRate = new Property(22, Double.class, "partManageRate", false, "PART_MANAGE_RATE");
        public final static Property PartManageFee = new Property(23, Double.class, "partManageFee", false, "PART_MANAGE_FEE");
        public final static Property ExpiryDateFormate = new Property(24, String.class, "expiryDateFormate", false, "EXPIRY_DATE_FORMATE");
        public final static Property DownPrice = new Property(25, Double.class, "downPrice", false, "DOWN_PRICE");
        public final static Property ReferencePrice = new Property(26, Double.class, "referencePrice", false, "REFERENCE_PRICE");
        public final static Property PartServiceRemark = new Property(27, String.class, "partServiceRemark", false, "PART_SERVICE_REMARK");
        public final static Property DeliveryTimeFormate = new Property(28, String.class, "deliveryTimeFormate", false, "DELIVERY_TIME_FORMATE");
        public final static Property ArrivalTimeFormate = new Property(29, String.class, "arrivalTimeFormate", false, "ARRIVAL_TIME_FORMATE");
        /**
         * The last ordinal is 30, so each row has 31 columns and the highest bind index is 31.
         */
        public final static Property BookFlag = new Property(30, String.class, "bookFlag", false, "BOOK_FLAG");
    }


    /**
     * Builds the DAO without a session. The parent class receives only the config, which carries
     * the table and column metadata.
     */
    public EvalPsPartInquiryDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with a DaoSession, which is passed to AbstractDao along with the config.
     */
    public EvalPsPartInquiryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which leaves an
        // existing table alone. With false, SQLite raises an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, a column declared INTEGER PRIMARY KEY is an alias for the rowid. When _id is
        // inserted as NULL, SQLite picks a new unique value, and updateKeyAfterInsert receives
        // that value. Column types follow the Java types: Long and Integer become INTEGER, Double
        // becomes REAL and String becomes TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"EVAL_PS_PART_INQUIRY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INQUIRY_NO\" TEXT," + // 1: inquiryNo
                "\"EVAL_ID\" TEXT," + // 2: evalId
                "\"PART_ID\" INTEGER," + // 3: partId
                "\"PART_NAME\" TEXT," + // 4: partName
                "\"INS_CODE\" TEXT," + // 5: insCode
                "\"FACT_PART_CODE\" TEXT," + // 6: factPartCode
                "\"PART_COUNT\" INTEGER," + // 7: partCount
                "\"SUPPLIER_ID\" INTEGER," + // 8: supplierId
                "\"SUPPLIER_NAME\" TEXT," + // 9: supplierName
                "\"PART_INQUIRY_PRICE\" REAL," + // 10: partInquiryPrice
                "\"PART_WARRANTY\" TEXT," + // 11: partWarranty
                "\"PART_QUALITY\" TEXT," + // 12: partQuality
                "\"PART_QUALITY_NAME\" TEXT," + // 13: partQualityName
                "\"PART_INQUIRY_REMARK\" TEXT," + // 14: partInquiryRemark
                "\"BRAND_PRODUCING_AREA\" TEXT," + // 15: brandProducingArea
                "\"BRAND_PART_CODE\" TEXT," + // 16: brandPartCode
                "\"BRAND_NAME\" TEXT," + // 17: brandName
                "\"CREATED_DATE\" TEXT," + // 18: createdDate
                "\"DEL_FLAG\" TEXT," + // 19: delFlag
                "\"INQUIRY_TERM_OF_VALIDITY\" TEXT," + // 20: inquiryTermOfValidity
                "\"SUPPORT_HOURS\" INTEGER," + // 21: supportHours
                "\"PART_MANAGE_RATE\" REAL," + // 22: partManageRate
                "\"PART_MANAGE_FEE\" REAL," + // 23: partManageFee
                "\"EXPIRY_DATE_FORMATE\" TEXT," + // 24: expiryDateFormate
                "\"DOWN_PRICE\" REAL," + // 25: downPrice
                "\"REFERENCE_PRICE\" REAL," + // 26: referencePrice
                "\"PART_SERVICE_REMARK\" TEXT," + // 27: partServiceRemark
                "\"DELIVERY_TIME_FORMATE\" TEXT," + // 28: deliveryTimeFormate
                "\"ARRIVAL_TIME_FORMATE\" TEXT," + // 29: arrivalTimeFormate
                "\"BOOK_FLAG\" TEXT);"); // 30: bookFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing. With false, SQLite
        // raises an error in that case. The table's rows are lost either way, so this is normally
        // paired with createTable during a schema rebuild.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVAL_PS_PART_INQUIRY\"";
        db.execSQL(sql);
    }

    /**
     * Copies every field of the entity into the positional parameters of a statement whose
     * parameters follow the Properties order, using greenDAO's Database statement wrapper. A null
     * field is skipped, so its parameter stays unbound and SQLite stores NULL. For example, an
     * entity with a null id, a non-null inquiryNo and every other field null binds only parameter
     * 2, and all other columns are written as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EvalPsPartInquiry entity) {
        // Statements are reused across entities. Without clearing, a parameter skipped for a null
        // field would keep the value bound for the previous entity, and that stale value would be
        // written into this row.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound. The insert then lets SQLite assign the key, as
        // described at createTable.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String inquiryNo = entity.getInquiryNo();
        if (inquiryNo != null) {
            stmt.bindString(2, inquiryNo);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(3, evalId);
        }
 
        Long partId = entity.getPartId();
        if (partId != null) {
            stmt.bindLong(4, partId);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(5, partName);
        }
 
        String insCode = entity.getInsCode();
        if (insCode != null) {
            stmt.bindString(6, insCode);
        }
 
        String factPartCode = entity.getFactPartCode();
        if (factPartCode != null) {
            stmt.bindString(7, factPartCode);
        }
 
        Integer partCount = entity.getPartCount();
        if (partCount != null) {
            // The Integer is widened to long for binding, which is the only integer binder the
            // statement offers.
            stmt.bindLong(8, partCount);
        }
 
        Long supplierId = entity.getSupplierId();
        if (supplierId != null) {
            stmt.bindLong(9, supplierId);
        }
 
        String supplierName = entity.getSupplierName();
        if (supplierName != null) {
            stmt.bindString(10, supplierName);
        }
 
        Double partInquiryPrice = entity.getPartInquiryPrice();
        if (partInquiryPrice != null) {
            // Double values are unboxed into bindDouble. Null doubles are skipped, so a NULL in
            // the column means "no value" rather than 0.0.
            stmt.bindDouble(11, partInquiryPrice);
        }
 
        String partWarranty = entity.getPartWarranty();
        if (partWarranty != null) {
            stmt.bindString(12, partWarranty);
        }
 
        String partQuality = entity.getPartQuality();
        if (partQuality != null) {
            stmt.bindString(13, partQuality);
        }
 
        String partQualityName = entity.getPartQualityName();
        if (partQualityName != null) {
            stmt.bindString(14, partQualityName);
        }
 
        String partInquiryRemark = entity.getPartInquiryRemark();
        if (partInquiryRemark != null) {
            stmt.bindString(15, partInquiryRemark);
        }
 
        String brandProducingArea = entity.getBrandProducingArea();
        if (brandProducingArea != null) {
            stmt.bindString(16, brandProducingArea);
        }
 
        String brandPartCode = entity.getBrandPartCode();
        if (brandPartCode != null) {
            stmt.bindString(17, brandPartCode);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(18, brandName);
        }
 
        String createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            stmt.bindString(19, createdDate);
        }
 
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(20, delFlag);
        }
 
        String inquiryTermOfValidity = entity.getInquiryTermOfValidity();
        if (inquiryTermOfValidity != null) {
            stmt.bindString(21, inquiryTermOfValidity);
        }
 
        Integer supportHours = entity.getSupportHours();
        if (supportHours != null) {
            stmt.bindLong(22, supportHours);
        }
 
        Double partManageRate = entity.getPartManageRate();
        if (partManageRate != null) {
            stmt.bindDouble(23, partManageRate);
        }
 
        Double partManageFee = entity.getPartManageFee();
        if (partManageFee != null) {
            stmt.bindDouble(24, partManageFee);
        }
 
        String expiryDateFormate = entity.getExpiryDateFormate();
        if (expiryDateFormate != null) {
            stmt.bindString(25, expiryDateFormate);
        }
 
        Double downPrice = entity.getDownPrice();
        if (downPrice != null) {
            stmt.bindDouble(26, downPrice);
        }
 
        Double referencePrice = entity.getReferencePrice();
        if (referencePrice != null) {
            stmt.bindDouble(27, referencePrice);
        }
 
        String partServiceRemark = entity.getPartServiceRemark();
        if (partServiceRemark != null) {
            stmt.bindString(28, partServiceRemark);
        }
 
        String deliveryTimeFormate = entity.getDeliveryTimeFormate();
        if (deliveryTimeFormate != null) {
            stmt.bindString(29, deliveryTimeFormate);
        }
 
        String arrivalTimeFormate = entity.getArrivalTimeFormate();
        if (arrivalTimeFormate != null) {
            stmt.bindString(30, arrivalTimeFormate);
        }
 
        String bookFlag = entity.getBookFlag();
        if (bookFlag != null) {
            // Parameter 31 is the last one and matches ordinal 30 in Properties. A shorter or
            // longer parameter list would shift every column.
            stmt.bindString(31, bookFlag);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but written against Android's
     * SQLiteStatement directly. Both bodies must stay identical in field order and null handling,
     * because either may be used depending on which statement type AbstractDao is holding.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EvalPsPartInquiry entity) {
        // Clears leftover bindings from any earlier entity on this reused statement, for the same
        // reason as in the other overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Index 1 holds the key. Leaving it unbound when the id is null lets SQLite generate
            // the rowid.
            stmt.bindLong(1, id);
        }
 
        String inquiryNo = entity.getInquiryNo();
        if (inquiryNo != null) {
            stmt.bindString(2, inquiryNo);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(3, evalId);
        }
 
        Long partId = entity.getPartId();
        if (partId != null) {
            stmt.bindLong(4, partId);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(5, partName);
        }
 
        String insCode = entity.getInsCode();
        if (insCode != null) {
            stmt.bindString(6, insCode);
        }
 
        String factPartCode = entity.getFactPartCode();
        if (factPartCode != null) {
            stmt.bindString(7, factPartCode);
        }
 
        Integer partCount = entity.getPartCount();
        if (partCount != null) {
            stmt.bindLong(8, partCount);
        }
 
        Long supplierId = entity.getSupplierId();
        if (supplierId != null) {
            stmt.bindLong(9, supplierId);
        }
 
        String supplierName = entity.getSupplierName();
        if (supplierName != null) {
            stmt.bindString(10, supplierName);
        }
 
        Double partInquiryPrice = entity.getPartInquiryPrice();
        if (partInquiryPrice != null) {
            stmt.bindDouble(11, partInquiryPrice);
        }
 
        String partWarranty = entity.getPartWarranty();
        if (partWarranty != null) {
            stmt.bindString(12, partWarranty);
        }
 
        String partQuality = entity.getPartQuality();
        if (partQuality != null) {
            stmt.bindString(13, partQuality);
        }
 
        String partQualityName = entity.getPartQualityName();
        if (partQualityName != null) {
            stmt.bindString(14, partQualityName);
        }
 
        String partInquiryRemark = entity.getPartInquiryRemark();
        if (partInquiryRemark != null) {
            stmt.bindString(15, partInquiryRemark);
        }
 
        String brandProducingArea = entity.getBrandProducingArea();
        if (brandProducingArea != null) {
            stmt.bindString(16, brandProducingArea);
        }
 
        String brandPartCode = entity.getBrandPartCode();
        if (brandPartCode != null) {
            stmt.bindString(17, brandPartCode);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(18, brandName);
        }
 
        String createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            stmt.bindString(19, createdDate);
        }
 
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(20, delFlag);
        }
 
        String inquiryTermOfValidity = entity.getInquiryTermOfValidity();
        if (inquiryTermOfValidity != null) {
            stmt.bindString(21, inquiryTermOfValidity);
        }
 
        Integer supportHours = entity.getSupportHours();
        if (supportHours != null) {
            stmt.bindLong(22, supportHours);
        }
 
        Double partManageRate = entity.getPartManageRate();
        if (partManageRate != null) {
            stmt.bindDouble(23, partManageRate);
        }
 
        Double partManageFee = entity.getPartManageFee();
        if (partManageFee != null) {
            stmt.bindDouble(24, partManageFee);
        }
 
        String expiryDateFormate = entity.getExpiryDateFormate();
        if (expiryDateFormate != null) {
            stmt.bindString(25, expiryDateFormate);
        }
 
        Double downPrice = entity.getDownPrice();
        if (downPrice != null) {
            stmt.bindDouble(26, downPrice);
        }
 
        Double referencePrice = entity.getReferencePrice();
        if (referencePrice != null) {
            stmt.bindDouble(27, referencePrice);
        }
 
        String partServiceRemark = entity.getPartServiceRemark();
        if (partServiceRemark != null) {
            stmt.bindString(28, partServiceRemark);
        }
 
        String deliveryTimeFormate = entity.getDeliveryTimeFormate();
        if (deliveryTimeFormate != null) {
            stmt.bindString(29, deliveryTimeFormate);
        }
 
        String arrivalTimeFormate = entity.getArrivalTimeFormate();
        if (arrivalTimeFormate != null) {
            stmt.bindString(30, arrivalTimeFormate);
        }
 
        String bookFlag = entity.getBookFlag();
        if (bookFlag != null) {
            stmt.bindString(31, bookFlag);
        }
    }

    /**
     * Reads only the key column, found at offset+0, without building an entity. A NULL column
     * gives a null key rather than 0, which getLong would return on its own.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EvalPsPartInquiry readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the current cursor row. offset is the cursor column holding
        // this entity's id, so with offset 0 bookFlag comes from column 30, and with offset 5 it
        // comes from column 35. Each column is checked with isNull first, because getLong, getInt
        // and getDouble would turn a NULL into 0 and lose the difference from a stored zero. The
        // arguments must follow the constructor's parameter order, which is the same as the
        // Properties ordinals.
        EvalPsPartInquiry entity = new EvalPsPartInquiry(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // inquiryNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // evalId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // partId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // partName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // insCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // factPartCode
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // partCount
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // supplierId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // supplierName
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // partInquiryPrice
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // partWarranty
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // partQuality
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // partQualityName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // partInquiryRemark
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // brandProducingArea
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // brandPartCode
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // brandName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // createdDate
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // delFlag
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // inquiryTermOfValidity
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // supportHours
            cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22), // partManageRate
            cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23), // partManageFee
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // expiryDateFormate
            cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25), // downPrice
            cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26), // referencePrice
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // partServiceRemark
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // deliveryTimeFormate
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // arrivalTimeFormate
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // bookFlag
        );
        // The cursor is left on its current row. Moving through rows and closing the cursor are up
        // to the caller.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EvalPsPartInquiry entity, int offset) {
        // Overwrites every field of an existing entity from the cursor row instead of allocating a
        // new one. It uses the same offset rule and NULL checks as the constructor-based
        // readEntity, so a NULL column sets the field to null rather than keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInquiryNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEvalId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPartId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setPartName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInsCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFactPartCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Read with getInt to match the Integer field. NULL is checked first so that it does not
        // become 0.
        entity.setPartCount(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setSupplierId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setSupplierName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPartInquiryPrice(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setPartWarranty(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPartQuality(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPartQualityName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPartInquiryRemark(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBrandProducingArea(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBrandPartCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBrandName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCreatedDate(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDelFlag(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setInquiryTermOfValidity(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSupportHours(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setPartManageRate(cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22));
        entity.setPartManageFee(cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23));
        entity.setExpiryDateFormate(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDownPrice(cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25));
        entity.setReferencePrice(cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26));
        entity.setPartServiceRemark(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setDeliveryTimeFormate(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setArrivalTimeFormate(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // bookFlag at offset+30 is the last column. It must stay in step with bind index 31 and
        // ordinal 30.
        entity.setBookFlag(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EvalPsPartInquiry entity, long rowId) {
        // Called after an insert with the rowid SQLite reports. Storing it in the entity's id
        // means later updates and deletes of the same object can find its row. The same value is
        // returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EvalPsPartInquiry entity) {
        // A null entity gives a null key instead of throwing. Otherwise the result is the entity's
        // id, which stays null until the entity has been inserted or given an id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(EvalPsPartInquiry entity) {
        // Expects a non-null entity. It reports whether an id is set, for example false for a new
        // object not yet inserted and true once updateKeyAfterInsert has filled the id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type can be changed in place,
        // which includes having their id set by updateKeyAfterInsert after an insert.
        return true;
    }
    
}
