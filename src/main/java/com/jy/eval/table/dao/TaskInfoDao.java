/*
 * Maps TaskInfo objects to and from rows of the TASK_INFO table: an auto-assigned Long id plus
 * seven nullable text columns. On insert, greenDAO binds an entity through bindValues and then
 * passes the new row id to updateKeyAfterInsert, which stores it in the entity. Reading uses
 * readKey for the id alone, or a readEntity overload for the whole row starting at a cursor
 * offset. The Properties ordinals, the CREATE TABLE column list, both bindValues overloads and
 * both readEntity overloads must list columns in the same order.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.TaskInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TASK_INFO".
*/
public class TaskInfoDao extends AbstractDao<TaskInfo, Long> {

    /**
     * Kept equal to the literal table name in createTable and dropTable.
     */
    public static final String TABLENAME = "TASK_INFO";

    /**
     * Properties of entity TaskInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key on "_id"; ordinal 0 gives bind index 1 and cursor column offset+0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TaskCode = new Property(1, String.class, "taskCode", false, "TASK_CODE");
        public final static Property ReportCode = new Property(2, String.class, "reportCode", false, "REPORT_CODE");
        /**
         * Although named as a flag, this is a String stored as TEXT with no boolean conversion, so
         * queries must compare it against stored strings.
         */
        public final static Property QuickEvalFlag = new Property(3, String.class, "quickEvalFlag", false, "QUICK_EVAL_FLAG");
        /**
         * Also plain TEXT, so the same string comparison applies as for QuickEvalFlag.
         */
        public final static Property CompleteFlag = new Property(4, String.class, "completeFlag", false, "COMPLETE_FLAG");
        public final static Property EvaluationPersonId = new Property(5, String.class, "evaluationPersonId", false, "EVALUATION_PERSON_ID");
        public final static Property FlowId = new Property(6, String.class, "flowId", false, "FLOW_ID");
        public final static Property LossNo = new Property(7, String.class, "lossNo", false, "LOSS_NO");
    }


    public TaskInfoDao(DaoConfig config) {
        super(config);
    }
    
    public TaskInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS when requested, so repeated creation succeeds without an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets SQLite assign _id whenever NULL is bound and keeps ids of deleted
        // rows from being reused. Every other column is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"TASK_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TASK_CODE\" TEXT," + // 1: taskCode
                "\"REPORT_CODE\" TEXT," + // 2: reportCode
                "\"QUICK_EVAL_FLAG\" TEXT," + // 3: quickEvalFlag
                "\"COMPLETE_FLAG\" TEXT," + // 4: completeFlag
                "\"EVALUATION_PERSON_ID\" TEXT," + // 5: evaluationPersonId
                "\"FLOW_ID\" TEXT," + // 6: flowId
                "\"LOSS_NO\" TEXT);"); // 7: lossNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TASK_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Binds ordinal i at index i+1, for example lossNo (ordinal 7) at index 8. Null fields are
     * skipped and therefore stored as NULL; a null id makes SQLite assign the key on insert.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TaskInfo entity) {
        // The prepared statement is reused between entities. Clearing it first stops a value from
        // the previous task from being written where this task has null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String taskCode = entity.getTaskCode();
        if (taskCode != null) {
            stmt.bindString(2, taskCode);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(3, reportCode);
        }
 
        String quickEvalFlag = entity.getQuickEvalFlag();
        if (quickEvalFlag != null) {
            stmt.bindString(4, quickEvalFlag);
        }
 
        String completeFlag = entity.getCompleteFlag();
        if (completeFlag != null) {
            stmt.bindString(5, completeFlag);
        }
 
        String evaluationPersonId = entity.getEvaluationPersonId();
        if (evaluationPersonId != null) {
            stmt.bindString(6, evaluationPersonId);
        }
 
        String flowId = entity.getFlowId();
        if (flowId != null) {
            stmt.bindString(7, flowId);
        }
 
        String lossNo = entity.getLossNo();
        if (lossNo != null) {
            stmt.bindString(8, lossNo);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for a raw Android SQLiteStatement; both must bind
     * the same indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TaskInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String taskCode = entity.getTaskCode();
        if (taskCode != null) {
            stmt.bindString(2, taskCode);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(3, reportCode);
        }
 
        String quickEvalFlag = entity.getQuickEvalFlag();
        if (quickEvalFlag != null) {
            stmt.bindString(4, quickEvalFlag);
        }
 
        String completeFlag = entity.getCompleteFlag();
        if (completeFlag != null) {
            stmt.bindString(5, completeFlag);
        }
 
        String evaluationPersonId = entity.getEvaluationPersonId();
        if (evaluationPersonId != null) {
            stmt.bindString(6, evaluationPersonId);
        }
 
        String flowId = entity.getFlowId();
        if (flowId != null) {
            stmt.bindString(7, flowId);
        }
 
        String lossNo = entity.getLossNo();
        if (lossNo != null) {
            stmt.bindString(8, lossNo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id, for example the long at column 3 when offset is 3, or null if that
        // cell is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TaskInfo readEntity(Cursor cursor, int offset) {
        // Arguments are in ordinal order, with cursor column offset+i feeding property i. With
        // offset 2, flowId (ordinal 6) comes from column 8. NULL cells become null fields.
        TaskInfo entity = new TaskInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // reportCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // quickEvalFlag
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // completeFlag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // evaluationPersonId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // flowId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // lossNo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TaskInfo entity, int offset) {
        // Refreshes an existing TaskInfo through its setters with the same mapping as the
        // constructor form, which lets greenDAO reuse an instance instead of allocating one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTaskCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setReportCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuickEvalFlag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCompleteFlag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEvaluationPersonId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFlowId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLossNo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /**
     * After insert, writes SQLite's row id into the entity and returns it as the new key, so a
     * task inserted with a null id ends up holding its assigned id.
     */
    @Override
    protected final Long updateKeyAfterInsert(TaskInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TaskInfo entity) {
        // Returns null for a null entity instead of calling getId on it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TaskInfo entity) {
        // Needs a non-null entity; true once an id has been set by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares entities mutable, which fits the setter-based readEntity refresh
        // above.
        return true;
    }
    
}
