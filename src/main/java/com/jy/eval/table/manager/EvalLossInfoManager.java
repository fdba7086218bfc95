/*
 * Keeps the loss-information record for a report code, a loss number and the current request
 * source in step with an incoming request. saveEvalRequestInfo either updates the matching stored
 * record or inserts the incoming one. It then copies the handler and company into the evaluation
 * record and the extra fields. Last, it reconciles the insurance items for the loss number through
 * EvalInsuranceItemManager, keeping, replacing or adding items depending on whether local items
 * exist and on the request source code.
 */
package com.jy.eval.table.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.util.common.UUIDUtil;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.EvalLossInfoDao;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalLossInfo;
import com.jy.eval.table.model.InsuranceItem;

import app.claim.ClaimFormConstants;

import java.util.List;

/*** 估损信息Manager */
public class EvalLossInfoManager {

    private static EvalLossInfoManager instance;

    private final EvalLossInfoDao evalLossInfoDao;


    /**
     * Builds one shared instance from the application context on first call.
     */
    public static EvalLossInfoManager getInstance() {
        if (instance == null) {
            instance = new EvalLossInfoManager(CoreApplication.get());
        }
        return instance;
    }

    private EvalLossInfoManager(Context context) {
        evalLossInfoDao = GreenDaoHelper.getInstance().getDaoSession(context).getEvalLossInfoDao();
    }

    public EvalLossInfo getEvalLossInfoByReportCodeAndLossNo(String reportCode, String lossNo) {
        // Matches on report code, loss number and the source code currently held in EvalAppData,
        // so the same report and loss saved under another source is not found; when several rows
        // match, the first one returned is used.
        List<EvalLossInfo> evalLossInfoList = evalLossInfoDao.queryBuilder()
                .where(EvalLossInfoDao.Properties.ReportCode.eq(reportCode),
                        EvalLossInfoDao.Properties.LossNo.eq(lossNo),
                        EvalLossInfoDao.Properties.RequestSourceCode.eq(EvalAppData.getInstance().getInsCode()))
                .list();
        if (evalLossInfoList != null && evalLossInfoList.size() > 0) {
            return evalLossInfoList.get(0);
        } else {
            return null;
        }
    }

    public void saveEvalRequestInfo(EvalLossInfo evalLossInfo) {
        // 本次接口上送的险别信息
        String reportCode = evalLossInfo.getReportCode();
        String lossNo = evalLossInfo.getLossNo();
        List<InsuranceItem> insuranceItemParam = evalLossInfo.getInsuranceItemList();

        // The lookup uses the source from EvalAppData, not the incoming record's own request
        // source code.
        EvalLossInfo evalLossInfoExist = getEvalLossInfoByReportCodeAndLossNo(reportCode, lossNo);

        // The local items are read here so the branch below can tell whether this loss already had
        // insurance items.
        List<InsuranceItem> insuranceItemLocalList = EvalInsuranceItemManager.getInstance().getAllInsuranceItemList(lossNo);

        if (evalLossInfoExist != null) {
            // Most fields are overwritten with the incoming values, even when those values are
            // blank.
            evalLossInfoExist.setRequestType(evalLossInfo.getRequestType());
            evalLossInfoExist.setInsureVehicleCode(evalLossInfo.getInsureVehicleCode());
            evalLossInfoExist.setInsureVehicleName(evalLossInfo.getInsureVehicleName());
            evalLossInfoExist.setComCode(evalLossInfo.getComCode());
            evalLossInfoExist.setCompany(evalLossInfo.getCompany());
            evalLossInfoExist.setBranchComCode(evalLossInfo.getBranchComCode());
            evalLossInfoExist.setBranchComName(evalLossInfo.getBranchComName());
            evalLossInfoExist.setHandlerCode(evalLossInfo.getHandlerCode());
            evalLossInfoExist.setHandlerName(evalLossInfo.getHandlerName());
            evalLossInfoExist.setIsSubjectVehicle(evalLossInfo.getIsSubjectVehicle());
            evalLossInfoExist.setPlateNo(evalLossInfo.getPlateNo());
            evalLossInfoExist.setVinNo(evalLossInfo.getVinNo());
            evalLossInfoExist.setDriverName(evalLossInfo.getDriverName());
            evalLossInfoExist.setEnrolDate(evalLossInfo.getEnrolDate());
            evalLossInfoExist.setMarkColor(evalLossInfo.getMarkColor()); //标示
            evalLossInfoExist.setEvalTypeCode(evalLossInfo.getEvalTypeCode());
            evalLossInfoExist.setQuickEvalFlag(evalLossInfo.getQuickEvalFlag());
            // Plate type, driver id, driver type and licence are filled only when the stored value
            // is blank, so values already present locally survive; each type's name and code move
            // together, keyed on the code.
            if (TextUtils.isEmpty(evalLossInfoExist.getPlateTypeCode())) {
                evalLossInfoExist.setPlateType(evalLossInfo.getPlateType());
                evalLossInfoExist.setPlateTypeCode(evalLossInfo.getPlateTypeCode());
            }
            if (TextUtils.isEmpty(evalLossInfoExist.getDriverName())) {
                evalLossInfoExist.setDriverName(evalLossInfo.getDriverName());
            }
            if (TextUtils.isEmpty(evalLossInfoExist.getDriverId())) {
                evalLossInfoExist.setDriverId(evalLossInfo.getDriverId());
            }
            if (TextUtils.isEmpty(evalLossInfoExist.getDriverTypeCode())) {
                evalLossInfoExist.setDriverType(evalLossInfo.getDriverType());
                evalLossInfoExist.setDriverTypeCode(evalLossInfo.getDriverTypeCode());
            }
            if (TextUtils.isEmpty(evalLossInfoExist.getDriversLicense())) {
                evalLossInfoExist.setDriversLicense(evalLossInfo.getDriversLicense());
            }
            evalLossInfoDao.update(evalLossInfoExist);

        } else {
            // When no record matches, the incoming object itself is inserted and becomes the
            // stored row.
            evalLossInfoDao.insert(evalLossInfo);
        }
        // The extra fields are updated for the evaluation id held in EvalAppData, which is not
        // looked up from this loss number.
        String evalId =  EvalAppData.getInstance().getEvalId();
        LpExtraFieldNewManager.getInstance().updateExtraFieldInfoFromSurvey(evalId, evalLossInfo);
        // The evaluation record is found by loss number alone, and it receives the handler and
        // company that were just saved.
        EvalCarModel evalBasicInfo = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);
        if (evalBasicInfo != null) {
            evalBasicInfo.setEvalHandlerCode(evalLossInfo.getHandlerCode());
            evalBasicInfo.setEvalHandlerName(evalLossInfo.getHandlerName());
            evalBasicInfo.setEvalComCode(evalLossInfo.getComCode());
            evalBasicInfo.setEvalComName(evalLossInfo.getCompany());
            EvalCarModelManager.getInstance().updateEvalBasicInfo(evalBasicInfo);//更新受理人信息
        }

        // When no insurance items come in, the stored items are left as they are.
        if (insuranceItemParam == null || insuranceItemParam.size() == 0) {
            return;
        }

        // 本地已经存在险别项目
        boolean isExistLocalRiskItem = insuranceItemLocalList != null && insuranceItemLocalList.size() > 0;
        if (isExistLocalRiskItem) {
            // When local items exist, they are kept unchanged if the source's company map entry is
            // "2" and the source is not the code compared here; otherwise every local item for the
            // loss is deleted and the incoming list is inserted, so 3 local and 2 incoming leave 2
            // rows.
            if ("2".equals(ClaimFormConstants.companyCodeMap.get(evalLossInfo.getRequestSourceCode())) && !"HAIC".equals(evalLossInfo.getRequestSourceCode())) {
            } else {
                EvalInsuranceItemManager.getInstance().deleteInsuranceItemBatch(insuranceItemLocalList);
                EvalInsuranceItemManager.getInstance().insertInsuranceItemBatch(lossNo, insuranceItemParam);
            }

        } else {
            // For this source, a first item with a fresh UUID and a fixed insure term is put at
            // the front. It has no type, so the batch insert gives it type "1", and two incoming
            // items become three stored rows. The incoming list must be modifiable for add to
            // work.
            if ("HAIC".equals(evalLossInfo.getRequestSourceCode()) && insuranceItemParam != null && insuranceItemParam.size() > 0) {
                InsuranceItem insuranceItem = new InsuranceItem();
                insuranceItem.setId(UUIDUtil.getUUID());
                insuranceItem.setInsureTerm("同主险");
                insuranceItemParam.add(0, insuranceItem);
            }
            // For the source code compared here, nothing is inserted when no local items exist.
            if (!"AMIC".equals(evalLossInfo.getRequestSourceCode())) {
                EvalInsuranceItemManager.getInstance().insertInsuranceItemBatch(lossNo, insuranceItemParam);

            }
        }
    }
}
