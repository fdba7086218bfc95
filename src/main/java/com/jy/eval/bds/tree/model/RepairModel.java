/*
 * Loads repair data from the RepairApi service into caller-supplied CoreLiveData. The six loaders
 * cover a first-level tree, a child tree, repairs by group, by name, custom repairs and a query by
 * machine. Group and machine queries both send a RepairRequest, the name search sends a
 * RepairNameRequest, and the custom search sends a CustomRepairRequest. Each loader builds a Call,
 * runs it through the inherited asyncNetWork and returns immediately. In the anonymous
 * NetworkResponse, onDataReady casts the entity and handleResponse posts getResult on code "0000".
 * A server code, a null entity or a transport error goes to showMessage without a post. The code
 * keeps no state between calls and enforces no order among them.
 */
package com.jy.eval.bds.tree.model;

import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.bean.CustomRepairRequest;
import com.jy.eval.bds.tree.bean.RepairChildTree;
import com.jy.eval.bds.tree.bean.RepairChildTreeRequest;
import com.jy.eval.bds.tree.bean.RepairFirstTree;
import com.jy.eval.bds.tree.bean.RepairFirstTreeRequest;
import com.jy.eval.bds.tree.bean.RepairNameRequest;
import com.jy.eval.bds.tree.bean.RepairRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import api.RepairApi;

import java.util.List;

import retrofit2.Call;

public class RepairModel extends CoreModel {

    /**
     * Sends the RepairFirstTreeRequest to getFirstRepairTree. The top-level nodes arrive in
     * liveData after the callback, not as a return value.
     */
    public void loadFirstRepairTree(CoreLiveData<List<RepairFirstTree>> liveData, RepairFirstTreeRequest request) {
        Call<Response<List<RepairFirstTree>>> call = ApiManager.getInstance().getApiService(RepairApi.class).getFirstRepairTree(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity baseEntity) {
                // The unchecked cast relies on the Call's declared type. A different payload type
                // would fail only when the list items are read.
                Response<List<RepairFirstTree>> response = (Response<List<RepairFirstTree>>) baseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<RepairFirstTree>> response) {
                if (response != null) {
                    // Only the exact string "0000" counts as success. A null code or a value such
                    // as "1000" shows getMessage instead.
                    if ("0000".equals(response.getCode())) {
                        List<RepairFirstTree> list = response.getResult();
                        // The list is posted even when null, so observers must handle a null as
                        // well as an empty list.
                        liveData.postValue(list);
                    } else {
                        RepairModel.this.showMessage(response.getMessage());
                    }
                } else {
                    // A null entity shows this fixed message, because no server text exists to
                    // show.
                    RepairModel.this.showMessage("工时一级结构树接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String errorMsg) {
                RepairModel.this.showMessage(errorMsg);
            }
        });
    }

    /**
     * Sends a RepairChildTreeRequest to getChildRepairTree, with the same success and failure
     * handling as the first-level tree.
     */
    public void loadChildRepairTree(CoreLiveData<List<RepairChildTree>> liveData, RepairChildTreeRequest request) {
        Call<Response<List<RepairChildTree>>> call = ApiManager.getInstance().getApiService(RepairApi.class).getChildRepairTree(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity baseEntity) {
                Response<List<RepairChildTree>> response = (Response<List<RepairChildTree>>) baseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<RepairChildTree>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<RepairChildTree> list = response.getResult();
                        liveData.postValue(list);
                    } else {
                        RepairModel.this.showMessage(response.getMessage());
                    }
                } else {
                    // This text is the same as the first-level tree's fallback, so the message
                    // alone does not show which tree call got a null entity.
                    RepairModel.this.showMessage("工时一级结构树接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String errorMsg) {
                RepairModel.this.showMessage(errorMsg);
            }
        });
    }

    /**
     * Sends a RepairRequest to getRepairsByGroup. The request's page and size go out as the
     * strings the caller set.
     */
    public void loadRepairsByGroup(CoreLiveData<List<RepairInfo>> liveData, RepairRequest request) {
        Call<Response<List<RepairInfo>>> call = ApiManager.getInstance().getApiService(RepairApi.class).getRepairsByGroup(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity baseEntity) {
                Response<List<RepairInfo>> response = (Response<List<RepairInfo>>) baseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<RepairInfo>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<RepairInfo> list = response.getResult();
                        // A "0000" reply posts getResult unchanged, including null.
                        liveData.postValue(list);
                    } else {
                        RepairModel.this.showMessage(response.getMessage());
                    }
                } else {
                    RepairModel.this.showMessage("分组查询工时接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String errorMsg) {
                RepairModel.this.showMessage(errorMsg);
            }
        });
    }

    /**
     * Takes a RepairNameRequest instead of a RepairRequest and calls getRepairsByName. The
     * RepairInfo list it posts has the same type as the group search.
     */
    public void loadRepairsByName(CoreLiveData<List<RepairInfo>> liveData, RepairNameRequest request) {
        Call<Response<List<RepairInfo>>> call = ApiManager.getInstance().getApiService(RepairApi.class).getRepairsByName(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity baseEntity) {
                Response<List<RepairInfo>> response = (Response<List<RepairInfo>>) baseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<RepairInfo>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<RepairInfo> list = response.getResult();
                        liveData.postValue(list);
                    } else {
                        RepairModel.this.showMessage(response.getMessage());
                    }
                } else {
                    RepairModel.this.showMessage("名称查询工时接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String errorMsg) {
                RepairModel.this.showMessage(errorMsg);
            }
        });
    }

    /**
     * Sends a CustomRepairRequest to getCustomRepairs, with the same handling as the other
     * RepairInfo loaders.
     */
    public void loadCustomRepairs(CoreLiveData<List<RepairInfo>> liveData, CustomRepairRequest request) {
        Call<Response<List<RepairInfo>>> call = ApiManager.getInstance().getApiService(RepairApi.class).getCustomRepairs(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity baseEntity) {
                Response<List<RepairInfo>> response = (Response<List<RepairInfo>>) baseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<RepairInfo>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<RepairInfo> list = response.getResult();
                        liveData.postValue(list);
                    } else {
                        RepairModel.this.showMessage(response.getMessage());
                    }
                } else {
                    RepairModel.this.showMessage("自定义查询工时接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String errorMsg) {
                RepairModel.this.showMessage(errorMsg);
            }
        });
    }

    /**
     * Takes the same RepairRequest type as loadRepairsByGroup but calls queryRepairsByMachine, so
     * one populated request can be sent to either method.
     */
    public void queryRepairsByMachine(CoreLiveData<List<RepairInfo>> liveData, RepairRequest request) {
        Call<Response<List<RepairInfo>>> call = ApiManager.getInstance().getApiService(RepairApi.class).queryRepairsByMachine(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity baseEntity) {
                Response<List<RepairInfo>> response = (Response<List<RepairInfo>>) baseEntity;
                handleResponse(response);
            }

            public void handleResponse(Response<List<RepairInfo>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<RepairInfo> list = response.getResult();
                        // The result is posted as is. A null list under "0000" reaches observers
                        // as null.
                        liveData.postValue(list);
                    } else {
                        RepairModel.this.showMessage(response.getMessage());
                    }
                } else {
                    // A null entity shows this fixed fallback, which is specific to this query.
                    RepairModel.this.showMessage("工时机电查询接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int subCode, String errorMsg) {
                // Transport failures show errorMsg and ignore code and subCode. liveData is not
                // posted and keeps its earlier value.
                RepairModel.this.showMessage(errorMsg);
            }
        });
    }

}
