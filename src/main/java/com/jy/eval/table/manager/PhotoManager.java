/*
 * Gives one shared access point for photo records. It wraps the PhotoInfoDao taken from the
 * application's DaoSession and offers a batch update and a per-report count of photos whose upload
 * flag is not "1".
 */
package com.jy.eval.table.manager;

import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.PhotoInfoDao;
import com.jy.eval.table.model.PhotoInfo;

import java.util.List;

/**
 * Description: 照片DB操作控制类
 */
public class PhotoManager {

    private static PhotoManager instance;

    private PhotoInfoDao photoInfoDao;

    /**
     * The first call builds the instance under the class lock and opens the DAO from
     * CoreApplication's context; later calls return that same instance.
     */
    public static PhotoManager getInstance() {
        if (instance == null) {
            synchronized (PhotoManager.class) {
                if (instance == null) {
                    instance = new PhotoManager();
                }
            }
        }
        return instance;
    }

    private PhotoManager() {
        DaoSession daoSession = GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get());
        photoInfoDao = daoSession.getPhotoInfoDao();
    }

    public void updatePhotoInfoBatch(List<PhotoInfo> list) {
        // updateInTx writes the whole list in one transaction, so either every row is updated or
        // none is.
        photoInfoDao.updateInTx(list);
    }

    /**
     * Photos of the report whose upload flag is not "1".
     */
    public long countUnuploaded(String reportCode) {
        // In SQL, NULL neither equals nor differs from "1", so the explicit isNull branch is
        // needed. With flags null, "0" and "1" for one report, the count is 2.
        return photoInfoDao.queryBuilder()
                .where(PhotoInfoDao.Properties.ReportCode.eq(reportCode))
                .whereOr(PhotoInfoDao.Properties.ImageUpload.isNull(), PhotoInfoDao.Properties.ImageUpload.notEq("1"))
                .count();
    }
}
