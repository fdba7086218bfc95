/*
 * Looks up saved policy records by report code through a lazily created singleton that holds the
 * PolicyInfoDao from the shared DaoSession.
 */
package com.jy.eval.table.manager;

import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.PolicyInfoDao;
import com.jy.eval.table.model.PolicyInfo;

import java.util.List;

/**
 * Description: 保单信息DB操作控制类
 */
public class PolicyInfoManager {

    private static PolicyInfoManager instance;

    private PolicyInfoDao policyInfoDao;

    /**
     * Created on first use under a class lock; after that, every caller shares the same DAO
     * reference.
     */
    public static PolicyInfoManager getInstance() {
        if (instance == null) {
            synchronized (PolicyInfoManager.class) {
                if (instance == null) {
                    instance = new PolicyInfoManager();
                }
            }
        }
        return instance;
    }

    private PolicyInfoManager() {
        DaoSession daoSession = GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get());
        policyInfoDao = daoSession.getPolicyInfoDao();
    }

    /**
     * 按报案号取保单，没有时返回null
     */
    public PolicyInfo getPolicyInfo(String reportCode) {
        List<PolicyInfo> list = policyInfoDao.queryBuilder()
                .where(PolicyInfoDao.Properties.ReportCode.eq(reportCode)).list();
        // Several rows can match because nothing here enforces uniqueness. The query has no
        // ordering, so list.get(0) is whichever matching row SQLite returns first.
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }
}
