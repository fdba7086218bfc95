/*
 * Supports vehicle identification and configuration. It reads and updates stored EvalCarModel
 * records synchronously through EvalCarModelManager, and sends every remote lookup or submission
 * through one VehicleApi instance created in the constructor. Each remote method follows the same
 * order: build the call, call listener.loadStart, then pass the call with TAG and a per-method
 * request code to ApiManager.asyncNetWork. When a response arrives, code "0" delivers the result
 * through loadSuccess, other codes mostly go to loadFailure with the server message, and
 * loadComplete follows; a transport error only calls loadFailure. Some methods adjust the result
 * before delivering it, and saveVehicle also clears the cache repository after a successful save.
 */
package com.jy.eval.business.vehicle.model;

import com.jy.eval.business.vehicle.bean.VehicleQuestionResponse;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.CacheRepository;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.model.EvalCarModel;

import app.picker.AskCarResponse;
import app.picker.BrandGroup;
import app.picker.CarSeriesInfo;
import app.picker.ClaimEvalDetail;
import app.picker.EvalVehicleInfo;
import app.picker.InsuredInfo;
import app.picker.VehicleModelInfo;
import app.picker.VehicleRecord;
import app.picker.VinQuery;
import eval.api.vehicle.VehicleApi;

import java.util.List;

import retrofit2.Call;

/**
 * VehicleInfoModel接口实现
 */
public class VehicleInfoModelImpl implements VehicleInfoModel {
    private final static String TAG = "VehicleInfoModelImpl";
    private EvalCarModelManager carModelManager = null;
    /**
     * Fetched once in the constructor; every remote method below builds its call from this
     * instance.
     */
    private final VehicleApi apiService;

    /**
     * Request codes passed with TAG to asyncNetWork, and all ten values are distinct.
     * brandRequestCode is used by loadSeriesByBrand, seriesRequestCode by loadModelsBySeries and
     * modelRequestCode by loadTypesByCode.
     */
    private int questionRequestCode = 0x22, basicInfoRequestCode = 0x32, headerRequestCode = 0x23, allTypesRequestCode = 0x24, brandRequestCode = 0x25,
            seriesRequestCode = 0x26, modelRequestCode = 0x27, saveVehicleRequestCode = 0x28, settingRequestCode = 0x29, mappingRequestCode = 0x31;

    public VehicleInfoModelImpl() {
        carModelManager = EvalCarModelManager.getInstance();
        apiService = (VehicleApi) ApiManager.getInstance().getApiService(VehicleApi.class);
    }

    @Override
    public EvalCarModel getEvalBasicInfoByReport(String reportCode, String vautolossNo) {
        // Local lookup only, keyed by the pair of report code and loss number, with no network
        // call or listener.
        return carModelManager.getEvalBasicInfoByReportCodeAndLossNo(reportCode, vautolossNo);
    }

    @Override
    public EvalCarModel getEvalBasicInfo2(String evalCode) {
        // Synchronous local lookup keyed by eval code alone.
        return EvalCarModelManager.getInstance().getEvalBasicInfo(evalCode);
    }

    @Override
    public void loadAllVehicleTypes(final BaseLoadListener listener) {
        // Loads every BrandGroup with no parameters. The result is delivered as returned, even if
        // empty or null, with a null second argument.
        Call<Response<List<BrandGroup>>> call = apiService.listDefLosses();
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(TAG, allTypesRequestCode, call,
                new NetworkResponse<Response<List<BrandGroup>>>() {
                    @Override
                    public void onDataReady(Response<List<BrandGroup>> brandGroupList) {
                        if ("0".equals(brandGroupList.getCode())) {
                            listener.loadSuccess(brandGroupList.getResult(), null);
                        } else {
                            listener.loadFailure(brandGroupList.getMessage());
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
    public void loadQuestions(String assignSource, long claimId, final BaseLoadListener listerner) {
        // The assign source and numeric claim id are sent as given; this method keeps the
        // parameter name listerner.
        Call<Response<VehicleQuestionResponse>> call = apiService
                .getVehicleQuestion(assignSource, claimId);
        listerner.loadStart();
        ApiManager.getInstance().asyncNetWork(TAG, questionRequestCode,
                call, new NetworkResponse<Response<VehicleQuestionResponse>>() {

                    @Override
                    public void onDataReady(Response<VehicleQuestionResponse> result) {
                        if ("0".equals(result.getCode())) {
                            listerner.loadSuccess(result.getResult(), null);
                        } else {
                            listerner.loadSuccess(result.getMessage(), null);
                        }
                        listerner.loadComplete();
                    }

                    @Override
                    public void onDataError(int requestCode, int statusCode, String errMsg) {
                        listerner.loadFailure(errMsg);
                    }
                });
    }

    @Override
    public void loadBasicInfo(String reportCode, final String vin, String familyCode, final BaseLoadListener listener) {
        // Only reportCode and familyCode reach the server. The vin argument stays on the client
        // and is written onto the returned EvalVehicleInfo as its setting mode.
        Call<Response<EvalVehicleInfo>> call = apiService.getCarConfig(reportCode, familyCode);
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(TAG, basicInfoRequestCode, call,
                new NetworkResponse<Response<EvalVehicleInfo>>() {
                    @Override
                    public void onDataReady(Response<EvalVehicleInfo> evalVehicleInfoResponse) {
                        if ("0".equals(evalVehicleInfoResponse.getCode())) {
                            EvalVehicleInfo evalVehicleInfo = evalVehicleInfoResponse.getResult();
                            // The setting mode is set only when a result exists. A null result is
                            // still passed to loadSuccess, so listeners must accept null.
                            if (evalVehicleInfo != null)
                                evalVehicleInfo.setVehSettingMode(vin);
                            listener.loadSuccess(evalVehicleInfo, null);
                        } else {
                            listener.loadFailure(evalVehicleInfoResponse.getMessage());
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
    public void loadVehicleByParams(String plateNo, String brand, String kindCode,
                                    String modelName, final BaseLoadListener listener) {
        // The four search values travel in an InsuredInfo body, one field each: plateNo as phone,
        // brand as name, kindCode as address and modelName as idNumber.
        InsuredInfo info = new InsuredInfo();
        info.setPhone(plateNo);
        info.setName(brand);
        info.setAddress(kindCode);
        info.setIdNumber(modelName);
        listener.loadStart();
        // Here loadStart is called before the call is built rather than after; building a Retrofit
        // Call does not send it, so listeners see the same order.
        Call<Response<AskCarResponse>> call = apiService.submitQuestion(info);
        ApiManager.getInstance().asyncNetWork(TAG, headerRequestCode, call,
                new NetworkResponse<Response<AskCarResponse>>() {
                    @Override
                    public void onDataReady(Response<AskCarResponse> response) {
                        if ("0".equals(response.getCode())) {
                            listener.loadSuccess(response.getResult(), null);
                        } else {
                            listener.loadFailure(response.getMessage());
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
    public void loadSeriesByBrand(String requestCode, final BaseLoadListener listener) {
        // The brand id in requestCode selects the series list. Unlike the custom brand loader, an
        // empty or null list is passed to loadSuccess rather than treated as a failure.
        Call<Response<List<CarSeriesInfo>>> call = apiService.listByPpid(requestCode);
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(TAG, brandRequestCode, call,
                new NetworkResponse<Response<List<CarSeriesInfo>>>() {
                    @Override
                    public void onDataReady(Response<List<CarSeriesInfo>> response) {
                        if ("0".equals(response.getCode())) {
                            listener.loadSuccess(response.getResult(), null);
                        } else {
                            listener.loadFailure(response.getMessage());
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
    public void loadModelsBySeries(String requestCode, final BaseLoadListener listener) {
        // Maps a series id to its vehicle records and reports under seriesRequestCode; the list is
        // delivered unfiltered.
        Call<Response<List<VehicleRecord>>> call = apiService.listBySerialId(requestCode);
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(TAG, seriesRequestCode, call,
                new NetworkResponse<Response<List<VehicleRecord>>>() {
                    @Override
                    public void onDataReady(Response<List<VehicleRecord>> response) {
                        if ("0".equals(response.getCode())) {
                            listener.loadSuccess(response.getResult(), null);
                        } else {
                            listener.loadFailure(response.getMessage());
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
    public void loadTypesByCode(String requestCode, final BaseLoadListener listener) {
        // Maps a group id to a VehicleModelInfo list and reports under modelRequestCode.
        Call<Response<List<VehicleModelInfo>>> call = apiService.listByGroupId(requestCode);
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(TAG, modelRequestCode, call,
                new NetworkResponse<Response<List<VehicleModelInfo>>>() {
                    @Override
                    public void onDataReady(Response<List<VehicleModelInfo>> response) {
                        if ("0".equals(response.getCode())) {
                            listener.loadSuccess(response.getResult(), null);
                        } else {
                            listener.loadFailure(response.getMessage());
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
    public void saveVehicle(final EvalVehicleInfo vehicleDTO, final BaseLoadListener listener) {
        // The DTO is sent as the request body and kept by the callback, which attaches it to the
        // returned ClaimEvalDetail when one exists. The listener then receives both the server
        // detail and the configuration that was submitted.
        Call<Response<ClaimEvalDetail>> call = apiService.submitCarConfig(vehicleDTO);
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(TAG, saveVehicleRequestCode, call,
                new NetworkResponse<Response<ClaimEvalDetail>>() {
                    @Override
                    public void onDataReady(Response<ClaimEvalDetail> response) {
                        if ("0".equals(response.getCode())) {
                            ClaimEvalDetail evalVehicleInfo = response.getResult();
                            if (evalVehicleInfo != null)
                                evalVehicleInfo.setCarConfig(vehicleDTO);
                            // The "save" second argument lets a shared listener tell this success
                            // apart from the lookup results, which pass null or a family code.
                            listener.loadSuccess(evalVehicleInfo, "save");
                            // Clears the whole cache repository, not just entries for this
                            // vehicle. Because it runs after loadSuccess returns, the listener's
                            // success handler executes before the cache is emptied.
                            CacheRepository.get().deleteAllCache();
                            UtilManager.Log.i(TAG, "确定车型");
                        } else {
                            listener.loadFailure(response.getMessage());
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
    public void saveEvalBasicInfo(EvalCarModel entity) {
        // Synchronous local update through the manager, with no network call and no listener.
        EvalCarModelManager.getInstance().updateEvalBasicInfo(entity);
    }

    @Override
    public void loadVehicleSetting(String reportCode, String vinNo, String familyCode,
                                   final BaseLoadListener listener) {
        Call<Response<EvalVehicleInfo>> call;
        // Unlike loadBasicInfo, this call sends the VIN to the server along with the report and
        // family codes.
        call = apiService.getCarConfigByVehicle(reportCode, vinNo, familyCode);
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(TAG, settingRequestCode, call,
                new NetworkResponse<Response<EvalVehicleInfo>>() {

                    @Override
                    public void onDataReady(Response<EvalVehicleInfo> response) {
                        if ("0".equals(response.getCode())) {
                            EvalVehicleInfo evalVehicleInfo = response.getResult();
                            // Every successful result is marked with setting mode "2", whereas
                            // loadBasicInfo writes the caller's vin value into the same field.
                            evalVehicleInfo.setVehSettingMode("2");
                            // familyCode is handed back as the second argument so the listener can
                            // match the configuration to the family it asked for.
                            listener.loadSuccess(evalVehicleInfo, familyCode);
                        } else {
                            listener.loadFailure(response.getMessage());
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
    public void loadMappings(String vinNo, final BaseLoadListener listener) {
        // The VIN is wrapped in a VinQuery request body; the interface names this parameter
        // familyCode, but the value is used as a VIN here.
        VinQuery vinQuery = new VinQuery(vinNo);
        Call<Response<List<VehicleModelInfo>>> call = apiService.queryVehicleIdentify(vinQuery);
        listener.loadStart();
        ApiManager.getInstance().asyncNetWork(TAG, mappingRequestCode, call,
                new NetworkResponse<Response<List<VehicleModelInfo>>>() {
                    @Override
                    public void onDataReady(Response<List<VehicleModelInfo>> response) {
                        if ("0".equals(response.getCode())) {
                            // The candidate list is delivered unfiltered, including empty or null,
                            // with a null second argument.
                            listener.loadSuccess(response.getResult(), null);
                        } else {
                            listener.loadFailure(response.getMessage());
                        }
                        listener.loadComplete();
                    }

                    @Override
                    public void onDataError(int requestCode, int statusCode, String errMsg) {
                        // As elsewhere in this class, the error path calls loadFailure without
                        // loadComplete.
                        listener.loadFailure(errMsg);
                    }
                });
    }

}
