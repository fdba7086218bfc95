/*
 * Sets up the app's greenDAO database layer. It holds schema version 7, creates and drops 45
 * tables through each DAO's static methods, and registers the same 45 DAO classes so that sessions
 * can be built from their collected configurations. OpenHelper creates the schema when a database
 * file is first set up. DevOpenHelper answers a version change by dropping and recreating every
 * table, which discards the stored rows. newDevSession shows the call order: open a helper, take
 * its writable database, wrap it in a DaoMaster, then call newSession to get a DaoSession.
 */
package com.jy.eval.table.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** 
 * Master of DAO (schema version 7): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helper, which compares it with the version stored in the file, and
     * to AbstractDaoMaster. Raising it triggers onUpgrade on the next open. For example, a file at
     * version 6 opened with 7 calls onUpgrade(db, 6, 7), which in DevOpenHelper wipes all data.
     */
    public static final int SCHEMA_VERSION = 7;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call issues one CREATE TABLE. The create, drop and register lists name the same
        // classes, so a new DAO belongs in all three.
        HistorySearchRecordInfoDao.createTable(db, ifNotExists);
        MaterialInfoDao.createTable(db, ifNotExists);
        OutRepairInfoDao.createTable(db, ifNotExists);
        PartInfoDao.createTable(db, ifNotExists);
        RepairInfoDao.createTable(db, ifNotExists);
        ScreenCenterPicInfoDao.createTable(db, ifNotExists);
        SearchHistoryBeanDao.createTable(db, ifNotExists);
        CallRecordDao.createTable(db, ifNotExists);
        DictInfoDao.createTable(db, ifNotExists);
        EvalCarModelDao.createTable(db, ifNotExists);
        EvalCollisionDao.createTable(db, ifNotExists);
        EvalConfigDao.createTable(db, ifNotExists);
        EvalExclusionItemDao.createTable(db, ifNotExists);
        EvalExtraFieldDetailDTODao.createTable(db, ifNotExists);
        EvalLossInfoDao.createTable(db, ifNotExists);
        EvalMaterialDao.createTable(db, ifNotExists);
        EvalOutsideRepairDao.createTable(db, ifNotExists);
        EvalPartDao.createTable(db, ifNotExists);
        EvalPsPartInquiryDao.createTable(db, ifNotExists);
        EvalRepairDao.createTable(db, ifNotExists);
        EvalRepairDiscountDao.createTable(db, ifNotExists);
        EvalRepairFactoryDetailDao.createTable(db, ifNotExists);
        EvalRepairPackItemDao.createTable(db, ifNotExists);
        EvalSalvDao.createTable(db, ifNotExists);
        EvalSalvDictDao.createTable(db, ifNotExists);
        HistoricalPaymentInfoDao.createTable(db, ifNotExists);
        InsuranceDao.createTable(db, ifNotExists);
        InsuranceCarDao.createTable(db, ifNotExists);
        InsuranceItemDao.createTable(db, ifNotExists);
        LpExtraFieldNewDao.createTable(db, ifNotExists);
        MbMobileMenuDTODao.createTable(db, ifNotExists);
        MemoInfoDao.createTable(db, ifNotExists);
        PhotoInfoDao.createTable(db, ifNotExists);
        PolicyInfoDao.createTable(db, ifNotExists);
        ReportCarDao.createTable(db, ifNotExists);
        ReportCarLossPartDao.createTable(db, ifNotExists);
        ReportInfoDao.createTable(db, ifNotExists);
        SearchRecordsDao.createTable(db, ifNotExists);
        SurveyAimCarDao.createTable(db, ifNotExists);
        SurveyCargoDao.createTable(db, ifNotExists);
        SurveyInjuryDao.createTable(db, ifNotExists);
        SurveyInjuryFeeInfoDao.createTable(db, ifNotExists);
        TaskInfoDao.createTable(db, ifNotExists);
        TaskStatusTagDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Mirrors createAllTables table for table. With ifExists true, a table missing from an
        // older file is skipped; otherwise execSQL throws there and the remaining tables are not
        // dropped.
        HistorySearchRecordInfoDao.dropTable(db, ifExists);
        MaterialInfoDao.dropTable(db, ifExists);
        OutRepairInfoDao.dropTable(db, ifExists);
        PartInfoDao.dropTable(db, ifExists);
        RepairInfoDao.dropTable(db, ifExists);
        ScreenCenterPicInfoDao.dropTable(db, ifExists);
        SearchHistoryBeanDao.dropTable(db, ifExists);
        CallRecordDao.dropTable(db, ifExists);
        DictInfoDao.dropTable(db, ifExists);
        EvalCarModelDao.dropTable(db, ifExists);
        EvalCollisionDao.dropTable(db, ifExists);
        EvalConfigDao.dropTable(db, ifExists);
        EvalExclusionItemDao.dropTable(db, ifExists);
        EvalExtraFieldDetailDTODao.dropTable(db, ifExists);
        EvalLossInfoDao.dropTable(db, ifExists);
        EvalMaterialDao.dropTable(db, ifExists);
        EvalOutsideRepairDao.dropTable(db, ifExists);
        EvalPartDao.dropTable(db, ifExists);
        EvalPsPartInquiryDao.dropTable(db, ifExists);
        EvalRepairDao.dropTable(db, ifExists);
        EvalRepairDiscountDao.dropTable(db, ifExists);
        EvalRepairFactoryDetailDao.dropTable(db, ifExists);
        EvalRepairPackItemDao.dropTable(db, ifExists);
        EvalSalvDao.dropTable(db, ifExists);
        EvalSalvDictDao.dropTable(db, ifExists);
        HistoricalPaymentInfoDao.dropTable(db, ifExists);
        InsuranceDao.dropTable(db, ifExists);
        InsuranceCarDao.dropTable(db, ifExists);
        InsuranceItemDao.dropTable(db, ifExists);
        LpExtraFieldNewDao.dropTable(db, ifExists);
        MbMobileMenuDTODao.dropTable(db, ifExists);
        MemoInfoDao.dropTable(db, ifExists);
        PhotoInfoDao.dropTable(db, ifExists);
        PolicyInfoDao.dropTable(db, ifExists);
        ReportCarDao.dropTable(db, ifExists);
        ReportCarLossPartDao.dropTable(db, ifExists);
        ReportInfoDao.dropTable(db, ifExists);
        SearchRecordsDao.dropTable(db, ifExists);
        SurveyAimCarDao.dropTable(db, ifExists);
        SurveyCargoDao.dropTable(db, ifExists);
        SurveyInjuryDao.dropTable(db, ifExists);
        SurveyInjuryFeeInfoDao.dropTable(db, ifExists);
        TaskInfoDao.dropTable(db, ifExists);
        TaskStatusTagDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all tables on upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, and this is where onCreate or the
        // table-dropping onUpgrade runs. The returned session uses the Session identity scope.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }    

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface, so both constructors end
        // in the one below.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass adds a DaoConfig to daoConfigMap, which newSession passes on to
        // every DaoSession it creates.
        super(db, SCHEMA_VERSION);
        registerDaoClass(HistorySearchRecordInfoDao.class);
        registerDaoClass(MaterialInfoDao.class);
        registerDaoClass(OutRepairInfoDao.class);
        registerDaoClass(PartInfoDao.class);
        registerDaoClass(RepairInfoDao.class);
        registerDaoClass(ScreenCenterPicInfoDao.class);
        registerDaoClass(SearchHistoryBeanDao.class);
        registerDaoClass(CallRecordDao.class);
        registerDaoClass(DictInfoDao.class);
        registerDaoClass(EvalCarModelDao.class);
        registerDaoClass(EvalCollisionDao.class);
        registerDaoClass(EvalConfigDao.class);
        registerDaoClass(EvalExclusionItemDao.class);
        registerDaoClass(EvalExtraFieldDetailDTODao.class);
        registerDaoClass(EvalLossInfoDao.class);
        registerDaoClass(EvalMaterialDao.class);
        registerDaoClass(EvalOutsideRepairDao.class);
        registerDaoClass(EvalPartDao.class);
        registerDaoClass(EvalPsPartInquiryDao.class);
        registerDaoClass(EvalRepairDao.class);
        registerDaoClass(EvalRepairDiscountDao.class);
        registerDaoClass(EvalRepairFactoryDetailDao.class);
        registerDaoClass(EvalRepairPackItemDao.class);
        registerDaoClass(EvalSalvDao.class);
        registerDaoClass(EvalSalvDictDao.class);
        registerDaoClass(HistoricalPaymentInfoDao.class);
        registerDaoClass(InsuranceDao.class);
        registerDaoClass(InsuranceCarDao.class);
        registerDaoClass(InsuranceItemDao.class);
        registerDaoClass(LpExtraFieldNewDao.class);
        registerDaoClass(MbMobileMenuDTODao.class);
        registerDaoClass(MemoInfoDao.class);
        registerDaoClass(PhotoInfoDao.class);
        registerDaoClass(PolicyInfoDao.class);
        registerDaoClass(ReportCarDao.class);
        registerDaoClass(ReportCarLossPartDao.class);
        registerDaoClass(ReportInfoDao.class);
        registerDaoClass(SearchRecordsDao.class);
        registerDaoClass(SurveyAimCarDao.class);
        registerDaoClass(SurveyCargoDao.class);
        registerDaoClass(SurveyInjuryDao.class);
        registerDaoClass(SurveyInjuryFeeInfoDao.class);
        registerDaoClass(TaskInfoDao.class);
        registerDaoClass(TaskStatusTagDao.class);
        registerDaoClass(UserInfoDao.class);
    }
    
    public DaoSession newSession() {
        // The Session identity scope keeps one cached object per key within the session, so
        // repeated loads of the same row return the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the scope, for example IdentityScopeType.None to skip caching and
        // get a fresh object on each load.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link DaoMaster#createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The Android open helper compares SCHEMA_VERSION with the file's stored version to
            // decide between onCreate, onUpgrade or neither.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // The open helper calls this when the file has no schema version yet, so the tables
            // are created with ifNotExists false; a table that already existed would make the
            // CREATE fail.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Every stored row is lost here. All 45 tables are dropped (IF EXISTS, so tables
            // absent from the old schema are skipped) and recreated empty, so upgrading from 6 to
            // 7 leaves every table empty.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            // Recreation goes through OpenHelper.onCreate, so its "Creating tables" log line also
            // appears after an upgrade.
            onCreate(db);
        }
    }

}
