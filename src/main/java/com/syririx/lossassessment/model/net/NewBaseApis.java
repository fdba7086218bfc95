/*
 * Declares the Retrofit service that the app's network layer uses to reach its backend, one
 * abstract method per remote operation, with no logic of its own. Nearly every method posts a body
 * to the same relative path, appinterface.jspx, so on the wire these calls differ mainly in the
 * request object the caller passes. Two shapes of call appear: generic ones that take a
 * BaseRequest and return a BaseResponse wrapping a typed payload, and older-style ones that pair a
 * dedicated request bean with a dedicated response bean. The remaining methods are multipart
 * uploads to separate file endpoints. Every method only builds a Call, and nothing goes over the
 * network until the caller runs execute or enqueue on it.
 */
package com.syririx.lossassessment.model.net;

import com.syririx.lossassessment.model.bbyp.ShopCartItem;
import com.syririx.lossassessment.model.bean.ApprovalPersonBean;
import com.syririx.lossassessment.model.bean.BPDetailsBean;
import com.syririx.lossassessment.model.bean.BPDetailsRequestBean;
import com.syririx.lossassessment.model.bean.BPListCallBackBean;
import com.syririx.lossassessment.model.bean.BPListRequestBean;
import com.syririx.lossassessment.model.bean.BribeVelBean;
import com.syririx.lossassessment.model.bean.BigRequestBean;
import com.syririx.lossassessment.model.bean.BindPhoneRequestBean;
import com.syririx.lossassessment.model.bean.CheckSubmitBean;
import com.syririx.lossassessment.model.bean.ConfirmAuditBean;
import com.syririx.lossassessment.model.bean.ConfirmAuditRequestBean;
import com.syririx.lossassessment.model.bean.ConfirmReceiptBean;
import com.syririx.lossassessment.model.bean.ConfirmReceiptRequestBean;
import com.syririx.lossassessment.model.bean.ConfirmSupplyBean;
import com.syririx.lossassessment.model.bean.ConfirmSupplyRequestBean;
import com.syririx.lossassessment.model.bean.CreatOrderRequestBean;
import com.syririx.lossassessment.model.bean.CreateDetailsBean;
import com.syririx.lossassessment.model.bean.DamageIdBean;
import com.syririx.lossassessment.model.bean.DamagePeopleResponse;
import com.syririx.lossassessment.model.bean.DamgerPersonBean;
import com.syririx.lossassessment.model.bean.DetailsBean;
import com.syririx.lossassessment.model.bean.DetailsRequestBean;
import com.syririx.lossassessment.model.bean.DetailsResponseBeanD07;
import com.syririx.lossassessment.model.bean.EvaluateRequest;
import com.syririx.lossassessment.model.bean.GetPartRespose;
import com.syririx.lossassessment.model.bean.HandlePurchaseCallBackBean;
import com.syririx.lossassessment.model.bean.HistoryVintBean;
import com.syririx.lossassessment.model.bean.ImageUploadResposeBean;
import com.syririx.lossassessment.model.bean.LargeSearchRespondBean;
import com.syririx.lossassessment.model.bean.NetlocalBean;
import com.syririx.lossassessment.model.bean.NewInformationBean;
import com.syririx.lossassessment.model.bean.NewInformationRequestBean;
import com.syririx.lossassessment.model.bean.NullResponse;
import com.syririx.lossassessment.model.bean.OEBean;
import com.syririx.lossassessment.model.bean.OERequestBean;
import com.syririx.lossassessment.model.bean.OrderPayBean;
import com.syririx.lossassessment.model.bean.OrderPayRequestBean;
import com.syririx.lossassessment.model.bean.PetResponseBean;
import com.syririx.lossassessment.model.bean.RankingListResponse;
import com.syririx.lossassessment.model.bean.RepairFactoryCallBean;
import com.syririx.lossassessment.model.bean.RepairFactoryRequestBean;
import com.syririx.lossassessment.model.bean.RequestHandlePurchaseBean;
import com.syririx.lossassessment.model.bean.RestSecretRequestBean;
import com.syririx.lossassessment.model.bean.SearchLicenseNoBean;
import com.syririx.lossassessment.model.bean.SearchLicenseNoRequestBean;
import com.syririx.lossassessment.model.bean.SendBackBean;
import com.syririx.lossassessment.model.bean.SendBackReauestBean;
import com.syririx.lossassessment.model.bean.SimpleReauestBean;
import com.syririx.lossassessment.model.bean.SupplementsPhotoBean;
import com.syririx.lossassessment.model.bean.ThirteenPartBean;
import com.syririx.lossassessment.model.bean.VerificationCodeBean;
import com.syririx.lossassessment.model.bean.VerificationCodeRequestBean;
import com.syririx.lossassessment.model.bean.VerificationPhoneRequestBean;
import com.syririx.lossassessment.model.bean.VinBean;
import com.syririx.lossassessment.model.bean.VinRequestBean;
import com.syririx.lossassessment.model.bean.WaitSubmitDetailBean;
import com.syririx.lossassessment.model.bean.WaitSubmitDetailRequestBean;
import com.syririx.lossassessment.model.bean.WriteSendBackBean;
import com.syririx.lossassessment.model.bean.WriteSendBackReauestBean;
import com.syririx.lossassessment.model.bean.appupdate.AppUpdateBean;
import com.syririx.lossassessment.model.bean.audit.AuditDetialBean;
import com.syririx.lossassessment.model.bean.audit.AuditSubmitBean;
import com.syririx.lossassessment.model.bean.audit.PurchasedDetialBean;
import com.syririx.lossassessment.model.bean.audit.SupplyBean;
import com.syririx.lossassessment.model.bean.audit.UnAuditBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.bbyp.BBYPItemResponse;
import com.syririx.lossassessment.model.bean.bbyp.BBYPListBean;
import com.syririx.lossassessment.model.bean.bbyp.ManufacturerListResponse;
import com.syririx.lossassessment.model.bean.carinfo.OEResponse;
import com.syririx.lossassessment.model.bean.creatcase.ReceverBindCodeBean;
import com.syririx.lossassessment.model.bean.ditan.DCaizhi;
import com.syririx.lossassessment.model.bean.ditan.DDetail;
import com.syririx.lossassessment.model.bean.ditan.DList;
import com.syririx.lossassessment.model.bean.ditan.DNewInformationBean;
import com.syririx.lossassessment.model.bean.ditan.DPartList;
import com.syririx.lossassessment.model.bean.ditan.DRecord;
import com.syririx.lossassessment.model.bean.ditan.DXishu;
import com.syririx.lossassessment.model.bean.recover.AddCaseItemResponse;
import com.syririx.lossassessment.model.bean.recover.CaseDetailsResponse;
import com.syririx.lossassessment.model.bean.recover.CaseFindQrCodeResponse;
import com.syririx.lossassessment.model.bean.recover.CaseListResponse;
import com.syririx.lossassessment.model.bean.recover.CaseSelectPartListResponse;
import com.syririx.lossassessment.model.bean.recover.FindAreaConfigResponse;
import com.syririx.lossassessment.model.bean.recover.RepairFatoryResponse;
import com.syririx.lossassessment.model.bean.recover.UploadRecoveryFile;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface NewBaseApis {
    /**
     * Base address for these paths, as a constant on the interface. Relative paths such as
     * appinterface.jspx are appended after its trailing slash, so the base path /app/ plus
     * appinterface.jspx resolves to /app/appinterface.jspx. That holds only if the Retrofit
     * instance is built with this value as its base URL, which is done outside this interface.
     */
    String HOST = "https://203.0.113.10/app/";

    /**
     * Start of the generic family: the caller fills a BaseRequest, and Retrofit's converter
     * deserialises the reply into BaseResponse. The type argument, here DCaizhi, tells the
     * converter which class to build for the wrapped payload. Retrofit reads that argument from
     * the method's declared return type, so changing it changes how the reply is parsed.
     */
    @POST("appinterface.jspx")
    Call<BaseResponse<DCaizhi>> DCaizhiBean(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<DRecord>> DRecordBean(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<DXishu>> DXishuBean(@Body BaseRequest body);

    /**
     * The payload type is NullResponse, the same as in putEvaluate and bindPartList. Callers of
     * these methods get only the wrapper's contents, not a specific data object.
     */
    @POST("appinterface.jspx")
    Call<BaseResponse<NullResponse>> DUpBean(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<DNewInformationBean>> DNewInformationBean(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<DPartList>> DPartListBean(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<DDetail>> DDetialBean(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<DList>> DList(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<ThirteenPartBean>> ThirteenPartBean(@Body BaseRequest body);

    /**
     * Start of the dedicated-bean style: the response class is the whole reply body and is not
     * wrapped in BaseResponse. It pairs with its own request class rather than BaseRequest, so its
     * fields must match what the server sends for this operation.
     */
    @POST("appinterface.jspx")
    Call<SendBackBean> sendBackBean(@Body SendBackReauestBean body);

    @POST("appinterface.jspx")
    Call<WriteSendBackBean> writeSendBackBean(@Body WriteSendBackReauestBean body);

    @POST("appinterface.jspx")
    Call<BaseResponse<BaseResponse>> unBindingPartQrCode(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<PetResponseBean>> petWithBean(@Body BaseRequest body);

    /**
     * The reply is read as CreateDetailsBean, while the request type is CreatOrderRequestBean. The
     * two bean names need not match, because Retrofit binds the body and the reply types
     * independently.
     */
    @POST("appinterface.jspx")
    Call<CreateDetailsBean> creatOrderBean(@Body CreatOrderRequestBean body);

    @POST("appinterface.jspx")
    Call<BaseResponse<NetlocalBean>> netlocalBean(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<OEBean> searchOEBean(@Body OERequestBean body);

    @POST("appinterface.jspx")
    Call<BribeVelBean> bigBean(@Body BigRequestBean body);

    @POST("appinterface.jspx")
    Call<BaseResponse<EvaluateRequest>> getEvaluate(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<NullResponse>> putEvaluate(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<RankingListResponse>> getRanking(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<ReceverBindCodeBean>> CaseDetailsNew(@Body BaseRequest body);

    @Multipart
    @POST("file/batch/upload")
            Call<ImageUploadResposeBean> paipaiuploadImageList(@Part List<MultipartBody.Part> parts, @Part("userName") RequestBody userName,
                                                               @Part("accessToken") RequestBody accessToken, @Part("photoFlag") RequestBody photoFlag,
                                                               @Part("firstLevel") RequestBody firstLevel, @Part("secondLevel") RequestBody secondLevel);


    @POST("appinterface.jspx")
    Call<BaseResponse<SimpleReauestBean>> deletePicture(@Body BaseRequest body);

    /**
     * A batch image upload to batch/upload. Each RequestBody becomes one form field whose content
     * and media type the caller sets when building it. The files list is written first, so its
     * parts precede userName and the other fields in the multipart body.
     */
    @Multipart
    @POST("batch/upload")
    Call<ImageUploadResposeBean> uploadImageList(@Part List<MultipartBody.Part> parts, @Part("userName") RequestBody userName, @Part("accessToken") RequestBody accessToken, @Part("photoFlag") RequestBody photoFlag
            , @Part("photoType") RequestBody photoType, @Part("orderNo") RequestBody orderNo, @Part("photoRemark") RequestBody photoRemark);

    /**
     * The single-file form of uploadImageList, with the same six text fields but posted to
     * upload.jspx. The file part must be a MultipartBody.Part that carries its own name and
     * filename.
     */
    @Multipart
    @POST("upload.jspx")
    Call<ImageUploadResposeBean> uploadImage(@Part MultipartBody.Part file, @Part("userName") RequestBody userName, @Part("accessToken") RequestBody accessToken, @Part("photoFlag") RequestBody photoFlag
            , @Part("photoType") RequestBody photoType, @Part("orderNo") RequestBody orderNo, @Part("photoRemark") RequestBody photoRemark);

    @POST("appinterface.jspx")
    Call<OrderPayBean> orderPayBean(@Body OrderPayRequestBean body);

    /**
     * The payload is a List, so the reply's data is parsed as an array of RepairFatoryResponse.
     * The nested generic survives at runtime only because Retrofit reads it from this method
     * signature.
     */
    @POST("appinterface.jspx")
    Call<BaseResponse<List<RepairFatoryResponse>>> repairList(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<CaseSelectPartListResponse>> findPartList(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<SupplementsPhotoBean>> supplementsPhotoBean(@Body BaseRequest body);

    /**
     * Dedicated request and response pair for the supply confirmation. It sits alongside the
     * BaseRequest-based unAuditBean and supplementsPhotoBean, so related screens may use both call
     * styles.
     */
    @POST("appinterface.jspx")
    Call<ConfirmSupplyBean> confirmSupplyBean(@Body ConfirmSupplyRequestBean body);

    @POST("appinterface.jspx")
    Call<BaseResponse<UnAuditBean>> unAuditBean(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<NullResponse>> bindPartList(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<AddCaseItemResponse>> addCaseItem(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<HistoryVintBean>> getHistoryVin(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<CheckSubmitBean>> CheckSubmitBean(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<RepairFactoryCallBean> searchLRepairFactoryBean(@Body RepairFactoryRequestBean body);

    @POST("appinterface.jspx")
    Call<SearchLicenseNoBean> searchLicenseNoBean(@Body SearchLicenseNoRequestBean body);

    @POST("appinterface.jspx")
    Call<DetailsBean> bribeVelRejectDetial(@Body DetailsRequestBean detailsRequestBean);

    @POST("appinterface.jspx")
    Call<BPDetailsBean> BPdetailsBean(@Body BPDetailsRequestBean detailsRequestBean);

    @POST("appinterface.jspx")
    Call<BaseResponse<ApprovalPersonBean>> AppprovePersonBean(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<DetailsBean> detailsBean(@Body DetailsRequestBean detailsRequestBean);

    @POST("appinterface.jspx")
    Call<BPListCallBackBean> BPList(@Body BPListRequestBean detailsRequestBean);

    /**
     * Same path, request type and response type as waitSubmitDetailBean below. At the HTTP level
     * the two send identical requests, and any difference comes only from what the caller puts
     * into the request bean.
     */
    @POST("appinterface.jspx")
    Call<WaitSubmitDetailBean> waitSubmitBean(@Body WaitSubmitDetailRequestBean waitSubmitDetailRequestBean);

    @POST("appinterface.jspx")
    Call<WaitSubmitDetailBean> waitSubmitDetailBean(@Body WaitSubmitDetailRequestBean waitSubmitDetailRequestBean);

    /**
     * One of four methods in a row that all read the reply as VerificationCodeBean. Each differs
     * only in its request bean: phone verification, phone binding, password reset or code request.
     */
    @POST("appinterface.jspx")
    Call<VerificationCodeBean> verifyingMobile(@Body VerificationPhoneRequestBean loginRequestBean);

    @POST("appinterface.jspx")
    Call<VerificationCodeBean> bindPhoneRequestBean(@Body BindPhoneRequestBean loginRequestBean);

    @POST("appinterface.jspx")
    Call<VerificationCodeBean> resetPasswordRequestBean(@Body RestSecretRequestBean loginRequestBean);

    @POST("appinterface.jspx")
    Call<VerificationCodeBean> verificationCodeBean(@Body VerificationCodeRequestBean loginRequestBean);

    @POST("appinterface.jspx")
    Call<NewInformationBean> newInformationBean(@Body NewInformationRequestBean loginRequestBean);

    /**
     * The purchase detail comes back wrapped in BaseResponse, while the purchase handling call
     * below uses its own request and response beans. Callers of the two therefore unpack the
     * results differently.
     */
    @POST("appinterface.jspx")
    Call<BaseResponse<PurchasedDetialBean>> purchasedDetialBean(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<HandlePurchaseCallBackBean> handlePurchaseBean(@Body RequestHandlePurchaseBean loginRequestBean);

    @POST("appinterface.jspx")
    Call<ConfirmAuditBean> confirmAuditBean(@Body ConfirmAuditRequestBean loginRequestBean);

    @POST("appinterface.jspx")
    Call<ConfirmReceiptBean> confirmReceiptBean(@Body ConfirmReceiptRequestBean loginRequestBean);

    @POST("appinterface.jspx")
    Call<BaseResponse<AuditDetialBean>> auditDetialBean(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<AuditSubmitBean>> auditSubmitBean(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<SupplyBean>> supplyDetialBean(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<CaseListResponse>> CaseFindList(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<CaseDetailsResponse>> CaseDetails(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<DamagePeopleResponse>> loadDamagePeopleList(@Body BaseRequest body);

    /**
     * The path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops the base URL's own path. With a base path of /app/, this still resolves to
     * /app/uploadRecoveryFile, but changing the base path would not move this endpoint. It sends
     * one file plus userName, accessToken and operateType fields.
     */
    @Multipart
    @POST("/app/uploadRecoveryFile")
    Call<UploadRecoveryFile> uploadRecover(@Part MultipartBody.Part file, @Part("userName") RequestBody userName, @Part("accessToken") RequestBody accessToken, @Part("operateType") RequestBody operateType);

    /**
     * The list form of uploadRecover, posted to the same absolute path with the same three text
     * fields. Each entry in parts must be a fully built MultipartBody.Part that carries its own
     * name and filename.
     */
    @Multipart
    @POST("/app/uploadRecoveryFile")
    Call<UploadRecoveryFile> uploadRecoverList(@Part List<MultipartBody.Part> parts, @Part("userName") RequestBody userName, @Part("accessToken") RequestBody accessToken, @Part("operateType") RequestBody operateType);

    /**
     * Takes the generic BaseRequest and returns OEResponse inside BaseResponse. searchOEBean sends
     * OERequestBean and reads a bare OEBean. The two OE lookups are parsed into different classes.
     */
    @POST("appinterface.jspx")
    Call<BaseResponse<OEResponse>> OERequest(@Body BaseRequest body);


    @POST("appinterface.jspx")
    Call<BaseResponse<BBYPListBean>> BBYPListBean(@Body BaseRequest body);


    @POST("appinterface.jspx")
    Call<BaseResponse<BBYPItemResponse>> GetBbypItem(@Body BaseRequest body);

    /**
     * Returns the added item wrapped as BaseResponse of ShopCartItem. ShopCartItem comes from the
     * bbyp model package rather than the bean packages used by the other payloads.
     */
    @POST("appinterface.jspx")
    Call<BaseResponse<ShopCartItem>> addShopItem(@Body BaseRequest body);


    @POST("appinterface.jspx")
    Call<BaseResponse<ManufacturerListResponse>> getManufacturerList(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<GetPartRespose>> getParts(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<CaseFindQrCodeResponse>> findQrCode(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<FindAreaConfigResponse>> findAreaConfig(@Body BaseRequest body);

    /**
     * The update-check response is parsed into AppUpdateBean inside the usual wrapper. Any version
     * comparison is done by the caller.
     */
    @POST("appinterface.jspx")
    Call<BaseResponse<AppUpdateBean>> AppUpdateBean(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<DamageIdBean>> DamageIdBean(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<DamgerPersonBean>> DamgerPersonBean(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<DetailsResponseBeanD07>> detailsD07(@Body BaseRequest body);

    @POST("appinterface.jspx")
    Call<BaseResponse<LargeSearchRespondBean>> searchLarge(@Body BaseRequest body);

    /**
     * Sends a VinRequestBean and reads a bare VinBean. getHistoryVin, by contrast, goes through
     * the generic wrapper with HistoryVintBean.
     */
    @POST("appinterface.jspx")
    Call<VinBean> searchVinBean(@Body VinRequestBean vinRequestBean);
}
