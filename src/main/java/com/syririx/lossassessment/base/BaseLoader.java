/*
 * Gathers static helpers that each send one server request asynchronously through the API object
 * returned by RetrofitHelper.getNewBaseApis(). Every method except loadDamagePeopleList forwards a
 * caller-built BaseRequest unchanged and hands the caller's CallBackListener to Retrofit's
 * enqueue. Each method therefore returns at once, and results arrive only through that listener.
 * petWithBean also hands back the enqueued Call. loadDamagePeopleList builds its own request from
 * values stored under a Context. The class keeps no state, and each method calls getNewBaseApis()
 * itself.
 */
package com.syririx.lossassessment.base;

import android.content.Context;

import com.syririx.lossassessment.model.bean.DamagePeopleRequest;
import com.syririx.lossassessment.model.bean.PetResponseBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.util.SpUtil;

import retrofit2.Call;

/**
 * Has no fields, so its methods are called on the class itself and share nothing between calls.
 */
public class BaseLoader {

    /**
     * 版本升级
     * @param baseRequest
     * @param callBackListener
     */
    public static void AppUpdateBean(BaseRequest baseRequest, CallBackListener callBackListener){
        // enqueue returns immediately and later delivers the response or failure to
        // callBackListener. Because the Call is not kept, that listener is the only place the
        // outcome can be handled, and the same holds for every void method below.
        RetrofitHelper.getNewBaseApis().AppUpdateBean(baseRequest).enqueue(callBackListener);
    }

    /**
     * 未审核页面
     *
     */
    public static void UnAuditBean(BaseRequest baseRequest,CallBackListener callBackListener){
        RetrofitHelper.getNewBaseApis().unAuditBean(baseRequest).enqueue(callBackListener);
    }

    /**
     * 审核流程详情
     */
    public static void AuditDetialBean(BaseRequest baseRequest,CallBackListener callBackListener){
        RetrofitHelper.getNewBaseApis().auditDetialBean(baseRequest).enqueue(callBackListener);
    }

    /**
     * 审核提交
     */
    public static void AuditSubmitBean(BaseRequest baseRequest,CallBackListener callBackListener){
        RetrofitHelper.getNewBaseApis().auditSubmitBean(baseRequest).enqueue(callBackListener);
    }

    /**
     * 采购流程
     */
    public static void PurchasedDetialBean(BaseRequest baseRequest,CallBackListener callBackListener){
        RetrofitHelper.getNewBaseApis().purchasedDetialBean(baseRequest).enqueue(callBackListener);
    }

    /**
     * 补发流程
     */
    public static void SupplyDetialBean(BaseRequest baseRequest,CallBackListener callBackListener){
        RetrofitHelper.getNewBaseApis().supplyDetialBean(baseRequest).enqueue(callBackListener);
    }

    /**
     * 负责人搜索
     * @param baseRequest
     * @param callBackListener
     */
    public static void DamgerPersonBean(BaseRequest baseRequest,CallBackListener callBackListener){
        RetrofitHelper.getNewBaseApis().DamgerPersonBean(baseRequest).enqueue(callBackListener);
    }

    /**
     * 审核校验请求
     * @param baseRequest
     * @param callBackListener
     */
    public static void ApprovePersonBean(BaseRequest baseRequest,CallBackListener callBackListener){
        RetrofitHelper.getNewBaseApis().AppprovePersonBean(baseRequest).enqueue(callBackListener);
    }

    /**
     * 宠物主人
     * @param baseRequest
     * @param callBackListener
     */
    public static Call<BaseResponse<PetResponseBean>> petWithBean(BaseRequest baseRequest, CallBackListener callBackListener){
        // Unlike the void methods, this one keeps the Call in a local so it can be handed back
        // after it has been started.
        Call<BaseResponse<PetResponseBean>> responseCall = RetrofitHelper.getNewBaseApis().petWithBean(baseRequest);
        // The call is enqueued before returning, so the caller receives a Call that is already
        // executing. In Retrofit, calling enqueue or execute on it again throws
        // IllegalStateException, and clone() is needed to send it again.
        responseCall.enqueue(callBackListener);
        // Returning it lets the caller cancel the request or check isCanceled() while the listener
        // is still waiting.
        return responseCall;
    }

    /**
     * 提交核价
     * @param baseRequest
     * @param callBackListener
     */
    public static void CheckSubmitBean(BaseRequest baseRequest,CallBackListener callBackListener){
        RetrofitHelper.getNewBaseApis().CheckSubmitBean(baseRequest).enqueue(callBackListener);
    }

    /**小程序。删除定损单中的某个照片*/
    public static void deletePicture(BaseRequest bodyRequest, CallBackListener baseListListener) {
        // The listener parameter is named differently from most methods here, but it is the same
        // CallBackListener type and is passed straight to enqueue.
        RetrofitHelper.getNewBaseApis().deletePicture(bodyRequest).enqueue(baseListListener);
    }

    /**小程序。查询定损单下的车辆信息*/
    public static void detailsD07(BaseRequest bodyRequest, CallBackListener baseListListener) {
        RetrofitHelper.getNewBaseApis().detailsD07(bodyRequest).enqueue(baseListListener);
    }

    /**
     * 上传补传照片
     * @param baseRequest
     * @param callBackListener
     */
    public static void supplementsPhotoBean(BaseRequest baseRequest, CallBackListener callBackListener){
        RetrofitHelper.getNewBaseApis().supplementsPhotoBean(baseRequest).enqueue(callBackListener);
    }


    /**
    * 查询配件
    * @param baseRequest
    */
    public static void getParts(BaseRequest baseRequest, CallBackListener callBackListener) {
        RetrofitHelper.getNewBaseApis().getParts(baseRequest).enqueue(callBackListener);
    }

    /**
     * 大配件
     * @param baseRequest
     */
    public static void searchLarge(BaseRequest baseRequest, CallBackListener callBackListener) {
        RetrofitHelper.getNewBaseApis().searchLarge(baseRequest).enqueue(callBackListener);
    }

    /**仓提取时 损失范围特定*/
    public static void loadDamagePeopleList(Context mContext, CallBackListener callBackListener) {

        // Unlike the other methods, the request body is built here rather than by the caller. The
        // string given to the BaseRequest constructor is fixed for this call.
        BaseRequest<DamagePeopleRequest> requestBaseBody = new BaseRequest<>("23");
        DamagePeopleRequest request = new DamagePeopleRequest();
        // Province and city codes are read through SpUtil with an empty-string default, so the
        // request is still sent when nothing has been stored under these keys.
        request.provinceCode = SpUtil.getString(mContext, "provinceCode", "");
        request.cityCode = SpUtil.getString(mContext, "cityCode", "");
        // The codes are attached to the wrapper before the call is created, so they travel in the
        // body Retrofit sends.
        requestBaseBody.setRequestBaseInfo(request);

        // mContext is used only for the two SpUtil reads above and is not passed on to Retrofit or
        // the listener.
        RetrofitHelper.getNewBaseApis().loadDamagePeopleList(requestBaseBody).enqueue(callBackListener);
    }

    public static void ThirteenPartBean(BaseRequest baseRequest, CallBackListener callBackListener){
        RetrofitHelper.getNewBaseApis().ThirteenPartBean(baseRequest).enqueue(callBackListener);
    }

    /**
     * 物损
     */
    public static void DamageIdBean(BaseRequest baseRequest, CallBackListener callBackListener) {
        RetrofitHelper.getNewBaseApis().DamageIdBean(baseRequest).enqueue(callBackListener);
    }

    public static void CaseFindList(BaseRequest baseRequest, CallBackListener baseListListener){
        RetrofitHelper.getNewBaseApis().CaseFindList(baseRequest).enqueue(baseListListener);
    }

    /**
     * 查看案件详情
     * @param baseRequest
     * @param baseListListener
     */
    public static void CaseDetails(BaseRequest baseRequest, CallBackListener baseListListener) {
        RetrofitHelper.getNewBaseApis().CaseDetails(baseRequest).enqueue(baseListListener);
    }

    /**
     * 查看案件详情 新接口
     * @param baseRequest
     * @param baseListListener
     */
    public static void CaseDetailsNew(BaseRequest baseRequest, CallBackListener baseListListener) {
        // This goes to a different API method from CaseDetails but takes the same request and
        // listener types, so a caller can switch between the two without other changes.
        RetrofitHelper.getNewBaseApis().CaseDetailsNew(baseRequest).enqueue(baseListListener);
    }

    /**取消配件与二维码绑定*/
    public static void unBindingPartQrCode(BaseRequest baseRequest, CallBackListener callBackListener) {
        RetrofitHelper.getNewBaseApis().unBindingPartQrCode(baseRequest).enqueue(callBackListener);
    }

    /**配件是否可以绑定二维码*/
    public static void findQrCode(BaseRequest baseRequest, CallBackListener callBackListener) {
        RetrofitHelper.getNewBaseApis().findQrCode(baseRequest).enqueue(callBackListener);
    }

    /**
     * 定损排行榜
     * @param baseRequest
     * @param baseListListener
     */
    public static void getRanking(BaseRequest baseRequest, CallBackListener baseListListener) {
        RetrofitHelper.getNewBaseApis().getRanking(baseRequest).enqueue(baseListListener);
    }


    /*查询配合车型*/
    public static void netlocalBean(BaseRequest baseRequest, CallBackListener callBackListener) {
        RetrofitHelper.getNewBaseApis().netlocalBean(baseRequest).enqueue(callBackListener);
    }

    /**工单列表*/
    public static void repairList(BaseRequest baseRequest, CallBackListener callBackListener) {
        RetrofitHelper.getNewBaseApis().repairList(baseRequest).enqueue(callBackListener);
    }

    /*手动添加案件*/
    public static void addCaseItem(BaseRequest baseRequest, CallBackListener callBackListener) {
        RetrofitHelper.getNewBaseApis().addCaseItem(baseRequest).enqueue(callBackListener);
    }
    /*手动添加*/
    public static void DNewInformationBean(BaseRequest baseRequest, CallBackListener callBackListener){
        RetrofitHelper.getNewBaseApis().DNewInformationBean(baseRequest).enqueue(callBackListener);
    }

    /*地区*/
    public static void findAreaConfig(BaseRequest baseRequest, CallBackListener callBackListener) {
        RetrofitHelper.getNewBaseApis().findAreaConfig(baseRequest).enqueue(callBackListener);
    }

    /**配件二维码绑定*/
    public static void bindPartList(BaseRequest baseRequest, CallBackListener callBackListener) {
        RetrofitHelper.getNewBaseApis().bindPartList(baseRequest).enqueue(callBackListener);
    }

    /**上传定损信息 手动*/
    public static void addShopItem(BaseRequest baseRequest, CallBackListener callBackListener) {
        RetrofitHelper.getNewBaseApis().addShopItem(baseRequest).enqueue(callBackListener);
    }


    /**基础字典 购件门店*/
    public static void getManufacturerList(BaseRequest baseRequest, CallBackListener callBackListener) {
        RetrofitHelper.getNewBaseApis().getManufacturerList(baseRequest).enqueue(callBackListener);
    }

    /*表板余频谱列表*/
    public static void BBYPListBean(BaseRequest baseRequest, CallBackListener callBackListener) {
        // No check is made on baseRequest or callBackListener here. Whatever is passed goes
        // directly to the API method and to enqueue.
        RetrofitHelper.getNewBaseApis().BBYPListBean(baseRequest).enqueue(callBackListener);
    }

}
