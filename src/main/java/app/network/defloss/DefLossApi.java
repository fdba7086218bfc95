package app.network.defloss;

import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.bean.OcrDriveBean;
import com.jy.eval.bds.order.bean.OcrVinBean;
import com.jy.eval.bds.order.bean.OrderDeleteInfo;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.bean.RepairBean;
import com.jy.eval.bds.order.bean.RepairEnterpriseRequest;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * <p>定损API接口</p>
 */
public interface DefLossApi {

    /**
     * 获取低碳厂家信息
     *
     * @param request 低碳工厂请求
     * @return 带有低碳工厂列表数据的响应
     */
    @POST("http://203.0.113.10:8090/api/defLoss/factory/getLowcarbonFactoryInfo")
    Call<Response<List<RepairBean>>> getLowcarbonFactoryList(@Body RepairEnterpriseRequest request);


    /**
     * 查询历史备注
     *
     * @param req 请求参数
     * @return Response<List < DefLossRemarkHistoryVo>>
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/getLossRemarkHistoryList")
    Call<Response<List<DefLossRemarkHistoryVo>>> getLossRemarkHistoryList(@Body DefLossRemarkHistoryVo req);

    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/LossAssessmentCancel")
    Call<Response<String>> cancelLossAssessment(@Body OrderDeleteInfo orderInfo);

    /**
     * 查询定损详情
     *
     * @param order 查询请求
     * @return 查询定损详情结果
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/getLossAssessmentDetail")
    Call<Response<OrderInfo>> getLossAssessmentDetail(@Body OrderDetailsRequest order);


    /**
     * <p>创建（初期化）定损单</p>
     *
     * @param createOrderInfo 传递 OrderInfo 的值
     * @return 响应创建定损结果
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/createDefLossInfo")
    Call<Response<OrderInfo>> createDefLossInfo(@Body OrderInfo createOrderInfo);

    /**
     * <p>获取采购跳转地址</p>
     *
     * @param defLossNo 定损编号
     * @return 响应查询跳转地址
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:8090/api/defLoss/purchase/getPurchaseUrl")
    Call<Response<String>> getPurchaseUrl(@Field("defLossNo") String defLossNo);

    /**
     * <p>获取 JANP 采购跳转地址</p>
     *
     * @param defLossNo 定损编号
     * @return 响应查询跳转地址
     */
    @FormUrlEncoded
    @POST(UrlConstants.Eval_BDS_GET_JANP_JUMP_TYPE)
    Call<Response<String>> getJanpPurchaseUrl(@Field("defLossNo") String defLossNo);

    /**
     * <p>提交定损评估</p>
     *
     * @param lossAssessmentSubmit 传递 OrderInfo 的值
     * @return 响应定损信息
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/LossAssessmentSubmit")
    Call<Response<OrderInfo>> submitLossAssessment(@Body OrderInfo lossAssessmentSubmit);


    /**
     * 定损审核
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/LossAssessorExamine")
    Call<Response<Object>> examineLossAssessor(@Body OrderInfo orderInfo);

    /**
     * 临时保存定损单
     *
     * @param saveOrderInfo 传递 OrderInfo 数据的值
     * @return 响应临时保存结果
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/lossAssessmentTemporaryStorage")
    Call<Response<OrderInfo>> saveLossAssessmentTemporarily(@Body OrderInfo saveOrderInfo);


    /**
     * 定损：获取低碳厂家信息
     *
     * @param mOrderInfo 传递 OrderInfo 数据的值
     * @return 响应低碳厂家信息
     */
    @POST("http://203.0.113.10:8090/api/defLoss/factory/getLowcarbonFactoryInfo")
    Call<Response<OrderInfo>> getLowcarbonFactoryInfo(@Body OrderInfo mOrderInfo);

    /**
     * 定损：获取部件价格
     *
     * @param mOrderInfo 传递 OrderInfo 数据的值
     * @return 响应部件价格
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/getPartLocPrice")
    Call<Response<OrderInfo>> getPartLocPrice(@Body OrderInfo mOrderInfo);


    /**
     * 定损：获取低碳件价格
     *
     * @param mOrderInfo 传递 OrderInfo 数据的值
     * @return 响应低碳件价格
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/getLowCarbonLocPrice")
    Call<Response<OrderInfo>> getLowCarbonLocPrice(@Body OrderInfo mOrderInfo);

    /**
     * 部件替换低碳件
     *
     * @param mOrderInfo 传递 OrderInfo 数据的值
     * @return 响应结果
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/partChangeLowCarbon")
    Call<Response<OrderInfo>> changePartLowCarbon(@Body OrderInfo mOrderInfo);


    /**
     * 低碳取消
     *
     * @param mOrderInfo 传递 OrderInfo 数据的值
     * @return 响应结果
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/lowCarbonCancellation")
    Call<Response<Object>> cancelLowCarbon(@Body OrderInfo mOrderInfo);


    /**
     * 识别行驶证
     * @param reqTime 请求时间戳
     * @param secretKey API密钥
     * @param photos 图片文件
     * @param params 请求参数
     * @return OCR识别结果
     */
    @Headers({"x-app-id:YOUR_APP_ID", "Accept: application/json"})
    @Multipart
    @POST("https://ocr.example/basedata/api/app/ocr/vehicleLicense")
    Call<Response<OcrDriveBean>> recognizeVehicleLicense(@Header("reqTime") Long reqTime,
                                                         @Header("secretKey") String secretKey,
                                                         @Part List<MultipartBody.Part> photos,
                                                         @PartMap Map<String, RequestBody> params);

    @Headers({"x-app-id:YOUR_APP_ID", "Accept: application/json"})
    @Multipart
    @POST("https://ocr.example/basedata/api/app/ocr/vin")
    Call<Response<OcrVinBean>> recognizeVin(@Header("reqTime") Long reqTime,
                                            @Header("secretKey") String secretKey,
                                            @Part List<MultipartBody.Part> photos,
                                            @PartMap Map<String, RequestBody> params);




}
