/*
 * greenDAO data-access class that maps CaseItem to the CASE_ITEM table. It creates and drops the
 * table, binds entity fields into insert and update statements, builds entities back from cursor
 * rows, and loads the items whose dbcaseId matches a parent key. Column positions tie all of this
 * together: a property's ordinal is its cursor offset and, plus one, its statement bind index.
 * Picture-id lists and damage-picture lists pass through converters, so both are stored as TEXT.
 */
package com.syririx.lossassessment.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.syririx.lossassessment.model.bean.creatcase.CaseItem;
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.bean.creatcase.DamagePictureConvert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.converter.PropertyConverter;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "CASE_ITEM".
*/
public class CaseItemDao extends AbstractDao<CaseItem, Long> {

    public static final String TABLENAME = "CASE_ITEM";

    /**
     * Properties of entity CaseItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps to _id, which SQLite makes the rowid alias; each later ordinal matches
         * the column order in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DbcaseId = new Property(1, Long.class, "dbcaseId", false, "DBCASE_ID");
        public final static Property PartName = new Property(2, String.class, "partName", false, "PART_NAME");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        public final static Property PartdbId = new Property(4, String.class, "partdbId", false, "PARTDB_ID");
        /**
         * Declared as String because the column holds the converter's text, not the entity's list.
         */
        public final static Property PictureIds = new Property(5, String.class, "pictureIds", false, "PICTURE_IDS");
        public final static Property PictureName = new Property(6, String.class, "pictureName", false, "PICTURE_NAME");
        public final static Property Oe = new Property(7, String.class, "oe", false, "OE");
        public final static Property QrCode = new Property(8, String.class, "qrCode", false, "QR_CODE");
        public final static Property DamagePicture = new Property(9, String.class, "damagePicture", false, "DAMAGE_PICTURE");
        public final static Property Longitude = new Property(10, String.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(11, String.class, "latitude", false, "LATITUDE");
        public final static Property DamagePerson = new Property(12, String.class, "damagePerson", false, "DAMAGE_PERSON");
        public final static Property UserCode = new Property(13, String.class, "userCode", false, "USER_CODE");
    }

    /**
     * The converters are instance fields, reused for every read and write through this DAO.
     */
    private final StringListConverter pictureIdsConverter = new StringListConverter();
    private final DamagePictureConvert damagePictureConverter = new DamagePictureConvert();
    /**
     * Built lazily on first use and then reused; it is guarded by this DAO's monitor.
     */
    private Query<CaseItem> receverBindCodeBean_PartListQuery;

    public CaseItemDao(DaoConfig config) {
        super(config);
    }
    
    public CaseItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space lets the keyword join the table name cleanly.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows; the other columns carry
        // no constraints, so every field may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CASE_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"DBCASE_ID\" INTEGER," + // 1: dbcaseId
                "\"PART_NAME\" TEXT," + // 2: partName
                "\"USER_NAME\" TEXT," + // 3: userName
                "\"PARTDB_ID\" TEXT," + // 4: partdbId
                "\"PICTURE_IDS\" TEXT," + // 5: pictureIds
                "\"PICTURE_NAME\" TEXT," + // 6: pictureName
                "\"OE\" TEXT," + // 7: oe
                "\"QR_CODE\" TEXT," + // 8: qrCode
                "\"DAMAGE_PICTURE\" TEXT," + // 9: damagePicture
                "\"LONGITUDE\" TEXT," + // 10: longitude
                "\"LATITUDE\" TEXT," + // 11: latitude
                "\"DAMAGE_PERSON\" TEXT," + // 12: damagePerson
                "\"USER_CODE\" TEXT);"); // 13: userCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CASE_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CaseItem entity) {
        // Clearing first matters because statements are reused: a null field binds nothing and
        // must read as NULL, not as the previous entity's value.
        stmt.clearBindings();

 
        Long id = entity.getId();
        if (id != null) {
            // A null id binds nothing and stays NULL, so SQLite assigns the next rowid on insert.
            stmt.bindLong(1, id);
        }
 
        Long dbcaseId = entity.getDbcaseId();
        if (dbcaseId != null) {
            stmt.bindLong(2, dbcaseId);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            // Bind indexes are one-based, so property ordinal n goes to index n+1: partName,
            // ordinal 2, binds at 3.
            stmt.bindString(3, partName);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
 
        String partdbId = entity.getPartdbId();
        if (partdbId != null) {
            stmt.bindString(5, partdbId);
        }
 
        List<String> pictureIds = entity.getPictureIds();
        if (pictureIds != null) {
            // The list becomes one comma-joined string; a null list stays NULL, while an empty
            // list is stored as empty text.
            stmt.bindString(6, pictureIdsConverter.convertToDatabaseValue(pictureIds));
        }
 
        String pictureName = entity.getPictureName();
        if (pictureName != null) {
            stmt.bindString(7, pictureName);
        }
 
        String oe = entity.getOe();
        if (oe != null) {
            stmt.bindString(8, oe);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(9, qrCode);
        }
 
        List<DamagePicture> damagePicture = entity.getDamagePicture();
        if (damagePicture != null) {
            // Damage pictures are stored as the text that DamagePictureConvert produces.
            stmt.bindString(10, damagePictureConverter.convertToDatabaseValue(damagePicture));
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(11, longitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(12, latitude);
        }
 
        String damagePerson = entity.getDamagePerson();
        if (damagePerson != null) {
            stmt.bindString(13, damagePerson);
        }
 
        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(14, userCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CaseItem entity) {
        // Same bindings as above for the platform SQLiteStatement; the two must stay in step with
        // each other and with the column order.
        stmt.clearBindings();

 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long dbcaseId = entity.getDbcaseId();
        if (dbcaseId != null) {
            stmt.bindLong(2, dbcaseId);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(3, partName);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
 
        String partdbId = entity.getPartdbId();
        if (partdbId != null) {
            stmt.bindString(5, partdbId);
        }
 
        List<String> pictureIds = entity.getPictureIds();
        if (pictureIds != null) {
            stmt.bindString(6, pictureIdsConverter.convertToDatabaseValue(pictureIds));
        }
 
        String pictureName = entity.getPictureName();
        if (pictureName != null) {
            stmt.bindString(7, pictureName);
        }
 
        String oe = entity.getOe();
        if (oe != null) {
            stmt.bindString(8, oe);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(9, qrCode);
        }
 
        List<DamagePicture> damagePicture = entity.getDamagePicture();
        if (damagePicture != null) {
            stmt.bindString(10, damagePictureConverter.convertToDatabaseValue(damagePicture));
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(11, longitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(12, latitude);
        }
 
        String damagePerson = entity.getDamagePerson();
        if (damagePerson != null) {
            stmt.bindString(13, damagePerson);
        }
 
        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(14, userCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at column offset+0; a NULL there reads as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CaseItem readEntity(Cursor cursor, int offset) {
        // offset lets the entity start partway through a row, as when its columns follow another
        // table's in a joined query; each column reads as null when NULL, otherwise through its
        // getter or converter.
        CaseItem entity = new CaseItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // dbcaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // partName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // partdbId
            cursor.isNull(offset + 5) ? null : pictureIdsConverter.convertToEntityProperty(cursor.getString(offset + 5)), // pictureIds
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pictureName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // oe
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // qrCode
            cursor.isNull(offset + 9) ? null : damagePictureConverter.convertToEntityProperty(cursor.getString(offset + 9)), // damagePicture
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // longitude
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // latitude
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // damagePerson
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // userCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CaseItem entity, int offset) {
        // Refills an existing entity in place, using the same offsets and null rules as the
        // constructing read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDbcaseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPartName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPartdbId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Empty text comes back as an empty list and NULL as null, so empty and null lists stay
        // distinct through a round trip.
        entity.setPictureIds(cursor.isNull(offset + 5) ? null : pictureIdsConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setPictureName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOe(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setQrCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDamagePicture(cursor.isNull(offset + 9) ? null : damagePictureConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setLongitude(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLatitude(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDamagePerson(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUserCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CaseItem entity, long rowId) {
        // The key column is the rowid alias, so the rowid from the insert is the new id; it is
        // written back so the entity can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CaseItem entity) {
        // Null-safe: a null entity has no key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CaseItem entity) {
        // An entity with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Rows may be rewritten by key through update.
        return true;
    }
    
    /**
     * Internal query to resolve the "partList" to-many relationship of ReceverBindCodeBean. Case
     * items hold their case's key in dbcaseId (CaseItemManager.saveAll), so the join is on it.
     */
    public List<CaseItem> _queryReceverBindCodeBean_PartList(Long dbcaseId) {
        synchronized (this) {
            // Building inside the lock makes only one thread create the query; the null given to
            // eq is just a placeholder for parameter 0, which is set below.
            if (receverBindCodeBean_PartListQuery == null) {
                QueryBuilder<CaseItem> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.DbcaseId.eq(null));
                receverBindCodeBean_PartListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns this thread's own copy, so setting its parameter cannot disturb
        // a query running on another thread.
        Query<CaseItem> query = receverBindCodeBean_PartListQuery.forCurrentThread();
        query.setParameter(0, dbcaseId);
        return query.list();
    }

    /** Stores the picture ids as one comma-separated TEXT value. */
    public static class StringListConverter implements PropertyConverter<List<String>, String> {
        @Override
        public List<String> convertToEntityProperty(String databaseValue) {
            // Null or empty text reads as a new empty list.
            if (TextUtils.isEmpty(databaseValue)) {
                return new ArrayList<>();
            }
            // Splits on commas, so "p1,p2" gives [p1, p2]; String.split drops trailing empty
            // pieces, so "p1," gives [p1]. Ids must not contain commas, which would split them on
            // reading. The result is a mutable ArrayList, not the fixed-size Arrays.asList view,
            // so callers can add to it.
            return new ArrayList<>(Arrays.asList(databaseValue.split(",")));
        }

        @Override
        public String convertToDatabaseValue(List<String> entityProperty) {
            // An empty list joins to empty text, which the read above turns back into an empty
            // list.
            return TextUtils.join(",", entityProperty);
        }
    }

}
