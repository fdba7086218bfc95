/*
 * Stores and reads the salvage items of an evaluation through greenDAO, shared as one lazily built
 * instance. Single inserts go through insertEvalSalvData, which fills in the flags and the
 * reference price before writing and announces a successful insert on the event bus. Batch
 * inserts, updates and deletes write the given objects as they are. Lookups are by row id, by
 * evaluation id, or by evaluation id together with project name.
 */
package com.jy.eval.table.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.core.EvalApplication;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.EvalSalvDao;
import com.jy.eval.table.model.EvalSalv;

import app.vehicle.message.ValueEvent;

import app.claim.NumberUtil;

import java.util.List;

public class EvalSalvManager {
    private Context mContext;
    private DaoSession daoSession;
    private EvalSalvDao evalSalvDao;

    private static EvalSalvManager instance;

    public static EvalSalvManager getInstance() {

        if (instance == null) {
            synchronized (EvalSalvManager.class) {
                if (instance == null) {
                    instance = new EvalSalvManager(EvalApplication.get());
                }
            }
        }

        return instance;
    }

    public EvalSalvManager(Context context) {
        mContext = context;
        daoSession = GreenDaoHelper.getInstance().getDaoSession(context);
        evalSalvDao = daoSession.getEvalSalvDao();
    }


    /**
     * Returns the first row with this id, or null when no row matches.
     */
    public EvalSalv getEvalSalvById(Long id) {
        List<EvalSalv> evalSalvList = evalSalvDao.queryBuilder()
                .where(EvalSalvDao.Properties.Id.eq(id))
                .list();

        if (evalSalvList != null && evalSalvList.size() > 0) {
            return evalSalvList.get(0);
        }

        return null;
    }

    public List<EvalSalv> getEvalSalvListByEvalId(Long evalId) {
        return evalSalvDao.queryBuilder()
                .where(EvalSalvDao.Properties.EvalId.eq(evalId))
                .list();
    }

    public long insertEvalSalvData(EvalSalv evalSalv) {

        // Items that are null or have an empty project name are not written, and the method
        // returns -1.
        if (evalSalv != null && !TextUtils.isEmpty(evalSalv.getSalvProjectName())) {

            // The additional flag mirrors the IS_REBACK_FLAG preference at insert time: '1' when
            // it is true, '0' when it is false or unset. The reference price is then passed
            // through NumberUtil.bigDecimalTwo, with a null price treated as 0.0.
            boolean isRebackFlag = UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG", false);
            if (isRebackFlag) {
                evalSalv.setAdditionalFlag("1");
            } else {
                evalSalv.setAdditionalFlag("0");
            }
            /**
             * 残值相关的小数位进行修改
             */
            evalSalv.setReferencePrice(NumberUtil.bigDecimalTwo(
                    evalSalv.getReferencePrice() == null
                            ? 0.0
                            : evalSalv.getReferencePrice().doubleValue()));
            // A blank hand-add flag defaults to '0'; a value that is already set is kept.
            if (TextUtils.isEmpty(evalSalv.getHandAddsalvFlag())) {
                evalSalv.setHandAddsalvFlag("0");
            }
            // Any id the object carries is cleared first, so the insert does not write under the
            // id the object arrived with.
            if (evalSalv.getId() != null) {
                evalSalv.setId(null);
            }
            long returnId = evalSalvDao.insert(evalSalv);
            // The ValueEvent carrying the item is posted only when a positive row id comes back;
            // the id is returned in either case.
            if (returnId > 0) {
                EventBus.post(new ValueEvent(evalSalv));
            }
            return returnId;
        }
        return -1;
    }

    public void insertEvalSalvBatch(List<EvalSalv> evalSalvBatch) {

        if (evalSalvBatch != null && evalSalvBatch.size() > 0) {
            evalSalvDao.insertInTx(evalSalvBatch);
        }
    }

    public void updateEvalSalv(EvalSalv evalSalv) {
        evalSalvDao.update(evalSalv);
    }


    public void updateEvalSalvBatch(List<EvalSalv> evalSalvList) {
        evalSalvDao.updateInTx(evalSalvList);
    }

    public void deleteEvalSalv(EvalSalv evalSalv) {
        evalSalvDao.delete(evalSalv);
    }

    public void deleteEvalSalvBatch(List<EvalSalv> evalSalvList) {
        if (evalSalvList != null && evalSalvList.size() > 0) {
            evalSalvDao.deleteInTx(evalSalvList);
        }
    }

    /**
     * evalId arrives as text and is parsed with Long.parseLong. Null or non-numeric input throws
     * NumberFormatException before any query runs.
     */
    public void deleteEvalSalvByEvalId(String evalId) {
        List<EvalSalv> evalSalvList = getEvalSalvListByEvalId(Long.parseLong(evalId));
        if (evalSalvList != null && evalSalvList.size() > 0) {
            evalSalvDao.deleteInTx(evalSalvList);
        }
    }
    /**
     * Both conditions must hold. An empty list means no item with that project name exists for the
     * evaluation.
     */
    public List<EvalSalv> checkIsExistEvalSalv(Long evalId,String salvProjectName){
        return evalSalvDao.queryBuilder()
                .where(EvalSalvDao.Properties.EvalId.eq(evalId), EvalSalvDao.Properties.SalvProjectName.eq(salvProjectName))
                .list();
    }

}
