/*
 * Retrofit service for the repair items of a loss: outside repairs to confirm or query by case
 * search, a repair bundle for an accident, and repair lists by query or by case.
 */
package app.api.loss;

import app.dto.lossdetail.CaseInfoDto;
import app.dto.lossdetail.CaseSearchDto;
import app.dto.lossdetail.LossAccidentDto;
import app.dto.lossdetail.LossQueryDto;
import app.dto.lossdetail.RepairBundleDto;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.table.model.EvalRepair;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LossApi {

    /**
     * Returns ArrayList rather than List, as queryOutsideRepairs does; both methods post a
     * CaseSearchDto.
     */
    @POST("/defLoss")
    Call<Response<ArrayList<EvalRepair>>> confirmOutsideRepairs(@Body CaseSearchDto caseSearchDto);

    @POST("/defLoss")
    Call<Response<ArrayList<EvalRepair>>> queryOutsideRepairs(@Body CaseSearchDto caseSearchDto);

    @POST("/defLoss")
    Call<Response<RepairBundleDto>> queryRepairBundle(@Body LossAccidentDto lossAccidentDto);

    @POST("/defLoss")
    Call<Response<List<EvalRepair>>> queryRepairs(@Body LossQueryDto caseInfoDto);

    @POST("/defLoss")
    Call<Response<List<EvalRepair>>> queryRepairsByCase(@Body CaseInfoDto caseInfoDto);

}
