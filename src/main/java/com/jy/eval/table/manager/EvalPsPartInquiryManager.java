/*
 * Persists part price inquiry records (EvalPsPartInquiry) with greenDAO through a lazily created
 * singleton that clears the shared session cache on every getInstance call. Records are saved and
 * deleted in batches and read by evalId, optionally narrowed to one partId; two of the three
 * queries return only records whose PartQuality is set.
 */
package com.jy.eval.table.manager;

import android.content.Context;

import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.EvalPsPartInquiryDao;
import com.jy.eval.table.model.EvalPsPartInquiry;

import java.util.List;

/**
 * 配件询价数据服务模型
 *
 */
public class EvalPsPartInquiryManager {

    public static EvalPsPartInquiryManager instance;
    /**
     * Assigned by the constructor; getInstance clears it on each call, so later queries build
     * fresh entity objects instead of returning cached ones.
     */
    private static DaoSession daoSession;
    EvalPsPartInquiryDao evalPsPartInquiryDao;

    private EvalPsPartInquiryManager(Context context) {
        daoSession = GreenDaoHelper.getInstance().getDaoSession(context);
        evalPsPartInquiryDao = daoSession.getEvalPsPartInquiryDao();
    }

    public static EvalPsPartInquiryManager getInstance() {
        if (instance == null) {
            instance = new EvalPsPartInquiryManager(CoreApplication.get());
        }
        daoSession.clear();
        return instance;
    }

    /**
     * 批量新增配件询价数据对象列表
     *
     * @param evalPsPartInquiryList EvalPsPartInquiry对象的列表
     */
    public void saveEvalPsPartInquiryBatch(List<EvalPsPartInquiry> evalPsPartInquiryList) {
        if (evalPsPartInquiryList != null && evalPsPartInquiryList.size() > 0) {
            // Inserts the whole list in one transaction; null or empty lists are ignored.
            evalPsPartInquiryDao.insertInTx(evalPsPartInquiryList);
        }
    }

    /**
     * 根据任务ID取当前任务的配件询价
     *
     * @param evalId 任务ID
     * @return 当前任务的配件询价列表
     */
    public List<EvalPsPartInquiry> getEvalPsPartInquiryListByEvalId(String evalId) {
        // Only records whose PartQuality is set are returned; getAllEvalPsPartInquiryListByEvalId
        // drops that filter.
        return evalPsPartInquiryDao.queryBuilder().where(EvalPsPartInquiryDao.Properties.EvalId.eq(evalId), EvalPsPartInquiryDao.Properties.PartQuality.isNotNull()).list();
    }

    /**
     * 根据任务ID取当前任务的所有配件询价
     *
     * @param evalId 任务ID
     * @return 当前任务的配件询价列表
     */
    public List<EvalPsPartInquiry> getAllEvalPsPartInquiryListByEvalId(String evalId) {
        return evalPsPartInquiryDao.queryBuilder().where(EvalPsPartInquiryDao.Properties.EvalId.eq(evalId)).list();
    }

    /**
     * 根据任务ID和配件ID取配件；配件询价
     *
     * @param evalId 任务ID
     * @param partId 配件ID
     * @return 当前配件的配件询价列表
     */
    public List<EvalPsPartInquiry> getEvalPsPartInquiryListByPartId(String evalId, String partId) {
        // All three conditions must hold, so inquiries for the part without a PartQuality value
        // are left out.
        return evalPsPartInquiryDao.queryBuilder().where(EvalPsPartInquiryDao.Properties.EvalId.eq(evalId),
            EvalPsPartInquiryDao.Properties.PartId.eq(partId),
            EvalPsPartInquiryDao.Properties.PartQuality.isNotNull()
        ).list();
    }

    /**
     * 批量删除配件询价对象
     *
     * @param evalPsPartInquiryList EvalPsPartInquiry对象列表
     */
    public void deleteEvalPsPartInquiryBatch(List<EvalPsPartInquiry> evalPsPartInquiryList) {
        if (evalPsPartInquiryList != null && evalPsPartInquiryList.size() > 0) {
            // Removes the given records in one transaction; null or empty lists are ignored.
            evalPsPartInquiryDao.deleteInTx(evalPsPartInquiryList);
        }
    }
}
