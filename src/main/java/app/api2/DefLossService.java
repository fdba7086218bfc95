/*
 * Retrofit interface for the remote loss-assessment calls. Each method returns a Call that the
 * caller must execute or enqueue before any request is sent, and every reply is wrapped in the
 * shared Response envelope. All methods but one post their body to the same fixed /defLoss path,
 * so they differ only in the request body type and the reply type they expect.
 */
package app.api2;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.table.model.EvalRepair;

import app.claim.dto.PagedResult;
import app.claim.dto.RepairDataBundle;
import app.claim.dto.RepairDetailRequest;
import app.claim.dto.RepairQueryDto;
import app.claim.dto.CodeNameDto;
import app.claim.dto.PartInfo2;
import app.claim.dto.PartGroup;
import app.claim.dto.ClaimRecord;
import app.claim.dto.KeyValueItem;
import app.claim.dto.RepairRequest2;
import app.eval.LossAssessment;
import model2.RepairItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DefLossService {

    @POST("/defLoss")
    Call<Response<List<CodeNameDto>>> queryCodeList(@Body RepairRequest2 query);

    @POST("/defLoss")
    Call<Response<List<PartInfo2>>> queryRepairList(@Body RepairQueryDto query);

    @POST("/defLoss")
    Call<Response<List<PartInfo2>>> queryRepairDetails(@Body RepairDetailRequest request);

    @POST("/defLoss")
    Call<Response<List<EvalRepair>>> queryEvalRepairs(@Body PartGroup entity);

    @POST("/defLoss")
    Call<Response<List<RepairItem>>> queryLossItems(@Body KeyValueItem item);

    /**
     * Has no fixed path. The target address comes from the url argument at call time, and a
     * relative value is resolved against the Retrofit base URL. The reply body is read as a single
     * string.
     */
    @POST
    Call<Response<String>> postToUrl(@Url String url, @Body LossAssessment entity);

    /**
     * Sends a whole list of claim records as one body and expects a single bundle back, not a
     * list.
     */
    @POST("/defLoss")
    Call<Response<RepairDataBundle>> queryLossSummary(@Body List<ClaimRecord> records);

    @POST("/defLoss")
    Call<Response<List<PartInfo2>>> queryRepairItems(@Body RepairRequest2 request);

    @POST("/defLoss")
    Call<Response<List<PartInfo2>>> queryRepairsByQuery(@Body RepairQueryDto query);

    @POST("/defLoss")
    Call<Response<List<PartInfo2>>> queryRepairsByDetail(@Body RepairDetailRequest request);

    @POST("/defLoss")
    Call<Response<List<PartInfo2>>> queryRepairsByCode(@Body RepairRequest2 request);

    /**
     * The two paged variants reply with one page of records plus page number, size and total; the
     * request type carries pageNo and pageSize.
     */
    @POST("/defLoss")
    Call<Response<PagedResult<PartInfo2>>> queryPagedRepairs(@Body RepairDetailRequest request);

    @POST("/defLoss")
    Call<Response<PagedResult<PartInfo2>>> queryPagedRepairDetails(@Body RepairDetailRequest request);
}
