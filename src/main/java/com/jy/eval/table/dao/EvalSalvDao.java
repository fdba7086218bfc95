/*
 * Maps EvalSalv objects to rows of the SQLite table EVAL_SALV and back, for greenDAO's AbstractDao
 * base class, which builds and runs the actual SQL. Five places use one fixed order of forty
 * columns, with the key first: the Properties ordinals, the column list in createTable, the
 * parameter indexes in both bindValues methods, and the cursor offsets in both readEntity methods.
 * Adding, removing or reordering a column means changing all five together. On insert the base
 * class binds the entity through bindValues and then passes the new row id to
 * updateKeyAfterInsert. Reads go through readKey and readEntity, which turn each SQL NULL back
 * into a Java null.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.EvalSalv;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EVAL_SALV".
*/
public class EvalSalvDao extends AbstractDao<EvalSalv, Long> {

    /**
     * Unquoted table name; the SQL in createTable and dropTable writes the same name in double
     * quotes, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "EVAL_SALV";

    /**
     * Properties of entity EvalSalv.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes its position in the column order (0 to 39), its Java type, the
         * entity field name, whether it is the primary key and the SQL column name. Only this
         * entry passes true, so "_id" is the single key column and Long matches the DAO's key
         * type.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The column order is Properties ordinal plus one for statement parameters and plus the
         * offset for cursor columns. For example, EvalId has ordinal 1, is bound at parameter 2
         * and is read at cursor column offset + 1.
         */
        public final static Property EvalId = new Property(1, Long.class, "evalId", false, "EVAL_ID");
        public final static Property SalvProjectCode = new Property(2, String.class, "salvProjectCode", false, "SALV_PROJECT_CODE");
        public final static Property SalvProjectName = new Property(3, String.class, "salvProjectName", false, "SALV_PROJECT_NAME");
        public final static Property SalvRoadCode = new Property(4, String.class, "salvRoadCode", false, "SALV_ROAD_CODE");
        public final static Property SalvRoadName = new Property(5, String.class, "salvRoadName", false, "SALV_ROAD_NAME");
        public final static Property SalvReasonCode = new Property(6, String.class, "salvReasonCode", false, "SALV_REASON_CODE");
        public final static Property SalvReasonName = new Property(7, String.class, "salvReasonName", false, "SALV_REASON_NAME");
        public final static Property SalvCarCode = new Property(8, String.class, "salvCarCode", false, "SALV_CAR_CODE");
        public final static Property SalvCarName = new Property(9, String.class, "salvCarName", false, "SALV_CAR_NAME");
        /**
         * Double properties map to REAL columns in createTable and are bound and read with
         * bindDouble and getDouble. The same holds for every price property below.
         */
        public final static Property SalvDistance = new Property(10, Double.class, "salvDistance", false, "SALV_DISTANCE");
        public final static Property SalvCompanyCode = new Property(11, String.class, "salvCompanyCode", false, "SALV_COMPANY_CODE");
        public final static Property SalvCompanyName = new Property(12, String.class, "salvCompanyName", false, "SALV_COMPANY_NAME");
        public final static Property ReferencePrice = new Property(13, Double.class, "referencePrice", false, "REFERENCE_PRICE");
        public final static Property EstiRemark = new Property(14, String.class, "estiRemark", false, "ESTI_REMARK");
        public final static Property EvalRemark = new Property(15, String.class, "evalRemark", false, "EVAL_REMARK");
        public final static Property ApprRemark = new Property(16, String.class, "apprRemark", false, "APPR_REMARK");
        public final static Property EstiState = new Property(17, String.class, "estiState", false, "ESTI_STATE");
        public final static Property EvalState = new Property(18, String.class, "evalState", false, "EVAL_STATE");
        public final static Property ApprState = new Property(19, String.class, "apprState", false, "APPR_STATE");
        /**
         * This and the other flag and state properties are plain TEXT columns. The DAO stores
         * whatever string the entity holds and checks no set of allowed values.
         */
        public final static Property DelFlag = new Property(20, String.class, "delFlag", false, "DEL_FLAG");
        public final static Property EvalSalvPrice = new Property(21, Double.class, "evalSalvPrice", false, "EVAL_SALV_PRICE");
        public final static Property EstiSalvPrice = new Property(22, Double.class, "estiSalvPrice", false, "ESTI_SALV_PRICE");
        public final static Property ApprSalvPrice = new Property(23, Double.class, "apprSalvPrice", false, "APPR_SALV_PRICE");
        public final static Property HandAddsalvFlag = new Property(24, String.class, "handAddsalvFlag", false, "HAND_ADDSALV_FLAG");
        public final static Property CreatedBy = new Property(25, String.class, "createdBy", false, "CREATED_BY");
        public final static Property UpdatedBy = new Property(26, String.class, "updatedBy", false, "UPDATED_BY");
        public final static Property SalvItemCode = new Property(27, String.class, "salvItemCode", false, "SALV_ITEM_CODE");
        public final static Property SalvItemName = new Property(28, String.class, "salvItemName", false, "SALV_ITEM_NAME");
        public final static Property AdditionalFlag = new Property(29, String.class, "additionalFlag", false, "ADDITIONAL_FLAG");
        /**
         * The only Integer property. It is stored in an INTEGER column, bound with bindLong (the
         * int widens to long) and read back with getInt.
         */
        public final static Property SerialNo = new Property(30, Integer.class, "serialNo", false, "SERIAL_NO");
        public final static Property SalvApprCheckState = new Property(31, String.class, "salvApprCheckState", false, "SALV_APPR_CHECK_STATE");
        public final static Property SalvEstiCheckState = new Property(32, String.class, "salvEstiCheckState", false, "SALV_ESTI_CHECK_STATE");
        public final static Property FormateSalvApprState = new Property(33, String.class, "formateSalvApprState", false, "FORMATE_SALV_APPR_STATE");
        public final static Property FormateSalvEstiState = new Property(34, String.class, "formateSalvEstiState", false, "FORMATE_SALV_ESTI_STATE");
        public final static Property RecheckApprRemark = new Property(35, String.class, "recheckApprRemark", false, "RECHECK_APPR_REMARK");
        public final static Property RecheckRemark = new Property(36, String.class, "recheckRemark", false, "RECHECK_REMARK");
        public final static Property RecheckApprCheckState = new Property(37, String.class, "recheckApprCheckState", false, "RECHECK_APPR_CHECK_STATE");
        public final static Property RecheckSalvPrice = new Property(38, Double.class, "recheckSalvPrice", false, "RECHECK_SALV_PRICE");
        /**
         * Last entry, ordinal 39, which gives forty columns in all. Any new property must take
         * ordinal 40 and must also be added at the end of createTable, both bindValues methods and
         * both readEntity methods.
         */
        public final static Property RecheckApprSalvPrice = new Property(39, Double.class, "recheckApprSalvPrice", false, "RECHECK_APPR_SALV_PRICE");
    }


    /**
     * Passes the generated DaoConfig, which carries the database and the column metadata, to the
     * base class; this DAO keeps no state of its own.
     */
    public EvalSalvDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, and also hands the session to the base class.
     */
    public EvalSalvDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the clause makes the CREATE a no-op when EVAL_SALV already exists.
        // Without it, SQLite raises an error for an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is declared INTEGER PRIMARY KEY, so it is the SQLite row id. AUTOINCREMENT also
        // stops SQLite from reusing the ids of deleted rows. Every other column allows NULL, which
        // matches the null checks in bindValues and the isNull checks in readEntity. With
        // ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "EVAL_SALV" (.
        db.execSQL("CREATE TABLE " + constraint + "\"EVAL_SALV\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EVAL_ID\" INTEGER," + // 1: evalId
                "\"SALV_PROJECT_CODE\" TEXT," + // 2: salvProjectCode
                "\"SALV_PROJECT_NAME\" TEXT," + // 3: salvProjectName
                "\"SALV_ROAD_CODE\" TEXT," + // 4: salvRoadCode
                "\"SALV_ROAD_NAME\" TEXT," + // 5: salvRoadName
                "\"SALV_REASON_CODE\" TEXT," + // 6: salvReasonCode
                "\"SALV_REASON_NAME\" TEXT," + // 7: salvReasonName
                "\"SALV_CAR_CODE\" TEXT," + // 8: salvCarCode
                "\"SALV_CAR_NAME\" TEXT," + // 9: salvCarName
                "\"SALV_DISTANCE\" REAL," + // 10: salvDistance
                "\"SALV_COMPANY_CODE\" TEXT," + // 11: salvCompanyCode
                "\"SALV_COMPANY_NAME\" TEXT," + // 12: salvCompanyName
                "\"REFERENCE_PRICE\" REAL," + // 13: referencePrice
                "\"ESTI_REMARK\" TEXT," + // 14: estiRemark
                "\"EVAL_REMARK\" TEXT," + // 15: evalRemark
                "\"APPR_REMARK\" TEXT," + // 16: apprRemark
                "\"ESTI_STATE\" TEXT," + // 17: estiState
                "\"EVAL_STATE\" TEXT," + // 18: evalState
                "\"APPR_STATE\" TEXT," + // 19: apprState
                "\"DEL_FLAG\" TEXT," + // 20: delFlag
                "\"EVAL_SALV_PRICE\" REAL," + // 21: evalSalvPrice
                "\"ESTI_SALV_PRICE\" REAL," + // 22: estiSalvPrice
                "\"APPR_SALV_PRICE\" REAL," + // 23: apprSalvPrice
                "\"HAND_ADDSALV_FLAG\" TEXT," + // 24: handAddsalvFlag
                "\"CREATED_BY\" TEXT," + // 25: createdBy
                "\"UPDATED_BY\" TEXT," + // 26: updatedBy
                "\"SALV_ITEM_CODE\" TEXT," + // 27: salvItemCode
                "\"SALV_ITEM_NAME\" TEXT," + // 28: salvItemName
                "\"ADDITIONAL_FLAG\" TEXT," + // 29: additionalFlag
                "\"SERIAL_NO\" INTEGER," + // 30: serialNo
                "\"SALV_APPR_CHECK_STATE\" TEXT," + // 31: salvApprCheckState
                "\"SALV_ESTI_CHECK_STATE\" TEXT," + // 32: salvEstiCheckState
                "\"FORMATE_SALV_APPR_STATE\" TEXT," + // 33: formateSalvApprState
                "\"FORMATE_SALV_ESTI_STATE\" TEXT," + // 34: formateSalvEstiState
                "\"RECHECK_APPR_REMARK\" TEXT," + // 35: recheckApprRemark
                "\"RECHECK_REMARK\" TEXT," + // 36: recheckRemark
                "\"RECHECK_APPR_CHECK_STATE\" TEXT," + // 37: recheckApprCheckState
                "\"RECHECK_SALV_PRICE\" REAL," + // 38: recheckSalvPrice
                "\"RECHECK_APPR_SALV_PRICE\" REAL);"); // 39: recheckApprSalvPrice
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table is an error in SQLite; with true it
        // becomes a no-op. All rows are lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVAL_SALV\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared statement for the base class's insert. Parameter n (1-based) holds the
     * column with Properties ordinal n - 1, so the forty parameters line up with the forty columns
     * of createTable.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EvalSalv entity) {
        // A statement may be reused for many entities. Clearing first makes every parameter that
        // is skipped below NULL, rather than leaving the previous entity's value in place.
        stmt.clearBindings();
 
        // A null id is left unbound and so becomes NULL. SQLite then picks a new row id for the
        // INTEGER PRIMARY KEY column, and updateKeyAfterInsert copies it back into the entity. A
        // non-null id is inserted as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each field below follows the same rule: when the getter returns null, the parameter is
        // skipped and stays NULL; otherwise it is bound with the method matching the column type.
        Long evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindLong(2, evalId);
        }
 
        String salvProjectCode = entity.getSalvProjectCode();
        if (salvProjectCode != null) {
            stmt.bindString(3, salvProjectCode);
        }
 
        String salvProjectName = entity.getSalvProjectName();
        if (salvProjectName != null) {
            stmt.bindString(4, salvProjectName);
        }
 
        String salvRoadCode = entity.getSalvRoadCode();
        if (salvRoadCode != null) {
            stmt.bindString(5, salvRoadCode);
        }
 
        String salvRoadName = entity.getSalvRoadName();
        if (salvRoadName != null) {
            stmt.bindString(6, salvRoadName);
        }
 
        String salvReasonCode = entity.getSalvReasonCode();
        if (salvReasonCode != null) {
            stmt.bindString(7, salvReasonCode);
        }
 
        String salvReasonName = entity.getSalvReasonName();
        if (salvReasonName != null) {
            stmt.bindString(8, salvReasonName);
        }
 
        String salvCarCode = entity.getSalvCarCode();
        if (salvCarCode != null) {
            stmt.bindString(9, salvCarCode);
        }
 
        String salvCarName = entity.getSalvCarName();
        if (salvCarName != null) {
            stmt.bindString(10, salvCarName);
        }
 
        // Double values go through bindDouble into REAL columns. A NaN or infinite value is passed
        // to SQLite as it is, with no check here.
        Double salvDistance = entity.getSalvDistance();
        if (salvDistance != null) {
            stmt.bindDouble(11, salvDistance);
        }
 
        String salvCompanyCode = entity.getSalvCompanyCode();
        if (salvCompanyCode != null) {
            stmt.bindString(12, salvCompanyCode);
        }
 
        String salvCompanyName = entity.getSalvCompanyName();
        if (salvCompanyName != null) {
            stmt.bindString(13, salvCompanyName);
        }
 
        Double referencePrice = entity.getReferencePrice();
        if (referencePrice != null) {
            stmt.bindDouble(14, referencePrice);
        }
 
        String estiRemark = entity.getEstiRemark();
        if (estiRemark != null) {
            stmt.bindString(15, estiRemark);
        }
 
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(16, evalRemark);
        }
 
        String apprRemark = entity.getApprRemark();
        if (apprRemark != null) {
            stmt.bindString(17, apprRemark);
        }
 
        String estiState = entity.getEstiState();
        if (estiState != null) {
            stmt.bindString(18, estiState);
        }
 
        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(19, evalState);
        }
 
        String apprState = entity.getApprState();
        if (apprState != null) {
            stmt.bindString(20, apprState);
        }
 
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(21, delFlag);
        }
 
        Double evalSalvPrice = entity.getEvalSalvPrice();
        if (evalSalvPrice != null) {
            stmt.bindDouble(22, evalSalvPrice);
        }
 
        Double estiSalvPrice = entity.getEstiSalvPrice();
        if (estiSalvPrice != null) {
            stmt.bindDouble(23, estiSalvPrice);
        }
 
        Double apprSalvPrice = entity.getApprSalvPrice();
        if (apprSalvPrice != null) {
            stmt.bindDouble(24, apprSalvPrice);
        }
 
        String handAddsalvFlag = entity.getHandAddsalvFlag();
        if (handAddsalvFlag != null) {
            stmt.bindString(25, handAddsalvFlag);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(26, createdBy);
        }
 
        String updatedBy = entity.getUpdatedBy();
        if (updatedBy != null) {
            stmt.bindString(27, updatedBy);
        }
 
        String salvItemCode = entity.getSalvItemCode();
        if (salvItemCode != null) {
            stmt.bindString(28, salvItemCode);
        }
 
        String salvItemName = entity.getSalvItemName();
        if (salvItemName != null) {
            stmt.bindString(29, salvItemName);
        }
 
        String additionalFlag = entity.getAdditionalFlag();
        if (additionalFlag != null) {
            stmt.bindString(30, additionalFlag);
        }
 
        // serialNo is an Integer, and bindLong takes it as a long. Reading it back with getInt in
        // readEntity keeps any value that fits in an int unchanged.
        Integer serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindLong(31, serialNo);
        }
 
        String salvApprCheckState = entity.getSalvApprCheckState();
        if (salvApprCheckState != null) {
            stmt.bindString(32, salvApprCheckState);
        }
 
        String salvEstiCheckState = entity.getSalvEstiCheckState();
        if (salvEstiCheckState != null) {
            stmt.bindString(33, salvEstiCheckState);
        }
 
        String formateSalvApprState = entity.getFormateSalvApprState();
        if (formateSalvApprState != null) {
            stmt.bindString(34, formateSalvApprState);
        }
 
        String formateSalvEstiState = entity.getFormateSalvEstiState();
        if (formateSalvEstiState != null) {
            stmt.bindString(35, formateSalvEstiState);
        }
 
        String recheckApprRemark = entity.getRecheckApprRemark();
        if (recheckApprRemark != null) {
            stmt.bindString(36, recheckApprRemark);
        }
 
        String recheckRemark = entity.getRecheckRemark();
        if (recheckRemark != null) {
            stmt.bindString(37, recheckRemark);
        }
 
        String recheckApprCheckState = entity.getRecheckApprCheckState();
        if (recheckApprCheckState != null) {
            stmt.bindString(38, recheckApprCheckState);
        }
 
        Double recheckSalvPrice = entity.getRecheckSalvPrice();
        if (recheckSalvPrice != null) {
            stmt.bindDouble(39, recheckSalvPrice);
        }
 
        Double recheckApprSalvPrice = entity.getRecheckApprSalvPrice();
        if (recheckApprSalvPrice != null) {
            // Parameter 40 is the last one, so the statement must have exactly forty placeholders
            // in column order.
            stmt.bindDouble(40, recheckApprSalvPrice);
        }
    }

    /**
     * Same binding as the DatabaseStatement version, but for the Android SQLiteStatement type the
     * base class may use instead. The two bodies must stay identical, index for index, or rows
     * written through one path will differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EvalSalv entity) {
        // Clears the previous entity's values here too, so skipped parameters become NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long evalId = entity.getEvalId();
        if (evalId != null) {
            stmt.bindLong(2, evalId);
        }
 
        String salvProjectCode = entity.getSalvProjectCode();
        if (salvProjectCode != null) {
            stmt.bindString(3, salvProjectCode);
        }
 
        String salvProjectName = entity.getSalvProjectName();
        if (salvProjectName != null) {
            stmt.bindString(4, salvProjectName);
        }
 
        String salvRoadCode = entity.getSalvRoadCode();
        if (salvRoadCode != null) {
            stmt.bindString(5, salvRoadCode);
        }
 
        String salvRoadName = entity.getSalvRoadName();
        if (salvRoadName != null) {
            stmt.bindString(6, salvRoadName);
        }
 
        String salvReasonCode = entity.getSalvReasonCode();
        if (salvReasonCode != null) {
            stmt.bindString(7, salvReasonCode);
        }
 
        String salvReasonName = entity.getSalvReasonName();
        if (salvReasonName != null) {
            stmt.bindString(8, salvReasonName);
        }
 
        String salvCarCode = entity.getSalvCarCode();
        if (salvCarCode != null) {
            stmt.bindString(9, salvCarCode);
        }
 
        String salvCarName = entity.getSalvCarName();
        if (salvCarName != null) {
            stmt.bindString(10, salvCarName);
        }
 
        Double salvDistance = entity.getSalvDistance();
        if (salvDistance != null) {
            stmt.bindDouble(11, salvDistance);
        }
 
        String salvCompanyCode = entity.getSalvCompanyCode();
        if (salvCompanyCode != null) {
            stmt.bindString(12, salvCompanyCode);
        }
 
        String salvCompanyName = entity.getSalvCompanyName();
        if (salvCompanyName != null) {
            stmt.bindString(13, salvCompanyName);
        }
 
        Double referencePrice = entity.getReferencePrice();
        if (referencePrice != null) {
            stmt.bindDouble(14, referencePrice);
        }
 
        String estiRemark = entity.getEstiRemark();
        if (estiRemark != null) {
            stmt.bindString(15, estiRemark);
        }
 
        String evalRemark = entity.getEvalRemark();
        if (evalRemark != null) {
            stmt.bindString(16, evalRemark);
        }
 
        String apprRemark = entity.getApprRemark();
        if (apprRemark != null) {
            stmt.bindString(17, apprRemark);
        }
 
        String estiState = entity.getEstiState();
        if (estiState != null) {
            stmt.bindString(18, estiState);
        }
 
        String evalState = entity.getEvalState();
        if (evalState != null) {
            stmt.bindString(19, evalState);
        }
 
        String apprState = entity.getApprState();
        if (apprState != null) {
            stmt.bindString(20, apprState);
        }
 
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(21, delFlag);
        }
 
        Double evalSalvPrice = entity.getEvalSalvPrice();
        if (evalSalvPrice != null) {
            stmt.bindDouble(22, evalSalvPrice);
        }
 
        Double estiSalvPrice = entity.getEstiSalvPrice();
        if (estiSalvPrice != null) {
            stmt.bindDouble(23, estiSalvPrice);
        }
 
        Double apprSalvPrice = entity.getApprSalvPrice();
        if (apprSalvPrice != null) {
            stmt.bindDouble(24, apprSalvPrice);
        }
 
        String handAddsalvFlag = entity.getHandAddsalvFlag();
        if (handAddsalvFlag != null) {
            stmt.bindString(25, handAddsalvFlag);
        }
 
        String createdBy = entity.getCreatedBy();
        if (createdBy != null) {
            stmt.bindString(26, createdBy);
        }
 
        String updatedBy = entity.getUpdatedBy();
        if (updatedBy != null) {
            stmt.bindString(27, updatedBy);
        }
 
        String salvItemCode = entity.getSalvItemCode();
        if (salvItemCode != null) {
            stmt.bindString(28, salvItemCode);
        }
 
        String salvItemName = entity.getSalvItemName();
        if (salvItemName != null) {
            stmt.bindString(29, salvItemName);
        }
 
        String additionalFlag = entity.getAdditionalFlag();
        if (additionalFlag != null) {
            stmt.bindString(30, additionalFlag);
        }
 
        Integer serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindLong(31, serialNo);
        }
 
        String salvApprCheckState = entity.getSalvApprCheckState();
        if (salvApprCheckState != null) {
            stmt.bindString(32, salvApprCheckState);
        }
 
        String salvEstiCheckState = entity.getSalvEstiCheckState();
        if (salvEstiCheckState != null) {
            stmt.bindString(33, salvEstiCheckState);
        }
 
        String formateSalvApprState = entity.getFormateSalvApprState();
        if (formateSalvApprState != null) {
            stmt.bindString(34, formateSalvApprState);
        }
 
        String formateSalvEstiState = entity.getFormateSalvEstiState();
        if (formateSalvEstiState != null) {
            stmt.bindString(35, formateSalvEstiState);
        }
 
        String recheckApprRemark = entity.getRecheckApprRemark();
        if (recheckApprRemark != null) {
            stmt.bindString(36, recheckApprRemark);
        }
 
        String recheckRemark = entity.getRecheckRemark();
        if (recheckRemark != null) {
            stmt.bindString(37, recheckRemark);
        }
 
        String recheckApprCheckState = entity.getRecheckApprCheckState();
        if (recheckApprCheckState != null) {
            stmt.bindString(38, recheckApprCheckState);
        }
 
        Double recheckSalvPrice = entity.getRecheckSalvPrice();
        if (recheckSalvPrice != null) {
            stmt.bindDouble(39, recheckSalvPrice);
        }
 
        Double recheckApprSalvPrice = entity.getRecheckApprSalvPrice();
        if (recheckApprSalvPrice != null) {
            stmt.bindDouble(40, recheckApprSalvPrice);
        }
    }

    /**
     * Reads only the key column, which comes first (offset + 0). Offset is where this entity's
     * columns begin in the cursor; it is 0 for a plain query on this table and larger when the
     * columns follow other columns in a joined result.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key comes back as Java null, not 0, so a row without an id can be told apart from
        // id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the forty cursor columns that start at offset. Each column is
     * checked with isNull first, because getLong or getDouble would turn NULL into 0 and a stored
     * null would come back as zero.
     */
    @Override
    public EvalSalv readEntity(Cursor cursor, int offset) {
        // The arguments must follow the order of EvalSalv's forty-argument constructor, which here
        // matches the column order. For example, with offset 5 salvDistance comes from column 15
        // and serialNo from column 35.
        EvalSalv entity = new EvalSalv(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // evalId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // salvProjectCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // salvProjectName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // salvRoadCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // salvRoadName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // salvReasonCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // salvReasonName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // salvCarCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // salvCarName
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // salvDistance
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // salvCompanyCode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // salvCompanyName
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // referencePrice
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // estiRemark
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // evalRemark
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // apprRemark
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // estiState
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // evalState
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // apprState
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // delFlag
            cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21), // evalSalvPrice
            cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22), // estiSalvPrice
            cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23), // apprSalvPrice
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // handAddsalvFlag
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // createdBy
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // updatedBy
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // salvItemCode
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // salvItemName
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // additionalFlag
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // serialNo
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // salvApprCheckState
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // salvEstiCheckState
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // formateSalvApprState
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // formateSalvEstiState
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // recheckApprRemark
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // recheckRemark
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // recheckApprCheckState
            cursor.isNull(offset + 38) ? null : cursor.getDouble(offset + 38), // recheckSalvPrice
            cursor.isNull(offset + 39) ? null : cursor.getDouble(offset + 39) // recheckApprSalvPrice
        );
        // The new entity has every field set, including the id, so it matches the stored row as
        // the cursor returned it.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor, for refreshing an object
     * already in memory. Columns that are NULL set the field to null rather than leaving the old
     * value, so all forty fields always reflect the row.
     */
    @Override
    public void readEntity(Cursor cursor, EvalSalv entity, int offset) {
        // The id is overwritten as well. If the cursor holds a different row, the entity takes on
        // that row's identity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEvalId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSalvProjectCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSalvProjectName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSalvRoadCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSalvRoadName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSalvReasonCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSalvReasonName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSalvCarCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSalvCarName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSalvDistance(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setSalvCompanyCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSalvCompanyName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setReferencePrice(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setEstiRemark(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEvalRemark(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setApprRemark(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setEstiState(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setEvalState(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setApprState(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDelFlag(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setEvalSalvPrice(cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21));
        entity.setEstiSalvPrice(cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22));
        entity.setApprSalvPrice(cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23));
        entity.setHandAddsalvFlag(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCreatedBy(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setUpdatedBy(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setSalvItemCode(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setSalvItemName(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setAdditionalFlag(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // getInt matches the Integer field; a value stored outside the int range would not survive
        // this read unchanged.
        entity.setSerialNo(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setSalvApprCheckState(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setSalvEstiCheckState(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setFormateSalvApprState(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setFormateSalvEstiState(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setRecheckApprRemark(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setRecheckRemark(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setRecheckApprCheckState(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setRecheckSalvPrice(cursor.isNull(offset + 38) ? null : cursor.getDouble(offset + 38));
        // Last column, offset + 39. Reading further would go past this entity's columns in a
        // joined cursor.
        entity.setRecheckApprSalvPrice(cursor.isNull(offset + 39) ? null : cursor.getDouble(offset + 39));
     }
    
    /**
     * The base class calls this after an insert with the row id SQLite returned. Storing it in the
     * entity lets later updates and deletes find the same row.
     */
    @Override
    protected final Long updateKeyAfterInsert(EvalSalv entity, long rowId) {
        // rowId is a primitive long, so the entity always has a non-null id after a successful
        // insert, and hasKey then returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's id as the key the base class uses for update, delete and identity
     * lookups.
     */
    @Override
    public Long getKey(EvalSalv entity) {
        // A null entity yields a null key here rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as having a key only when its id is non-null, which is the case after an
     * insert through this DAO or after readEntity reads a non-NULL id.
     */
    @Override
    public boolean hasKey(EvalSalv entity) {
        // entity is dereferenced directly here, with no null branch like the one in getKey.
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that entities of this type may be updated and refreshed
     * in place. The setter-based readEntity overload above is what a refresh uses.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
