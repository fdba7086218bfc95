/*
 * Maps TaskStatusTag objects to rows of the TASK_STATUS_TAG SQLite table for the greenDAO base
 * class, which drives every method here. On insert or update the base class calls bindValues to
 * fill statement parameters. On load it calls readKey and readEntity with a cursor and a column
 * offset. After an insert it calls updateKeyAfterInsert so the generated row id lands back in the
 * entity. The Properties ordinals, the column order in createTable, the 1-based bind positions and
 * the 0-based cursor offsets all describe the same four columns and must change together.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.TaskStatusTag;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TASK_STATUS_TAG".
*/
public class TaskStatusTagDao extends AbstractDao<TaskStatusTag, Long> {

    /**
     * The SQL in createTable and dropTable spells the table name as a literal instead of using
     * this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "TASK_STATUS_TAG";

    /**
     * Properties of entity TaskStatusTag.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make id the key column, read at cursor offset + 0 and
         * bound at parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property State = new Property(1, Integer.class, "state", false, "STATE");
        public final static Property ReportCode = new Property(2, String.class, "reportCode", false, "REPORT_CODE");
        public final static Property LossNo = new Property(3, String.class, "lossNo", false, "LOSS_NO");
    }


    public TaskStatusTagDao(DaoConfig config) {
        super(config);
    }
    
    public TaskStatusTagDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id lets SQLite assign the id when the entity's id is null at insert
        // time.
        db.execSQL("CREATE TABLE " + constraint + "\"TASK_STATUS_TAG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STATE\" INTEGER," + // 1: state
                "\"REPORT_CODE\" TEXT," + // 2: reportCode
                "\"LOSS_NO\" TEXT);"); // 3: lossNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TASK_STATUS_TAG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TaskStatusTag entity) {
        // Compiled statements are reused, so clearing comes first; otherwise a field that is null
        // now would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When id is null, parameter 1 stays NULL and the INTEGER PRIMARY KEY column then
            // receives a new row id.
            stmt.bindLong(1, id);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(2, state);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(3, reportCode);
        }
 
        String lossNo = entity.getLossNo();
        if (lossNo != null) {
            stmt.bindString(4, lossNo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TaskStatusTag entity) {
        // Binds exactly as the DatabaseStatement overload above does; both overloads must be
        // edited together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(2, state);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(3, reportCode);
        }
 
        String lossNo = entity.getLossNo();
        if (lossNo != null) {
            stmt.bindString(4, lossNo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TaskStatusTag readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so with offset 4 the id comes from cursor column 4
        // and lossNo from column 7. Each isNull check keeps a SQL NULL as a Java null instead of a
        // primitive default.
        TaskStatusTag entity = new TaskStatusTag( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // state
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // reportCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // lossNo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TaskStatusTag entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setState(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setReportCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLossNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TaskStatusTag entity, long rowId) {
        // Copies the SQLite row id into the entity and returns it as the key; an insert that
        // produced row 12 leaves getId() at 12.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TaskStatusTag entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TaskStatusTag entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
