/*
 * Maps CallRecord objects to rows of the CALL_RECORD table for greenDAO, whose AbstractDao base
 * drives insert, update, load and query through the hooks below. createTable and dropTable manage
 * the table itself. bindValues turns an entity into statement parameters, and readKey and
 * readEntity turn cursor rows back into keys and entities. Every column is nullable TEXT except
 * the string primary key ID. The same nine-column order is shared by Properties, the CREATE TABLE
 * text, the bind indices and the cursor offsets, so a column that is added or moved must change in
 * all four places together.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.CallRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CALL_RECORD".
*/
public class CallRecordDao extends AbstractDao<CallRecord, String> {

    /**
     * Both createTable and dropTable hard-code the quoted name "CALL_RECORD" instead of reading
     * this constant, so a rename has to touch them too.
     */
    public static final String TABLENAME = "CALL_RECORD";

    /**
     * Properties of entity CallRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position, which equals the cursor offset used in
         * readEntity and is one less than the bind index. The true flag marks only Id as the
         * primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ReportNo = new Property(1, String.class, "reportNo", false, "REPORT_NO");
        public final static Property ContactPerson = new Property(2, String.class, "contactPerson", false, "CONTACT_PERSON");
        public final static Property ContactTelephone = new Property(3, String.class, "contactTelephone", false, "CONTACT_TELEPHONE");
        public final static Property ContactPlace = new Property(4, String.class, "contactPlace", false, "CONTACT_PLACE");
        public final static Property ContactTime = new Property(5, String.class, "contactTime", false, "CONTACT_TIME");
        public final static Property ContactLong = new Property(6, String.class, "contactLong", false, "CONTACT_LONG");
        public final static Property ContactLongitude = new Property(7, String.class, "contactLongitude", false, "CONTACT_LONGITUDE");
        public final static Property ContactLatitude = new Property(8, String.class, "contactLatitude", false, "CONTACT_LATITUDE");
    }


    /**
     * Builds the DAO without a DaoSession; the two-argument form below also passes the session on
     * to AbstractDao.
     */
    public CallRecordDao(DaoConfig config) {
        super(config);
    }
    
    public CallRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite rejects the statement if CALL_RECORD already exists; true
        // makes it a no-op in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CALL_RECORD\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"REPORT_NO\" TEXT," + // 1: reportNo
                "\"CONTACT_PERSON\" TEXT," + // 2: contactPerson
                "\"CONTACT_TELEPHONE\" TEXT," + // 3: contactTelephone
                "\"CONTACT_PLACE\" TEXT," + // 4: contactPlace
                "\"CONTACT_TIME\" TEXT," + // 5: contactTime
                "\"CONTACT_LONG\" TEXT," + // 6: contactLong
                "\"CONTACT_LONGITUDE\" TEXT," + // 7: contactLongitude
                "\"CONTACT_LATITUDE\" TEXT);"); // 8: contactLatitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, SQLite fails when the table is absent; DaoMaster's dev upgrade path
        // passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CALL_RECORD\"";
        db.execSQL(sql);
    }

    /**
     * Fills the statement's 1-based parameters from the entity's nine getters, binding only the
     * values that are not null.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CallRecord entity) {
        // Statements are reused across entities, so clearing first resets every parameter to NULL,
        // and a null field then writes NULL. For example, after an entity with reportNo "R1", the
        // next entity with a null reportNo leaves parameter 2 NULL instead of "R1".
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String reportNo = entity.getReportNo();
        if (reportNo != null) {
            stmt.bindString(2, reportNo);
        }
 
        String contactPerson = entity.getContactPerson();
        if (contactPerson != null) {
            stmt.bindString(3, contactPerson);
        }
 
        String contactTelephone = entity.getContactTelephone();
        if (contactTelephone != null) {
            stmt.bindString(4, contactTelephone);
        }
 
        String contactPlace = entity.getContactPlace();
        if (contactPlace != null) {
            stmt.bindString(5, contactPlace);
        }
 
        String contactTime = entity.getContactTime();
        if (contactTime != null) {
            stmt.bindString(6, contactTime);
        }
 
        String contactLong = entity.getContactLong();
        if (contactLong != null) {
            stmt.bindString(7, contactLong);
        }
 
        String contactLongitude = entity.getContactLongitude();
        if (contactLongitude != null) {
            stmt.bindString(8, contactLongitude);
        }
 
        String contactLatitude = entity.getContactLatitude();
        if (contactLatitude != null) {
            stmt.bindString(9, contactLatitude);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the raw Android SQLiteStatement; the
     * two must stay identical, index for index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CallRecord entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String reportNo = entity.getReportNo();
        if (reportNo != null) {
            stmt.bindString(2, reportNo);
        }
 
        String contactPerson = entity.getContactPerson();
        if (contactPerson != null) {
            stmt.bindString(3, contactPerson);
        }
 
        String contactTelephone = entity.getContactTelephone();
        if (contactTelephone != null) {
            stmt.bindString(4, contactTelephone);
        }
 
        String contactPlace = entity.getContactPlace();
        if (contactPlace != null) {
            stmt.bindString(5, contactPlace);
        }
 
        String contactTime = entity.getContactTime();
        if (contactTime != null) {
            stmt.bindString(6, contactTime);
        }
 
        String contactLong = entity.getContactLong();
        if (contactLong != null) {
            stmt.bindString(7, contactLong);
        }
 
        String contactLongitude = entity.getContactLongitude();
        if (contactLongitude != null) {
            stmt.bindString(8, contactLongitude);
        }
 
        String contactLatitude = entity.getContactLatitude();
        if (contactLatitude != null) {
            stmt.bindString(9, contactLatitude);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID column at the offset and returns null when it is SQL NULL. The offset
        // is where this entity's columns start in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CallRecord readEntity(Cursor cursor, int offset) {
        // Field i is read from column offset + i. With offset 9, for example, id comes from column
        // 9 and contactLatitude from column 17. NULL columns become null fields.
        CallRecord entity = new CallRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // reportNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // contactPerson
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // contactTelephone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // contactPlace
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // contactTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // contactLong
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // contactLongitude
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // contactLatitude
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CallRecord entity, int offset) {
        // Refills an existing instance in place from the same columns as the constructor form.
        // Every field is overwritten, with null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setReportNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContactPerson(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContactTelephone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContactPlace(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContactTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContactLong(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContactLongitude(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContactLatitude(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(CallRecord entity, long rowId) {
        // The key is the entity's own string ID, so the SQLite rowId from the insert is ignored.
        // An entity with a null ID is bound as NULL, which the NOT NULL primary key rejects.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(CallRecord entity) {
        // Returns null both for a null entity and for one without an ID.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CallRecord entity) {
        // greenDAO treats an entity whose ID is null as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates and in-place refreshes for this entity
        // type.
        return true;
    }
    
}
