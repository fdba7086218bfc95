/*
 * Persists loss assessment records through a generated DAO and lists them for the current user.
 * getInstance reloads the static userName from shared preferences on each call, and every save,
 * update and delete stamps it on the bean; the list queries filter on it and optionally on the
 * islocal flag, newest SubmitTime first. The Local variants set that flag to "1" so
 * queryByLocalFlag("1") can find them, while the plain variants keep whatever flag the bean
 * already carries.
 */
package app.query;

import android.content.Context;
import android.util.Log;

import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.gen.LossAssessmentBeanDao;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;
import com.syririx.lossassessment.util.SpUtil;

import java.util.List;

public class LossAssessmentManager {
    /**
     * Log tag used by getInstance.
     */
    public static final String TAG = "d";
    private static LossAssessmentManager instance;
    private Context context;
    private LossAssessmentBeanDao dao;
    private static String userName;

    private LossAssessmentManager(Context context) {
        this.context = context;
        this.dao = AppApplication.getInstance().getDaoSession().getLossAssessmentBeanDao();
    }

    public static LossAssessmentManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LossAssessmentManager.class) {
                if (instance == null) {
                    instance = new LossAssessmentManager(context);
                }
            }
        }
        userName = SpUtil.getString(context, "userName", "");
        Log.i(TAG, "getInstance() userName = " + userName);
        return instance;
    }

    public long saveLocal(LossAssessmentBean bean) {
        bean.setUserName(userName);
        bean.setIslocal("1");
        // Returns the row id assigned by the insert.
        return this.dao.insert(bean);
    }

    public long save(LossAssessmentBean bean) {
        bean.setUserName(userName);
        return this.dao.insert(bean);
    }

    public void updateLocal(LossAssessmentBean bean) {
        bean.setUserName(userName);
        bean.setIslocal("1");
        this.dao.update(bean);
    }

    public void update(LossAssessmentBean bean) {
        bean.setUserName(userName);
        this.dao.update(bean);
    }

    public LossAssessmentBean findById(long id) {
        List<LossAssessmentBean> list = this.dao.queryBuilder().where(LossAssessmentBeanDao.Properties.Id.eq(id)).list();
        // Looks up through a query on the Id property, so a miss yields null; the lookup ignores
        // the user name.
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    public List<LossAssessmentBean> queryByLicenseNo(String licenseNo) {
        // Matches the licence number as a substring, so "A12" becomes the pattern "%A12%" and an
        // empty string matches every record of the user.
        return this.dao.queryBuilder().where(LossAssessmentBeanDao.Properties.UserName.eq(userName), LossAssessmentBeanDao.Properties.LicenseNo.like(new StringBuilder().append("%").append(licenseNo).append("%").toString())).orderDesc(LossAssessmentBeanDao.Properties.SubmitTime).list();
    }

    public List<LossAssessmentBean> queryByLicenseNoAndLocalFlag(String licenseNo, String islocal) {
        return this.dao.queryBuilder().where(LossAssessmentBeanDao.Properties.UserName.eq(userName), LossAssessmentBeanDao.Properties.Islocal.eq(islocal), LossAssessmentBeanDao.Properties.LicenseNo.like(new StringBuilder().append("%").append(licenseNo).append("%").toString())).orderDesc(LossAssessmentBeanDao.Properties.SubmitTime).list();
    }

    public List<LossAssessmentBean> queryByLocalFlag(String islocal) {
        return this.dao.queryBuilder().where(LossAssessmentBeanDao.Properties.UserName.eq(userName), LossAssessmentBeanDao.Properties.Islocal.eq(islocal)).orderDesc(LossAssessmentBeanDao.Properties.SubmitTime).list();
    }

    public void deleteById(long id) {
        // Deletes by primary key without checking the user name, unlike the list queries.
        this.dao.deleteByKey(id);
    }

    public void delete(LossAssessmentBean bean) {
        // The name set here does not pick the row; the DAO deletes by the bean's key.
        bean.setUserName(userName);
        this.dao.delete(bean);
    }
}
