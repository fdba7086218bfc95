/*
 * Asks the loss service for a new evaluation id range for a car model and delivers it through the
 * caller's live data. asyncNetWork runs the call under tag 0 and invokes one of the two callbacks.
 * A usable result is posted to the live data. Every failure is instead sent as a CoreMessage with
 * code 80001, so observers of the live data see nothing when the request fails.
 */
package com.jy.eval.fasteval.order.model;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.CoreModel;
import com.jy.eval.table.model.EvalCarModel;

import api4.DefLossApi;

import dto2.IdRange;

import retrofit2.Call;

public class OrderModel extends CoreModel {

    public void requestEvalId(final CoreLiveData<IdRange> liveData, EvalCarModel requestBody) {
        ApiManager apiManager = ApiManager.getInstance();
        DefLossApi defLossApi = apiManager.getApiService(DefLossApi.class);
        Call<Response<IdRange>> call = defLossApi.postDefLoss(requestBody);
        String code = TAG;
        asyncNetWork(code, 0, call, new NetworkResponse<Response<IdRange>>() {
            @Override
            public void onDataReady(Response<IdRange> orderBeanData) {
                if (orderBeanData != null) {
                    // Success needs both the string code "200" and a non-null result. For example,
                    // code "200" with a null result still sends the server's message as an 80001
                    // error. Any other code, such as "500", does the same.
                    if ("200".equals(orderBeanData.getCode())) {
                        IdRange orderBean = orderBeanData.getResult();
                        if (orderBean != null) {
                            liveData.postValue(orderBean);
                        } else {
                            sendMessage(new CoreMessage(80001, orderBeanData.getMessage()));
                        }
                    } else {
                        sendMessage(new CoreMessage(80001, orderBeanData.getMessage()));
                    }
                } else {
                    // A null response body has no server message, so a fixed text is sent in its
                    // place.
                    sendMessage(new CoreMessage(80001, "接口返回异常"));
                }
            }

            @Override
            public void onDataError(int tag, int type, String errorMsg) {
                // Network-level failures go through the same message code as server-reported ones,
                // so the receiver cannot tell them apart by code.
                sendMessage(new CoreMessage(80001, errorMsg));
            }
        });
    }
}
