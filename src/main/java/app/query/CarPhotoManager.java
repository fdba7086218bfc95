/*
 * Reads, writes and deletes car photo rows through a generated DAO taken from the application's
 * DAO session. One instance is shared, but every getInstance call reloads the static userName from
 * shared preferences, and saveAll, save and deleteByPhotoType use whatever name was loaded last.
 * Queries filter by loss assessment id plus photo type, part id or upload status; the delete
 * methods run raw SQL built from the DAO's column names.
 */
package app.query;

import android.content.Context;
import android.util.Log;

import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.gen.CarPhotoBeanDao;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class CarPhotoManager {
    private static CarPhotoManager instance;
    private Context context;
    private CarPhotoBeanDao dao;
    /**
     * Static, so it is shared by all callers and replaced on each getInstance call; an empty
     * string when no name is stored.
     */
    private static String userName;


    private CarPhotoManager(Context context) {
        this.context = context;
        this.dao = AppApplication.getInstance().getDaoSession().getCarPhotoBeanDao();
    }

    /**
     * Double-checked creation keeps a single instance; the context given on later calls is used
     * only to read the user name.
     */
    public static CarPhotoManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CarPhotoManager.class) {
                if (instance == null) {
                    instance = new CarPhotoManager(context);
                }
            }
        }
        userName = SpUtil.getString(context, "userName", "");
        Log.i("AppInfo", "getInstance() userName = " + userName);
        return instance;
    }

    public void saveAll(List<CarPhotoBean> list) {
        for (CarPhotoBean bean : list) {
            // Each bean is stamped with the current user name before the whole list is inserted in
            // one transaction.
            bean.setUserName(userName);
        }
        this.dao.insertInTx(list);
    }

    public void save(CarPhotoBean bean) {
        bean.setUserName(userName);
        // Uses update, not insert, so it writes over the row matching the bean's key rather than
        // adding a new one.
        this.dao.update(bean);
    }

    public List<CarPhotoBean> queryByPhotoType(long lossAssessmentId, String photoType) {
        return this.dao.queryBuilder().where(CarPhotoBeanDao.Properties.LossAssessmentId.eq(lossAssessmentId), CarPhotoBeanDao.Properties.PhotoType.eq(photoType)).list();
    }

    public List<CarPhotoBean> queryByPart(long lossAssessmentId, long partDbId, String photoType) {
        return this.dao.queryBuilder()
                .where(CarPhotoBeanDao.Properties.LossAssessmentId.eq(lossAssessmentId), CarPhotoBeanDao.Properties.PartDbId.eq(partDbId),
                        CarPhotoBeanDao.Properties.PhotoType.eq(photoType))
                .list();
    }

    public List<CarPhotoBean> queryByUploadStatus(long lossAssessmentId, int isUploadSuccess) {
        return this.dao.queryBuilder().where(CarPhotoBeanDao.Properties.LossAssessmentId.eq(lossAssessmentId), CarPhotoBeanDao.Properties.IsUploadSuccess.eq(isUploadSuccess)).list();
    }

    public List<CarPhotoBean> queryByLossAssessmentId(long lossAssessmentId) {
        List<CarPhotoBean> list;
        // An id of 0 returns an empty list and logs an error instead of querying.
        if (lossAssessmentId == 0) {
            list = new ArrayList<CarPhotoBean>();
            Log.e("AppInfo", new StringBuilder().append("queryList(long lossAssessmentId)").append(" lossAssessmentId == 0 ").toString());
        } else {
            list = this.dao.queryBuilder().where(CarPhotoBeanDao.Properties.LossAssessmentId.eq(lossAssessmentId)).list();
        }
        return list;
    }

    public void deleteByPhotoType(long lossAssessmentId, String photoType) {
        // The user name and photo type are bound as parameters while the numeric id is placed in
        // the text; unlike the other deletes, this one only touches rows of the current user.
        String sql = "delete from CAR_PHOTO_BEAN where "
                + CarPhotoBeanDao.Properties.UserName.columnName + " = ? and "
                + CarPhotoBeanDao.Properties.LossAssessmentId.columnName + " = " + lossAssessmentId
                + " and " + CarPhotoBeanDao.Properties.PhotoType.columnName + " = ?";
        Log.i("AppInfo", "delete() sql = " + sql);
        this.dao.getDatabase().execSQL(sql, new Object[]{userName, photoType});
    }

    public void deleteByLossAssessmentId(long lossAssessmentId) {
        // Removes every photo of the assessment whatever its user name; an id of 42 produces a
        // condition of the form "<column> = 42".
        String sql = "delete from CAR_PHOTO_BEAN where "
                + CarPhotoBeanDao.Properties.LossAssessmentId.columnName + " = " + lossAssessmentId;
        Log.i("AppInfo", "delete() sql = " + sql);
        this.dao.getDatabase().execSQL(sql);
    }

    public void deleteByPart(long lossAssessmentId, long partDbId, String photoType) {
        // Narrows the delete to one part and photo type; rows of every user name match.
        String str = "delete from CAR_PHOTO_BEAN where "
                + CarPhotoBeanDao.Properties.LossAssessmentId.columnName + " = " + lossAssessmentId
                + " and " + CarPhotoBeanDao.Properties.PartDbId.columnName + " = " + partDbId
                + " and " + CarPhotoBeanDao.Properties.PhotoType.columnName + " = ?";
        Log.i("AppInfo", "delete() sql = " + str);
        this.dao.getDatabase().execSQL(str, new Object[]{photoType});
    }

    public void delete(CarPhotoBean bean) {
        this.dao.delete(bean);
    }
}
