/*
 * Retrofit service that posts a MaterialRequest to its own full address and returns the matching
 * materials as a list inside Response.
 */
package api;

import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.tree.bean.MaterialRequest;
import com.jy.eval.corelib.bean.Response;
import java.util.List;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MaterialApi {

    @POST("http://203.0.113.10:8090/api/defLoss/supData/getMaterials")
    Call<Response<List<MaterialInfo>>> getMaterials(@Body MaterialRequest request);

}
