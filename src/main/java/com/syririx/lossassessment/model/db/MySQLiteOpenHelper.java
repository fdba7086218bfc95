/*
 * Gives the greenDAO database helper an upgrade path: on any schema version change it hands the
 * database and eight DAO classes to DbConfig.migrate. The version numbers are ignored, so the same
 * migration call runs whatever versions are involved.
 */
package com.syririx.lossassessment.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.syririx.lossassessment.gen.CarPhotoBeanDao;
import com.syririx.lossassessment.gen.DaoMaster;
import com.syririx.lossassessment.gen.LicensePhotoIdBeanDao;
import com.syririx.lossassessment.gen.LossAssessmentBeanDao;
import com.syririx.lossassessment.gen.PartBeanDao;
import com.syririx.lossassessment.gen.PartPhotoBeanDao;
import com.syririx.lossassessment.gen.PartsClassifyDao;
import com.syririx.lossassessment.gen.PartsClassifyShopDao;
import com.syririx.lossassessment.gen.RepairFactoryBeanDao;

import migration.DbConfig;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {
    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
       // Only the DAO classes listed here are passed to the migration. A new entity DAO must be
       // added to this list, or this upgrade path will not hand it to DbConfig.
       DbConfig.migrate(db,
               CarPhotoBeanDao.class,
               LicensePhotoIdBeanDao.class,
               LossAssessmentBeanDao.class,
               PartBeanDao.class,
               PartPhotoBeanDao.class,
               PartsClassifyDao.class,
               RepairFactoryBeanDao.class,
               PartsClassifyShopDao.class);

    }
}
