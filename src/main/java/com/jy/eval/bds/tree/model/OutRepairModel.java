/*
 * Fetches lists of OutRepairInfo from the OutRepairApi service in three ways: a plain load, a
 * custom load and a query. All three post into a caller-supplied CoreLiveData. Each builds a Call,
 * runs it through the inherited asyncNetWork with an anonymous NetworkResponse, and returns at
 * once. In onDataReady the entity is cast to a typed Response and handed to handleResponse. Code
 * "0000" posts getResult, and anything else goes to showMessage. The methods keep no state of
 * their own, and nothing here cancels or orders earlier requests, so each call stands alone.
 */
package com.jy.eval.bds.tree.model;

import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.tree.bean.CustomOutRepairRequest;
import com.jy.eval.bds.tree.bean.OutRepairRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import api.OutRepairApi;

import java.util.List;

import retrofit2.Call;

public class OutRepairModel extends CoreModel {

    /**
     * Sends the OutRepairRequest to getOutRepairs, and the list arrives in liveData only after the
     * callback.
     */
    public void loadOutRepairs(CoreLiveData<List<OutRepairInfo>> liveData, OutRepairRequest request) {
        Call<Response<List<OutRepairInfo>>> call = ApiManager.getInstance().getApiService(OutRepairApi.class).getOutRepairs(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity baseEntity) {
                Response<List<OutRepairInfo>> response = (Response<List<OutRepairInfo>>) baseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<OutRepairInfo>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<OutRepairInfo> list = response.getResult();
                        // The result is posted even when null. Observers therefore see null for a
                        // "0000" reply with no list, not an empty list.
                        liveData.postValue(list);
                    } else {
                        OutRepairModel.this.showMessage(response.getMessage());
                    }
                } else {
                    // A null entity shows this fixed message, because no server text is available.
                    OutRepairModel.this.showMessage("低碳接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String errorMsg) {
                OutRepairModel.this.showMessage(errorMsg);
            }
        });

    }

    /**
     * Takes a CustomOutRepairRequest instead of an OutRepairRequest and calls getCustomOutRepairs.
     * The result handling matches loadOutRepairs.
     */
    public void loadCustomOutRepairs(CoreLiveData<List<OutRepairInfo>> liveData, CustomOutRepairRequest request) {
        Call<Response<List<OutRepairInfo>>> call = ApiManager.getInstance().getApiService(OutRepairApi.class).getCustomOutRepairs(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity baseEntity) {
                Response<List<OutRepairInfo>> response = (Response<List<OutRepairInfo>>) baseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<OutRepairInfo>> response) {
                if (response != null) {
                    // Any code except exactly "0000", including null, skips the post and shows the
                    // server message.
                    if ("0000".equals(response.getCode())) {
                        List<OutRepairInfo> list = response.getResult();
                        liveData.postValue(list);
                    } else {
                        OutRepairModel.this.showMessage(response.getMessage());
                    }
                } else {
                    OutRepairModel.this.showMessage("低碳自定义接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String errorMsg) {
                OutRepairModel.this.showMessage(errorMsg);
            }
        });
    }

    /**
     * Uses the same OutRepairRequest type as loadOutRepairs but calls the queryOutRepairs
     * endpoint. The same request object can therefore be sent to either method.
     */
    public void queryOutRepairs(CoreLiveData<List<OutRepairInfo>> liveData, OutRepairRequest request) {
        Call<Response<List<OutRepairInfo>>> call = ApiManager.getInstance().getApiService(OutRepairApi.class).queryOutRepairs(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity baseEntity) {
                Response<List<OutRepairInfo>> response = (Response<List<OutRepairInfo>>) baseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<OutRepairInfo>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<OutRepairInfo> list = response.getResult();
                        liveData.postValue(list);
                    } else {
                        OutRepairModel.this.showMessage(response.getMessage());
                    }
                } else {
                    // This text is the same as the fallback in loadCustomOutRepairs, so the
                    // message alone does not show which of the two calls got a null entity.
                    OutRepairModel.this.showMessage("低碳自定义接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String errorMsg) {
                // Transport errors show errorMsg, ignore code and subCode, and post nothing.
                OutRepairModel.this.showMessage(errorMsg);
            }
        });
    }

}
