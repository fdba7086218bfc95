/*
 * Retrofit interface with one JSON POST to /defLoss that sends an EvalCarModel as the request body
 * and yields a Call for a Response wrapping an IdRange.
 */
package api4;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.table.model.EvalCarModel;

import dto2.IdRange;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface DefLossApi {

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/defLoss")
    Call<Response<IdRange>> postDefLoss(@Body EvalCarModel carModel);
}
