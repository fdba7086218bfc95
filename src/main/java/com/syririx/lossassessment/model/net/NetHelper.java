/*
 * Builds and sends the app's requests through Retrofit, queuing each call with enqueue so that the
 * method returns at once and the reply reaches the caller's Callback later. Most methods follow
 * one path. They create a request bean and fill its head with a request-type code, source "3", a
 * timestamp, a transaction number and a fixed user code and password, either through setHead or by
 * the same steps written inline. Then they copy values from the caller's map into the body's
 * BaseInfo and pass the bean to a method of RetrofitHelper.getNewBaseApis(). The rest send
 * caller-built beans, a one-element banner request or a multipart upload to
 * RetrofitHelper.getBannerApis() with no head. The only state is the lazily created single
 * instance.
 */
package com.syririx.lossassessment.model.net;

import android.content.Context;
import android.text.TextUtils;

import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.model.bean.BPDetailsBean;
import com.syririx.lossassessment.model.bean.BPDetailsRequestBean;
import com.syririx.lossassessment.model.bean.BPDetailsRequestBody;
import com.syririx.lossassessment.model.bean.BPListCallBackBean;
import com.syririx.lossassessment.model.bean.BPListRequestBean;
import com.syririx.lossassessment.model.bean.BPListRequestBodyBean;
import com.syririx.lossassessment.model.bean.BannerCallbackBean;
import com.syririx.lossassessment.model.bean.BannerRequestBean;
import com.syririx.lossassessment.model.bean.BribeVelBean;
import com.syririx.lossassessment.model.bean.BigRequestBean;
import com.syririx.lossassessment.model.bean.BigRequestBean.BigRequestBodyBean.BaseInfoBean.Part;
import com.syririx.lossassessment.model.bean.BindPhoneRequestBean;
import com.syririx.lossassessment.model.bean.BindPhoneRequestBodyBean;
import com.syririx.lossassessment.model.bean.DetailsBean;
import com.syririx.lossassessment.model.bean.DetailsRequestBean;
import com.syririx.lossassessment.model.bean.DetailsRequestBody;
import com.syririx.lossassessment.model.bean.DetailsRequestHeadBean;
import com.syririx.lossassessment.model.bean.DetailsResponseBeanD07;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.model.bean.PartsClassify;
import com.syririx.lossassessment.model.bean.PartsClassifyShop;
import com.syririx.lossassessment.model.bean.RequestHeadBean;
import com.syririx.lossassessment.model.bean.RestPasswordRequestBodyBean;
import com.syririx.lossassessment.model.bean.RestSecretRequestBean;
import com.syririx.lossassessment.model.bean.SendVoiceCallbackBean;
import com.syririx.lossassessment.model.bean.SendVoiceRequestBean;
import com.syririx.lossassessment.model.bean.VerificationCodeBean;
import com.syririx.lossassessment.model.bean.VerificationCodeRequestBean;
import com.syririx.lossassessment.model.bean.VerificationCodeRequestBodyBean;
import com.syririx.lossassessment.model.bean.VerificationCodeRequestHeadBean;
import com.syririx.lossassessment.model.bean.VerificationPhoneRequestBean;
import com.syririx.lossassessment.model.bean.VerificationPhoneRequestBodyBean;
import com.syririx.lossassessment.model.bean.WaitSubmitDetailBean;
import com.syririx.lossassessment.model.bean.WaitSubmitDetailRequestBean;
import com.syririx.lossassessment.model.bean.WaitSubmitDetailRequestBodyBean;
import com.syririx.lossassessment.model.bean.epc.EPCPartGroupTreeBean;
import com.syririx.lossassessment.model.bean.epc.EPCPartGroupTreeRequestBean;
import com.syririx.lossassessment.model.bean.epc.EPCPartInfoBean;
import com.syririx.lossassessment.model.bean.recover.VINCallbackBean;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.DeviceUtils;
import com.syririx.lossassessment.util.PackUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Callback;

public class NetHelper {

    /**
     * The single shared instance, created by the first getInstance call and never reset or
     * replaced afterwards.
     */
    private static NetHelper INSTANCE = null;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private NetHelper() {
    }

    public static NetHelper getInstance() {
        // The class lock is taken on every call, not just the first, so two threads making the
        // first call together cannot each build an instance. Every later call gets the same
        // object.
        synchronized (NetHelper.class) {
            if (INSTANCE == null) {
                INSTANCE = new NetHelper();
            }
        }

        return INSTANCE;
    }

    /**
     * D14
     *
     * @param params
     * @param callback
     */
    public void waitSubmitDetail(Map<String, String> params, Callback<WaitSubmitDetailBean> callback) {

        // This method reads the lowercase keys "username" and "accesstoken", unlike the "userName"
        // key read elsewhere. An absent key gives null from Map.get, and that null is sent as is,
        // without any error here.
        String username = params.get("username");
        String sheetId = params.get("sheetId");
        String accesstoken = params.get("accesstoken");
        WaitSubmitDetailRequestBean waitSubmitDetailRequestBean = new WaitSubmitDetailRequestBean();
        // The head is filled in place on the bean's own head object, with request type D14.
        setHead(waitSubmitDetailRequestBean.getHead(), "D14");
        WaitSubmitDetailRequestBodyBean body = waitSubmitDetailRequestBean.getBody();
        // This reuses the BaseInfo the body already holds, so getBaseInfo must return an object.
        // If it returns null, the first setter below throws a NullPointerException.
        WaitSubmitDetailRequestBodyBean.BaseInfoBean baseInfoBean1 = body.getBaseInfo();
        baseInfoBean1.setUserName(username);
        baseInfoBean1.setAccessToken(accesstoken);
        baseInfoBean1.setSheetId(sheetId);
        body.setBaseInfo(baseInfoBean1);
        // The call runs asynchronously and reports only through callback, so nothing after this
        // line can rely on the response.
        RetrofitHelper.getNewBaseApis().waitSubmitDetailBean(waitSubmitDetailRequestBean).enqueue(callback);


    }

    /**
     * D15
     *
     * @param params
     * @param callback
     */
    public void waitSubmit(Map<String, String> params, Callback<WaitSubmitDetailBean> callback) {

        // This builds the same body as waitSubmitDetail from the same three keys. Only request
        // type D15 and the waitSubmitBean API method differ, so a change to the keys belongs in
        // both methods.
        String username = params.get("username");
        String sheetId = params.get("sheetId");
        String accesstoken = params.get("accesstoken");
        WaitSubmitDetailRequestBean waitSubmitDetailRequestBean = new WaitSubmitDetailRequestBean();
        setHead(waitSubmitDetailRequestBean.getHead(), "D15");
        WaitSubmitDetailRequestBodyBean body = waitSubmitDetailRequestBean.getBody();
        WaitSubmitDetailRequestBodyBean.BaseInfoBean baseInfoBean1 = body.getBaseInfo();
        baseInfoBean1.setUserName(username);
        baseInfoBean1.setAccessToken(accesstoken);
        baseInfoBean1.setSheetId(sheetId);
        body.setBaseInfo(baseInfoBean1);
        RetrofitHelper.getNewBaseApis().waitSubmitBean(waitSubmitDetailRequestBean).enqueue(callback);


    }

    /**
     * Fills a head with the given request type, source "3", the fixed user code and password, and
     * a timestamp and transaction number, each from its own TimeUtil.getDateToString call. Several
     * methods below repeat these steps inline on other head types, so a change here does not reach
     * them.
     */
    private void setHead(RequestHeadBean requestHeadBean, String requestType) {
        requestHeadBean.setRequestType(requestType);
        requestHeadBean.setRequestSource("3");
        requestHeadBean.setTimeStamp(TimeUtil.getDateToString());
        requestHeadBean.setTransactionNo(TimeUtil.getDateToString());
        requestHeadBean.setUserCode("YOUR_USER_CODE");
        requestHeadBean.setPassWord("YOUR_PASSWORD");
    }


    //BP03 查询大配件工单列表
    public void WorkOrderList(Map<String, String> params, Callback<BPListCallBackBean> callback) {

        // Builds the list query for BP03, or for a caller-chosen request type, using the shared
        // setHead.
        BPListRequestBean bpListRequestBean = new BPListRequestBean();
        // TextUtils.isEmpty is true for both a missing key (null) and "". Either one falls back to
        // BP03, and any non-empty value is sent unchanged as the request type.
        if (TextUtils.isEmpty(params.get("requestType"))) {
            setHead(bpListRequestBean.getHead(), "BP03");
        } else {
            setHead(bpListRequestBean.getHead(), params.get("requestType"));
        }
        BPListRequestBodyBean bpListRequestBodyBean = bpListRequestBean.getBody();
        BPListRequestBodyBean.BaseInfoBean baseInfoBean = bpListRequestBodyBean.getBaseInfo();
        // The keys here are "userName" and "newAccessToken". Callers using the
        // "username"/"accesstoken" keys of the D14/D15 methods would send nulls.
        baseInfoBean.setUserName(params.get("userName"));
        baseInfoBean.setAccessToken(params.get("newAccessToken"));
        baseInfoBean.setOperateType(params.get("operateType"));
        baseInfoBean.setPageNo(params.get("pageNo"));
        // The page size is fixed at "10". Callers control only pageNo, which is sent as the string
        // they supplied with no numeric check.
        baseInfoBean.setPageCount("10");
        bpListRequestBodyBean.setBaseInfo(baseInfoBean);

        // The reply is parsed as BPListCallBackBean and delivered to callback.
        RetrofitHelper.getNewBaseApis().BPList(bpListRequestBean).enqueue(callback);

    }

    //BP04 查询大配件工单详情
    public void LargeApprovalDetails(Map<String, String> params, Callback<BPDetailsBean> callback) {

        BPDetailsRequestBean bpDetailsRequestBean = new BPDetailsRequestBean();
        // The head is filled inline rather than by setHead, with the same values: type BP04,
        // source "3", the fixed credentials and two getDateToString calls.
        DetailsRequestHeadBean detailsRequestHeadBean = bpDetailsRequestBean.getHead();
        detailsRequestHeadBean.setRequestType("BP04");
        detailsRequestHeadBean.setRequestSource("3");
        detailsRequestHeadBean.setTimeStamp(TimeUtil.getDateToString());
        detailsRequestHeadBean.setTransactionNo(TimeUtil.getDateToString());
        detailsRequestHeadBean.setUserCode("YOUR_USER_CODE");
        detailsRequestHeadBean.setPassWord("YOUR_PASSWORD");
        BPDetailsRequestBody bpDetailsRequestBody = bpDetailsRequestBean.getBody();
        // A new BaseInfoBean replaces whatever the body held, unlike the builders that reuse
        // getBaseInfo.
        BPDetailsRequestBody.BaseInfoBean baseInfoBean = new BPDetailsRequestBody.BaseInfoBean();
        baseInfoBean.setUserName(params.get("userName"));
        baseInfoBean.setAccessToken(params.get("newAccessToken"));
        baseInfoBean.setDamageId(params.get("damageId"));
        baseInfoBean.setOperateType(params.get("operateType"));
        baseInfoBean.setDamageNo(params.get("damageNo"));
        baseInfoBean.setBatchNo(params.get("batchNo"));
        bpDetailsRequestBody.setBaseInfo(baseInfoBean);

        RetrofitHelper.getNewBaseApis().BPdetailsBean(bpDetailsRequestBean).enqueue(callback);

    }

    //BP01 大配件提交审核接口
    public void LargeApprovalSuccessSubmit(Map<String, String> params, List<String> mList, Callback<BribeVelBean> callback,
                                           List<Part> parts) {

        // Sends request type BP01 built from string params, a photo id list and a part list.
        // BribeVelCommit sends the same type from a typed damage bean and detail rows instead.
        BigRequestBean bigRequestBean = new BigRequestBean();
        BigRequestBean.BigRequestHeadBean bigRequestHeadBean = bigRequestBean.getHead();
        bigRequestHeadBean.setRequestType("BP01");
        bigRequestHeadBean.setRequestSource("3");
        bigRequestHeadBean.setTimeStamp(TimeUtil.getDateToString());
        bigRequestHeadBean.setTransactionNo(TimeUtil.getDateToString());
        bigRequestHeadBean.setUserCode("YOUR_USER_CODE");
        bigRequestHeadBean.setPassWord("YOUR_PASSWORD");
        BigRequestBean.BigRequestBodyBean bigRequestBodyBean = bigRequestBean.getBody();

        BigRequestBean.BigRequestBodyBean.BaseInfoBean baseInfoBean = new BigRequestBean.BigRequestBodyBean.BaseInfoBean();
        baseInfoBean.setUserName(params.get("userName"));
        baseInfoBean.setAccessToken(params.get("newAccessToken"));
        baseInfoBean.setDamageId(params.get("damageId"));
        baseInfoBean.setOperateType(params.get("operateType"));
        baseInfoBean.setDamageNo(params.get("damageNo"));
        baseInfoBean.setBatchNo(params.get("batchNo"));

        // The parts are copied into a new list, so adding or removing entries in the caller's list
        // afterwards does not change the request. A null parts argument becomes an empty list
        // rather than null.
        List<Part> mPartList = new ArrayList<>();
        if (parts != null) {
            mPartList.addAll(parts);
        }

        baseInfoBean.setParts(mPartList);

        baseInfoBean.setToUserId(params.get("toUserId"));
        baseInfoBean.setToUserName(params.get("toUserName"));
        baseInfoBean.setRemark(params.get("remark"));
        baseInfoBean.setOperateType(params.get("operateType"));
        baseInfoBean.setPeopleType(params.get("peopleType"));
        // mList is stored as given, not copied, and may be null. No other method here sets a photo
        // id list.
        baseInfoBean.setPhotoIdList(mList);
        bigRequestBodyBean.setBaseInfo(baseInfoBean);
        RetrofitHelper.getNewBaseApis().bigBean(bigRequestBean).enqueue(callback);
    }

    //BP09 审批驳回查询
    public void LargeApprovalBP09(Map<String, String> params, Callback<DetailsBean> callback) {

        // Only userName, newAccessToken and batchNo are read. The reply is parsed as DetailsBean
        // through bribeVelRejectDetial.
        DetailsRequestBean detailsRequestBean = new DetailsRequestBean();
        DetailsRequestHeadBean detailsRequestHeadBean = detailsRequestBean.getHead();
        detailsRequestHeadBean.setRequestType("BP09");
        detailsRequestHeadBean.setRequestSource("3");
        detailsRequestHeadBean.setTimeStamp(TimeUtil.getDateToString());
        detailsRequestHeadBean.setTransactionNo(TimeUtil.getDateToString());
        detailsRequestHeadBean.setUserCode("YOUR_USER_CODE");
        detailsRequestHeadBean.setPassWord("YOUR_PASSWORD");
        DetailsRequestBody detailsRequestBody = detailsRequestBean.getBody();

        DetailsRequestBody.BaseInfoBean baseInfoBean = new DetailsRequestBody.BaseInfoBean();
        baseInfoBean.setUserName(params.get("userName"));
        baseInfoBean.setAccessToken(params.get("newAccessToken"));
        baseInfoBean.setBatchNo(params.get("batchNo"));
        detailsRequestBody.setBaseInfo(baseInfoBean);
        RetrofitHelper.getNewBaseApis().bribeVelRejectDetial(detailsRequestBean).enqueue(callback);
    }

    //大配件提交初次审核接口对象
    public void BribeVelCommit(Context mContext, Map<String, Object> params, Callback<BribeVelBean> callback) {

        // The head is the same BP01 head that LargeApprovalSuccessSubmit fills, written inline.
        BigRequestBean bigRequestBean = new BigRequestBean();
        BigRequestBean.BigRequestHeadBean bigRequestHeadBean = bigRequestBean.getHead();
        bigRequestHeadBean.setRequestType("BP01");
        bigRequestHeadBean.setRequestSource("3");
        bigRequestHeadBean.setTimeStamp(TimeUtil.getDateToString());
        bigRequestHeadBean.setTransactionNo(TimeUtil.getDateToString());
        bigRequestHeadBean.setUserCode("YOUR_USER_CODE");
        bigRequestHeadBean.setPassWord("YOUR_PASSWORD");
        BigRequestBean.BigRequestBodyBean bigRequestBodyBean = bigRequestBean.getBody();

        BigRequestBean.BigRequestBodyBean.BaseInfoBean baseInfoBean = new BigRequestBean.BigRequestBodyBean.BaseInfoBean();
        // The user name and token come from SpUtil with "" as the fallback, not from params. A
        // missing stored value therefore sends empty strings rather than null.
        baseInfoBean.setUserName(SpUtil.getString(mContext, "userName", ""));
        baseInfoBean.setAccessToken(SpUtil.getString(mContext, "newAccessToken", ""));
        // params must map "damageBean" to a DetailsResponseBeanD07.DamageBean. A missing key
        // throws a NullPointerException on the next line, and any other type throws a
        // ClassCastException. Both happen before the network check, so the caller sees an
        // exception rather than a toast.
        DetailsResponseBeanD07.DamageBean damageBean = (DetailsResponseBeanD07.DamageBean) params.get("damageBean");
        baseInfoBean.setDamageId(damageBean.getDamageId());
        baseInfoBean.setDamageNo(damageBean.getDamageNo());

        // This unchecked cast is not verified here. "CheckOrderList" must map to a non-null list
        // or size() throws, and an element of another type fails with a ClassCastException when it
        // is read below.
        List<PartBenByDetials> checkOrderList = (List<PartBenByDetials>) params.get("CheckOrderList");

        List<Part> mPartList = new ArrayList<>();
        // Each detail row becomes one Part carrying only partId, remnant and selfRate. For
        // example, two rows yield two Parts in the same order, and an empty list sends an empty
        // parts list.
        for (int i = 0; i < checkOrderList.size(); i++) {
            Part mPart = new Part();
            PartBenByDetials mBean = checkOrderList.get(i);
            mPart.setPartId(mBean.getPartId());
            mPart.setRemnant(mBean.getRemnant());
            mPart.setSelfRate(mBean.getSelfRate());
            mPartList.add(mPart);
        }

        // These are plain casts, so an absent key gives null and a non-String value throws a
        // ClassCastException. Unlike LargeApprovalSuccessSubmit, no batchNo and no photo id list
        // are set.
        String toUserId = (String) params.get("toUserId");
        String toUserName = (String) params.get("toUserName");
        String remark = (String) params.get("remark");
        String operateType = (String) params.get("operateType");
        String peopleType = (String) params.get("peopleType");

        baseInfoBean.setParts(mPartList);
        baseInfoBean.setToUserId(toUserId);
        baseInfoBean.setToUserName(toUserName);
        baseInfoBean.setPeopleType(peopleType);
        baseInfoBean.setRemark(remark);
        baseInfoBean.setOperateType(operateType);
        bigRequestBodyBean.setBaseInfo(baseInfoBean);
        // Connectivity is checked only after the request is built. When AppInfo.checkInternet
        // reports no connection, a short toast is shown and the method returns without enqueueing,
        // so callback is never invoked and the caller gets no failure event.
        boolean isNetWork = AppInfo.checkInternet(mContext);
        if (isNetWork == false) {
            ToastUtil.showShort(mContext, "网络异常！");
            return;
        } else {
            RetrofitHelper.getNewBaseApis().bigBean(bigRequestBean).enqueue(callback);
        }
    }

    //验证码
    public void verificationCodeBeanCallBack(Map<String, String> params, Callback<VerificationCodeBean> callback) {

        VerificationCodeRequestBean verificationCodeRequestBean = new VerificationCodeRequestBean();
        VerificationCodeRequestHeadBean verificationCodeRequestHeadBean = verificationCodeRequestBean.getHead();
        // Request type "31". The head is filled inline on VerificationCodeRequestHeadBean with the
        // same values setHead uses.
        verificationCodeRequestHeadBean.setRequestType("31");
        verificationCodeRequestHeadBean.setRequestSource("3");
        verificationCodeRequestHeadBean.setTimeStamp(TimeUtil.getDateToString());
        verificationCodeRequestHeadBean.setTransactionNo(TimeUtil.getDateToString());
        verificationCodeRequestHeadBean.setUserCode("YOUR_USER_CODE");
        verificationCodeRequestHeadBean.setPassWord("YOUR_PASSWORD");
        VerificationCodeRequestBodyBean verificationCodeRequestBodyBean = verificationCodeRequestBean.getBody();
        // BaseInfoBean is an inner class here, so it is created with the body as its enclosing
        // instance. The phone is read from the "phone_number" key, not from "phone" as in the
        // methods below.
        VerificationCodeRequestBodyBean.BaseInfoBean baseInfoBean = verificationCodeRequestBodyBean.new BaseInfoBean();
        baseInfoBean.setPhone(params.get("phone_number"));
        baseInfoBean.setType(params.get("type"));
        baseInfoBean.setUserName(params.get("userName"));
        verificationCodeRequestBodyBean.setBaseInfo(baseInfoBean);
        RetrofitHelper.getNewBaseApis().
                verificationCodeBean(verificationCodeRequestBean).enqueue(callback);
    }


    //32	验证手机接口
    public void verifyingMobile(Map<String, String> params, Callback<VerificationCodeBean> callback) {

        // Request type "32" sends only phone, code and checkType. No user name or token is
        // included.
        VerificationPhoneRequestBean verificationPhoneRequestBean = new VerificationPhoneRequestBean();
        VerificationCodeRequestHeadBean verificationCodeRequestHeadBean = verificationPhoneRequestBean.getHead();
        verificationCodeRequestHeadBean.setRequestType("32");
        verificationCodeRequestHeadBean.setRequestSource("3");
        verificationCodeRequestHeadBean.setTimeStamp(TimeUtil.getDateToString());
        verificationCodeRequestHeadBean.setTransactionNo(TimeUtil.getDateToString());
        verificationCodeRequestHeadBean.setUserCode("YOUR_USER_CODE");
        verificationCodeRequestHeadBean.setPassWord("YOUR_PASSWORD");
        VerificationPhoneRequestBodyBean verificationPhoneRequestBodyBean = verificationPhoneRequestBean.getBody();
        VerificationPhoneRequestBodyBean.BaseInfoBean baseInfoBean = verificationPhoneRequestBodyBean.new BaseInfoBean();
        baseInfoBean.setPhone(params.get("phone"));
        baseInfoBean.setCode(params.get("code"));
        baseInfoBean.setCheckType(params.get("checkType"));
        verificationPhoneRequestBodyBean.setBaseInfo(baseInfoBean);
        RetrofitHelper.getNewBaseApis().verifyingMobile(verificationPhoneRequestBean).enqueue(callback);
    }

    //50，忘记密码绑定新号码接口接口
    public void bindPhoneNumber(Map<String, String> params, Callback<VerificationCodeBean> callback) {

        // Request type "50". It reuses the body's existing BaseInfo and reads "accessToken", not
        // the "newAccessToken" key of the work-order methods.
        BindPhoneRequestBean bindPhoneRequestBean = new BindPhoneRequestBean();
        VerificationCodeRequestHeadBean verificationCodeRequestHeadBean = bindPhoneRequestBean.getHead();
        verificationCodeRequestHeadBean.setRequestType("50");
        verificationCodeRequestHeadBean.setRequestSource("3");
        verificationCodeRequestHeadBean.setTimeStamp(TimeUtil.getDateToString());
        verificationCodeRequestHeadBean.setTransactionNo(TimeUtil.getDateToString());
        verificationCodeRequestHeadBean.setUserCode("YOUR_USER_CODE");
        verificationCodeRequestHeadBean.setPassWord("YOUR_PASSWORD");
        BindPhoneRequestBodyBean bindPhoneRequestBodyBean = bindPhoneRequestBean.getBody();
        BindPhoneRequestBodyBean.BaseInfoBean baseInfoBean = bindPhoneRequestBodyBean.getBaseInfo();

        baseInfoBean.setPhone(params.get("phone"));
        baseInfoBean.setAccessToken(params.get("accessToken"));
        baseInfoBean.setUserName(params.get("userName"));
        baseInfoBean.setCode(params.get("code"));
        bindPhoneRequestBodyBean.setBaseInfo(baseInfoBean);
        RetrofitHelper.getNewBaseApis().bindPhoneRequestBean(bindPhoneRequestBean).enqueue(callback);
    }

    // 51 修改与忘记密码接口
    public void resetPassword(Map<String, String> params, Callback<VerificationCodeBean> callback) {
        // Request type "51". All five fields are copied as given, so a flow with no old password
        // sends null for oldPassWord.
        RestSecretRequestBean restSecretRequestBean = new RestSecretRequestBean();
        VerificationCodeRequestHeadBean verificationCodeRequestHeadBean = restSecretRequestBean.getHead();
        verificationCodeRequestHeadBean.setRequestType("51");
        verificationCodeRequestHeadBean.setRequestSource("3");
        verificationCodeRequestHeadBean.setTimeStamp(TimeUtil.getDateToString());
        verificationCodeRequestHeadBean.setTransactionNo(TimeUtil.getDateToString());
        verificationCodeRequestHeadBean.setUserCode("YOUR_USER_CODE");
        verificationCodeRequestHeadBean.setPassWord("YOUR_PASSWORD");
        RestPasswordRequestBodyBean restPasswordRequestBodyBean = restSecretRequestBean.getBody();
        // This is another inner BaseInfoBean bound to its body, and it replaces any BaseInfo the
        // body held.
        RestPasswordRequestBodyBean.BaseInfoBean baseInfoBean = restPasswordRequestBodyBean.new BaseInfoBean();
        baseInfoBean.setAccessToken(params.get("accessToken"));
        baseInfoBean.setNewPassWord(params.get("newPassWord"));
        baseInfoBean.setOldPassWord(params.get("oldPassWord"));
        baseInfoBean.setType(params.get("type"));
        baseInfoBean.setUserName(params.get("userName"));

        restPasswordRequestBodyBean.setBaseInfo(baseInfoBean);
        RetrofitHelper.getNewBaseApis().resetPasswordRequestBean(restSecretRequestBean).enqueue(callback);
    }

    //52，修改密码下一步
    public void resetPasswordNextShep(Map<String, String> params, Callback<VerificationCodeBean> callback) {
        // This uses the same bean class and the same bindPhoneRequestBean API method as
        // bindPhoneNumber. Only request type "52" and the missing access token tell the two
        // requests apart.
        BindPhoneRequestBean bindPhoneRequestBean = new BindPhoneRequestBean();
        VerificationCodeRequestHeadBean verificationCodeRequestHeadBean = bindPhoneRequestBean.getHead();
        verificationCodeRequestHeadBean.setRequestType("52");
        verificationCodeRequestHeadBean.setRequestSource("3");
        verificationCodeRequestHeadBean.setTimeStamp(TimeUtil.getDateToString());
        verificationCodeRequestHeadBean.setTransactionNo(TimeUtil.getDateToString());
        verificationCodeRequestHeadBean.setUserCode("YOUR_USER_CODE");
        verificationCodeRequestHeadBean.setPassWord("YOUR_PASSWORD");
        BindPhoneRequestBodyBean verificationCodeRequestBodyBean = bindPhoneRequestBean.getBody();
        BindPhoneRequestBodyBean.BaseInfoBean baseInfoBean1 = verificationCodeRequestBodyBean.getBaseInfo();
        baseInfoBean1.setPhone(params.get("phone"));
        baseInfoBean1.setUserName(params.get("userName"));
        baseInfoBean1.setCode(params.get("code"));
        verificationCodeRequestBodyBean.setBaseInfo(baseInfoBean1);
        RetrofitHelper.getNewBaseApis().bindPhoneRequestBean(bindPhoneRequestBean).enqueue(callback);
    }

    /**
     * Sends no head or credentials. The single ad code is wrapped in a one-element list, so a null
     * adCode is sent as a list holding null.
     */
    public void getBanner(String adCode, Callback<BannerCallbackBean> callback) {
        BannerRequestBean bannerRequestBean = new BannerRequestBean();
        List<String> ad_code_list = new ArrayList<>();
        ad_code_list.add(adCode);
        bannerRequestBean.setAd_code_list(ad_code_list);
        // This goes to the banner API group, not the new base API used by the head-based methods.
        RetrofitHelper.getBannerApis().getBanner(bannerRequestBean).enqueue(callback);
    }


    /**
     * Passes the caller-built bean through unchanged, so the caller fills every field.
     */
    public void sendVoice(SendVoiceRequestBean sendVoiceRequestBean, Callback<SendVoiceCallbackBean> callbackBeanCallback) {
        RetrofitHelper.getBannerApis().sendVoice(sendVoiceRequestBean).enqueue(callbackBeanCallback);
    }

    /**
     * Takes no input, and the reply is parsed as a list of part classifications.
     */
    public void getPart(Callback<List<PartsClassify>>  callback) {
        RetrofitHelper.getBannerApis().getPart().enqueue(callback);
    }

    /**
     * This matches getPart except for the endpoint and the PartsClassifyShop element type.
     */
    public void getPartShop( Callback<List<PartsClassifyShop>>  callback) {
        RetrofitHelper.getBannerApis().getPartShop().enqueue(callback);
    }

    public void getVin(File file, Callback<VINCallbackBean> callback) {

        // Each text field is sent as its own text/plain part: a fixed "02", the stored user id or
        // "", the device pseudo id, the app version name, and a fixed "01".
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), "02");
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("text/plain"), SpUtil.getString(AppApplication.getInstance(), "userId", ""));
        RequestBody requestBody3 = RequestBody.create(MediaType.parse("text/plain"), DeviceUtils.INSTANCE.getUniquePsuedoID());
        // Only this part checks for a null application instance, and it sends "" as the version in
        // that case.
        RequestBody requestBody4 = RequestBody.create(MediaType.parse("text/plain"), AppApplication.instance == null ? "" : PackUtils.getAppVersionName(AppApplication.instance, AppApplication.instance.getPackageName()));
        RequestBody requestBody5 = RequestBody.create(MediaType.parse("text/plain"), "01");

        // 创建 RequestBody，用于封装 构建的键值对
        RequestBody requestBody6 = RequestBody.create(MediaType.parse("multipart/form-data"), file);


        // MultipartBody.Part，表单字段名为 image
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody6);


        // The arguments follow the API method's parameter order, in which requestBody5 ("01")
        // comes before requestBody4 (the version), so swapping them would swap the form values.
        // OkHttp reads the file when the body is written, so the file must still exist when the
        // upload runs.
        RetrofitHelper.getBannerApis().getVin(part, requestBody, requestBody2, requestBody3, requestBody5, requestBody4).enqueue(callback);
    }

    /**
     * Each EPC method takes the same request bean type and passes it unchanged. They differ only
     * in the banner-API endpoint and the reply type.
     */
    public void getEPCPartGroupTree(EPCPartGroupTreeRequestBean epcPartGroupTreeRequestBean, Callback<EPCPartGroupTreeBean> callback) {
        RetrofitHelper.getBannerApis().getEPCPartGroupTree(epcPartGroupTreeRequestBean).enqueue(callback);
    }
    /**
     * Same input as getEPCPartGroupTree, but it calls the picture-list endpoint and parses the
     * reply as EPCPartGroupTreeBean.
     */
    public void getEPCPartGroupPicList(EPCPartGroupTreeRequestBean epcPartGroupTreeRequestBean, Callback<EPCPartGroupTreeBean> callback) {
        RetrofitHelper.getBannerApis().getEPCPartGroupPicList(epcPartGroupTreeRequestBean).enqueue(callback);
    }
    public void getEPCPartInfo(EPCPartGroupTreeRequestBean epcPartGroupTreeRequestBean, Callback<EPCPartInfoBean> callback) {
        RetrofitHelper.getBannerApis().getEPCPartInfo(epcPartGroupTreeRequestBean).enqueue(callback);
    }

    /**
     * The price lookup parses its reply as EPCPartInfoBean, the same type getEPCPartInfo uses.
     */
    public void getEPCPrice(EPCPartGroupTreeRequestBean epcPartGroupTreeRequestBean, Callback<EPCPartInfoBean> callback) {
        RetrofitHelper.getBannerApis().getEPCPrice(epcPartGroupTreeRequestBean).enqueue(callback);
    }

    /**
     * This forwards to getPartPicList, whose API name has no EPC prefix.
     */
    public void getEPCPartPicList(EPCPartGroupTreeRequestBean epcPartGroupTreeRequestBean, Callback<EPCPartGroupTreeBean> callback) {
        RetrofitHelper.getBannerApis().getPartPicList(epcPartGroupTreeRequestBean).enqueue(callback);
    }

    /**
     * The vehicle configuration reply is also parsed as EPCPartInfoBean.
     */
    public void getEPCVehicleConfig(EPCPartGroupTreeRequestBean epcPartGroupTreeRequestBean, Callback<EPCPartInfoBean> callback) {
        RetrofitHelper.getBannerApis().getEPCVehicleConfig(epcPartGroupTreeRequestBean).enqueue(callback);
    }
}
