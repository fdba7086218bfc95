/*
 * Home screen of the loss-assessment app. It builds a grouped list of feature tiles, a banner
 * carousel, a side drawer of account actions and a points header. On every resume it refreshes the
 * user profile from the server, copies the returned fields into SpUtil preferences, rebuilds the
 * tile lists from them and notifies the shared GroupAdapter. The category and auditLowcarbon
 * fields, read once at start-up, decide which tile groups exist and which taps are refused. A chat
 * message listener is added in onResume and removed in onPause; it plays alerts, posts a
 * notification and asks unreadHandler to recount unread messages into the message tile's badge.
 * Start-up dialogs raised by the profile refresh go through TaskQueue, and bscDialogEnabled keeps
 * the once-a-day dialog from being raised on later refreshes once such a dialog has been queued.
 */
package com.syririx.lossassessment.ui.activity;

import chat.ui.SdkProvider;

import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.syririx.common.net.exception.ApiException;
import com.syririx.im_lib.ConferenceManager;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bbyp.PartListActivity;
import com.syririx.lossassessment.model.bean.Banner;
import com.syririx.lossassessment.model.bean.BannerCallbackBean;
import com.syririx.lossassessment.model.bean.HomeGroupBean;
import com.syririx.lossassessment.model.bean.HomeGroupItemBean;
import com.syririx.lossassessment.model.bean.KefuBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;
import com.syririx.lossassessment.model.bean.netbean.request.ObtainCreditRequest;
import com.syririx.lossassessment.model.bean.netbean.request.RewardsPointsUrlRequest;
import com.syririx.lossassessment.model.bean.netbean.response.LoginResponse;
import com.syririx.lossassessment.model.bean.netbean.response.ObtainCreditResponse;
import com.syririx.lossassessment.model.bean.recover.FindAreaConfigRequest;
import com.syririx.lossassessment.model.bean.recover.FindAreaConfigResponse;
import com.syririx.lossassessment.model.bean.response.AreaResponse;
import com.syririx.lossassessment.model.broadcast.IMNotificationClickReceiver;
import com.syririx.lossassessment.model.ditan.DCheckListActivity;
import com.syririx.lossassessment.model.ditan.DListActivity;
import com.syririx.lossassessment.model.ditan.DWaitListActivity;
import com.syririx.lossassessment.model.exception.ExceptionHandlingListActivity;
import com.syririx.lossassessment.model.gansu.GCarInfo;
import com.syririx.lossassessment.model.gansu.GList;
import com.syririx.lossassessment.model.im.ImListActivity;
import com.syririx.lossassessment.model.inspection.InspectRecordsActivity;
import com.syririx.lossassessment.model.inspection.InspectToolActivity;
import com.syririx.lossassessment.model.main.GroupAdapter;
import com.syririx.lossassessment.model.main.KefuAdapter;
import com.syririx.lossassessment.model.net.NetHelper;
import com.syririx.lossassessment.model.paipai.PaipaiActivity;
import com.syririx.lossassessment.model.paipai.PaipaiListActivity;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.banner.CycleViewPagerFragment;
import com.syririx.lossassessment.util.ActivityManager;
import com.syririx.lossassessment.util.LingHunCustom;
import com.syririx.lossassessment.util.PackUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.StatusBarUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UmengEvents;
import com.syririx.lossassessment.widget.BbSearchDialog;
import com.syririx.lossassessment.widget.CreditDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.inapp.IUmengInAppMsgCloseCallback;
import com.umeng.message.inapp.InAppMessageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import app.chat.ChatLauncher;

import app.queue.QueueItem;
import app.queue.TaskQueue;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import retrofit2.Call;
import retrofit2.Response;

import app.query.LossAssessmentManager;

/**
 * 首页
 */
public class MainActivity extends BaseActivity {
    public static final String imBroadcastAction = "im.broadcast.action";
    /**
     * The id comes from the OCR module's R class, not this app's R, so the inflated layout must
     * contain a view carrying that id or binding fails.
     */
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.drawer)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.navigationView)
    NavigationView navigationView;
    /**
     * Not bound by ButterKnife; showBanners looks it up in the support fragment manager on first
     * use and keeps it here.
     */
    CycleViewPagerFragment bannerFragment;

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.tv_points_total)
    TextView tvPointsTotal;
    @BindView(R.id.ll_points)
    LinearLayout llPoints;
    @BindView(R.id.rv_recyclerview_event)
    RecyclerView rv_recyclerview_event;
    @BindView(R.id.versionInfoTv)
    TextView versionInfoTv;
    @BindView(R.id.search)
    ImageView search;
    /**
     * Created in initGroups over the groups list; any later change to groups or to the item lists
     * inside it needs a notifyDataSetChanged call on this adapter to show.
     */
    GroupAdapter groupAdapter;
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Shared loader for the profile refresh, the logout sign call, the points-mall URL and the
     * request in openBscWeb; signIn and banner taps build their own loaders instead.
     */
    public WebServerLoader apiService = new WebServerLoader();
    /**
     * Read from preferences only in initEventAndData. fetchUserInfo writes a new "category" value
     * to preferences but never reassigns this field, so tile gating keeps using the start-up value
     * until the activity is created again.
     */
    String category = "";
    String auditLowcarbon = "";

    /**
     * True when the stored "soundopen" value is "1" or was missing; initSoundToggle sets it and
     * its click listener flips it.
     */
    boolean soundOpen = false;

    private BbSearchDialog searchDialog;
    /**
     * Cleared when the weak-password dialog is shown or when a phone-binding or password dialog is
     * queued, after which showBscDialog returns at once.
     */
    private boolean bscDialogEnabled = true;
    @BindView(R.id.toolLayout)
    View mToolLayout;

    /**
     * The drawer menu item at index 2; onResume retitles it according to whether a phone number is
     * stored.
     */
    private MenuItem phoneMenuItem;

    @BindView(R.id.tv_points_text)
    TextView tvPointsText;

    /**
     * The same list object is the last group in groups, so fetchUserInfo can clear and refill it
     * in place and the adapter shows the new tiles after one notify.
     */
    List<HomeGroupItemBean> toolItems = new ArrayList<>();
    List<HomeGroupBean> groups = new ArrayList();
    /**
     * Holds the single tile with id 60; fetchUserInfo fills it and may insert it as a new first
     * group.
     */
    List<HomeGroupItemBean> dmpItems = new ArrayList<>();
    /**
     * Also shared by reference: it is the first group's list, so tiles added after that group is
     * built still appear in it.
     */
    List<HomeGroupItemBean> mainItems = new ArrayList<>();

    EMClientListener clientListener = new EMClientListener() {
        @Override
        public void onMigrate2x(boolean success) {

        }
    };

    /**
     * Added in onResume and removed in onPause, so these callbacks run only while the home screen
     * is in the foreground.
     */
    EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Every message in the batch gets its own alert, but the notification below is built
            // from the first message only.
            for (EMMessage message : messages) {
                ConferenceManager.getInstance().getNotifier().vibrateAndPlayTone(message);
            }
            EMMessage firstMessage = messages.get(0);
            String conversationId = firstMessage.conversationId();
            // updateUnreadCount only posts a message, so the recount runs on unreadHandler's
            // thread rather than on the SDK thread that delivers this callback.
            if (baseActivity != null) {
                updateUnreadCount();
            }
            // The notification text depends on ext["type"]: "txt" shows the message body, the four
            // media types show an empty text, and a missing or unknown type shows the generic
            // new-message text. For example, type "txt" with body "hello" posts a notification
            // reading "hello".
            Map<String, Object> ext = firstMessage.ext();
            if (ext != null && ext.size() > 0) {
                String type = (String) ext.get("type");
                String content;
                if (TextUtils.isEmpty(type)) {
                    content = "您有一条新的聊天信息";
                } else if (type.equals("txt")) {
                    // The cast assumes a message tagged "txt" carries a text body; the tag and the
                    // body type are not checked against each other.
                    content = ((EMTextMessageBody) firstMessage.getBody()).getMessage();
                } else if (type.equals("img")) {
                    content = "";
                } else if (type.equals("audio")) {
                    content = "";
                } else if (type.equals("video")) {
                    content = "";
                } else if (type.equals("file")) {
                    content = "";
                } else {
                    content = "您有一条新的聊天信息";
                }
                // The conversation id travels as the "userId" extra to
                // IMNotificationClickReceiver, which is how a tap on the notification knows which
                // chat to open.
                Intent intent = new Intent(getApplicationContext(), IMNotificationClickReceiver.class);
                intent.putExtra("userId", conversationId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                // The request code is the current time in whole seconds. Two messages in the same
                // second get the same request code, and with flags 0 Android then hands back the
                // existing PendingIntent, whose extras are not replaced.
                PendingIntent broadcast = PendingIntent.getBroadcast(getApplicationContext(),
                        (int) (System.currentTimeMillis() / 1000L), intent, 0);
                imNotification("", content, broadcast);
            } else {
                // Messages without an ext map only show a toast and post no notification.
                ToastUtil.show(getApplicationContext(), "");
            }
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            // Read receipts also change unread counts, so the badge is recounted here too.
            if (baseActivity != null) {
                updateUnreadCount();
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {

        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {

        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {

        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {

        }
    };

    /**
     * Created during field initialisation on the main thread, so this no-argument Handler delivers
     * on the main looper and may touch adapter data. Only messages whose what is 2002 do anything.
     */
    Handler unreadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 统计未读消息数并刷新消息入口角标
            if (msg.what == 2002 && baseActivity != null) {
                List<EMConversation> conversations = new ArrayList<>();
                // The conversations are copied into a fresh list, and their unread counts are
                // summed below. For example, conversations with 2, 0 and 5 unread give a badge of
                // 7.
                conversations.addAll(baseActivity.loadConversationList());
                int unreadCount = 0;
                if (conversations.size() > 0) {
                    for (int i = 0; i < conversations.size(); i++) {
                        unreadCount += conversations.get(i).getUnreadMsgCount();
                    }
                }
                // toolItems stays empty until the first successful profile refresh, so a count
                // taken earlier finds no tile and is dropped until the next recount.
                if (toolItems != null && toolItems.size() > 0) {
                    for (int i = 0; i < toolItems.size(); i++) {
                        // Tile id 34 is the one whose tap opens ImListActivity, so the total lands
                        // on the message entry.
                        if (toolItems.get(i).getId() == 34) {
                            toolItems.get(i).setNum(unreadCount);
                        }
                    }
                    groupAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Status "0" with a non-empty first data entry and ad list gives one Banner per ad. Every
     * other outcome, including a null body, a failed call or an empty list, falls back to the
     * single default banner.
     */
    retrofit2.Callback<BannerCallbackBean> bannerCallback = new retrofit2.Callback<BannerCallbackBean>() {

        @Override
        public void onResponse(Call<BannerCallbackBean> call, final Response<BannerCallbackBean> response) {
            BannerCallbackBean baseRespose = response.body();
            if (baseRespose == null) {
                showDefaultBanner();
                return;
            }
            String result = baseRespose.getStatus();
            if (TextUtils.isEmpty(result) || !"0".equals(result)) {
                showDefaultBanner();
            } else {
                if (baseRespose.getData() != null && baseRespose.getData().size() > 0) {
                    // Only the ad list of the first data entry is used; any further entries are
                    // ignored.
                    List<BannerCallbackBean.DataBean.AdListBean> list = baseRespose.getData().get(0).getAd_list();
                    if (list != null && list.size() > 0) {
                        // An anonymous ArrayList subclass filled in its initialiser block; it
                        // captures list and the outer activity.
                        ArrayList<Banner> mBanners = new ArrayList<Banner>() {{
                            for (int i = 0; i < list.size(); i++) {
                                BannerCallbackBean.DataBean.AdListBean bean = list.get(i);
                                // An ad without a link becomes type "normal" with no href, and the
                                // click handler in showBanners ignores taps on it.
                                if (bean.getLink() != null) {
                                    add(new Banner(R.mipmap.home_banner, bean.getLink().getType(), bean.getData(), bean.getLink().getUrl(), bean.getTitle()));
                                } else {
                                    add(new Banner(R.mipmap.home_banner, "normal", bean.getData(), "", bean.getTitle()));
                                }
                            }
                        }};
                        showBanners(mBanners);
                    } else {
                        showDefaultBanner();
                    }

                } else {
                    showDefaultBanner();
                }
            }
            // Reached on every path of onResponse except the null-body return above, which leaves
            // before this call.
            stopLoading();
        }

        @Override
        public void onFailure(Call<BannerCallbackBean> call, Throwable t) {
            stopLoading();
            // A network failure shows a toast and then the default banner, so the carousel is
            // never left empty.
            ToastUtil.showShort(getContext(), "");
            showDefaultBanner();
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_main1;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        // The home screen cannot be closed with the swipe-back gesture; back is handled in
        // onKeyDown instead.
        return false;
    }

    protected void onResultString(String action) {

    }

    private String userName;

    /**
     * The password-rule check runs first so that bscDialogEnabled is already cleared if the
     * warning dialog appears. category and auditLowcarbon are read before initGroups because they
     * decide which groups are built. The session-dependent work at the end runs only when an
     * access token is stored; with no token the login screen is started.
     */
    @Override
    protected void initEventAndData() {
        checkPasswordStrength();

        //友盟消息
        InAppMessageManager inAppMessagemanager = InAppMessageManager.getInstance(this);
        // Asks the in-app messaging library to show any card message set up for the "main" page;
        // closing it does nothing here.
        inAppMessagemanager.showCardMessage(this, "main", new IUmengInAppMsgCloseCallback() {
            @Override
            public void onClose() {

            }
        });

        category = SpUtil.getString(getContext(), "category", "");
        auditLowcarbon = SpUtil.getString(getContext(), "auditLowcarbon", "");

        // All three header views get the same custom typeface from LingHunCustom.
        tvPointsText.setTypeface(LingHunCustom.setFont(mContext));
        tv_user_name.setTypeface(LingHunCustom.setFont(mContext));
        tvPointsTotal.setTypeface(LingHunCustom.setFont(mContext));

        initGroups();

        //版本号信息
        showVersionInfo();

        //友盟统计
        MobclickAgent.onProfileSignIn(SpUtil.getString(getContext(), "userName", ""));

        userName = SpUtil.getString(getContext(), "userName", "");
        // The built-in hamburger indicator is turned off and replaced by a plain navigation icon
        // whose click opens the drawer itself. The toggle is still synced and registered below so
        // it keeps tracking the drawer's state.
        this.drawerToggle = new ActionBarDrawerToggle(this, this.mDrawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerToggle.setDrawerIndicatorEnabled(false);
        toolbar.setNavigationIcon(R.drawable.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        //设置沉浸状态栏
        StatusBarUtil.initStatusBarConfig(this, mToolLayout);

        this.drawerToggle.syncState();
        this.mDrawerLayout.addDrawerListener(this.drawerToggle);
        View headerView = this.navigationView.getHeaderView(0);
        // These views live in the navigation header inflated by NavigationView, not in the
        // activity layout, so they are looked up here rather than bound.
        TextView phoneNumberTV = headerView.findViewById(R.id.tv_phoneNumber);
        TextView nameTV = headerView.findViewById(R.id.tv_name);
        phoneNumberTV.setText(this.userName);
        String customerName = SpUtil.getString(getContext(), "damagePerson", "");
        nameTV.setText(customerName);
        tv_user_name.setText(customerName);

        // Depends on the drawer menu order; moving items in the menu resource changes which item
        // onResume retitles.
        this.phoneMenuItem = this.navigationView.getMenu().getItem(2);

        //声音开关
        initSoundToggle();

        this.navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_modify_phone:
                        String bindPhone = SpUtil.getString(getContext(), "phone", "");
                        // The literal text "null" is treated the same as no phone, as in onResume
                        // and openBscWeb, because the stored value can hold that text.
                        if (TextUtils.isEmpty(bindPhone) || bindPhone.equals("null")) {
                            startActivity(new Intent(getContext(), BindPhoneActivity.class));
                        } else {
                            startActivity(new Intent(getContext(), BindNewPhoneActivity.class));
                        }
                        mDrawerLayout.closeDrawers();
                        break;
                    case R.id.action_order:
                        String info1 = "";
                        info1 += "功能暂未开通";
                        ToastUtil.showShort(getContext(), info1);
                        mDrawerLayout.closeDrawers();
                        break;
                    case R.id.action_share:
                        startActivity(new Intent(getContext(), QRCodeActivity.class));
                        mDrawerLayout.closeDrawers();
                        break;
                    case R.id.action_service:
                        String info = "";
                        info += "功能暂未开通";
                        ToastUtil.showShort(getContext(), info);
                        mDrawerLayout.closeDrawers();
                        break;
                    case R.id.customer_service:
                        ChatLauncher.openChat(MainActivity.this, "", null, null, null, null, 0, null);
                        break;
                    case R.id.action_logout:
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("");
                        builder.setMessage("");
                        builder.setNegativeButton("", null);
                        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The logout request goes through loginSign. On success the order
                                // is: sign analytics off, log the chat data API out, start the
                                // login screen, then call the base logout and finish this
                                // activity.
                                addSubscription(apiService.loginSign(new ApiCallback(baseActivity, true) {
                                    @Override
                                    protected void onNetSuccess(Object response) {
                                        handleLogout((String) response);
                                    }

                                    protected void handleLogout(String response) {
                                        MobclickAgent.onProfileSignOff();
                                        SdkProvider.getDataApi().logout();
                                        Navigate.startLoginActivity(MainActivity.this.getContext(), null);
                                        MainActivity.this.logout(null);
                                        MainActivity.this.finish();
                                    }
                                }));
                            }
                        });
                        AlertDialog loginDialog = builder.create();
                        loginDialog.show();
                        mDrawerLayout.closeDrawers();
                        break;
                    case R.id.action_balance:
                        Intent intent = new Intent(getContext(), ForgetPassWordActivity.class);
                        startActivity(intent);
                        mDrawerLayout.closeDrawers();
                        break;
                }
                return false;
            }
        });

        // Requests banners for the named home-page slot; bannerCallback handles both outcomes.
        NetHelper.getInstance().getBanner("pe_app_index_slidebar1", bannerCallback);

        if (TextUtils.isEmpty(SpUtil.getString(this, "newAccessToken", ""))) {
            Navigate.startLoginActivity(this, "");
        } else {
            checkNotificationPermission();

            // Category "3" accounts skip the area configuration, matching initGroups, which leaves
            // out the case, repair and quick-inspection groups for them.
            if (!"3".equals(category))
                loadAreaConfig();

            // 删除 isNeedSave 为 3 的定损记录
            List<LossAssessmentBean> ext = LossAssessmentManager.getInstance(getApplicationContext()).queryByLicenseNo("");
            if (ext != null && ext.size() > 0) {
                for (int i = 0; i < ext.size(); i++) {
                    // Records with an empty or null isNeedSave are skipped; only those whose value
                    // is exactly "3" are deleted, one at a time through the manager.
                    if (!TextUtils.isEmpty(ext.get(i).getIsNeedSave())) {
                        if (ext.get(i).getIsNeedSave().equals("3"))
                            LossAssessmentManager.getInstance(getApplicationContext()).delete(ext.get(i));
                    }
                }
            }
        }

    }

    /**
     * Rebuilt on each showKefuPopup call and kept in a field so the list's click handler can
     * dismiss it.
     */
    private PopupWindow kefuPopup;


    /***
     * 密码安全度低，提示更换密码。
     */
    private void checkPasswordStrength() {
        // Only the value "0" shows the warning; an empty value returns at once and any other value
        // does nothing. The dialog cannot be cancelled: its negative button closes the home screen
        // and its positive button opens ResetSecretActivity.
        checkPasswordRule = SpUtil.getString(getContext(), "checkPasswordRule", "");
        if (TextUtils.isEmpty(checkPasswordRule)) return;
        if (checkPasswordRule.equals("0")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setCancelable(false).setTitle("");
            builder.setMessage("当前密码安全度较低，请及时更换密码");
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(getContext(), ResetSecretActivity.class));
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
            bscDialogEnabled = false;
        }
    }

    /**
     * Builds the groups in display order. For category "3" they are {0,1,2}, {50} and the tool
     * group; for any other category they are {0,1,2,3}, {10,11,12}, {20,21,22,23}, {40,41}, {50}
     * and the tool group. The tool group starts empty and is filled by fetchUserInfo.
     */
    private void initGroups() {
        mainItems.add(new HomeGroupItemBean(0, "", R.drawable.home_icon_fqxj, 0));
        mainItems.add(new HomeGroupItemBean(1, "", R.drawable.home_icon_xjgl, 0));
        mainItems.add(new HomeGroupItemBean(2, "", R.drawable.home_icon_ddgl, 0));
        groups.add(new HomeGroupBean("", mainItems));

        if (!"3".equals(category)) {

            // mainItems is already inside groups, so adding tile 3 after the group was created
            // still puts it in the first group.
            mainItems.add(new HomeGroupItemBean(3, "", R.drawable.home_icon_djsp, 0));

            List<HomeGroupItemBean> groupItems = new ArrayList<>();
            groupItems.add(new HomeGroupItemBean(10, "", R.drawable.home_icon_hsbm, 0));
            groupItems.add(new HomeGroupItemBean(11, "", R.drawable.home_icon_hsaj, 0));
            groupItems.add(new HomeGroupItemBean(12, "", R.drawable.home_icon_ycfk, 0));
            groups.add(new HomeGroupBean("", groupItems));

            groupItems = new ArrayList<>();
            groupItems.add(new HomeGroupItemBean(20, "", R.drawable.home_icon_fqwx, 0));
            groupItems.add(new HomeGroupItemBean(21, "", R.drawable.home_icon_bczp, 0));
            groupItems.add(new HomeGroupItemBean(22, "", R.drawable.home_icon_ywjd, 0));
            groupItems.add(new HomeGroupItemBean(23, "", R.drawable.home_icon_wxsh, 0));
            groups.add(new HomeGroupBean("", groupItems));

            groupItems = new ArrayList<>();
            groupItems.add(new HomeGroupItemBean(40, "", R.drawable.paipai_start, 0));
            groupItems.add(new HomeGroupItemBean(41, "", R.drawable.paipai_list, 0));
            groups.add(new HomeGroupBean("", groupItems));
        }

        List<HomeGroupItemBean> groupItems = new ArrayList<>();
        groupItems.add(new HomeGroupItemBean(50, "", R.drawable.repouductpart, 0));
        groups.add(new HomeGroupBean("", groupItems));

        //工具列表只有通过登录请求后修改数据
        groups.add(new HomeGroupBean("", toolItems));

        groupAdapter = new GroupAdapter(this, groups);
        // A fixed size and no nested scrolling let the list be laid out once inside its parent
        // instead of scrolling on its own.
        rv_recyclerview_event.setHasFixedSize(true);
        rv_recyclerview_event.setNestedScrollingEnabled(false);
        rv_recyclerview_event.setLayoutManager(new LinearLayoutManager(this));
        rv_recyclerview_event.setAdapter(groupAdapter);

        groupAdapter.setListener(new GroupAdapter.GroupClickListener() {
            @Override
            public void onChildClick(int group, int child) {
                // The route depends on the tile's id, not on its position, so regrouping tiles
                // does not change what a tap does. An id with no case does nothing.
                switch (groups.get(group).getGroupList().get(child).getId()) {
                    case 0:
                        // Category "2" accounts are refused tiles 0, 1, 2 and 50 with the
                        // no-permission toast.
                        if ("2".equals(category)) {
                            ToastUtil.show(MainActivity.this, getResources().getString(R.string.nolimits));
                        } else {
                            UmengEvents.Enquiry.Companion.home_xj_fqxj();
                            Navigate.startSeachVinActivity(MainActivity.this.getContext(),
                                    2000, 2, "", "");
                        }
                        break;
                    case 1: //询价管理
                        if ("2".equals(category)) {
                            ToastUtil.show(MainActivity.this, getResources().getString(R.string.nolimits));
                        } else {
                            UmengEvents.Enquiry.Companion.home_xj_xjgl();
                            Navigate.startEnquiryManagerActivity(MainActivity.this, 1);
                        }
                        break;
                    case 2: //订单管理
                        if ("2".equals(category)) {
                            ToastUtil.show(MainActivity.this, getResources().getString(R.string.nolimits));
                        } else {
                            UmengEvents.Enquiry.Companion.home_xj_ddgl();
                            Navigate.startOrderManageActivity(MainActivity.this.getContext(), 0);
                        }
                        break;
                    case 3:
                        UmengEvents.Enquiry.Companion.home_xj_djsp();
                        // The approval list is told whether the account is category "2" instead of
                        // being blocked for it.
                        Navigate.startLargeApprovalListkActivity(MainActivity.this, "2".equals(category));
                        break;
                    case 4:
                        UmengEvents.Enquiry.Companion.home_xj_fqsp();
                        Intent intentBSC = new Intent(MainActivity.this, GCarInfo.class);
                        startActivity(intentBSC);
                        break;
                    case 5:
                        UmengEvents.Enquiry.Companion.home_xj_ghsp();
                        Intent intentList = new Intent(MainActivity.this, GList.class);
                        startActivity(intentList);
                        break;

                    case 10:
                        UmengEvents.Enquiry.Companion.home_sy_hsbm();
                        Navigate.startCreateCaseActivity(MainActivity.this.getContext());
                        break;
                    case 11: //核损案件
                        UmengEvents.Enquiry.Companion.home_sy_hsaj();
                        Navigate.startCaseEnquiryActivity(MainActivity.this.getContext(), "");
                        break;
                    case 12: //异常处理
                        UmengEvents.Enquiry.Companion.home_sy_ycfk();
                        Intent intentEH = new Intent(MainActivity.this, ExceptionHandlingListActivity.class);
                        startActivity(intentEH);
                        break;

                    case 20:
                        // An auditLowcarbon value of "1" blocks tiles 20 and 21; tiles 22 and 23
                        // stay open to everyone.
                        if (!"1".equals(auditLowcarbon)) {
                            UmengEvents.Enquiry.Companion.home_dt_fqwx();
                            Navigate.startWaixiuActivity(getContext(), 3000);
                        } else {
                            ToastUtil.show(MainActivity.this, getResources().getString(R.string.nolimits));
                        }
                        break;
                    case 21:
                        if (!"1".equals(auditLowcarbon)) {
                            UmengEvents.Enquiry.Companion.home_dt_bczp();
                            startActivity(new Intent(MainActivity.this, DWaitListActivity.class));
                        } else {
                            ToastUtil.show(MainActivity.this, getResources().getString(R.string.nolimits));
                        }
                        break;
                    case 22:
                        UmengEvents.Enquiry.Companion.home_dt_ywjd();
                        startActivity(new Intent(MainActivity.this, DListActivity.class));
                        break;
                    case 23:
                        UmengEvents.Enquiry.Companion.home_dt_wxsh();
                        startActivity(new Intent(MainActivity.this, DCheckListActivity.class));
                        break;

                    case 30:
                        UmengEvents.Enquiry.Companion.home_gj_yjbd();
                        Intent intentYJBD = new Intent(MainActivity.this, BannerWebViewActivity.class);
                        intentYJBD.putExtra("url", "https://lab.assess.example/autolab/web/inspection");
                        intentYJBD.putExtra("title", "");
                        startActivity(intentYJBD);
                        break;
                    case 31: //工具
                        UmengEvents.Enquiry.Companion.home_gj_yjjl();
                        Intent mIntentRecords = new Intent(MainActivity.this, InspectRecordsActivity.class);
                        startActivity(mIntentRecords);
                        break;
                    case 32: //工具
                        UmengEvents.Enquiry.Companion.home_gj_fqyj();
                        Intent mIntent = new Intent(MainActivity.this, InspectToolActivity.class);
                        startActivity(mIntent);
                        break;
                    case 33: //工具
                        UmengEvents.Enquiry.Companion.home_gj_phb();
                        Navigate.startRankingActivity(MainActivity.this);
                        break;
                    case 34:
                        // If the chat SDK has no earlier login, the base-class IMlogin is called
                        // instead of opening the list.
                        if (EMClient.getInstance().isLoggedInBefore()) {
                            UmengEvents.Enquiry.Companion.home_bj_xx();
                            Intent it = new Intent(baseActivity, ImListActivity.class);
                            startActivity(it);
                        } else {
                            IMlogin(true, true);
                        }
                        break;
                    case 35:
                        UmengEvents.Enquiry.Companion.home_xj_bsc();
                        openBscWeb();
                        break;
                    case 36:
                        UmengEvents.Enquiry.Companion.home_gj_rzjcx();
                        startActivity(new Intent(getContext(), PartListActivity.class));
                        break;

                    case 40:
                        UmengEvents.Enquiry.Companion.home_qsc_fqxj();
                        startActivity(new Intent(MainActivity.this, PaipaiActivity.class));
                        break;
                    case 41:
                        UmengEvents.Enquiry.Companion.home_qsc_xjjd();
                        startActivity(new Intent(MainActivity.this, PaipaiListActivity.class));
                        break;

                    case 50:
                        if ("2".equals(category)) {
                            ToastUtil.show(MainActivity.this, getResources().getString(R.string.nolimits));
                        } else {
                            UmengEvents.Enquiry.Companion.home_zzz_fqxj();
                            // Same search screen and request code as tile 0 but with mode 3
                            // instead of 2.
                            Navigate.startSeachVinActivity(MainActivity.this.getContext(), 2000, 3, "", "");
                        }
                        break;
                    case 60:
                        // Every one of the five stored profile values must be non-empty before the
                        // task screen is started; if any is missing, only a toast is shown.
                        if (TextUtils.isEmpty(SpUtil.getString(getContext(), "", "")) ||
                                TextUtils.isEmpty(SpUtil.getString(getContext(), "repairFactoryCode", "")) ||
                                TextUtils.isEmpty(SpUtil.getString(getContext(), "damagePerson", "")) ||
                                TextUtils.isEmpty(SpUtil.getString(getContext(), "phone", "")) ||
                                TextUtils.isEmpty(SpUtil.getString(getContext(), "cityComCode", ""))) {
                            ToastUtil.show(MainActivity.this.getContext(), "");
                        } else {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString("", SpUtil.getString(MainActivity.this.getContext(), "", ""));
                            bundle.putString("", SpUtil.getString(MainActivity.this.getContext(), "", ""));
                            bundle.putString("handlerCode", SpUtil.getString(MainActivity.this.getContext(), "repairFactoryCode", ""));
                            bundle.putString("handlerName", SpUtil.getString(MainActivity.this.getContext(), "damagePerson", ""));
                            bundle.putString("handlerDamagePersonTel", SpUtil.getString(MainActivity.this.getContext(), "phone", ""));
                            bundle.putString("handlerProvinceCode", SpUtil.getString(MainActivity.this.getContext(), "", ""));
                            bundle.putString("handlerCityCode", SpUtil.getString(MainActivity.this.getContext(), "cityComCode", ""));
                            bundle.putBoolean("isdev", false);

                            intent.putExtras(bundle);
                            // The intent names only an action, so Android picks the target
                            // activity by matching that action. onResume builds the same intent
                            // for actionType "7".
                            intent.setAction("com.bangbang.bds.eval.reach_task");
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    /**
     * The label is chosen by Constants.ENVIRONMENT and shown as "label:versionName"; an
     * environment value with no case leaves the label empty.
     */
    private void showVersionInfo() {
        StringBuilder sbType = new StringBuilder();
        String strType = "";
        switch (Constants.ENVIRONMENT) {
            case 0:
                if ("LOSS_ASSESSMENT_TEST".equals("releaseApi")) {
                    strType = "";
                } else if ("LOSS_ASSESSMENT_UAT".equals("releaseApi")) {
                    strType = "";
                }
                if (TextUtils.isEmpty(strType))
                    strType = "";
                break;
            case 1:
                strType = "";
                break;
            case 2:
                strType = "";
                break;
            case 3:
                strType = "";
                break;
        }
        sbType.append(strType);

        String versionName = PackUtils.getAppVersionName(getContext(), getPackageName());
        versionInfoTv.setText(strType + ":" + versionName);
    }

    /***
     * 登录接口
     */
    private void fetchUserInfo() {
        boolean isFirstLogin = SpUtil.getBoolean(getContext(), "isfristlogin", false);

        addSubscription(apiService.refreshLogin(new ApiCallback(this.baseActivity, false) {
            @Override
            protected void onNetSuccess(Object response) {
                handleLoginResponse((LoginResponse) response);
            }

            protected void handleLoginResponse(LoginResponse loginResponse) {
                if (loginResponse == null)
                    return;
                if ("01".equals(loginResponse.getStatus())) {
                    String phoneNum = SpUtil.getString(MainActivity.this.getContext(), "phone", "");
                    SpUtil.putString(MainActivity.this.getContext(), "", loginResponse.getCarNo());
                    SpUtil.putString(MainActivity.this.getContext(), "gender", loginResponse.getGender());
                    SpUtil.putString(MainActivity.this.getContext(), "auditLowcarbon", loginResponse.getAuditLowcarbon());
                    SpUtil.putString(MainActivity.this.getContext(), "category", loginResponse.getCategory());

                    SpUtil.putString(MainActivity.this.getContext(), "userName", loginResponse.getUserName());
                    SpUtil.putString(MainActivity.this.getContext(), "damagePerson", loginResponse.getDamagePerson());
                    SpUtil.putString(MainActivity.this.getContext(), "userCode", loginResponse.getUserCode());
                    SpUtil.putString(MainActivity.this.getContext(), "newAccessToken", loginResponse.getAccessToken());
                    // The stored Authorization header swaps the token's leading scheme text for
                    // "Bearer ". For example, "Arch6WithCloudabc" is stored as "Bearer abc".
                    // replace changes every occurrence, not only the prefix.
                    SpUtil.putString(MainActivity.this.getContext(), "Authorization", loginResponse.getAccessToken().replace("Arch6WithCloud", "Bearer "));
                    SpUtil.putString(MainActivity.this.getContext(), "userCredit", loginResponse.getUserCredit());
                    SpUtil.putString(MainActivity.this.getContext(), "iconUrl", loginResponse.getIconUrl());
                    SpUtil.putString(MainActivity.this.getContext(), "currentdaySignIn", loginResponse.getCurrentdaySignIn());
                    SpUtil.putString(MainActivity.this.getContext(), "", loginResponse.getComCode());
                    SpUtil.putString(MainActivity.this.getContext(), "", loginResponse.getComName());
                    SpUtil.putString(MainActivity.this.getContext(), "cityComCode", loginResponse.getCityComCode());
                    SpUtil.putString(MainActivity.this.getContext(), "cityComName", loginResponse.getCityComName());
                    SpUtil.putString(MainActivity.this.getContext(), "canUseDMP", loginResponse.getCanUseDMP());
                    SpUtil.putString(MainActivity.this.getContext(), "pendingDMPCounts", loginResponse.getPendingDMPCounts());

                    SpUtil.putString(MainActivity.this.getContext(), "approveAudit", loginResponse.getApproveAudit());
                    SpUtil.putString(MainActivity.this.getContext(), "customerService", loginResponse.getCustomerService());

                    // Called after the preference writes above, because refreshHeader reads the
                    // sign-in flag, credit and icon from preferences.
                    refreshHeader();

                    // The silent call passes false, so its failures are not reported to the user.
                    if (!"1".equals(loginResponse.getCurrentdaySignIn())) {
                        // 当天未签到时静默签到
                        signIn(false);
                    }
                    List<AreaResponse> areaData = loginResponse.getAreaData();
                    if (areaData != null && areaData.size() > 0) {
                        // Only a non-empty area list overwrites the stored JSON; an empty or
                        // missing list leaves the previous value in place.
                        String jArray = new Gson().toJson(areaData);
                        SpUtil.putString(MainActivity.this.getContext(), "areaData", jArray);
                    }

                    SpUtil.putBoolean(MainActivity.this.getContext(), "supportInspection", loginResponse.checkIsInPartProvince());

                    // mainItems is rebuilt from scratch on each refresh. For example, a category
                    // "1" account with approveAudit "2" ends up with tiles 0, 1, 2, 3, 35 and 5;
                    // approveAudit "1" adds both 4 and 5.
                    mainItems.clear();
                    mainItems.add(new HomeGroupItemBean(0, "", R.drawable.home_icon_fqxj, 0));
                    mainItems.add(new HomeGroupItemBean(1, "", R.drawable.home_icon_xjgl, 0));
                    mainItems.add(new HomeGroupItemBean(2, "", R.drawable.home_icon_ddgl, 0));
                    // This reads the category field from start-up, not the value just stored in
                    // preferences.
                    if (!"3".equals(category)) {
                        mainItems.add(new HomeGroupItemBean(3, "", R.drawable.home_icon_djsp, 0));
                    }
                    mainItems.add(new HomeGroupItemBean(35, "", R.drawable.home_icon_bsc, 0, true));
                    if (!TextUtils.isEmpty(loginResponse.getApproveAudit())) {
                        if (loginResponse.getApproveAudit().equals("1")) {
                            mainItems.add(new HomeGroupItemBean(4, "", R.drawable.home_icon_gfaqi, 0));
                            mainItems.add(new HomeGroupItemBean(5, "", R.drawable.home_icon_gshenhe, 0));
                        } else if (loginResponse.getApproveAudit().equals("2")) {
                            mainItems.add(new HomeGroupItemBean(5, "", R.drawable.home_icon_gshenhe, 0));
                        }
                    }
                    /******************************工具****************************************/
                    toolItems.clear();
                    if (loginResponse.checkIsInPartProvince()) {

                        toolItems.add(new HomeGroupItemBean(32, "", R.drawable.home_icon_yjgj, 0));
                        toolItems.add(new HomeGroupItemBean(31, "", R.drawable.home_icon_yjjl, 0));
                    }
                    toolItems.add(new HomeGroupItemBean(30, "", R.drawable.home_icon_yjzd, 0));
                    toolItems.add(new HomeGroupItemBean(34, "", R.drawable.home_icon_msg, 0));

                    if (!"2".equals(category)) {
                        toolItems.add(new HomeGroupItemBean(33, "", R.drawable.home_icon_phb, 0));
                    }
                    toolItems.add(new HomeGroupItemBean(36, "", R.drawable.home_mall_icon, 0));

                    if (!TextUtils.isEmpty(loginResponse.getCanUseDMP())
                            && loginResponse.getCanUseDMP().equals("1")) {
                        dmpItems.clear();

                        // The pending count becomes the tile's badge number; an empty or zero
                        // count gives the tile no badge.
                        if (!TextUtils.isEmpty(loginResponse.getPendingDMPCounts())
                                && Integer.valueOf(loginResponse.getPendingDMPCounts()) > 0) {

                            dmpItems.add(new HomeGroupItemBean(60, "", R.drawable.home_icon_bds,
                                    Integer.valueOf(loginResponse.getPendingDMPCounts())));
                        } else {

                            dmpItems.add(new HomeGroupItemBean(60, "", R.drawable.home_icon_bds, 0));
                        }

                        // The DMP group is inserted at index 0 only when the current first group's
                        // title is non-empty. dmpItems itself is reused, so later refreshes clear
                        // and refill it in place.
                        if (groups != null && groups.size() > 0) {
                            HomeGroupBean mHomeGroupBean = groups.get(0);
                            if (!TextUtils.isEmpty(mHomeGroupBean.getTitle()) &&
                                    !mHomeGroupBean.getTitle().equals("")) {
                                groups.add(0, new HomeGroupBean("", dmpItems));
                            }
                        }
                    }
                    // Runs before the queued items below clear bscDialogEnabled, so on this
                    // refresh it is gated only by the flag's earlier state and the once-a-day
                    // check.
                    showBscDialog();
                    groupAdapter.notifyDataSetChanged();

                    // Tiles are rebuilt and notified before the chat login, so the message tile
                    // with id 34 already exists when the unread recount later looks for it.
                    IMlogin(false, true);

                    if (isFirstLogin && (TextUtils.isEmpty(phoneNum) || "null".equals(phoneNum))) {
                        // TaskQueue runs these dialogs one after another. The phone dialog is
                        // queued first and the password dialog second; each moves the queue on
                        // with next() from its negative button.
                        QueueItem item = new QueueItem() {
                            @Override
                            public void proceed() {
                                showBindPhoneDialog();
                            }
                        };
                        TaskQueue.getInstance().add(item);
                        bscDialogEnabled = false;
                    }

                    // Unlike checkPasswordStrength, this password warning is driven by the
                    // server's updatePassword flag and only on a first login.
                    if (isFirstLogin && "1".equals(loginResponse.getUpdatePassword())) {
                        QueueItem item = new QueueItem() {
                            @Override
                            public void proceed() {
                                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this.getContext());
                                builder.setCancelable(false).setTitle("");
                                builder.setMessage("当前密码安全度较低，请及时更换密码");
                                builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        TaskQueue.getInstance().next();
                                        MainActivity.this.finish();
                                    }
                                });
                                builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        MainActivity.this.startActivity(new Intent(MainActivity.this.getContext(), ResetSecretActivity.class));
                                    }
                                });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            }
                        };
                        TaskQueue.getInstance().add(item);
                        bscDialogEnabled = false;
                    }
                }
                // Runs for any non-null response, whether or not the status was "01".
                getAppUpdateForNet(baseActivity);
            }
        }));
    }

    /**
     * Used both as a queued item and directly from openBscWeb. Its negative button calls
     * TaskQueue.next() in both cases; the positive button opens binding without moving the queue
     * on.
     */
    private void showBindPhoneDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("");
        builder.setMessage("您还没有绑定手机，请您优先绑定手机");
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                TaskQueue.getInstance().next();

            }
        });
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(getContext(), BindPhoneActivity.class));
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the search dialog at most once per calendar day in the device's default time zone. The
     * day is compared against the stored "bscDisplayData" timestamp, which defaults to 0, meaning
     * never shown.
     */
    private void showBscDialog() {
        if (!bscDialogEnabled) return;

        boolean isSameDay = TimeUtil.isSameDay(SpUtil.getLong(getContext(), "bscDisplayData", 0L)
                , System.currentTimeMillis(), TimeZone.getDefault());
        if (isSameDay) return;
        if (searchDialog != null && searchDialog.isShowing())
            return;

        if (searchDialog == null) {
            // Created once and reused; its click handler opens the web page through openBscWeb.
            searchDialog = new BbSearchDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openBscWeb();
                }
            });
        }
        if (!searchDialog.isShowing()) {
            // The timestamp is saved just before showing, so the dialog counts as seen for today
            // even if it is dismissed at once.
            SpUtil.putLong(getContext(), "bscDisplayData", System.currentTimeMillis());
            searchDialog.show();
        }
    }

    /**
     * A missing "soundopen" value counts as on and is saved as "1"; "1" means on and any other
     * stored value means off. A tap saves "2" for off and "1" for on.
     */
    private void initSoundToggle() {
        String soundopen = SpUtil.getString(getContext(), "soundopen", "");
        if (TextUtils.isEmpty(soundopen)) {
            soundOpen = true;
            SpUtil.putString(MainActivity.this, "soundopen", "1");
        } else if (soundopen.equals("1")) {
            soundOpen = true;
        } else {
            soundOpen = false;
        }
        // The switch is the action view of the action_sound drawer item, so it is found through
        // the menu rather than bound.
        LinearLayout linearLayout = (LinearLayout) navigationView.getMenu().findItem(R.id.action_sound).getActionView();
        final TextView soundText = (TextView) linearLayout.findViewById(R.id.soundopen);
        if (soundOpen) {
            soundText.setBackgroundResource(R.drawable.soundopen);
        } else {
            soundText.setBackgroundResource(R.drawable.soundclose);
        }
        soundText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOpen) {
                    soundText.setBackgroundResource(R.drawable.soundclose);
                    SpUtil.putString(MainActivity.this, "soundopen", "2");
                } else {
                    soundText.setBackgroundResource(R.drawable.soundopen);
                    SpUtil.putString(MainActivity.this, "soundopen", "1");
                }
                soundOpen = !soundOpen;
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets onResume read the extras of the intent that brought an
        // existing instance back to the front.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        final Intent intent = this.getIntent();
        // The profile is refreshed from the network on every resume. refreshHeader below first
        // fills the header from the stored values, so the screen shows old data until the request
        // returns.
        fetchUserInfo();

        String phoneNumber = SpUtil.getString(getContext(), "phone", "");
        if (phoneMenuItem != null) {
            if (TextUtils.isEmpty(phoneNumber) || phoneNumber.equals("null")) {
                this.phoneMenuItem.setTitle("");
            } else {
                this.phoneMenuItem.setTitle("修改绑定手机");
            }
        }
        refreshHeader();

        // The listener is set again on each resume; the manual tap passes true so its result
        // dialog and errors are shown.
        tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signIn(true);
            }
        });
        // actionType "7" opens the same task screen as tile 60, with the same five-value check.
        // The extra is then cleared so the next resume of the same intent does not open it again.
        actionType = getIntent().getStringExtra("actionType");
        if (!TextUtils.isEmpty(actionType)) {
            if (actionType.equals("7")) {
                if (TextUtils.isEmpty(SpUtil.getString(getApplicationContext(), "", "")) ||
                        TextUtils.isEmpty(SpUtil.getString(getApplicationContext(), "repairFactoryCode", "")) ||
                        TextUtils.isEmpty(SpUtil.getString(getApplicationContext(), "damagePerson", "")) ||
                        TextUtils.isEmpty(SpUtil.getString(getApplicationContext(), "phone", "")) ||
                        TextUtils.isEmpty(SpUtil.getString(getApplicationContext(), "cityComCode", ""))) {
                    ToastUtil.show(getApplicationContext(), "");
                } else {
                    Intent intent1 = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("", SpUtil.getString(getApplicationContext(), "", ""));
                    bundle.putString("", SpUtil.getString(getApplicationContext(), "", ""));
                    bundle.putString("handlerCode", SpUtil.getString(getApplicationContext(), "repairFactoryCode", ""));
                    bundle.putString("handlerName", SpUtil.getString(getApplicationContext(), "damagePerson", ""));
                    bundle.putString("handlerDamagePersonTel", SpUtil.getString(getApplicationContext(), "phone", ""));
                    bundle.putString("handlerProvinceCode", SpUtil.getString(getApplicationContext(), "", ""));
                    bundle.putString("handlerCityCode", SpUtil.getString(getApplicationContext(), "cityComCode", ""));
                    bundle.putBoolean("isdev", false);

                    intent1.putExtras(bundle);
                    intent1.setAction("com.bangbang.bds.eval.reach_task");
                    startActivity(intent1);
                }
            }
            getIntent().putExtra("actionType", "");
        }
        String userId = intent.getStringExtra("userId");
        String transactionCode = intent.getStringExtra("transactionCode");
        // With no userId in the intent, the values stored in preferences are used instead. Both
        // preference values are cleared below whether or not a chat list was opened, so a stored
        // request is used at most once.
        if (TextUtils.isEmpty(userId)) {
            userId = SpUtil.getString(mContext, "EXTRA_USER_ID", "");
            transactionCode = SpUtil.getString(mContext, "transactionCode", "");
        }


        if (!TextUtils.isEmpty(userId)) {
            Intent it = new Intent(mContext, ImListActivity.class);
            it.putExtra("userId", userId);
            it.putExtra("transactionCode", transactionCode);
            startActivity(it);
            getIntent().putExtra("userId", "");
        }

        SpUtil.putString(getApplicationContext(), "EXTRA_USER_ID", "");
        SpUtil.putString(getApplicationContext(), "transactionCode", "");
        // The conference manager is attached to this activity and the message listener is added
        // before resume(); onPause removes the same listener.
        ConferenceManager mgr = ConferenceManager.getInstance();
        mgr.attachActivity(this);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        mgr.resume();

        // Counted on each resume because messages that arrived while paused reached no listener
        // here.
        updateUnreadCount();
    }

    /***
     * 积分签到
     */
    private void signIn(boolean isShowDialog) {
        // Uses its own WebServerLoader rather than apiService. isShowDialog decides both whether
        // the credit dialog appears and whether errors are passed on to the default handling; a
        // silent sign-in drops failures.
        addSubscription(new WebServerLoader().obtainCredit(new ApiCallback(baseActivity, isShowDialog) {
            @Override
            protected void onNetSuccess(Object response) {
                handleCredit((ObtainCreditResponse) response);
            }

            protected void handleCredit(ObtainCreditResponse response) {
                //友盟统计
                UmengEvents.Enquiry.Companion.registerone();

                if (isShowDialog) {
                    CreditDialog dialog = new CreditDialog(baseActivity, response.getObtainCredit());
                    dialog.show();
                }

                // After a sign-in the button switches to the signed-in background, and the new
                // sign-in flag and credit are stored so refreshHeader shows the same state later.
                tvSignIn.setText("");
                tvSignIn.setBackground(getResources().getDrawable(R.drawable.creditedbg));

                SpUtil.putString(MainActivity.this.getContext(), "currentdaySignIn", response.getCurrentdaySignIn());
                SpUtil.putString(MainActivity.this.getContext(), "userCredit", response.getUserCredit());
                if (TextUtils.isEmpty(response.getUserCredit()))
                    tvPointsTotal.setText("");
                else
                    tvPointsTotal.setText(response.getUserCredit());
            }

            @Override
            protected void onNetFailed(ApiException exception) {
                if (isShowDialog)
                    super.onNetFailed(exception);
            }
        }, new ObtainCreditRequest("")));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the listener added in onResume, so a paused home screen plays no alerts and
        // posts no notifications.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    public void updateUnreadCount() {
        // Message code 2002 is the only one unreadHandler acts on; posting it moves the recount
        // onto the main thread.
        unreadHandler.sendEmptyMessage(2002);
    }

    private String actionType;
    private String password;
    private String checkPasswordRule;

    /**
     * Both the stored login name and password must be non-empty, or nothing happens. The userName
     * field is overwritten with the login name even when the method then returns early.
     */
    public void loginWithSavedCredentials() {
        userName = SpUtil.getString(getContext(), "login_userName", "");
        password = SpUtil.getString(getContext(), "passWord", "");
        if (TextUtils.isEmpty(userName)) {
            return;
        }

        if (TextUtils.isEmpty(password)) {
            return;
        }
        login(apiService, userName, password);
    }

    private void loadAreaConfig() {
        // The request is sent under code "REC11" with the stored city code. On success the QR-code
        // switches and the delay-day count are saved for other screens to read.
        BaseRequest<FindAreaConfigRequest> baseRequest = new BaseRequest<>("REC11");
        baseRequest.setRequestBaseInfo(new FindAreaConfigRequest(SpUtil.getString(this, "cityCode", "")));
        BaseLoader.findAreaConfig(baseRequest, new CallBackListener<FindAreaConfigResponse>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<FindAreaConfigResponse> response) {
                // Any missing layer of the response returns without touching the stored settings,
                // so earlier values stay in place.
                if (response == null || response.body == null || response.body.baseInfo == null)
                    return;
                SpUtil.putBoolean(MainActivity.this.getContext(), "jumpSweepCode", response.body.baseInfo.getJumpSweepCode());
                SpUtil.putBoolean(MainActivity.this.getContext(), "isSupportQrCode", response.body.baseInfo.getIsSupportQrCode());
                SpUtil.putInt(MainActivity.this.getContext(), "delayDay", response.body.baseInfo.getDelayDay());
            }
        });
    }


    private void checkNotificationPermission(){
        // When the app's notifications are turned off, a cancellable dialog is shown; its positive
        // button opens the system settings screen through the base-class goToSet.
        boolean isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if(isEnabled == false){
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("需要开通通知功能，才可接收到通知");
            builder.setTitle("");
            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // 进入设置系统应用权限界面
                    goToSet(MainActivity.this);
                    dialogInterface.dismiss();
                }
            });
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.setCancelable(true);
            builder.create().show();
        }
    }


    @OnClick({R.id.ll_rewards_points, R.id.ll_earn_points, R.id.ll_points_leaderboard, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_rewards_points:
                openPointsMall();
                break;
            case R.id.ll_earn_points: // 赚取积分
                UmengEvents.Enquiry.Companion.home_zqjf();
                Intent intent = new Intent(MainActivity.this, CreditWebViewActivity.class);
                intent.putExtra("url", Constants.POINTS_DETAIL);
                intent.putExtra("title", "");
                startActivity(intent);
                break;
            case R.id.ll_points_leaderboard: // 积分排行
                UmengEvents.Enquiry.Companion.home_jfph();
                startActivity(new Intent(this, PointsLeaderboardActivity.class));
                break;
            case R.id.search://客服
                UmengEvents.Enquiry.Companion.home_kjkf();
                showKefuPopup();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves the app through ActivityManager rather than finishing only this activity,
        // and returning false skips the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityManager.getInstance().exitApp(this);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void showDefaultBanner() {
        // One placeholder banner of type "normal" with no href, so showBanners turns looping off
        // and taps on it do nothing.
        ArrayList<Banner> mBanners = new ArrayList<Banner>() {{
            add(new Banner(R.mipmap.home_banner, "normal", "", "", ""));
        }};
        showBanners(mBanners);
    }


    /**
     * The view list wraps the banners for seamless looping: banners A, B, C give views C, A, B, C,
     * A. A single banner A gives A, A, A with looping, auto-play and the indicator switched off.
     * An empty or null list hides the carousel, and nothing happens if the fragment is not found.
     */
    public void showBanners(List<Banner> banners) {

        if (bannerFragment == null) {
            bannerFragment = (CycleViewPagerFragment) getSupportFragmentManager().findFragmentById(R.id.bannerFragment);
        }
        if (bannerFragment == null) {
            return;
        }
        if (banners == null || banners.size() <= 0) {
            bannerFragment.hideContent();
            return;
        }

        List<ImageView> views = new ArrayList<>();
        if (banners.size() == 1) {
            bannerFragment.setLooping(false);
            bannerFragment.setAutoPlay(false);
            bannerFragment.setIndicatorVisible(false);
        } else {
            bannerFragment.setLooping(true);
            bannerFragment.setAutoPlay(true);
            bannerFragment.setIndicatorVisible(true);
        }
        // 将最后一个ImageView添加进来
        views.add(createBannerView(banners.get(banners.size() - 1)));
        for (Banner b : banners) {
            views.add(createBannerView(b));
        }
        // 将第一个ImageView添加进来
        views.add(createBannerView(banners.get(0)));
        bannerFragment.setData(views, banners, new CycleViewPagerFragment.OnBannerClickListener() {
            @Override
            public void onBannerClick(Banner banner, int position, View clickView) {
                // A banner with no type is ignored. A non-empty href is logged for analytics
                // whatever the type, but only type "href" opens the web view.
                if (banner == null || TextUtils.isEmpty(banner.type)) {
                    return;
                }
                if(!TextUtils.isEmpty(banner.hrefUrl)) {
                    UmengEvents.Enquiry.Companion.banner(banner.hrefUrl);
                }
                if (!"app".equals(banner.type) && "href".equals(banner.type)) {
                    if (!TextUtils.isEmpty(banner.hrefUrl)) {
                        // An href ending in "credit_service=1" also fires a silent credit request
                        // whose result and errors are both ignored; the page opens either way.
                        if (banner.hrefUrl.endsWith("credit_service=1")) {
                            addSubscription(new WebServerLoader().obtainCredit(new ApiCallback(baseActivity, false) {
                                @Override
                                protected void onNetSuccess(Object response) {
                                    handleCredit((ObtainCreditResponse) response);
                                }

                                protected void handleCredit(ObtainCreditResponse response) {

                                }

                                @Override
                                protected void onNetFailed(ApiException exception) {

                                }
                            }, new ObtainCreditRequest("")));
                        }
                        Intent intent = new Intent(MainActivity.this, BannerWebViewActivity.class);
                        intent.putExtra("url", banner.hrefUrl);
                        intent.putExtra("title", banner.title);
                        startActivity(intent);
                    }
                }
            }
        });
        // The carousel advances every 5000 ms when auto-play is on.
        bannerFragment.setInterval(5000);
    }

    private ImageView createBannerView(Banner banner) {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Remote images load through Glide with a loading placeholder and fall back to the home
        // banner on error; banners without an image URL show their local drawable.
        if (!TextUtils.isEmpty(banner.imgUrl)) {
            Glide.with(this).load(banner.imgUrl).placeholder(R.mipmap.banner_loding)
                    .error(R.mipmap.home_banner)
                    .into(imageView);

        } else {
            imageView.setImageResource(banner.drawableId);
        }
        return imageView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showKefuPopup() {
        // A new content view and popup are built on every tap, 400 pixels wide and focusable.
        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.select_lab_popupwindow, null, false);
        kefuPopup = new PopupWindow(contentView, 400, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        ListView lv_lab = (ListView) contentView.findViewById(R.id.lv_lab);
        final List<KefuBean> kefuBeans = new ArrayList<>();
        // Each entry's type, 1 to 4, picks both the customer group chat that is opened and the
        // analytics event that is logged.
        kefuBeans.add(new KefuBean(1, "", R.drawable.icon_kefu_xj));
        kefuBeans.add(new KefuBean(2, "", R.drawable.icon_kefu_bxpkf));
        kefuBeans.add(new KefuBean(3, "", R.drawable.icon_kefu_shkf));
        kefuBeans.add(new KefuBean(4, "", R.drawable.icon_kefu_zj));
        final KefuAdapter adapter = new KefuAdapter(this, kefuBeans, new KefuAdapter.OnKefuClickListener() {
            @Override
            public void onItemClick(int position) {
                KefuBean bean = kefuBeans.get(position);
                ChatLauncher.openCustomerGroupChat(MainActivity.this, bean.getType(), bean.getTitle());

                if (bean.getType() == 1) {
                    UmengEvents.Enquiry.Companion.quotedpricekefu();
                } else if (bean.getType() == 2) {
                    UmengEvents.Enquiry.Companion.bxpkefu();
                } else if (bean.getType() == 3) {
                    UmengEvents.Enquiry.Companion.aftermarketkefu();
                } else if (bean.getType() == 4) {
                    UmengEvents.Enquiry.Companion.specialistkefu();
                }

                kefuPopup.dismiss();
            }
        });
        lv_lab.setAdapter(adapter);
        kefuPopup.showAsDropDown(search);
    }

    /**
     * Fills the header only from stored preferences, so fetchUserInfo and signIn must save their
     * values before calling it. A sign-in flag of "1" shows the signed-in background.
     */
    public void refreshHeader() {
        String iconUrl = SpUtil.getString(getContext(), "iconUrl", "");
        String currentdaySignIn = SpUtil.getString(getContext(), "currentdaySignIn", "");
        String userCredit = SpUtil.getString(getContext(), "userCredit", "");
        if ("1".equals(currentdaySignIn)) {
            tvSignIn.setText("");
            tvSignIn.setBackground(getResources().getDrawable(R.drawable.creditedbg));
        } else {
            tvSignIn.setText("");
            tvSignIn.setBackground(getResources().getDrawable(R.drawable.violetbg));
        }
        tvPointsTotal.setText(userCredit);

        // Glide shows the default head icon while loading and centre-crops the loaded icon into
        // the view.
        Glide.with(mContext)
                .load(iconUrl)
                .placeholder(R.drawable.home_icon_head)
                .centerCrop()
                .into(iv_head);
    }

    private void openPointsMall() {
        // The request is sent with "1" and the response is treated as the mall URL; an empty URL
        // shows a toast instead of opening the page.
        addSubscription(apiService.requestRewardsPointsUrl(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object response) {
                handleRewardsUrl((String) response);
            }

            protected void handleRewardsUrl(String url) {
                if (!TextUtils.isEmpty(url)) {
                    UmengEvents.Enquiry.Companion.home_jfdh();
                    Intent intent = new Intent(MainActivity.this, YouFenMallActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "");
                    startActivity(intent);
                } else {
                    ToastUtil.showShort(MainActivity.this.getContext(), "");
                }
            }
        }, new RewardsPointsUrlRequest("1")));
    }

    private void openBscWeb() {
        // A bound phone is required; without one the binding dialog is shown and no request is
        // made.
        String phoneNumber = SpUtil.getString(getContext(), "phone", "");
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.equals("null")) {
            showBindPhoneDialog();
            return;
        }
        // The response of this request is treated as the page URL and opened in
        // BannerWebViewActivity with isExit set to true; an empty URL shows a toast.
        addSubscription(apiService.logout(new ApiCallback(this, true) {
            @Override
            protected void onNetSuccess(Object response) {
                handleBscUrl((String) response);
            }

            protected void handleBscUrl(String url) {
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(MainActivity.this, BannerWebViewActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "");
                    intent.putExtra("isExit", true);
                    startActivity(intent);
                } else {
                    ToastUtil.showShort(MainActivity.this.getContext(), "");
                }
            }
        }));
    }


}
