/*
 * Builds a Retrofit call that queries evaluation parts for the given request, using the
 * EvalPartApi service from the ApiManager singleton, and passes it to the asyncNetWork helper with
 * TAG, call type 0 and a NetworkResponse callback typed to a Response holding a list of EvalPart.
 */
package com.jy.eval.business.topeval.model;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;
import com.jy.eval.table.model.EvalPart;

import eval.api.part.EvalPartApi;
import eval.dto.partquery.PartQueryRequest;

import java.util.List;

import retrofit2.Call;

public class EvalTopModel extends CoreModel {
    public void loadEvalParts(final CoreLiveData<PartQueryRequest> liveData, PartQueryRequest request) {
        Call<Response<List<EvalPart>>> call = ApiManager. getInstance().getApiService(EvalPartApi.class).queryEvalParts(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<EvalPart>>>() {
            @Override
            public void onDataReady(Response<List<EvalPart>> listResponse) {
            }

            @Override
            public void onDataError(int callType, int errNum, String errMsg) {

            }

        });
    }
}
