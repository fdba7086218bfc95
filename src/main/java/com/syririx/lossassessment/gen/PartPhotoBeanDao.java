/*
 * Maps PartPhotoBean objects to rows of the PART_PHOTO_BEAN table and back for the greenDAO base
 * class. It fills statements for inserts and updates, and rebuilds entities from query cursors. A
 * row holds a Long key, a part id, seven text fields and an upload-finished flag. Every method
 * uses one column order: Properties ordinal n is cursor column offset+n and bind index n+1, so a
 * column added or moved must change in all of them together. Only the flag is a primitive and
 * cannot be null; every other value may be null.
 */
package com.syririx.lossassessment.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syririx.lossassessment.model.bean.loss_assessment_order.PartPhotoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PART_PHOTO_BEAN".
 */
public class PartPhotoBeanDao extends AbstractDao<PartPhotoBean, Long> {

    public static final String TABLENAME = "PART_PHOTO_BEAN";

    /**
     * Properties of entity PartPhotoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag is the primary key, stored in "_id"; ordinals 0 to 9 match
         * the column order of createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PartId = new Property(1, Long.class, "partId", false, "PART_ID");
        public final static Property PhotoType = new Property(2, String.class, "photoType", false, "PHOTO_TYPE");
        public final static Property PhotoName = new Property(3, String.class, "photoName", false, "PHOTO_NAME");
        public final static Property PhotoSuffix = new Property(4, String.class, "photoSuffix", false, "PHOTO_SUFFIX");
        public final static Property PhotoData = new Property(5, String.class, "photoData", false, "PHOTO_DATA");
        public final static Property PhotoRemark = new Property(6, String.class, "photoRemark", false, "PHOTO_REMARK");
        /**
         * Typed as primitive boolean, so it has no null state; it is stored as an integer 0 or 1.
         */
        public final static Property IsUplaodFinish = new Property(7, boolean.class, "isUplaodFinish", false, "IS_UPLAOD_FINISH");
        public final static Property UserName = new Property(8, String.class, "userName", false, "USER_NAME");
        public final static Property AccessToken = new Property(9, String.class, "accessToken", false, "ACCESS_TOKEN");
    }


    public PartPhotoBeanDao(DaoConfig config) {
        super(config);
    }

    public PartPhotoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is INTEGER PRIMARY KEY without AUTOINCREMENT, so when no id is bound SQLite
        // normally uses one above the largest id in the table, and the id of a deleted top row can
        // come back. IS_UPLAOD_FINISH is NOT NULL, matching the primitive flag.
        db.execSQL("CREATE TABLE " + constraint + "\"PART_PHOTO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PART_ID\" INTEGER," + // 1: partId
                "\"PHOTO_TYPE\" TEXT," + // 2: photoType
                "\"PHOTO_NAME\" TEXT," + // 3: photoName
                "\"PHOTO_SUFFIX\" TEXT," + // 4: photoSuffix
                "\"PHOTO_DATA\" TEXT," + // 5: photoData
                "\"PHOTO_REMARK\" TEXT," + // 6: photoRemark
                "\"IS_UPLAOD_FINISH\" INTEGER NOT NULL ," + // 7: isUplaodFinish
                "\"USER_NAME\" TEXT," + // 8: userName
                "\"ACCESS_TOKEN\" TEXT);"); // 9: accessToken
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PART_PHOTO_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Writes the ten fields into bind positions 1 to 10. A null object field is left unbound and
     * so stored as NULL; for example, a null photoRemark leaves position 7 empty.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PartPhotoBean entity) {
        // Needed because the statement can be reused: a skipped null field would otherwise keep
        // the last entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // An unbound id lets SQLite choose the key; updateKeyAfterInsert then writes it into
            // the entity.
            stmt.bindLong(1, id);
        }

        Long partId = entity.getPartId();
        if (partId != null) {
            stmt.bindLong(2, partId);
        }

        String photoType = entity.getPhotoType();
        if (photoType != null) {
            stmt.bindString(3, photoType);
        }

        String photoName = entity.getPhotoName();
        if (photoName != null) {
            stmt.bindString(4, photoName);
        }

        String photoSuffix = entity.getPhotoSuffix();
        if (photoSuffix != null) {
            stmt.bindString(5, photoSuffix);
        }

        String photoData = entity.getPhotoData();
        if (photoData != null) {
            stmt.bindString(6, photoData);
        }

        String photoRemark = entity.getPhotoRemark();
        if (photoRemark != null) {
            stmt.bindString(7, photoRemark);
        }
        // Always bound, with no null check: true becomes 1 and false becomes 0, which satisfies
        // the NOT NULL column.
        stmt.bindLong(8, entity.getIsUplaodFinish() ? 1L: 0L);

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(9, userName);
        }

        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(10, accessToken);
        }
    }

    /**
     * Identical bindings for the raw Android statement type; keep it in step with the
     * DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PartPhotoBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long partId = entity.getPartId();
        if (partId != null) {
            stmt.bindLong(2, partId);
        }

        String photoType = entity.getPhotoType();
        if (photoType != null) {
            stmt.bindString(3, photoType);
        }

        String photoName = entity.getPhotoName();
        if (photoName != null) {
            stmt.bindString(4, photoName);
        }

        String photoSuffix = entity.getPhotoSuffix();
        if (photoSuffix != null) {
            stmt.bindString(5, photoSuffix);
        }

        String photoData = entity.getPhotoData();
        if (photoData != null) {
            stmt.bindString(6, photoData);
        }

        String photoRemark = entity.getPhotoRemark();
        if (photoRemark != null) {
            stmt.bindString(7, photoRemark);
        }
        stmt.bindLong(8, entity.getIsUplaodFinish() ? 1L: 0L);

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(9, userName);
        }

        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(10, accessToken);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL there yields null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PartPhotoBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so that SQL NULL becomes Java null. The flag
        // column skips that check because it is NOT NULL, and any non-zero value reads as true;
        // for example, 1 gives true and 0 gives false.
        PartPhotoBean entity = new PartPhotoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // partId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // photoType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // photoName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // photoSuffix
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // photoData
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // photoRemark
            cursor.getShort(offset + 7) != 0, // isUplaodFinish
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // accessToken
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PartPhotoBean entity, int offset) {
        // Overwrites every field of an existing instance in place, in the same column order as the
        // constructor call above, so the instance keeps its identity while taking the row's
        // values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPartId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPhotoType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhotoName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhotoSuffix(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhotoData(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhotoRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsUplaodFinish(cursor.getShort(offset + 7) != 0);
        entity.setUserName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAccessToken(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PartPhotoBean entity, long rowId) {
        // rowId is the key SQLite gave the new row; storing it lets later updates and deletes
        // address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PartPhotoBean entity) {
        // Returns null both for a null entity and for one not yet given an id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PartPhotoBean entity) {
        // Unlike getKey this dereferences the entity, so it must not be null; a null id means the
        // row key is unknown.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
