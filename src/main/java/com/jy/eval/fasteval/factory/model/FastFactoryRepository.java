/*
 * Carries out the factory model's repair-factory operations as asynchronous network calls:
 * fetching options, querying, adding, updating and removing factories, loading a loss's factory
 * info, and loading provinces, cities and factory types. Each method first signals loadStart, then
 * builds its call through the API service resolved in the constructor. It runs the call through
 * the shared API manager with a distinct request id from 0 to 8. An anonymous callback maps a
 * parsed response onto the listener: the result on success, otherwise the message to loadFailure,
 * then loadComplete. On a network error only loadFailure is called.
 */
package com.jy.eval.fasteval.factory.model;

import com.jy.eval.corelib.bean.MobileRequest;
import com.jy.eval.business.factory.model.FactoryModel;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.util.UtilManager;

import api.IFastRepairFactory;
import dto.DefLossInfo;
import dto.DefLossOptions;
import dto.FactoryQuery;
import dto.PartInfo2;
import dto.RegionInfo;
import dto.RegionPair;
import dto.RepairFactoryInfo;
import dto.RepairSummary;
import query.CityQuery;

import java.util.List;

import retrofit2.Call;

/**
 * 查询修理厂
 */
public class FastFactoryRepository implements FactoryModel {
    /**
     * Class name, passed as the tag on every request this repository starts.
     */
    public final String tag;
    IFastRepairFactory api = null;

    public FastFactoryRepository() {
        this.tag = this.getClass().getName();
        // Resolved once per instance; every method below builds its call through this service.
        api = (IFastRepairFactory) ApiManager.getInstance().getApiService(IFastRepairFactory.class);
    }

    @Override
    public void getFactoryInfo(final String key, final BaseLoadListener<DefLossOptions> listener) {
        // loadStart fires before the request is built, so the listener sees the start even before
        // the call is queued.
        listener.loadStart();
        MobileRequest request = new MobileRequest();
        // Source code and name are read from the eval shared preferences and default to empty
        // strings when absent.
        request.setRequestSourceCode(UtilManager.SP.eval().getString("REQUEST_SOURCE_CODE", ""));
        request.setRequestSourceName(UtilManager.SP.eval().getString("REQUEST_SOURCE_NAME", ""));

        Call call = api.getFactoryOptions(request);
        // Request id 0. The callback receives the raw entity and casts it to the options response
        // type.
        ApiManager.getInstance().asyncNetWork(tag, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response<DefLossOptions>) response);
            }

            @Override
            public void onDataError(int status, int whichApi, String errorMsg) {
                listener.loadFailure(errorMsg);
            }

            public void handleResponse(Response<DefLossOptions> response) {
                // Only the code "0" counts as success here, while submitFactory expects "200"; any
                // other code is reported through loadFailure with the server's message.
                boolean success = "0".equals(response.getCode());
                if (success) {
                    // Passes the caller's key back unchanged alongside the result.
                    listener.loadSuccess(response.getResult(), key);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                // Runs after both the success and failure branches, but not after onDataError.
                listener.loadComplete();
            }
        });
    }

    /**
     * 查询修理厂
     */
    @Override
    public void queryFactory(FactoryQuery item, final BaseLoadListener<RepairSummary> listener) {
        listener.loadStart();
        // The query item travels as the request's data, together with the same source code and
        // name as getFactoryInfo.
        MobileRequest<FactoryQuery> request = new MobileRequest();
        request.setRequestSourceCode(UtilManager.SP.eval().getString("REQUEST_SOURCE_CODE", ""));
        request.setRequestSourceName(UtilManager.SP.eval().getString("REQUEST_SOURCE_NAME", ""));
        request.setData(item);

        Call call = api.queryFactory(request);
        // Request id 1; success again means code "0", and no key is returned with the result.
        ApiManager.getInstance().asyncNetWork(tag, 1, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response<RepairSummary>) response);
            }

            @Override
            public void onDataError(int status, int whichApi, String errorMsg) {
                listener.loadFailure(errorMsg);
            }

            public void handleResponse(Response<RepairSummary> response) {
                boolean success = "0".equals(response.getCode());
                if (success) {
                    listener.loadSuccess(response.getResult(), null);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }
        });
    }

    @Override
    public void submitFactory(final String lossParty, String lossId, String factoryType, final BaseLoadListener<RepairFactoryInfo> listener) {
        listener.loadStart();

        Call call = api.getRepairFactoryInfo(lossId, lossParty);
        // Request id 2. Unlike the other handlers, this one checks the response for null and
        // treats "200" as success.
        ApiManager.getInstance().asyncNetWork(tag, 2, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response<RepairFactoryInfo>) response);
            }

            @Override
            public void onDataError(int status, int whichApi, String errorMsg) {
                listener.loadFailure(errorMsg);
            }

            public void handleResponse(Response<RepairFactoryInfo> response) {
                if (response != null) {
                    if ("200".equals(response.getCode())) {
                        listener.loadSuccess(response.getResult(), null);
                    } else {
                        listener.loadFailure(response.getMessage());
                    }
                } else {
                    // A null response becomes a fixed failure message, so the listener still gets
                    // loadFailure followed by loadComplete.
                    listener.loadFailure("接口返回异常");
                }
                listener.loadComplete();
            }
        });
    }

    @Override
    public void addFactory(final String key, DefLossInfo item, final BaseLoadListener<DefLossInfo> listener) {
        listener.loadStart();

        // The item is sent as the body itself, without a MobileRequest wrapper or source fields.
        Call call = api.addFactory(item);
        // Request id 3; the key given by the caller comes back with a successful result.
        ApiManager.getInstance().asyncNetWork(tag, 3, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response<DefLossInfo>) response);
            }

            @Override
            public void onDataError(int status, int whichApi, String errorMsg) {
                listener.loadFailure(errorMsg);
            }

            public void handleResponse(Response<DefLossInfo> response) {
                boolean success = "0".equals(response.getCode());
                if (success) {
                    listener.loadSuccess(response.getResult(), key);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }
        });
    }

    @Override
    public void updateFactory(DefLossInfo item, final BaseLoadListener<DefLossInfo> listener) {
        listener.loadStart();

        // Request id 4; like addFactory the item is sent bare, but no key is returned on success.
        Call call = api.updateFactory(item);
        ApiManager.getInstance().asyncNetWork(tag, 4, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response<DefLossInfo>) response);
            }

            @Override
            public void onDataError(int status, int whichApi, String errorMsg) {
                listener.loadFailure(errorMsg);
            }

            public void handleResponse(Response<DefLossInfo> response) {
                boolean success = "0".equals(response.getCode());
                if (success) {
                    listener.loadSuccess(response.getResult(), null);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }
        });
    }

    @Override
    public void loadProvinces(final BaseLoadListener<List<RegionInfo>> listener) {
        listener.loadStart();

        // Request id 5; the call takes no parameters and a successful result is the province list.
        Call call = api.getProvinces();
        ApiManager.getInstance().asyncNetWork(tag, 5, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response<List<RegionInfo>>) response);
            }

            @Override
            public void onDataError(int status, int whichApi, String errorMsg) {
                listener.loadFailure(errorMsg);
            }

            public void handleResponse(Response<List<RegionInfo>> response) {
                boolean success = "0".equals(response.getCode());
                if (success) {
                    listener.loadSuccess(response.getResult(), null);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }
        });
    }

    @Override
    public void loadCities(final String provinceCode, final BaseLoadListener<List<RegionInfo>> listener) {
        listener.loadStart();
        // Only the province code is set in the wrapper; the source code and name are left unset
        // for this request.
        MobileRequest<CityQuery> request = new MobileRequest();
        CityQuery param = new CityQuery();
        param.setRegionCode(provinceCode);
        request.setData(param);

        Call call = api.getCities(request);
        // Request id 6; the result is the city list for the given province code.
        ApiManager.getInstance().asyncNetWork(tag, 6, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response<List<RegionInfo>>) response);
            }

            @Override
            public void onDataError(int status, int whichApi, String errorMsg) {
                listener.loadFailure(errorMsg);
            }

            public void handleResponse(Response<List<RegionInfo>> response) {
                boolean success = "0".equals(response.getCode());
                if (success) {
                    listener.loadSuccess(response.getResult(), null);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }
        });
    }

    @Override
    public void loadFactoryTypes(RegionPair item, final BaseLoadListener<List<PartInfo2>> listener) {
        listener.loadStart();

        // Request id 7; the region pair is sent directly as the call's argument.
        Call call = api.getFactoryTypes(item);
        ApiManager.getInstance().asyncNetWork(tag, 7, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response<List<PartInfo2>>) response);
            }

            @Override
            public void onDataError(int status, int whichApi, String errorMsg) {
                listener.loadFailure(errorMsg);
            }

            public void handleResponse(Response<List<PartInfo2>> response) {
                boolean success = "0".equals(response.getCode());
                if (success) {
                    listener.loadSuccess(response.getResult(), null);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }
        });
    }

    @Override
    public void removeFactory(final String key, DefLossInfo item, final BaseLoadListener<DefLossInfo> listener) {
        listener.loadStart();

        // Request id 8; as with addFactory, the caller's key is returned with a successful result.
        Call call = api.removeFactory(item);
        ApiManager.getInstance().asyncNetWork(tag, 8, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response<DefLossInfo>) response);
            }

            @Override
            public void onDataError(int status, int whichApi, String errorMsg) {
                listener.loadFailure(errorMsg);
            }

            public void handleResponse(Response<DefLossInfo> response) {
                boolean success = "0".equals(response.getCode());
                if (success) {
                    listener.loadSuccess(response.getResult(), key);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }

        });
    }
}
