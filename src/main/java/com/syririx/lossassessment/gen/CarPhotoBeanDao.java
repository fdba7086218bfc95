/*
 * Maps CarPhotoBean objects to and from rows of the CAR_PHOTO_BEAN SQLite table for greenDAO's
 * AbstractDao, keyed by a nullable Long id. createTable and dropTable manage the table. The two
 * bindValues methods write the entity's twelve fields into statement slots 1 to 12, and the
 * readEntity methods read them back from cursor columns offset to offset+11 in Properties order.
 * After an insert, updateKeyAfterInsert copies the new row id into the entity. Two lazily built,
 * cached queries fetch the photos of one loss assessment or one part by the LOSS_ASSESSMENT_ID or
 * PART_DB_ID column.
 */
package com.syririx.lossassessment.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
* DAO for table "CAR_PHOTO_BEAN".
*/
public class CarPhotoBeanDao extends AbstractDao<CarPhotoBean, Long> {

    /**
     * This must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CAR_PHOTO_BEAN";

    /**
     * Properties of entity CarPhotoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the ordinal. It equals the cursor column index relative
         * to offset and is one less than the bind slot. Only Id is flagged as primary key, mapped
         * to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property LossAssessmentId = new Property(2, Long.class, "lossAssessmentId", false, "LOSS_ASSESSMENT_ID");
        public final static Property PartDbId = new Property(3, Long.class, "partDbId", false, "PART_DB_ID");
        public final static Property PhotoType = new Property(4, String.class, "photoType", false, "PHOTO_TYPE");
        public final static Property PhotoFlag = new Property(5, String.class, "photoFlag", false, "PHOTO_FLAG");
        public final static Property PhotoName = new Property(6, String.class, "photoName", false, "PHOTO_NAME");
        public final static Property PhotoSuffix = new Property(7, String.class, "photoSuffix", false, "PHOTO_SUFFIX");
        public final static Property PhotoData = new Property(8, String.class, "photoData", false, "PHOTO_DATA");
        public final static Property PhotoRemark = new Property(9, String.class, "photoRemark", false, "PHOTO_REMARK");
        public final static Property UploadFinishedId = new Property(10, String.class, "uploadFinishedId", false, "UPLOAD_FINISHED_ID");
        /**
         * It is declared as primitive int, matching the NOT NULL column, the unconditional bind
         * and the plain getInt read below.
         */
        public final static Property IsUploadSuccess = new Property(11, int.class, "isUploadSuccess", false, "IS_UPLOAD_SUCCESS");
    }

    /**
     * Each query is built on first use by the relationship methods at the end and then reused.
     */
    private Query<CarPhotoBean> lossAssessmentBean_CarAllPhotoListQuery;
    private Query<CarPhotoBean> partBean_PartPhotosQuery;

    public CarPhotoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CarPhotoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes the column SQLite's rowid alias, so inserting an entity
        // with a null id lets SQLite assign the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"CAR_PHOTO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"LOSS_ASSESSMENT_ID\" INTEGER," + // 2: lossAssessmentId
                "\"PART_DB_ID\" INTEGER," + // 3: partDbId
                "\"PHOTO_TYPE\" TEXT," + // 4: photoType
                "\"PHOTO_FLAG\" TEXT," + // 5: photoFlag
                "\"PHOTO_NAME\" TEXT," + // 6: photoName
                "\"PHOTO_SUFFIX\" TEXT," + // 7: photoSuffix
                "\"PHOTO_DATA\" TEXT," + // 8: photoData
                "\"PHOTO_REMARK\" TEXT," + // 9: photoRemark
                "\"UPLOAD_FINISHED_ID\" TEXT," + // 10: uploadFinishedId
                "\"IS_UPLOAD_SUCCESS\" INTEGER NOT NULL );"); // 11: isUploadSuccess
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAR_PHOTO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CarPhotoBean entity) {
        // The statement is reused across entities. Clearing first resets every slot to NULL, so a
        // null field below, which is skipped rather than bound, cannot keep the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Slots are 1-based, and slot n holds the column whose Properties ordinal is n-1. For
            // example, userName has ordinal 1 and goes to slot 2.
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        Long lossAssessmentId = entity.getLossAssessmentId();
        if (lossAssessmentId != null) {
            stmt.bindLong(3, lossAssessmentId);
        }
 
        Long partDbId = entity.getPartDbId();
        if (partDbId != null) {
            stmt.bindLong(4, partDbId);
        }
 
        String photoType = entity.getPhotoType();
        if (photoType != null) {
            stmt.bindString(5, photoType);
        }
 
        String photoFlag = entity.getPhotoFlag();
        if (photoFlag != null) {
            stmt.bindString(6, photoFlag);
        }
 
        String photoName = entity.getPhotoName();
        if (photoName != null) {
            stmt.bindString(7, photoName);
        }
 
        String photoSuffix = entity.getPhotoSuffix();
        if (photoSuffix != null) {
            stmt.bindString(8, photoSuffix);
        }
 
        String photoData = entity.getPhotoData();
        if (photoData != null) {
            stmt.bindString(9, photoData);
        }
 
        String photoRemark = entity.getPhotoRemark();
        if (photoRemark != null) {
            stmt.bindString(10, photoRemark);
        }
 
        String uploadFinishedId = entity.getUploadFinishedId();
        if (uploadFinishedId != null) {
            stmt.bindString(11, uploadFinishedId);
        }
        // This has no null check because isUploadSuccess is a primitive int, so every row gets a
        // value for the NOT NULL column.
        stmt.bindLong(12, entity.getIsUploadSuccess());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CarPhotoBean entity) {
        // This uses the same slot layout as the DatabaseStatement overload above. A column change
        // must be made in both, or one write path would bind values to the wrong slots.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        Long lossAssessmentId = entity.getLossAssessmentId();
        if (lossAssessmentId != null) {
            stmt.bindLong(3, lossAssessmentId);
        }
 
        Long partDbId = entity.getPartDbId();
        if (partDbId != null) {
            stmt.bindLong(4, partDbId);
        }
 
        String photoType = entity.getPhotoType();
        if (photoType != null) {
            stmt.bindString(5, photoType);
        }
 
        String photoFlag = entity.getPhotoFlag();
        if (photoFlag != null) {
            stmt.bindString(6, photoFlag);
        }
 
        String photoName = entity.getPhotoName();
        if (photoName != null) {
            stmt.bindString(7, photoName);
        }
 
        String photoSuffix = entity.getPhotoSuffix();
        if (photoSuffix != null) {
            stmt.bindString(8, photoSuffix);
        }
 
        String photoData = entity.getPhotoData();
        if (photoData != null) {
            stmt.bindString(9, photoData);
        }
 
        String photoRemark = entity.getPhotoRemark();
        if (photoRemark != null) {
            stmt.bindString(10, photoRemark);
        }
 
        String uploadFinishedId = entity.getUploadFinishedId();
        if (uploadFinishedId != null) {
            stmt.bindString(11, uploadFinishedId);
        }
        stmt.bindLong(12, entity.getIsUploadSuccess());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read. offset is where this entity's columns begin in the cursor
        // row, and it is nonzero when they follow other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CarPhotoBean readEntity(Cursor cursor, int offset) {
        // Column offset+i feeds constructor argument i in Properties order. For example, with
        // offset 3, photoName (ordinal 6) is read from column 9. Each nullable column becomes null
        // rather than a default.
        CarPhotoBean entity = new CarPhotoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // lossAssessmentId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // partDbId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // photoType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // photoFlag
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // photoName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // photoSuffix
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // photoData
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // photoRemark
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // uploadFinishedId
            cursor.getInt(offset + 11) // isUploadSuccess
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CarPhotoBean entity, int offset) {
        // Fills an existing entity in place using the same column mapping, overwriting every field
        // including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLossAssessmentId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPartDbId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setPhotoType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhotoFlag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhotoName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhotoSuffix(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhotoData(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPhotoRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUploadFinishedId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsUploadSuccess(cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CarPhotoBean entity, long rowId) {
        // rowId is the id SQLite gave the inserted row. Storing it makes later getKey and hasKey
        // calls see the entity as persisted.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CarPhotoBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CarPhotoBean entity) {
        // Unlike getKey, this has no null check, so the entity must not be null. An entity whose
        // id is still null counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true permits update calls for this entity, which locate the row by its id.
        return true;
    }
    
    /** Internal query to resolve the "carAllPhotoList" to-many relationship of LossAssessmentBean. */
    public List<CarPhotoBean> _queryLossAssessmentBean_CarAllPhotoList(Long lossAssessmentId) {
        // Only the lazy build is locked, which keeps two threads from both creating the query. The
        // query itself runs outside the lock.
        synchronized (this) {
            if (lossAssessmentBean_CarAllPhotoListQuery == null) {
                QueryBuilder<CarPhotoBean> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.LossAssessmentId.eq(null));
                lossAssessmentBean_CarAllPhotoListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the cached query, so setting the
        // parameter here cannot change the value another thread is using.
        Query<CarPhotoBean> query = lossAssessmentBean_CarAllPhotoListQuery.forCurrentThread();
        // Index 0 is the query's only condition, the LOSS_ASSESSMENT_ID equality. list() then
        // loads every photo row whose column equals the given id.
        query.setParameter(0, lossAssessmentId);
        return query.list();
    }

    /** Internal query to resolve the "partPhotos" to-many relationship of PartBean. */
    public List<CarPhotoBean> _queryPartBean_PartPhotos(Long partDbId) {
        // This uses the same lazy, synchronized build as the loss-assessment query but filters on
        // PART_DB_ID, and it is cached in its own field.
        synchronized (this) {
            if (partBean_PartPhotosQuery == null) {
                QueryBuilder<CarPhotoBean> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.PartDbId.eq(null));
                partBean_PartPhotosQuery = queryBuilder.build();
            }
        }
        Query<CarPhotoBean> query = partBean_PartPhotosQuery.forCurrentThread();
        // Sets the part id for the single PART_DB_ID condition, and list() returns all matching
        // rows at once.
        query.setParameter(0, partDbId);
        return query.list();
    }

}
