/*
 * Fetches the repair factory detail for one loss id and posts it to the caller's live data. A
 * single static API service, resolved once when the class loads, builds the call. The inherited
 * asynchronous helper runs it and hands the response to an anonymous callback, which checks the
 * result code before anything is posted.
 */
package com.jy.eval.fasteval.factory.model;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import api.IFastRepairFactory;
import retrofit2.Call;

/**
 * 修理厂
 */
public class FastFactoryModel extends CoreModel {
    private static IFastRepairFactory apiService;

    static {
        apiService = (IFastRepairFactory) ApiManager.getInstance().getApiService(IFastRepairFactory.class);
    }

    public void loadFactoryDetail(CoreLiveData<EvalRepairFactoryDetail> liveData, String lossId) {
        Call call = apiService.getFactoryDetail(lossId);
        // Request id 100 tags this call. Only a "200" code posts the result. Any other code, or a
        // null response, shows a message instead, so the live data keeps its previous value on
        // failure.
        asyncNetWork(TAG, 100, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleDetail((Response<EvalRepairFactoryDetail>) response);
            }

            public void handleDetail(Response<EvalRepairFactoryDetail> response) {
                if (response != null) {
                    if ("200".equals(response.getCode())) {
                        liveData.postValue(response.getResult());
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("接口返回异常");
                }
            }

            @Override
            public void onDataError(int status, int whichApi, String errorMsg) {
                showMessage(errorMsg);
            }
        });
    }
}
