/*
 * Maps SurveyCargo objects to and from rows of the SQLite table SURVEY_CARGO, as a greenDAO
 * AbstractDao keyed by a Long id. The Properties ordinals, the column order in createTable, the
 * bind indexes in both bindValues methods and the cursor offsets in readKey and readEntity all
 * follow one fixed order from 0 (id) to 20 (additionalFlag), and bind index is always ordinal plus
 * one. greenDAO calls bindValues when writing an entity and readEntity when building objects from
 * query results. After an insert it calls updateKeyAfterInsert to copy the new row id into the
 * entity. A change to any column must be made in all of these places at once, or values land in
 * the wrong column.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.SurveyCargo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SURVEY_CARGO".
 */
public class SurveyCargoDao extends AbstractDao<SurveyCargo, Long> {

    /**
     * Table name used by greenDAO when it builds SQL; it must match the quoted name in createTable
     * and dropTable.
     */
    public static final String TABLENAME = "SURVEY_CARGO";

    /**
     * Properties of entity SurveyCargo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only this property has the primary-key flag set, and its column is "_id" rather than an
         * upper-cased field name; readKey, getKey and hasKey all work from this property.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The first argument of each Property is its ordinal, which is also the cursor column
         * offset and one less than the statement bind index (surveyId is ordinal 1, column offset
         * 1, bind index 2).
         */
        public final static Property SurveyId = new Property(1, Long.class, "surveyId", false, "SURVEY_ID");
        public final static Property ReportCode = new Property(2, String.class, "reportCode", false, "REPORT_CODE");
        public final static Property LossNo = new Property(3, String.class, "lossNo", false, "LOSS_NO");
        public final static Property AscriptionType = new Property(4, String.class, "ascriptionType", false, "ASCRIPTION_TYPE");
        public final static Property AscriptionTypeCode = new Property(5, String.class, "ascriptionTypeCode", false, "ASCRIPTION_TYPE_CODE");
        public final static Property AscriptionCar = new Property(6, String.class, "ascriptionCar", false, "ASCRIPTION_CAR");
        public final static Property AscriptionPlateNo = new Property(7, String.class, "ascriptionPlateNo", false, "ASCRIPTION_PLATE_NO");
        public final static Property ItemName = new Property(8, String.class, "itemName", false, "ITEM_NAME");
        public final static Property ItemCode = new Property(9, String.class, "itemCode", false, "ITEM_CODE");
        public final static Property ExpensesName = new Property(10, String.class, "expensesName", false, "EXPENSES_NAME");
        /**
         * Double maps to the REAL column type; bindValues uses bindDouble and readEntity uses
         * getDouble for this column.
         */
        public final static Property LossPrice = new Property(11, Double.class, "lossPrice", false, "LOSS_PRICE");
        public final static Property LossId = new Property(12, String.class, "lossId", false, "LOSS_ID");
        public final static Property LossName = new Property(13, String.class, "lossName", false, "LOSS_NAME");
        public final static Property LossDegreeDescription = new Property(14, String.class, "lossDegreeDescription", false, "LOSS_DEGREE_DESCRIPTION");
        public final static Property LossTypeCode = new Property(15, String.class, "lossTypeCode", false, "LOSS_TYPE_CODE");
        /**
         * Integer fields are stored in INTEGER columns, bound through bindLong by widening, and
         * read back with getInt.
         */
        public final static Property CargoNum = new Property(16, Integer.class, "cargoNum", false, "CARGO_NUM");
        public final static Property BelongPerson = new Property(17, String.class, "belongPerson", false, "BELONG_PERSON");
        public final static Property ContactPhone = new Property(18, String.class, "contactPhone", false, "CONTACT_PHONE");
        public final static Property SerialNo = new Property(19, Integer.class, "serialNo", false, "SERIAL_NO");
        public final static Property AdditionalFlag = new Property(20, String.class, "additionalFlag", false, "ADDITIONAL_FLAG");
    }


    /**
     * Builds the DAO from table metadata without a session, so no DaoSession is attached.
     */
    public SurveyCargoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also links the DAO to a DaoSession, the form greenDAO uses when the DAO is
     * created by a session.
     */
    public SurveyCargoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because readEntity reads columns
        // by position; the trailing comments give each ordinal. AUTOINCREMENT on _id lets SQLite
        // pick the key when no id is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"SURVEY_CARGO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SURVEY_ID\" INTEGER," + // 1: surveyId
                "\"REPORT_CODE\" TEXT," + // 2: reportCode
                "\"LOSS_NO\" TEXT," + // 3: lossNo
                "\"ASCRIPTION_TYPE\" TEXT," + // 4: ascriptionType
                "\"ASCRIPTION_TYPE_CODE\" TEXT," + // 5: ascriptionTypeCode
                "\"ASCRIPTION_CAR\" TEXT," + // 6: ascriptionCar
                "\"ASCRIPTION_PLATE_NO\" TEXT," + // 7: ascriptionPlateNo
                "\"ITEM_NAME\" TEXT," + // 8: itemName
                "\"ITEM_CODE\" TEXT," + // 9: itemCode
                "\"EXPENSES_NAME\" TEXT," + // 10: expensesName
                "\"LOSS_PRICE\" REAL," + // 11: lossPrice
                "\"LOSS_ID\" TEXT," + // 12: lossId
                "\"LOSS_NAME\" TEXT," + // 13: lossName
                "\"LOSS_DEGREE_DESCRIPTION\" TEXT," + // 14: lossDegreeDescription
                "\"LOSS_TYPE_CODE\" TEXT," + // 15: lossTypeCode
                "\"CARGO_NUM\" INTEGER," + // 16: cargoNum
                "\"BELONG_PERSON\" TEXT," + // 17: belongPerson
                "\"CONTACT_PHONE\" TEXT," + // 18: contactPhone
                "\"SERIAL_NO\" INTEGER," + // 19: serialNo
                "\"ADDITIONAL_FLAG\" TEXT);"); // 20: additionalFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, plain DROP TABLE fails if the table is missing; with true, it is
        // skipped quietly.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SURVEY_CARGO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SurveyCargo entity) {
        // Statements are reused across entities, so old bindings are cleared first; any field left
        // unbound below is then written as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound, which inserts NULL into the INTEGER PRIMARY KEY column so
        // SQLite assigns a new row id; updateKeyAfterInsert then stores that id in the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long surveyId = entity.getSurveyId();
        if (surveyId != null) {
            stmt.bindLong(2, surveyId);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(3, reportCode);
        }
 
        String lossNo = entity.getLossNo();
        if (lossNo != null) {
            stmt.bindString(4, lossNo);
        }
 
        String ascriptionType = entity.getAscriptionType();
        if (ascriptionType != null) {
            stmt.bindString(5, ascriptionType);
        }
 
        String ascriptionTypeCode = entity.getAscriptionTypeCode();
        if (ascriptionTypeCode != null) {
            stmt.bindString(6, ascriptionTypeCode);
        }
 
        String ascriptionCar = entity.getAscriptionCar();
        if (ascriptionCar != null) {
            stmt.bindString(7, ascriptionCar);
        }
 
        String ascriptionPlateNo = entity.getAscriptionPlateNo();
        if (ascriptionPlateNo != null) {
            stmt.bindString(8, ascriptionPlateNo);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(9, itemName);
        }
 
        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(10, itemCode);
        }
 
        String expensesName = entity.getExpensesName();
        if (expensesName != null) {
            stmt.bindString(11, expensesName);
        }
 
        // Each nullable field is bound only when present; for example, a null lossPrice leaves
        // index 12 unbound after clearBindings, so the LOSS_PRICE column gets NULL.
        Double lossPrice = entity.getLossPrice();
        if (lossPrice != null) {
            stmt.bindDouble(12, lossPrice);
        }
 
        String lossId = entity.getLossId();
        if (lossId != null) {
            stmt.bindString(13, lossId);
        }
 
        String lossName = entity.getLossName();
        if (lossName != null) {
            stmt.bindString(14, lossName);
        }
 
        String lossDegreeDescription = entity.getLossDegreeDescription();
        if (lossDegreeDescription != null) {
            stmt.bindString(15, lossDegreeDescription);
        }
 
        String lossTypeCode = entity.getLossTypeCode();
        if (lossTypeCode != null) {
            stmt.bindString(16, lossTypeCode);
        }
 
        // cargoNum is an Integer, so it widens to long for bindLong; readEntity reads it back with
        // getInt, which is exact for any value that fit in the Integer.
        Integer cargoNum = entity.getCargoNum();
        if (cargoNum != null) {
            stmt.bindLong(17, cargoNum);
        }
 
        String belongPerson = entity.getBelongPerson();
        if (belongPerson != null) {
            stmt.bindString(18, belongPerson);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(19, contactPhone);
        }
 
        Integer serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindLong(20, serialNo);
        }
 
        String additionalFlag = entity.getAdditionalFlag();
        if (additionalFlag != null) {
            stmt.bindString(21, additionalFlag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SurveyCargo entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // the two must be kept identical in index order and null handling.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long surveyId = entity.getSurveyId();
        if (surveyId != null) {
            stmt.bindLong(2, surveyId);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(3, reportCode);
        }
 
        String lossNo = entity.getLossNo();
        if (lossNo != null) {
            stmt.bindString(4, lossNo);
        }
 
        String ascriptionType = entity.getAscriptionType();
        if (ascriptionType != null) {
            stmt.bindString(5, ascriptionType);
        }
 
        String ascriptionTypeCode = entity.getAscriptionTypeCode();
        if (ascriptionTypeCode != null) {
            stmt.bindString(6, ascriptionTypeCode);
        }
 
        String ascriptionCar = entity.getAscriptionCar();
        if (ascriptionCar != null) {
            stmt.bindString(7, ascriptionCar);
        }
 
        String ascriptionPlateNo = entity.getAscriptionPlateNo();
        if (ascriptionPlateNo != null) {
            stmt.bindString(8, ascriptionPlateNo);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(9, itemName);
        }
 
        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(10, itemCode);
        }
 
        String expensesName = entity.getExpensesName();
        if (expensesName != null) {
            stmt.bindString(11, expensesName);
        }
 
        Double lossPrice = entity.getLossPrice();
        if (lossPrice != null) {
            stmt.bindDouble(12, lossPrice);
        }
 
        String lossId = entity.getLossId();
        if (lossId != null) {
            stmt.bindString(13, lossId);
        }
 
        String lossName = entity.getLossName();
        if (lossName != null) {
            stmt.bindString(14, lossName);
        }
 
        String lossDegreeDescription = entity.getLossDegreeDescription();
        if (lossDegreeDescription != null) {
            stmt.bindString(15, lossDegreeDescription);
        }
 
        String lossTypeCode = entity.getLossTypeCode();
        if (lossTypeCode != null) {
            stmt.bindString(16, lossTypeCode);
        }
 
        Integer cargoNum = entity.getCargoNum();
        if (cargoNum != null) {
            stmt.bindLong(17, cargoNum);
        }
 
        String belongPerson = entity.getBelongPerson();
        if (belongPerson != null) {
            stmt.bindString(18, belongPerson);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(19, contactPhone);
        }
 
        Integer serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindLong(20, serialNo);
        }
 
        String additionalFlag = entity.getAdditionalFlag();
        if (additionalFlag != null) {
            stmt.bindString(21, additionalFlag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, at the offset itself; a NULL there
        // gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SurveyCargo readEntity(Cursor cursor, int offset) {
        // Reads the 21 columns starting at offset, so one cursor row can hold several entities
        // side by side; for example, with offset 5 the id is read from column 5 and additionalFlag
        // from column 25. Each column is checked with isNull first, so SQL NULL becomes a Java
        // null and not 0, 0.0 or an empty value.
        SurveyCargo entity = new SurveyCargo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // surveyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // reportCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lossNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ascriptionType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ascriptionTypeCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ascriptionCar
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ascriptionPlateNo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // itemName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // itemCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // expensesName
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // lossPrice
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // lossId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // lossName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // lossDegreeDescription
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // lossTypeCode
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // cargoNum
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // belongPerson
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // contactPhone
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // serialNo
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // additionalFlag
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SurveyCargo entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the
        // constructor-based readEntity; every field is overwritten, and a NULL column sets the
        // field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSurveyId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setReportCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLossNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAscriptionType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAscriptionTypeCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAscriptionCar(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAscriptionPlateNo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setItemName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setItemCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExpensesName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLossPrice(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setLossId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLossName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLossDegreeDescription(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLossTypeCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCargoNum(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setBelongPerson(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setContactPhone(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSerialNo(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setAdditionalFlag(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SurveyCargo entity, long rowId) {
        // Called after an insert with the row id SQLite returned; writing it into the entity lets
        // later updates and deletes find the row, and the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SurveyCargo entity) {
        // A null entity yields a null key instead of an exception; otherwise the key is the
        // entity's id, which stays null until it has been inserted or set by hand.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SurveyCargo entity) {
        // Unlike getKey, this expects a non-null entity; it returns true only when an id is set,
        // for example after updateKeyAfterInsert or after loading through readEntity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue UPDATE statements for this entity, which need the
        // primary-key property declared in Properties.
        return true;
    }
    
}
