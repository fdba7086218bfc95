/*
 * Keeps the salvage dictionary rows in their greenDAO table behind one shared instance. Rows are
 * inserted or deleted in batches inside transactions. Reads filter on the category code: either
 * every category except REMAINS_COMPANY, or exactly one given code. The instance is built once
 * from the application context, and every later call uses the DAO taken from that session.
 */
package com.jy.eval.table.manager;

import android.content.Context;

import com.jy.eval.core.EvalApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.EvalSalvDictDao;
import com.jy.eval.table.model.EvalSalvDict;

import java.util.List;

public class EvalSalvDictManager {
    private Context mContext;
    private DaoSession daoSession;
    private EvalSalvDictDao evalSalvDictDao;
    private static EvalSalvDictManager instance;

    public static EvalSalvDictManager getInstance() {

        // Creates the instance lazily. The outer check skips the lock once the instance exists,
        // and the inner check stops a thread that waited on the lock from building a second one.
        if (instance == null) {
            synchronized (EvalSalvManager.class) {
                if (instance == null) {
                    instance = new EvalSalvDictManager(EvalApplication.get());
                }
            }
        }

        return instance;
    }

    public EvalSalvDictManager(Context context) {
        mContext = context;
        daoSession = GreenDaoHelper.getInstance().getDaoSession(context);
        evalSalvDictDao = daoSession.getEvalSalvDictDao();
    }


    public void insertSalvDictBatch(List<EvalSalvDict> evalSalvDictBatch) {

        // Null or empty batches are skipped, so no transaction is started for them.
        if (evalSalvDictBatch != null && evalSalvDictBatch.size() > 0) {
            evalSalvDictDao.insertInTx(evalSalvDictBatch);
        }
    }


    public List<EvalSalvDict> getEvalSalvDictList() {
        return evalSalvDictDao.queryBuilder()
                .where(EvalSalvDictDao.Properties.CategoryCode.notEq("REMAINS_COMPANY"))
                .list();
    }

    /**
     * Returns the rows whose category code equals flag exactly; an unknown flag gives an empty
     * list.
     */
    public List<EvalSalvDict> getEvalSalvDictList(String flag) {
        return evalSalvDictDao.queryBuilder()
                .where(EvalSalvDictDao.Properties.CategoryCode.eq(flag))
                .list();
    }

    public void deleteBatch(List<EvalSalvDict> evalSalvDictList) {
        if (evalSalvDictList != null && evalSalvDictList.size() > 0) {
            evalSalvDictDao.deleteInTx(evalSalvDictList);
        }
    }

    public void deleteAll() {
        evalSalvDictDao.deleteAll();
    }
}
