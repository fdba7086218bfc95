/*
 * Retrofit service for choosing a vehicle and saving the assessment. Brand, series and vehicle
 * lists and a VIN lookup narrow the choice, and save and clear act on an order. Every call posts
 * its body to a full address, which Retrofit uses in place of the base URL.
 */
package api;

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
import java.util.List;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VehicleApi {

    /**
     * The result type is Object, so callers get nothing typed back beyond the Response wrapper.
     */
    @POST("http://203.0.113.10:8090/api/defLoss/vehicle/clearLossAssessment")
    Call<Response<Object>> clearLossAssessment(@Body OrderClearLossAssessmentRequest request);

    /**
     * All three series lookups take a SeriesListRequest and return SeriesInfo lists; only the
     * endpoint differs.
     */
    @POST("http://203.0.113.10:8090/api/defLoss/vehicle/queryAlternateSeriesList")
    Call<Response<List<SeriesInfo>>> queryAlternateSeriesList(@Body SeriesListRequest request);

    /**
     * Standard and custom brand lists share the BrandListRequest body and the StdBrandDto result.
     */
    @POST("http://203.0.113.10:8090/api/defLoss/vehicle/queryBrandList")
    Call<Response<List<StdBrandDto>>> queryBrandList(@Body BrandListRequest request);

    @POST("http://203.0.113.10:8090/api/defLoss/vehicle/queryCustomBrandList")
    Call<Response<List<StdBrandDto>>> queryCustomBrandList(@Body BrandListRequest request);

    @POST("http://203.0.113.10:8090/api/defLoss/vehicle/queryOtherSeriesList")
    Call<Response<List<SeriesInfo>>> queryOtherSeriesList(@Body SeriesListRequest request);

    @POST("http://203.0.113.10:8090/api/defLoss/vehicle/querySeriesList")
    Call<Response<List<SeriesInfo>>> querySeriesList(@Body SeriesListRequest request);

    @POST("http://203.0.113.10:8090/api/defLoss/vehicle/queryVehicleByVin")
    Call<Response<VinCarInfoDto>> queryVehicleByVin(@Body VehicleVinRequest request);

    @POST("http://203.0.113.10:8090/api/defLoss/vehicle/queryVehicleList")
    Call<Response<List<VehicleDto>>> queryVehicleList(@Body VehicleListRequest request);

    /**
     * Sends the whole OrderInfo as the body and receives an OrderInfo back inside Response.
     */
    @POST("http://203.0.113.10:8090/api/defLoss/vehicle/saveLossAssessment")
    Call<Response<OrderInfo>> saveLossAssessment(@Body OrderInfo orderInfo);

}
