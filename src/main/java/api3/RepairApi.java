/*
 * Retrofit interface that returns repair history records, either by flow id or by evaluation id
 * and loss number; the flow-id call uses an absolute URL, so Retrofit ignores the configured base
 * URL for it.
 */
package api3;

import com.jy.eval.corelib.bean.Response;

import history.RepairRecord;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RepairApi {
    //根据流程ID查询历史记录
    @GET("https://mp.insurer.example/ClaimCloudProd-app/mobile/getRecordHistory/{flowId}")
    Call<Response<List<RepairRecord>>> getRecordHistory(@Path("flowId") String flowId);

    //根据定损ID和报案号查询记录
    @GET("/defLoss{evalId}/{lossNo}")
    Call<Response<List<RepairRecord>>> getDefLoss(@Path("evalId") String evalId,@Path("lossNo") String lossNo);
}
