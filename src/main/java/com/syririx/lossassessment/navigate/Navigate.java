/*
 * Builds explicit Intents for the app's screens, fills each with named extras, and starts the
 * screen either plainly or for a result that comes back to the caller's onActivityResult. The
 * class holds no state, so every method stands alone, and the extra keys written here must match
 * the keys the receiving screen reads. Logout is the one multi-step path: cleanUserData removes
 * push aliases and blanks stored account keys, and both login starters call it before opening the
 * login screen and handing the caller to ActivityManager.exitApp. Two helpers check a precondition
 * first and show a toast instead of navigating. setResultPartListActivity returns data to the
 * caller rather than opening a screen.
 */
package com.syririx.lossassessment.navigate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.syririx.lossassessment.model.audit.AuditDetialActivity;
import com.syririx.lossassessment.model.audit.PurchasedDetialActivity;
import com.syririx.lossassessment.model.bbyp.BbypItemDetailsActivity;
import com.syririx.lossassessment.model.bbyp.PartListActivity;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.bean.SelfFactory;
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.carinfo.NewCarInformationActivity;
import com.syririx.lossassessment.model.carinfo.classify.ClassifyCarOneActivity;
import com.syririx.lossassessment.model.carinfo.classify.ClassifyShopCarOneActivity;
import com.syririx.lossassessment.model.ditan.DNewCarInfo;
import com.syririx.lossassessment.model.ditan.DSelectCayStyleActivity;
import com.syririx.lossassessment.model.ditan.DSelectRepairFactoryActivity;
import com.syririx.lossassessment.model.ditan.classify.DClassifyCarOneActivity;
import com.syririx.lossassessment.model.epc.EPCOneActivity;
import com.syririx.lossassessment.model.recover.activity.CaseDetailActivity;
import com.syririx.lossassessment.model.recover.activity.CaseListActivity;
import com.syririx.lossassessment.model.recover.activity.CaseListLocationDBActivity;
import com.syririx.lossassessment.model.recover.activity.CreateCaseActivity;
import com.syririx.lossassessment.model.recover.activity.SharePhotoActivity;
import com.syririx.lossassessment.model.recover.activity.SunyuSelectRepairFactoryActivity;
import com.syririx.lossassessment.model.takePhoto.CameraActivity;
import com.syririx.lossassessment.model.waitsubmitdetail.WaitSubmitDetailActivity;
import com.syririx.lossassessment.model.zxing.ZxingScanNewActivity;
import com.syririx.lossassessment.model.zxing.ZxingScanReProductActivity;
import com.syririx.lossassessment.ui.activity.ActivitySharePhoto;
import com.syririx.lossassessment.ui.activity.AssociatedOrderActivity;
import com.syririx.lossassessment.ui.activity.AuthorizePayInstructionActivity;
import com.syririx.lossassessment.ui.activity.BankTransferInstructionsActivity;
import com.syririx.lossassessment.ui.activity.BannerWebViewActivity;
import com.syririx.lossassessment.ui.activity.CreatOrderActivity;
import com.syririx.lossassessment.ui.activity.EditRemarksActivity;
import com.syririx.lossassessment.ui.activity.EnquiryManagerActivity;
import com.syririx.lossassessment.ui.activity.LargeApprovalListActivity;
import com.syririx.lossassessment.ui.activity.LoginActivity;
import com.syririx.lossassessment.ui.activity.MainActivity;
import com.syririx.lossassessment.ui.activity.NOPICCSelectRepairFactoryActivity;
import com.syririx.lossassessment.ui.activity.NewCarMessagePhotoActivity;
import com.syririx.lossassessment.ui.activity.OrderManageActivity;
import com.syririx.lossassessment.ui.activity.RankingActivity;
import com.syririx.lossassessment.ui.activity.RejectBankActivity;
import com.syririx.lossassessment.ui.activity.RejectDirectCompensationActivity;
import com.syririx.lossassessment.ui.activity.SeachVinActivity;
import com.syririx.lossassessment.ui.activity.SearchActivity;
import com.syririx.lossassessment.ui.activity.SelectRepairFactoryActivity;
import com.syririx.lossassessment.ui.select_car_style.activity.SelectCayStyleActivity;
import com.syririx.lossassessment.util.ActivityManager;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 界面跳转路由
 */
public class Navigate {
    /**
     * Differs from startMainActivity only by the "splash" extra set to "yes"; both open the same
     * screen with a plain startActivity.
     */
    public static void splashStartMainActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("splash", "yes");
        activity.startActivity(intent);
    }

    /**
     * Signs the analytics profile off, asks the push agent to drop two aliases, then overwrites
     * the stored account and session keys with empty strings.
     */
    public static void cleanUserData(Context context) {
        //清理登录账户
        MobclickAgent.onProfileSignOff();
        //友盟推送
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.onAppStart();
        // The alias values are read from storage here, before the keys are blanked below; moving
        // the clearing above these calls would pass the blanked values instead. The callback only
        // logs the success flag and message, and nothing later in this method depends on its
        // outcome.
        mPushAgent.deleteAlias(SpUtil.getString(context, "userId", ""), "userId", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Log.i("isSuccessdelete", b + s);
            }
        });
        // This alias is removed under the type "userCode", but its value comes from the stored
        // "repairFactoryCode" key, not from "userId".
        mPushAgent.deleteAlias(SpUtil.getString(context, "repairFactoryCode", ""), "userCode", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Log.i("isSuccessdelete", b + s);
            }
        });
        // Keys are overwritten with an empty string rather than removed. Any stored key not listed
        // here keeps its value after logout, so a new per-user key has to be added to this list to
        // be cleared.
        SpUtil.putString(context, "newAccessToken", "");
        SpUtil.putString(context, "Authorization", "");
        SpUtil.putString(context, "damagePerson", "");
        SpUtil.putString(context, "userId", "");
        SpUtil.putString(context, "repairFactoryCode", "");
        SpUtil.putString(context, "category", "");
        SpUtil.putString(context, "provinceCode", "");
        SpUtil.putString(context, "cityCode", "");
        SpUtil.putString(context, "phone", "");
        SpUtil.putString(context, "damageCode", "");
        SpUtil.putString(context, "category", "");
        SpUtil.putString(context, "customerService", "");
        SpUtil.putString(context, "userName", "");
        SpUtil.putString(context, "areaData", "");
        SpUtil.putString(context, "comCode", "");
        SpUtil.putString(context, "comName", "");
        SpUtil.putString(context, "cityComCode", "");
        SpUtil.putString(context, "cityComName", "");
        SpUtil.putString(context, "damagePerson", "");
    }

    /**
     * A null activity makes this do nothing at all: no data is cleared and no screen starts.
     * Otherwise the order is clear data, start login marked with "splash", then exitApp.
     */
    public static void splashStartLoginActivity(Activity activity, String loginType) {
        if (activity != null) {
            cleanUserData(activity);
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("splash", "yes");
            activity.startActivity(intent);
            // Called after startActivity, so the login launch has already been requested when
            // ActivityManager.exitApp receives the calling activity.
            ActivityManager.getInstance().exitApp(activity);
        }
    }

    public static void startMainActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Same sequence as splashStartLoginActivity but without the "splash" extra, and it accepts any
     * Context rather than only an Activity.
     */
    public static void startLoginActivity(Context activity, String loginType) {
        if (activity != null) {
            cleanUserData(activity);
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            ActivityManager.getInstance().exitApp(activity);
        }
    }

    /**
     * The fromPageTag argument travels under the key "vin", so the receiving screen must read
     * "vin" to get it; the result returns under requestCode.
     */
    public static void startSeachVinActivity(Activity activity, int requestCode, int origin, String carType, String fromPageTag) {
        Intent intent = new Intent(activity, SeachVinActivity.class);
        intent.putExtra("origin", origin);
        intent.putExtra("carType", carType);
        intent.putExtra("vin", fromPageTag);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * EnquiryType is fixed to "passengerCar", so the caller only picks the request code.
     */
    public static void startWaixiuActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, DNewCarInfo.class);
        intent.putExtra("EnquiryType", "passengerCar");
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startSearchActivity(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The SelfFactory goes into a Bundle under "sf" via putSerializable and is merged into the
     * Intent with putExtras. It must therefore be serializable for the Intent to be sent.
     */
    public static void startSelectShopCarActivity(Activity activity, int requestCode, SelfFactory otherFactory) {
        Intent intent = new Intent(activity, SelectRepairFactoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("sf", otherFactory);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the overload above plus the boolean "gansu". The other overload sends no "gansu"
     * extra, so the receiver's default applies there.
     */
    public static void startSelectShopCarActivity(Activity activity, int requestCode, SelfFactory otherFactory, boolean isGansu) {
        Intent intent = new Intent(activity, SelectRepairFactoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("sf", otherFactory);
        intent.putExtras(bundle);
        intent.putExtra("gansu", isGansu);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the screen for a result with no extras. The two helpers below do the same for other
     * factory pickers.
     */
    public static void startNOPICCSelectShopCarActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, NOPICCSelectRepairFactoryActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    //定损选择维修厂
    public static void startDSelectShopCarActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, DSelectRepairFactoryActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startSunyuSelectRepairFactoryActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SunyuSelectRepairFactoryActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    //查勘照片分享
    public static void startActivitySharePhoto(Context context, ArrayList<CarPhotoBean> photoBeanList, int curPosition) {
        // operateMode 1 hands over the whole photo list. ArrayList matches Intent.putExtra(String,
        // Serializable), so every CarPhotoBean in it must be serializable.
        Intent intent = new Intent(context, ActivitySharePhoto.class);
        intent.putExtra("operateMode", 1);
        intent.putExtra("photoBeanList", photoBeanList);
        intent.putExtra("curPosition", curPosition);
        context.startActivity(intent);
    }

    //查勘照片分享
    public static void startActivitySharePhoto(Context context, ArrayList<CarPhotoBean> photoBeanList, int curPosition, String showType) {
        // Identical to the overload above except for the added "showType" extra.
        Intent intent = new Intent(context, ActivitySharePhoto.class);
        intent.putExtra("operateMode", 1);
        intent.putExtra("photoBeanList", photoBeanList);
        intent.putExtra("curPosition", curPosition);
        intent.putExtra("showType", showType);
        context.startActivity(intent);
    }

    //定损照片分享
    public static void startActivitySharePhotoForResult(Activity activity, long NO, long partDBID, String operateType, int curPosition, int requestCode) {
        // operateMode 2 passes identifiers rather than photos. NO goes out as "lossAssessmentId",
        // partDBID as "partDbId" and operateType as "photoType", and the screen is started for a
        // result.
        Intent intent = new Intent(activity, ActivitySharePhoto.class);
        intent.putExtra("operateMode", 2);
        intent.putExtra("lossAssessmentId", NO);
        intent.putExtra("photoType", operateType);
        intent.putExtra("curPosition", curPosition);
        intent.putExtra("partDbId", partDBID);
        activity.startActivityForResult(intent, requestCode);
    }

    //定损照片分享
    public static void startDActivitySharePhotoForResult(Activity activity, long NO, long partDBID, String operateType, int curPosition, int requestCode, String showType) {
        // Same extras as startActivitySharePhotoForResult plus "showType".
        Intent intent = new Intent(activity, ActivitySharePhoto.class);
        intent.putExtra("operateMode", 2);
        intent.putExtra("lossAssessmentId", NO);
        intent.putExtra("photoType", operateType);
        intent.putExtra("curPosition", curPosition);
        intent.putExtra("partDbId", partDBID);
        intent.putExtra("showType", showType);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Only the sheet id is passed; the screen starts without a result.
     */
    public static void startWaitSubmitActivity(Activity activity, String sheetId) {
        Intent intent = new Intent(activity, WaitSubmitDetailActivity.class);
        intent.putExtra("sheetId", sheetId);
        activity.startActivity(intent);
    }

    //查看关联单据
    public static void startAssociatedOrderActivity(Activity activity, String damageId) {
        // The damage id is the only extra.
        Intent intent = new Intent(activity, AssociatedOrderActivity.class);
        intent.putExtra("damageId", damageId);
        activity.startActivity(intent);
    }

    /**
     * currentItem is passed as an int so the receiving screen can choose its starting item.
     */
    public static void startEnquiryManagerActivity(Activity activity, int currentItem) {
        Intent intent = new Intent(activity, EnquiryManagerActivity.class);
        intent.putExtra("currentItem", currentItem);
        activity.startActivity(intent);
    }

    /**
     * Same shape as startEnquiryManagerActivity: only currentItem is passed.
     */
    public static void startOrderManageActivity(Activity activity, int currentItem) {
        Intent intent = new Intent(activity, OrderManageActivity.class);
        intent.putExtra("currentItem", currentItem);
        activity.startActivity(intent);
    }

    //新建订单
    public static void startCreatOrderActivity(Activity activity, String damageId, String status) {
        // Both damageId and status are strings, and either may be null; they are put unchanged.
        Intent intent = new Intent(activity, CreatOrderActivity.class);
        intent.putExtra("damageId", damageId);
        intent.putExtra("status", status);
        activity.startActivity(intent);
    }

    //转账说明填写页面
    public static void startBankexplainActivityRorResult(Activity activity, String orderNo, Enum submitType, int requestCode) {
        // submitType is an Enum, which is Serializable, so it is stored through putExtra(String,
        // Serializable). The receiver reads it back with getSerializableExtra and casts it to the
        // concrete enum type.
        Intent intent = new Intent(activity, BankTransferInstructionsActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("submitType", submitType);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startAuthorizePayInstructionActivityRorResult(Activity activity, String orderNo, Enum submitType, int requestCode, String payType) {
        // Same as startBankexplainActivityRorResult plus a "payType" string, with a different
        // target screen.
        Intent intent = new Intent(activity, AuthorizePayInstructionActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("submitType", submitType);
        intent.putExtra("payType", payType);
        activity.startActivityForResult(intent, requestCode);
    }

    //重新选车型
    public static void startSelectCayStyleActivityForResulr(Activity activity, int requestCode, String defaultVin, boolean isReplace) {
        // "isForResult" is always true here. The defaultVin argument is sent under the key
        // "carType".
        Intent intent = new Intent(activity, SelectCayStyleActivity.class);
        intent.putExtra("isForResult", true);
        intent.putExtra("carType", defaultVin);
        intent.putExtra("isReplace", isReplace);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startDSelectCayStyleActivityForResulr(Activity activity, int requestCode, boolean isReplace) {
        // Like the non-D version but sends no "carType" extra.
        Intent intent = new Intent(activity, DSelectCayStyleActivity.class);
        intent.putExtra("isForResult", true);
        intent.putExtra("isReplace", isReplace);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startCarInformationActivity(Activity activity, long assessmentId, String enquiryType, String carType) {
        // This overload passes only ids and type strings: carType goes out as "type" and
        // enquiryType as "EnquiryType".
        Intent intent = new Intent(activity, NewCarInformationActivity.class);
        intent.putExtra("lossAssessmentId", assessmentId);
        intent.putExtra("EnquiryType", enquiryType);
        intent.putExtra("type", carType);
        activity.startActivity(intent);
    }

    /**
     * carBean must be non-null, because getEnquiryType is called on it to fill "EnquiryType".
     * customize goes out as "modelType" and the int registNo as "intoorigin".
     */
    public static void startCarInformationActivity(Activity activity, CarBean carBean, boolean isChange, String customize, int registNo) {
        Intent intent = new Intent(activity, NewCarInformationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("carBean", carBean);
        intent.putExtras(bundle);
        intent.putExtra("EnquiryType", carBean.getEnquiryType());
        intent.putExtra("isChange", isChange);//是否是更换车型
        intent.putExtra("modelType", customize);
        intent.putExtra("intoorigin", registNo);
        activity.startActivity(intent);
    }

    //拒绝直赔
    public static void startRejectDirectCompensationActivity(Activity activity, String orderNo, String total) {
        // Same two extras as startRejectBankActivity; only the target screen differs.
        Intent intent = new Intent(activity, RejectDirectCompensationActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("total", total);
        activity.startActivity(intent);
    }

    //拒绝银行
    public static void startRejectBankActivity(Activity activity, String orderNo, String total) {
        // orderNo and total are both passed as strings.
        Intent intent = new Intent(activity, RejectBankActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("total", total);
        activity.startActivity(intent);
    }

    //大额审核列表
    public static void startLargeApprovalListkActivity(Context context, boolean onlyAudit) {
        // Takes a Context rather than an Activity and passes only the onlyAudit flag.
        Intent intent = new Intent(context, LargeApprovalListActivity.class);
        intent.putExtra("onlyAudit", onlyAudit);
        context.startActivity(intent);
    }

    //大额审核详情页
    public static void startAuditDetialActivity(Activity activity, String auditId, String auditStatus) {
        // auditId is sent under the key "damageId", together with "auditStatus".
        Intent intent = new Intent(activity, AuditDetialActivity.class);
        intent.putExtra("damageId", auditId);
        intent.putExtra("auditStatus", auditStatus);
        activity.startActivity(intent);
    }

    //审核完成预览单据
    public static void startPurchasedDetialActivity(Activity activity, String auditId) {
        // Also sends the audit id under "damageId", with no status.
        Intent intent = new Intent(activity, PurchasedDetialActivity.class);
        intent.putExtra("damageId", auditId);
        activity.startActivity(intent);
    }

    //分类选车型
    public static void startClassifyCarActivity(Activity activity, long lossAssessmentId, String enquiryType, Enum lossType, String brandCode, String seriesNo, int requestCode) {
        // This and the next two helpers build identical extras and differ only in the target
        // screen. "iscustom" is always false, and lossType travels as a Serializable enum.
        Intent intent = new Intent(activity, ClassifyCarOneActivity.class);

        intent.putExtra("enquiryType", enquiryType);//询价类型
        intent.putExtra("lossType", lossType);
        intent.putExtra("lossAssessmentId", lossAssessmentId);//定损单号
        intent.putExtra("brandCode", brandCode);//品牌编码
        intent.putExtra("seriesNo", seriesNo);//车系编码
        intent.putExtra("iscustom", false);
        activity.startActivityForResult(intent, requestCode);
    }

    //分类选车型
    public static void startDClassifyCarOneActivity(Activity activity, long lossAssessmentId, String enquiryType, Enum lossType, String brandCode, String seriesNo, int requestCode) {
        // Same extras as startClassifyCarActivity, aimed at the D screen.
        Intent intent = new Intent(activity, DClassifyCarOneActivity.class);
        intent.putExtra("enquiryType", enquiryType);//询价类型
        intent.putExtra("lossType", lossType);
        intent.putExtra("lossAssessmentId", lossAssessmentId);//定损单号
        intent.putExtra("brandCode", brandCode);//品牌编码
        intent.putExtra("seriesNo", seriesNo);//车系编码
        intent.putExtra("iscustom", false);
        activity.startActivityForResult(intent, requestCode);
    }

    //分类选车型
    public static void startClassifyShopCarActivity(Activity activity, long lossAssessmentId, String enquiryType, Enum lossType, String brandCode, String seriesNo, int requestCode) {
        // Same extras again, aimed at the shop classify screen.
        Intent intent = new Intent(activity, ClassifyShopCarOneActivity.class);
        intent.putExtra("enquiryType", enquiryType);//询价类型
        intent.putExtra("lossType", lossType);
        intent.putExtra("lossAssessmentId", lossAssessmentId);//定损单号
        intent.putExtra("brandCode", brandCode);//品牌编码
        intent.putExtra("seriesNo", seriesNo);//车系编码
        intent.putExtra("iscustom", false);
        activity.startActivityForResult(intent, requestCode);
    }

    //车型验证照片
    public static void startNewMessagePhotoActivity(Context context, String message, Map<String, List<String>> imgmap, String registNo, boolean isYanZheng) {
        // Keys do not follow the parameter names: message goes out as "isClaim", registNo as
        // "carType" and isYanZheng as "isOrder". imgmap must be a Serializable map implementation
        // such as HashMap, otherwise the cast throws ClassCastException.
        Intent intent = new Intent(context, NewCarMessagePhotoActivity.class);
        intent.putExtra("isClaim", message);
        intent.putExtra("carType", registNo);
        intent.putExtra("map", (Serializable) imgmap);
        intent.putExtra("isOrder", isYanZheng);
        context.startActivity(intent);
    }

    //编辑备注
    public static void startEditRemarksActivity(Activity activity, int i, String context, List<String> imglist, String intentType, String imageType, int type) {
        // Arguments are remapped: i becomes "position", context "remark", intentType "canzhi",
        // imageType "zifu" and type "tag". imglist must be a Serializable list for the cast to
        // succeed.
        Intent intent = new Intent(activity, EditRemarksActivity.class);
        intent.putExtra("position", i);
        intent.putExtra("remark", context);
        intent.putExtra("canzhi", intentType);
        intent.putExtra("zifu", imageType);
        intent.putExtra("photoList", (Serializable) imglist);
        intent.putExtra("tag", type);
        activity.startActivity(intent);
    }

    //案件询价
    public static void startCaseEnquiryActivity(Activity activity, String status) {
        // The status argument is sent as the screen's "title".
        Intent intent = new Intent(activity, CaseListActivity.class);
        intent.putExtra("title", status);
        activity.startActivity(intent);
    }

    //EPC页面
    public static void startEPCOneActivity(Activity activity, CarBean carBean, String customize) {
        // "modelType" is put before putExtras(bundle); putExtras merges keys rather than replacing
        // the Intent's extras, so the order does not matter while the keys differ.
        Intent intent = new Intent(activity, EPCOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("carBean", carBean);
        intent.putExtra("modelType", customize);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    //EPC部件查询页面
    public static void startEPCOneActivityForResult(Activity activity, CarBean carBean, long lossAssessmentId, int requestCode) {
        // A null or empty year style, which TextUtils.isEmpty treats alike, shows a toast and
        // starts nothing, so the caller gets no result for requestCode. carBean itself must be
        // non-null.
        if (!TextUtils.isEmpty(carBean.getYearStyle())) {
            Intent intent = new Intent(activity, EPCOneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("carBean", carBean);
            intent.putExtras(bundle);
            intent.putExtra("origin", "forResult");
            intent.putExtra("lossAssessmentId", lossAssessmentId);
            activity.startActivityForResult(intent, requestCode);
        } else {
            ToastUtil.show(activity, "自定义车型无法进行EPC查询");
        }

    }

    //查看案件询价详情
    public static void startCaseDetailActivity(Activity activity, String caseId) {
        // Only "caseId" is passed.
        Intent intent = new Intent(activity, CaseDetailActivity.class);
        intent.putExtra("caseId", caseId);
        activity.startActivity(intent);
    }

    //扫码
    public static void startZxingNewScanActivity(Activity activity, String assessmentId, Long caseId, String quotationNo, boolean woJiaoDan, int adapterPosition, String userLatitudes, String userLongitudes) {
        // The keys differ from the parameters: assessmentId goes out as "address", quotationNo as
        // "registNo", woJiaoDan as "isLoop", and the longitude string under "longtitude". caseId
        // is a Long, so it binds to putExtra(String, Serializable) without unboxing, and a null
        // caseId does not throw here.
        Intent intent = new Intent(activity, ZxingScanNewActivity.class);
        intent.putExtra("caseId", caseId);
        intent.putExtra("isLoop", woJiaoDan);
        intent.putExtra("registNo", quotationNo);
        intent.putExtra("address", assessmentId);
        intent.putExtra("position", adapterPosition);
        intent.putExtra("latitude", userLatitudes);
        intent.putExtra("longtitude", userLongitudes);
        activity.startActivity(intent);
    }

    //扫码，返回结果
    public static void startZxingReProductScanActivity(Activity activity, String assessmentId, Long caseId, String quotationNo, boolean woJiaoDan, int adapterPosition, String userLatitudes, String userLongitudes, List<DamagePicture> photoBeanList, int requestCode) {
        // Same mapping as startZxingNewScanActivity plus the photo list, started for a result.
        // photoBeanList must be a Serializable list for the cast.
        Intent intent = new Intent(activity, ZxingScanReProductActivity.class);
        intent.putExtra("caseId", caseId);
        intent.putExtra("isLoop", woJiaoDan);
        intent.putExtra("registNo", quotationNo);
        intent.putExtra("address", assessmentId);
        intent.putExtra("position", adapterPosition);
        intent.putExtra("latitude", userLatitudes);
        intent.putExtra("longtitude", userLongitudes);
        intent.putExtra("photoBeanList", (Serializable) photoBeanList);
        activity.startActivityForResult(intent, requestCode);
    }

    //排行榜
    public static void startRankingActivity(Activity activity) {
        // Starts the screen with no extras.
        Intent intent = new Intent(activity, RankingActivity.class);
        activity.startActivity(intent);
    }

    //新建案件
    public static void startCreateCaseActivity(Activity activity) {
        // Starts the case-creation screen with no extras.
        Intent intent = new Intent(activity, CreateCaseActivity.class);
        activity.startActivity(intent);
    }

    //跳转案件列表页面
    public static void startCaseListDbActivity(Activity activity, int requestCode) {
        // Started for a result with no extras.
        Intent intent = new Intent(activity, CaseListLocationDBActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    //分享照片
    public static void startSharePhotoActivity(Context activity, List<DamagePicture> photoBeanList, int curPosition, boolean woJiaoDan, int adapterPosition, boolean hidePic, String damageName) {
        // "isCreateCase" is always true here. woJiaoDan goes out as "isTongpei", hidePic as
        // "isCanDelete" and damageName as "address".
        Intent intent = new Intent(activity, SharePhotoActivity.class);
        intent.putExtra("isCreateCase", true);
        intent.putExtra("photoBeanList", (Serializable) photoBeanList);
        intent.putExtra("curPosition", curPosition);
        intent.putExtra("isTongpei", woJiaoDan);
        intent.putExtra("adapterPosition", adapterPosition);
        intent.putExtra("isCanDelete", hidePic);
        intent.putExtra("address", damageName);
        activity.startActivity(intent);
    }

    //分享照片
    public static void startReProductSharePhotoActivity(Context activity, List<DamagePicture> photoBeanList, int curPosition, boolean woJiaoDan, int adapterPosition, boolean hidePic, String address, String repeatPayTaskNo) {
        // The target shares its simple name with the imported SharePhotoActivity, so it is written
        // fully qualified. repeatPayTaskNo goes out as "registNo".
        Intent intent = new Intent(activity, com.syririx.lossassessment.model.reproductpart.SharePhotoActivity.class);
        intent.putExtra("registNo", repeatPayTaskNo);
        intent.putExtra("isCreateCase", true);
        intent.putExtra("photoBeanList", (Serializable) photoBeanList);
        intent.putExtra("curPosition", curPosition);
        intent.putExtra("isTongpei", woJiaoDan);
        intent.putExtra("adapterPosition", adapterPosition);
        intent.putExtra("isCanDelete", hidePic);
        intent.putExtra("address", address);
        activity.startActivity(intent);
    }

    //分享照片
    public static void startSharePhotoActivity(Activity activity, boolean isDelete, List<DamagePicture> photoBeanList, int currentPosition, int position, String registNo, int requestCode, String damageName) {
        // Unlike the Context overload, this one sends no "isCreateCase" or "isTongpei" and is
        // started for a result.
        Intent intent = new Intent(activity, SharePhotoActivity.class);
        intent.putExtra("photoBeanList", (Serializable) photoBeanList);
        intent.putExtra("curPosition", currentPosition);
        intent.putExtra("registNo", registNo);
        intent.putExtra("address", damageName);
        intent.putExtra("adapterPosition", position);
        intent.putExtra("isCanDelete", isDelete);
        activity.startActivityForResult(intent, requestCode);
    }

    //拍照
    public static void startTakePhotoActivityForResult(Activity activity, int requestCode, List<DamagePicture> photoBeanList, String address, String registno) {
        // The existing photos travel as "historyData" and must form a Serializable list.
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("historyData", (Serializable) photoBeanList);
        intent.putExtra("address", address);
        intent.putExtra("registNo", registno);
        activity.startActivityForResult(intent, requestCode);
    }

    //拍照
    public static void startReProductTakePhotoActivityForResult(Activity activity, int requestCode, List<DamagePicture> photoBeanList, String address, String registno) {
        // Same extras as startTakePhotoActivityForResult, aimed at the fully qualified camera
        // screen of the other package.
        Intent intent = new Intent(activity, com.syririx.lossassessment.model.reproductpart.CameraActivity.class);
        intent.putExtra("historyData", (Serializable) photoBeanList);
        intent.putExtra("address", address);
        intent.putExtra("registNo", registno);
        activity.startActivityForResult(intent, requestCode);
    }

    //配件详情
    public static void startBbypItemDetailsActivity(Context activity, String goodsId, boolean priceEmpty) {
        Intent intent = new Intent(activity, BbypItemDetailsActivity.class);
        // Keys come from the target class's constants, so the two sides stay in step. priceEmpty
        // is sent as EXTRA_IS_SHOP.
        intent.putExtra(BbypItemDetailsActivity.EXTRA_GOODS_ID, goodsId);
        intent.putExtra(BbypItemDetailsActivity.EXTRA_IS_SHOP, priceEmpty);
        activity.startActivity(intent);
    }

    /**
     * 跳转webview
     *
     * @param activity 上下文
     * @param url      网址
     * @param title    标题
     */
    public static void startUrlWebView(Context activity, String url, String title) {
        // The network check comes first, so with no connection only a toast appears and the url is
        // not used.
        if (!AppInfo.checkInternet(activity)) {
            ToastUtil.show(activity, "网络异常！");
        } else {
            Intent intent = new Intent(activity, BannerWebViewActivity.class);
            intent.putExtra("url", url);
            // A null or empty title is left out entirely rather than sent as an empty string.
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("title", title);
            }
            activity.startActivity(intent);
        }
    }

    //选择配件
    public static void setResultPartListActivity(Activity activity, String brandCode, String modelCode, String type, String parentCode, String carType) {
        // Nothing is started here. The Intent only carries data back to whichever screen started
        // the calling activity for a result, so the class given to it does not launch anything.
        // modelCode goes out as "vehicleId", carType as "modelType", type as "groupId" and
        // parentCode as "groupName".
        Intent intent = new Intent(activity, PartListActivity.class);
        intent.putExtra("vehicleId", modelCode);
        intent.putExtra("brandCode", brandCode);
        intent.putExtra("modelType", carType);
        intent.putExtra("groupId", type);
        intent.putExtra("groupName", parentCode);
        // setResult has to come before finish so that RESULT_OK and the data go back when the
        // activity closes.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

}
