package app.network.task;

import com.jy.eval.bds.task.bean.EvalTranslationBean;
import com.jy.eval.bds.task.bean.EvalTranslationRequest;
import com.jy.eval.bds.task.bean.SubmitterBean;
import com.jy.eval.bds.task.bean.SubmitterRequest;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.task.bean.TaskRequest;
import com.jy.eval.bds.task.bean.TurnOverRequest;
import com.jy.eval.corelib.bean.Response;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * タスクAPIインターフェース
 */
public interface TaskApi {
    /**
     * 获取转交定损单数据接口
     * @param translationRequest 请求数据
     * @return 响应体中的数据
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossUser/getLossUserTransferList")
    Call<Response<List<EvalTranslationBean>>> getTransferList(@Body EvalTranslationRequest translationRequest);

    /**
     * 获取定损员接口
     * @param submitterRequest 请求数据
     * @return 响应体中的数据
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossUser/getLossUserList")
    Call<Response<List<SubmitterBean>>> getSubmitterList(@Body SubmitterRequest submitterRequest);

    /**
     * 获取定损信息列表接口
     * @param taskRequest 请求数据
     * @return 响应体中的数据
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/getLossAssessmentInfoList")
    Call<Response<List<TaskInfo>>> getAssessmentInfoList(@Body TaskRequest taskRequest);

    /**
     * 转交定损员接口
     * @param turnOverRequest 请求数据
     * @return 响应体中的数据
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/lossAssessorTransfer")
    Call<Response<Boolean>> transferAssessor(@Body TurnOverRequest turnOverRequest);

    /**
     * 获取历史数据接口
     * @param taskRequest 请求数据
     * @return 响应体中的数据
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/getLossAssessmentHistoryList")
    Call<Response<List<TaskInfo>>> getAssessmentHistoryList(@Body TaskRequest taskRequest);

    /**
     * 获取未处理数量接口
     * @param taskRequest 请求数据
     * @return 响应体中的数据
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/getUntreatedDefLossNum")
    Call<Response<String>> getUntreatedNum(@Body TaskRequest taskRequest);
}
