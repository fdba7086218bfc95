package app.remote.loss;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.table.model.EvalRepair;

import app.dto.lossdetail.LossAccidentDto;
import app.dto.lossdetail.CaseInfoDto;
import app.dto.lossdetail.CaseSearchDto;

import java.util.ArrayList;
import java.util.List;

import app.dto.lossdetail.LossQueryDto;
import app.dto.lossdetail.RepairBundleDto;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 工时 远程服务
 */

public interface RepairLossService {

    /**
     * 根据条件查询工时列表
     *
     * @param evalRepairListQueryRequest 查询VO
     */
    @POST("/defLoss")
    Call<Response<List<EvalRepair>>> listRepairsByRequest(@Body LossQueryDto evalRepairListQueryRequest);

    /**
     * @param accidentsResponse 查询VO
     */
    @POST("/defLoss")
    Call<Response<RepairBundleDto>> queryRepairInfo(@Body LossAccidentDto accidentsResponse);

    /**
     * @param caseInfoDto 查询VO
     */
    @POST("/defLoss")
    Call<Response<List<EvalRepair>>> listRepairsByCode(@Body CaseInfoDto caseInfoDto);

    /**
     * @param keywordRequest 查询VO
     * @return EvalRepairList
     */
    @POST("/defLoss")
    Call<Response<ArrayList<EvalRepair>>> listRepairsByModel(@Body CaseSearchDto keywordRequest);

    /**
     * @param keywordRequest 查询VO
     * @return EvalRepairList
     */
    @POST("/defLoss")
    Call<Response<ArrayList<EvalRepair>>> listRepairHistory(@Body CaseSearchDto keywordRequest);
}
