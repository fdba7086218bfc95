/*
 * Abstract activity base: onCreate sets the subclass layout, binds views, joins the
 * ActivityManager stack and EventBus and prepares the Rx subscription holder before calling
 * initEventAndData, and onDestroy releases them. Subclasses get a loading dialog, toolbars routed
 * to onBackButtonPress, and a permission request answered through a static callback in
 * onRequestPermissionsResult. Login stores the account profile in SpUtil; IM login and logout use
 * the chat SDK, and a listener kept only between onResume and onPause leads to logout on certain
 * disconnect codes. A sticky update event starts an APK download whose progress a Timer pushes
 * through a Handler. Field state drives a vehicle question walk.
 */
package com.syririx.lossassessment.base;

import chat.ui.SdkProvider;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.util.EMLog;
import com.syririx.common.net.exception.ApiException;
import com.syririx.im_lib.ConferenceManager;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.model.bean.CarBrandBean;
import com.syririx.lossassessment.model.bean.OEBean;
import com.syririx.lossassessment.model.bean.VinBean;
import com.syririx.lossassessment.model.bean.appupdate.AppUpdateBean;
import com.syririx.lossassessment.model.bean.appupdate.AppUpdateRequestBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.dmp.VinResponse;
import com.syririx.lossassessment.model.bean.im.request.IMLoginRequest;
import com.syririx.lossassessment.model.bean.im.response.IMLoginRespose;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;
import com.syririx.lossassessment.model.bean.netbean.request.LoginRequest;
import com.syririx.lossassessment.model.bean.netbean.response.LoginResponse;
import com.syririx.lossassessment.model.im.ChatActivity;
import com.syririx.lossassessment.model.im.ImHisActivity;
import com.syririx.lossassessment.model.im.ImListActivity;
import com.syririx.lossassessment.model.im.ImSearchActivity;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.activity.CustomerServiceActivity;
import com.syririx.lossassessment.ui.activity.LoginActivity;
import com.syririx.lossassessment.ui.activity.MainActivity;
import com.syririx.lossassessment.ui.activity.RankingActivity;
import com.syririx.lossassessment.ui.adapter.QuestionAdaper;
import com.syririx.lossassessment.util.ActivityManager;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.PackUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.SpUtilHisCar;
import com.syririx.lossassessment.util.StatusBarUtil;
import com.syririx.lossassessment.util.StringUtils;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.Utils;
import com.syririx.lossassessment.widget.MyAPPUpdateDialog;
import com.syririx.lossassessment.widget.MyOEDialog;
import com.syririx.lossassessment.widget.MySelectVinDialog;
import com.syririx.scanner.ui.LoadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import chat.model.ChatParams;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import app.queue.TaskQueue;

import download.DownloadInfo;
import download.DownloadManager;
import download.DownloadSubscriber;

import event7.ActivityDialogHolder;

import im.ImConnector;

import rx.subscriptions.CompositeSubscription;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.support.annotation.NonNull;

import rx.Subscription;

/**
 * Implements PanelSlideListener so initSwipeBackFinish can register the activity itself on the
 * SlidingPaneLayout it builds; a fully opened pane then finishes the activity.
 */
public abstract class BaseActivity extends AppCompatActivity
        implements SlidingPaneLayout.PanelSlideListener{
    /**
     * Notification id shared by the update-progress notification and imNotification, so whichever
     * posts last replaces the other in the shade.
     */
    public static final int NM = 99;
    public static final int REQUEST_VIN_CAR = 2000;
    public static final int REQUEST_Waixiu = 3000;
    /**
     * Holds the pending callback between requestPermission and onRequestPermissionsResult. Because
     * it is static, only one request can be pending across all activities at a time: a second call
     * overwrites the first callback before its result arrives.
     */
    public static OnPermissionCallback callback;
    /**
     * Assigned to this in onCreate, so it is null before onCreate runs; startLoading checks for
     * that case.
     */
    protected AppCompatActivity mContext;
    /**
     * The same instance as mContext, typed as BaseActivity so it can be handed to ApiCallback
     * constructors and cast to MainActivity in login.
     */
    protected BaseActivity baseActivity;
    /**
     * Created lazily by startLoading and set back to null by stopLoading, so a later startLoading
     * builds a new dialog that can carry a different message.
     */
    private LoadingDialog progressDialog;
    /**
     * Toolbar
     */
    protected Toolbar mToolBar;
    /**
     * Push agent started in onCreate; login uses it to bind the user id and factory code as
     * aliases.
     */
    protected PushAgent mPushAgent;
    /**
     * Kept so showOEAging can dismiss a still-visible dialog before opening a new one.
     */
    private MyOEDialog oeDialog;
    /**
     * Kept so showSelectVinDialog can replace a visible dialog and isShowSelectVinDialog can
     * report its state.
     */
    private MySelectVinDialog mySelectVinDialog;
    /**
     * Returned by ButterKnife.bind in onCreate and released last in onDestroy.
     */
    private Unbinder mUnBinder;

    /**
     * Cached by hideNavigationBar; nothing else reads it here.
     */
    private Window window;

    //更新广播
    protected NotificationManager nm;
    /**
     * nm and nbuilder are shared by initNotification, the download callbacks, downLoadApphandler
     * and imNotification; each of initNotification and imNotification replaces both, so the
     * progress handler updates whichever builder was created last.
     */
    protected NotificationCompat.Builder nbuilder;

    /**
     * Returns mContext, which is null until onCreate has run.
     */
    public AppCompatActivity getContext() {
        return mContext;
    }


    /**
     * Added in onResume and removed in onPause, so only the activity currently in the foreground
     * reacts to a disconnect.
     */
    EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onDisconnected(final int error) {
            EMLog.d("global listener", "onDisconnect" + error);
            // The login screen ignores disconnects. For other screens only the five listed error
            // codes trigger a logout; every other code is ignored.
            if (!(mContext instanceof LoginActivity)) {
                // 以下断开错误码需要退出IM
                if (error == 207) {
                    // Work is handed to imhandler, created with the thread that built the
                    // activity, so showIMlogout or logout runs there rather than on the listener's
                    // calling thread.
                    imhandler.sendEmptyMessage(IMHANDLER);
                } else if (error == 206) {
                    imhandler.sendEmptyMessage(IMHANDLER);
                } else if (error == 305) {
                    imhandler.sendEmptyMessage(IMHANDLER);
                } else if (error == 216) {
                    imhandler.sendEmptyMessage(IMHANDLER);
                } else if (error == 217) {
                    imhandler.sendEmptyMessage(IMHANDLER);
                }
            }
        }

        @Override
        public void onConnected() {
        }


    };
    /**
     * Message code imhandler watches for; any other what value is ignored.
     */
    private static final int IMHANDLER = 2001;
    /**
     * IM search, list and history screens get a blocking dialog whose confirm button logs out;
     * every other screen logs out at once with no dialog to dismiss, hence logout(null).
     */
    Handler imhandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (msg.what == IMHANDLER) {
                if (mContext instanceof ImSearchActivity
                        || mContext instanceof ImListActivity
                        || mContext instanceof ImHisActivity) {
                    showIMlogout();
                } else {
                    logout(null);
                }
            }
        }
    };

    /**
     * Order matters: the layout is set before ButterKnife.bind so bound views exist, mContext and
     * the subscription holder are ready before initEventAndData so subclasses can start requests
     * there, and swipe-back wraps the window content only after it has been created.
     */
    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        baseActivity = this;
        // RankingActivity keeps its window as it is; every other screen is converted to
        // translucent, which the swipe-back pane relies on to show what lies beneath.
        if (!(this instanceof RankingActivity)){
            Utils.convertActivityToTranslucent(this);
        }
        mUnBinder=ButterKnife.bind(this);
        mContext = this;
        mPushAgent = PushAgent.getInstance(this);
        mPushAgent.onAppStart();
        // Registers with the activity stack; onDestroy removes it, and showIMlogout and cleanIMAC
        // rely on this stack.
        ActivityManager.getInstance().addActivity(this);
        /*注册通信事件*/
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if the same subscriber registers twice, so the guard keeps a
            // repeated registration from failing.
            EventBus.getDefault().register(this);
        }

        // Rebuilds the holder if it is missing or was already unsubscribed, because an
        // unsubscribed CompositeSubscription cancels anything added to it right away.
        if (sCompositeSubscription == null || sCompositeSubscription.isUnsubscribed()) {
            sCompositeSubscription = new CompositeSubscription();
        }

        // onCreateState is an empty hook run before initEventAndData, letting subclasses restore
        // state before their views are filled.
        onCreateState(savedInstanceState);
        initEventAndData();
        initSwipeBackFinish();
        //如果不是mainactivity沉浸式
        if (!(this instanceof MainActivity)){

            // Runs after initEventAndData so mToolBar, set by setToolBar or setBLACKToolBar inside
            // that method, is available; MainActivity is excluded.
            StatusBarUtil.initStatusBarConfig(this, mToolBar);
        }
    }
    /**
     * Empty by default; subclasses override to read the saved state.
     */
    public void onCreateState(@NonNull Bundle savedInstanceState) {

    }
    /**
     * 获取布局
     *
     * @return layout xml
     */
    protected abstract int getLayout();

    /**
     * 初始化数据
     */
    protected abstract void initEventAndData();

    /**
     * Toolbar 设置
     *
     * @param mToolBar
     * @param title
     */
    protected void setToolBar(Toolbar mToolBar, String title) {
        // Stores the toolbar for the status-bar setup in onCreate, shows a white title and the up
        // arrow, and routes the arrow to onBackButtonPress so subclasses change back behaviour by
        // overriding that method.
        this.mToolBar = mToolBar;
        mToolBar.setTitle(title);
        mToolBar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackButtonPress();
            }
        });
    }
    /**
     * When 1, the arrow of a toolbar set by setBLACKToolBar calls exit instead of going back; it
     * is read at click time, so it can be changed after setup.
     */
    public int force;
    /**
     * Same as setToolBar except for a black title and the force check in the click handler.
     */
    protected void setBLACKToolBar(Toolbar mToolBar, String title) {
        this.mToolBar = mToolBar;
        mToolBar.setTitle(title);
        mToolBar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (force == 1) {
                    exit();
                } else {
                    onBackButtonPress();
                }
            }
        });
    }
    /**
     * Offline, it only shows a toast and stays put. Online, it calls loginSign and, on success,
     * ends the analytics profile, logs out of the chat SDK, opens the login screen, logs out of IM
     * and finishes this screen.
     */
    public void exit() {
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.show(getContext(), "网络异常！");
        } else {
            // The request is added to the subscription holder, so destroying the activity before
            // the reply arrives cancels it and none of the sign-out steps run.
            addSubscription(new WebServerLoader().loginSign(new ApiCallback<String>(baseActivity, true) {
                @Override
                protected void onNetSuccess(String response) {
                    /*退出登录*/
                    MobclickAgent.onProfileSignOff();
                    SdkProvider.getDataApi().logout();
                    Navigate.startLoginActivity(getContext(), null);
                    logout(null);
                    finish();
                }
            }));
        }
    }

    /**
     * Default back action for the toolbar arrow; override to intercept it.
     */
    protected void onBackButtonPress() {

        onBackPressed();
    }

    /**
     * Caches the window, then hides the navigation bar through its attributes.
     */
    protected void hideNavigationBar() {
        window = getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        // With IMMERSIVE_STICKY a swipe from the edge shows the bar only for a moment, and it
        // hides again without the app resetting the flags.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        window.setAttributes(params);
    }

    /*判断前台显示*/
    @Override
    protected void onPause() {
        // Screens are matched by simple class name, so renaming a class changes its tracking. The
        // five names in the first group are treated like any other screen; only
        // BannerWebViewActivity ends a page record.
        super.onPause();
        if (getClass().getSimpleName().equals("EnquiryManagerActivity") ||
                getClass().getSimpleName().equals("OrderManageActivity") ||
                getClass().getSimpleName().equals("SearchActivity") ||
                getClass().getSimpleName().equals("ClassificationSelectedActivity") ||
                getClass().getSimpleName().equals("SelectCayStyleActivity")) {
        } else if (getClass().getSimpleName().equals("BannerWebViewActivity")) {
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());//统计页面
        }
        // Must pair with onResume's MobclickAgent.onResume for the session to be measured.
        MobclickAgent.onPause(this);
        // Undoes onResume's registration so a paused screen no longer reacts to IM disconnects.
        EMClient.getInstance().removeConnectionListener(connectionListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mirror of onPause: only BannerWebViewActivity starts a page record, matched by simple
        // class name.
        if (getClass().getSimpleName().equals("EnquiryManagerActivity") ||
                getClass().getSimpleName().equals("OrderManageActivity") ||
                getClass().getSimpleName().equals("SearchActivity") ||
                getClass().getSimpleName().equals("ClassificationSelectedActivity") ||
                getClass().getSimpleName().equals("SelectCayStyleActivity")) {
        } else if (getClass().getSimpleName().equals("BannerWebViewActivity")) {
            MobclickAgent.onPageStart(this.getClass().getSimpleName());//统计页面
        }
        MobclickAgent.onResume(this);
        // Registered on every resume and removed on every pause, so at most the current foreground
        // screen holds the listener.
        EMClient.getInstance().addConnectionListener(connectionListener);

    }

    /**
     * Per-activity holder of Rx subscriptions fed by addSubscription and unsubscribed in
     * onDestroy, which cancels every request still running.
     */
    private CompositeSubscription sCompositeSubscription = null;

    /**
     * Tears down in an order that avoids leaks: the update dialog is dismissed while the window
     * still exists, timers stop so no more progress messages are posted, requests and the download
     * are cancelled, then EventBus, the activity stack, the loading dialog, the status bar and the
     * view bindings are released.
     */
    @Override
    protected void onDestroy() {
        if (updateDialog != null) {
            if (updateDialog.isShowing()) {
                updateDialog.dismiss();
            }
        }
        super.onDestroy();
        // Cancelling both the task and the timer stops downLoadApphandler from being fed after the
        // screen is gone.
        if (task != null) {
            task.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (sCompositeSubscription != null) {
            sCompositeSubscription.unsubscribe();
        }
        // Cancels the download this activity started in downMyApp, keyed by the stored url.
        DownloadManager instance = DownloadManager.getInstance(url);
        if (instance != null) {
            instance.cancel(url);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Removes the activity from the stack so showIMlogout and cleanIMAC no longer find it.
        ActivityManager.getInstance().finishActivity(this);

        stopLoading();
        StatusBarUtil.clearStatusBarConfig(this);
        // Unbinding last keeps bound views reachable for the earlier cleanup steps.
        mUnBinder.unbind();


    }



    /**
     * Does nothing before onCreate or after destruction. The message only applies when the dialog
     * is created; while a dialog exists it is reused with its first text until stopLoading clears
     * it. A visible dialog is dismissed and shown again.
     */
    public void startLoading(String msg) {
        // Showing a dialog on a destroyed activity would fail, so the call returns early instead.
        if(mContext == null || mContext.isDestroyed()){
            return;
        }
        // Empty or null msg falls back to "loading...".
        if (progressDialog == null) {
            msg = StringUtils.isEmpty(msg) ? "loading..." : msg;
            progressDialog = LoadingDialog.create(this, msg);
        }
        if (isShowLoading()) {
            progressDialog.dismiss();
        }
        if (!isShowLoading()) {
            progressDialog.show();
        }
    }

    /**
     * True only when a dialog exists and is on screen.
     */
    public boolean isShowLoading() {
        return progressDialog != null && progressDialog.isShowing();
    }

    /**
     * The dialog is nulled only when it was showing; a created but hidden dialog is kept and
     * reused.
     */
    public void stopLoading() {
        if (isShowLoading()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Replaces a visible OE dialog with one built from lists and tag; a hidden old dialog is
     * simply dropped.
     */
    public void showOEAging(Activity activity, List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> lists, int tag) {
        if (oeDialog != null && oeDialog.isShowing()) {
            oeDialog.dismiss();
            oeDialog = null;
        }
        oeDialog = new MyOEDialog(activity, lists, tag);
        oeDialog.show();
    }

    /**
     * Replaces a visible vehicle selection dialog with one listing the given vehicles.
     */
    public void showSelectVinDialog(Activity activity, List<VinBean.VehicleBean> lists) {
        if (mySelectVinDialog != null && mySelectVinDialog.isShowing()) {
            mySelectVinDialog.dismiss();
            mySelectVinDialog = null;
        }
        mySelectVinDialog = new MySelectVinDialog(activity, lists);
        mySelectVinDialog.show();
    }

    /**
     * Builds a history entry from the assessment bean and stores it under "hiscar", newest first
     * and capped at five. Stored [A,B,C,D,E] plus new F becomes [F,A,B,C,D]; new B leaves
     * [A,B,C,D,E] as it was, since a duplicate name is not moved up. An entry with an empty brand
     * name is always added.
     */
    public void saveCarBrand(final Context context, LossAssessmentBean carBrandBean) {

        // The bean types are inner classes, so each level needs an instance of the level above it,
        // hence the chain of outer.new calls.
        CarBrandBean carBrandBean1 = new CarBrandBean();
        CarBrandBean.BodyBean bodyBean = carBrandBean1.new BodyBean();
        CarBrandBean.BodyBean.BaseInfoBean baseInfoBean = bodyBean.new BaseInfoBean();
        CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean responseBrandVoBean = baseInfoBean.new ResponseBrandVoBean();
        CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean responseBrandInfoBean = responseBrandVoBean.new ResponseBrandInfoBean();
        responseBrandInfoBean.setBrandName(carBrandBean.getBrandName());
        responseBrandInfoBean.setBrandLetter(carBrandBean.getBrandCode());
        responseBrandInfoBean.setSelectFlag(carBrandBean.getSelectFlag());
        responseBrandInfoBean.setBrandNo(carBrandBean.getBrandNo());
        // Overwrites the brand code set two lines up, so every history entry carries the "历史搜索"
        // label as its letter.
        responseBrandInfoBean.setBrandLetter("历史搜索");
        // 创建SpUtilBean对象
        SpUtilHisCar spUtilBean = new SpUtilHisCar(context, "hiscar");

        List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> responseBrandInfoBeans = new ArrayList<>();
        // 添加数据到集合中
        List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> responseBrandInfoBeans1 = spUtilBean.getDataList("hiscar");
        // The duplicate check compares brand names only; with an empty new name isAdd stays false
        // and the entry is added.
        if (responseBrandInfoBeans1 != null && responseBrandInfoBeans1.size() > 0) {
            boolean isAdd = false;
            for (int i = 0; i < responseBrandInfoBeans1.size(); i++) {
                if (!TextUtils.isEmpty(responseBrandInfoBean.getBrandName())) {
                    if (responseBrandInfoBean.getBrandName().equals(responseBrandInfoBeans1.get(i).getBrandName())) {
                        isAdd = true;
                    }
                }
            }
            if (!isAdd) {
                responseBrandInfoBeans.add(responseBrandInfoBean);
            }

        } else {
            responseBrandInfoBeans.add(responseBrandInfoBean);
        }
        // Stored entries follow the new one in their saved order, and copying stops when the list
        // reaches five.
        if (responseBrandInfoBeans1 != null && responseBrandInfoBeans1.size() > 0) {
            for (int i = 0; i < responseBrandInfoBeans1.size(); i++) {
                responseBrandInfoBeans.add(responseBrandInfoBeans1.get(i));
                // The size check runs after each add, so the list never exceeds five; with no new
                // entry the first five stored entries are kept.
                if (responseBrandInfoBeans.size() == 5) {
                    break;
                }
            }
        }
        // 保存数据
        SpUtilHisCar.setDataList("hiscar", responseBrandInfoBeans);

    }

    /**
     * Same logic as saveCarBrand but under the "hispcar" key, giving a separate five-entry
     * history.
     */
    public void savePassengerCarBrand(final Context context, LossAssessmentBean carBrandBean) {

        CarBrandBean carBrandBean1 = new CarBrandBean();
        CarBrandBean.BodyBean bodyBean = carBrandBean1.new BodyBean();
        CarBrandBean.BodyBean.BaseInfoBean baseInfoBean = bodyBean.new BaseInfoBean();
        CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean responseBrandVoBean = baseInfoBean.new ResponseBrandVoBean();
        CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean responseBrandInfoBean = responseBrandVoBean.new ResponseBrandInfoBean();
        responseBrandInfoBean.setBrandName(carBrandBean.getBrandName());
        responseBrandInfoBean.setBrandLetter(carBrandBean.getBrandCode());
        responseBrandInfoBean.setSelectFlag(carBrandBean.getSelectFlag());
        responseBrandInfoBean.setBrandNo(carBrandBean.getBrandNo());
        responseBrandInfoBean.setBrandLetter("历史搜索");
        // 创建SpUtilBean对象
        SpUtilHisCar spUtilBean = new SpUtilHisCar(context, "hispcar");

        List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> responseBrandInfoBeans = new ArrayList<>();
        // 添加数据到集合中
        List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> responseBrandInfoBeans1 = spUtilBean.getDataList("hispcar");
        if (responseBrandInfoBeans1 != null && responseBrandInfoBeans1.size() > 0) {
            boolean isAdd = false;
            for (int i = 0; i < responseBrandInfoBeans1.size(); i++) {
                if (!TextUtils.isEmpty(responseBrandInfoBean.getBrandName())) {
                    if (responseBrandInfoBean.getBrandName().equals(responseBrandInfoBeans1.get(i).getBrandName())) {
                        isAdd = true;
                    }
                }
            }
            if (!isAdd) {
                responseBrandInfoBeans.add(responseBrandInfoBean);
            }

        } else {
            responseBrandInfoBeans.add(responseBrandInfoBean);
        }
        if (responseBrandInfoBeans1 != null && responseBrandInfoBeans1.size() > 0) {
            for (int i = 0; i < responseBrandInfoBeans1.size(); i++) {
                responseBrandInfoBeans.add(responseBrandInfoBeans1.get(i));
                if (responseBrandInfoBeans.size() == 5) {
                    break;
                }
            }
        }
        // 保存数据
        SpUtilHisCar.setDataList("hispcar", responseBrandInfoBeans);

    }
    @Override
    public void onPanelSlide(View panel, float slideOffset) {

    }

    /**
     * Fires when the pane is swiped fully open; the screen finishes with a slide-out-right exit
     * and no enter animation for the screen below.
     */
    @Override
    public void onPanelOpened(View panel) {
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onPanelClosed(View panel) {

    }
    /**
     * Wraps the whole window content in a SlidingPaneLayout so a swipe from the left finishes the
     * screen. Runs only when isSupportSwipeBack returns true and on Lollipop or later, and only
     * after setContentView, since it moves the decor view's first child.
     */
    private void initSwipeBackFinish() {
        if (!isSupportSwipeBack()) {
            return;
        }

        // 生成一个SlidingPaneLayout
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SlidingPaneLayout slidingPaneLayout = new SlidingPaneLayout(this);

            try {
                // 通过反射改变mOverhangSize的值为0，
                // 这个mOverhangSize值为菜单到右边屏幕的最短距离，
                // 默认是32dp，现在给它改成0
                Field overhang = SlidingPaneLayout.class.getDeclaredField("mOverhangSize");
                // If the private field cannot be found or set, the exception is printed and the
                // pane keeps its default overhang.
                overhang.setAccessible(true);
                overhang.set(slidingPaneLayout, 0);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // 设置滑动监听
            slidingPaneLayout.setPanelSlideListener(this);

            // 设置侧滑菜单滑动过程中显示的背景色
            slidingPaneLayout.setSliderFadeColor(getResources().getColor(android.R.color.transparent));
            // Transparent placeholder used as the sliding pane's left panel, so the screen below
            // shows through while dragging.
            View leftView = new View(this);
            leftView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            slidingPaneLayout.addView(leftView, 0);

            // 将slidingPaneLayout设置为decorView的直接子布局
            ViewGroup decor = (ViewGroup) getWindow().getDecorView();//DecorView
            // The decor view's first child holds all window content; moving it into the pane at
            // index 1 makes it the part that slides.
            ViewGroup decorChild = (ViewGroup) decor.getChildAt(0);
            // A white background keeps the otherwise translucent content opaque while it slides.
            decorChild.setBackgroundColor(getResources().getColor(R.color.white));
            decor.removeView(decorChild);
            decor.addView(slidingPaneLayout);

            // 设置内容布局
            slidingPaneLayout.addView(decorChild, 1);
        }
    }

    /**
     * 是否可以滑动返回
     *
     * @return
     */
    protected boolean isSupportSwipeBack() {
        // Off by default; subclasses return true to get swipe-to-finish.
        return false;
    }

    //requestPermissions回调
    public interface OnPermissionCallback {
        /**
         * Called when every requested permission is held, including when none had to be asked for.
         */
        void onGranted();

        /**
         * Receives only the permissions that were refused, in request order.
         */
        void onDenied(List<String> deniedPermission);
    }

    /**
     * Asks only for permissions not yet granted, with request code 1, through the given activity.
     * When nothing is missing, or below Android M, onGranted runs at once and the static slot is
     * cleared. For example, with WRITE already granted and READ missing, only READ is requested.
     */
    public static void requestPermission(String[] permissions, Activity activity,
                                         final OnPermissionCallback callback) {
        // A null activity returns without calling the callback at all.
        if (null == activity) return;
        // Stored before any request so onRequestPermissionsResult can pick it up later.
        BaseActivity.callback = callback;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> PermissionList = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    PermissionList.add(permission);
                }
            }

            // The system answers through the activity's onRequestPermissionsResult; only a
            // BaseActivity reads the static callback there.
            if (!PermissionList.isEmpty()) {
                String[] permissionArr = new String[PermissionList.size()];
                ActivityCompat.requestPermissions(activity, PermissionList.toArray(permissionArr), 1);
            } else {
                BaseActivity.callback = null;
                if (null != callback) {
                    callback.onGranted();
                }
            }

        } else {
            BaseActivity.callback = null;
            if (null != callback) {
                callback.onGranted();
            }
        }
    }

    /**
     * Ignores requestCode and answers the static callback. An empty result array, as when the
     * request is interrupted, leaves the callback stored and calls nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length > 0) {
            OnPermissionCallback callback = BaseActivity.callback;
            // Cleared before use so the callback can itself start a new request without it being
            // wiped afterwards.
            BaseActivity.callback = null;
            List<String> PermissionList = new ArrayList<>();
            // grantResults and permissions are parallel arrays, so index i names the permission
            // whose result is being checked.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    PermissionList.add(permissions[i]);
            }
            if (PermissionList.isEmpty()) {
                if (null != callback) {
                    callback.onGranted();
                }
            } else {
                if (null != callback) {
                    callback.onDenied(PermissionList);
                }
            }
        }
    }

    /**
     * Opens a customer-service chat with the given agent through the chat SDK, hosted in
     * CustomerServiceActivity.
     */
    public void smallOk(String agentId) {
        ChatParams chatParams = new ChatParams();//聊窗参数封装类
        int ret = SdkProvider.getDataApi().startChat(mContext, agentId, "",
                chatParams, CustomerServiceActivity.class);
        // A return value of 0 means the chat window opened; any other value is logged as the error
        // code.
        if (ret == 0) {
            Log.e("startChat", "打开聊窗成功");
        } else {//其他
            Log.e("startChat", "打开聊窗失败，错误码:" + ret);
        }
    }

    /**
     * Saves the user name and password before the request is sent, so they are kept even if login
     * fails. On status "01" the account profile is written to SpUtil and push aliases are bound;
     * other statuses only show a toast on the login screen.
     */
    public void login(final WebServerLoader webServerLoader, String userName,
                      final String passWord) {

        SpUtil.putString(getContext(), "login_userName", userName);
        SpUtil.putString(getContext(), "passWord", passWord);
        addSubscription(webServerLoader.login(
                new ApiCallback<LoginResponse>(baseActivity, true) {

                    @Override
                    protected void onNetSuccess(LoginResponse loginResponse) {
                        // The day-change block runs for every reply, whatever its status.
                        String status = loginResponse.getStatus();
                        // Only the date part before the space is kept; when it differs from the
                        // stored SophixCheckTime, that day is saved and SophixCheckNumber is reset
                        // to 0, so the counter restarts once per calendar day.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String date = sdf.format(new Date());
                        String theData = date.split(" ")[0];
                        String yesterdayData = SpUtil.getString(mContext, "SophixCheckTime", "");
                        if (!TextUtils.isEmpty(theData) && !theData.equals(yesterdayData + "")) {
                            SpUtil.putString(mContext, "SophixCheckTime", theData);
                            SpUtil.putInt(mContext, "SophixCheckNumber", 0);
                        }

                        if ("01".equals(status)) {
                            String userId = loginResponse.getUserId();
                            SpUtil.putString(getContext(), "userId", userId);
                            // The alias is read back from SpUtil just after being written, so it
                            // matches the stored userId.
                            mPushAgent.addAlias(SpUtil.getString(getContext(), "userId", ""), "userId", new UTrack.ICallBack() {
                                @Override
                                public void onMessage(boolean b, String s) {
                                    Log.i("isSuccessadd", b + s);
                                }

                            });
                            // The same factory code is stored under both repairFactoryCode and
                            // damageCode.
                            String damageCode = loginResponse.getRepairFactoryCode();
                            /*定损厂代码*/
                            SpUtil.putString(getContext(), "repairFactoryCode", damageCode);
                            /*友盟推送*/

                            mPushAgent.addAlias(SpUtil.getString(getContext(), "repairFactoryCode", ""), "userCode", new UTrack.ICallBack() {
                                @Override
                                public void onMessage(boolean b, String s) {
                                    Log.i("isSuccessadd", b + s);
                                }

                            });

                            String accessToken = loginResponse.getAccessToken();
                            String damagePerson = loginResponse.getDamagePerson();
                            String provinceCode = loginResponse.getProvinceCode();
                            String cityCode = loginResponse.getCityCode();
                            String checkPasswordRule = loginResponse.getCheckPasswordRule();
                            /**新Token*/
                            SpUtil.putString(getContext(), "newAccessToken", accessToken);
                            SpUtil.putString(getContext(), "damagePerson", damagePerson);
                            // The Authorization value is the access token with the literal
                            // Arch6WithCloud replaced by "Bearer "; a token without that literal
                            // is stored unchanged.
                            SpUtil.putString(getContext(), "Authorization", accessToken.replace("Arch6WithCloud", "Bearer "));
                            SpUtil.putString(getContext(), "provinceCode", provinceCode);
                            SpUtil.putString(getContext(), "cityCode", cityCode);
                            SpUtil.putString(getContext(), "category", loginResponse.getCategory());
                            SpUtil.putString(getContext(), "auditLowcarbon", loginResponse.getAuditLowcarbon());
                            SpUtil.putString(getContext(), "phone", loginResponse.getPhone());
                            SpUtil.putString(getContext(), "damageCode", loginResponse.getRepairFactoryCode());
                            SpUtil.putString(getContext(), "userName", loginResponse.getUserName());
                            SpUtil.putString(getContext(), "checkPasswordRule", checkPasswordRule);
                            // mContext and baseActivity are the same object, so the cast is safe
                            // whenever the instanceof check passes.
                            if (mContext instanceof MainActivity) {
                                ((MainActivity) baseActivity).refreshHeader();
                            }

                            // Only the login screen logs into the chat SDK, opens the main screen
                            // and finishes; other callers just refresh the stored profile.
                            if (mContext instanceof LoginActivity) {
                                SpUtil.putBoolean(getContext(), "isfristlogin", true);
                                SdkProvider.getDataApi().login(SpUtil.getString(getContext(), "userName", ""), damagePerson, 1);

                                Navigate.startMainActivity(getContext());
                                finish();
                            }

                        } else {
                            if (mContext instanceof LoginActivity) {
                                ToastUtil.showShort(getContext(), "登陆失败");
                            }
                        }
                    }

                },
                new LoginRequest(userName, passWord)));
    }

    /**
     * 前往系统设置显示APP详情
     */
    public void goToSet(final Context context) {
        // Opens this app's details page in system settings; FLAG_ACTIVITY_NEW_TASK allows the
        // launch without relying on the caller's task.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 9 the standard details action with a package URI is used; older versions
        // address the settings app's component directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(intent);
    }

    /**
     * On Android O and later creates the "loss" channel and returns its id; creating an existing
     * id again only updates it. Below O it returns null, and the builders here call it only on O
     * or later.
     */
    public static String createNotificationChannel(Context context) {
        String channelId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = "loss";
            String channelName = "loss";
            // Low importance keeps the channel silent, and vibration is turned off as well.
            int importance = NotificationManager.IMPORTANCE_LOW;

            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setDescription("loss");
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            return channelId;
        } else {
            return null;
        }
    }

    //apk更新
    protected void initNotification() {
        // Sets up nm and nbuilder for download progress and posts the first notification under NM,
        // which every later progress update replaces.
        nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On O and later the builder must be tied to a channel; this branch sets no progress bar
        // until downLoadApphandler adds one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nbuilder = new NotificationCompat.Builder(getApplicationContext(), createNotificationChannel(mContext));
            Notification notification = nbuilder.setContentTitle("正在更新...")
                    .setContentText("下载进度:0%")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_main))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                    .setCategory(Notification.CATEGORY_REMINDER)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .build();
            NotificationManagerCompat.from(this.getApplicationContext()).notify(NM, notification);
        } else {
            // Before O a determinate bar at 0 of 100 is shown from the start.
            nbuilder = new NotificationCompat.Builder(AppApplication.instance);
            nbuilder.setContentTitle("正在更新...")
                    .setSmallIcon(R.mipmap.icon_main)
                    .setDefaults(Notification.DEFAULT_LIGHTS)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setAutoCancel(true)
                    .setContentText("下载进度:0%")
                    .setProgress(100, 0, false);
            nm.notify(NM, nbuilder.build());
        }

    }

    /**
     * Last URL passed to downMyApp, read by onDestroy to cancel that download.
     */
    String url;


    /**
     * Starts downloading the APK at url. Each onNext records sizes and restarts a TimerTask that
     * posts to downLoadApphandler every 100 ms; completion installs the file from
     * Constants.BASEPATH, and failure re-enables the dialog buttons. Constants.down marks a
     * running download so onMessageEvent does not start another.
     */
    public void downMyApp(final String url) {
        Constants.down = true;
        // The notification must exist before progress arrives, since the handler and completion
        // code use nm and nbuilder.
        initNotification();
        this.url = url;
        // A new Timer per download; the previous one, if any, is not reused.
        timer = new Timer();
        DownloadManager.getInstance(url).download(url, new DownloadSubscriber() {
            @Override
            public void onNext(DownloadInfo info) {
                super.onNext(info);
                // Sizes are narrowed to int for the progress bar and notification.
                progress = (int) info.getDownloadedSize();
                max = (int) info.getTotalSize();
                // Only one task runs at a time: the previous one is cancelled before a replacement
                // is scheduled.
                if (task != null) {
                    task.cancel();
                }
                task = new TimerTask() {
                    @Override
                    public void run() {
                        downLoadApphandler.sendEmptyMessage(0x111);
                    }
                };

                // Once progress reaches max no new task is scheduled, so a final 100 of 100 update
                // stops the periodic refresh; 40 of 100 keeps it running.
                if (progress < max) {
                    timer.schedule(task, 0, 100);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Clearing the flag lets the next update event start a fresh download.
                Constants.down = false;
                if (task != null) {
                    task.cancel();
                }
                if (timer != null) {
                    timer.cancel();
                }
                // Buttons are re-enabled so the user can retry or dismiss after a failed download.
                if (updateDialog != null) {
                    /*启动点击事件*/
                    updateDialog.submit.setEnabled(true);
                    updateDialog.cancel.setEnabled(true);
                }

                DownloadManager instance = DownloadManager.getInstance(url);
                if (instance != null) {
                    instance.cancel(url);
                }
            }

            @Override
            public void onComplete() {
                // Completion clears the flag before any other step, so a new event could start
                // another download.
                Constants.down = false;
                if (task != null) {
                    task.cancel();
                }
                if (timer != null) {
                    timer.cancel();
                }
                // Installation happens only when downloadInfo and updateDialog are both set;
                // without the dialog the file is downloaded but not installed here.
                if (downloadInfo != null) {

                    if (updateDialog != null) {
                        downloadInfoHome = downloadInfo;
                        updateDialog.pb.setMax(max);
                        updateDialog.pb.setProgress(max);
                        task.cancel();
                        timer.cancel();
                        nbuilder.setContentTitle("下载完成")
                                .setProgress(100, 100, false)
                                .setContentText("下载进度:100%")
                                .setAutoCancel(true);
                        nm.notify(NM, nbuilder.build());

                        Utils.collapseStatusBar(BaseActivity.this);
                        // The file name comes from downloadInfo, in the shared Constants.BASEPATH
                        // directory that the cleanup paths delete.
                        File file = new File(Constants.BASEPATH, downloadInfo.getFileName());
                        /*安装app*/
                        Utils.installApk(file, BaseActivity.this, nm);

                        updateDialog.dismiss();
                    }

                }

            }
        });

    }

    /**
     * Set from downloadInfo on completion for subclasses to read.
     */
    protected DownloadInfo downloadInfoHome;
    /**
     * max and progress are written by onNext and read by downLoadApphandler to draw the bar and
     * the percentage.
     */
    protected int max;
    protected int progress;
    /**
     * timer and task are cancelled on completion, on error and in onDestroy.
     */
    protected Timer timer;
    protected TimerTask task;

    /**
     * Sticky, so a screen that registers after the event was posted still receives the latest one.
     * The event's title carries the download URL and its dialog becomes updateDialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(ActivityDialogHolder event) {
        // Stored even while a download is running, so progress updates go to the newest dialog.
        updateDialog = (MyAPPUpdateDialog) event.getDialog();
        // Ignored while Constants.down is set, which keeps two downloads from running at once.
        if (!Constants.down) {
            // When lacksPermissions reports none of the three missing and the URL is non-empty,
            // download starts at once; otherwise storage permissions are requested first.
            if (!Utils.lacksPermissions(
                    this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})) {
                if (!TextUtils.isEmpty(event.getTitle())) {
                    downMyApp(event.getTitle());
                }
            } else {
                initUpdateReadnWrite(event.getTitle());
            }

        }
    }

    /**
     * Requests storage permissions, then downloads url on grant. An empty url means cleanup
     * instead: the Constants.BASEPATH directory with any old package is deleted. A refusal shows a
     * toast and nothing else happens.
     */
    protected void initUpdateReadnWrite(final String url) {
        // Only the two storage permissions are requested, though onMessageEvent also checks
        // READ_PHONE_STATE.
        requestPermission(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                getContext(), new BaseActivity.OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (!TextUtils.isEmpty(url)) {
                            downMyApp(url);
                        } else {
                            //删除升级包
                            File file = new File(Constants.BASEPATH);
                            DownloadManager.getInstance(url).deleteRecursively(file);
                        }

                    }


                    @Override
                    public void onDenied(List<String> deniedPermission) {
                        ToastUtil.show(getApplicationContext(), "未开启储存权限，无法下载更新包!");
                    }
                });
    }

    /**
     * Built with the thread that constructs the activity, so timer messages are handled there
     * rather than on the timer thread. Every message triggers a refresh, whatever its what value.
     */
    Handler downLoadApphandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (updateDialog != null) {
                updateDialog.pb.post(new Runnable() {
                    @Override
                    public void run() {
                        updateDialog.pb.setMax(max);
                        updateDialog.pb.setProgress(progress);
                        nbuilder.setProgress(max, progress, false);
                        // Example: 2,500,000 of 10,000,000 bytes gives 25.0, shown as 25%. With
                        // both values 0 the quotient is NaN, which casts to 0.
                        float counts = ((float) progress / max) * 100;
                        nbuilder.setContentText("下载进度:" + ((int) counts) + "%");
                        nm.notify(NM, nbuilder.build());
                    }
                });
            }
        }
    };


    /**
     * Asks the server whether the installed version needs updating, using interface name "60".
     * Without an update it removes stale packages and resumes TaskQueue; with one it shows the
     * dialog for a forced update anywhere, or for an optional update only on MainActivity.
     */
    public void getAppUpdateForNet(final Activity activity) {
        AppUpdateRequestBean appUpdateRequestBean = new AppUpdateRequestBean();//请求参数封装
        appUpdateRequestBean.currentVersion = PackUtils.getAppVersionName(this, getPackageName());
        BaseRequest<AppUpdateRequestBean> baseRequest = new BaseRequest<>("60");//设置接口名称
        baseRequest.setRequestBaseInfo(appUpdateRequestBean);//设置请求参数
        BaseLoader.AppUpdateBean(baseRequest, new CallBackListener<AppUpdateBean>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<AppUpdateBean> response) {
                AppUpdateBean appUpdateBean = response.body.baseInfo;
                String errCode = response.head.errCode;
                // A missing body or any errCode other than "000" is treated as no update, and the
                // queue is resumed.
                if (null == appUpdateBean || !errCode.equals("000")) {
                    /*应用启动，队列刷新*/
                    TaskQueue.getInstance().resume();
                    return;
                }
                String isUpdate = appUpdateBean.getIsUpdate();
                // Any isUpdate value other than "1", including empty, means no update is needed.
                if (TextUtils.isEmpty(isUpdate) || !isUpdate.equals("1")) {
                    /*是否开启储存权限*/
                    if (!Utils.lacksPermissions(
                            BaseActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE})) {
                        /*删除升级包*/
                        File file = new File(Constants.BASEPATH);
                        // Deletes the downloaded package directory only when storage permissions
                        // are held; otherwise permissions are requested with an empty URL, which
                        // deletes it once granted.
                        DownloadManager.getInstance(appUpdateBean.getApkUrl()).deleteRecursively(file);
                    } else {
                        initUpdateReadnWrite("");
                    }
                    /*应用启动，队列刷新*/
                    TaskQueue.getInstance().resume();
                    return;
                }

                // The two update branches do not resume TaskQueue here, and an optional update
                // outside MainActivity neither shows a dialog nor resumes the queue.
                if (!TextUtils.isEmpty(appUpdateBean.getForceUpdate()) && appUpdateBean.getForceUpdate().equals("1")) {
                    showAppUpdate(appUpdateBean);
                } else {
                    if (activity instanceof MainActivity) {
                        showAppUpdate(appUpdateBean);
                    }
                }
            }

            // Network errors resume the queue so startup tasks are not left waiting.
            @Override
            protected void requestError(String errMsg) {
                super.requestError(errMsg);
                /*应用启动，队列刷新*/
                TaskQueue.getInstance().resume();
            }
        });

    }

    public void showAppUpdate(AppUpdateBean appUpdateBean) {
        //更新
        if (updateDialog != null && updateDialog.isShowing()) {
            // Dismisses a visible dialog before building the new one, so only one update dialog is
            // on screen.
            updateDialog.dismiss();
        }
        updateDialog = new MyAPPUpdateDialog(this, appUpdateBean);
        updateDialog.show();
    }
    /**
     * Set by showAppUpdate or by the sticky update event, and read by the download callbacks and
     * the progress handler.
     */
    protected MyAPPUpdateDialog updateDialog;


    //-----------------------------------------------------------------------------IM--------------------------------------------------------------------------------
    public void IMlogin(final boolean into, final boolean isShow) {
        // The request identifies the caller as an assessor; the server replies with an IM token
        // and user id.
        IMLoginRequest request = new IMLoginRequest();
        request.userType = "assessor";

        // isShow is passed to ApiCallback and forwarded to loginIM to control its loading dialog.
        addSubscription(new WebServerLoader().imLogin(new ApiCallback<IMLoginRespose>(mContext,isShow) {
            @Override
            protected void onNetSuccess(IMLoginRespose imLoginRespose) {
                if (imLoginRespose != null) {
                    String imToken = imLoginRespose.imToken;
                    String userId = imLoginRespose.userId;
                    // Both fields must be non-empty; otherwise nothing happens, and onNetFailed
                    // likewise swallows errors.
                    if (!TextUtils.isEmpty(imToken) && !TextUtils.isEmpty(userId)) {
                        loginIM(imToken, userId, into, isShow);
                    }
                }
            }

            @Override
            protected void onNetFailed(ApiException e) {

            }
        }, request));
    }

    /**
     * Logs in to the chat server with a token. The first parameter receives the IM token and the
     * second the user id, which loginWithToken takes in that swapped order. On success
     * conversations are loaded and, if into is true, the IM list opens.
     */
    public void loginIM(String userName, String psd, final boolean into, final boolean isshow) {
        // When isshow is true every exit path stops the loading dialog again.
        if (isshow) {
            startLoading("加载中...");
        }

        // Without a network the call stops before touching the SDK.
        if (!EaseCommonUtils.isNetWorkConnected(getContext())) {
            Toast.makeText(getContext(), R.string.network_isnot_available, Toast.LENGTH_SHORT).show();
            if (isshow) {
                stopLoading();
            }
            return;
        }
        // A failure to connect is only printed; the login attempt still proceeds.
        try {
            ImConnector.getInstance().connect();

        } catch (Exception e) {
            e.printStackTrace();
        }
        long start = System.currentTimeMillis();
        // 调用sdk登陆方法登陆聊天服务器
        EMClient.getInstance().loginWithToken(psd, userName, new EMCallBack() {
            @Override
            public void onSuccess() {
                if (isshow) {
                    stopLoading();
                }

                Log.e("IMActivity", "succsser");
                // Groups and conversations are loaded into memory so the IM screens can list them
                // right after login.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                //更新华为token
                if (!TextUtils.isEmpty(SpUtil.getString(getContext(), "HUAWEITOKEN", ""))) {
                    // Sends the stored push token only when one was saved.
                    EMClient.getInstance().sendHMSPushTokenToServer(SpUtil.getString(getContext(), "HUAWEITOKEN", ""));
                }

                //不管其他界面有没有获取，后面都会用到会话数量。所以提前获取
                ConferenceManager.getInstance().getChatManager().loadConversations();//不能删除
                // Only MainActivity refreshes its unread badge here.
                if (mContext instanceof MainActivity) {
                    if ((MainActivity) mContext != null) {
                        ((MainActivity) mContext).updateUnreadCount();
                    }
                }
                if (into) {
                    // The launch is posted to the main looper so it runs on the UI thread whatever
                    // thread the SDK callback uses.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(mContext, ImListActivity.class);
                            startActivity(intent);
                        }
                    });

                }

            }

            @Override
            public void onProgress(int progress, String status) {
                Log.e("IMActivity", "loading");
            }

            @Override
            public void onError(int code, String message) {
                // A failed login only logs the message and code, with no retry.
                Log.e("IMActivity", message + "=====>" + code);
                if (isshow) {
                    stopLoading();
                }

            }
        });

    }

    /**
     * Shows a non-cancelable notice on the activity currently on top of the stack, which may
     * differ from this one; confirming logs out of IM. With no current activity nothing is shown
     * and no logout occurs.
     */
    public void showIMlogout() {
        if (ActivityManager.getInstance().currentActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityManager.getInstance().currentActivity());
            builder.setTitle("提示")
                    .setMessage("账号异地登录，请返回首页重新进入。")
                    .setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
                            // The dialog is passed to logout, which dismisses it again once the
                            // SDK answers.
                            logout(dialog);
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }

    }

    /**
     * 退出登录
     */
    public void logout(final DialogInterface dialog) {
        // Logs out of IM; success and failure are handled alike on the UI thread, dismissing the
        // dialog if any and closing the IM screens, and failure also stops the loading dialog.
        ConferenceManager.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                // SDK callbacks are moved to the UI thread because dismissing dialogs and
                // finishing activities must happen there.
                BaseActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        Log.e("IMActivity", "tuichusuccsser");
                        cleanIMAC();
                    }
                });
            }

            @Override
            public void onError(final int code, final String message) {
                BaseActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        Log.e("IMActivity", message+"=======tuichusuccsser======>"+code);
                        cleanIMAC();
                        stopLoading();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * Finishes the IM list, chat, history and search screens through the activity stack, so logout
     * leaves none of them open.
     */
    public void cleanIMAC() {
        ActivityManager.getInstance().finishActivity(ImListActivity.class);
        ActivityManager.getInstance().finishActivity(ChatActivity.class);
        ActivityManager.getInstance().finishActivity(ImHisActivity.class);
        ActivityManager.getInstance().finishActivity(ImSearchActivity.class);
    }


    //-----------------------------------------------------------------------------------专票问答---------------------
    protected String nextquestiontag = "";
    /**
     * nextquestiontag holds the yesFlag plus "#" that getNextQuestion looks for; conditions is
     * matched by fixVehiclesTemp against vehicle answer flags. This class only resets conditions.
     */
    protected String conditions = "";
    /**
     * keys and values are filled in parallel by refreshQuestion with the answer labels and answer
     * values of the current question.
     */
    protected List<String> keys = new ArrayList<>();
    protected List<String> values = new ArrayList<>();
    /**
     * Resets the question walk and hides view; unlike dmpclean it keeps questiontag but empties
     * keys and values.
     */
    public void clean(View view) {
        nextquestiontag = "";
        conditions = "";
        if (keys != null && keys.size() > 0) {
            keys.clear();
        }
        if (values != null && values.size() > 0) {
            values.clear();
        }
        view.setVisibility(View.GONE);
    }
    /**
     * Resets the stepped question walk to level 0 and hides view, leaving keys and values
     * untouched.
     */
    public void dmpclean(View view) {
        questiontag = 0;
        nextquestiontag = "";
        conditions = "";
        view.setVisibility(View.GONE);
    }
    /**
     * Splits the answer texts and values on "##" into keys and values, e.g. "A##B" and "1##2" give
     * [A,B] and [1,2]. String.split drops trailing empty parts, so the two lists can differ in
     * length. yesFlag "Q1" sets nextquestiontag to "Q1#".
     */
    public void refreshQuestion(VinBean.Question question,TextView textView,QuestionAdaper questionAdaper){
        keys.clear();
        values.clear();
        String answerConent = question.getAnswerConent();
        String answerValue = question.getAnswerValue();
        String question1 = question.getQuestion();
        String yesFlag = question.getYesFlag();
        if (!TextUtils.isEmpty(answerConent)) {
            String[] split = answerConent.split("##");
            if (split != null && split.length > 0) {
                for (String s : split) {
                    keys.add(s);
                }
            }
        }
        if (!TextUtils.isEmpty(answerValue)) {
            String[] split = answerValue.split("##");
            if (split != null && split.length > 0) {
                for (String s : split) {
                    values.add(s);
                }
            }
        }
        textView.setText(question1);
        nextquestiontag = yesFlag + "#";
        // The adapter is notified only after both lists are rebuilt.
        questionAdaper.notifyDataSetChanged();
    }
    public void dmprefreshQuestion(VinResponse.Question question,TextView textView,String title){
        textView.setText(title);
        // Advances the level getDMPNextQuestion filters by: 1 after the first question is shown, 2
        // after the second.
        questiontag++;
    }
    /**
     * 初始化一级问题
     * @return
     */
    public VinResponse.Question getDMPOneQuestion() {
        // Returns the first entry of the current list, or null when it is null or empty.
        if (dmpquestionList != null && dmpquestionList.size() > 0) {
            return dmpquestionList.get(0);
        }
        return null;
    }
    public VinBean.Question getOneQuestion() {
        // Returns the first question, or null when the list is null or empty.
        if (questionList != null && questionList.size() > 0) {
            return questionList.get(0);
        }
        return null;

    }
    protected List<VinBean.Question> questionList;
    /**
     * Level of the stepped question walk: 0 after dmpclean, incremented by dmprefreshQuestion;
     * getDMPNextQuestion acts only on 1 and 2.
     */
    public int questiontag = 0;
    /**
     * Narrowed in place by getDMPNextQuestion as answers are given.
     */
    protected List<VinResponse.Question> dmpquestionList;
    /**
     * 获取下一级问题
     * @return
     */
    public VinResponse.Question getDMPNextQuestion(int click) {
        // The local conditions shadows the field; click 0 means "是" and anything else "否".
        String conditions;
        if (click == 0) {
            conditions = "是";
        } else {
            conditions = "否";
        }
        VinResponse.Question newquestion = null;
        List<VinResponse.Question> newQuestionsList = new ArrayList<>();
        if (dmpquestionList != null && dmpquestionList.size() > 0) {
            for (VinResponse.Question question : dmpquestionList) {
                if (question != null){
                    // At level 1, every question whose answerOne matches is kept, and a match with
                    // a second question but no third becomes the candidate; the last such match
                    // wins.
                    if (questiontag == 1){
                        if (!TextUtils.isEmpty(question.answerOne)){
                            if (question.answerOne.equals(conditions)){
                                if (!TextUtils.isEmpty(question.questionTwoName) && TextUtils.isEmpty(question.questionThrName)){
                                    newquestion = question;
                                }
                                newQuestionsList.add(question);
                            }
                        }
                    }else if (questiontag == 2){
                        // At level 2 only questions with both follow-up names and a matching
                        // answerTwo count, and the last one found is returned.
                        if (!TextUtils.isEmpty(question.questionTwoName) && !TextUtils.isEmpty(question.questionThrName)){
                            if (!TextUtils.isEmpty(question.answerTwo)){
                                if (question.answerTwo.equals(conditions)){
                                    newQuestionsList.add(question);
                                    newquestion = question;
                                }
                            }
                        }
                    }
                }
            }
            // The list is narrowed to the matches only when a candidate exists; with no candidate
            // it is left unchanged and null is returned. Levels other than 1 and 2 always return
            // null.
            if (newquestion != null) {
                    dmpquestionList.clear();
                    dmpquestionList.addAll(newQuestionsList);
            }
        }
        return newquestion;
    }
    /**
     * Returns the first question whose non-empty yesFlag equals nextquestiontag, or null. While
     * nextquestiontag is empty nothing matches, since empty flags are skipped.
     */
    public VinBean.Question getNextQuestion() {
        if (questionList != null && questionList.size() > 0) {
            for (int i = 0; i < questionList.size(); i++) {
                if (!TextUtils.isEmpty(questionList.get(i).getYesFlag())){
                    if (questionList.get(i).getYesFlag().equals(nextquestiontag)) {
                        return questionList.get(i);
                    }
                }
            }
        }
        return null;
    }
    //根据条件过滤车辆
    protected List<VinBean.VehicleBean> vehicles;
    /**
     * vehiclesTemp receives the vehicles from vehicles that match conditions; it is rebuilt by
     * fixVehiclesTemp.
     */
    protected List<VinBean.VehicleBean> vehiclesTemp = new ArrayList<>();
    /**
     * Keeps each vehicle whose ansFlag, split on "-", has a segment equal to conditions; "a-b-c"
     * with conditions "b" is kept. A vehicle is added once per matching segment, so "b-b" adds it
     * twice, and an empty conditions never matches.
     */
    public void fixVehiclesTemp () {
        vehiclesTemp.clear();
        if (vehicles != null && vehicles.size() > 0) {
            for (int i = 0; i < vehicles.size(); i++) {
                String ansFlag = vehicles.get(i).getAnsFlag();
                if (!TextUtils.isEmpty(ansFlag)) {
                    String[] split = ansFlag.split("-");
                    if (split != null && split.length > 0) {
                        for (int j = 0; j < split.length; j++) {
                            if (!TextUtils.isEmpty(split[j])){
                                if (split[j].equals(conditions)){
                                    vehiclesTemp.add(vehicles.get(i));
                                }
                            }

                        }
                    }
                }
            }
        }
    }
    //判断是否弹出弹窗
    public boolean isShowSelectVinDialog() {
        // True only when the selection dialog exists and is on screen.
        return mySelectVinDialog != null && mySelectVinDialog.isShowing();
    }
    protected List<VinBean.VehicleBean> dmpvehiclesTemp = new ArrayList<>();
    /**
     * Replaces view's layout params with full width, wrapped height and a top margin equal to the
     * status bar height, so any earlier margins or weights are lost.
     */
    protected void setStateHighL(View view){
        int stateBar = StatusBarUtil.getStateBar(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, stateBar, 0, 0);
        view.setLayoutParams(layoutParams);
    }

    //设置tab宽度
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // getClass returns the runtime class, so the lookup finds the field declared on TabLayout
        // itself.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Reads the private indicator strip through reflection because TabLayout offers no
            // public access to the tab views.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to pixels with the system display metrics, e.g. 10 dp at density 3 gives 30
        // px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 makes every tab share the width equally; the margins then
            // narrow each tab and the indicator that follows its width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Valid only after onCreate has created the holder; every added subscription is cancelled in
     * onDestroy.
     */
    public void addSubscription(Subscription s) {
        this.sCompositeSubscription.add(s);
    }

    /**
     * 获取会话列表
     *
     * @return 按最后一条消息时间排序的会话
     */
    public List<EMConversation> loadConversationList() {
        // 获取所有会话
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        // 过滤掉messages size为0的conversation
        /**
         * 保证Conversation在Sort过程中最后一条消息的时间不变
         */
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        // Iteration holds the map's lock so the SDK cannot change it while the snapshot is taken.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // Conversations without messages are skipped, since getLastMessage would have
                // nothing to return.
                if (conversation.getAllMessages().size() != 0) {
                    // The last message time is captured before sorting so the sort key stays fixed
                    // even if a new message arrives meanwhile.
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(),
                            conversation));
                }
            }
        }
        // If sorting throws, the exception is printed and the list is returned in map order.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;

    }

    /**
     * 根据最后一条消息的时间排序
     *
     * @param
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // Sorts newest first: times 100 and 200 place 200 before 100. Equal times compare with
        // equals, because == on boxed Long compares references.
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }

    /**
     * im消息推送
     */
    protected void imNotification(String titile, String content, PendingIntent
            pi) {
        // Posts an IM message notification under NM, replacing any update-progress notification,
        // and overwrites nm and nbuilder, which the download handler also uses. Tapping it fires
        // pi.
        nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On O and later the builder is tied to the "loss" channel returned by
        // createNotificationChannel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nbuilder = new NotificationCompat.Builder(getApplicationContext(), createNotificationChannel(mContext));
            Notification notification = nbuilder.setContentText(content)
                    .setSmallIcon(R.mipmap.icon_main)
                    .setContentIntent(pi)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setColor(ContextCompat.getColor(getApplicationContext(),
                            R.color.colorPrimary))
                    .setCategory(Notification.CATEGORY_REMINDER)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .build();
            NotificationManagerCompat.from(this.getApplicationContext()).notify(NM, notification);
        } else {
            // Before O the builder uses the application instance and cancels itself when tapped.
            nbuilder = new NotificationCompat.Builder(AppApplication.instance);
            nbuilder.setSmallIcon(R.mipmap.icon_main)
                    .setDefaults(Notification.DEFAULT_LIGHTS)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setContentIntent(pi)
                    .setAutoCancel(true)
                    .setContentText(content)
                    .setProgress(100, 0, false);
            nm.notify(NM, nbuilder.build());
        }
    }
}
