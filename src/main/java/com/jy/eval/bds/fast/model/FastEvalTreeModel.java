/*
 * Wraps part-lookup and order-save endpoints of PartService as asynchronous requests whose results
 * are pushed into a CoreLiveData supplied by the caller. Each public method builds a Retrofit Call
 * from its request bean, hands it to the inherited asyncNetWork with TAG and 0, and passes an
 * anonymous NetworkResponse. When data arrives, the entity is cast to Response and checked: a code
 * of "0000" posts the result to the live data, any other code shows the server message, and a null
 * response shows a fixed fallback text. Transport errors show their errMsg. The class keeps no
 * state of its own, so the methods are independent and can be called in any order.
 */
package com.jy.eval.bds.fast.model;

import com.jy.eval.bds.fast.bean.PartAndRepairByNameRequest;
import com.jy.eval.bds.fast.bean.PartAndRepairByStandardListRequest;
import com.jy.eval.bds.fast.bean.PartItemCommonRequest;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairByAdjoin;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairInfo;
import com.jy.eval.bds.fast.bean.RequestPartItemDetails;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByAdjoin;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairInfo;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.SearchHistoryBean;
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

import api2.PartService;

import java.util.List;

import retrofit2.Call;

/**
 * TAG, asyncNetWork and showMessage come from CoreModel. Failure feedback goes only through
 * showMessage and never through the live data, so observers receive a value only after a
 * successful response.
 */
public class FastEvalTreeModel extends CoreModel {

    /**
     * Requests search-history entries through getPartItemCommon and posts the returned list to
     * liveData. On any failure liveData is left untouched, so an observer keeps whatever value it
     * last had.
     */
    public void fetchSearchHistory(CoreLiveData<List<SearchHistoryBean>> liveData,PartItemCommonRequest partItemCommonRequest){
        // The service proxy is fetched from the ApiManager singleton on every call. The Call is
        // raw, so the response type is fixed only by the cast inside the callback.
        Call call  = ApiManager.getInstance().getApiService(PartService.class).getPartItemCommon(partItemCommonRequest);
        // The anonymous callback captures liveData, so the result reaches the caller's live data
        // without the model storing it anywhere.
        asyncNetWork(TAG,0,call,new NetworkResponse(){
            @Override
            public void onDataReady(BaseResponseEntity response) {
                // The cast assumes the delivered entity is a Response. Its generic element type is
                // unchecked, so a payload of another type would only fail later, where an observer
                // reads the list.
                handleResponse((Response) response);
            }


            // A plain method of the anonymous class, not an override of NetworkResponse; it is
            // reached only through onDataReady.
            public void handleResponse(Response<List<SearchHistoryBean>> response) {
                if (response!=null){
                    // Calling equals on the literal means a null code does not throw and is
                    // treated as a failure, which shows getMessage instead.
                    if ("0000".equals(response.getCode())){
                        List<SearchHistoryBean> searchHistoryBeans= response.getResult();
                        // If the code is "0000" but getResult is null, null is posted, so
                        // observers must accept a null list.
                        liveData.postValue(searchHistoryBeans);
                    }else {
                        FastEvalTreeModel.this.showMessage(response.getMessage());
                    }
                }else {
                    // A null response has no server message to show, so a fixed text is shown
                    // instead.
                    FastEvalTreeModel.this.showMessage("一级结构树接口请求异常");
                }
            }

            // Only errMsg is shown; code and sub are ignored here, so callers cannot tell error
            // kinds apart through this model.
            @Override
            public void onDataError(int code, int sub, String errMsg) {
                FastEvalTreeModel.this.showMessage(errMsg);
            }
        });
    }
    /**
     * Same flow as fetchSearchHistory, against getPartAndRepairByName. Its result type matches
     * fetchPartAndRepairByStandardList and fetchPartGroup, so one live data can be fed by all
     * three, and the value posted last is the one observers keep.
     */
    public void fetchPartAndRepairByName(CoreLiveData<List<ResponsePartAndRepairByStandardList>> liveData,PartAndRepairByNameRequest partAndRepairByNameRequest){
        Call call  = ApiManager.getInstance().getApiService(PartService.class).getPartAndRepairByName(partAndRepairByNameRequest);
        asyncNetWork(TAG,0,call,new NetworkResponse(){
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<List<ResponsePartAndRepairByStandardList>> response) {
                if (response!=null){
                    if ("0000".equals(response.getCode())){
                        List<ResponsePartAndRepairByStandardList> partAndRepairByStandardLists= response.getResult();
                        liveData.postValue(partAndRepairByStandardLists);
                    }else {
                        FastEvalTreeModel.this.showMessage(response.getMessage());
                    }
                }else {
                    FastEvalTreeModel.this.showMessage("一级结构树接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int sub, String errMsg) {
                FastEvalTreeModel.this.showMessage(errMsg);
            }
        });
    }
    /**
     * Requests part detail records through getPartItemDetails and posts them as a list of
     * PartInfo. On success an empty list is posted as it is, not treated as an error.
     */
    public void fetchPartItemDetails(CoreLiveData<List<PartInfo>> liveData, RequestPartItemDetails requestPartItemDetails){
        Call call  = ApiManager.getInstance().getApiService(PartService.class).getPartItemDetails(requestPartItemDetails);
        asyncNetWork(TAG,0,call,new NetworkResponse(){
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<List<PartInfo>> response) {
                if (response!=null){
                    // Only "0000" counts as success; every other code, including a blank one,
                    // takes the message branch.
                    if ("0000".equals(response.getCode())){
                        List<PartInfo> partInfos= response.getResult();
                        liveData.postValue(partInfos);
                    }else {
                        FastEvalTreeModel.this.showMessage(response.getMessage());
                    }
                }else {
                    FastEvalTreeModel.this.showMessage("标准信息查询接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int sub, String errMsg) {
                FastEvalTreeModel.this.showMessage(errMsg);
            }
        });
    }
    /**
     * Looks up parts and repairs from a standard list through getPartAndRepairByStandardList. The
     * success and failure handling is identical to fetchPartItemDetails, differing only in
     * endpoint and element type.
     */
    public void fetchPartAndRepairByStandardList(CoreLiveData<List<ResponsePartAndRepairByStandardList>> liveData, PartAndRepairByStandardListRequest partAndRepairByStandardListRequest){
        Call call  = ApiManager.getInstance().getApiService(PartService.class).getPartAndRepairByStandardList(partAndRepairByStandardListRequest);
        asyncNetWork(TAG,0,call,new NetworkResponse(){
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<List<ResponsePartAndRepairByStandardList>> response) {
                if (response!=null){
                    if ("0000".equals(response.getCode())){
                        List<ResponsePartAndRepairByStandardList> partAndRepairByStandardLists= response.getResult();
                        liveData.postValue(partAndRepairByStandardLists);
                    }else {
                        FastEvalTreeModel.this.showMessage(response.getMessage());
                    }
                }else {
                    FastEvalTreeModel.this.showMessage("标准信息查询接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int sub, String errMsg) {
                FastEvalTreeModel.this.showMessage(errMsg);
            }
        });
    }

    /**
     * Requests part-and-repair details through getPartAndRepairInfo and posts a list of
     * ResponsePartAndRepairInfo. The request bean is passed to the service unchanged; this method
     * does no validation of it.
     */
    public void fetchPartAndRepairInfo(CoreLiveData<List<ResponsePartAndRepairInfo>> liveData,RequestPartAndRepairInfo partAndRepairInfo){
        Call call  = ApiManager.getInstance().getApiService(PartService.class).getPartAndRepairInfo(partAndRepairInfo);
        asyncNetWork(TAG,0,call,new NetworkResponse(){
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<List<ResponsePartAndRepairInfo>> response) {
                if (response!=null){
                    if ("0000".equals(response.getCode())){
                        List<ResponsePartAndRepairInfo> partAndRepairInfos= response.getResult();
                        // Posting rather than setting lets the callback hand the value over
                        // whatever thread asyncNetWork delivers it on.
                        liveData.postValue(partAndRepairInfos);
                    }else {
                        FastEvalTreeModel.this.showMessage(response.getMessage());
                    }
                }else {
                    FastEvalTreeModel.this.showMessage("一工种详情查询接口请求异常");
                }
            }
            @Override
            public void onDataError(int code, int sub, String errMsg) {
                FastEvalTreeModel.this.showMessage(errMsg);
            }
        });
    }
    /**
     * Fetches parts and repairs for a group through getPartAndRepairByGroup. The result shape
     * matches the by-name and standard-list lookups, so a screen can reuse one list observer for
     * all three.
     */
    public void fetchPartGroup(CoreLiveData<List<ResponsePartAndRepairByStandardList>> liveData,PartGroupRequest partGroupRequest){
        Call call  = ApiManager.getInstance().getApiService(PartService.class).getPartAndRepairByGroup(partGroupRequest);
        asyncNetWork(TAG,0,call,new NetworkResponse(){

            @Override
            public void onDataReady(BaseResponseEntity response) {
               handleResponse((Response) response);
            }
            // Same three-way branch as the other handlers: success posts, a server error shows its
            // message, a null response shows the fallback.
            public void handleResponse(Response<List<ResponsePartAndRepairByStandardList>> response) {
                if (response!=null){
                    if ("0000".equals(response.getCode())){
                        List<ResponsePartAndRepairByStandardList> partAndRepairByStandardLists= response.getResult();
                        liveData.postValue(partAndRepairByStandardLists);
                    }else {
                        FastEvalTreeModel.this.showMessage(response.getMessage());
                    }
                }else {
                    FastEvalTreeModel.this.showMessage("一级结构树接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int sub, String errMsg) {
                FastEvalTreeModel.this.showMessage(errMsg);
            }
        });
    }

    /**
     * Unlike the list lookups, getPartAndRepairByAdjoin yields one ResponsePartAndRepairByAdjoin
     * object, so liveData is typed to a single value rather than a List.
     */
    public void fetchPartAndRepairByAdjoin(CoreLiveData<ResponsePartAndRepairByAdjoin> liveData, RequestPartAndRepairByAdjoin partAndRepairByAdjoin){
        Call call  = ApiManager.getInstance().getApiService(PartService.class).getPartAndRepairByAdjoin(partAndRepairByAdjoin);
        asyncNetWork(TAG,0,call,new NetworkResponse(){
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<ResponsePartAndRepairByAdjoin> response) {
                if (response!=null){
                    if ("0000".equals(response.getCode())){
                        // The local name is plural, but the value is the single object from
                        // getResult and is posted as it is.
                        ResponsePartAndRepairByAdjoin partAndRepairByAdjoins= response.getResult();
                        liveData.postValue(partAndRepairByAdjoins);
                    }else {
                        FastEvalTreeModel.this.showMessage(response.getMessage());
                    }
                }else {
                    FastEvalTreeModel.this.showMessage("相邻配件查询接口请求异常");
                }
            }
            @Override
            public void onDataError(int code, int sub, String errMsg) {
                FastEvalTreeModel.this.showMessage(errMsg);
            }
        });
    }

    /**
     * Loads the first level of the part tree through getPartGroupTree. Child levels are fetched
     * separately by fetchPartChildTree, with a PartChildTreeRequest the caller builds.
     */
    public void fetchPartFirstTree(CoreLiveData<List<PartFirstTree>> liveData, PartFirstTreeRequest partFirstTreeRequest){
        Call call  = ApiManager.getInstance().getApiService(PartService.class).getPartGroupTree(partFirstTreeRequest);
        asyncNetWork(TAG,0,call,new NetworkResponse(){
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<List<PartFirstTree>> response) {
                if (response!=null){
                    if ("0000".equals(response.getCode())){
                        List<PartFirstTree> partFirstTrees= response.getResult();
                        liveData.postValue(partFirstTrees);
                    }else {
                        FastEvalTreeModel.this.showMessage(response.getMessage());
                    }
                }else {
                    FastEvalTreeModel.this.showMessage("一级结构树接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int sub, String errMsg) {
                FastEvalTreeModel.this.showMessage(errMsg);
            }
        });
    }
    /**
     * Loads one child level of the part tree through getPartChildGroup and posts the list of
     * PartChildTree nodes. Each call replaces the live data value instead of merging with earlier
     * levels.
     */
    public void fetchPartChildTree(CoreLiveData<List<PartChildTree>> liveData,PartChildTreeRequest partChildTreeRequest){
        Call call  = ApiManager.getInstance().getApiService(PartService.class).getPartChildGroup(partChildTreeRequest);
        asyncNetWork(TAG,0,call,new NetworkResponse(){

            @Override
            public void onDataReady(BaseResponseEntity response) {
               handleResponse((Response) response);
            }

            public void handleResponse(Response<List<PartChildTree>> response) {
                if (response!=null){
                    if ("0000".equals(response.getCode())){
                        List<PartChildTree> partChildTrees= response.getResult();
                        liveData.postValue(partChildTrees);
                    }else {
                        FastEvalTreeModel.this.showMessage(response.getMessage());
                    }
                }else {
                    FastEvalTreeModel.this.showMessage("子结构树接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int sub, String errMsg) {
                FastEvalTreeModel.this.showMessage(errMsg);
            }
        });
    }
    /**
     * Sends the order to lossAssessmentTemporaryStorage and, on success, posts the OrderInfo the
     * server returns, not the object that was sent.
     */
    public void submitOrderInfo(CoreLiveData<OrderInfo> liveData, OrderInfo orderInfo){
        Call call  = ApiManager.getInstance().getApiService(PartService.class).lossAssessmentTemporaryStorage(orderInfo);
        asyncNetWork(TAG,0,call,new NetworkResponse(){
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }
            public void handleResponse(Response<OrderInfo> response) {
                if (response!=null){
                    if ("0000".equals(response.getCode())){
                        // This local shadows the orderInfo parameter, so what is posted is the
                        // server's returned order, which may differ from the submitted one or be
                        // null.
                        OrderInfo orderInfo= response.getResult();
                        liveData.postValue(orderInfo);
                    }else {
                        FastEvalTreeModel.this.showMessage(response.getMessage());
                    }
                }else {
                    FastEvalTreeModel.this.showMessage("估损单保存接口请求异常");
                }
            }
            // A failed save only shows errMsg; liveData gets no value, so the caller cannot tell
            // from it alone that the save did not complete.
            @Override
            public void onDataError(int code, int sub, String errMsg) {
                FastEvalTreeModel.this.showMessage(errMsg);
            }
        });
    }
}
