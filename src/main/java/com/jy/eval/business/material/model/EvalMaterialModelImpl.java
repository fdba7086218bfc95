/*
 * Loads material lists from the server through MaterialApi and passes the outcome to a
 * BaseLoadListener. Each method calls loadStart, builds a Retrofit Call, and hands it to
 * ApiManager.asyncNetWork, tagged with this class name and a request number. A reply with code "0"
 * becomes loadSuccess with its result list, and any other code becomes loadFailure with the server
 * message; loadComplete follows in both cases. In onDataError only loadFailure is called, so
 * listeners get no loadComplete on that path.
 */
package com.jy.eval.business.material.model;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.table.model.EvalMaterial;

import java.util.List;

import material.api.MaterialApi;
import material.request.MaterialQueryRequest;
import retrofit2.Call;

public class EvalMaterialModelImpl implements EvalMaterialModel {
    MaterialApi apiService = null;

    {
        // Resolved once per instance in an initializer block, which runs before any constructor
        // body, so every load method can use it.
        apiService = (MaterialApi) ApiManager.getInstance().getApiService(MaterialApi.class);
    }


    /**
     * Sent with each request to asyncNetWork along with a per-method number: 1 for query, 3 for
     * keyword, 2 for keyword and type.
     */
    public final String className = getClass().getName();

    @Override
    public void loadMaterialsByQuery(MaterialQueryRequest materialQueryRequest, final BaseLoadListener<List<EvalMaterial>> baseLoadListener) {
        baseLoadListener.loadStart();
        Call<Response<List<EvalMaterial>>> listCall = apiService.fetchDefLossByRequest(materialQueryRequest);
        ApiManager.getInstance().asyncNetWork(className, 1, listCall, new NetworkResponse<Response<List<EvalMaterial>>>() {
            @Override
            public void onDataReady(Response<List<EvalMaterial>> response) {
                // Putting the constant first means a null code is treated as a failure instead of
                // throwing.
                if ("0".equals(response.getCode())) {
                    List<EvalMaterial> result = response.getResult();
                    baseLoadListener.loadSuccess(result, null);
                } else {
                    baseLoadListener.loadFailure(response.getMessage());
                }
                baseLoadListener.loadComplete();
            }

            @Override
            public void onDataError(int i, int i1, String s) {
                // loadComplete is not called here, so cleanup that a listener puts only in
                // loadComplete does not run after a network error.
                baseLoadListener.loadFailure(s);
            }
        });
    }

    @Override
    public void loadMaterialsByKeyword(String keyword, final BaseLoadListener<List<EvalMaterial>> baseLoadListener) {
        baseLoadListener.loadStart();
        // Uses the same endpoint as loadMaterialsByKeywordAndType with the type left null;
        // otherwise the two methods differ only in their request number.
        Call<Response<List<EvalMaterial>>> listCall = apiService.fetchDefLoss(keyword, null);
        ApiManager.getInstance().asyncNetWork(className, 3, listCall, new NetworkResponse<Response<List<EvalMaterial>>>() {
            @Override
            public void onDataReady(Response<List<EvalMaterial>> response) {
                if ("0".equals(response.getCode())) {
                    List<EvalMaterial> result = response.getResult();
                    baseLoadListener.loadSuccess(result, null);
                } else {
                    baseLoadListener.loadFailure(response.getMessage());
                }
                baseLoadListener.loadComplete();
            }

            @Override
            public void onDataError(int i, int i1, String s) {
                baseLoadListener.loadFailure(s);
            }
        });
    }

    @Override
    public void loadMaterialsByKeywordAndType(String keyword, String type, final BaseLoadListener<List<EvalMaterial>> baseLoadListener) {
        baseLoadListener.loadStart();
        Call<Response<List<EvalMaterial>>> listCall = apiService.fetchDefLoss(keyword, type);
        ApiManager.getInstance().asyncNetWork(className, 2, listCall, new NetworkResponse<Response<List<EvalMaterial>>>() {
            @Override
            public void onDataReady(Response<List<EvalMaterial>> response) {
                if ("0".equals(response.getCode())) {
                    List<EvalMaterial> result = response.getResult();
                    baseLoadListener.loadSuccess(result, null);
                } else {
                    baseLoadListener.loadFailure(response.getMessage());
                }
                baseLoadListener.loadComplete();
            }

            @Override
            public void onDataError(int i, int i1, String s) {
                baseLoadListener.loadFailure(s);
            }
        });

    }
}
