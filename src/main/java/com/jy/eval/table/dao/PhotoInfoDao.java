/*
 * Maps PhotoInfo objects to the eleven-column PHOTO_INFO table through the greenDAO AbstractDao
 * hooks. Each column has one fixed position, shared by Properties, createTable, both bindValues
 * overloads and both readEntity methods: property ordinal n is cursor column offset + n and bind
 * parameter n + 1. Writing goes from the entity through bindValues into an SQL statement, and
 * after an insert updateKeyAfterInsert hands back the auto-incremented _id. Reading goes from a
 * cursor through readEntity, either into a new object or into an existing one. Adding or moving a
 * column means changing all of these in the same order.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.PhotoInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PHOTO_INFO".
*/
public class PhotoInfoDao extends AbstractDao<PhotoInfo, Long> {

    /**
     * Matches the name quoted literally in createTable and dropTable, so renaming the table means
     * editing all three.
     */
    public static final String TABLENAME = "PHOTO_INFO";

    /**
     * Properties of entity PhotoInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set is the _id column, and getKey, hasKey and
         * readKey all work on it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ImagePath = new Property(1, String.class, "imagePath", false, "IMAGE_PATH");
        public final static Property ReportCode = new Property(2, String.class, "reportCode", false, "REPORT_CODE");
        /**
         * EvalId is a nullable Long stored as INTEGER, while every other non-key field is TEXT.
         */
        public final static Property EvalId = new Property(3, Long.class, "evalId", false, "EVAL_ID");
        public final static Property ImageUpload = new Property(4, String.class, "imageUpload", false, "IMAGE_UPLOAD");
        public final static Property ImageType = new Property(5, String.class, "imageType", false, "IMAGE_TYPE");
        public final static Property ImageTypeName = new Property(6, String.class, "imageTypeName", false, "IMAGE_TYPE_NAME");
        public final static Property ImageSubtype = new Property(7, String.class, "imageSubtype", false, "IMAGE_SUBTYPE");
        public final static Property ImageSubtypeName = new Property(8, String.class, "imageSubtypeName", false, "IMAGE_SUBTYPE_NAME");
        public final static Property SignId = new Property(9, String.class, "signId", false, "SIGN_ID");
        public final static Property SignName = new Property(10, String.class, "signName", false, "SIGN_NAME");
    }


    public PhotoInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The two-argument form also passes the DaoSession to the base class.
     */
    public PhotoInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so the call leaves an existing table untouched rather
        // than raising an SQL error; the trailing space keeps it apart from the quoted name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PHOTO_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMAGE_PATH\" TEXT," + // 1: imagePath
                "\"REPORT_CODE\" TEXT," + // 2: reportCode
                "\"EVAL_ID\" INTEGER," + // 3: evalId
                "\"IMAGE_UPLOAD\" TEXT," + // 4: imageUpload
                "\"IMAGE_TYPE\" TEXT," + // 5: imageType
                "\"IMAGE_TYPE_NAME\" TEXT," + // 6: imageTypeName
                "\"IMAGE_SUBTYPE\" TEXT," + // 7: imageSubtype
                "\"IMAGE_SUBTYPE_NAME\" TEXT," + // 8: imageSubtypeName
                "\"SIGN_ID\" TEXT," + // 9: signId
                "\"SIGN_NAME\" TEXT);"); // 10: signName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHOTO_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhotoInfo entity) {
        // Clearing first is what makes the null checks below work: a skipped field leaves its
        // parameter NULL rather than keeping a value bound earlier on the statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, which lets SQLite pick the next AUTOINCREMENT key; an
        // id that is already set is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(2, imagePath);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(3, reportCode);
        }
 
        Long evalId = entity.getEvalId();
        if (evalId != null) {
            // Parameter 4 is evalId, that is ordinal 3 plus one, and every index in this method
            // follows that rule, up to signName at 11.
            stmt.bindLong(4, evalId);
        }
 
        String imageUpload = entity.getImageUpload();
        if (imageUpload != null) {
            stmt.bindString(5, imageUpload);
        }
 
        String imageType = entity.getImageType();
        if (imageType != null) {
            stmt.bindString(6, imageType);
        }
 
        String imageTypeName = entity.getImageTypeName();
        if (imageTypeName != null) {
            stmt.bindString(7, imageTypeName);
        }
 
        String imageSubtype = entity.getImageSubtype();
        if (imageSubtype != null) {
            stmt.bindString(8, imageSubtype);
        }
 
        String imageSubtypeName = entity.getImageSubtypeName();
        if (imageSubtypeName != null) {
            stmt.bindString(9, imageSubtypeName);
        }
 
        String signId = entity.getSignId();
        if (signId != null) {
            stmt.bindString(10, signId);
        }
 
        String signName = entity.getSignName();
        if (signName != null) {
            stmt.bindString(11, signName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PhotoInfo entity) {
        // Binds the same parameters in the same order as the DatabaseStatement overload above. The
        // base class may call either one, so any change must go into both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(2, imagePath);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(3, reportCode);
        }
 
        Long evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindLong(4, evalId);
        }
 
        String imageUpload = entity.getImageUpload();
        if (imageUpload != null) {
            stmt.bindString(5, imageUpload);
        }
 
        String imageType = entity.getImageType();
        if (imageType != null) {
            stmt.bindString(6, imageType);
        }
 
        String imageTypeName = entity.getImageTypeName();
        if (imageTypeName != null) {
            stmt.bindString(7, imageTypeName);
        }
 
        String imageSubtype = entity.getImageSubtype();
        if (imageSubtype != null) {
            stmt.bindString(8, imageSubtype);
        }
 
        String imageSubtypeName = entity.getImageSubtypeName();
        if (imageSubtypeName != null) {
            stmt.bindString(9, imageSubtypeName);
        }
 
        String signId = entity.getSignId();
        if (signId != null) {
            stmt.bindString(10, signId);
        }
 
        String signName = entity.getSignName();
        if (signName != null) {
            stmt.bindString(11, signName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key without building an entity, and a NULL in the column becomes a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PhotoInfo readEntity(Cursor cursor, int offset) {
        // Every column is null-checked before it is read because every field here is an object
        // type. Column offset + 3 is read with getLong to match its INTEGER type.
        PhotoInfo entity = new PhotoInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imagePath
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // reportCode
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // evalId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imageUpload
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // imageType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // imageTypeName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // imageSubtype
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // imageSubtypeName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // signId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // signName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PhotoInfo entity, int offset) {
        // Overwrites every field of an existing object in place, including the id, so the object
        // ends up matching this row. Fields whose column is NULL are set to null and do not keep
        // their old values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImagePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setReportCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEvalId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setImageUpload(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImageType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImageTypeName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImageSubtype(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImageSubtypeName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSignId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSignName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PhotoInfo entity, long rowId) {
        // Stores the row id returned by the insert as the id, because an INTEGER PRIMARY KEY
        // column holds the row id. The same value is returned to the base class.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PhotoInfo entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PhotoInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares the entity mutable, which the setter calls in
        // updateKeyAfterInsert and in the in-place readEntity depend on.
        return true;
    }
    
}
