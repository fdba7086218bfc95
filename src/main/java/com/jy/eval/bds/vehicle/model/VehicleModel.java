/*
 * Wraps the VehicleApi endpoints for brand, series, vehicle and VIN lookups, plus saving and
 * clearing a loss-assessment order, and every method follows the same pattern. A method builds a
 * Retrofit Call from the VehicleApi service obtained through ApiManager, hands it to the inherited
 * asyncNetWork with a NetworkResponse callback, and returns at once. When the reply arrives, a
 * code of "0000" puts the result into the liveData the caller passed in. Any other code, a null
 * reply or an onDataError call only goes to showMessage. Callers therefore receive no value at all
 * on failure and cannot use the liveData alone to learn that a request failed.
 */
package com.jy.eval.bds.vehicle.model;

import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.vehicle.bean.BrandListRequest;
import com.jy.eval.bds.vehicle.bean.OrderClearLossAssessmentRequest;
import com.jy.eval.bds.vehicle.bean.SeriesInfo;
import com.jy.eval.bds.vehicle.bean.SeriesListRequest;
import com.jy.eval.bds.vehicle.bean.StdBrandDto;
import com.jy.eval.bds.vehicle.bean.VehicleDto;
import com.jy.eval.bds.vehicle.bean.VehicleListRequest;
import com.jy.eval.bds.vehicle.bean.VehicleVinRequest;
import com.jy.eval.bds.vehicle.bean.VinCarInfoDto;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import api.VehicleApi;

import java.util.List;

import retrofit2.Call;

/**
 * @描述: 车辆信息数据层
 */
public class VehicleModel extends CoreModel {

    /**
     * 功能描述：查询品牌接口
     */
    public void queryBrandList(final CoreLiveData<List<StdBrandDto>> liveData, BrandListRequest request) {

        // The request object goes straight into the API call; nothing here checks or fills its
        // fields, so the caller must set them beforehand.
        Call<Response<List<StdBrandDto>>> call = ApiManager.getInstance().getApiService(VehicleApi.class).queryBrandList(request);
        // The call is handed to asyncNetWork together with TAG, 0 and the callback below; this
        // method returns before any reply, so the result reaches the caller only later through
        // liveData.
        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<StdBrandDto>>>() {

            @Override
            public void onDataReady(Response<List<StdBrandDto>> response) {

                // A null reply is reported with a fixed text for this endpoint, and nothing is
                // posted to liveData.
                if (response != null) {
                    // Only the exact code "0000" counts as success; keeping the constant on the
                    // left means a null code falls to the else branch instead of throwing.
                    if ("0000".equals(response.getCode())) {
                        List<StdBrandDto> listResponse = response.getResult();
                        // The result is posted exactly as returned, with no null or empty check,
                        // so that check falls to whoever observes liveData.
                        liveData.postValue(listResponse);
                    } else {
                        // A non-success code shows the server's own message and posts nothing.
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("品牌查询接口请求异常");
                }
            }

            @Override
            public void onDataError(int src, int errorCode, String msg) {
                // Errors delivered through onDataError surface only as msg; liveData is not
                // touched.
                showMessage(msg);
            }
        });
    }

    /**
     * 功能描述：自定义品牌查询接口
     */
    public void queryCustomBrandList(final CoreLiveData<List<StdBrandDto>> liveData, BrandListRequest request) {

        // Same flow as queryBrandList, but against the custom-brand endpoint and with its own
        // null-reply text.
        final Call<Response<List<StdBrandDto>>> call = ApiManager.getInstance().getApiService(VehicleApi.class).queryCustomBrandList(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<StdBrandDto>>>() {

            @Override
            public void onDataReady(Response<List<StdBrandDto>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<StdBrandDto> listResponse = response.getResult();
                        liveData.postValue(listResponse);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("自定义品牌查询接口请求异常");
                }
            }

            @Override
            public void onDataError(int src, int errorCode, String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * 功能描述：查询车系列表
     */
    public void querySeriesList(final CoreLiveData<List<SeriesInfo>> liveData, SeriesListRequest request) {

        // The series lookup uses the same success and failure handling as the brand queries.
        final Call<Response<List<SeriesInfo>>> call = ApiManager.getInstance().getApiService(VehicleApi.class).querySeriesList(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<SeriesInfo>>>() {

            @Override
            public void onDataReady(Response<List<SeriesInfo>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<SeriesInfo> listResponse = response.getResult();
                        liveData.postValue(listResponse);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("车系查询接口请求异常");
                }
            }

            @Override
            public void onDataError(int src, int errorCode, String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * 功能描述：查询车系列表
     */
    public void queryAlternateSeriesList(final CoreLiveData<List<SeriesInfo>> liveData, SeriesListRequest request) {

        // Takes the same request type and posts the same result type as querySeriesList; only the
        // endpoint differs, and the null-reply text is shared.
        final Call<Response<List<SeriesInfo>>> call = ApiManager.getInstance().getApiService(VehicleApi.class).queryAlternateSeriesList(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<SeriesInfo>>>() {

            @Override
            public void onDataReady(Response<List<SeriesInfo>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<SeriesInfo> listResponse = response.getResult();
                        liveData.postValue(listResponse);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("车系查询接口请求异常");
                }
            }

            @Override
            public void onDataError(int src, int errorCode, String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * 功能描述：查询车系列表
     */
    public void queryOtherSeriesList(final CoreLiveData<List<SeriesInfo>> liveData, SeriesListRequest request) {

        // A third series endpoint with the same request and reply shapes as the two above.
        final Call<Response<List<SeriesInfo>>> call = ApiManager.getInstance().getApiService(VehicleApi.class).queryOtherSeriesList(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<SeriesInfo>>>() {

            @Override
            public void onDataReady(Response<List<SeriesInfo>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<SeriesInfo> listResponse = response.getResult();
                        liveData.postValue(listResponse);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("车系查询接口请求异常");
                }
            }

            @Override
            public void onDataError(int src, int errorCode, String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * 功能描述：查询车型列表
     */
    public void queryVehicleList(final CoreLiveData<List<VehicleDto>> liveData, VehicleListRequest request) {

        // Vehicle-model list lookup; on success the list of VehicleDto is posted as it was
        // returned.
        final Call<Response<List<VehicleDto>>> call = ApiManager.getInstance().getApiService(VehicleApi.class).queryVehicleList(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<VehicleDto>>>() {

            @Override
            public void onDataReady(Response<List<VehicleDto>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<VehicleDto> listResponse = response.getResult();
                        liveData.postValue(listResponse);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("车型查询接口请求异常");
                }
            }

            @Override
            public void onDataError(int src, int errorCode, String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * 功能描述：VIN定型查询接口
     */
    public void queryVehicleByVin(final CoreLiveData<VinCarInfoDto> liveData, VehicleVinRequest request) {

        // The VIN lookup returns a single VinCarInfoDto rather than a list, so liveData receives
        // one object.
        final Call<Response<VinCarInfoDto>> call = ApiManager.getInstance().getApiService(VehicleApi.class).queryVehicleByVin(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<VinCarInfoDto>>() {

            @Override
            public void onDataReady(Response<VinCarInfoDto> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        VinCarInfoDto listResponse = response.getResult();
                        liveData.postValue(listResponse);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("VIN定型查询接口请求异常");
                }
            }

            @Override
            public void onDataError(int src, int errorCode, String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * 功能描述：估损单保存接口
     */
    public void saveLossAssessment(final CoreLiveData<OrderInfo> liveData, OrderInfo orderInfo) {

        // Sends the whole OrderInfo and, on success, posts the OrderInfo found in the reply rather
        // than the one passed in, so observers get what the server returned.
        Call<Response<OrderInfo>> call = ApiManager.getInstance().getApiService(VehicleApi.class).saveLossAssessment(orderInfo);
        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<OrderInfo>>() {

            @Override
            public void onDataReady(Response<OrderInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        OrderInfo listResponse = response.getResult();
                        liveData.postValue(listResponse);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("估损单保存接口请求异常");
                }
            }

            @Override
            public void onDataError(int src, int errorCode, String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * 功能描述：清除估损单定损信息接口
     */
    public void clearLossAssessment(final CoreLiveData<Boolean> liveData, OrderClearLossAssessmentRequest request) {

        // The reply body is typed Object and is never read; only the code decides the outcome.
        final Call<Response<Object>> call = ApiManager.getInstance().getApiService(VehicleApi.class).clearLossAssessment(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<Object>>() {

            @Override
            public void onDataReady(Response<Object> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        // Success is signalled by posting true, and failure posts nothing, so
                        // observers never receive false from this method.
                        liveData.postValue(true);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("估损单保存接口请求异常");
                }
            }

            @Override
            public void onDataError(int src, int errorCode, String msg) {
                showMessage(msg);
            }
        });
    }

}
