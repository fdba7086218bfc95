/*
 * Declares Retrofit endpoints that POST a LossRequest as JSON and return a Response wrapping
 * either a material list or a repair list. Each method returns an unexecuted Call for the caller
 * to run.
 */
package app.api;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalRepair;

import app.request.LossRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RetrofitApi {

    // 查询配件
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Call<Response<List<EvalMaterial>>> fetchMaterials(
            @Url String url,
            @Body LossRequest lossRequest);

    // 查询工时
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/defLoss")
    Call<Response<List<EvalRepair>>> fetchRepairs(
            @Body LossRequest lossRequest);
}
