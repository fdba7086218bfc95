/*
 * Wraps each backend endpoint of the loss-assessment client in a method that takes an ApiCallback
 * plus any request data. Each method asks one of three shared LossAssessmentApi services for the
 * call, then hands that call, a fresh FuncUnite and the callback to the inherited loadUnite or
 * upload. It returns the resulting rx Subscription so the caller can unsubscribe. The services sit
 * in static fields built once at class load: a default one, one bound to Constants.NEWROOT that
 * only the two image uploads use, and one bound to Constants.IM that only the im-prefixed methods
 * use. The fields are static and read on every call, so a Companion reset or setter retargets all
 * instances for requests started afterwards.
 */
package app.net;

import com.syririx.common.net.http.FuncUnite;
import com.syririx.common.net.http.RequestTransformer;
import com.syririx.lossassessment.app.Constants;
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

import rx.Subscription;

/**
 * Inherits loadUnite and upload from RequestTransformer and declares no instance fields, so every
 * instance behaves the same and differs only in which static service each method reads.
 */
public final class WebServerLoader extends RequestTransformer {
    /**
     * The one Companion object. It is created during class initialisation before the static block
     * runs, because static initialisers execute in source order, and its constructor touches no
     * service field.
     */
    public static final Companion companion = new Companion();
    /**
     * Default service read by every endpoint except the two image uploads and the im-prefixed chat
     * calls. Replaced through setUrlService or companion.resetUrl.
     */
    private static LossAssessmentApi urlService;
    /**
     * Service read only by uploadImageList and uploadInspectImageList. It starts bound to
     * Constants.NEWROOT and is replaced through setUrlServicepic or companion.resetUrlpic.
     */
    private static LossAssessmentApi urlServicepic;
    /**
     * Service read only by the im-prefixed methods. It starts bound to Constants.IM and is
     * replaced through setUrlServiceIM or companion.resetUrlIM.
     */
    private static LossAssessmentApi urlServiceIM;

    // Default service, the NEWROOT service used for uploads and the IM service.
    static {
        // getInstance() takes no base URL, while the two lines after it pass one explicitly, so
        // uploads and chat are addressed by their own base URLs rather than the default one.
        urlService = ApiClient.getInstance().createService(LossAssessmentApi.class);
        urlServicepic = ApiClient.getInstanceWithBaseUrl(Constants.NEWROOT).createService(LossAssessmentApi.class);
        urlServiceIM = ApiClient.getInstanceWithBaseUrl(Constants.IM).createService(LossAssessmentApi.class);
    }

    /**
     * Returns the service currently installed, including one put in place by a reset, as a
     * reference to the shared object.
     */
    public static final LossAssessmentApi getUrlService() {
        return urlService;
    }

    /**
     * Installs a new default service for every later call on any instance. A request already
     * started keeps the observable its old service produced, because the field is read when the
     * endpoint method runs. Passing null makes the next default-service call throw
     * NullPointerException when it dereferences urlService.
     */
    public static final void setUrlService(LossAssessmentApi lossAssessmentApi) {
        urlService = lossAssessmentApi;
    }

    /**
     * Returns the service that the two image-upload methods will use next.
     */
    public static final LossAssessmentApi getUrlServicepic() {
        return urlServicepic;
    }

    /**
     * Replaces the upload service. Only uploadImageList and uploadInspectImageList see the change,
     * and a null value makes them throw NullPointerException on their next call.
     */
    public static final void setUrlServicepic(LossAssessmentApi lossAssessmentApi) {
        urlServicepic = lossAssessmentApi;
    }

    /**
     * Returns the service that the im-prefixed methods will use next.
     */
    public static final LossAssessmentApi getUrlServiceIM() {
        return urlServiceIM;
    }

    /**
     * Replaces the chat service for later im-prefixed calls only. The default and upload services
     * are left as they are.
     */
    public static final void setUrlServiceIM(LossAssessmentApi lossAssessmentApi) {
        urlServiceIM = lossAssessmentApi;
    }

    /**
     * Sends the credentials through the default service. The LoginResponse is delivered to
     * apiCallback, and the returned Subscription is the caller's handle for unsubscribing.
     */
    public final Subscription login(ApiCallback<LoginResponse> apiCallback, LoginRequest loginRequest) {
        // A new FuncUnite is built on each call, so no instance is shared between requests.
        return loadUnite(urlService.login(loginRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Uses the same pattern as login: pick the service, build the call from the request, wrap it
     * with a fresh FuncUnite and pass it on with the callback.
     */
    public final Subscription newInformationBean(ApiCallback<NewNetInformationBean> apiCallback, NewNetInformationRequestBean newNetInformationRequestBean) {
        return loadUnite(urlService.createNetInformation(newNetInformationRequestBean), new FuncUnite(), apiCallback);
    }

    /**
     * Goes to the default service's createLowcarbonInfo. The callback is typed for a single
     * DNewInformationBean.
     */
    public final Subscription dNewInformation(ApiCallback<DNewInformationBean> apiCallback, DNewInformationRequestBean dNewInformationRequestBean) {
        return loadUnite(urlService.createLowcarbonInfo(dNewInformationRequestBean), new FuncUnite(), apiCallback);
    }

    /**
     * The callback is typed for a List of DList.AppLowcarbonVo. The list element type here has to
     * match what the listLowcarbon call yields for loadUnite to accept both.
     */
    public final Subscription dList(ApiCallback<List<DList.AppLowcarbonVo>> apiCallback, DListRequest dListRequest) {
        return loadUnite(urlService.listLowcarbon(dListRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a single DDetail.Damage for the request.
     */
    public final Subscription dDetail(ApiCallback<DDetail.Damage> apiCallback, DDetialRequest dDetialRequest) {
        return loadUnite(urlService.getLowcarbonDetail(dDetialRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Takes the same DOverRequest type as dRestart; the two differ only in the service method
     * called. The callback is typed Void, so it carries no payload.
     */
    public final Subscription dRemoved(ApiCallback<Void> apiCallback, DOverRequest dOverRequest) {
        return loadUnite(urlService.removeLowcarbon(dOverRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Typed with a Void callback, so the caller learns of completion or failure but receives no
     * body.
     */
    public final Subscription evaluate(ApiCallback<Void> apiCallback, EvaluateRequest evaluateRequest) {
        return loadUnite(urlService.evaluateLowcarbon(evaluateRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Submission with a Void callback, like dRemoved and evaluate.
     */
    public final Subscription dSubmit(ApiCallback<Void> apiCallback, DUpRequest dUpRequest) {
        return loadUnite(urlService.submitLowcarbon(dUpRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Returns one DCaizhi object for the DCaizhiRequest.
     */
    public final Subscription dMaterial(ApiCallback<DCaizhi> apiCallback, DCaizhiRequest dCaizhiRequest) {
        return loadUnite(urlService.getLowcarbonMaterial(dCaizhiRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a List of DPartList.PartVo.
     */
    public final Subscription dPartName(ApiCallback<List<DPartList.PartVo>> apiCallback, DPartListRequest dPartListRequest) {
        return loadUnite(urlService.findLowcarbonPartNames(dPartListRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a List of HistoryVintBean.HistoryItem, nested inside the bean type named by the
     * import.
     */
    public final Subscription historyVin(ApiCallback<List<HistoryVintBean.HistoryItem>> apiCallback, HistoryVinRequest historyVinRequest) {
        return loadUnite(urlService.listVinHistory(historyVinRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Audit operation with a Void callback.
     */
    public final Subscription dOperation(ApiCallback<Void> apiCallback, DCheckDetailReviewRequest dCheckDetailReviewRequest) {
        return loadUnite(urlService.operateLowcarbonAudit(dCheckDetailReviewRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a List of DCheckListResponse.DCheckListBean.
     */
    public final Subscription dAuditList(ApiCallback<List<DCheckListResponse.DCheckListBean>> apiCallback, DCheckListRequest dCheckListRequest) {
        return loadUnite(urlService.listLowcarbonAudits(dCheckListRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a single DCheckDetailResponse.DCheckDetailBean.
     */
    public final Subscription dAuditDetail(ApiCallback<DCheckDetailResponse.DCheckDetailBean> apiCallback, DCheckDetailRequest dCheckDetailRequest) {
        return loadUnite(urlService.getLowcarbonAuditDetail(dCheckDetailRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a List of DCaseListResponse.AppLowcarbonVo. Despite the similar name, this element
     * type is separate from the one dList uses.
     */
    public final Subscription dAuditHistory(ApiCallback<List<DCaseListResponse.AppLowcarbonVo>> apiCallback, DCaseListRequest dCaseListRequest) {
        return loadUnite(urlService.listLowcarbonHistory(dCaseListRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Yields the same List of RepairFactorysBean as repair, but takes a DRepairFactoryRequestBean
     * instead of an AreaRequest.
     */
    public final Subscription dRepairFactory(ApiCallback<List<RepairFactorysBean>> apiCallback, DRepairFactoryRequestBean dRepairFactoryRequestBean) {
        return loadUnite(urlService.findLowcarbonRepairFactories(dRepairFactoryRequestBean), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a List of PartBean from the loss_assessment_order package.
     */
    public final Subscription dLocalPrice(ApiCallback<List<PartBean>> apiCallback, DPriceRequestBean dPriceRequestBean) {
        return loadUnite(urlService.findLowcarbonLocalPrices(dPriceRequestBean), new FuncUnite(), apiCallback);
    }

    /**
     * Shares DOverRequest with dRemoved, so the same request object can be passed to either.
     */
    public final Subscription dRestart(ApiCallback<Void> apiCallback, DOverRequest dOverRequest) {
        return loadUnite(urlService.restartLowcarbon(dOverRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a single DXishu.RespPartVo.
     */
    public final Subscription dPrice(ApiCallback<DXishu.RespPartVo> apiCallback, DXIshuRequest dXIshuRequest) {
        return loadUnite(urlService.findLowcarbonPrice(dXIshuRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a List of DRecord.RespPartRecordVo.
     */
    public final Subscription dFindPartRecord(ApiCallback<List<DRecord.RespPartRecordVo>> apiCallback, DRecordRequest dRecordRequest) {
        return loadUnite(urlService.findPartRecords(dRecordRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers one ShardResponseBean.
     */
    public final Subscription dFindBxpShard(ApiCallback<ShardResponseBean> apiCallback, ShardRequestBean shardRequestBean) {
        return loadUnite(urlService.findBxpShard(shardRequestBean), new FuncUnite(), apiCallback);
    }

    /**
     * One of only two methods that read urlServicepic and call upload instead of loadUnite. The
     * files travel as multipart parts, and user and accessToken are sent as separate RequestBody
     * parts beside them.
     */
    public final Subscription uploadImageList(ApiCallback<NewImageUploadResposeBean> apiCallback, List<MultipartBody.Part> file, RequestBody user, RequestBody accessToken) {
        return upload(urlServicepic.uploadImages(file, user, accessToken), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers the whole ExceptionHandlingListResponse rather than an inner list.
     */
    public final Subscription expList(ApiCallback<ExceptionHandlingListResponse> apiCallback, ExceptionHandlingListRequest exceptionHandlingListRequest) {
        return loadUnite(urlService.listExceptions(exceptionHandlingListRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a single ExceptionHandlingBean.
     */
    public final Subscription expDetails(ApiCallback<ExceptionHandlingBean> apiCallback, ExceptionHandlingDetailRequest exceptionHandlingDetailRequest) {
        return loadUnite(urlService.getExceptionDetails(exceptionHandlingDetailRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Uses a NullResponse callback where the lowcarbon submissions use Void, so callers of this
     * method and of those must be typed differently.
     */
    public final Subscription expHandle(ApiCallback<NullResponse> apiCallback, ExceptionHandlingCommitRequest exceptionHandlingCommitRequest) {
        return loadUnite(urlService.handleException(exceptionHandlingCommitRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers one ExceptionCanNotRecyclePartResponse.
     */
    public final Subscription canNotRecyclePart(ApiCallback<ExceptionCanNotRecyclePartResponse> apiCallback, ExceptionCanNotRecyclePartRequest exceptionCanNotRecyclePartRequest) {
        return loadUnite(urlService.listUnrecyclableParts(exceptionCanNotRecyclePartRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a plain List of String from listCreatedTaskOrders.
     */
    public final Subscription isExistCase(ApiCallback<List<String>> apiCallback, CaseIsExistRequest caseIsExistRequest) {
        return loadUnite(urlService.listCreatedTaskOrders(caseIsExistRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Takes the nested CarBrandRequestBodyBean.BaseInfoBean directly rather than an outer request
     * wrapper.
     */
    public final Subscription findBrand(ApiCallback<CarBrandBean.BodyBean.BaseInfoBean> apiCallback, CarBrandRequestBodyBean.BaseInfoBean baseInfoBean) {
        return loadUnite(urlService.findCarBrand(baseInfoBean), new FuncUnite(), apiCallback);
    }

    /**
     * Shares its request type with shopfindFamily. The two differ in service method and in the
     * nested element type of the returned list.
     */
    public final Subscription findFamily(ApiCallback<List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle>> apiCallback, CarSeriesRequestBodyBean.BaseInfoBean baseInfoBean) {
        return loadUnite(urlService.findCarFamily(baseInfoBean), new FuncUnite(), apiCallback);
    }

    /**
     * Shop variant of findFamily that takes the same request bean.
     */
    public final Subscription shopfindFamily(ApiCallback<List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean>> apiCallback, CarSeriesRequestBodyBean.BaseInfoBean baseInfoBean) {
        return loadUnite(urlService.findShopCarFamily(baseInfoBean), new FuncUnite(), apiCallback);
    }

    /**
     * Shares CarThreeRequestBodyBean.BaseInfoBean with shopfindSeries.
     */
    public final Subscription findSeries(ApiCallback<List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType>> apiCallback, CarThreeRequestBodyBean.BaseInfoBean baseInfoBean) {
        return loadUnite(urlService.findCarSeries(baseInfoBean), new FuncUnite(), apiCallback);
    }

    /**
     * Shop variant of findSeries that takes the same request bean.
     */
    public final Subscription shopfindSeries(ApiCallback<List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean>> apiCallback, CarThreeRequestBodyBean.BaseInfoBean baseInfoBean) {
        return loadUnite(urlService.findShopCarSeries(baseInfoBean), new FuncUnite(), apiCallback);
    }

    /**
     * Sends no request object, so whatever identifies the session must come from the default
     * service's own setup. The result is a fresh LoginResponse.
     */
    public final Subscription refreshLogin(ApiCallback<LoginResponse> apiCallback) {
        return loadUnite(urlService.refreshLogin(), new FuncUnite(), apiCallback);
    }

    /**
     * Shares PartByNameRequest with findLowcarbonCommonPart, but delivers PetResponseBean.Pet
     * items.
     */
    public final Subscription findPartByName(ApiCallback<List<PetResponseBean.Pet>> apiCallback, PartByNameRequest partByNameRequest) {
        return loadUnite(urlService.findPartByName(partByNameRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Takes the same request as findPartByName and delivers PartByNameResponse items from
     * findCommonLowcarbonParts.
     */
    public final Subscription findLowcarbonCommonPart(ApiCallback<List<PartByNameResponse>> apiCallback, PartByNameRequest partByNameRequest) {
        return loadUnite(urlService.findCommonLowcarbonParts(partByNameRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Area-based lookup that returns the same element type as dRepairFactory.
     */
    public final Subscription repair(ApiCallback<List<RepairFactorysBean>> apiCallback, AreaRequest areaRequest) {
        return loadUnite(urlService.findRepairFactories(areaRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Takes no request and delivers a String, calling the service method named logout.
     */
    public final Subscription loginSign(ApiCallback<String> apiCallback) {
        return loadUnite(urlService.logout(), new FuncUnite(), apiCallback);
    }

    /**
     * One of four methods that take a PageRequest: havPayList, waitPayList, checklist and
     * waitingSubmitList. The same paging object can drive any of them.
     */
    public final Subscription havPayList(ApiCallback<List<FinishPayCallBackBean.BodyBean.BaseInfoBean.OrderBean>> apiCallback, PageRequest pageRequest) {
        return loadUnite(urlService.listPaidOrders(pageRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Uses the same PageRequest as havPayList, but a different nested OrderBean type in the result
     * list.
     */
    public final Subscription waitPayList(ApiCallback<List<WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean>> apiCallback, PageRequest pageRequest) {
        return loadUnite(urlService.listWaitPayOrders(pageRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Shares OrderDetialRequest with rejectOrderDetail; the two results come from different
     * service methods and bean types.
     */
    public final Subscription orderDetail(ApiCallback<OrderDetailsBean.BodyBean.BaseInfoBean> apiCallback, OrderDetialRequest orderDetialRequest) {
        return loadUnite(urlService.getOrderDetail(orderDetialRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Sends the same request type as orderDetail to getOrderDetailSummary and delivers a
     * DetailsBean.BodyBean.BaseInfoBean.
     */
    public final Subscription rejectOrderDetail(ApiCallback<DetailsBean.BodyBean.BaseInfoBean> apiCallback, OrderDetialRequest orderDetialRequest) {
        return loadUnite(urlService.getOrderDetailSummary(orderDetialRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a List of OrderBean for the damage identified in the request bean.
     */
    public final Subscription findOrderListByDamageId(ApiCallback<List<OrderBean>> apiCallback, AssociatedOrderRequestNewBean associatedOrderRequestNewBean) {
        return loadUnite(urlService.findOrderListByDamageId(associatedOrderRequestNewBean), new FuncUnite(), apiCallback);
    }

    /**
     * Paged call that delivers SearchLicenseNoBean damage entries.
     */
    public final Subscription checklist(ApiCallback<List<SearchLicenseNoBean.BodyBean.BaseInfoBean.DamagesBean>> apiCallback, PageRequest pageRequest) {
        return loadUnite(urlService.listInfoCheckList(pageRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Paged call that delivers LossAssessmentBean items, the type from the order db package.
     */
    public final Subscription waitingSubmitList(ApiCallback<List<LossAssessmentBean>> apiCallback, PageRequest pageRequest) {
        return loadUnite(urlService.listWaitingSubmitInfo(pageRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers the InspectPartBean list for the request.
     */
    public final Subscription queryPartListBySalesLeadId(ApiCallback<List<InspectPartBean>> apiCallback, QueryPartListRequest queryPartListRequest) {
        return loadUnite(urlService.listInspectParts(queryPartListRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers one InspectRuleBean, the same result type as queryInspectRuleByInspectId, but
     * driven by a different request class.
     */
    public final Subscription queryInspectRule(ApiCallback<InspectRuleBean> apiCallback, QueryInspectRuleRequest queryInspectRuleRequest) {
        return loadUnite(urlService.getInspectRule(queryInspectRuleRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Yields the same InspectRuleBean type as queryInspectRule through getInspectRuleWithCerts.
     */
    public final Subscription queryInspectRuleByInspectId(ApiCallback<InspectRuleBean> apiCallback, QueryInspectRuleByInspectIdRequest queryInspectRuleByInspectIdRequest) {
        return loadUnite(urlService.getInspectRuleWithCerts(queryInspectRuleByInspectIdRequest), new FuncUnite(), apiCallback);
    }

    /**
     * First submission. resubmitInspection takes its own request type but shares the
     * InspectSubmitResponse result.
     */
    public final Subscription submitInspection(ApiCallback<InspectSubmitResponse> apiCallback, SubmitInspectionRequest submitInspectionRequest) {
        return loadUnite(urlService.submitInspection(submitInspectionRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Resubmission path with the same result type as submitInspection.
     */
    public final Subscription resubmitInspection(ApiCallback<InspectSubmitResponse> apiCallback, ResubmitInspectionRequest resubmitInspectionRequest) {
        return loadUnite(urlService.resubmitInspection(resubmitInspectionRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers the full QueryInspectRecordsResponse.
     */
    public final Subscription queryInspectRecords(ApiCallback<QueryInspectRecordsResponse> apiCallback, QueryInspectRecordsRequest queryInspectRecordsRequest) {
        return loadUnite(urlService.listInspectRecords(queryInspectRecordsRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a single InspectDetailBean.
     */
    public final Subscription queryInspectDetail(ApiCallback<InspectDetailBean> apiCallback, QueryInspectDetailRequest queryInspectDetailRequest) {
        return loadUnite(urlService.getInspectDetail(queryInspectDetailRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Cancellation delivers NullResponse, so the callback carries no useful payload.
     */
    public final Subscription cancelInspection(ApiCallback<NullResponse> apiCallback, CancelInspectionRequest cancelInspectionRequest) {
        return loadUnite(urlService.cancelInspection(cancelInspectionRequest), new FuncUnite(), apiCallback);
    }

    /**
     * The second and last caller of urlServicepic and upload. It takes the same file, user and
     * accessToken parts as uploadImageList, but expects a List of InspectImageBean rather than a
     * single upload bean.
     */
    public final Subscription uploadInspectImageList(ApiCallback<List<InspectImageBean>> apiCallback, List<MultipartBody.Part> file, RequestBody user, RequestBody accessToken) {
        return upload(urlServicepic.batchUploadInspectImages(file, user, accessToken), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers one TraceabilityInfoBean.
     */
    public final Subscription queryTraceabilityInfo(ApiCallback<TraceabilityInfoBean> apiCallback, QueryTraceabilityInfoRequest queryTraceabilityInfoRequest) {
        return loadUnite(urlService.getTraceabilityInfo(queryTraceabilityInfoRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Void callback, like the other lowcarbon write calls.
     */
    public final Subscription repaireCheck(ApiCallback<Void> apiCallback, RepaireCheckRequest repaireCheckRequest) {
        return loadUnite(urlService.checkLowcarbonRepair(repaireCheckRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Void callback. The part is resent through resubmitLowcarbonPart.
     */
    public final Subscription reSubmitPart(ApiCallback<Void> apiCallback, ReSubmitPartRequest reSubmitPartRequest) {
        return loadUnite(urlService.resubmitLowcarbonPart(reSubmitPartRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers an ObtainCreditResponse.
     */
    public final Subscription obtainCredit(ApiCallback<ObtainCreditResponse> apiCallback, ObtainCreditRequest obtainCreditRequest) {
        return loadUnite(urlService.obtainCredit(obtainCreditRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a single String for the RewardsPointsUrlRequest.
     */
    public final Subscription requestRewardsPointsUrl(ApiCallback<String> apiCallback, RewardsPointsUrlRequest rewardsPointsUrlRequest) {
        return loadUnite(urlService.getRewardsPointsUrl(rewardsPointsUrlRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers an ObtainRankingResponse.
     */
    public final Subscription requestRanking(ApiCallback<ObtainRankingResponse> apiCallback, ObtainRankingRequest obtainRankingRequest) {
        return loadUnite(urlService.obtainRanking(obtainRankingRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a BribevelOperateResponse for the operation described in the request.
     */
    public final Subscription bribevelOperate(ApiCallback<BribevelOperateResponse> apiCallback, BribevelOperateRequest bribevelOperateRequest) {
        return loadUnite(urlService.operateBribevel(bribevelOperateRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Takes no request and delivers the BbpConfig object, whose nested Config type findCompany
     * returns in a list.
     */
    public final Subscription bbpConfig(ApiCallback<BbpConfig> apiCallback) {
        return loadUnite(urlService.getBbpConfig(), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a List of BbpConfig.Config, the nested type of the object bbpConfig returns.
     */
    public final Subscription findCompany(ApiCallback<List<BbpConfig.Config>> apiCallback, FindCompanyRequest findCompanyRequest) {
        return loadUnite(urlService.findAuctionCompany(findCompanyRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Creation with a NullResponse callback.
     */
    public final Subscription createAuction(ApiCallback<NullResponse> apiCallback, CreateAuctionRequest createAuctionRequest) {
        return loadUnite(urlService.createAuction(createAuctionRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Shares AuctionListRequest with detailAuction. This one yields the whole AuctionListResponse.
     */
    public final Subscription auctionList(ApiCallback<AuctionListResponse> apiCallback, AuctionListRequest auctionListRequest) {
        return loadUnite(urlService.listAuctions(auctionListRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Sends the same AuctionListRequest type as auctionList, but delivers a single
     * AuctionListResponse.Auction.
     */
    public final Subscription detailAuction(ApiCallback<AuctionListResponse.Auction> apiCallback, AuctionListRequest auctionListRequest) {
        return loadUnite(urlService.getAuctionDetail(auctionListRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Update with a NullResponse callback, matching createAuction.
     */
    public final Subscription updateAuction(ApiCallback<NullResponse> apiCallback, UpdateAuctionRequest updateAuctionRequest) {
        return loadUnite(urlService.updateAuction(updateAuctionRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a List of PaipaihistoryReponse.
     */
    public final Subscription paipaihistory(ApiCallback<List<PaipaihistoryReponse>> apiCallback, PaipaihistoryRequest paipaihistoryRequest) {
        return loadUnite(urlService.listAuctionHistory(paipaihistoryRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers the DamageBean nested in EnquiryDetailsBean.
     */
    public final Subscription damageDatail(ApiCallback<EnquiryDetailsBean.DamageBean> apiCallback, EnquiryDetailsRequestBody enquiryDetailsRequestBody) {
        return loadUnite(urlService.getEnquiryDamageDetail(enquiryDetailsRequestBody), new FuncUnite(), apiCallback);
    }

    /**
     * First of the im-prefixed methods, all of which read urlServiceIM. It delivers an
     * IMLoginRespose.
     */
    public final Subscription imLogin(ApiCallback<IMLoginRespose> apiCallback, IMLoginRequest imLoginRequest) {
        return loadUnite(urlServiceIM.loginIm(imLoginRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Takes no request and is typed with ArrayList rather than List, so callers must supply an
     * ApiCallback of ArrayList of IMListForNormalResponse.
     */
    public final Subscription imListForNormal(ApiCallback<ArrayList<IMListForNormalResponse>> apiCallback) {
        return loadUnite(urlServiceIM.listNormalConversations(), new FuncUnite(), apiCallback);
    }

    /**
     * Passes groupId and search as two separate strings rather than a request bean, in that order.
     */
    public final Subscription imMessages(ApiCallback<IMMessges> apiCallback, String groupId, String search) {
        return loadUnite(urlServiceIM.listMessages(groupId, search), new FuncUnite(), apiCallback);
    }

    /**
     * Shares IMCreate with imBack. This one calls createConversation and delivers an
     * IMCreateResponse.
     */
    public final Subscription imCreate(ApiCallback<IMCreateResponse> apiCallback, IMCreate imCreate) {
        return loadUnite(urlServiceIM.createConversation(imCreate), new FuncUnite(), apiCallback);
    }

    /**
     * Passes the raw string to the chat service's deleteMessage and delivers NullResponse.
     */
    public final Subscription imReaded(ApiCallback<NullResponse> apiCallback, String baseRequest) {
        return loadUnite(urlServiceIM.deleteMessage(baseRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Sends an IMCreate through sendMessage. The callback is NullResponse, unlike imCreate.
     */
    public final Subscription imBack(ApiCallback<NullResponse> apiCallback, IMCreate imCreate) {
        return loadUnite(urlServiceIM.sendMessage(imCreate), new FuncUnite(), apiCallback);
    }

    /**
     * Takes no request and delivers a List of IMChatListResponse.
     */
    public final Subscription imChatList(ApiCallback<List<IMChatListResponse>> apiCallback) {
        return loadUnite(urlServiceIM.listConversations(), new FuncUnite(), apiCallback);
    }

    /**
     * Deletion with a NullResponse callback.
     */
    public final Subscription deleteCaseItemList(ApiCallback<NullResponse> apiCallback, CaseDelRequest caseDelRequest) {
        return loadUnite(urlService.deleteCase(caseDelRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a ConfigRespones for the ConfigRequest.
     */
    public final Subscription findConfig(ApiCallback<ConfigRespones> apiCallback, ConfigRequest configRequest) {
        return loadUnite(urlService.findConfig(configRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Request class spelled GListRequeat, used as is. It delivers a List of GListResponse.
     */
    public final Subscription glist(ApiCallback<List<GListResponse>> apiCallback, GListRequeat gListRequeat) {
        return loadUnite(urlService.listApprove(gListRequeat), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a GSaveResponse.
     */
    public final Subscription gsave(ApiCallback<GSaveResponse> apiCallback, GApproveRequest gApproveRequest) {
        return loadUnite(urlService.saveApprove(gApproveRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Passes a plain string, as offerInfo and findDetailsByBatchNo also do, and delivers
     * GDetailResponse.
     */
    public final Subscription gdetail(ApiCallback<GDetailResponse> apiCallback, String baseRequest) {
        return loadUnite(urlService.getApproveDetail(baseRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Takes no request and delivers the DamagePeople type nested in GDetailResponse.HandleType.
     */
    public final Subscription gauditUserList(ApiCallback<List<GDetailResponse.HandleType.DamagePeople>> apiCallback) {
        return loadUnite(urlService.listAuditUsers(), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers NullResponse for the GHandleRequest.
     */
    public final Subscription ghandle(ApiCallback<NullResponse> apiCallback, GHandleRequest gHandleRequest) {
        return loadUnite(urlService.handleApprove(gHandleRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Reads the default service, not a separate one, and returns a BrandResponse from
     * findVapBrand.
     */
    public final Subscription findDmpBrand(ApiCallback<BrandResponse> apiCallback, BrandRequest brandRequest) {
        return loadUnite(urlService.findVapBrand(brandRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a List of SeriesResponse from findVapFamily.
     */
    public final Subscription findDmpSeries(ApiCallback<List<SeriesResponse>> apiCallback, SeriesRequest seriesRequest) {
        return loadUnite(urlService.findVapFamily(seriesRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a List of VehicleResponse from findVapSeries.
     */
    public final Subscription findDmpVehicle(ApiCallback<List<VehicleResponse>> apiCallback, VehicleRequest vehicleRequest) {
        return loadUnite(urlService.findVapSeries(vehicleRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Takes the dmp VinRequest, which is a different class from the VinRequestBean used by vinD19.
     */
    public final Subscription vinResolve(ApiCallback<VinResponse> apiCallback, VinRequest vinRequest) {
        return loadUnite(urlService.resolveVapVin(vinRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Delivers a List of LowcarbonByNameResponse.
     */
    public final Subscription lowcarbonByName(ApiCallback<List<LowcarbonByNameResponse>> apiCallback, LowcarbonByNameRequest lowcarbonByNameRequest) {
        return loadUnite(urlService.findVapLowcarbonByName(lowcarbonByNameRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Default service, not the chat one, even though the request and response types come from the
     * im packages.
     */
    public final Subscription requestCodeByUserId(ApiCallback<TransformCodeResponse> apiCallback, TransformCodeRequest transformCodeRequest) {
        return loadUnite(urlService.findUserByUserId(transformCodeRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Takes no request and delivers a String, calling the service method named getLoginSign.
     */
    public final Subscription logout(ApiCallback<String> apiCallback) {
        return loadUnite(urlService.getLoginSign(), new FuncUnite(), apiCallback);
    }

    /**
     * Passes the raw string to getLargeApprovalOffer and delivers one LargeApprovalPrice.
     */
    public final Subscription offerInfo(ApiCallback<LargeApprovalPrice> apiCallback, String baseRequest) {
        return loadUnite(urlService.getLargeApprovalOffer(baseRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Takes a raw string, as the parameter name suggests, and delivers the DamageBean nested in
     * BPDetailsBean.
     */
    public final Subscription findDetailsByBatchNo(ApiCallback<BPDetailsBean.BodyBean.BaseInfoBean.DamageBean> apiCallback, String baseRequest) {
        return loadUnite(urlService.findDetailsByBatchNo(baseRequest), new FuncUnite(), apiCallback);
    }

    /**
     * Takes a VinRequestBean, distinct from vinResolve's request type, and delivers a VinBean
     * through resolveVin.
     */
    public final Subscription vinD19(ApiCallback<VinBean> apiCallback, VinRequestBean vinRequestBean) {
        return loadUnite(urlService.resolveVin(vinRequestBean), new FuncUnite(), apiCallback);
    }

    // Rebuilds one of the shared services against a new base URL.
    public static final class Companion {
        /**
         * Only WebServerLoader can construct this, so the static companion field is the sole
         * instance.
         */
        private Companion() {
        }

        /**
         * Builds a new default service from ApiClient.getInstanceWithBaseUrl(url) and installs it
         * through the setter. For example, after companion.resetUrl(u), a later login call goes to
         * u, while uploadImageList still uses the upload service and imLogin the chat service.
         */
        public final void resetUrl(String url) {
            WebServerLoader.setUrlService(ApiClient.getInstanceWithBaseUrl(url).createService(LossAssessmentApi.class));
        }

        /**
         * Rebuilds only the upload service, so uploadImageList and uploadInspectImageList switch
         * to url and the other methods are unaffected.
         */
        public final void resetUrlpic(String url) {
            WebServerLoader.setUrlServicepic(ApiClient.getInstanceWithBaseUrl(url).createService(LossAssessmentApi.class));
        }

        /**
         * Rebuilds only the chat service. Every im-prefixed call started afterwards goes to url,
         * while calls already subscribed keep their earlier observable.
         */
        public final void resetUrlIM(String url) {
            WebServerLoader.setUrlServiceIM(ApiClient.getInstanceWithBaseUrl(url).createService(LossAssessmentApi.class));
        }
    }

}
