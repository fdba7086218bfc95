/*
 * Maps UserInfo objects to the USER_INFO table for the greenDAO base class, using a
 * caller-supplied String ID as the primary key rather than a generated row id. The base class
 * binds entity fields into statements through bindValues, builds or refreshes entities from cursor
 * rows through readEntity and readKey, and asks for the key after inserts through
 * updateKeyAfterInsert. Seventeen columns line up across Properties ordinals 0 to 16, createTable,
 * bind positions 1 to 17 and cursor offsets offset + 0 to offset + 16. An added, removed or
 * reordered column must change in all of them at once.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_INFO".
*/
public class UserInfoDao extends AbstractDao<UserInfo, String> {

    /**
     * The CREATE and DROP statements below repeat the name as a literal, so this constant and
     * those strings must stay equal.
     */
    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, the primary-key flag and column ID make this the key; unlike a Long key, this
         * String key is never generated by SQLite.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property PassWord = new Property(2, String.class, "passWord", false, "PASS_WORD");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        /**
         * DictVersion and MenuVersion are the only Double properties. They map to REAL columns,
         * are bound with bindDouble and read with getDouble, while every other property is text.
         */
        public final static Property DictVersion = new Property(4, Double.class, "dictVersion", false, "DICT_VERSION");
        public final static Property MenuVersion = new Property(5, Double.class, "menuVersion", false, "MENU_VERSION");
        public final static Property HandlerName = new Property(6, String.class, "handlerName", false, "HANDLER_NAME");
        public final static Property CompanyCode = new Property(7, String.class, "companyCode", false, "COMPANY_CODE");
        public final static Property CompanyName = new Property(8, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property BranchCompanyCode = new Property(9, String.class, "branchCompanyCode", false, "BRANCH_COMPANY_CODE");
        public final static Property BranchCompanyName = new Property(10, String.class, "branchCompanyName", false, "BRANCH_COMPANY_NAME");
        public final static Property Addr = new Property(11, String.class, "addr", false, "ADDR");
        public final static Property Telephone = new Property(12, String.class, "telephone", false, "TELEPHONE");
        public final static Property SurveyCeritCode = new Property(13, String.class, "surveyCeritCode", false, "SURVEY_CERIT_CODE");
        public final static Property DeviceNo = new Property(14, String.class, "deviceNo", false, "DEVICE_NO");
        public final static Property MachineModel = new Property(15, String.class, "machineModel", false, "MACHINE_MODEL");
        /**
         * SignInId is the last property, at ordinal 16, which is why the highest bind position is
         * 17 and readEntity reads up to offset + 16.
         */
        public final static Property SignInId = new Property(16, String.class, "signInId", false, "SIGN_IN_ID");
    }


    /**
     * Passes the config, which carries the table and column metadata, to AbstractDao without a
     * DaoSession.
     */
    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Does the same as the constructor above, but also hands the owning DaoSession to the base
     * class.
     */
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing database does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL. An insert whose entity has a null id leaves parameter 1
        // NULL, and SQLite rejects the row with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"PASS_WORD\" TEXT," + // 2: passWord
                "\"USER_ID\" TEXT," + // 3: userId
                "\"DICT_VERSION\" REAL," + // 4: dictVersion
                "\"MENU_VERSION\" REAL," + // 5: menuVersion
                "\"HANDLER_NAME\" TEXT," + // 6: handlerName
                "\"COMPANY_CODE\" TEXT," + // 7: companyCode
                "\"COMPANY_NAME\" TEXT," + // 8: companyName
                "\"BRANCH_COMPANY_CODE\" TEXT," + // 9: branchCompanyCode
                "\"BRANCH_COMPANY_NAME\" TEXT," + // 10: branchCompanyName
                "\"ADDR\" TEXT," + // 11: addr
                "\"TELEPHONE\" TEXT," + // 12: telephone
                "\"SURVEY_CERIT_CODE\" TEXT," + // 13: surveyCeritCode
                "\"DEVICE_NO\" TEXT," + // 14: deviceNo
                "\"MACHINE_MODEL\" TEXT," + // 15: machineModel
                "\"SIGN_IN_ID\" TEXT);"); // 16: signInId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table raises an SQL error; true makes it silent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Bindings are cleared first so that a null field of this entity binds as NULL instead of
        // inheriting the previous entity's value on a reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Position 1 is ID; each bind position in this method is the property ordinal plus
            // one.
            stmt.bindString(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String passWord = entity.getPassWord();
        if (passWord != null) {
            // passWord is bound as ordinary text, like the other string fields; nothing in this
            // DAO changes it before storage.
            stmt.bindString(3, passWord);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        Double dictVersion = entity.getDictVersion();
        if (dictVersion != null) {
            // The Double is auto-unboxed here, and the null check above is what prevents a
            // NullPointerException for an absent dictVersion.
            stmt.bindDouble(5, dictVersion);
        }
 
        Double menuVersion = entity.getMenuVersion();
        if (menuVersion != null) {
            stmt.bindDouble(6, menuVersion);
        }
 
        String handlerName = entity.getHandlerName();
        if (handlerName != null) {
            stmt.bindString(7, handlerName);
        }
 
        String companyCode = entity.getCompanyCode();
        if (companyCode != null) {
            stmt.bindString(8, companyCode);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(9, companyName);
        }
 
        String branchCompanyCode = entity.getBranchCompanyCode();
        if (branchCompanyCode != null) {
            stmt.bindString(10, branchCompanyCode);
        }
 
        String branchCompanyName = entity.getBranchCompanyName();
        if (branchCompanyName != null) {
            stmt.bindString(11, branchCompanyName);
        }
 
        String addr = entity.getAddr();
        if (addr != null) {
            stmt.bindString(12, addr);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(13, telephone);
        }
 
        String surveyCeritCode = entity.getSurveyCeritCode();
        if (surveyCeritCode != null) {
            stmt.bindString(14, surveyCeritCode);
        }
 
        String deviceNo = entity.getDeviceNo();
        if (deviceNo != null) {
            stmt.bindString(15, deviceNo);
        }
 
        String machineModel = entity.getMachineModel();
        if (machineModel != null) {
            stmt.bindString(16, machineModel);
        }
 
        String signInId = entity.getSignInId();
        if (signInId != null) {
            stmt.bindString(17, signInId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // This SQLiteStatement overload repeats the DatabaseStatement version line for line; the
        // base class may call either one, so a change to one must go into the other.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String passWord = entity.getPassWord();
        if (passWord != null) {
            stmt.bindString(3, passWord);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        Double dictVersion = entity.getDictVersion();
        if (dictVersion != null) {
            stmt.bindDouble(5, dictVersion);
        }
 
        Double menuVersion = entity.getMenuVersion();
        if (menuVersion != null) {
            stmt.bindDouble(6, menuVersion);
        }
 
        String handlerName = entity.getHandlerName();
        if (handlerName != null) {
            stmt.bindString(7, handlerName);
        }
 
        String companyCode = entity.getCompanyCode();
        if (companyCode != null) {
            stmt.bindString(8, companyCode);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(9, companyName);
        }
 
        String branchCompanyCode = entity.getBranchCompanyCode();
        if (branchCompanyCode != null) {
            stmt.bindString(10, branchCompanyCode);
        }
 
        String branchCompanyName = entity.getBranchCompanyName();
        if (branchCompanyName != null) {
            stmt.bindString(11, branchCompanyName);
        }
 
        String addr = entity.getAddr();
        if (addr != null) {
            stmt.bindString(12, addr);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(13, telephone);
        }
 
        String surveyCeritCode = entity.getSurveyCeritCode();
        if (surveyCeritCode != null) {
            stmt.bindString(14, surveyCeritCode);
        }
 
        String deviceNo = entity.getDeviceNo();
        if (deviceNo != null) {
            stmt.bindString(15, deviceNo);
        }
 
        String machineModel = entity.getMachineModel();
        if (machineModel != null) {
            stmt.bindString(16, machineModel);
        }
 
        String signInId = entity.getSignInId();
        if (signInId != null) {
            stmt.bindString(17, signInId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the ID text at offset + 0, and a NULL ID column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Arguments go to UserInfo's constructor in ordinal order, so that constructor's parameter
        // order must match Properties. With offset 3, for example, id is read from cursor column 3
        // and signInId from column 19.
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // passWord
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // dictVersion
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // menuVersion
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // handlerName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // companyCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // companyName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // branchCompanyCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // branchCompanyName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // addr
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // telephone
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // surveyCeritCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // deviceNo
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // machineModel
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // signInId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Refreshes an existing instance in place using the same offsets as the constructing
        // readEntity. It overwrites every field, including those whose column is now NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassWord(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // A NULL REAL column becomes a null Double rather than 0.0, so callers can tell an unset
        // version from version zero.
        entity.setDictVersion(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setMenuVersion(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setHandlerName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCompanyCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCompanyName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBranchCompanyCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBranchCompanyName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAddr(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTelephone(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSurveyCeritCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDeviceNo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMachineModel(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSignInId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    @Override
    protected final String updateKeyAfterInsert(UserInfo entity, long rowId) {
        // The rowId SQLite produced is ignored because the key is the ID string. The method
        // returns whatever id the entity already held, so "abc" stays "abc" whatever rowId was.
        return entity.getId();
    }

    @Override
    public String getKey(UserInfo entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        // Returns true only when the id field is non-null; an empty string still counts as having
        // a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that instances of this entity can be updated in
        // place.
        return true;
    }
    
}
