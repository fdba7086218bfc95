/*
 * Retrofit interface for loss endpoints: three GETs and one POST, each returning a Call that sends
 * only when executed or enqueued, with results wrapped in the library's Response type.
 */
package app.eval.api2;

import app.eval.LossAssessment;
import app.eval.payload.DriverVehicleInfo;
import app.eval.payload.PagedResult;
import app.insurer.dto.InsuranceDetail;
import app.insurer.dto.InsuranceSummary;
import com.jy.eval.corelib.bean.Response;
import java.util.List;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LossApi {

    @GET("/defLoss")
    Call<Response<LossAssessment>> getEvalDetail(@Query("id") Long id);

    @GET("/defLoss")
    Call<Response<List<InsuranceDetail>>> listInsurerDetails(@Query("companyCode") String companyCode);

    @GET("/defLoss/insurer/list")
    Call<Response<List<InsuranceSummary>>> listLossTypes();

    /**
     * The DriverVehicleInfo body is serialized by the converter configured on the Retrofit
     * instance.
     */
    @POST("/defLoss")
    Call<Response<PagedResult>> submitLossReport(@Body DriverVehicleInfo lossRequest);

}
