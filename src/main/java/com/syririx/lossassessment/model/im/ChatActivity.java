/*
 * Shows one chat conversation. onCreate reads the intent extras and attaches a ChatFragment built
 * from them. It sends one imBack request for the chat id, may auto-send a message, and starts a
 * timer; the timer posts to pollHandler, so requestIm sends an imCreate request for groupId one
 * second after start and then every two minutes. Every request subscription goes through onEvent
 * into one CompositeSubscription, which onDestroy clears together with the timer. While the screen
 * is resumed, five disconnect codes raise a dialog whose button logs out, finishes the IM screens
 * and closes this one.
 */
package com.syririx.lossassessment.model.im;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;
import com.syririx.common.net.exception.ApiException;
import com.syririx.im_lib.ConferenceManager;
import com.syririx.im_lib.ui.BaseActivity;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.NullResponse;
import com.syririx.lossassessment.model.bean.im.request.IMCreate;
import com.syririx.lossassessment.model.bean.im.response.IMCreateResponse;
import com.syririx.lossassessment.model.im.fragment.ChatFragment;
import com.syririx.lossassessment.model.im.fragment.EaseChatFragment;
import com.syririx.lossassessment.util.ActivityManager;
import com.syririx.lossassessment.util.StringUtils;
import com.syririx.lossassessment.util.WindowSoftModeAdjustResizeExecutor;
import com.syririx.scanner.ui.LoadingDialog;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import permission.PermissionCallback;
import permission.PermissionHelper;

import java.util.Timer;
import java.util.TimerTask;

import rx.Subscription;

import rx.subscriptions.CompositeSubscription;

/**
 * Chat screen for one conversation. The intent extras must be present, because every read below
 * calls getExtras() without a null check. The static instance is set in onCreate and cleared at
 * the end of onDestroy when it still points to this screen.
 */
public class ChatActivity extends BaseActivity {

    /**
     * The only message code disconnectHandler acts on; onDisconnected sends it for each code it
     * handles.
     */
    private static final int RELOGIN_MESSAGE = 2001;
    /**
     * Points to the most recently created chat screen; a newer screen overwrites it, and
     * destroying an older screen leaves the newer value in place.
     */
    public static ChatActivity instance;
    /**
     * Collects every request subscription so that onDestroy can unsubscribe them in one call;
     * onEvent needs it to exist, so it must not be used before onCreate.
     */
    private CompositeSubscription subscription = null;
    private ChatFragment chatFragment;
    String userId;
    String transactionCode;

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_chat);
        WindowSoftModeAdjustResizeExecutor.assistActivity(this);
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).init();
        instance = this;
        ActivityManager.getInstance().addActivity(this);
        // Created before createGroup runs below, because createGroup hands its subscription to
        // onEvent, which adds it here.
        if (subscription == null || subscription.isUnsubscribed()) {
            subscription = new CompositeSubscription();
        }
        userId = getIntent().getExtras().getString("userId");
        transactionCode = getIntent().getExtras().getString("transactionCode");
        String title = getIntent().getExtras().getString("title");
        // groupId is read from the same userId extra, so the id polled by requestIm is the same as
        // the chat id passed to createGroup.
        groupId = getIntent().getExtras().getString("userId");
        chatFragment = new ChatFragment(title);
        //set arguments
        chatFragment.setArguments(getIntent().getExtras());
        // The fragment receives all extras as its arguments; commit only schedules the add, so the
        // fragment may not be attached yet when onCreate returns.
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        // The first run is after 1000 ms, then every 1000 * 60 * 2 = 120000 ms; the task runs on
        // the Timer's own thread and only posts a message, so requestIm runs on the main thread
        // through pollHandler.
        timer.schedule(timerTask, 1000, 1000 * 60 * 2);
        checkPermissions();
        // Sends the chat id with an empty message id.
        createGroup(userId, "");
        // Must come after the fragment is created, because the delayed runnable calls methods on
        // chatFragment.
        autoSendMessage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Added here and removed in onPause, so the login-elsewhere dialog can only appear while
        // this screen is in the foreground.
        EMClient.getInstance().addConnectionListener(connectionListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EMClient.getInstance().removeConnectionListener(connectionListener);
    }

    /**
     * Posts an imBack request with the given group and message ids. Both callbacks are empty, so
     * neither success nor failure has any effect here. The subscription goes through onEvent, so
     * leaving the screen unsubscribes it.
     */
    public void createGroup(String groupId, String messageId) {
        IMCreate im = new IMCreate();
        im.groupId = groupId;
        im.messageId = messageId;
        Subscription request = new WebServerLoader().imBack(new ApiCallback<NullResponse>(this, false) {
            @Override
            protected void onNetSuccess(NullResponse nullResponse) {
            }

            @Override
            protected void onNetFailed(ApiException e) {

            }
        }, im);

        onEvent(request);
    }

    /**
     * Empty callbacks; the system's answer comes back through onRequestPermissionsResult, which
     * forwards it to the same helper.
     */
    @TargetApi(23)
    public void checkPermissions() {
        PermissionHelper.getInstance().requestPermissions(this, new PermissionCallback() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(String msg) {
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Stops the timer first, so no further poll message is posted once the screen is going
        // away.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        // clear unsubscribes every pending request.
        subscription.clear();
        super.onDestroy();
        // Clears the static reference only if no newer ChatActivity has replaced it since this one
        // was created.
        if (instance == this) {
            instance = null;
        }
    }

    public void onEvent(Subscription o) {
        subscription.add(o);
    }

    /**
     * the group id polled by requestIm
     */
    private String groupId;
    Timer timer = new Timer();
    /**
     * Runs on the Timer thread and so does not touch views; it only forwards message code 1 to
     * pollHandler.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {

            Message message = new Message();
            message.what = 1;
            pollHandler.sendMessage(message);

        }
    };

    /**
     * Created while the activity is constructed, so it runs on the main thread's looper; codes
     * other than 1 are ignored.
     */
    final Handler pollHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    requestIm();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Sends an imCreate request for groupId; as with createGroup, the response is discarded and
     * only the subscription is kept for cleanup.
     */
    private void requestIm() {
        IMCreate im = new IMCreate();
        im.groupId = groupId;
        Subscription request = new WebServerLoader().imCreate(new ApiCallback<IMCreateResponse>(this, false) {
            @Override
            protected void onNetSuccess(IMCreateResponse imCreateResponse) {

            }

            @Override
            protected void onNetFailed(ApiException e) {

            }
        }, im);
        onEvent(request);
    }

    /**
     * 若 intent 中 autoSendMsg 为 true，延迟自动发送定损单或订单消息
     */
    private void autoSendMessage() {
        final String transactionCode = getIntent().getExtras().getString("transactionCode");
        final String carNo = getIntent().getExtras().getString("carNo");
        boolean autoSendMsg = getIntent().getExtras().getBoolean("autoSendMsg", false);
        final int transactionType = getIntent().getExtras().getInt("transactionType");
        // Sends nothing unless autoSendMsg is true, transactionType is non-zero (getInt gives 0
        // when the extra is missing) and transactionCode is non-empty. Type 1 calls
        // sendAssessmentMessage, type 2 calls sendOrderMessage, and any other non-zero type sends
        // nothing.
        if (autoSendMsg && transactionType != 0 && !TextUtils.isEmpty(transactionCode)) {
            // The 500 ms delay runs the send after onCreate has returned, giving the fragment
            // transaction a chance to execute first.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (1 == transactionType) {
                        chatFragment.sendAssessmentMessage(transactionCode, carNo);
                    } else if (2 == transactionType) {
                        chatFragment.sendOrderMessage(transactionCode, carNo);
                    }
                }
            }, 500);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // make sure only one chat activity is opened
        String username = intent.getStringExtra("userId");
        // Same user id: the intent goes to the default handling and this screen stays. A different
        // id, or a missing userId extra, finishes this screen and starts a new one, whose onCreate
        // reads the new extras.
        if (userId.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so closing the screen is left to the fragment.
        chatFragment.onBackPressed();
    }

    // Named so as not to clash with ContextWrapper.getUserId(), which returns int in the
    // android-all jar that the build compiles against.
    public String getChatUserId() {
        return userId;
    }

    /**
     * Codes 207, 206, 305, 216 and 217 each post RELOGIN_MESSAGE; any other code is only logged.
     * Going through disconnectHandler shows the dialog on the main thread.
     */
    EMConnectionListener connectionListener = new EMConnectionListener() {

        @Override
        public void onDisconnected(int error) {
            EMLog.d("global listener", "onDisconnect" + error);
            if (error == 207) {
                disconnectHandler.sendEmptyMessage(RELOGIN_MESSAGE);
            } else if (error == 206) {
                disconnectHandler.sendEmptyMessage(RELOGIN_MESSAGE);
            } else if (error == 305) {
                disconnectHandler.sendEmptyMessage(RELOGIN_MESSAGE);
            } else if (error == 216) {
                disconnectHandler.sendEmptyMessage(RELOGIN_MESSAGE);
            } else if (error == 217) {
                disconnectHandler.sendEmptyMessage(RELOGIN_MESSAGE);
            }
        }

        @Override
        public void onConnected() {
        }
    };
    /**
     * Bound to the main thread like pollHandler; shows the dialog for RELOGIN_MESSAGE and ignores
     * other codes.
     */
    Handler disconnectHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case RELOGIN_MESSAGE:
                    showLoginElsewhereDialog();
                    break;
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionHelper.getInstance().onRequestPermissionsResult(permissions, grantResults);
    }

    /**
     * The dialog cannot be cancelled, so its single button, which logs out, is the only way to
     * close it.
     */
    public void showLoginElsewhereDialog() {
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setTitle("提示");
        build.setMessage("账号异地登录，请返回首页重新进入。");
        build.setCancelable(false);
        build.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logout(dialog);
                dialog.dismiss();
            }
        });
        build.show();
    }

    /**
     * Shows the loading dialog, then logs out through ConferenceManager. Success and error run the
     * same cleanup on the UI thread, so the user leaves the IM screens whatever the outcome.
     */
    public void logout(final DialogInterface dialog) {
        showLoading("");
        ConferenceManager.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                ChatActivity.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (dialog != null)
                            dialog.dismiss();
                        finishRelatedActivities();
                        dismissLoading();
                        finish();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {

                ChatActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null)
                            dialog.dismiss();
                        finishRelatedActivities();
                        dismissLoading();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Finishes the screens tracked by ActivityManager for these four classes; this activity
     * registered itself in onCreate, so the ChatActivity call names this screen's class as well.
     */
    public void finishRelatedActivities() {
        ActivityManager.getInstance().finishActivity(ImListActivity.class);
        ActivityManager.getInstance().finishActivity(ChatActivity.class);
        ActivityManager.getInstance().finishActivity(ImHisActivity.class);
        ActivityManager.getInstance().finishActivity(ImSearchActivity.class);
    }

    /**
     * The dialog is created once and keeps the text it was created with. A later call with another
     * message shows the old text until dismissLoading drops the dialog. An empty message falls
     * back to loading....
     */
    public void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(this, StringUtils.isEmpty(msg) ? "loading..." : msg);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * The dialog is dropped only when it is showing; a dialog that exists but is hidden is kept
     * and reused by the next showLoading.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
