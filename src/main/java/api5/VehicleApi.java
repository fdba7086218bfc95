/*
 * Declares the Retrofit HTTP calls used for vehicle evaluation: lookups by VIN, vehicle id, search
 * keyword, brand, series and group, plus two POST requests that send evaluation data. Each method
 * only builds a Call of the corelib Response wrapper around its typed payload. Nothing is sent
 * until the caller executes or enqueues that Call, and a Call can be run once. @Query arguments
 * become URL query strings, and @Body objects are serialized by the converter the Retrofit
 * instance was built with.
 */
package api5;

import com.jy.eval.business.vehicle.bean.VehicleQuestionResponse;
import com.jy.eval.corelib.bean.Response;

import app.picker.AskCarResponse;
import app.picker.BrandGroup;
import app.picker.ClaimEvalDetail;
import app.picker.CodeNameRemarkInfo;
import app.picker.EvalVehicleInfo;
import app.picker.InsuredInfo;
import app.picker.CarSeriesInfo;
import app.picker.VehicleRecord;
import vehicle.bean.CarInfo2;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VehicleApi {

    @GET("/defLoss")
    Call<Response<List<BrandGroup>>> listDefLossItems();

    @POST("/defLoss")
    Call<Response<AskCarResponse>> submitEvaluation(@Body InsuredInfo evaluationRequest);

    @POST("/defLoss")
    Call<Response<ClaimEvalDetail>> saveDefLoss(@Body EvalVehicleInfo vehicleEvalInfo);

    @GET("/defLoss")
    Call<Response<VehicleQuestionResponse>> queryVehicleByVin(@Query("vin") String vin);

    @GET("/defLoss")
    Call<Response<EvalVehicleInfo>> queryVehicleDetail(@Query("vehCertainId") String vehCertainId,@Query("vehicleLob") String vehicleLob);

    @GET("/defLoss")
    Call<Response<List<CarInfo2>>> searchVehicles(@Query("searchKey") String searchKey);

    @GET("/defLoss")
    Call<Response<EvalVehicleInfo>> getVehicleById(@Query("vehicleId") String vehicleId);

    @GET("/defLoss")
    Call<Response<List<CodeNameRemarkInfo>>> searchBrands(@Query("searchKey") String searchKey);

    @GET("/defLoss")
    Call<Response<List<CarSeriesInfo>>> searchModels(@Query("seriesName") String seriesName);

    @GET("/defLoss")
    Call<Response<List<CarSeriesInfo>>> listSeriesByBrand(@Query("brandId") String brandId);

    @GET("/defLoss")
    Call<Response<List<CarSeriesInfo>>> listModelsByBrandCode(@Query("brandId") String brandId);

    @GET("/defLoss")
    Call<Response<List<VehicleRecord>>> listGroupsBySeries(@Query("seriesId") String seriesId);

    @GET("/defLoss")
    Call<Response<List<CarInfo2>>> listPartsByGroup(@Query("groupId") String groupId);
}
