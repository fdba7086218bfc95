/*
 * Loads the repair list for a LossRequest through the RetrofitApi service from ApiManager, in two
 * styles. loadRepairs reports to a BaseLoadListener with loadStart, then loadSuccess or
 * loadFailure, then loadComplete. loadRepairsLive instead posts a successful result into a
 * CoreLiveData and shows any failure through CoreModel's showMessage. Both count only a code of
 * "200" as success and register their call under this class's name.
 */
package com.jy.eval.fasteval.addmaterial.model;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;
import com.jy.eval.table.model.EvalRepair;

import app.api.RetrofitApi;
import app.request.LossRequest;

import java.util.List;

import retrofit2.Call;

public class RepairModelImpl extends CoreModel implements RepairModel2 {

    RetrofitApi apiService = null;
    /**
     * The class name, registered with ApiManager as the request tag by both loads; it is separate
     * from the tag argument of loadRepairs.
     */
    public final String tag = getClass().getName();

    public RepairModelImpl() {
        this.apiService = (RetrofitApi) ApiManager.getInstance().getApiService(RetrofitApi.class);
    }
    @Override
    public void loadRepairs(LossRequest request, final String tag, final BaseLoadListener<List<EvalRepair>> listener) {
        listener.loadStart();
        Call call = apiService.fetchRepairs(request);

        ApiManager.getInstance().asyncNetWork(this.tag, 3, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity responseEntity) {
                Response<List<EvalRepair>> response = (Response) responseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<EvalRepair>> response) {
                if (response != null) {
                    // A non-"200" code forwards the server's message to loadFailure and a null
                    // reply gets a fixed error text; loadComplete then runs in every case.
                    if ("200".equals(response.getCode())) {
                        List<EvalRepair> result = response.getResult();
                        listener.loadSuccess(result, tag);
                    } else {
                        listener.loadFailure(response.getMessage());
                    }
                } else {
                    listener.loadFailure("接口返回异常");
                }
                listener.loadComplete();
            }

            @Override
            public void onDataError(int tag, int code, String errorMessage) {
                // Network errors also end with loadComplete, so the listener sees the same
                // start-then-complete pairing as for a reply.
                listener.loadFailure(errorMessage);
                listener.loadComplete();
            }
        });
    }

    /**
     * Unlike loadRepairs there are no start or complete callbacks; observers of liveData receive
     * only successful lists, and failures appear only as messages.
     */
    public void loadRepairsLive(LossRequest request, final CoreLiveData<List<EvalRepair>> liveData) {
        Call call = apiService.fetchRepairs(request);

        ApiManager.getInstance().asyncNetWork(tag, 3,call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity responseEntity) {
                Response<List<EvalRepair>> response = (Response) responseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<EvalRepair>> response) {
                if (response != null) {
                    // Success posts the result list to liveData; other codes and a null reply go
                    // to showMessage and leave liveData's current value untouched.
                    if ("200".equals(response.getCode())) {
                        List<EvalRepair> result = response.getResult();
                        liveData.postValue(result);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("接口返回异常");
                }
            }

            @Override
            public void onDataError(int tag, int code, String errorMessage) {
                showMessage(errorMessage);
            }
        });
    }
}
