/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method maps one request
 * bean, a set of query values or multipart parts to one server path, and returns an RxJava 1
 * Observable of a BaseResponse that wraps the decoded payload. A Retrofit instance builds the
 * implementation, and no request is sent until a caller subscribes to the returned Observable.
 * Endpoints are grouped by path prefix: login and session, inspection under examine, auctions,
 * low-carbon tasks, exception handling under ptrsvc, orders, messaging, approvals and vehicle
 * lookups under dataaudit. No state is held here. The only credentials passed as method arguments
 * are the userName and accessToken parts of the two multipart uploads.
 */
package app.net;

import com.syririx.common.net.http.BaseResponse;
import com.syririx.lossassessment.model.bean.AssociatedOrderRequestNewBean;
import com.syririx.lossassessment.model.bean.BPDetailsBean;
import com.syririx.lossassessment.model.bean.CarBrandBean;
import com.syririx.lossassessment.model.bean.CarBrandRequestBodyBean;
import com.syririx.lossassessment.model.bean.CarSeriesBean;
import com.syririx.lossassessment.model.bean.CarSeriesRequestBodyBean;
import com.syririx.lossassessment.model.bean.CarThreeBean;
import com.syririx.lossassessment.model.bean.CarThreeRequestBodyBean;
import com.syririx.lossassessment.model.bean.ConfigRequest;
import com.syririx.lossassessment.model.bean.ConfigRespones;
import com.syririx.lossassessment.model.bean.EnquiryDetailsBean;
import com.syririx.lossassessment.model.bean.EnquiryDetailsRequestBody;
import com.syririx.lossassessment.model.bean.EvaluateRequest;
import com.syririx.lossassessment.model.bean.FinishPayCallBackBean;
import com.syririx.lossassessment.model.bean.HistoryVinRequest;
import com.syririx.lossassessment.model.bean.HistoryVintBean;
import com.syririx.lossassessment.model.bean.LargeApprovalPrice;
import com.syririx.lossassessment.model.bean.NullResponse;
import com.syririx.lossassessment.model.bean.OrderBean;
import com.syririx.lossassessment.model.bean.OrderDetailsBean;
import com.syririx.lossassessment.model.bean.PetResponseBean;
import com.syririx.lossassessment.model.bean.RepairFactorysBean;
import com.syririx.lossassessment.model.bean.SearchLicenseNoBean;
import com.syririx.lossassessment.model.bean.ShopCarSeriesBean;
import com.syririx.lossassessment.model.bean.ShopCarThreeBean;
import com.syririx.lossassessment.model.bean.VinBean;
import com.syririx.lossassessment.model.bean.VinRequestBean;
import com.syririx.lossassessment.model.bean.WaitPayCallBackBean;
import com.syririx.lossassessment.model.bean.ditan.DCaizhi;
import com.syririx.lossassessment.model.bean.ditan.DCaizhiRequest;
import com.syririx.lossassessment.model.bean.ditan.DCaseListRequest;
import com.syririx.lossassessment.model.bean.ditan.DCaseListResponse;
import com.syririx.lossassessment.model.bean.ditan.DCheckDetailRequest;
import com.syririx.lossassessment.model.bean.ditan.DCheckDetailResponse;
import com.syririx.lossassessment.model.bean.ditan.DCheckDetailReviewRequest;
import com.syririx.lossassessment.model.bean.ditan.DCheckListRequest;
import com.syririx.lossassessment.model.bean.ditan.DCheckListResponse;
import com.syririx.lossassessment.model.bean.ditan.DDetail;
import com.syririx.lossassessment.model.bean.ditan.DDetialRequest;
import com.syririx.lossassessment.model.bean.ditan.DList;
import com.syririx.lossassessment.model.bean.ditan.DListRequest;
import com.syririx.lossassessment.model.bean.ditan.DNewInformationBean;
import com.syririx.lossassessment.model.bean.ditan.DNewInformationRequestBean;
import com.syririx.lossassessment.model.bean.ditan.DOverRequest;
import com.syririx.lossassessment.model.bean.ditan.DPartList;
import com.syririx.lossassessment.model.bean.ditan.DPartListRequest;
import com.syririx.lossassessment.model.bean.ditan.DPriceRequestBean;
import com.syririx.lossassessment.model.bean.ditan.DRecord;
import com.syririx.lossassessment.model.bean.ditan.DRecordRequest;
import com.syririx.lossassessment.model.bean.ditan.DRepairFactoryRequestBean;
import com.syririx.lossassessment.model.bean.ditan.DUpRequest;
import com.syririx.lossassessment.model.bean.ditan.DXIshuRequest;
import com.syririx.lossassessment.model.bean.ditan.DXishu;
import com.syririx.lossassessment.model.bean.ditan.ReSubmitPartRequest;
import com.syririx.lossassessment.model.bean.ditan.RepaireCheckRequest;
import com.syririx.lossassessment.model.bean.ditan.ShardRequestBean;
import com.syririx.lossassessment.model.bean.ditan.ShardResponseBean;
import com.syririx.lossassessment.model.bean.dmp.BrandRequest;
import com.syririx.lossassessment.model.bean.dmp.BrandResponse;
import com.syririx.lossassessment.model.bean.dmp.LowcarbonByNameRequest;
import com.syririx.lossassessment.model.bean.dmp.LowcarbonByNameResponse;
import com.syririx.lossassessment.model.bean.dmp.SeriesRequest;
import com.syririx.lossassessment.model.bean.dmp.SeriesResponse;
import com.syririx.lossassessment.model.bean.dmp.VehicleRequest;
import com.syririx.lossassessment.model.bean.dmp.VehicleResponse;
import com.syririx.lossassessment.model.bean.dmp.VinRequest;
import com.syririx.lossassessment.model.bean.dmp.VinResponse;
import com.syririx.lossassessment.model.bean.exception.ExceptionHandlingBean;
import com.syririx.lossassessment.model.bean.exception.request.ExceptionCanNotRecyclePartRequest;
import com.syririx.lossassessment.model.bean.exception.request.ExceptionCanNotRecyclePartResponse;
import com.syririx.lossassessment.model.bean.exception.request.ExceptionHandlingCommitRequest;
import com.syririx.lossassessment.model.bean.exception.request.ExceptionHandlingDetailRequest;
import com.syririx.lossassessment.model.bean.exception.request.ExceptionHandlingListRequest;
import com.syririx.lossassessment.model.bean.exception.request.ExceptionHandlingListResponse;
import com.syririx.lossassessment.model.bean.gansu.GApproveRequest;
import com.syririx.lossassessment.model.bean.gansu.GDetailResponse;
import com.syririx.lossassessment.model.bean.gansu.GHandleRequest;
import com.syririx.lossassessment.model.bean.gansu.GListRequeat;
import com.syririx.lossassessment.model.bean.gansu.GListResponse;
import com.syririx.lossassessment.model.bean.gansu.GSaveResponse;
import com.syririx.lossassessment.model.bean.im.request.IMCreate;
import com.syririx.lossassessment.model.bean.im.request.IMLoginRequest;
import com.syririx.lossassessment.model.bean.im.request.TransformCodeRequest;
import com.syririx.lossassessment.model.bean.im.response.IMChatListResponse;
import com.syririx.lossassessment.model.bean.im.response.IMCreateResponse;
import com.syririx.lossassessment.model.bean.im.response.IMListForNormalResponse;
import com.syririx.lossassessment.model.bean.im.response.IMLoginRespose;
import com.syririx.lossassessment.model.bean.im.response.IMMessges;
import com.syririx.lossassessment.model.bean.im.response.TransformCodeResponse;
import com.syririx.lossassessment.model.bean.inspection.InspectDetailBean;
import com.syririx.lossassessment.model.bean.inspection.InspectImageBean;
import com.syririx.lossassessment.model.bean.inspection.InspectPartBean;
import com.syririx.lossassessment.model.bean.inspection.InspectRuleBean;
import com.syririx.lossassessment.model.bean.inspection.TraceabilityInfoBean;
import com.syririx.lossassessment.model.bean.inspection.request.CancelInspectionRequest;
import com.syririx.lossassessment.model.bean.inspection.request.QueryInspectDetailRequest;
import com.syririx.lossassessment.model.bean.inspection.request.QueryInspectRecordsRequest;
import com.syririx.lossassessment.model.bean.inspection.request.QueryInspectRuleByInspectIdRequest;
import com.syririx.lossassessment.model.bean.inspection.request.QueryInspectRuleRequest;
import com.syririx.lossassessment.model.bean.inspection.request.QueryPartListRequest;
import com.syririx.lossassessment.model.bean.inspection.request.QueryTraceabilityInfoRequest;
import com.syririx.lossassessment.model.bean.inspection.request.ResubmitInspectionRequest;
import com.syririx.lossassessment.model.bean.inspection.request.SubmitInspectionRequest;
import com.syririx.lossassessment.model.bean.inspection.response.InspectSubmitResponse;
import com.syririx.lossassessment.model.bean.inspection.response.QueryInspectRecordsResponse;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;
import com.syririx.lossassessment.model.bean.netbean.request.BribevelOperateRequest;
import com.syririx.lossassessment.model.bean.netbean.request.LoginRequest;
import com.syririx.lossassessment.model.bean.netbean.request.NewNetInformationRequestBean;
import com.syririx.lossassessment.model.bean.netbean.request.ObtainCreditRequest;
import com.syririx.lossassessment.model.bean.netbean.request.ObtainRankingRequest;
import com.syririx.lossassessment.model.bean.netbean.request.RewardsPointsUrlRequest;
import com.syririx.lossassessment.model.bean.netbean.response.BribevelOperateResponse;
import com.syririx.lossassessment.model.bean.netbean.response.LoginResponse;
import com.syririx.lossassessment.model.bean.netbean.response.NewImageUploadResposeBean;
import com.syririx.lossassessment.model.bean.netbean.response.NewNetInformationBean;
import com.syririx.lossassessment.model.bean.netbean.response.ObtainCreditResponse;
import com.syririx.lossassessment.model.bean.netbean.response.ObtainRankingResponse;
import com.syririx.lossassessment.model.bean.paipai.request.AuctionListRequest;
import com.syririx.lossassessment.model.bean.paipai.request.CreateAuctionRequest;
import com.syririx.lossassessment.model.bean.paipai.request.FindCompanyRequest;
import com.syririx.lossassessment.model.bean.paipai.request.PaipaihistoryRequest;
import com.syririx.lossassessment.model.bean.paipai.request.UpdateAuctionRequest;
import com.syririx.lossassessment.model.bean.paipai.response.AuctionListResponse;
import com.syririx.lossassessment.model.bean.paipai.response.BbpConfig;
import com.syririx.lossassessment.model.bean.paipai.response.PaipaihistoryReponse;
import com.syririx.lossassessment.model.bean.recover.CaseDelRequest;
import com.syririx.lossassessment.model.bean.recover.CaseIsExistRequest;
import com.syririx.lossassessment.model.bean.reject.DetailsBean;
import com.syririx.lossassessment.model.bean.request.AreaRequest;
import com.syririx.lossassessment.model.bean.request.OrderDetialRequest;
import com.syririx.lossassessment.model.bean.request.PageRequest;
import com.syririx.lossassessment.model.bean.request.PartByNameRequest;
import com.syririx.lossassessment.model.bean.response.PartByNameResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface LossAssessmentApi {

    /**
     * Login uses the api/out prefix, unlike the api/app prefix of most other endpoints, and it has
     * no leading slash, so it is appended to the base URL path. The request bean is serialized as
     * the JSON body by the configured converter. refreshLogin returns the same LoginResponse
     * payload type, so code that handles the login result can process both responses. Renaming a
     * field in LoginRequest or LoginResponse changes the JSON keys sent or expected here.
     */
    @POST("api/out/app/login")
    Observable<BaseResponse<LoginResponse>> login(@Body LoginRequest loginRequest);

    //退出登录
    @POST("api/app/logout")
    Observable<BaseResponse<String>>logout();


    //    安检
    @POST("/examine/app/createExm")
    Observable<BaseResponse<InspectSubmitResponse>> submitInspection(@Body SubmitInspectionRequest requestBody);

    /**
     * 重新上传安检
     */
    @POST("/examine/app/uploadExamWithCerts")
    Observable<BaseResponse<InspectSubmitResponse>> resubmitInspection(@Body ResubmitInspectionRequest requestBody);

    /**
     * 大件操作
     */
    @POST("api/app/enquiry/damage/bribevel/operate")
    Observable<BaseResponse<BribevelOperateResponse>> operateBribevel(@Body BribevelOperateRequest requestBody);

    /**
     * 用户取消安检
     */
    @POST("/examine/app/cancelExam")
    Observable<BaseResponse<NullResponse>> cancelInspection(@Body CancelInspectionRequest requestBody);

    /**
     * 查询安检列表
     */
    @POST("/examine/app/getExmList")
    Observable<BaseResponse<QueryInspectRecordsResponse>> listInspectRecords(@Body QueryInspectRecordsRequest requestBody);

    /**
     * 查询安检详情
     */
    @POST("/examine/app/exmDetail")
    Observable<BaseResponse<InspectDetailBean>> getInspectDetail(@Body QueryInspectDetailRequest requestBody);

    /* 查询安检规则详情
     */
    @POST("/examine/app/getDamagePartExmRuleWithCerts")
    Observable<BaseResponse<InspectRuleBean>> getInspectRuleWithCerts(@Body QueryInspectRuleByInspectIdRequest requestBody);

    /**
     * 查询安检规则详情
     */
    @POST("examine/app/getDamagePartExmRule")
    Observable<BaseResponse<InspectRuleBean>> getInspectRule(@Body QueryInspectRuleRequest requestBody);

    /**
     * 查询零部件信息
     */
    @POST("examine/app/getPartsInfoByOriginalInfoId")
    Observable<BaseResponse<List<InspectPartBean>>> listInspectParts(@Body QueryPartListRequest requestBody);

    /**
     * 查询溯源信息
     */
    @POST("/examine/suyuan/getSuyuanInfoByCode")
    Observable<BaseResponse<TraceabilityInfoBean>> getTraceabilityInfo(@Body QueryTraceabilityInfoRequest requestBody);


    /**
     * 上传安检图片
     */
    @Multipart
    @POST("file/examine/batchUpload")
    Observable<BaseResponse<List<InspectImageBean>>> batchUploadInspectImages(@Part List<MultipartBody.Part> files, @Part("userName") RequestBody userName, @Part("accessToken") RequestBody accessToken);

    //获取积分登录地址
    @POST("api/app/outquery/userCredit/user/loginUrl")
    Observable<BaseResponse<String>> getRewardsPointsUrl(@Body RewardsPointsUrlRequest request);


    /**
     * 用户权益查询积分
     */
    @POST("api/app/outquery/userCredit/obtainCredit")
    Observable<BaseResponse<ObtainCreditResponse>> obtainCredit(@Body ObtainCreditRequest request);

    /**
     * 用户权益查询排名
     */
    @POST("api/app/outquery/userCredit/obtainRanking")
    Observable<BaseResponse<ObtainRankingResponse>> obtainRanking(@Body ObtainRankingRequest request);

    //VIN 解析
    @POST("api/app/dataaudit/vehicle/vinResolve")
    Observable<BaseResponse<VinBean>> resolveVin(@Body VinRequestBean requestBean);


    //查询拍牌公司
    @POST("api/app/indata/auction/findCompany")
    Observable<BaseResponse<List<BbpConfig.Config>>> findAuctionCompany(@Body FindCompanyRequest request);

    /**
     * 拍牌历史信息
     */
    @POST("api/app/indata/auction/history")
    Observable<BaseResponse<List<PaipaihistoryReponse>>> listAuctionHistory(@Body PaipaihistoryRequest request);


    /**
     * 创建拍牌
     */
    @POST("api/app/indata/auction/createAuction")
    Observable<BaseResponse<NullResponse>> createAuction(@Body CreateAuctionRequest requestBody);

    /**
     * 更新拍牌
     */
    @POST("api/app/indata/auction/updateAuction")
    Observable<BaseResponse<NullResponse>> updateAuction(@Body UpdateAuctionRequest requestBody);

    /**
     * 拍牌列表
     */
    @POST("api/app/indata/auction/AuctionList")
    Observable<BaseResponse<AuctionListResponse>> listAuctions(@Body AuctionListRequest requestBody);


    //-------------------------
    //    安徽
    /**
     * 查询低碳列表
     */
    @POST("api/app/indata/lowcarbon/list")
    Observable<BaseResponse<List<DList.AppLowcarbonVo>>> listLowcarbon(@Body DListRequest requestBody);

    /**
     * 查询低碳详情
     */
    @POST("api/app/indata/lowcarbon/detail")
    Observable<BaseResponse<DDetail.Damage>> getLowcarbonDetail(@Body DDetialRequest requestBody);

    /**
     * 查询低碳历史列表
     */
    @POST("api/app/indata/lowcarbon/history")
    Observable<BaseResponse<List<DCaseListResponse.AppLowcarbonVo>>> listLowcarbonHistory(@Body DCaseListRequest requestBody);

    /**
     * 低碳审核列表
     */
    @POST("api/app/indata/lowcarbon/audit/list")
    Observable<BaseResponse<List<DCheckListResponse.DCheckListBean>>> listLowcarbonAudits(@Body DCheckListRequest requestBody);

    /**
     * 低碳审核详情
     */
    @POST("api/app/indata/lowcarbon/audit/detail")
    Observable<BaseResponse<DCheckDetailResponse.DCheckDetailBean>> getLowcarbonAuditDetail(@Body DCheckDetailRequest requestBody);

    /**
     * 低碳审核操作
     */
    @POST("api/app/indata/lowcarbon/audit/opertion")
    Observable<BaseResponse<Void>> operateLowcarbonAudit(@Body DCheckDetailReviewRequest requestBody);

    /**
     * 低碳评价
     */
    @POST("api/app/indata/lowcarbon/eval")
    Observable<BaseResponse<Void>> evaluateLowcarbon(@Body EvaluateRequest requestBody);

    /**
     * VIN 历史记录
     */
    @POST("api/app/indata/lowcarbon/vin/record")
    Observable<BaseResponse<List<HistoryVintBean.HistoryItem>>> listVinHistory(@Body HistoryVinRequest requestBody);

    /**
     * Sits under api/app/user rather than the lowcarbon prefix and takes an AreaRequest. It still
     * returns the same List<RepairFactorysBean> element type as findLowcarbonRepairFactories
     * below. Both endpoints must therefore produce JSON that fits one bean, and any field added to
     * RepairFactorysBean for one of them is left unset when the other response lacks that key.
     */
    @POST("api/app/user/dam/find/repair")
    Observable<BaseResponse<List<RepairFactorysBean>>> findRepairFactories(@Body AreaRequest requestBody);

    /**
     * 修配厂查询
     */
    @POST("api/app/indata/lowcarbon/repair/find")
    Observable<BaseResponse<List<RepairFactorysBean>>> findLowcarbonRepairFactories(@Body DRepairFactoryRequestBean bean);

    /**
     * 重新开始任务
     */
    @POST("api/app/indata/lowcarbon/restart")
    Observable<BaseResponse<Void>> restartLowcarbon(@Body DOverRequest requestBody);

    /**
     * Returns a single DCaizhi object rather than a list, so the server must answer with one JSON
     * object in the payload position. A JSON array there makes the converter fail and the
     * Observable report an error instead of emitting a value.
     */
    @POST("api/app/indata/lowcarbon/material")
    Observable<BaseResponse<DCaizhi>> getLowcarbonMaterial(@Body DCaizhiRequest request);

    /**
     * 三级联动查询 低碳系数
     */
    @POST("api/app/indata/lowcarbon/find/price")
    Observable<BaseResponse<DXishu.RespPartVo>> findLowcarbonPrice(@Body DXIshuRequest request);


    /**
     * 获取报废配件信息
     */
    @POST("ptrsvc/janp/api/exp/can_not_recycle_part/exp/list")
    Observable<BaseResponse<ExceptionCanNotRecyclePartResponse>> listUnrecyclableParts(@Body ExceptionCanNotRecyclePartRequest requestBody);

    /**
     * 提交异常处理结果
     */
    @POST("ptrsvc/janp/api/exp/handle")
    Observable<BaseResponse<NullResponse>> handleException(@Body ExceptionHandlingCommitRequest requestBody);

    /**
     * 异常详情
     */
    @POST("ptrsvc/janp/api/exp/details")
    Observable<BaseResponse<ExceptionHandlingBean>> getExceptionDetails(@Body ExceptionHandlingDetailRequest requestBody);

    /**
     * 异常处理列表
     */
    @POST("ptrsvc/janp/api/exp/list")
    Observable<BaseResponse<ExceptionHandlingListResponse>> listExceptions(@Body ExceptionHandlingListRequest requestBody);

    /**
     * 查询配件本地系数
     */
    @POST("api/app/indata/lowcarbon/localPrice/find")
    Observable<BaseResponse<List<PartBean>>> findLowcarbonLocalPrices(@Body DPriceRequestBean request);


    /**
     * 零件库查询
     */
    @POST("api/app/indata/lowcarbon/find/partName")
    Observable<BaseResponse<List<DPartList.PartVo>>> findLowcarbonPartNames(@Body DPartListRequest requestBody);

    /**
     * 删除任务
     */
    @POST("api/app/indata/lowcarbon/removed")
    Observable<BaseResponse<Void>> removeLowcarbon(@Body DOverRequest requestBody);


    /**
     * 上传低碳值
     */
    @POST("api/app/indata/lowcarbon/submit")
    Observable<BaseResponse<Void>> submitLowcarbon(@Body DUpRequest requestBody);

    /**
     * 重新上传零件
     */
    @POST("api/app/indata/lowcarbon/reSubmitPart")
    Observable<BaseResponse<Void>> resubmitLowcarbonPart(@Body ReSubmitPartRequest requestBody);

    /**
     * 定碳核查
     */
    @POST("api/app/indata/lowcarbon/repaireCheck")
    Observable<BaseResponse<Void>> checkLowcarbonRepair(@Body RepaireCheckRequest requestBody);

    /**
     * 创建低碳任务
     */
    @POST("api/app/indata/lowcarbon/create")
    Observable<BaseResponse<DNewInformationBean>> createLowcarbonInfo(@Body DNewInformationRequestBean requestBody);

    /**
     * 查询品牌
     */
    @POST("api/app/dataaudit/vehicle/findBrand")
    Observable<BaseResponse<CarBrandBean.BodyBean.BaseInfoBean>> findCarBrand(@Body CarBrandRequestBodyBean.BaseInfoBean body);

    /**
     * 查询车系
     */
    @POST("api/app/dataaudit/vehicle/findFamily")
    Observable<BaseResponse<List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle>>> findCarFamily(@Body CarSeriesRequestBodyBean.BaseInfoBean body);

    /**
     * 查询车型
     */
    @POST("api/app/dataaudit/vehicle/findSeries")
    Observable<BaseResponse<List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType>>> findCarSeries(@Body CarThreeRequestBodyBean.BaseInfoBean body);

    /**
     * 查询配置
     */
    @POST("api/app/common/config/findConfig")
    Observable<BaseResponse<ConfigRespones>> findConfig(@Body ConfigRequest body);

    /**
     * 询价定损详情
     */
    @POST("api/app/enquiry/damage/info/detail")
    Observable<BaseResponse<EnquiryDetailsBean.DamageBean>> getEnquiryDamageDetail(@Body EnquiryDetailsRequestBody body);


    /**
     * 通过零件名称在零件库中根据名称查询零件
     */
    @POST("data/part/findPartByName")
    Observable<BaseResponse<List<PetResponseBean.Pet>>> findPartByName(@Body PartByNameRequest body);

    /**
     * 查询低碳常用零件
     */
    @POST("data/part/findLowcarbonCommonPart")
    Observable<BaseResponse<List<PartByNameResponse>>> findCommonLowcarbonParts(@Body PartByNameRequest body);

    /**
     * 获取登录签名
     */
    @GET("api/app/third/bsc/loginSign")
    Observable<BaseResponse<String>> getLoginSign();

    /**
     * 待支付订单列表
     */
    @POST("api/app/order/list/waitPayList")
    Observable<BaseResponse<List<WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean>>> listWaitPayOrders(@Body PageRequest request);

    /**
     * 已支付订单列表
     */
    @POST("api/app/order/list/havPayList")
    Observable<BaseResponse<List<FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean>>> listPaidOrders(@Body PageRequest request);

    /**
     * 获取订单详情
     */
    @POST("api/app/order/list/orderDetail")
    Observable<BaseResponse<OrderDetailsBean.BodyBean.BaseInfoBean>> getOrderDetail(@Body OrderDetialRequest request);

    /**
     * 根据定损单查询订单列表
     */
    @POST("api/app/order/list/findOrderListByDamageId")
    Observable<BaseResponse<List<OrderBean>>> findOrderListByDamageId(@Body AssociatedOrderRequestNewBean request);

    //查询核查列表
    @POST("api/app/indata/info/find/check/list")
    Observable<BaseResponse<List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean>>> listInfoCheckList(@Body PageRequest request);

    /**
     * Takes the same PageRequest body as listInfoCheckList and the order lists, so one paging bean
     * drives several endpoints. Each element decodes straight into LossAssessmentBean from the
     * loss_assessment_order.db package rather than into a dedicated response bean. The JSON keys
     * returned by this endpoint must therefore match that class's field names, and changing that
     * class changes what this call can read.
     */
    @POST("api/app/indata/info/waitingSubmitList")
    Observable<BaseResponse<List<LossAssessmentBean>>> listWaitingSubmitInfo(@Body PageRequest request);

    //网内录入接口

    @POST("api/app/indata/info/create")
    Observable<BaseResponse<NewNetInformationBean>> createNetInformation(@Body NewNetInformationRequestBean informationRequestBody);

    //网内图片上传

    @Multipart
    @POST("file/upload")
    Observable<BaseResponse<NewImageUploadResposeBean>> uploadImages(@Part List<MultipartBody.Part> files, @Part("userName") RequestBody userName,
                                                                         @Part("accessToken") RequestBody accessToken);


    //刷新登录
    @POST("api/app/user/refresh/login")
    Observable<BaseResponse<LoginResponse>> refreshLogin();

    //查询拍牌配置
    @POST("api/app/indata/auction/bbpConfig")
    Observable<BaseResponse<BbpConfig>> getBbpConfig();

    /**
     * 获取拍牌价格，详情信息
     */
    @POST("api/app/indata/auction/detailAuction")
    Observable<BaseResponse<AuctionListResponse.Auction>> getAuctionDetail(@Body AuctionListRequest body);

    /**
     * Posts to exactly the same path and body type as getOrderDetail, but decodes the payload as
     * DetailsBean.BodyBean.BaseInfoBean instead of OrderDetailsBean.BodyBean.BaseInfoBean. One
     * server response is read through two different bean shapes, and each caller sees only the
     * fields its bean declares. Changing the path of one method and not the other splits them onto
     * different endpoints.
     */
    @POST("api/app/order/list/orderDetail")
    Observable<BaseResponse<DetailsBean.BodyBean.BaseInfoBean>> getOrderDetailSummary(@Body OrderDetialRequest body);

    //删除案件
    @POST("ptrsvc/janp/api/regist/janp/req")
    Observable<BaseResponse<NullResponse>> deleteCase(@Body CaseDelRequest request);


    //查询是否已创建任务单
    @POST("ptrsvc/janp/api/case/isCreatedTaskOrde")
    Observable<BaseResponse<List<String>>> listCreatedTaskOrders(@Body CaseIsExistRequest request);


    //**********IM********//
    @POST("api/app/user/findByUserId")
    Observable<BaseResponse<TransformCodeResponse>> findUserByUserId(@Body TransformCodeRequest request);

    /**
     * Like the other conversation and messages paths below, it has no api/app prefix and no
     * leading slash. Retrofit appends it to the base URL of whichever Retrofit instance created
     * this interface. If that base URL has a path segment, the segment is kept, so imToken becomes
     * <base path>/imToken. The returned IMLoginRespose is the only login result for messaging
     * among these methods, and it is separate from the LoginResponse of the app login.
     */
    @POST("imToken")
    Observable<BaseResponse<IMLoginRespose>> loginIm(@Body IMLoginRequest request);

    /**
     * The v2 segment sits inside the relative path, so it is appended to the base path like the
     * rest of the path. The same IMCreate bean is also the body of sendMessage, so one class
     * carries both conversation creation and message sending. Fields that only one endpoint reads
     * are still serialized into both requests, unless the converter skips null values.
     */
    @POST("conversation/v2/create")
    Observable<BaseResponse<IMCreateResponse>> createConversation(@Body IMCreate request);

    /**
     * A GET with no parameters, so the server decides which conversations to return from context
     * that is not passed as an argument here. The payload is a JSON array decoded into
     * List<IMChatListResponse>; an empty array yields an empty list rather than an error.
     */
    @GET("conversation/list")
    Observable<BaseResponse<List<IMChatListResponse>>> listConversations();

    /**
     * Reuses the nested GDetailResponse.HandleType.DamagePeople type as its element, so the audit
     * user list and the approval detail response share one person shape. A field change in that
     * nested class affects both this call and getApproveDetail. The call sends a GET with no
     * query, so every caller receives the same list for the same session.
     */
    @GET("api/app/damage/approve/auditUserList")
    Observable<BaseResponse<List<GDetailResponse.HandleType.DamagePeople>>> listAuditUsers();

    /**
     * Declares ArrayList rather than List as the payload type, so callers can use the result as an
     * ArrayList without a cast. The converter must build that concrete type for the JSON array. It
     * otherwise mirrors listConversations, except for the listForNormal path and the element type.
     */
    @GET("conversation/listForNormal")
    Observable<BaseResponse<ArrayList<IMListForNormalResponse>>> listNormalConversations();

    //根据groupid获取 message
    @GET("messages")
    Observable<BaseResponse<IMMessges>> listMessages(@Query("groupId") String groupId, @Query("search") String search);

    //发送消息
    @POST("messages")
    Observable<BaseResponse<NullResponse>> sendMessage(@Body IMCreate sendMessageRequest);

    //删除消息
    @DELETE("message")
    Observable<BaseResponse<NullResponse>> deleteMessage(@Query("messageId") String messageId);

    //甘肃


    /**
     * 甘肃不定损列表
     */
    @POST("api/app/damage/approve/list")
    Observable<BaseResponse<List<GListResponse>>> listApprove(@Body GListRequeat requestBody);

    /**
     * 甘肃不定损详情
     */
    @GET("api/app/damage/approve/detail")
    Observable<BaseResponse<GDetailResponse>> getApproveDetail(@Query("approveId") String approveId);


    /**
     * 甘肃不定损操作
     */
    @POST("api/app/damage/approve/handle")
    Observable<BaseResponse<NullResponse>> handleApprove(@Body GHandleRequest requestBody);

    /**
     * 甘肃不定损保存
     */
    @POST("api/app/damage/approve/save")
    Observable<BaseResponse<GSaveResponse>> saveApprove(@Body GApproveRequest requestBody);

    //******************************************************
    //*********************商户端********************************
    //******************************************************
    //网内。商户 车系
    @POST("api/app/dataaudit/vehicle/findFamily")
    Observable<BaseResponse<List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean>>> findShopCarFamily(@Body CarSeriesRequestBodyBean.BaseInfoBean body);

    /**
     * 网内。商户 车型
     */
    @POST("api/app/dataaudit/vehicle/findSeries")
    Observable<BaseResponse<List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean>>> findShopCarSeries(@Body CarThreeRequestBodyBean.BaseInfoBean body);


    //获取大件信息
    @GET("api/app/enquiry/damage/bribevel/findDetailsByBatchNo")
    Observable<BaseResponse<BPDetailsBean.BodyBean.BaseInfoBean.DamageBean>> findDetailsByBatchNo(@Query("batchNo") String batchNo);


    @GET("api/app/enquiry/damage/bribevel/offerInfo")
    Observable<BaseResponse<LargeApprovalPrice>> getLargeApprovalOffer(@Query("batchNo") String batchNo);


    /**
     * Uses the bxpsvc/janp/api prefix, which differs from the api/app and ptrsvc/janp/api prefixes
     * used elsewhere. The path has no leading slash and is appended to the same base URL path. The
     * payload is a list of DRecord.RespPartRecordVo, so an empty server array gives an empty list
     * that callers must handle.
     */
    @POST("bxpsvc/janp/api/task/findPartRecord")
    Observable<BaseResponse<List<DRecord.RespPartRecordVo>>> findPartRecords(@Body DRecordRequest requestBody);

    /**
     * Shares the bxpsvc/janp/api/task prefix with findPartRecords. Unlike that call, it returns
     * one ShardResponseBean object rather than a list, so the payload must be a JSON object. The
     * request bean is sent as the JSON body.
     */
    @POST("bxpsvc/janp/api/task/findBxpShard")
    Observable<BaseResponse<ShardResponseBean>> findBxpShard(@Body ShardRequestBean ddSharRequest);


    //环评 获取车辆品牌
    @POST("api/app/dataaudit/vap/vehicle/findBrand")
    Observable<BaseResponse<BrandResponse>> findVapBrand(@Body BrandRequest brandRequest);


    //环评 获取车系
    @POST("api/app/dataaudit/vap/vehicle/findFamily")
    Observable<BaseResponse<List<SeriesResponse>>> findVapFamily(@Body SeriesRequest seriesRequest);

    ///环评 获取车型
    @POST("api/app/dataaudit/vap/vehicle/findSeries")
    Observable<BaseResponse<List<VehicleResponse>>> findVapSeries(@Body VehicleRequest vehicleRequest);

    //环评 VIN 解析
    @POST("api/app/dataaudit/vap/vehicle/vinResolve")
    Observable<BaseResponse<VinResponse>> resolveVapVin(@Body VinRequest vinRequest);

    //    通过名称找零件
    @POST("api/app/dataaudit/vap/lowcarbonByName")
    Observable<BaseResponse<List<LowcarbonByNameResponse>>> findVapLowcarbonByName(@Body LowcarbonByNameRequest body);

}
