/*
 * Retrofit interface declaring POST calls that submit and query assessment data. Each method
 * returns a Call that does nothing until it is executed or enqueued. Most methods share the
 * relative path /defLoss and differ only in body type, headers and response type. The detail query
 * uses an absolute address, which Retrofit uses in place of the base URL.
 */
package app.remote;

import com.jy.eval.corelib.bean.MobileRequest;
import com.jy.eval.corelib.bean.Response;

import app.eval.EvalPairHolder;
import app.eval.EvalTaskNode;
import app.eval.LossAssessment;
import app.report.OperatorReport;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 车评业务相关网络请求 (使用 Retrofit 进行请求）
 */
public interface EvalApi {
    /**
     * 提交案件
     *
     * @param opt
     */
    @Headers("Content-Type: application/json; charset=GBK")
    @POST("/defLoss")
    Call<ResponseBody> submitReport(@Body OperatorReport opt);


    /**
     * 获取案件详情
     *
     * @param params 请求参数
     */
    @POST("https://mp.insurer.example/ClaimCloudProd-app/MobileTask/detailQuery")
    Call<Response<LossAssessment>> queryTaskDetail(@Body MobileRequest params);
    /**
     * 同步数据
     */
    @POST("/defLoss")
    Call<Response<LossAssessment>>  submitDefLoss(@Body LossAssessment lossAssessment);

    /**
     * 重新提交案件
     */
    @POST("/defLoss")
    Call<Response<LossAssessment>> resubmitDefLoss(@Body LossAssessment lossAssessment);

    /**
     * Adds a RequestSource header with value 1 to this call only; otherwise it matches
     * submitDefLoss.
     */
    @Headers({"RequestSource:1"})
    @POST("/defLoss")
    Call<Response<LossAssessment>>  submitDefLossWithSource(@Body LossAssessment lossAssessment);



    @POST("/eval/carSubmit")
    Call<Response<LossAssessment>> submitCarEval(@Body LossAssessment lossAssessment);

    //提交车评数据
    @POST("/defLoss")
    Call<Response<LossAssessment>>  submitLossRequest(@Body EvalPairHolder request);

    /**
     * Expects a Response wrapping a String rather than a LossAssessment, so the configured
     * converter must accept the returned body in that shape.
     */
    @POST("/defLoss")
    Call<Response<String>>  submitLossItem(@Body EvalTaskNode request);




    @POST("/defLoss")
    Call<Response<String>>  postLossItem(@Body EvalTaskNode request);

    //提交车评数据
    @POST("/defLoss")
    Call<Response<LossAssessment>>  postLossRequest(@Body EvalPairHolder request);
}
