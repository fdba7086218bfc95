/*
 * Retrofit service for outside repairs. Each of its three calls posts a request body and returns
 * the matching OutRepairInfo list inside Response.
 */
package api;

import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.tree.bean.CustomOutRepairRequest;
import com.jy.eval.bds.tree.bean.OutRepairRequest;
import com.jy.eval.corelib.bean.Response;
import java.util.List;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OutRepairApi {

    /**
     * Custom entries take their own request type, while the other two calls share
     * OutRepairRequest.
     */
    @POST("http://203.0.113.10:8090/api/defLoss/supData/getCustomOutRepairs")
    Call<Response<List<OutRepairInfo>>> getCustomOutRepairs(@Body CustomOutRepairRequest request);

    @POST("http://203.0.113.10:8090/api/defLoss/supData/getOutRepairs")
    Call<Response<List<OutRepairInfo>>> getOutRepairs(@Body OutRepairRequest request);

    @POST("http://203.0.113.10:8090/api/defLoss/supData/queryOutRepairs")
    Call<Response<List<OutRepairInfo>>> queryOutRepairs(@Body OutRepairRequest request);

}
