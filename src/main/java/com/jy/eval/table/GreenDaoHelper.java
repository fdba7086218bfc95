/*
 * Provides one shared greenDAO DaoMaster and DaoSession, each built lazily on first request and
 * held in static fields. getDaoMaster opens the database through a context wrapper that places the
 * file under /jyds/database on mounted external storage and otherwise falls back to the default
 * database path. MySQLiteOpenHelper runs table migrations on upgrade, and getDaoSession yields
 * null while no master could be built. A second helper hooks a SQLCipher-encrypted database into
 * greenDAO's callbacks.
 */
package com.jy.eval.table;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import com.jy.eval.table.dao.DaoMaster;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.MaterialInfoDao;
import com.jy.eval.table.dao.OutRepairInfoDao;
import com.jy.eval.table.dao.PartInfoDao;
import com.jy.eval.table.dao.RepairInfoDao;
import com.jy.eval.table.dao.ScreenCenterPicInfoDao;
import com.jy.eval.table.dao.SearchHistoryBeanDao;

import java.io.File;
import java.io.IOException;

import net.sqlcipher.database.SQLiteOpenHelper;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.EncryptedDatabase;

public class GreenDaoHelper {
    /**
     * Directory appended to the external storage root; it is read before the local variable of the
     * same name is declared in getDatabasePath.
     */
    private static   String dbPath = "/jyds/database";
    private static String dbName = "jy_fast_eval.db";


    private static GreenDaoHelper Instance = null;
    private static DaoMaster daoMaster = null;
    private static DaoSession daoSession = null;

    /**
     * The class lock makes the first-call check atomic; the first call also switches dbName, so
     * databases opened after it are named bb_eval.db.
     */
    public static GreenDaoHelper getInstance(){
        synchronized (GreenDaoHelper.class) {
            if (Instance == null) {

                    dbName = "bb_eval.db";

                Instance = new GreenDaoHelper();
            }
        }
        return Instance;
    }

    /**
     * Builds the master once; exceptions are printed and swallowed, which leaves daoMaster null,
     * so callers get null and the next call retries.
     */
    public DaoMaster getDaoMaster(Context context) {
        if (daoMaster == null) {
            try {
                ContextWrapper wrapper = new ContextWrapper(context) {
                    @Override
                    public File getDatabasePath(String name) {
//判断是否存在sd卡
                        boolean sdExist = android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState());
                        // Without mounted external storage, the wrapped context's normal database
                        // path is used.
                        if (!sdExist) {//如果不存在,
                            Log.e("SD卡管理：", "SD卡不存在，请加载SD卡");
                            return super.getDatabasePath(name);
                        } else {
//如果存在
//获取sd卡路径
                            String dbDir = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + dbPath;//数据库所在目录
                            String dbPath = dbDir + "/" + name;//数据库路径
//判断目录是否存在，不存在则创建该目录
                            File dirFile = new File(dbDir);
                            // The result of mkdirs is not checked; if the directory is still
                            // missing, createNewFile throws, the exception is caught, and the
                            // default path is used.
                            if (!dirFile.exists())
                                dirFile.mkdirs();
//数据库文件是否创建成功
                            boolean isFileCreateSuccess = false;
//判断文件是否存在，不存在则创建该文件
                            File dbFile = new File(dbPath);
                            // An existing file counts as success; otherwise a new empty file is
                            // created, and SQLite treats an empty file as a fresh database.
                            if (!dbFile.exists()) {
                                try {
                                    isFileCreateSuccess = dbFile.createNewFile();//创建文件
                                } catch (IOException e) {
                                    e.printStackTrace();

                                }
                            } else
                                isFileCreateSuccess = true;
//返回数据库文件对象
                            if (isFileCreateSuccess)
                                return dbFile;
                            else
                                return super.getDatabasePath(name);
                        }
                    }

                    // Both openOrCreateDatabase overrides ignore mode, factory and error handler
                    // and open the file chosen by getDatabasePath, so the external-storage
                    // location also applies to opens routed through the context.
                    @Override
                    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {

                        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
                    }

                    @Override
                    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
                        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
                    }
                };


                // getWritableDatabase opens the file now, creating or upgrading the schema through
                // the helper, so any failure there lands in the catch below.
                DaoMaster.OpenHelper mHelper = new MySQLiteOpenHelper(wrapper, dbName, null);
                daoMaster = new DaoMaster(mHelper.getWritableDatabase());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return daoMaster;
    }

    /**
     * One session is shared across callers; it is only created once a DaoMaster exists, otherwise
     * null is returned and a later call tries again.
     */
    public DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            if (daoMaster == null) {
                getDaoMaster(context);
            }
            if (daoMaster != null) {
                daoSession = daoMaster.newSession();
            }
        }
        return daoSession;
    }

    private class MySQLiteOpenHelper extends DaoMaster.OpenHelper{
        private static final String UPGRADE = "upgrade";

        public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The checks are cumulative, not exclusive: a database at version 3 runs the blocks
            // for below 4, 5, 6 and 7 in order, migrating RepairInfoDao and PartInfoDao twice
            // each, and a version 1 database runs every block.
            if (oldVersion<2){
                MigrationHelper.migrate(db, OutRepairInfoDao.class);
            }
            if (oldVersion<3){
                MigrationHelper.migrate(db, RepairInfoDao.class);
            }
            if (oldVersion<4){
                MigrationHelper.migrate(db, RepairInfoDao.class);
                MigrationHelper.migrate(db, MaterialInfoDao.class);
            }
            if (oldVersion<5){
                MigrationHelper.migrate(db, ScreenCenterPicInfoDao.class);
            }

            if (oldVersion<6){
                MigrationHelper.migrate(db, PartInfoDao.class);
                MigrationHelper.migrate(db, RepairInfoDao.class);
                MigrationHelper.migrate(db, SearchHistoryBeanDao.class);
            }

            if (oldVersion<7){
                MigrationHelper.migrate(db, PartInfoDao.class);
                MigrationHelper.migrate(db, OutRepairInfoDao.class);
            }
        }
    }

    //定义加密后的升级
    private class MyEncryptedSQLiteOpenHelper extends DaoMaster.OpenHelper{
        private static final String UPGRADE = "upgrade";
        /**
         * The SQLCipher helper is given greenDAO's schema version, so its upgrade callback fires
         * whenever the stored version is older.
         */
        private final int version=DaoMaster.SCHEMA_VERSION;
        private final Context context;
        /**
         * Never changed from true, so each encrypted open loads the SQLCipher native libraries
         * first.
         */
        private boolean loadSQLCipherNativeLibs=true;
        private final String name;

        public MyEncryptedSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            this.context=context;
            this.name=name;
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Encrypted upgrades only log; no migration runs on this path.
            Log.e(UPGRADE,"upgrade run success");
        }
        @Override
        public Database getEncryptedWritableDb(String password) {
            // A new SQLCipher helper is created on every call, and the opened database is wrapped
            // for greenDAO.
            MyEncryptedHelper helper=new MyEncryptedHelper(context,name,version,loadSQLCipherNativeLibs);
            Database wrappedDb = helper.wrap(helper.getReadableDatabase(password));
            return wrappedDb;
        }
        /**
         * Forwards each SQLCipher callback to the enclosing greenDAO helper with the database
         * wrapped, so greenDAO's onCreate and the logging upgrade run on the encrypted file.
         */
        private class MyEncryptedHelper extends SQLiteOpenHelper {

            public MyEncryptedHelper(Context context, String name, int version, boolean loadSQLCipherNativeLibs) {
                super(context, name, null, version);
                // load SQLCipher native libs
                if (loadSQLCipherNativeLibs) {
                    net.sqlcipher.database.SQLiteDatabase.loadLibs(context);
                }
            }

            @Override
            public void onCreate(net.sqlcipher.database.SQLiteDatabase db) {
                MyEncryptedSQLiteOpenHelper.this.onCreate(wrap(db));
            }
            @Override
            public void onUpgrade(net.sqlcipher.database.SQLiteDatabase db, int oldVersion, int newVersion) {
                MyEncryptedSQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
            }
            @Override
            public void onOpen(net.sqlcipher.database.SQLiteDatabase db) {
                MyEncryptedSQLiteOpenHelper.this.onOpen(wrap(db));
            }

            /**
             * Wrap internal SQLiteDatabase instance into EncryptedDatabase class.
             */
            protected Database wrap(net.sqlcipher.database.SQLiteDatabase sqLiteDatabase) {
                return new EncryptedDatabase(sqLiteDatabase);
            }

        }
    }

}
