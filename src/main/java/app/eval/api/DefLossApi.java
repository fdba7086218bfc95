/*
 * Retrofit interface whose two methods both GET /defLoss and differ only in their query
 * parameters; each returns a Call that sends nothing until execute or enqueue runs.
 */
package app.eval.api;

import app.eval.model.EvalData;
import app.eval.model.RuleResult;
import com.jy.eval.corelib.bean.Response;
import java.util.List;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DefLossApi {

    @GET("/defLoss")
    Call<Response<EvalData>> fetchDefLoss(@Query("evalId") String evalId);

    @GET("/defLoss")
    Call<Response<List<RuleResult>>> submitDefLoss(@Query("ruleCode") String ruleCode, @Query("riskItemName") String riskItemName, @Query("riskId") String riskId, @Query("comCode") String comCode);

}
