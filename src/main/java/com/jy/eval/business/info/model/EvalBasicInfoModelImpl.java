/*
 * Implements the basic-info data layer by forwarding local reads and writes to the singleton
 * car-model and insurance-item table managers, and by sending zero-loss submissions over
 * ZeroLossApi through ApiManager's asynchronous call. The three collaborators are fetched once in
 * the constructor and shared by every method. The table-manager calls return their results
 * directly, while submitZeroLoss returns at once and reports later through the listener it is
 * given.
 */
package com.jy.eval.business.info.model;

import com.google.gson.Gson;
import com.jy.eval.business.info.service.dto.ZeroLossDTO;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import remote.ZeroLossApi;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalInsuranceItemManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.InsuranceItem;

import java.util.List;

import retrofit2.Call;

public class EvalBasicInfoModelImpl implements EvalBasicInfoModel {

    private static final String TAG = "EvalBasicInfoModelImpl";

    EvalCarModelManager carModelManager =null;

    EvalInsuranceItemManager insuranceItemManager =null;

    private ZeroLossApi apiService = null;

    /**
     * Binds the fields that every method dereferences; they hold null only until this runs.
     */
    public EvalBasicInfoModelImpl(){
        carModelManager = EvalCarModelManager.getInstance();
        insuranceItemManager = EvalInsuranceItemManager.getInstance();
        apiService = ApiManager.getInstance().getApiService(ZeroLossApi.class);
    }

    @Override
    public EvalCarModel getBasicInfoByReportCodeAndLossNo(String reportCode,String lossNo) {

        return carModelManager.getEvalBasicInfoByReportCodeAndLossNo(reportCode,lossNo);
    }

    @Override
    public void saveBasicInfo(EvalCarModel evalCarModel) {
        carModelManager.updateEvalBasicInfo(evalCarModel);
    }

    @Override
    public EvalCarModel getBasicInfo(String code) {
        return carModelManager.getEvalBasicInfo(code);
    }

    @Override
    public List<InsuranceItem> getInsuranceItems(String evalCode) {
        return insuranceItemManager.getInsuranceCarList(evalCode);
    }

    @Override
    public void submitZeroLoss(ZeroLossDTO carConditionDTO,BaseLoadListener listener) {
        // loadStart fires before the request is queued, so the listener sees the start ahead of
        // any result.
        listener.loadStart();
        Call call = apiService.submitZeroLoss(carConditionDTO);
        String jsonStr = new Gson().toJson(carConditionDTO, ZeroLossDTO.class);
        ApiManager.getInstance().asyncNetWork(TAG, 1, call, new NetworkResponse<com.jy.eval.corelib.bean.Response<Object>>() {
            @Override
            public void onDataReady(com.jy.eval.corelib.bean.Response<Object> objectResponse) {
                // Only a reply code of "0" counts as success; any other code passes the server's
                // message to loadFailure.
                if ("0".equals(objectResponse.getCode())) {
                    listener.loadSuccess(objectResponse.getResult(),"2");
                } else {
                    listener.loadFailure(objectResponse.getMessage());
                }
                listener.loadComplete();
            }
            @Override
            public void onDataError(int code, int id, String message) {
                // This path reports failure without loadComplete, which only the onDataReady path
                // calls.
                listener.loadFailure(message);
            }
        });

    }

}
