/*
 * Maps LicensePhotoIdBean objects to rows of the LICENSE_PHOTO_ID_BEAN table and back. The
 * greenDAO base class runs the inserts, loads and updates, and calls these hooks for the work
 * specific to this entity. Each row pairs a loss assessment id with a text photo id under a Long
 * key. Column order is the same everywhere: Properties ordinal n is cursor column offset+n and
 * statement bind index n+1. The DAO also keeps one lazily built query, shared by all threads, that
 * lists the rows carrying a given LOSS_ASSESSMENT_ID.
 */
package com.syririx.lossassessment.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LicensePhotoIdBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "LICENSE_PHOTO_ID_BEAN".
 */
public class LicensePhotoIdBeanDao extends AbstractDao<LicensePhotoIdBean, Long> {

    public static final String TABLENAME = "LICENSE_PHOTO_ID_BEAN";

    /**
     * Properties of entity LicensePhotoIdBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks this as the primary key, kept in the "_id" column; ordinals 0 to 2
         * must follow the column order used by createTable, bindValues and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LossAssessmentId = new Property(1, Long.class, "lossAssessmentId", false, "LOSS_ASSESSMENT_ID");
        public final static Property PhotoId = new Property(2, String.class, "photoId", false, "PHOTO_ID");
    }

    private Query<LicensePhotoIdBean> lossAssessmentBean_LicensePhotoIdBeanListQuery;

    public LicensePhotoIdBeanDao(DaoConfig config) {
        super(config);
    }

    public LicensePhotoIdBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out ids above any it has used before, so the id of a
        // deleted row is not given out again.
        db.execSQL("CREATE TABLE " + constraint + "\"LICENSE_PHOTO_ID_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOSS_ASSESSMENT_ID\" INTEGER," + // 1: lossAssessmentId
                "\"PHOTO_ID\" TEXT);"); // 2: photoId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LICENSE_PHOTO_ID_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LicensePhotoIdBean entity) {
        // The statement may be reused for several entities, and a null field below is skipped
        // rather than bound, so without this clear it would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // With a null id nothing is bound here, SQLite picks the key on insert, and
            // updateKeyAfterInsert copies it back into the entity.
            stmt.bindLong(1, id);
        }

        Long lossAssessmentId = entity.getLossAssessmentId();
        if (lossAssessmentId != null) {
            stmt.bindLong(2, lossAssessmentId);
        }

        String photoId = entity.getPhotoId();
        if (photoId != null) {
            stmt.bindString(3, photoId);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the raw Android statement; the two must
     * stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LicensePhotoIdBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long lossAssessmentId = entity.getLossAssessmentId();
        if (lossAssessmentId != null) {
            stmt.bindLong(2, lossAssessmentId);
        }

        String photoId = entity.getPhotoId();
        if (photoId != null) {
            stmt.bindString(3, photoId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column; with offset 3 the key comes
        // from column 3 and, as readEntity shows, photoId from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LicensePhotoIdBean readEntity(Cursor cursor, int offset) {
        LicensePhotoIdBean entity = new LicensePhotoIdBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // lossAssessmentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // photoId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LicensePhotoIdBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLossAssessmentId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPhotoId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LicensePhotoIdBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LicensePhotoIdBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(LicensePhotoIdBean entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "licensePhotoIdBeanList" to-many relationship of LossAssessmentBean. */
    public List<LicensePhotoIdBean> _queryLossAssessmentBean_LicensePhotoIdBeanList(Long lossAssessmentId) {
        // The first caller builds the query with a placeholder value, so the SQL text is fixed
        // once and only the bound value changes per call.
        synchronized (this) {
            if (lossAssessmentBean_LicensePhotoIdBeanListQuery == null) {
                QueryBuilder<LicensePhotoIdBean> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.LossAssessmentId.eq(null));
                lossAssessmentBean_LicensePhotoIdBeanListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread hands back a query owned by the calling thread, so setting parameter 0
        // here cannot race with other threads using the same shared query.
        Query<LicensePhotoIdBean> query = lossAssessmentBean_LicensePhotoIdBeanListQuery.forCurrentThread();
        query.setParameter(0, lossAssessmentId);
        return query.list();
    }

}
