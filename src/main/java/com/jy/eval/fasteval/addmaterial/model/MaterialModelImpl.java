/*
 * Loads the material list for a LossRequest through the RetrofitApi service from ApiManager and
 * reports to a BaseLoadListener. Every call first runs loadStart, then either loadSuccess with the
 * result list or loadFailure with a message, then loadComplete, whether a reply arrived or the
 * network call failed.
 */
package com.jy.eval.fasteval.addmaterial.model;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.table.model.EvalMaterial;

import app.api.RetrofitApi;
import app.claim.WorkItemConverter;
import app.request.LossRequest;

import java.util.List;

import retrofit2.Call;

public class MaterialModelImpl implements MaterialModel2 {
    RetrofitApi apiService = null;
    /**
     * The class name, registered with ApiManager as this object's request tag; it is separate from
     * the tag argument of loadMaterials.
     */
    public final String tag = getClass().getName();

    public MaterialModelImpl() {
        this.apiService = (RetrofitApi) ApiManager.getInstance().getApiService(RetrofitApi.class);
    }


    @Override
    public void loadMaterials(LossRequest request, final String tag, final BaseLoadListener<List<EvalMaterial>> listener) {
        listener.loadStart();
        if (WorkItemConverter.isAdminUser()) {
        }
        Call call = apiService.fetchMaterials("http://203.0.113.10:21000/defLoss", request);
        ApiManager.getInstance().asyncNetWork(this.tag, 1, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity responseEntity) {
                Response<List<EvalMaterial>> response = (Response) responseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<EvalMaterial>> response) {
                if (response != null) {
                    // Only a code of exactly "200" counts as success; any other code forwards the
                    // server's message to loadFailure.
                    if ("200".equals(response.getCode())) {
                        List<EvalMaterial> result = response.getResult();
                        listener.loadSuccess(result, tag);
                    } else {
                        listener.loadFailure(response.getMessage());
                    }
                } else {
                    // A null reply gets a fixed error text instead of a server message.
                    listener.loadFailure("接口返回异常");
                }
                // Runs after both branches, so every reply ends with loadComplete just as a
                // network error does below.
                listener.loadComplete();
            }

            @Override
            public void onDataError(int tag, int code, String errorMessage) {
                listener.loadFailure(errorMessage);
                listener.loadComplete();
            }
        });
    }

}
