/*
 * Fetches the custom brand, series and model lists from the server and reports each outcome to a
 * BaseLoadListener. Each of the three load methods builds a VehicleApi call, calls loadStart, then
 * hands the call to ApiManager.asyncNetWork under the shared tag and its own request code. In the
 * callback, a response code of "0" with a non-empty list counts as success, and the requestType
 * argument is passed back unchanged. The methods do not call each other, so a caller chains brand,
 * series and model by passing the chosen code to the next method.
 */
package com.jy.eval.business.vehicle.model;

import android.net.Uri;

import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;

import app.picker.CarSeriesInfo;
import app.picker.CodeNameRemarkInfo;
import eval.api.vehicle.VehicleApi;

import java.util.List;

import retrofit2.Call;

public class CustomVehicleModelImpl implements CustomVehicleModelService {
    private final String tag = "VechileCustomModelImpl";

    /**
     * Request codes passed with tag to asyncNetWork, one per load method: 65 for brands, 66 for
     * series, 67 for models.
     */
    private static int brandRequestCode = 65, seriesRequestCode = 66, modelRequestCode = 67;
    private int defaultCodeA = 36, defaultCodeB = 68;

    private DaoSession daoSession;

    public CustomVehicleModelImpl() {
        daoSession = GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get());
    }

    @Override
    public void loadBrands(String requestType, String orgCode, final BaseLoadListener listener) {
        VehicleApi apiService = (VehicleApi) ApiManager.getInstance().getApiService(VehicleApi.class);
        // The org code is percent-encoded with Uri.encode before it goes to the API, while the
        // series and model calls pass their codes as given.
        Call<Response<List<CodeNameRemarkInfo>>> call = apiService.listCustomBrands(Uri.encode(orgCode));
        // loadStart runs before the request is handed to ApiManager, so it precedes any result
        // callback.
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(tag, brandRequestCode, call,
                new NetworkResponse<Response<List<CodeNameRemarkInfo>>>() {
                    @Override
                    public void onDataReady(Response<List<CodeNameRemarkInfo>> listResponse) {
                        // A code of "0" is the success signal, and comparing against the literal
                        // first makes a null code take the failure branch instead of throwing.
                        if ("0".equals(listResponse.getCode())) {
                            List<CodeNameRemarkInfo> results = listResponse.getResult();
                            // A null or empty list is reported through loadFailure with a fixed
                            // message, so loadSuccess here only ever receives at least one brand.
                            if (results != null && results.size() > 0) {
                                // requestType is never sent to the server; it is handed back as
                                // the second argument so one listener can tell which request
                                // answered.
                                listener.loadSuccess(results, requestType);
                            } else {
                                listener.loadFailure("未查询到相关品牌");
                            }
                        } else {
                            listener.loadFailure(listResponse.getMessage());
                        }
                        // loadComplete follows either branch of a delivered response, but only on
                        // this path.
                        listener.loadComplete();
                    }

                    @Override
                    public void onDataError(int requestCode, int statusCode, String errMsg) {
                        // A transport or HTTP error ends with loadFailure alone and no
                        // loadComplete, so a listener that clears its loading state in
                        // loadComplete must also do so in loadFailure.
                        listener.loadFailure(errMsg);
                    }
                });
    }

    @Override
    public void loadSeries(String requestType, String brandCode, final BaseLoadListener listener) {
        VehicleApi apiService = (VehicleApi) ApiManager.getInstance().getApiService(VehicleApi.class);
        // This follows the same flow as loadBrands, but the brand code is sent without encoding
        // and the result is a list of CarSeriesInfo.
        Call<Response<List<CarSeriesInfo>>> call = apiService.listCustomSeries(brandCode);
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(tag, seriesRequestCode, call,
                new NetworkResponse<Response<List<CarSeriesInfo>>>() {
                    @Override
                    public void onDataReady(Response<List<CarSeriesInfo>> listResponse) {
                        if ("0".equals(listResponse.getCode())) {
                            List<CarSeriesInfo> results = listResponse.getResult();
                            // An empty or null series list becomes a failure with a fixed message
                            // rather than an empty success.
                            if (results != null && results.size() > 0) {
                                listener.loadSuccess(results, requestType);
                            } else {
                                listener.loadFailure("未查询到相关车系");
                            }
                        } else {
                            listener.loadFailure(listResponse.getMessage());
                        }
                        listener.loadComplete();
                    }

                    @Override
                    public void onDataError(int requestCode, int statusCode, String errMsg) {
                        listener.loadFailure(errMsg);
                    }
                });
    }

    @Override
    public void loadModels(String requestType, String seriesCode, final BaseLoadListener listener) {
        VehicleApi apiService = (VehicleApi) ApiManager.getInstance().getApiService(VehicleApi.class);
        // Models come back in the same CarSeriesInfo shape as series. Only the API method and
        // request code 67 differ from loadSeries, and the empty-list case again uses a fixed
        // failure message.
        Call<Response<List<CarSeriesInfo>>> call = apiService.listCustomModels(seriesCode);
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(tag, modelRequestCode, call,
                new NetworkResponse<Response<List<CarSeriesInfo>>>() {
                    @Override
                    public void onDataReady(Response<List<CarSeriesInfo>> listResponse) {
                        if ("0".equals(listResponse.getCode())) {
                            List<CarSeriesInfo> results = listResponse.getResult();
                            if (results != null && results.size() > 0) {
                                listener.loadSuccess(results, requestType);
                            } else {
                                listener.loadFailure("未查询到相关车系");
                            }
                        } else {
                            listener.loadFailure(listResponse.getMessage());
                        }
                        listener.loadComplete();
                    }

                    @Override
                    public void onDataError(int requestCode, int statusCode, String errMsg) {
                        // As in the other loaders, an error here skips loadComplete.
                        listener.loadFailure(errMsg);
                    }
                });
    }
}
