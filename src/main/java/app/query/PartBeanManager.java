/*
 * Stores part records of a loss assessment through a generated DAO. getInstance refreshes a static
 * userName from shared preferences, and every write stamps it on the beans; reads by assessment id
 * also set it on the returned objects in memory without changing stored rows. Batch save and
 * update each run as one transaction, and deletes remove one bean, all rows of one assessment via
 * raw SQL, or the whole table.
 */
package app.query;

import android.content.Context;
import android.util.Log;

import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.gen.PartBeanDao;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.util.SpUtil;

import java.util.List;

public class PartBeanManager {
    public static final String TAG = "e";
    private static PartBeanManager instance;
    private Context context;
    private PartBeanDao dao;
    private static String userName;

    private PartBeanManager(Context context) {
        this.context = context;
        this.dao = AppApplication.getInstance().getDaoSession().getPartBeanDao();
    }

    public static PartBeanManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PartBeanManager.class) {
                if (instance == null) {
                    instance = new PartBeanManager(context);
                }
            }
        }
        userName = SpUtil.getString(context, "userName", "");
        Log.i(TAG, "getInstance() userName = " + userName);
        return instance;
    }

    public long save(PartBean bean) {
        bean.setUserName(userName);
        // Returns the row id assigned by the insert.
        return this.dao.insert(bean);
    }

    public void saveAll(List<PartBean> beans) {
        for (PartBean bean : beans) {
            bean.setUserName(userName);
        }
        this.dao.insertInTx(beans);
    }

    public void update(PartBean bean) {
        bean.setUserName(userName);
        this.dao.update(bean);
    }

    public void updateAll(List<PartBean> beans) {
        for (PartBean bean : beans) {
            bean.setUserName(userName);
        }
        this.dao.updateInTx(beans);
    }

    public List<PartBean> queryByLossAssessmentId(long lossAssessmentId) {
        // Filters only by assessment id, so parts saved under another user name are returned as
        // well and relabelled with the current name in memory.
        List<PartBean> list = this.dao.queryBuilder()
                .where(PartBeanDao.Properties.LossAssessmentId.eq(lossAssessmentId))
                .list();
        for (PartBean bean : list) {
            bean.setUserName(userName);
        }

        return list;
    }

    public void deleteByLossAssessmentId(long lossAssessmentId) {
        String sql = "delete from PART_BEAN where "
                + PartBeanDao.Properties.LossAssessmentId.columnName + " = " + lossAssessmentId;
        Log.i(TAG, "deleteByLossAssessmentId() sql = " + sql);
        // The id is written into the statement text; every part row of that assessment goes,
        // whatever its user name.
        this.dao.getDatabase().execSQL(sql);
    }

    public void delete(PartBean bean) {
        this.dao.delete(bean);
    }

    public void deleteAll() {
        // Empties the whole part table across all assessments and users.
        this.dao.deleteAll();
    }
}
