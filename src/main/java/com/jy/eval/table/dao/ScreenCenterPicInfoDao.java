/*
 * Maps ScreenCenterPicInfo objects to and from rows of the SCREEN_CENTER_PIC_INFO SQLite table for
 * greenDAO. Four places fix the column order and must agree: the Properties ordinals, the CREATE
 * TABLE column list, the 1-based bind indices in both bindValues overloads, and the 0-based cursor
 * reads in both readEntity overloads. On insert, greenDAO binds an entity through bindValues and
 * then passes the new row id to updateKeyAfterInsert, which writes it back into the entity.
 * Loading runs the other way, from a cursor row through readKey and readEntity. The offset
 * argument lets the entity's columns start anywhere in a wider result row.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.bds.table.model.ScreenCenterPicInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SCREEN_CENTER_PIC_INFO".
*/
public class ScreenCenterPicInfoDao extends AbstractDao<ScreenCenterPicInfo, Long> {

    /**
     * Must stay equal to the quoted table name in createTable and dropTable, because those build
     * their SQL from string literals rather than from this constant.
     */
    public static final String TABLENAME = "SCREEN_CENTER_PIC_INFO";

    /**
     * Properties of entity ScreenCenterPicInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key (fourth argument true), and it maps to the "_id"
         * column. Its ordinal 0 is its cursor column before offset, and ordinal plus one gives its
         * bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ImageDescribe = new Property(1, String.class, "imageDescribe", false, "IMAGE_DESCRIBE");
        public final static Property ImagePath = new Property(2, String.class, "imagePath", false, "IMAGE_PATH");
        public final static Property ImageType = new Property(3, String.class, "imageType", false, "IMAGE_TYPE");
        public final static Property ImageSubtype = new Property(4, String.class, "imageSubtype", false, "IMAGE_SUBTYPE");
        public final static Property PartId = new Property(5, Long.class, "partId", false, "PART_ID");
        public final static Property ImageName = new Property(6, String.class, "imageName", false, "IMAGE_NAME");
        public final static Property PartOrOutRepairId = new Property(7, String.class, "partOrOutRepairId", false, "PART_OR_OUT_REPAIR_ID");
        public final static Property DefLossNo = new Property(8, String.class, "defLossNo", false, "DEF_LOSS_NO");
        public final static Property ImageUpload = new Property(9, String.class, "imageUpload", false, "IMAGE_UPLOAD");
        public final static Property ImageId = new Property(10, Long.class, "imageId", false, "IMAGE_ID");
        /**
         * Declared as primitive boolean, so unlike the other fields it is never null; it is stored
         * in an INTEGER NOT NULL column as 1 or 0.
         */
        public final static Property CheckStatus = new Property(11, boolean.class, "checkStatus", false, "CHECK_STATUS");
        public final static Property ImageAddress = new Property(12, String.class, "imageAddress", false, "IMAGE_ADDRESS");
        /**
         * Nullable Integer, widened to long by bindLong when written and read back as an int with
         * getInt.
         */
        public final static Property ImageSelectType = new Property(13, Integer.class, "imageSelectType", false, "IMAGE_SELECT_TYPE");
        public final static Property ImageTime = new Property(14, String.class, "imageTime", false, "IMAGE_TIME");
    }


    public ScreenCenterPicInfoDao(DaoConfig config) {
        super(config);
    }
    
    public ScreenCenterPicInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS
        // "SCREEN_CENTER_PIC_INFO" (...), so calling this on an existing table does nothing
        // instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id makes SQLite assign a fresh id whenever the bound id is NULL, and
        // it never reuses ids of deleted rows. CHECK_STATUS is the only NOT NULL column, matching
        // the only primitive field.
        db.execSQL("CREATE TABLE " + constraint + "\"SCREEN_CENTER_PIC_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMAGE_DESCRIBE\" TEXT," + // 1: imageDescribe
                "\"IMAGE_PATH\" TEXT," + // 2: imagePath
                "\"IMAGE_TYPE\" TEXT," + // 3: imageType
                "\"IMAGE_SUBTYPE\" TEXT," + // 4: imageSubtype
                "\"PART_ID\" INTEGER," + // 5: partId
                "\"IMAGE_NAME\" TEXT," + // 6: imageName
                "\"PART_OR_OUT_REPAIR_ID\" TEXT," + // 7: partOrOutRepairId
                "\"DEF_LOSS_NO\" TEXT," + // 8: defLossNo
                "\"IMAGE_UPLOAD\" TEXT," + // 9: imageUpload
                "\"IMAGE_ID\" INTEGER," + // 10: imageId
                "\"CHECK_STATUS\" INTEGER NOT NULL," + // 11: checkStatus
                "\"IMAGE_ADDRESS\" TEXT," + // 12: imageAddress
                "\"IMAGE_SELECT_TYPE\" INTEGER," + // 13: imageSelectType
                "\"IMAGE_TIME\" TEXT);"); // 14: imageTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail with an
        // SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCREEN_CENTER_PIC_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Binds each field to the prepared statement at index ordinal+1. A null reference is skipped,
     * leaving that parameter NULL, so an entity whose id is null inserts NULL into _id and SQLite
     * assigns the next id.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ScreenCenterPicInfo entity) {
        // greenDAO reuses prepared statements between entities. Without clearing, a field that is
        // null now would keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imageDescribe = entity.getImageDescribe();
        if (imageDescribe != null) {
            stmt.bindString(2, imageDescribe);
        }
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(3, imagePath);
        }
 
        String imageType = entity.getImageType();
        if (imageType != null) {
            stmt.bindString(4, imageType);
        }
 
        String imageSubtype = entity.getImageSubtype();
        if (imageSubtype != null) {
            stmt.bindString(5, imageSubtype);
        }
 
        Long partId = entity.getPartId();
        if (partId != null) {
            stmt.bindLong(6, partId);
        }
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(7, imageName);
        }
 
        String partOrOutRepairId = entity.getPartOrOutRepairId();
        if (partOrOutRepairId != null) {
            stmt.bindString(8, partOrOutRepairId);
        }
 
        String defLossNo = entity.getDefLossNo();
        if (defLossNo != null) {
            stmt.bindString(9, defLossNo);
        }
 
        String imageUpload = entity.getImageUpload();
        if (imageUpload != null) {
            stmt.bindString(10, imageUpload);
        }
 
        Long imageId = entity.getImageId();
        if (imageId != null) {
            stmt.bindLong(11, imageId);
        }
        // Always bound, as 1 for true and 0 for false, which keeps the NOT NULL constraint on
        // CHECK_STATUS satisfied.
        stmt.bindLong(12, entity.getCheckStatus() ? 1L: 0L);
 
        String imageAddress = entity.getImageAddress();
        if (imageAddress != null) {
            stmt.bindString(13, imageAddress);
        }
 
        Integer imageSelectType = entity.getImageSelectType();
        if (imageSelectType != null) {
            stmt.bindLong(14, imageSelectType);
        }
 
        String imageTime = entity.getImageTime();
        if (imageTime != null) {
            stmt.bindString(15, imageTime);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but to a raw Android
     * SQLiteStatement. Change both together, or rows written through one path will differ from
     * rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ScreenCenterPicInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imageDescribe = entity.getImageDescribe();
        if (imageDescribe != null) {
            stmt.bindString(2, imageDescribe);
        }
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(3, imagePath);
        }
 
        String imageType = entity.getImageType();
        if (imageType != null) {
            stmt.bindString(4, imageType);
        }
 
        String imageSubtype = entity.getImageSubtype();
        if (imageSubtype != null) {
            stmt.bindString(5, imageSubtype);
        }
 
        Long partId = entity.getPartId();
        if (partId != null) {
            stmt.bindLong(6, partId);
        }
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(7, imageName);
        }
 
        String partOrOutRepairId = entity.getPartOrOutRepairId();
        if (partOrOutRepairId != null) {
            stmt.bindString(8, partOrOutRepairId);
        }
 
        String defLossNo = entity.getDefLossNo();
        if (defLossNo != null) {
            stmt.bindString(9, defLossNo);
        }
 
        String imageUpload = entity.getImageUpload();
        if (imageUpload != null) {
            stmt.bindString(10, imageUpload);
        }
 
        Long imageId = entity.getImageId();
        if (imageId != null) {
            stmt.bindLong(11, imageId);
        }
        stmt.bindLong(12, entity.getCheckStatus() ? 1L: 0L);
 
        String imageAddress = entity.getImageAddress();
        if (imageAddress != null) {
            stmt.bindString(13, imageAddress);
        }
 
        Integer imageSelectType = entity.getImageSelectType();
        if (imageSelectType != null) {
            stmt.bindLong(14, imageSelectType);
        }
 
        String imageTime = entity.getImageTime();
        if (imageTime != null) {
            stmt.bindString(15, imageTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. A NULL _id gives null; otherwise, with offset 2, the long at
        // cursor column 2 is returned.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ScreenCenterPicInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow property ordinal order, and cursor column offset+i feeds
        // property i; with offset 5, imageTime (ordinal 14) comes from column 19. Each nullable
        // column turns SQL NULL into a Java null rather than 0 or an empty string.
        ScreenCenterPicInfo entity = new ScreenCenterPicInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imageDescribe
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imagePath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imageSubtype
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // partId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // imageName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // partOrOutRepairId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // defLossNo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // imageUpload
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // imageId
            cursor.getShort(offset + 11) != 0, // checkStatus
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // imageAddress
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // imageSelectType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // imageTime
        );
        return entity;
    }

    /**
     * Refills an existing instance through its setters instead of building a new one. It reads the
     * same columns as the constructor-based overload, so the two must stay in step.
     */
    @Override
    public void readEntity(Cursor cursor, ScreenCenterPicInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImageDescribe(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImagePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImageSubtype(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPartId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setImageName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPartOrOutRepairId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDefLossNo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImageUpload(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setImageId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        // A stored 1 reads back as true and 0 as false; any other non-zero value also counts as
        // true.
        entity.setCheckStatus(cursor.getShort(offset + 11) != 0);
        entity.setImageAddress(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setImageSelectType(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setImageTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /**
     * Copies the row id SQLite assigned on insert into the entity, so an object inserted with a
     * null id now carries its new key. The same value is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ScreenCenterPicInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity, whereas hasKey below calls getId directly and needs a
     * non-null entity.
     */
    @Override
    public Long getKey(ScreenCenterPicInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True only once an id is set, either by the caller or by updateKeyAfterInsert after an
     * insert.
     */
    @Override
    public boolean hasKey(ScreenCenterPicInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true marks these entities as mutable, which matches the setter-based readEntity
     * overload that refreshes an instance in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
