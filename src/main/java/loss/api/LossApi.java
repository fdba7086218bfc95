/*
 * Retrofit calls to the loss service: every method POSTs its DTO as the request body to one path,
 * /defLoss, and expects a Response wrapper of its own type, so the path alone does not tell the
 * requests apart. Each returns an unstarted Call the caller must execute or enqueue.
 */
package loss.api;

import com.jy.eval.corelib.bean.Response;
import java.util.List;
import loss.dto.LossCodeDto;
import loss.dto.LossDetailDto;
import loss.dto.LossEnvelopeDto;
import loss.dto.LossGroupDto;
import loss.dto.LossItemDto;
import loss.dto.LossKeyDto;
import loss.dto.LossReportDto;
import loss.dto.LossSummaryDto;
import loss.dto.PartLossDto;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LossApi {

    @POST("/defLoss")
    Call<Response<LossReportDto>> queryLossItems(@Body LossItemDto lossItemDto);

    @POST("/defLoss")
    Call<Response<List<PartLossDto>>> queryLossSummaries(@Body LossSummaryDto lossSummaryDto);

    @POST("/defLoss")
    Call<Response<LossGroupDto>> submitLossCode(@Body LossCodeDto lossCodeDto);

    @POST("/defLoss")
    Call<Response<String>> submitLossDetail(@Body LossDetailDto lossDetailDto);

    @POST("/defLoss")
    Call<Response<String>> submitLossEnvelope(@Body LossEnvelopeDto lossDetailDto);

    @POST("/defLoss")
    Call<Response<String>> submitLossKey(@Body LossKeyDto keyDto);

}
