/*
 * Retrofit service for three lookups: mutually exclusive items, related items and a technology
 * report. Each method returns an unstarted Call with its result wrapped in Response, and the full
 * address in each annotation replaces Retrofit's base URL.
 */
package api;

import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.RelevanceBean;
import com.jy.eval.bds.tree.bean.RelevanceRequest;
import com.jy.eval.bds.tree.bean.TechnologyReport;
import com.jy.eval.corelib.bean.Response;
import java.util.List;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EvalComApi {

    @POST("http://203.0.113.10:8090/api/defLoss/supData/getMutuallyBeans")
    Call<Response<List<MutuallyBean>>> getMutuallyBeans(@Body MutuallyRequest request);

    @POST("http://203.0.113.10:8090/api/defLoss/supData/getRelevanceBeans")
    Call<Response<List<RelevanceBean>>> getRelevanceBeans(@Body RelevanceRequest request);

    /**
     * Retrofit leaves a null id out of the query string instead of sending it empty.
     */
    @GET("http://203.0.113.10:8090/api/defLoss/supData/getTechnologyReport")
    Call<Response<TechnologyReport>> getTechnologyReport(@Query("definitionLossOfferId") String definitionLossOfferId);

}
