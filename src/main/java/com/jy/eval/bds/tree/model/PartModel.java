/*
 * Loads part data from the PartApi service into caller-supplied CoreLiveData. The five loaders
 * cover a first-level tree, a child tree, parts by group, parts by name and custom parts. Group
 * and name searches both take a PartGroupRequest and post PartInfo lists. The custom search takes
 * a CustomPartRequest and posts the same list type. Every loader follows the same path: build a
 * Call, pass it to the inherited asyncNetWork, and cast the entity in onDataReady. handleResponse
 * then posts getResult on code "0000" and otherwise calls showMessage. The code keeps no state
 * between calls and enforces no order among them.
 */
package com.jy.eval.bds.tree.model;

import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.tree.bean.CustomPartRequest;
import com.jy.eval.bds.tree.bean.PartChildTree;
import com.jy.eval.bds.tree.bean.PartChildTreeRequest;
import com.jy.eval.bds.tree.bean.PartFirstTree;
import com.jy.eval.bds.tree.bean.PartFirstTreeRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import api.PartApi;

import java.util.List;

import retrofit2.Call;

public class PartModel extends CoreModel {

    /**
     * Returns immediately, and the top-level tree nodes reach liveData only after the callback
     * runs.
     */
    public void loadFirstPartTree(CoreLiveData<List<PartFirstTree>> liveData, PartFirstTreeRequest request) {
        Call<Response<List<PartFirstTree>>> call = ApiManager.getInstance().getApiService(PartApi.class).getFirstPartTree(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity baseEntity) {
                // The cast only fixes the generic type. It relies on the Call having been declared
                // as Response of List of PartFirstTree.
                Response<List<PartFirstTree>> response = (Response<List<PartFirstTree>>) baseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<PartFirstTree>> response) {
                if (response != null) {
                    // Success requires the exact code "0000". A null code or any other value, such
                    // as "9999", shows getMessage without a post.
                    if ("0000".equals(response.getCode())) {
                        List<PartFirstTree> list = response.getResult();
                        // getResult is posted as is, including null, so observers must handle a
                        // null list.
                        liveData.postValue(list);
                    } else {
                        PartModel.this.showMessage(response.getMessage());
                    }
                } else {
                    // A null entity shows this fixed text, because there is no server message to
                    // use.
                    PartModel.this.showMessage("一级结构树接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String errorMsg) {
                PartModel.this.showMessage(errorMsg);
            }
        });
    }

    /**
     * Sends a PartChildTreeRequest to getChildPartTree, and the handling is the same as for the
     * first-level tree.
     */
    public void loadChildPartTree(CoreLiveData<List<PartChildTree>> liveData, PartChildTreeRequest request) {
        Call<Response<List<PartChildTree>>> call = ApiManager.getInstance().getApiService(PartApi.class).getChildPartTree(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity baseEntity) {
                Response<List<PartChildTree>> response = (Response<List<PartChildTree>>) baseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<PartChildTree>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<PartChildTree> list = response.getResult();
                        liveData.postValue(list);
                    } else {
                        PartModel.this.showMessage(response.getMessage());
                    }
                } else {
                    PartModel.this.showMessage("子结构树接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String errorMsg) {
                PartModel.this.showMessage(errorMsg);
            }
        });
    }

    /**
     * Sends the PartGroupRequest to getPartsByGroup. The resulting PartInfo list can share a
     * liveData with loadPartsByName, since both post the same type.
     */
    public void loadPartsByGroup(CoreLiveData<List<PartInfo>> liveData, PartGroupRequest request) {
        Call<Response<List<PartInfo>>> call = ApiManager.getInstance().getApiService(PartApi.class).getPartsByGroup(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity baseEntity) {
                Response<List<PartInfo>> response = (Response<List<PartInfo>>) baseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<PartInfo>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<PartInfo> list = response.getResult();
                        liveData.postValue(list);
                    } else {
                        PartModel.this.showMessage(response.getMessage());
                    }
                } else {
                    PartModel.this.showMessage("分组查询换件接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String errorMsg) {
                PartModel.this.showMessage(errorMsg);
            }
        });
    }

    /**
     * Takes the same PartGroupRequest type as loadPartsByGroup but calls getPartsByName, so the
     * same request object can serve both searches.
     */
    public void loadPartsByName(CoreLiveData<List<PartInfo>> liveData, PartGroupRequest request) {
        Call<Response<List<PartInfo>>> call = ApiManager.getInstance().getApiService(PartApi.class).getPartsByName(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity baseEntity) {
                Response<List<PartInfo>> response = (Response<List<PartInfo>>) baseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<PartInfo>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        // A null result is posted as null, not converted to an empty list.
                        List<PartInfo> list = response.getResult();
                        liveData.postValue(list);
                    } else {
                        PartModel.this.showMessage(response.getMessage());
                    }
                } else {
                    PartModel.this.showMessage("名称查询换件接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String errorMsg) {
                PartModel.this.showMessage(errorMsg);
            }
        });
    }

    /**
     * Takes a CustomPartRequest and calls getCustomParts. On success it posts PartInfo items, just
     * as the group and name searches do.
     */
    public void loadCustomParts(CoreLiveData<List<PartInfo>> liveData, CustomPartRequest request) {
        Call<Response<List<PartInfo>>> call = ApiManager.getInstance().getApiService(PartApi.class).getCustomParts(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity baseEntity) {
                Response<List<PartInfo>> response = (Response<List<PartInfo>>) baseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<PartInfo>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<PartInfo> list = response.getResult();
                        liveData.postValue(list);
                    } else {
                        PartModel.this.showMessage(response.getMessage());
                    }
                } else {
                    // Each loader has its own fallback text, so this message shows that the custom
                    // part call returned no entity.
                    PartModel.this.showMessage("自定义换件接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String errorMsg) {
                // Transport errors show errorMsg only. code and subCode are dropped, and liveData
                // keeps its earlier value.
                PartModel.this.showMessage(errorMsg);
            }
        });
    }

}
