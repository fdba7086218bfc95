/*
 * Fetches shared evaluation data, one report object and two lists, from the EvalComApi service and
 * delivers it into a CoreLiveData that the caller supplies. Each loader builds a Retrofit Call
 * through ApiManager, hands it to the inherited asyncNetWork with an anonymous NetworkResponse,
 * and returns before the request finishes. On success the payload is posted to the live data. An
 * error code, a null entity or a transport error goes to showMessage instead and leaves the live
 * data unchanged. The report reads a numeric status and getData, while the two lists read the
 * string code "0000" and getResult.
 */
package com.jy.eval.bds.tree.model;

import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.RelevanceBean;
import com.jy.eval.bds.tree.bean.RelevanceRequest;
import com.jy.eval.bds.tree.bean.TechnologyReport;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import api.EvalComApi;

import java.util.List;

import retrofit2.Call;

/**
 * 获取评估共有信息
 */

public class EvalComModel extends CoreModel {
    /**
     * Nothing is returned. The caller observes liveData, which receives the report only after the
     * callback runs, and definitionLossOfferId is passed to getTechnologyReport as given.
     */
    public void loadTechnologyReport(CoreLiveData<TechnologyReport> liveData,String definitionLossOfferId) {
        // The Call is raw, so only the cast in onDataReady fixes the payload type as
        // TechnologyReport.
        Call  call = ApiManager.getInstance().getApiService(EvalComApi.class).getTechnologyReport(definitionLossOfferId);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity baseEntity) {
                Response<TechnologyReport> response = (Response<TechnologyReport>) baseEntity;
                handleResponse(response);
            }
            public void handleResponse(Response<TechnologyReport> response){
                if (response !=null){
                    // Success here means getStatus() equals 0, and the payload comes from getData.
                    // Status 0 posts the report, and any other value, such as 1, shows
                    // getStatusText without a post.
                    if(response.getStatus()==0){
                        TechnologyReport info = response.getData();
                        liveData.postValue(info);
                    } else {
                        EvalComModel.this.showMessage(response.getStatusText());
                    }
                }else{
                    // A null entity shows this fixed message instead of anything from the server.
                    EvalComModel.this.showMessage("请求科技理赔报告发生错误");
                }
            }
            @Override
            public void onDataError(int code, int subCode, String errorMsg) {
                EvalComModel.this.showMessage(errorMsg);
            }
        });

    }

    /**
     * Sends the MutuallyRequest to getMutuallyBeans. The list reaches liveData only later, from
     * inside the callback.
     */
    public void loadMutuallyBeans(CoreLiveData<List<MutuallyBean>> liveData, MutuallyRequest request) {
        Call<Response<List<MutuallyBean>>> call = ApiManager.getInstance().getApiService(EvalComApi.class).getMutuallyBeans(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity baseEntity) {
                Response<List<MutuallyBean>> response = (Response<List<MutuallyBean>>) baseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<MutuallyBean>> response) {
                if (response != null) {
                    // Calling equals on the literal keeps a null code from throwing. A null code,
                    // or any other string such as "0001" or "0", counts as failure and shows the
                    // server message.
                    if ("0000".equals(response.getCode())) {
                        List<MutuallyBean> list = response.getResult();
                        // A "0000" reply with a null result list is not posted. The server message
                        // is shown, and observers keep their earlier list. An empty list is not
                        // null, so it is still posted.
                        if (list != null){
                            liveData.postValue(list);
                        } else{
                            EvalComModel.this.showMessage(response.getMessage());
                        }
                    } else {
                        EvalComModel.this.showMessage(response.getMessage());
                    }
                } else {
                    // A null entity shows this fixed message, because there is no server message
                    // to read.
                    EvalComModel.this.showMessage("互斥关系接口请求异常");
                }
            }

            // Transport errors show the error message. liveData is not touched, so it keeps its
            // earlier value.
            @Override
            public void onDataError(int code, int subCode, String errorMsg) {
                EvalComModel.this.showMessage(errorMsg);
            }
        });
    }

    /**
     * Same rules as loadMutuallyBeans: a non-null list under code "0000" is posted, and a
     * transport error shows its message without a post.
     */
    public void loadRelevanceBeans(CoreLiveData<List<RelevanceBean>> liveData, RelevanceRequest request) {
        // Sends the RelevanceRequest to getRelevanceBeans through the same EvalComApi service
        // instance lookup.
        Call<Response<List<RelevanceBean>>> call = ApiManager.getInstance().getApiService(EvalComApi.class).getRelevanceBeans(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity baseEntity) {
                Response<List<RelevanceBean>> response = (Response<List<RelevanceBean>>) baseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<RelevanceBean>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<RelevanceBean> list = response.getResult();
                        if (list != null){
                            liveData.postValue(list);
                        } else{
                            EvalComModel.this.showMessage(response.getMessage());
                        }
                    } else {
                        EvalComModel.this.showMessage(response.getMessage());
                    }
                } else {
                    // Its fixed fallback text differs from the one in loadMutuallyBeans, so the
                    // message shows which of the two calls returned no entity.
                    EvalComModel.this.showMessage("关联查询接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String errorMsg) {
                EvalComModel.this.showMessage(errorMsg);
            }
        });
    }

}
