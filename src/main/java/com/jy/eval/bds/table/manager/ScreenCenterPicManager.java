/*
 * Keeps screen-center picture rows (ScreenCenterPicInfo) in the greenDAO database through a lazily
 * built singleton, queried by loss number, image type, subtype and image name. getInstance clears
 * the shared DaoSession cache on every call, so each caller gets freshly loaded entities. For type
 * "02", savePicInfo updates the first row already stored with the same loss number, type and
 * subtype instead of adding another. Every other type is inserted as a new row.
 */
package com.jy.eval.bds.table.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.ScreenCenterPicInfoDao;

import java.util.List;

public class ScreenCenterPicManager {
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private static volatile ScreenCenterPicManager instance = null;
    private ScreenCenterPicInfoDao picInfoDao;
    /**
     * Static so that getInstance can clear it; clear() drops the cached entities of every DAO in
     * the session, not only pictures.
     */
    private static DaoSession daoSession;

    private ScreenCenterPicManager() {
        daoSession = GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get());
        picInfoDao = daoSession.getScreenCenterPicInfoDao();
    }

    /**
     * Clears the session cache on every call, not only on creation, so later queries build new
     * entity objects rather than reusing earlier ones.
     */
    public static ScreenCenterPicManager getInstance() {
        if (instance == null) {
            synchronized (ScreenCenterPicManager.class) {
                if (instance == null) {
                    instance = new ScreenCenterPicManager();
                }
            }
        }
        daoSession.clear();
        return instance;
    }


    public void savePicInfo(ScreenCenterPicInfo screenCenterPicInfo) {
        if (screenCenterPicInfo == null) {
            return;
        }
        // getImageType() is the receiver of equals, so a picture with a null type throws here.
        if (screenCenterPicInfo.getImageType().equals("02")) {
            if (checkIsExist(screenCenterPicInfo)) {
                // Copying the stored row's id onto the passed object makes update() write over
                // that row, replacing all of its fields with the passed object's values.
                ScreenCenterPicInfo info = getIsExistList(screenCenterPicInfo).get(0);
                screenCenterPicInfo.setId(info.getId());
                picInfoDao.update(screenCenterPicInfo);
            } else {
                picInfoDao.insert(screenCenterPicInfo);
            }
        } else {
            picInfoDao.insert(screenCenterPicInfo);
        }
    }

    /**
     * Returns the row id produced by insert, or -1 for null input.
     */
    public long insertPicInfo(ScreenCenterPicInfo screenCenterPicInfo) {
        if (screenCenterPicInfo == null) {
            return -1;
        }
        long id = picInfoDao.insert(screenCenterPicInfo);
        return id;
    }

    public void updatePicInfo(ScreenCenterPicInfo screenCenterPicInfo) {
        if (screenCenterPicInfo == null) {
            return;
        }
        picInfoDao.update(screenCenterPicInfo);
    }

    public void updatePicInfoBatch(List<ScreenCenterPicInfo> pics) {
        if (pics == null || pics.size() == 0) {
            return;
        }
        picInfoDao.updateInTx(pics);
    }

    /**
     * Throws on a null argument. Loss number, type and subtype are matched exactly as given.
     */
    public boolean checkIsExist(ScreenCenterPicInfo screenCenterPicInfo) {
        List<ScreenCenterPicInfo> list = getPicInfoByDefLossNoAndType(screenCenterPicInfo.getDefLossNo(), screenCenterPicInfo.getImageType(), screenCenterPicInfo.getImageSubtype());

        return list.size() != 0 ? true : false;
    }

    public List<ScreenCenterPicInfo> getIsExistList(ScreenCenterPicInfo screenCenterPicInfo) {
        return getPicInfoByDefLossNoAndType(screenCenterPicInfo.getDefLossNo(), screenCenterPicInfo.getImageType(), screenCenterPicInfo.getImageSubtype());
    }

    /**
     * Deletes only the first row with this image name, even when several share it; nothing happens
     * when none match.
     */
    public void deletePicBy(String imgName) {
        List<ScreenCenterPicInfo> list = picInfoDao.queryBuilder().where(ScreenCenterPicInfoDao.Properties.ImageName.eq(imgName)).list();
        if (list != null && list.size() > 0) {
            ScreenCenterPicInfo cpiInfo = list.get(0);
            picInfoDao.delete(cpiInfo);
        }
    }

    /**
     * Deletes every row of the loss number, of any type, in one transaction. For an empty loss
     * number getPicInfoByDefLossNo returns null, so nothing is deleted.
     */
    public void deleteAllByDelLossNo(String defLossNo) {
        List<ScreenCenterPicInfo> cpil = getPicInfoByDefLossNo(defLossNo);
        if (cpil != null && cpil.size() > 0) {
            picInfoDao.deleteInTx(cpil);
        }
    }

    public void deleteInfoList(List<ScreenCenterPicInfo> cpil) {
        if (cpil != null && cpil.size() > 0) {
            picInfoDao.deleteInTx(cpil);
        }
    }

    public void updatePicInfo(ScreenCenterPicInfo pic, String defLossNo, String imageType, String imageSubtype) {
        // This thread writes back the rows matching the three keys exactly as queried. It starts
        // only after pic has been updated on the calling thread, so it reads pic's new values.
        picInfoDao.update(pic);
        new Thread(() -> {
            List<ScreenCenterPicInfo> picList = getPicInfoByDefLossNoAndType(defLossNo, imageType, imageSubtype);
            if (picList != null && picList.size() > 0) {
                picInfoDao.updateInTx(picList);
            }
        }).start();
    }

    /**
     * Clears the session cache before querying. It returns null rather than an empty list for an
     * empty loss number.
     */
    public List<ScreenCenterPicInfo> getPicInfoByDefLossNo(String lossNo) {
        if (!TextUtils.isEmpty(lossNo)) {
            daoSession.clear();
            return picInfoDao.queryBuilder()
                    .where(ScreenCenterPicInfoDao.Properties.DefLossNo.eq(lossNo))
                    .list();
        } else {
            return null;
        }
    }

    public List<ScreenCenterPicInfo> getPicInfoByDefLossNoAndType(String defLossNo, String imageType) {
        return picInfoDao.queryBuilder().where(ScreenCenterPicInfoDao.Properties.DefLossNo.eq(defLossNo),
                ScreenCenterPicInfoDao.Properties.ImageType.eq(imageType))
                .list();
    }

    /**
     * Returns rows of the type whose ImageUpload differs from uploadStatus.
     */
    public List<ScreenCenterPicInfo> getPicInfoByDefLossNoAndUpload(String defLossNo, String imageType, String uploadStatus) {
        return picInfoDao.queryBuilder().where(ScreenCenterPicInfoDao.Properties.DefLossNo.eq(defLossNo),
                ScreenCenterPicInfoDao.Properties.ImageType.eq(imageType),
                ScreenCenterPicInfoDao.Properties.ImageUpload.notEq(uploadStatus))
                .list();
    }

    /**
     * Same filter as the two-argument getPicInfoByDefLossNoAndType, but sorted by PartId in
     * ascending order.
     */
    public List<ScreenCenterPicInfo> getPicInfoByDefLossNo(String defLossNo, String imageType) {
        return picInfoDao.queryBuilder().where(ScreenCenterPicInfoDao.Properties.DefLossNo.eq(defLossNo),
                ScreenCenterPicInfoDao.Properties.ImageType.eq(imageType))
                .orderAsc(ScreenCenterPicInfoDao.Properties.PartId)
                .list();
    }

    public List<ScreenCenterPicInfo> getPicInfoByDefLossNoAndType(String defLossNo, String imageType, String imageSubtype) {
        return picInfoDao.queryBuilder().where(ScreenCenterPicInfoDao.Properties.DefLossNo.eq(defLossNo),
                ScreenCenterPicInfoDao.Properties.ImageType.eq(imageType),
                ScreenCenterPicInfoDao.Properties.ImageSubtype.eq(imageSubtype))
                .list();
    }

    /**
     * Returns the first row with this loss number and image name, or null.
     */
    public ScreenCenterPicInfo getPicInfoByDefLossNoAndName(String defLossNo, String imageName) {
        List<ScreenCenterPicInfo> infoList = picInfoDao.queryBuilder().where(ScreenCenterPicInfoDao.Properties.DefLossNo.eq(defLossNo),
                ScreenCenterPicInfoDao.Properties.ImageName.eq(imageName))
                .list();
        if (infoList != null && infoList.size() > 0) {
            return infoList.get(0);
        } else {
            return null;
        }
    }
}
