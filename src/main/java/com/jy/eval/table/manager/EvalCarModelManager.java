/*
 * Stores and looks up vehicle evaluation records in the EvalCarModel table. On save, it copies the
 * saved record's identifying fields into the shared EvalAppData and the "EvalId" preference.
 * Lookups by loss number also match the insurer code currently held in EvalAppData, and each
 * lookup returns the first matching row or null. The DAO session is static and is cleared on each
 * getInstance call and before several reads; this drops greenDAO's cached entities, so the next
 * query builds fresh objects from the database.
 */
package com.jy.eval.table.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.EvalCarModelDao;
import com.jy.eval.table.model.EvalCarModel;

import java.util.List;

public class EvalCarModelManager {
    private static EvalCarModelManager instance;
    /**
     * Shared by all calls. Clearing it discards the identity-scope cache, so objects handed out
     * earlier are no longer the ones a later query returns.
     */
    private static DaoSession daoSession;

    public static EvalCarModelManager getInstance() {
        if (instance == null) {
            instance = new EvalCarModelManager(CoreApplication.get());
        }
        daoSession.clear();
        return instance;
    }

    private final EvalCarModelDao evalCarModelDao;

    private EvalCarModelManager(Context context) {
        daoSession = GreenDaoHelper.getInstance().getDaoSession(context);
        evalCarModelDao = daoSession.getEvalCarModelDao();
    }


    public void saveEvalBasicInfo(EvalCarModel evalCarModel) {

        EvalCarModel dbCarModel = null;

        // The lookup compares the model's row id against the EvalID column. When a row is found,
        // the model is updated by key; otherwise it is inserted, or replaces a row with the same
        // key.
        if (evalCarModel.getId() != null) {
            dbCarModel = getEvalCarModelByEvalId(String.valueOf(evalCarModel.getId()));
        }

        if (dbCarModel != null) {
            evalCarModelDao.update(evalCarModel);
        } else {
            evalCarModelDao.insertOrReplace(evalCarModel);
        }


        // These writes run after the database write, whichever branch was taken, so EvalAppData
        // reflects the model just saved.
        EvalAppData.getInstance().setEvalId(String.valueOf(evalCarModel.getEvalID()));
        EvalAppData.getInstance().setModelId(evalCarModel.getModelId());
        EvalAppData.getInstance().setCarTypeCode(evalCarModel.getCarTypeCode());
        EvalAppData.getInstance().setBrandCode(evalCarModel.getBrandCode());

        EvalAppData.getInstance().setCustomerFlag(evalCarModel.getCustomerFlag());
        EvalAppData.getInstance().setLossType(evalCarModel.getLossType());

        UtilManager.SP.eval().put("EvalId", String.valueOf(evalCarModel.getEvalID()));
    }

    /**
     * Filters on both the given loss number and the insurer code from EvalAppData, so results
     * depend on that code being set first.
     */
    private List<EvalCarModel> getEvalBasicInfoListByLossNo(String lossNo) {
        return evalCarModelDao.queryBuilder()
                .where(EvalCarModelDao.Properties.LossNo.eq(lossNo),
                        EvalCarModelDao.Properties.InsCompanyCode.eq(EvalAppData.getInstance().getInsCode()))
                .list();
    }

    public EvalCarModel getEvalBasicInfoByLossNoInsCode(String LossNo, String InsCompanyCode) {

        List<EvalCarModel> evalBasicInfoList = evalCarModelDao.queryBuilder()
                .where(EvalCarModelDao.Properties.LossNo.eq(LossNo), EvalCarModelDao.Properties.InsCompanyCode.eq(InsCompanyCode)).list();

        if (evalBasicInfoList != null && evalBasicInfoList.size() > 0) {
            return evalBasicInfoList.get(0);
        }

        return null;
    }

    public EvalCarModel getEvalBasicInfo(String lossNo) {

        // Clearing first makes the result reflect the database even if an earlier cached entity
        // was changed in memory.
        daoSession.clear();

        List<EvalCarModel> evalBasicInfoList = getEvalBasicInfoListByLossNo(lossNo);

        if (evalBasicInfoList != null && evalBasicInfoList.size() > 0) {
            return evalBasicInfoList.get(0);
        }

        return null;
    }

    public EvalCarModel getEvalBasicInfoByReportCodeAndLossNo(String ReportCode, String lossNo) {

        daoSession.clear();

        List<EvalCarModel> evalBasicInfoList = evalCarModelDao.queryBuilder()
                .where(EvalCarModelDao.Properties.ReportCode.eq(ReportCode),
                        EvalCarModelDao.Properties.LossNo.eq(lossNo),
                        EvalCarModelDao.Properties.InsCompanyCode.eq(EvalAppData.getInstance().getInsCode()))
                .list();

        if (evalBasicInfoList != null && evalBasicInfoList.size() > 0) {
            return evalBasicInfoList.get(0);
        }

        return null;
    }


    public void updateEvalBasicInfo(EvalCarModel evalCarModel) {
        daoSession.clear();
        evalCarModelDao.update(evalCarModel);
    }


    public void deleteEvalCarModelInfo(EvalCarModel model) {
        if (model != null) {
            evalCarModelDao.delete(model);
        }
    }


    public EvalCarModel getEvalCarModelByEvalId(String evalId) {
        if (TextUtils.isEmpty(evalId)) {
            return null;
        }

        List<EvalCarModel> evalCarModelList = evalCarModelDao.queryBuilder()
                .where(EvalCarModelDao.Properties.EvalID.eq(evalId)).list();

        if (evalCarModelList != null && evalCarModelList.size() > 0) {
            return evalCarModelList.get(0);
        }
        return null;
    }


    /**
     * @Des 保存车辆信息
     */
    public long insertOrReplaceCar(EvalCarModel carModel) {
        // Returns the row id from insertOrReplace, or -1 when the model is null and nothing is
        // written.
        if (carModel != null)
            return evalCarModelDao.insertOrReplace(carModel);

        return -1;
    }

    public List<EvalCarModel> loadAllCarInfo() {
        return evalCarModelDao.loadAll();
    }
}
