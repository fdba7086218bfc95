/*
 * Retrofit interface with one call that posts a PartQueryRequest and receives matching evaluation
 * parts wrapped in Response.
 */
package eval.api.part;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.table.model.EvalPart;

import eval.dto.partquery.PartQueryRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EvalPartApi {
    /**
     * The relative path starts with a slash, so it resolves against the host of the base URL.
     */
    @POST("/defLoss")
    Call<Response<List<EvalPart>>> queryEvalParts(@Body PartQueryRequest req);
}
