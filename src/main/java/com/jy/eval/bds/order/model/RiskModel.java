/*
 * Fetches a risk assessment for one order. queryRiskAssessment sends a RiskRequest through the
 * VehicleSelectView service from ApiManager and, by way of CoreModel.asyncNetWork, posts the
 * RiskBean to the caller's CoreLiveData. Server errors, a null result and transport failures only
 * reach showMessage.
 */
package com.jy.eval.bds.order.model;

import com.jy.eval.bds.order.bean.RiskBean;
import com.jy.eval.bds.order.bean.RiskRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import defloss.VehicleSelectView;

import retrofit2.Call;

/**
 * @Description 风险评估model
 */

public class RiskModel extends CoreModel {

    public void queryRiskAssessment(final CoreLiveData<RiskBean> liveData, RiskRequest riskRequest) {
        // The service interface here is VehicleSelectView, not DefLossApi as in OrderModel.
        Call call = ApiManager.getInstance().getApiService(VehicleSelectView.class).getRiskAssessment(riskRequest);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<RiskBean> response) {

                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        RiskBean result = response.getResult();
                        // A success code with a null result is treated as a failure: the server
                        // message is shown and nothing is posted.
                        if (result != null) {
                            liveData.postValue(result);
                        } else {
                            showMessage(response.getMessage());
                        }
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("获取风险评估接口请求异常");
                }
            }

            @Override
            public void onDataError(int errorType, int statusCode, String errorMessage) {
                // liveData keeps its old value here, so observers are not told of the failure.
                showMessage(errorMessage);
            }
        }
        );

    }

}
