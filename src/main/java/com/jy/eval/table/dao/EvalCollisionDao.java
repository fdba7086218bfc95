/*
 * Maps EvalCollision objects to rows of the EVAL_COLLISION table for greenDAO. createTable and
 * dropTable manage the schema, the bindValues overloads copy an entity's eight string fields into
 * statement parameters for writes, and readKey and the readEntity overloads rebuild values from
 * cursor columns. The key is the text ID supplied by the caller, so an entity needs its id set
 * before insert because the database does not generate one. The Properties ordinals, the CREATE
 * TABLE column list, the 1-based bind indices and the cursor offsets all share one column order
 * and must change together.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.EvalCollision;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EVAL_COLLISION".
*/
public class EvalCollisionDao extends AbstractDao<EvalCollision, String> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "EVAL_COLLISION";

    /**
     * Properties of entity EvalCollision.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag marks id as the key column. Each ordinal equals the
         * column's position in createTable, its bind index minus one, and its cursor offset from
         * the start of the entity's columns.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property EvalId = new Property(1, String.class, "evalId", false, "EVAL_ID");
        public final static Property CollisionWay = new Property(2, String.class, "collisionWay", false, "COLLISION_WAY");
        public final static Property CollisionWayCode = new Property(3, String.class, "collisionWayCode", false, "COLLISION_WAY_CODE");
        public final static Property CollisionWayName = new Property(4, String.class, "collisionWayName", false, "COLLISION_WAY_NAME");
        public final static Property CollisionDegree = new Property(5, String.class, "collisionDegree", false, "COLLISION_DEGREE");
        public final static Property CollisionDegreeCode = new Property(6, String.class, "collisionDegreeCode", false, "COLLISION_DEGREE_CODE");
        public final static Property CollisionDegreeName = new Property(7, String.class, "collisionDegreeName", false, "COLLISION_DEGREE_NAME");
    }


    /**
     * Builds the DAO without a session; the second constructor also hands a DaoSession to the base
     * class.
     */
    public EvalCollisionDao(DaoConfig config) {
        super(config);
    }
    
    public EvalCollisionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EVAL_COLLISION\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"EVAL_ID\" TEXT," + // 1: evalId
                "\"COLLISION_WAY\" TEXT," + // 2: collisionWay
                "\"COLLISION_WAY_CODE\" TEXT," + // 3: collisionWayCode
                "\"COLLISION_WAY_NAME\" TEXT," + // 4: collisionWayName
                "\"COLLISION_DEGREE\" TEXT," + // 5: collisionDegree
                "\"COLLISION_DEGREE_CODE\" TEXT," + // 6: collisionDegreeCode
                "\"COLLISION_DEGREE_NAME\" TEXT);"); // 7: collisionDegreeName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes SQLite raise an error through
        // execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVAL_COLLISION\"";
        db.execSQL(sql);
    }

    /**
     * This overload binds through greenDAO's Database abstraction and the next one through a raw
     * Android SQLiteStatement. Both must bind the same columns at the same indices.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EvalCollision entity) {
        // Clearing first matters because a statement can be reused. Any field skipped below stays
        // SQL NULL instead of keeping the value bound for the previous entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Index 1 is the ID column. With a null id nothing is bound, and the NOT NULL primary
            // key then rejects the insert.
            stmt.bindString(1, id);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(2, evalId);
        }
 
        String collisionWay = entity.getCollisionWay();
        if (collisionWay != null) {
            stmt.bindString(3, collisionWay);
        }
 
        String collisionWayCode = entity.getCollisionWayCode();
        if (collisionWayCode != null) {
            stmt.bindString(4, collisionWayCode);
        }
 
        String collisionWayName = entity.getCollisionWayName();
        if (collisionWayName != null) {
            stmt.bindString(5, collisionWayName);
        }
 
        String collisionDegree = entity.getCollisionDegree();
        if (collisionDegree != null) {
            stmt.bindString(6, collisionDegree);
        }
 
        String collisionDegreeCode = entity.getCollisionDegreeCode();
        if (collisionDegreeCode != null) {
            stmt.bindString(7, collisionDegreeCode);
        }
 
        String collisionDegreeName = entity.getCollisionDegreeName();
        if (collisionDegreeName != null) {
            stmt.bindString(8, collisionDegreeName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EvalCollision entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindString(2, evalId);
        }
 
        String collisionWay = entity.getCollisionWay();
        if (collisionWay != null) {
            stmt.bindString(3, collisionWay);
        }
 
        String collisionWayCode = entity.getCollisionWayCode();
        if (collisionWayCode != null) {
            stmt.bindString(4, collisionWayCode);
        }
 
        String collisionWayName = entity.getCollisionWayName();
        if (collisionWayName != null) {
            stmt.bindString(5, collisionWayName);
        }
 
        String collisionDegree = entity.getCollisionDegree();
        if (collisionDegree != null) {
            stmt.bindString(6, collisionDegree);
        }
 
        String collisionDegreeCode = entity.getCollisionDegreeCode();
        if (collisionDegreeCode != null) {
            stmt.bindString(7, collisionDegreeCode);
        }
 
        String collisionDegreeName = entity.getCollisionDegreeName();
        if (collisionDegreeName != null) {
            stmt.bindString(8, collisionDegreeName);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(EvalCollision entity, long rowId) {
        // The key is a string, so the row id is not used.
        return entity.getId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, so the key can be taken without building the whole entity.
        // The offset is nonzero when the entity's columns follow other columns in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EvalCollision readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so that SQL NULL becomes a Java null. With
        // offset 3, for example, id is read from cursor column 3 and collisionDegreeName from
        // column 10.
        EvalCollision entity = new EvalCollision( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // evalId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // collisionWay
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // collisionWayCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // collisionWayName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // collisionDegree
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // collisionDegreeCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // collisionDegreeName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EvalCollision entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the overload above.
        // Every field is overwritten, with null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEvalId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCollisionWay(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCollisionWayCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCollisionWayName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCollisionDegree(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCollisionDegreeCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCollisionDegreeName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    public String getKey(EvalCollision entity) {
        // A null entity yields a null key here rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(EvalCollision entity) {
        // Unlike getKey, this dereferences the entity, so passing null throws
        // NullPointerException. An entity whose id is still null counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class the entity has setters, so the in-place readEntity
        // overload can refresh it.
        return true;
    }
    
}
