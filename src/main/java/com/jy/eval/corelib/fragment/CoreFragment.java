/*
 * Base fragment tying ViewModels, a main-thread message handler and event bus registration to the
 * fragment lifecycle. onCreate injects ViewModels with a lazily created handler. The handler
 * passes messages to msgCallBack only while the fragment is added, and loading and toast messages
 * are routed to the owning CoreActivity's dialogs and a toast. onDestroy clears pending messages,
 * unregisters from the bus and destroys the ViewModels.
 */
package com.jy.eval.corelib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.activity.CoreHandler;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.CoreViewModel;

import org.greenrobot.eventbus.EventBusException;

/**
 * Fragment 基类：创建时生成 @ViewModel 字段，其消息在主线程交给 msgCallBack；owner 为所在的 CoreActivity；
 * 同 CoreActivity，创建时注册到事件总线（有 @Subscribe 方法的才接收事件），销毁时注销
 */
public abstract class CoreFragment extends Fragment {

    /**
     * The runtime subclass's simple name, not CoreFragment's.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * 页面内容
     */
    public android.view.View bindView;

    /**
     * 所在的 Activity
     */
    public CoreActivity owner;

    private Handler handler;

    /**
     * An owner set here before attach is kept, because onAttach fills owner only when it is still
     * null.
     */
    public void bindOwner(CoreActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (owner == null && context instanceof CoreActivity) {
            owner = (CoreActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getHandler creates the handler here if needed and hands it to the injected ViewModels.
        CoreViewModel.injectViewModels(this, CoreFragment.class, getHandler());
        try {
            EventBus.register(this);
        } catch (EventBusException e) {
            // 没有 @Subscribe 方法的 Fragment 不接收事件
        }
    }

    protected Handler getHandler() {
        if (handler == null) {
            // Bound to the main looper whatever thread asks, so msgCallBack always runs on the UI
            // thread.
            handler = new CoreHandler(this::handleMessage, Looper.getMainLooper());
        }
        return handler;
    }

    private void handleMessage(Message message) {
        // Messages with other payloads, or ones arriving after the fragment is no longer added,
        // are dropped.
        if (message.obj instanceof CoreMessage && isAdded()) {
            msgCallBack((CoreMessage) message.obj);
        }
    }

    /**
     * ViewModel 发来的消息（主线程）
     */
    protected void msgCallBack(CoreMessage message) {
        // Other codes are ignored here; an override that calls super keeps the loading and toast
        // handling.
        switch (message.msgCode) {
            case CoreMessage.MSG_SHOW_LOADING:
                showDialog(null);
                break;
            case CoreMessage.MSG_DISMISS_LOADING:
                dismissDialog();
                break;
            case CoreMessage.MSG_TOAST:
                UtilManager.Toast.show(getContext(), message.message);
                break;
            default:
                break;
        }
    }

    /**
     * 显示加载框，message 为 null 时显示默认文字
     */
    public void showDialog(String message) {
        // Without an owner the call does nothing.
        if (owner != null) {
            if (message == null) {
                owner.showLoadingDialog();
            } else {
                owner.showDialog(message);
            }
        }
    }

    public void dismissDialog() {
        if (owner != null) {
            owner.dismissDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes queued messages so none reach msgCallBack after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // A no-op when registration failed in onCreate, since unregister checks isRegistered
        // first.
        EventBus.unregister(this);
        CoreViewModel.destroyViewModels(this, CoreFragment.class);
    }
}
