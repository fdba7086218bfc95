/*
 * Issues the task network calls through LossApi and hands their results to the callers'
 * CoreLiveData. Each method builds a Retrofit Call, passes it to CoreModel's asyncNetWork with a
 * tag, and handles the callback. A response whose code string equals "200" has its result posted
 * to the live data, and anything else becomes a message. The two detail loads report failures as
 * CoreMessage 80002 through sendMessage, while the two list loads use showMessage instead.
 */
package com.jy.eval.fasteval.task.model;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.CoreModel;

import app.insurer.dto.InsuranceSummary;

import app.eval.api2.LossApi;

import app.eval.payload.DriverVehicleInfo;
import app.eval.payload.PagedResult;

import app.insurer.dto.InsuranceDetail;

import app.eval.LossAssessment;

import java.util.List;

import retrofit2.Call;

public class TaskModel extends CoreModel {

    /**
     * Submits the driver and vehicle request and posts the paged result. A 200 response with no
     * result body is treated as an error rather than posted.
     */
    public void loadTaskDetail(CoreLiveData<PagedResult> liveData, DriverVehicleInfo lossRequest) {
        Call<Response<PagedResult>> call = ApiManager.getInstance().
                getApiService(LossApi.class).submitLossReport(lossRequest);
        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<PagedResult>>() {
            @Override
            public void onDataReady(Response<PagedResult> result) {
                handleResponse(result);
            }

            public void handleResponse(Response<PagedResult> response) {
                if (null != response) {
                    // Putting the literal first means a null code falls to the error branch
                    // instead of throwing.
                    if ("200".equals(response.getCode())) {
                        PagedResult responseBean = response.getResult();
                        if (null != responseBean) {
                            liveData.postValue(responseBean);
                        } else {
                            sendMessage(new CoreMessage(80002, response.getMessage()));
                        }

                    } else {
                        sendMessage(new CoreMessage(80002, response.getMessage()));
                    }
                } else {
                    // Reached when the callback delivers a null response; the same text is used by
                    // the other loads.
                    sendMessage(new CoreMessage(80002, "接口请求异常"));
                }

            }

            @Override
            public void onDataError(int tag, int code, String message) {
                sendMessage(new CoreMessage(80002, message));
            }
        });
    }

    /**
     * Fetches one evaluation by id. Unlike loadTaskDetail, a 200 response is posted even when its
     * result is null, so observers must accept null.
     */
    public void loadDetailById(Long id, CoreLiveData<LossAssessment> liveData) {
        Call<Response<LossAssessment>> call = ApiManager.getInstance().
                getApiService(LossApi.class).getEvalDetail(id);
        // Uses tag 1, the same tag as the list loads, while loadTaskDetail uses 0.
        asyncNetWork(TAG, 1, call, new NetworkResponse<Response<LossAssessment>>() {
            @Override
            public void onDataReady(Response<LossAssessment> result) {
                handleResponse(result);
            }

            public void handleResponse(Response<LossAssessment> response) {
                if (null != response) {
                    if ("200".equals(response.getCode())) {
                        liveData.postValue(response.getResult());
                    } else {
                        sendMessage(new CoreMessage(80002, response.getMessage()));
                    }
                } else {
                    sendMessage(new CoreMessage(80002, "接口请求异常"));
                }
            }

            @Override
            public void onDataError(int tag, int code, String message) {
                sendMessage(new CoreMessage(80002, message));
            }
        });
    }

    /**
     * 获取保险公司列表
     */
    public void loadCompanies(CoreLiveData<List<InsuranceSummary>> liveData) {
        // The company list comes from the listLossTypes endpoint.
        Call<Response<List<InsuranceSummary>>> call = ApiManager.getInstance().getApiService(LossApi.class).listLossTypes();
        asyncNetWork(TAG, 1, call, new NetworkResponse<Response<List<InsuranceSummary>>>() {
            @Override
            public void onDataReady(Response<List<InsuranceSummary>> result) {
                handleResponse(result);
            }

            public void handleResponse(Response<List<InsuranceSummary>> response) {
                if (null != response) {
                    if ("200".equals(response.getCode())) {//接口成功
                        // The result is posted as it is, so an empty or null list reaches the
                        // observer, which decides how to report it.
                        liveData.postValue(response.getResult());
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("接口请求异常");
                }
            }

            @Override
            public void onDataError(int tag, int code, String message) {
                showMessage(message);
            }
        });
    }

    /**
     * 获取分支机构列表
     */
    public void loadBranches(CoreLiveData<List<InsuranceDetail>> liveData, String companyCode) {
        // Fetches the branches of the company given by companyCode from listInsurerDetails.
        Call<Response<List<InsuranceDetail>>> call = ApiManager.getInstance().getApiService(LossApi.class).listInsurerDetails(companyCode);
        asyncNetWork(TAG, 1, call, new NetworkResponse<Response<List<InsuranceDetail>>>() {
            @Override
            public void onDataReady(Response<List<InsuranceDetail>> result) {
                handleResponse(result);
            }

            public void handleResponse(Response<List<InsuranceDetail>> response) {
                if (null != response) {
                    if ("200".equals(response.getCode())) {//接口成功
                        liveData.postValue(response.getResult());
                    } else {
                        // Errors go to showMessage rather than a CoreMessage, so list loads send
                        // no 80002.
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("接口请求异常");
                }
            }

            @Override
            public void onDataError(int tag, int code, String message) {
                showMessage(message);
            }
        });
    }
}
