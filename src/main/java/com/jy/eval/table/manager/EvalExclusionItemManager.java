/*
 * Inserts, lists and batch-deletes the exclusion item rows of one evaluation, matched by eval id.
 * A lazily created shared instance takes the DAO once from the helper's session.
 */
package com.jy.eval.table.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.EvalExclusionItemDao;
import com.jy.eval.table.model.EvalExclusionItem;

import java.util.List;

public class EvalExclusionItemManager {

    public static EvalExclusionItemManager instance;

    public static EvalExclusionItemManager getInstance() {
        if (instance == null) {
            instance = new EvalExclusionItemManager(CoreApplication.get());
        }
        return instance;
    }

    private final EvalExclusionItemDao exclusionItemDao;

    private EvalExclusionItemManager(Context context) {
        DaoSession daoSession = GreenDaoHelper.getInstance().getDaoSession(context);
        exclusionItemDao = daoSession.getEvalExclusionItemDao();

    }


    public void insertEvalExclusionItem(EvalExclusionItem item) {
        // This is a plain insert, so an item whose key is already stored makes the insert fail
        // rather than replace the row.
        exclusionItemDao.insert(item);
    }

    public List<EvalExclusionItem> getEvalExclusionItemListByEvalId(String evalId) {

        // A null or empty id returns null instead of running a query.
        if (TextUtils.isEmpty(evalId)) {
            return null;
        }

        return exclusionItemDao.queryBuilder().where(EvalExclusionItemDao.Properties.EvalId.eq(evalId)).list();
    }

    public void deleteEvalExclusionItemListBatch(List<EvalExclusionItem> eiList) {
        // A null or empty list is skipped; otherwise all deletes run in one transaction.
        if (eiList != null && eiList.size() > 0) {
            exclusionItemDao.deleteInTx(eiList);
        }
    }

}
