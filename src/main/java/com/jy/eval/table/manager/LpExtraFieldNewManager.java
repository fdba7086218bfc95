/*
 * Keeps the extra-field record tied to an evaluation in its greenDAO table. The record is looked
 * up by evaluation id and saved as an update when one already exists for that id, or as an insert
 * otherwise. One instance is created lazily from the core application context and reused.
 */
package com.jy.eval.table.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.LpExtraFieldNewDao;
import com.jy.eval.table.model.EvalLossInfo;
import com.jy.eval.table.model.LpExtraFieldNew;

import java.util.List;

/**
* Description:  新增字段处理类
*/

public class LpExtraFieldNewManager {
    private static LpExtraFieldNewManager instance;
    private LpExtraFieldNewDao lpExtraFieldNewDao;

    public static LpExtraFieldNewManager getInstance() {
        if (instance == null) {
            instance = new LpExtraFieldNewManager(CoreApplication.get());
        }
        return instance;
    }

    public LpExtraFieldNewManager(Context mContext) {
        DaoSession daoSession = GreenDaoHelper.getInstance().getDaoSession(mContext);
        lpExtraFieldNewDao = daoSession.getLpExtraFieldNewDao();
    }


    /**
     * 通过evalId 查找新增字段
     */
    public LpExtraFieldNew getLpExtraFieldNewDaoByEvalId(Long evalId) {
        // Several rows may share an evalId. Only the first row the query returns is used, and null
        // means none exists.
        List<LpExtraFieldNew> lpExtraFieldNews = lpExtraFieldNewDao.queryBuilder().where(LpExtraFieldNewDao.Properties.EvalId.eq(evalId)).list();
        if (lpExtraFieldNews != null && lpExtraFieldNews.size() > 0) {
            return lpExtraFieldNews.get(0);
        }
        return null;
    }

    public void saveLpExtraFieldNew(LpExtraFieldNew lpExtraFieldNew) {
        // The existence check looks at evalId only, while greenDAO update writes by the passed
        // object's own key. So on the update branch the object must carry the key of the stored
        // row. A null argument throws on getEvalId.
        if (getLpExtraFieldNewDaoByEvalId(lpExtraFieldNew.getEvalId()) != null) {
            updateLpExtraFieldNew(lpExtraFieldNew);
        } else {
            insertLpExtraFieldNew(lpExtraFieldNew);
        }
    }

    public long insertLpExtraFieldNew(LpExtraFieldNew lpExtraFieldNew) {
        return lpExtraFieldNewDao.insert(lpExtraFieldNew);
    }

    public void updateLpExtraFieldNew(LpExtraFieldNew lpExtraFieldNew) {
        lpExtraFieldNewDao.update(lpExtraFieldNew);
    }

    public void deleteLpExtraFieldNew(LpExtraFieldNew lpExtraFieldNew) {
        if (lpExtraFieldNew != null) {
            lpExtraFieldNewDao.delete(lpExtraFieldNew);
        }
    }

    public void updateExtraFieldInfoFromSurvey(String evalId, EvalLossInfo newInfo) {
        if (!TextUtils.isEmpty(evalId) && newInfo != null) {
            return;
        }
    }
}
