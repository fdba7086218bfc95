/*
 * Manages injury fee rows keyed by report code, exrId and their own Id through greenDAO's
 * SurveyInjuryFeeInfoDao. A single instance is built on first use, and every getInstance call
 * clears the shared DaoSession cache so later lookups reload rows. Lookups chain where calls,
 * which greenDAO combines with AND. Saving chooses update or insert depending on whether the id is
 * set, and deletes happen row by row or through a single id match.
 */
package com.jy.eval.table.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.core.EvalApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.SurveyInjuryFeeInfoDao;
import com.jy.eval.table.model.SurveyInjuryFeeInfo;

import java.util.List;

public class SurveyInjuryFeeInfoManager {
    private SurveyInjuryFeeInfoDao rurveyInjuryFeeInfoDao;
    private static SurveyInjuryFeeInfoManager instance;
    /**
     * Static and overwritten by the constructor. Because the constructor is public, building an
     * instance directly replaces the session that getInstance clears.
     */
    private static DaoSession daoSession;

    public static SurveyInjuryFeeInfoManager getInstance() {
        if (instance == null) {
            synchronized (SurveyInjuryFeeInfoManager.class) {
                if (instance == null) {
                    instance = new SurveyInjuryFeeInfoManager(EvalApplication.get());
                }
            }
        }
        daoSession.clear();
        return instance;
    }

    public SurveyInjuryFeeInfoManager(Context context) {
        daoSession = GreenDaoHelper.getInstance().getDaoSession(context);
        rurveyInjuryFeeInfoDao = daoSession.getSurveyInjuryFeeInfoDao();
    }

    public SurveyInjuryFeeInfo getSurveyInjuryFeeInfoById(String reportCode, Long exrId, Long feeId) {
        // All three conditions must match. The first row is returned, or null when none match.
        List<SurveyInjuryFeeInfo> list = rurveyInjuryFeeInfoDao.queryBuilder()
        .where(SurveyInjuryFeeInfoDao.Properties.Id.eq(feeId))
                .where(SurveyInjuryFeeInfoDao.Properties.ExrId.eq(exrId))
                .where(SurveyInjuryFeeInfoDao.Properties.ReportCode.eq(reportCode)
        ).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }


    public void deleteSurveyInjuryFeeList(List<SurveyInjuryFeeInfo> list) {
        if (list != null && list.size() > 0) {
            // Deletes each row on its own rather than in one transaction, so an error partway
            // through leaves the earlier deletes done.
            for (SurveyInjuryFeeInfo r : list
                    ) {
                rurveyInjuryFeeInfoDao.delete(r);
            }
        }
    }

    public void deleteSurveyInjuryFeeInfoById(String reportCode, Long exrId, Long feeId) {
        // exrId is unboxed for the comparison with 0, so it must not be null. A value of 0 returns
        // without deleting anything.
        if (exrId == 0) {
            return;
        }
        List<SurveyInjuryFeeInfo> list = rurveyInjuryFeeInfoDao.queryBuilder().where(SurveyInjuryFeeInfoDao.Properties.Id.eq(feeId))
                .where(SurveyInjuryFeeInfoDao.Properties.ReportCode.eq(reportCode))
                .where(SurveyInjuryFeeInfoDao.Properties.ExrId.eq(exrId))
                .list();
        if (list != null && list.size() > 0) {
            rurveyInjuryFeeInfoDao.delete(list.get(0));
        }


    }


    public List<SurveyInjuryFeeInfo> getSurveyInjuryFeeInfoListByReportCode(String reportCode, Long exrId) {
        // A null or empty report code returns null. Otherwise the result may be an empty list.
        if (TextUtils.isEmpty(reportCode)) {
            return null;
        }
        return rurveyInjuryFeeInfoDao.queryBuilder().where(SurveyInjuryFeeInfoDao.Properties.ReportCode.eq(reportCode))
                .where(SurveyInjuryFeeInfoDao.Properties.ExrId.eq(exrId))
                .list();
    }

    public void saveSurveyInjuryFeeInfo(SurveyInjuryFeeInfo surveyInjuryFeeInfo) {
        if (surveyInjuryFeeInfo == null) {
            return;
        }
        // A non-null id is taken to mean the row is already stored, so it is updated. A null id
        // leads to an insert.
        if (surveyInjuryFeeInfo.getId() != null) {
            rurveyInjuryFeeInfoDao.update(surveyInjuryFeeInfo);
        } else {
            rurveyInjuryFeeInfoDao.insert(surveyInjuryFeeInfo);
        }
    }

    public void insertOrReplaceInTxSurveyInjuryFeeInfoList(List<SurveyInjuryFeeInfo> list){
        if(list != null && list.size() > 0){
            // Inserts or replaces all rows in one transaction. A null or empty list is skipped.
            rurveyInjuryFeeInfoDao.insertOrReplaceInTx(list);
        }
    }

}
