/*
 * Maps ReportCarLossPart objects to rows of the REPORT_CAR_LOSS_PART SQLite table through
 * greenDAO's AbstractDao, keyed by a Long row id. The Properties ordinals, the column order in
 * createTable, the 1-based bind indexes in both bindValues overloads and the cursor offsets in
 * both readEntity methods all describe the same fifteen columns in the same order, so a column
 * added or moved must be changed in every one of them together. Writes go from entity through
 * bindValues into a statement, and reads go from a cursor through readEntity into an entity. After
 * an insert, updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.ReportCarLossPart;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "REPORT_CAR_LOSS_PART".
*/
public class ReportCarLossPartDao extends AbstractDao<ReportCarLossPart, Long> {

    /**
     * The same table name also appears as a quoted literal inside createTable and dropTable, so a
     * rename has to touch all three places.
     */
    public static final String TABLENAME = "REPORT_CAR_LOSS_PART";

    /**
     * Properties of entity ReportCarLossPart.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property with the primary key flag set to true, and it maps to the
         * "_id" column rather than an upper-cased field name; readKey reads this same column at
         * offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ExrId = new Property(1, Long.class, "exrId", false, "EXR_ID");
        public final static Property SurveyId = new Property(2, Long.class, "surveyId", false, "SURVEY_ID");
        public final static Property ReportCode = new Property(3, String.class, "reportCode", false, "REPORT_CODE");
        public final static Property PlateNo = new Property(4, String.class, "plateNo", false, "PLATE_NO");
        public final static Property RiskyType = new Property(5, String.class, "riskyType", false, "RISKY_TYPE");
        public final static Property RiskyTypeCode = new Property(6, String.class, "riskyTypeCode", false, "RISKY_TYPE_CODE");
        public final static Property LossPart = new Property(7, String.class, "lossPart", false, "LOSS_PART");
        public final static Property LossPartCode = new Property(8, String.class, "lossPartCode", false, "LOSS_PART_CODE");
        public final static Property ItemCode = new Property(9, String.class, "itemCode", false, "ITEM_CODE");
        public final static Property ItemName = new Property(10, String.class, "itemName", false, "ITEM_NAME");
        public final static Property FeeName = new Property(11, String.class, "feeName", false, "FEE_NAME");
        /**
         * The fee is kept as a String in a TEXT column, not as a number, so it is bound with
         * bindString and read back with getString like the other text fields.
         */
        public final static Property ExpactFee = new Property(12, String.class, "expactFee", false, "EXPACT_FEE");
        public final static Property LossDegreeDesc = new Property(13, String.class, "lossDegreeDesc", false, "LOSS_DEGREE_DESC");
        /**
         * Last ordinal is 14, but its bind index is 15, because statement parameters count from 1
         * while ordinals and cursor offsets count from 0.
         */
        public final static Property SerialNo = new Property(14, Integer.class, "serialNo", false, "SERIAL_NO");
    }


    public ReportCarLossPartDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands the DaoSession to AbstractDao along with the config; the single-argument constructor
     * above passes no session.
     */
    public ReportCarLossPartDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing; with false an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when an insert leaves it
        // NULL and does not reuse ids of deleted rows; every other column is nullable and has no
        // default value.
        db.execSQL("CREATE TABLE " + constraint + "\"REPORT_CAR_LOSS_PART\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EXR_ID\" INTEGER," + // 1: exrId
                "\"SURVEY_ID\" INTEGER," + // 2: surveyId
                "\"REPORT_CODE\" TEXT," + // 3: reportCode
                "\"PLATE_NO\" TEXT," + // 4: plateNo
                "\"RISKY_TYPE\" TEXT," + // 5: riskyType
                "\"RISKY_TYPE_CODE\" TEXT," + // 6: riskyTypeCode
                "\"LOSS_PART\" TEXT," + // 7: lossPart
                "\"LOSS_PART_CODE\" TEXT," + // 8: lossPartCode
                "\"ITEM_CODE\" TEXT," + // 9: itemCode
                "\"ITEM_NAME\" TEXT," + // 10: itemName
                "\"FEE_NAME\" TEXT," + // 11: feeName
                "\"EXPACT_FEE\" TEXT," + // 12: expactFee
                "\"LOSS_DEGREE_DESC\" TEXT," + // 13: lossDegreeDesc
                "\"SERIAL_NO\" INTEGER);"); // 14: serialNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, dropTable(db, true) builds DROP TABLE IF EXISTS "REPORT_CAR_LOSS_PART",
        // which succeeds even when the table is absent, while false fails on a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPORT_CAR_LOSS_PART\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ReportCarLossPart entity) {
        // Clearing first matters because a statement can be reused across entities: a null field
        // skips its bind, so without this the parameter would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets SQLite choose the next row id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long exrId = entity.getExrId();
        if (exrId != null) {
            stmt.bindLong(2, exrId);
        }
 
        Long surveyId = entity.getSurveyId();
        if (surveyId != null) {
            stmt.bindLong(3, surveyId);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(4, reportCode);
        }
 
        String plateNo = entity.getPlateNo();
        if (plateNo != null) {
            stmt.bindString(5, plateNo);
        }
 
        String riskyType = entity.getRiskyType();
        if (riskyType != null) {
            stmt.bindString(6, riskyType);
        }
 
        String riskyTypeCode = entity.getRiskyTypeCode();
        if (riskyTypeCode != null) {
            stmt.bindString(7, riskyTypeCode);
        }
 
        String lossPart = entity.getLossPart();
        if (lossPart != null) {
            stmt.bindString(8, lossPart);
        }
 
        String lossPartCode = entity.getLossPartCode();
        if (lossPartCode != null) {
            stmt.bindString(9, lossPartCode);
        }
 
        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(10, itemCode);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(11, itemName);
        }
 
        String feeName = entity.getFeeName();
        if (feeName != null) {
            stmt.bindString(12, feeName);
        }
 
        String expactFee = entity.getExpactFee();
        if (expactFee != null) {
            stmt.bindString(13, expactFee);
        }
 
        String lossDegreeDesc = entity.getLossDegreeDesc();
        if (lossDegreeDesc != null) {
            stmt.bindString(14, lossDegreeDesc);
        }
 
        // The Integer is widened to long for bindLong; a null serial number leaves parameter 15 as
        // NULL.
        Integer serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindLong(15, serialNo);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReportCarLossPart entity) {
        // Same fifteen bindings as the DatabaseStatement overload, applied to Android's
        // SQLiteStatement directly; both overloads must stay in step whenever a column changes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long exrId = entity.getExrId();
        if (exrId != null) {
            stmt.bindLong(2, exrId);
        }
 
        Long surveyId = entity.getSurveyId();
        if (surveyId != null) {
            stmt.bindLong(3, surveyId);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(4, reportCode);
        }
 
        String plateNo = entity.getPlateNo();
        if (plateNo != null) {
            stmt.bindString(5, plateNo);
        }
 
        String riskyType = entity.getRiskyType();
        if (riskyType != null) {
            stmt.bindString(6, riskyType);
        }
 
        String riskyTypeCode = entity.getRiskyTypeCode();
        if (riskyTypeCode != null) {
            stmt.bindString(7, riskyTypeCode);
        }
 
        String lossPart = entity.getLossPart();
        if (lossPart != null) {
            stmt.bindString(8, lossPart);
        }
 
        String lossPartCode = entity.getLossPartCode();
        if (lossPartCode != null) {
            stmt.bindString(9, lossPartCode);
        }
 
        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(10, itemCode);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(11, itemName);
        }
 
        String feeName = entity.getFeeName();
        if (feeName != null) {
            stmt.bindString(12, feeName);
        }
 
        String expactFee = entity.getExpactFee();
        if (expactFee != null) {
            stmt.bindString(13, expactFee);
        }
 
        String lossDegreeDesc = entity.getLossDegreeDesc();
        if (lossDegreeDesc != null) {
            stmt.bindString(14, lossDegreeDesc);
        }
 
        Integer serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindLong(15, serialNo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first so a NULL key column returns null instead of relying on what getLong
        // yields for a NULL value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ReportCarLossPart readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column, nonzero when these columns
        // follow other columns in the result; each field is read at offset plus its ordinal, and
        // NULL becomes a null field. The constructor arguments must follow the Properties order:
        // with offset 3, expactFee comes from cursor column 3 + 12 = 15 and serialNo from column
        // 17.
        ReportCarLossPart entity = new ReportCarLossPart( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // exrId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // surveyId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // reportCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // plateNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // riskyType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // riskyTypeCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lossPart
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // lossPartCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // itemCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // itemName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // feeName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // expactFee
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // lossDegreeDesc
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14) // serialNo
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ReportCarLossPart entity, int offset) {
        // Refills an existing entity in place with the same offsets as the constructor form; every
        // field is overwritten, so a NULL column clears a value the entity already held.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setExrId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSurveyId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setReportCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPlateNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRiskyType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRiskyTypeCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLossPart(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLossPartCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setItemCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setItemName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFeeName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExpactFee(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLossDegreeDesc(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSerialNo(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ReportCarLossPart entity, long rowId) {
        // Stores the SQLite row id in the entity so a later update or delete of the same object
        // finds its row; because _id is an INTEGER PRIMARY KEY it aliases the row id, so the two
        // values are equal.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ReportCarLossPart entity) {
        // A null entity yields null here instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ReportCarLossPart entity) {
        // Unlike getKey, this calls getId without a null check, so it needs a non-null entity; it
        // reports whether the object already carries a row id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this table may be updated in place by
        // their id.
        return true;
    }
    
}
