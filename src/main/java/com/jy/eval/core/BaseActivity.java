/*
 * Base screen that reacts to token-invalid events on the main thread. When this screen is on top
 * and the event carries business code "403", it asks a LoginVM to refresh the token. If the
 * refresh reports false, it shows one reusable dialog, and both its confirm button and the back
 * key end the process. goTaskDetails writes the chosen order into the shared EvalOrderSession and
 * clears stored data. It re-saves the order depending on the previous eval type and task status,
 * then starts the target screen after a short delay.
 */
package com.jy.eval.core;

import android.app.ActivityManager;
import android.arch.lifecycle.Observer;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.business.login.viewmodel.LoginVM;
import com.jy.eval.core.token.ITokenService;
import com.jy.eval.corelib.activity.TitleActivity;
import com.jy.eval.corelib.event.TokenEvent;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.LogUtil;

import java.util.List;

import eval.session.EvalOrderSession;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity<T> extends TitleActivity<T> {

    protected Context mContext;

    private ITokenService tokenService;

    private AlertDialog exitAlertDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so the field is already set while the parent runs its own
        // creation steps.
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Object initLayout() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs on the main thread because it builds an observer bound to this activity and may show a
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealToken(TokenEvent tokenEvent) {
        // Every BaseActivity that receives the event runs this handler, so the foreground check
        // keeps the refresh to the screen currently on top.
        if (tokenEvent.isInvalid() && isActivityForeground() && "403".equals(tokenEvent.getBusinessCode())) {
            LogUtil.i(getLocalClassName(), "（token失效）");
            LoginVM loginVM = new LoginVM();
            loginVM.refreshToken(tokenEvent).observeOnce(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    // Only an explicit false opens the exit dialog; null or true leave the user
                    // where they are.
                    if (aBoolean != null && !aBoolean) {
                        showExitDialog("token失效，请重新登录");
                    }
                }
            });
        }
    }

    /**
     * 显示退出登录对话框
     */
    private void showExitDialog(String msg) {
        // The dialog is built once and reused, and only the message is reset on each call, so a
        // repeated failure updates the text instead of stacking dialogs.
        if (exitAlertDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.core_customDialog);
            builder.setTitle(getString(R.string.core_dialog_tip))
                    .setPositiveButton(getString(R.string.core_dialog_confirm), (dialog, which) -> doExitApp())
                    .setOnKeyListener((dialog, keyCode, event) -> {
                        // 点击后退键不取消
                        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                            // The back key is routed to onBackPressed, which sees the dialog
                            // showing and exits; returning true consumes the key so the dialog is
                            // not cancelled.
                            onBackPressed();
                            return true;
                        } else {
                            return false;
                        }
                    });
            exitAlertDialog = builder.create();
        }
        exitAlertDialog.setMessage(msg);
        // Touching outside does not dismiss either, which leaves confirm or back as the only ways
        // out, and both end the process.
        exitAlertDialog.setCanceledOnTouchOutside(false);
        exitAlertDialog.show();
    }

    /**
     * 退出应用
     */
    private void doExitApp() {
        // System.exit(0) terminates the whole process, not just this activity.
        System.exit(0);
    }

    @Override
    public void onBackPressed() {
        // While the exit dialog is visible, back ends the process; otherwise normal back handling
        // applies.
        if (exitAlertDialog != null && exitAlertDialog.isShowing()) {
            doExitApp();
        }
        super.onBackPressed();
    }

    /**
     * <p>判断当前Activity是否处于前台</p>
     */
    public boolean isActivityForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
        ComponentName topActivity = runningTasks.get(0).topActivity;
        LogUtil.i("------", topActivity.getClassName());
        LogUtil.i("------", getClass().getSimpleName());
        // Compares the top task's top activity class name with this activity's full class name;
        // getRunningTasks(1) asks only for the topmost task.
        return topActivity.getClassName().equals(getClass().getName());
    }

    /**
     * 进入任务详细页
     */
    public void goTaskDetails(OrderInfo order, Class clazz) {
        // The task and eval type are read before the new order is stored, so they reflect the
        // session as it was before this call.
        TaskInfo evalTask = EvalOrderSession.getInstance().getTask();
        //暂存环节
        String temporarevaltype= EvalOrderSession.getInstance().getEvalType();
        EvalOrderSession.getInstance().setOrder(order);
        EvalOrderSession.getInstance().setOrderNo(order.getRegistNo());
        EvalOrderSession.getInstance().setLossNo(order.getDefLossNo());

        // Runs after the session holds the new order, order number and loss number, and before any
        // re-save.
        EvalOrderSession.getInstance().deleteAllByLossNo();
        // Type "01" re-saves only when the task's assOneStatus is "01", and type "02" only when
        // evalOneStatus is "01". Any other type clears without saving, and only these two branches
        // dereference evalTask.
        if("01".equals(temporarevaltype)){
            if("01".equals(evalTask.getAssOneStatus())){
                EvalOrderSession.getInstance().saveAll(order);
            }
        }else if("02".equals(temporarevaltype)){
            if("01".equals(evalTask.getEvalOneStatus())){
                EvalOrderSession.getInstance().saveAll(order);
            }
        }

        // The launch is posted 300 ms later on the parent's main handler, so it runs after this
        // method returns and uses the parent's Class-based startActivity.
        getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(clazz);
            }
        }, 300L);
    }
}
