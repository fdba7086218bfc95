/*
 * Wraps greenDAO access to ReportCarLossPart rows behind a lazily created singleton. The
 * constructor stores the DaoSession in a static field and takes the DAO from it, and getInstance
 * clears that session's identity cache on every call before handing the manager out. Lookups by
 * id, exr id or report code serve single-row deletes and list reads. A save picks update or insert
 * by whether the id is set, and the batch methods each run as one transaction.
 */
package com.jy.eval.table.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.core.EvalApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.ReportCarLossPartDao;
import com.jy.eval.table.model.ReportCarLossPart;

import java.util.List;

public class ReportCarLossPartManager {
    private static ReportCarLossPartManager instance = null;
    private static DaoSession daoSession = null;
    private ReportCarLossPartDao reportCarLossPartDao;

    public static ReportCarLossPartManager getInstance() {
        if (ReportCarLossPartManager.instance == null) {
            synchronized (ReportCarLossPartManager.class) {
                if (ReportCarLossPartManager.instance == null) {
                    ReportCarLossPartManager.instance = new ReportCarLossPartManager(EvalApplication.get());
                }
            }
        }
        // This runs on every call, including the first, so entities cached by earlier queries are
        // dropped and objects callers already hold are no longer the instances later queries
        // return.
        daoSession.clear();
        return ReportCarLossPartManager.instance;
    }

    /**
     * Being public, each extra construction overwrites the shared static session that getInstance
     * clears.
     */
    public ReportCarLossPartManager(Context context) {
        ReportCarLossPartManager.daoSession = GreenDaoHelper.getInstance()
                .getDaoSession(context);
        reportCarLossPartDao = ReportCarLossPartManager.daoSession
                .getReportCarLossPartDao();
    }

    /**
     * 根据Id
     * 获取ReportCarLossPart对象
     *
     * @param id
     * @return
     */
    public ReportCarLossPart getReportCarLossPartById(Long id) {
        List<ReportCarLossPart> list = reportCarLossPartDao.queryBuilder()
                .where(ReportCarLossPartDao.Properties.Id.eq(id)).list();
        // Only the first match is returned; an empty result gives null.
        return (list != null && list.size() > 0) ? list.get(0) : null;
    }

    /**
     * 删除ReportCarLossPart
     *
     * @param id
     */
    public void deleteReportCarLossPartById(Long id) {
        List<ReportCarLossPart> list = reportCarLossPartDao.queryBuilder()
                .where(ReportCarLossPartDao.Properties.Id.eq(id)).list();
        if (list != null && list.size() > 0) {
            // Only the first matching row is deleted; with no match nothing happens.
            reportCarLossPartDao.delete(list.get(0));
        }
    }

    /**
     * 删除ReportCarLossPart
     *
     * @param exrId
     */
    public void deleteReportCarLossPartByExrId(Long exrId) {
        // Null or zero is treated as "no exr id", and nothing is deleted.
        if (exrId == null || exrId.longValue() == 0) {
            return;
        }
        List<ReportCarLossPart> list = reportCarLossPartDao.queryBuilder()
                .where(ReportCarLossPartDao.Properties.ExrId.eq(exrId)).list();
        if (list != null && list.size() > 0) {
            // When several rows share this exr id, only the first one the query returns is
            // removed.
            reportCarLossPartDao.delete(list.get(0));
        }
    }

    /**
     * 获取ReportCarLossPart列表
     *
     * @param reportcode
     * @return
     */
    public List<ReportCarLossPart> getReportCarLossPartListByReportcode(String reportcode) {
        // Null or empty report code yields null rather than an empty list, so callers must check
        // for null.
        if (TextUtils.isEmpty(reportcode)) {
            return null;
        }
        return reportCarLossPartDao.queryBuilder()
                .where(ReportCarLossPartDao.Properties.ReportCode.eq(reportcode)).list();
    }

    /**
     * 获取ReportCarLossPart列表
     *
     * @param exraId
     * @return
     */
    public List<ReportCarLossPart> getReportCarLossPartListByExraId(Long exraId) {
        // As above, null or zero yields null instead of an empty list.
        if (exraId == null || exraId.longValue() == 0) {
            return null;
        }
        return reportCarLossPartDao.queryBuilder()
                .where(ReportCarLossPartDao.Properties.ExrId.eq(exraId)).list();
    }

    /**
     * 保存ReportCarLossPart到数据库
     *
     * @param reportCarLossPart
     */
    public void saveReportCarLossPart(ReportCarLossPart reportCarLossPart) {
        if (reportCarLossPart == null) {
            return;
        }
        // A non-null id means the row is taken as already stored and is updated; a null id inserts
        // a new row.
        if (reportCarLossPart.getId() != null) {
            reportCarLossPartDao.update(reportCarLossPart);
        } else {
            reportCarLossPartDao.insert(reportCarLossPart);
        }
    }

    /**
     * 批量存储ReportCarLossPart列表，带事务处理
     *
     * @param items
     */
    public void insertOrReplaceInTxReportCarLossPartList(List<ReportCarLossPart> items) {
        if (items != null && items.size() > 0) {
            // Rows whose key already exists are replaced; a null or empty list is skipped without
            // opening a transaction.
            reportCarLossPartDao.insertOrReplaceInTx(items);
        }
    }

    /**
     * 批量更新ReportCarLossPart列表，带事务处理
     *
     * @param items
     */
    public void updateReportCarLossPartListBatch(List<ReportCarLossPart> items) {
        if (items != null && items.size() > 0) {
            // All items are updated in a single transaction; a null or empty list does nothing.
            reportCarLossPartDao.updateInTx(items);
        }
    }
}
