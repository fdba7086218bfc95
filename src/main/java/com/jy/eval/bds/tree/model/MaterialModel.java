/*
 * Loads a list of MaterialInfo from MaterialApi.getMaterials for a MaterialRequest, running the
 * call through the inherited asyncNetWork. The NetworkResponse callback posts the list into the
 * caller's CoreLiveData on code "0000". It routes every other outcome, whether a server code, a
 * null entity or a transport error, to showMessage.
 */
package com.jy.eval.bds.tree.model;

import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.tree.bean.MaterialRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import api.MaterialApi;

import java.util.List;

import retrofit2.Call;

public class MaterialModel extends CoreModel {

    public void loadMaterials(CoreLiveData<List<MaterialInfo>> liveData, MaterialRequest request) {
        Call<Response<List<MaterialInfo>>> call = ApiManager.getInstance().getApiService(MaterialApi.class).getMaterials(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity baseEntity) {
                Response<List<MaterialInfo>> response = (Response<List<MaterialInfo>>) baseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<MaterialInfo>> response) {
                if (response != null) {
                    // Only the exact string "0000" counts as success. A null code or any other
                    // value shows the server message instead.
                    if ("0000".equals(response.getCode())) {
                        List<MaterialInfo> list = response.getResult();
                        // The result is posted even when it is null, so observers must handle a
                        // null list as well as an empty one.
                        liveData.postValue(list);
                    } else {
                        MaterialModel.this.showMessage(response.getMessage());
                    }
                } else {
                    MaterialModel.this.showMessage("辅料接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String errorMsg) {
                // A transport failure shows only errorMsg. code and subCode are ignored, and
                // liveData keeps its earlier value.
                MaterialModel.this.showMessage(errorMsg);
            }
        });
    }

}
