/*
 * Implements the repair loaders by building a Retrofit Call from LossApi and passing it to
 * ApiManager.asyncNetWork, along with this class's tag and a per-method code. Every method follows
 * the same callback order: loadStart first. On a server response with code "0", loadSuccess gets
 * the result; otherwise loadFailure gets the server message, and loadComplete follows in both
 * cases. On a network error only loadFailure is called. The LossApi service is fetched once in the
 * constructor and shared by all methods.
 */
package com.jy.eval.business.repair.model;

import app.api.loss.LossApi;
import app.fastadd.repair.RepairViewHolder;
import app.dto.lossdetail.CaseInfoDto;
import app.dto.lossdetail.CaseSearchDto;
import app.dto.lossdetail.LossAccidentDto;
import app.dto.lossdetail.LossQueryDto;
import app.dto.lossdetail.RepairBundleDto;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.CacheRepository;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.table.model.EvalRepair;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class RepairModelImpl2 implements RepairModel2 {

    /**
     * Passed as the first argument of every asyncNetWork call; it holds the runtime class name, so
     * a subclass would report under its own name.
     */
    public final String tag = getClass().getName();

    LossApi apiService = null;

    public RepairModelImpl2(){
        // Fetched once here and reused by every load method.
        apiService = (LossApi) ApiManager.getInstance().getApiService(LossApi.class);
    }

    @Override
    public void loadChildren(final String requestType, final LossQueryDto caseInfoDto, final BaseLoadListener<List<EvalRepair>> loadListener) {
        // Called synchronously, before the request is queued, so the listener always sees the
        // start before any network callback.
        loadListener.loadStart();
        Call<Response<List<EvalRepair>>> caseResultCall = apiService.queryRepairs(caseInfoDto);
        int cacheCode;
        // The query's phone field picks the cache code: "0" gives the group cache, and any other
        // value, including null, gives the child cache; the literal-first equals keeps a null
        // phone from throwing.
        if ("0".equals(caseInfoDto.getPhone())) {
            cacheCode = CacheRepository.CACHE_CODE_REPAIR_GROUP;
        } else {
            cacheCode = CacheRepository.CACHE_CODE_REPAIR_GROUP_CHILD;
        }
        ApiManager.getInstance().asyncNetWork(tag, cacheCode, caseResultCall, new NetworkResponse<Response<List<EvalRepair>>>() {
            @Override
            public void onDataReady(Response<List<EvalRepair>> response) {
                // Only code "0" counts as success; any other code, or a null code, goes to
                // loadFailure with the server message.
                if ("0".equals(response.getCode())) {
                    List<EvalRepair> repairs = response.getResult();
                    // requestType is echoed back as the flag, so one listener can tell which
                    // request produced this list.
                    loadListener.loadSuccess(repairs, requestType);
                } else {
                    loadListener.loadFailure(response.getMessage());
                }
                // Runs after both branches of a server response, but not from onDataError below.
                loadListener.loadComplete();
            }

            @Override
            public void onDataError(int code, int requestCode, String error) {
                // A transport error reports only the failure and never calls loadComplete, so a
                // listener that ends its loading state in loadComplete must also end it in
                // loadFailure.
                loadListener.loadFailure(error);
            }
        });
    }

    @Override
    public void loadGroups(CaseInfoDto caseInfoDto, final BaseLoadListener<List<EvalRepair>> loadListener) {
        loadListener.loadStart();
        Call<Response<List<EvalRepair>>> caseResultCall = apiService.queryRepairsByCase(caseInfoDto);
        // Uses the fixed request code 1 rather than a cache code; the loaders below use 2, 3 and
        // 4.
        ApiManager.getInstance().asyncNetWork(tag, 1, caseResultCall, new NetworkResponse<Response<List<EvalRepair>>>() {
            @Override
            public void onDataReady(Response<List<EvalRepair>> response) {
                if ("0".equals(response.getCode())) {
                    List<EvalRepair> repairs = response.getResult();
                    // No request type exists for this query, so the flag passed back is null.
                    loadListener.loadSuccess(repairs, null);
                } else {
                    loadListener.loadFailure(response.getMessage());
                }
                loadListener.loadComplete();
            }

            @Override
            public void onDataError(int code, int requestCode, String error) {
                loadListener.loadFailure(error);
            }
        });
    }

    @Override
    public void loadRelated(final RepairViewHolder viewHolder, LossAccidentDto lossAccidentDto, final BaseLoadListener<RepairViewHolder> loadListener) {
        loadListener.loadStart();
        Call<Response<RepairBundleDto>> caseResultCall = apiService.queryRepairBundle(lossAccidentDto);
        ApiManager.getInstance().asyncNetWork(tag, 2, caseResultCall, new NetworkResponse<Response<RepairBundleDto>>() {
            @Override
            public void onDataReady(Response<RepairBundleDto> response) {
                if ("0".equals(response.getCode())) {
                    // The bundle is stored on the caller's own view holder before success is
                    // reported, and that same holder is the success value.
                    viewHolder.setBundle(response.getResult());
                    loadListener.loadSuccess(viewHolder, null);
                } else {
                    loadListener.loadFailure(response.getMessage());
                }
                loadListener.loadComplete();
            }

            @Override
            public void onDataError(int code, int requestCode, String error) {
                loadListener.loadFailure(error);
            }
        });
    }

    @Override
    public void loadRepairList(CaseSearchDto caseSearchDto, final BaseLoadListener<ArrayList<EvalRepair>> loadListener) {
        loadListener.loadStart();
        Call<Response<ArrayList<EvalRepair>>> caseResultCall = apiService.queryOutsideRepairs(caseSearchDto);
        ApiManager.getInstance().asyncNetWork(tag, 3, caseResultCall, new NetworkResponse<Response<ArrayList<EvalRepair>>>() {
            @Override
            public void onDataReady(Response<ArrayList<EvalRepair>> response) {
                if ("0".equals(response.getCode())) {
                    ArrayList<EvalRepair> repairs = response.getResult();
                    loadListener.loadSuccess(repairs, null);
                } else {
                    loadListener.loadFailure(response.getMessage());
                }
                loadListener.loadComplete();
            }

            @Override
            public void onDataError(int code, int requestCode, String error) {
                loadListener.loadFailure(error);
            }
        });
    }

    @Override
    public void loadRepairSubList(CaseSearchDto caseSearchDto, final BaseLoadListener<ArrayList<EvalRepair>> loadListener) {
        loadListener.loadStart();
        // Same flow as loadRepairList, but the call comes from confirmOutsideRepairs and uses
        // request code 4.
        Call<Response<ArrayList<EvalRepair>>> caseResultCall = apiService.confirmOutsideRepairs(caseSearchDto);
        ApiManager.getInstance().asyncNetWork(tag, 4, caseResultCall, new NetworkResponse<Response<ArrayList<EvalRepair>>>() {
            @Override
            public void onDataReady(Response<ArrayList<EvalRepair>> response) {
                if ("0".equals(response.getCode())) {
                    ArrayList<EvalRepair> repairs = response.getResult();
                    loadListener.loadSuccess(repairs, null);
                } else {
                    loadListener.loadFailure(response.getMessage());
                }
                loadListener.loadComplete();
            }

            @Override
            public void onDataError(int code, int requestCode, String error) {
                loadListener.loadFailure(error);
            }
        });
    }
}
