/*
 * Connects vehicle evaluation screens to the remote VehicleApi and to local EvalCarModel storage.
 * Network methods share one pattern: build a Call from the apiService fetched once in the
 * constructor, call loadStart, queue it with ApiManager.asyncNetWork under TAG and a request code,
 * then cast the response in the callback and report loadSuccess or loadFailure followed by
 * loadComplete, while onDataError reports only loadFailure. Most handlers accept code "200", but
 * loadVehicleByParams and saveVehicle accept "0". The local methods run synchronously against
 * EvalCarModelManager and take no listener.
 */
package vehicle.model.impl;

import com.jy.eval.business.vehicle.bean.VehicleQuestionResponse;
import com.jy.eval.business.vehicle.model.VehicleInfoModel;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.CacheRepository;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.model.EvalCarModel;

import api5.VehicleApi;
import app.picker.BrandGroup;
import app.picker.CarSeriesInfo;
import app.picker.ClaimEvalDetail;
import app.picker.InsuredInfo;
import app.picker.AskCarResponse;
import app.picker.EvalVehicleInfo;
import app.picker.VehicleRecord;
import model3.VehicleInfoDto;
import vehicle.bean.CarInfo2;

import java.util.List;

import retrofit2.Call;

public class VehicleInfoModelImpl implements VehicleInfoModel{
    /**
     * Set in the constructor and used only by getEvalBasicInfoByReport; getEvalBasicInfo2 and
     * saveEvalBasicInfo call EvalCarModelManager.getInstance() directly.
     */
    private EvalCarModelManager evalCarModelManager = null;
    private static final String TAG = "VehicleInfoModelImpl";

    /**
     * Request codes passed to asyncNetWork, one per network method and all distinct: 34 VIN query,
     * 50 basic info, 35 submit, 36 all types, 37 series, 38 models, 39 types, 40 save, 41 setting,
     * 49 mappings. Each is echoed as requestCode in onDataError.
     */
    private int REQ_CERTAIN_LIST = 34;
    private int REQ_SETTING = 50;
    private int REQ_FACTORY_LIST = 35;
    private int REQ_SERIES_LIST = 36;
    private int REQ_GROUP_LIST = 37;
    private int REQ_FACTORY = 38;
    private int REQ_CARINFO = 39;
    private int REQ_SAVE = 40;
    private int REQ_SETTING_UPDATE = 41;
    private int REQ_BRAND_LIST = 49;


    /**
     * Obtained once, so every network method of an instance reuses the same VehicleApi service
     * object.
     */
    private final VehicleApi apiService;

    /**
     * Both dependencies are fetched once here and kept for the life of the instance.
     */
    public VehicleInfoModelImpl() {
        evalCarModelManager = EvalCarModelManager.getInstance();
        apiService = ApiManager.getInstance().getApiService(VehicleApi.class);
    }

    /**
     * Synchronous local read; policyNo is passed as the second argument of
     * getEvalBasicInfoByReportCodeAndLossNo.
     */
    @Override
    public EvalCarModel getEvalBasicInfoByReport(String reportNo, String policyNo) {
        return evalCarModelManager.getEvalBasicInfoByReportCodeAndLossNo(reportNo,policyNo);
    }


    /**
     * The request carries vinNo only; a "200" response is forwarded even when its result is null,
     * with null as the second loadSuccess argument.
     */
    @Override
    public void loadQuestions(String vinNo, long certainId, BaseLoadListener loadListener) {
        Call call = apiService.queryVehicleByVin(vinNo);
        loadListener.loadStart();
        ApiManager.getInstance().asyncNetWork(VehicleInfoModelImpl.TAG, REQ_CERTAIN_LIST, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                // The cast is unchecked because of erasure; only the Response type itself is
                // checked at runtime.
                handleResponse((Response<VehicleQuestionResponse>) response);
            }

            public void handleResponse(Response<VehicleQuestionResponse> response) {
                if (response != null) {
                    // Comparing from the literal side means a null code falls to loadFailure
                    // instead of throwing.
                    if ("200".equals(response.getCode())) {
                        VehicleQuestionResponse result = response.getResult();
                        loadListener.loadSuccess(result, null);
                    } else {
                        loadListener.loadFailure(response.getMessage());
                    }
                } else {
                    loadListener.loadFailure("接口请求异常");
                }
                // loadComplete follows both success and failure for a delivered response, but
                // onDataError below calls only loadFailure, so cleanup placed only in loadComplete
                // is skipped on network errors.
                loadListener.loadComplete();
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String msg) {
                loadListener.loadFailure(msg);
            }
        });
    }

    /**
     * Fetches by vinNo through getVehicleById and copies certainId into the result's
     * vehSettingMode, so a call with certainId "1" yields vehSettingMode "1".
     */
    @Override
    public void loadBasicInfo(String vinNo, String certainId, String engineNo, BaseLoadListener loadListener) {
        Call call = apiService.getVehicleById(vinNo);
        loadListener.loadStart();
        ApiManager.getInstance().asyncNetWork(VehicleInfoModelImpl.TAG, REQ_SETTING, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response<EvalVehicleInfo>) response);
            }

            public void handleResponse(Response<EvalVehicleInfo> response) {
                if (response != null) {
                    if ("200".equals(response.getCode())) {
                        EvalVehicleInfo result = response.getResult();
                        // The null check only guards the setter; a null result is still passed to
                        // loadSuccess.
                        if (result != null)
                            result.setVehSettingMode(certainId);
                        loadListener.loadSuccess(result,null );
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
     * Packs the four arguments into an InsuredInfo as carType to phone, name to name, pinlei to
     * address and keystr to idNumber, then submits it with submitEvaluation.
     */
    @Override
    public void loadVehicleByParams(String carType, String name, String pinlei, String keystr, BaseLoadListener loadListener) {
        InsuredInfo insuredInfo = new InsuredInfo();
        insuredInfo.setPhone(carType);
        insuredInfo.setName(name);
        insuredInfo.setAddress(pinlei);
        insuredInfo.setIdNumber(keystr);

        // Here loadStart precedes building the Call, the reverse of the other methods.
        loadListener.loadStart();
        Call call = apiService.submitEvaluation(insuredInfo);
        ApiManager.getInstance().asyncNetWork(VehicleInfoModelImpl.TAG, REQ_FACTORY_LIST, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response<AskCarResponse>) response);
            }

            public void handleResponse(Response<AskCarResponse> response) {
                // Success is code "0" here, not "200", and the response is read without a null
                // check, so this handler depends on asyncNetWork never delivering null.
                if ("0".equals(response.getCode())) {
                    AskCarResponse result = response.getResult();
                    loadListener.loadSuccess(result,null);
                } else {
                    loadListener.loadFailure(response.getMessage());
                }
                loadListener.loadComplete();
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String msg) {
                loadListener.loadFailure(msg);
            }
        });
    }



    @Override
    public EvalCarModel getEvalBasicInfo2(String evalCode) {
        return EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalCode);
    }

    /**
     * Takes no filter and forwards the BrandGroup list as returned, even when null or empty,
     * unlike CustomModelImpl, which treats an empty list as failure.
     */
    @Override
    public void loadAllVehicleTypes(BaseLoadListener loadListener) {
        Call call = apiService.listDefLossItems();
        loadListener.loadStart();
        ApiManager.getInstance().asyncNetWork(VehicleInfoModelImpl.TAG, REQ_SERIES_LIST, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response< List<BrandGroup> >) response);
            }

            public void handleResponse(Response<List<BrandGroup>> response) {
                if (response != null) {
                    if ("200".equals(response.getCode())) {
                        List<BrandGroup> brandGroup = response.getResult();
                        loadListener.loadSuccess(brandGroup,null );
                    } else {
                        loadListener.loadFailure(response.getMessage());
                    }
                } else {
                    loadListener.loadFailure("接口请求异常");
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
     * itemId is sent to listModelsByBrandCode; the CarSeriesInfo list goes to loadSuccess without
     * any emptiness check.
     */
    @Override
    public void loadSeriesByBrand(String itemId, BaseLoadListener loadListener) {
        Call call = apiService.listModelsByBrandCode(itemId);
        loadListener.loadStart();
        ApiManager.getInstance().asyncNetWork(VehicleInfoModelImpl.TAG, REQ_GROUP_LIST, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response< List<CarSeriesInfo> >) response);
            }

            public void handleResponse(Response<List<CarSeriesInfo>> response) {
                if (response != null) {
                    if ("200".equals(response.getCode())) {
                        List<CarSeriesInfo> brandGroup = response.getResult();
                        loadListener.loadSuccess(brandGroup,null );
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
     * series is sent to listGroupsBySeries and the answer is read as a list of VehicleRecord.
     */
    @Override
    public void loadModelsBySeries(String series, BaseLoadListener loadListener) {
        Call call = apiService.listGroupsBySeries(series);
        loadListener.loadStart();
        ApiManager.getInstance().asyncNetWork(VehicleInfoModelImpl.TAG, REQ_FACTORY, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response<List<VehicleRecord>>) response);
            }

            public void handleResponse(Response<List<VehicleRecord>> response) {
                if (response != null) {
                    if ("200".equals(response.getCode())) {
                        List<VehicleRecord> brandGroup = response.getResult();
                        loadListener.loadSuccess(brandGroup,null );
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
     * code is sent to listPartsByGroup and the answer is read as a list of CarInfo2.
     */
    @Override
    public void loadTypesByCode(String code, BaseLoadListener loadListener) {
        Call call = apiService.listPartsByGroup(code);
        loadListener.loadStart();
        ApiManager.getInstance().asyncNetWork(VehicleInfoModelImpl.TAG, REQ_CARINFO, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response<List<CarInfo2>>) response);
            }

            public void handleResponse(Response<List<CarInfo2>> response) {
                if (response != null) {
                    if ("200".equals(response.getCode())) {
                        // The cast in onDataReady is unchecked; items are typed only when they
                        // are used.
                        List<CarInfo2> brandGroup = response.getResult();
                        loadListener.loadSuccess(brandGroup, null);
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
     * Sends info with saveDefLoss; on code "0" it attaches the same info to the result as its car
     * config and passes "save" as the second loadSuccess argument to mark this outcome.
     */
    @Override
    public void saveVehicle(EvalVehicleInfo info, BaseLoadListener loadListener) {
        Call call = apiService.saveDefLoss(info);
        loadListener.loadStart();
        ApiManager.getInstance().asyncNetWork(VehicleInfoModelImpl.TAG, REQ_SAVE, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response<ClaimEvalDetail>) response);
            }

            public void handleResponse(Response<ClaimEvalDetail> response) {
                if ("0".equals(response.getCode())) {
                    ClaimEvalDetail result = response.getResult();
                    // A null result skips the attach but still reaches loadSuccess.
                    if (result != null)
                        result.setCarConfig(info);
                    loadListener.loadSuccess(result, "save");
                    // The cache is cleared only on success and only after loadSuccess returns, so
                    // the listener runs while cached entries still exist.
                    CacheRepository.get().deleteAllCache();
                    // Logged under TAG at info level once the cache is cleared.
                    UtilManager.Log.i(TAG,"确定车型");
                } else {
                    loadListener.loadFailure(response.getMessage());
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
     * Queries with itemId and settingMode; settingMode is also returned as the second loadSuccess
     * argument.
     */
    @Override
    public void loadVehicleSetting(String itemId, String label, String settingMode, BaseLoadListener loadListener) {
        VehicleInfoDto dto = new VehicleInfoDto();
        dto.setVehicleCode(itemId);
        dto.setVehicleName(settingMode);

        Call call = apiService.queryVehicleDetail(itemId,settingMode);
        loadListener.loadStart();
        ApiManager.getInstance().asyncNetWork(VehicleInfoModelImpl.TAG, REQ_SETTING_UPDATE, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response<EvalVehicleInfo>) response);
            }

            public void handleResponse(Response<EvalVehicleInfo> response) {
                if (response != null) {
                    if ("200".equals(response.getCode())) {
                        EvalVehicleInfo result = response.getResult();
                        // Unlike loadBasicInfo, which copies certainId, this path always stamps
                        // "2" whatever settingMode was requested.
                        if (result!=null)
                            result.setVehSettingMode("2");
                        loadListener.loadSuccess(result,settingMode);
                    } else {
                        loadListener.loadFailure(response.getMessage());
                    }
                } else {
                    loadListener.loadFailure("接口请求异常");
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
     * brand is sent to searchVehicles and the answer is read as a list of CarInfo2, forwarded even
     * when empty.
     */
    @Override
    public void loadMappings(String brand, BaseLoadListener loadListener) {
        Call call = apiService.searchVehicles(brand);
        loadListener.loadStart();
        ApiManager.getInstance().asyncNetWork(VehicleInfoModelImpl.TAG, REQ_BRAND_LIST, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response< List<CarInfo2> >) response);
            }

            public void handleResponse(Response<List<CarInfo2>> response) {
                if (response != null) {
                    if ("200".equals(response.getCode())) {
                        List<CarInfo2> brandGroup = response.getResult();
                        loadListener.loadSuccess(brandGroup, null);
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
     * Synchronous local write through the manager singleton; no listener is notified and nothing
     * here reports success or failure.
     */
    @Override
    public void saveEvalBasicInfo(EvalCarModel model) {
        EvalCarModelManager.getInstance().updateEvalBasicInfo(model);
    }

}
