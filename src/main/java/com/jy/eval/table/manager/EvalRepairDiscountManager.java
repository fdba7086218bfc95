/*
 * Keeps the repair discount rows (EvalRepairDiscount) of each evaluation in the greenDAO database
 * through a lazily created singleton, offering single and batch inserts, batch deletes and a
 * lookup by evalId.
 */
package com.jy.eval.table.manager;

import android.content.Context;

import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.EvalRepairDiscountDao;
import com.jy.eval.table.model.EvalRepairDiscount;

import java.util.List;

public class EvalRepairDiscountManager {
    public static EvalRepairDiscountManager instance;
    /**
     * The DAO for the EvalRepairDiscount table, fixed at construction.
     */
    private final EvalRepairDiscountDao manHourDiscountDao;

    /**
     * Unlike the other managers here, getInstance does not clear the session cache, so queries may
     * return entity objects cached from earlier calls.
     */
    public static EvalRepairDiscountManager getInstance() {
        if (instance == null) {
            instance = new EvalRepairDiscountManager(CoreApplication.get());
        }
        return instance;
    }

    private EvalRepairDiscountManager(Context context) {
        DaoSession daoNew = GreenDaoHelper.getInstance().getDaoSession(context);
        manHourDiscountDao = daoNew.getEvalRepairDiscountDao();
    }

    public void insertEvalRepairDiscount(EvalRepairDiscount evalRepairDiscount) {
        manHourDiscountDao.insert(evalRepairDiscount);
    }

    public void insertEvalRepairDiscountBatch(String evalId, List<EvalRepairDiscount> evalRepairDiscounts) {
        // Replaces the evaluation's discounts: existing rows are deleted first, then the new list
        // is inserted, so a null or empty list leaves the evaluation with none.
        List<EvalRepairDiscount> repairDiscounts = getEvalRepairDiscountList(evalId);
        deleteEvalRepairDiscountBatch(repairDiscounts);
        if (evalRepairDiscounts != null && evalRepairDiscounts.size() > 0) {
            manHourDiscountDao.insertInTx(evalRepairDiscounts);
        }
    }

    public void deleteEvalRepairDiscountBatch(List<EvalRepairDiscount> evalRepairDiscounts) {
        if (evalRepairDiscounts != null && evalRepairDiscounts.size() > 0) {
            // Deletes in one transaction; null or empty lists are ignored.
            manHourDiscountDao.deleteInTx(evalRepairDiscounts);
        }
    }

    public List<EvalRepairDiscount> getEvalRepairDiscountList(String evalId) {
        return manHourDiscountDao.queryBuilder().where(EvalRepairDiscountDao.Properties.EvalId.eq(evalId)).list();
    }
}
