/*
 * Retrofit interface for vehicle selection, which covers brand, series, group and custom-model
 * listings, VIN matching, question submission and loading or submitting vehicle configurations.
 * Paths are relative, so they resolve against the host of the Retrofit base URL. Each result comes
 * wrapped in Response, which callers unwrap.
 */
package eval.api.vehicle;

import com.jy.eval.business.vehicle.bean.VehicleQuestionResponse;
import com.jy.eval.corelib.bean.Response;

import app.picker.BrandGroup;
import app.picker.CarSeriesInfo;
import app.picker.AskCarResponse;
import app.picker.ClaimEvalDetail;
import app.picker.CodeNameRemarkInfo;
import app.picker.EvalVehicleInfo;
import app.picker.InsuredInfo;
import app.picker.VehicleModelInfo;
import app.picker.VehicleRecord;
import app.picker.VinQuery;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 车型选择
 */
public interface VehicleApi {

    // 查询品牌
    @GET("/defLoss")
    Call<Response<List<BrandGroup>>> listDefLosses();

    // 提交初始问题
    @POST("/defLoss")
    Call<Response<AskCarResponse>> submitQuestion(@Body InsuredInfo request);

    // 查询车型信息
    @POST("/defLoss")
    Call<Response<List<VehicleModelInfo>>> queryVehicleIdentify(@Body VinQuery request);

    // 提交车型详细信息
    @POST("/defLoss")
    Call<Response<ClaimEvalDetail>> submitCarConfig(@Body EvalVehicleInfo request);

    /**
     * Retrofit URL-encodes the brand name and puts it straight after the fixed path text.
     */
    @GET("/defLoss{brandName}")
    Call<Response<List<CodeNameRemarkInfo>>> listFamiliesByBrand(@Path("brandName") String brandName);

    /**
     * evalId is a primitive long, so a value is always required and is written as decimal text.
     */
    @GET("/defLoss{vin}/{evalId}")
    Call<Response<VehicleQuestionResponse>> getVehicleQuestion(@Path("vin") String vin, @Path("evalId")long evalId);

    /**
     * Loads the configuration for one vehicle id within a loss type.
     */
    @GET("/defLoss{vehCertainId}/{lossType}")
    Call<Response<EvalVehicleInfo>> getCarConfig(@Path("vehCertainId") String vehCertainId, @Path("lossType") String lossType);

    /**
     * The Java parameter is named vehCertainId but binds to the {vehicleId} placeholder. Retrofit
     * matches by the annotation name.
     */
    @GET("/defLoss{vehicleId}/{lossType}/{vehicleLOB}")
    Call<Response<EvalVehicleInfo>> getCarConfigByVehicle(@Path("vehicleId") String vehCertainId,
                                                             @Path("lossType") String lossType,
                                                             @Path("vehicleLOB") String vehicleLOB);


    /**
     * The series name is sent as the seriesName query parameter and encoded by Retrofit.
     */
    @GET("/defLoss")
    Call<Response<List<CarSeriesInfo>>> listBySeriesName(@Query("seriesName") String name);

    /**
     * The brand id fills the path and the trailing slash is kept.
     */
    @GET("/defLoss{brandId}/")
    Call<Response<List<CarSeriesInfo>>> listByBrandId(@Path("brandId") String brandId);

    @GET("/defLoss{ppid}/")
    Call<Response<List<CarSeriesInfo>>> listByPpid(@Path("ppid") String ppid);

    @GET("/defLoss{serialId}/")
    Call<Response<List<VehicleRecord>>> listBySerialId(@Path("serialId") String serialId);

    /**
     * Lists the vehicle models in a group, the same type returned by VIN matching.
     */
    @GET("/defLoss{groupId}/")
    Call<Response<List<VehicleModelInfo>>> listByGroupId(@Path("groupId") String groupId);

    /**
     * 自定义车型：机构的品牌、品牌的车系、车系的车型。The caller encodes the org code itself.
     */
    @GET("/defLoss")
    Call<Response<List<CodeNameRemarkInfo>>> listCustomBrands(@Query(value = "orgCode", encoded = true) String orgCode);

    /**
     * Series of a custom brand, keyed by the brand code from listCustomBrands.
     */
    @GET("/defLoss")
    Call<Response<List<CarSeriesInfo>>> listCustomSeries(@Query("brandCode") String brandCode);

    /**
     * Models of a custom series, keyed by a series code such as the familyCode of a CarSeriesInfo
     * row.
     */
    @GET("/defLoss")
    Call<Response<List<CarSeriesInfo>>> listCustomModels(@Query("seriesCode") String seriesCode);

}
