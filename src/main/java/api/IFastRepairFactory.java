/*
 * Retrofit service for the repair factories of a loss: adding, updating, removing and querying
 * factories, reading their details, options and types, and loading the province and city lists.
 * Paths begin with a slash, so Retrofit resolves them against the host of the base URL and drops
 * the base URL's own path. A returned Call does nothing until it is executed or enqueued, and each
 * Call runs only once.
 */
package api;

import com.jy.eval.corelib.bean.MobileRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.table.model.EvalRepairFactoryDetail;
import dto.DefLossInfo;
import dto.DefLossOptions;
import dto.FactoryQuery;
import dto.PartInfo2;
import dto.RegionInfo;
import dto.RegionPair;
import dto.RepairFactoryInfo;
import dto.RepairSummary;
import java.util.List;
import query.CityQuery;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IFastRepairFactory {

    @POST("/defLoss")
    Call<Response<DefLossInfo>> addFactory(@Body DefLossInfo item);

    /**
     * The city query travels wrapped in MobileRequest as the request body.
     */
    @POST("/defLoss/supData/getCities")
    Call<Response<List<RegionInfo>>> getCities(@Body MobileRequest<CityQuery> request);

    @GET("/defLoss")
    Call<Response<EvalRepairFactoryDetail>> getFactoryDetail(@Query("lossId") String lossId);

    @POST("/defLoss")
    Call<Response<DefLossOptions>> getFactoryOptions(@Body MobileRequest request);

    @POST("/defLoss")
    Call<Response<List<PartInfo2>>> getFactoryTypes(@Body RegionPair item);

    @GET("/defLoss/supData/getProvinces")
    Call<Response<List<RegionInfo>>> getProvinces();

    @GET("/defLoss")
    Call<Response<RepairFactoryInfo>> getRepairFactoryInfo(@Query("lossId") String lossId);

    /**
     * Adds repairFacId to the one-argument form; Retrofit omits either parameter from the URL when
     * it is null.
     */
    @GET("/defLoss")
    Call<Response<RepairFactoryInfo>> getRepairFactoryInfo(@Query("lossId") String lossId, @Query("repairFacId") String repairFacId);

    @POST("/defLoss")
    Call<Response<RepairSummary>> queryFactory(@Body MobileRequest<FactoryQuery> request);

    @POST("/defLoss")
    Call<Response<DefLossInfo>> removeFactory(@Body DefLossInfo item);

    @POST("/defLoss")
    Call<Response<DefLossInfo>> updateFactory(@Body DefLossInfo item);

}
