/*
 * Runs three remote vehicle lookups through the shared ApiManager and reports each outcome to a
 * BaseLoadListener. Each method builds a Retrofit Call from VehicleApi, calls loadStart, then
 * queues the call under a tag and a fixed request code; the callback casts the response and calls
 * loadSuccess with a non-empty list or loadFailure with a message. Every path through
 * handleResponse ends with loadComplete, while onDataError only calls loadFailure. The listener is
 * captured by the anonymous callback and used after the method has returned.
 */
package vehicle.model.impl;

import com.jy.eval.business.vehicle.model.CustomVehicleModelService;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;

import api5.VehicleApi;
import app.picker.CarSeriesInfo;
import app.picker.CodeNameRemarkInfo;

import java.util.List;

import retrofit2.Call;

public class CustomModelImpl implements CustomVehicleModelService {
    /**
     * loadBrands passes the same text as a literal instead of this field, so changing the tag here
     * does not change the tag of its brand requests.
     */
    private final String TAG = "VechileCustomModelImpl";
    /**
     * Request codes handed to asyncNetWork, one per method, and echoed back as requestCode in
     * onDataError.
     */
    private static int REQ_BRAND = 65;
    private static int REQ_SERIES = 66;
    private static int REQ_GROUP = 67;

    private int requestCodeE = 1 << 2 | 1 << 5;
    private int requestCodeF = 1 << 6 | 1 << 2;
    /**
     * Searches brands by name; entry is not sent to the server, only returned as the second
     * argument of loadSuccess so the caller can tell which lookup answered.
     */
    @Override
    public void loadBrands(String entry, String name, BaseLoadListener loadListener) {
        Call call = ApiManager.getInstance().getApiService(VehicleApi.class).searchBrands(name);
        // loadStart comes after the Call is created, so an exception while building the call
        // leaves the listener without a loadStart.
        loadListener.loadStart();
        ApiManager.getInstance().asyncNetWork("VechileCustomModelImpl", REQ_BRAND, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                // The generic cast is unchecked; a wrong element type surfaces only as a
                // ClassCastException where the list items are read.
                handleResponse((Response<List<CodeNameRemarkInfo>>) response);
            }

            public void handleResponse(Response<List<CodeNameRemarkInfo>> response) {
                if (response != null) {
                    // Calling equals on the literal keeps a null code from throwing; it falls to
                    // the failure branch with the server message.
                    if ("200".equals(response.getCode())) {
                        List<CodeNameRemarkInfo> brandGroup = response.getResult();
                        // A null or empty list is reported as failure, so loadSuccess never
                        // receives an empty brand list.
                        if (brandGroup != null && brandGroup.size() > 0) {
                            loadListener.loadSuccess(brandGroup, entry);
                        } else {
                            loadListener.loadFailure("未查询到相关品牌");
                        }
                    } else {
                        loadListener.loadFailure(response.getMessage());
                    }
                } else {
                    loadListener.loadFailure("接口返回异常");
                }
                loadListener.loadComplete();
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String msg) {
                // No loadComplete follows here, so listener cleanup placed only in loadComplete is
                // skipped on network errors.
                loadListener.loadFailure(msg);
            }
        });
    }

    /**
     * Same flow as loadBrands, but searches series with searchModels and tags the request with the
     * TAG field and REQ_SERIES.
     */
    @Override
    public void loadSeries(String entry, String name, BaseLoadListener loadListener) {
        Call call = ApiManager.getInstance().getApiService(VehicleApi.class).searchModels(name);
        loadListener.loadStart();
        ApiManager.getInstance().asyncNetWork(TAG, REQ_SERIES, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response<List<CarSeriesInfo>>) response);
            }

            public void handleResponse(Response<List<CarSeriesInfo>> response) {
                if (response != null) {
                    if ("200".equals(response.getCode())) {
                        List<CarSeriesInfo> brandGroup = response.getResult();
                        if (brandGroup != null && brandGroup.size() > 0) {
                            loadListener.loadSuccess(brandGroup, entry);
                        } else {
                            loadListener.loadFailure("未查询到相关车系");
                        }
                    } else {
                        loadListener.loadFailure(response.getMessage());
                    }
                } else {
                    loadListener.loadFailure("接口返回异常");
                }
                loadListener.loadComplete();
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String msg) {
                loadListener.loadFailure(msg);
            }
        });
    }

    /**
     * code, not name, is the request argument to listSeriesByBrand; name only comes back as the
     * second argument of loadSuccess.
     */
    @Override
    public void loadModels(String name, String code, BaseLoadListener loadListener) {
        Call call = ApiManager.getInstance().getApiService(VehicleApi.class).listSeriesByBrand(code);
        loadListener.loadStart();
        ApiManager.getInstance().asyncNetWork(TAG, REQ_GROUP, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response<List<CarSeriesInfo>>) response);
            }

            public void handleResponse(Response<List<CarSeriesInfo>> response) {
                if (response != null) {
                    if ("200".equals(response.getCode())) {
                        List<CarSeriesInfo> brandGroup = response.getResult();
                        if (brandGroup != null && brandGroup.size() > 0) {
                            loadListener.loadSuccess(brandGroup, name);
                        } else {
                            loadListener.loadFailure("未查询到相关车系");
                        }
                    } else {
                        loadListener.loadFailure(response.getMessage());
                    }
                } else {
                    loadListener.loadFailure("接口返回异常");
                }
                loadListener.loadComplete();
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String msg) {
                loadListener.loadFailure(msg);
            }
        });
    }
}
