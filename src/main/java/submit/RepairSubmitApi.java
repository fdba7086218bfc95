/*
 * Retrofit interface that posts to the same path twice: a repair request returns a repair bundle,
 * and a loss query returns outside repairs.
 */
package submit;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.table.model.EvalOutsideRepair;

import app.dto.lossdetail.RepairBundleDto;
import request.LossQuery;
import request.RepairRequest2;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RepairSubmitApi {
    //外修提交
    @POST("/defLoss")
    Call<Response<RepairBundleDto>> submitRepair(@Body RepairRequest2 repair);

    //外修查询
    @POST("/defLoss")
    Call<Response<List<EvalOutsideRepair>>> queryRepairs(@Body LossQuery repair);
}
