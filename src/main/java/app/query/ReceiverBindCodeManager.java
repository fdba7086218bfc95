/*
 * Records bind codes per user through a generated DAO. getInstance refreshes the static userName
 * from shared preferences; saveOrReplace stamps it on the bean and fills a missing caseId, and
 * queryAll returns only that user's rows, newest RegistDate first. Lookups and deletes by case id
 * do not filter by user.
 */
package app.query;

import android.content.Context;
import android.text.TextUtils;

import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.gen.ReceverBindCodeBeanDao;
import com.syririx.lossassessment.model.bean.creatcase.ReceverBindCodeBean;
import com.syririx.lossassessment.util.SpUtil;

import java.util.List;

/**
 * 记录绑定码
 */

public class ReceiverBindCodeManager {
    public static final String TAG = "c";
    private static ReceiverBindCodeManager instance;

    private ReceverBindCodeBeanDao dao;
    private Context context;
    private static String userName;

    private ReceiverBindCodeManager(Context context) {
        this.context = context;
        this.dao = AppApplication.getInstance().getDaoSession().getReceverBindCodeBeanDao();
    }

    public static ReceiverBindCodeManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ReceiverBindCodeManager.class) {
                if (instance == null) {
                    instance = new ReceiverBindCodeManager(context);
                }
            }
        }
        userName = SpUtil.getString(context, "userName", "");
        return instance;
    }

    public long saveOrReplace(ReceverBindCodeBean bindCodeBean) {
        // A null or empty caseId is replaced by the current time in milliseconds written as
        // decimal text.
        if (TextUtils.isEmpty(bindCodeBean.caseId)) {
            bindCodeBean.caseId = System.currentTimeMillis() + "";
        }
        bindCodeBean.setUserNameTab(userName);
        // Returns the row id; a bean whose key matches an existing row replaces it.
        return this.dao.insertOrReplace(bindCodeBean);
    }

    /**
     * 更新
     */
    public void update(ReceverBindCodeBean bean) {
        this.dao.update(bean);
    }

    /**
     * 通过ID获取Bean
     */
    public ReceverBindCodeBean findByCaseId(long caseId) {
        // Matches the DbcaseId property, not the string caseId filled in saveOrReplace; returns
        // the first match or null.
        List<ReceverBindCodeBean> list = this.dao.queryBuilder().where(ReceverBindCodeBeanDao.Properties.DbcaseId.eq(caseId)).list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    /**
     * 查询
     */

    public List<ReceverBindCodeBean> queryAll() {
        return this.dao.queryBuilder()
                .where(ReceverBindCodeBeanDao.Properties.UserNameTab.eq(userName))
                .orderDesc(ReceverBindCodeBeanDao.Properties.RegistDate)
                .list();
    }

    /**
     * 通过ID删除Bean
     */
    public void deleteById(Long caseId) {
        // The given id is used as the DAO's primary key.
        this.dao.deleteByKey(caseId);
    }

    /**
     * 删除
     */
    public void delete(ReceverBindCodeBean bean) {
        this.dao.delete(bean);
    }
}
