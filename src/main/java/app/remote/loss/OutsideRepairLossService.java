package app.remote.loss;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.table.model.EvalOutsideRepair;

import java.util.List;

import app.dto.lossdetail.RepairBundleDto;
import request.LossQuery;
import request.RepairRequest2;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 系统外修 远程服务
 */

public interface OutsideRepairLossService {

    /**
     * 根据条件查询外修信息
     *
     * @param repairQueryRequest 查询VO
     */
    @POST("/defLoss")
    Call<Response<RepairBundleDto>> queryOutsideRepairInfo(@Body RepairRequest2 repairQueryRequest);

    /**
     * 查询外修列表
     *
     * @param lossQuery 查询VO
     */
    @POST("/defLoss")
    Call<Response<List<EvalOutsideRepair>>> listOutsideRepairs(@Body LossQuery lossQuery);

}
