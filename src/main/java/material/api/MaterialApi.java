/*
 * Declares two Retrofit calls to the same /defLoss path, each returning a response that wraps a
 * list of materials.
 */
package material.api;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.table.model.EvalMaterial;

import java.util.List;

import material.request.MaterialQueryRequest;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Description: 材料相关接口定义
 */

public interface MaterialApi {

    @FormUrlEncoded
    @POST("/defLoss")
    Call<Response<List<EvalMaterial>>> fetchDefLoss(@Field("modelId") String modelId,
                                                    @Field("mateName") String mateName);

    /**
     * Sends the request object as the body, serialized by the converter configured for this
     * Retrofit instance.
     */
    @POST("/defLoss")
    Call<Response<List<EvalMaterial>>> fetchDefLossByRequest(@Body MaterialQueryRequest request);
}
