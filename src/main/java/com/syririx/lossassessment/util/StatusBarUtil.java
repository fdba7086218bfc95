/*
 * Configures the status bar through ImmersionBar for activities and fragments, choosing font
 * shade, padding and bar color by the screen's concrete class. It also offers teardown and a
 * lookup of the status bar height. Callers run initStatusBarConfig when a screen sets up, and
 * clearStatusBarConfig with the same activity when it is done. The activity version first picks a
 * chain from whether a titleView is given and which group the activity falls in. For scan, camera
 * and photo screens, a black-bar chain then runs after that first chain.
 */
package com.syririx.lossassessment.util;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.carinfo.SelfFactoryActivity;
import com.syririx.lossassessment.model.ditan.DCheckDetailActivity;
import com.syririx.lossassessment.model.ditan.DCheckListActivity;
import com.syririx.lossassessment.model.ditan.DCheckRecordDetailActivity;
import com.syririx.lossassessment.model.ditan.DDetialActivity;
import com.syririx.lossassessment.model.ditan.DDetialEditActivity;
import com.syririx.lossassessment.model.ditan.DListActivity;
import com.syririx.lossassessment.model.ditan.DLocalListActivity;
import com.syririx.lossassessment.model.ditan.DMPSelectPartsActivity;
import com.syririx.lossassessment.model.ditan.DNewCarInfo;
import com.syririx.lossassessment.model.ditan.DPartListActivity;
import com.syririx.lossassessment.model.ditan.DSearchActivity;
import com.syririx.lossassessment.model.ditan.DSelectPartsActivity;
import com.syririx.lossassessment.model.ditan.DSelectRepairFactoryActivity;
import com.syririx.lossassessment.model.ditan.DWaitDetialActivity;
import com.syririx.lossassessment.model.ditan.DWaitListActivity;
import com.syririx.lossassessment.model.epc.EPCCircleActivity;
import com.syririx.lossassessment.model.epc.EPCFiveActivity;
import com.syririx.lossassessment.model.gansu.GCarInfo;
import com.syririx.lossassessment.model.gansu.GDetial;
import com.syririx.lossassessment.model.gansu.GList;
import com.syririx.lossassessment.model.im.ImHisActivity;
import com.syririx.lossassessment.model.im.ImListActivity;
import com.syririx.lossassessment.model.im.ImSearchActivity;
import com.syririx.lossassessment.model.inspection.TraceabilityQRCodeScanActivity;
import com.syririx.lossassessment.model.paipai.PaipaiActivity;
import com.syririx.lossassessment.model.paipai.PaipaiCarPicActivity;
import com.syririx.lossassessment.model.paipai.PaipaiEnquiryActivity;
import com.syririx.lossassessment.model.paipai.PaipaiFinishActivity;
import com.syririx.lossassessment.model.paipai.PaipaiHandleActivity;
import com.syririx.lossassessment.model.paipai.PaipaiListActivity;
import com.syririx.lossassessment.model.paipai.PaipaiRejectActivity;
import com.syririx.lossassessment.model.paipai.PaipaiSearchActivity;
import com.syririx.lossassessment.model.paipai.PaipaiSelectRepairFactoryActivity;
import com.syririx.lossassessment.model.reproductpart.ClaimAddCustomPartActivity;
import com.syririx.lossassessment.model.reproductpart.ReProductSelectPartActivity;
import com.syririx.lossassessment.model.reproductpart.SharePhotoActivity;
import com.syririx.lossassessment.model.takePhoto.CameraActivity;
import com.syririx.lossassessment.model.zxing.ZxingScanActivity;
import com.syririx.lossassessment.model.zxing.ZxingScanNewActivity;
import com.syririx.lossassessment.model.zxing.ZxingScanReProductActivity;
import com.syririx.lossassessment.ui.activity.ActivitySharePhoto;
import com.syririx.lossassessment.ui.activity.EvaluateActivity;
import com.syririx.lossassessment.ui.activity.LargeApprovalSearchActivity;
import com.syririx.lossassessment.ui.activity.LoginActivity;
import com.syririx.lossassessment.ui.activity.MainActivity;
import com.syririx.lossassessment.ui.activity.NOPICCSelectRepairFactoryActivity;
import com.syririx.lossassessment.ui.activity.PointsLeaderboardActivity;
import com.syririx.lossassessment.ui.activity.RankingActivity;
import com.syririx.lossassessment.ui.activity.SearchActivity;
import com.syririx.lossassessment.ui.activity.SelectRepairFactoryActivity;
import com.syririx.lossassessment.ui.activity.SplashActivity;

import java.lang.reflect.Method;

public class StatusBarUtil {
    /**
     * Fragment variant: the titleView and no-titleView chains differ only in whether titleBar(titleView)
     * is called.
     */
    public static void initStatusBarConfig(Activity activity, Fragment fragment, View titleView) {
        // With no title view, the bar only gets dark font and no title-bar handling.
        if (titleView == null) {
            ImmersionBar.with(activity,fragment)
                    .statusBarDarkFont(true)
                    .init();
        } else {
            // titleBar(titleView) lets ImmersionBar adjust the given view for the status bar's
            // height.
            ImmersionBar.with(activity,fragment)
                    .titleBar(titleView)
                    .statusBarDarkFont(true)
                    .init();
        }
    }
    /**
     * 浸入式沉浸式初始化
     */
    public static void initStatusBarConfig(Activity activity, View titleView) {
        // Without a titleView the activity type picks one of four chains; the groups differ in
        // whether fitsSystemWindows(true) is called and in the color resource passed to statusBarColor().
        if (titleView == null) {
            // The branches are tested in order, so the first matching group wins. Because
            // instanceof also matches subclasses, a subclass of a listed screen gets that screen's
            // setup.
            if (activity instanceof SplashActivity
                    || activity instanceof LoginActivity
                    || activity instanceof EPCFiveActivity
                    || activity instanceof EPCCircleActivity
                    || activity instanceof ZxingScanActivity
                    || activity instanceof ZxingScanNewActivity) {
                // Splash, login, EPC and scan screens: only statusBarDarkFont(true), with no fitsSystemWindows() call and no color
                // resource.
                ImmersionBar.with(activity)
                        .statusBarDarkFont(true)
                        .init();
            } else if (activity instanceof SearchActivity
                    || activity instanceof SelectRepairFactoryActivity
                    || activity instanceof NOPICCSelectRepairFactoryActivity
                    || activity instanceof LargeApprovalSearchActivity
                    || activity instanceof DListActivity
                    || activity instanceof DDetialActivity
                    || activity instanceof DSearchActivity
                    || activity instanceof DWaitListActivity
                    || activity instanceof DWaitDetialActivity
                    || activity instanceof DSelectRepairFactoryActivity
                    || activity instanceof EvaluateActivity
                    || activity instanceof DPartListActivity
                    || activity instanceof DPartListActivity
                    || activity instanceof DCheckListActivity
                    || activity instanceof DCheckDetailActivity
                    || activity instanceof DNewCarInfo
                    || activity instanceof DSelectPartsActivity
                    || activity instanceof DCheckRecordDetailActivity
                    || activity instanceof DLocalListActivity
                    || activity instanceof SelfFactoryActivity
                    || activity instanceof PaipaiActivity
                    || activity instanceof PaipaiListActivity
                    || activity instanceof PaipaiCarPicActivity
                    || activity instanceof DDetialEditActivity
                    || activity instanceof PaipaiRejectActivity
                    || activity instanceof PaipaiEnquiryActivity
                    || activity instanceof PaipaiFinishActivity
                    || activity instanceof PaipaiHandleActivity
                    || activity instanceof PaipaiSearchActivity
                    || activity instanceof PaipaiSelectRepairFactoryActivity
                    || activity instanceof ImListActivity
                    || activity instanceof ImSearchActivity
                    || activity instanceof ImHisActivity
                    || activity instanceof ReProductSelectPartActivity
                    || activity instanceof ClaimAddCustomPartActivity
                    || activity instanceof GCarInfo
                    || activity instanceof GList
                    || activity instanceof GDetial
                    || activity instanceof DMPSelectPartsActivity
            ) {
                // fitsSystemWindows(true) pads the content below the bar, and the white bar pairs
                // with the dark font set just before it.
                ImmersionBar.with(activity)
                        .statusBarDarkFont(true)
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .init();
            } else if (activity instanceof ActivitySharePhoto
                    || activity instanceof ZxingScanReProductActivity
                    || activity instanceof SharePhotoActivity) {
                // This SharePhotoActivity is the reproductpart one. The recover package class of
                // the same name is handled in the extra check at the end.
                ImmersionBar.with(activity)
                        .statusBarDarkFont(true)
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.black)
                        .init();
            } else {
                // Any activity not named in the groups above lands here, with the main_banner
                // color resource.
                ImmersionBar.with(activity)
                        .statusBarDarkFont(true)
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.main_banner)
                        .init();
            }



        } else {

            // With a titleView, only Main, Ranking and PointsLeaderboard pass it on through titleBar();
            // Main and Ranking use the same chain, and PointsLeaderboard differs only by statusBarDarkFont(false).
            if (activity instanceof MainActivity) {
                // Main and Ranking run identical chains.
                ImmersionBar.with(activity)
                        .titleBar(titleView)
                        .statusBarDarkFont(true)
                        .init();

            } else if (activity instanceof RankingActivity) {
                ImmersionBar.with(activity)
                        .titleBar(titleView)
                        .statusBarDarkFont(true)
                        .init();
            } else if (activity instanceof PointsLeaderboardActivity) {
                // Light status bar content for this screen, unlike every other branch.
                ImmersionBar.with(activity)
                        .titleBar(titleView)
                        .statusBarDarkFont(false)
                        .init();
            } else {
                // Other activities that pass a titleView get the white fitsSystemWindows chain,
                // and their titleView is not used.
                ImmersionBar.with(activity)
                        .statusBarDarkFont(true)
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .init();
            }


        }
        //二维码 图片编辑界面
        if (activity instanceof ZxingScanActivity
                || activity instanceof TraceabilityQRCodeScanActivity
                || activity instanceof CameraActivity
                || activity instanceof com.syririx.lossassessment.model.recover.activity.SharePhotoActivity) {
            // This runs after the branch above has already called init(), so these screens end
            // with the black-bar chain applied last. ZxingScanActivity therefore gets the plain
            // dark-font chain first and this one second.
            ImmersionBar.with(activity)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.black)
                    .init();
        }
    }

    public static void clearStatusBarConfig(Activity activity) {
        // Releases what ImmersionBar set up for this activity; pair it with the activity's earlier
        // initStatusBarConfig call.
        ImmersionBar.with(activity).destroy();
    }


    /**
     * System property key meant for getSystemProperty.
     */
    private static final String KEY_DISPLAY = "ro.build.display.id";

    /**
     * 反射获取系统属性
     */
    private static String getSystemProperty(String property, String defaultValue) {
        // The result starts as the default, so any failure leaves the default in place.
        String value = defaultValue;
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection. Any
            // exception is printed, and defaultValue is returned.
            Class clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getMethod("get", String.class, String.class);
            // get is static, so the receiver passed to invoke is ignored.
            value = (String) method.invoke(clz, property, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStateBar(Context mContext) {
        int statusBarHeight = 0;
        // The height comes from the platform's "status_bar_height" dimen. getIdentifier returns 0
        // when that resource is absent, so the method then returns 0.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            // The value returned is in pixels.
            statusBarHeight = mContext.getResources().getDimensionPixelSize(resourceId);
            ScreenUtil.px2dp(mContext, statusBarHeight);
        }
        return statusBarHeight;
    }
}
