/*
 * Passes each message handled on the given Looper to every registered CallBack, in the order they
 * were added.
 */
package com.jy.eval.corelib.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler，将消息分发给所有注册的回调
 *
 */
public class CoreHandler extends Handler {
    private List<CallBack> callBacks = new ArrayList<>();

    public CoreHandler(CallBack callBack,Looper looper)
    {
        super(looper);
        // A null callback is skipped, so the handler may start with no callbacks.
        if(callBack != null)
            callBacks.add(callBack);
    }

    public void addCallBack(CallBack callBack)
    {
        // A callback already in the list, as judged by equals, is not added again, so it gets each
        // message once.
        if(callBacks.contains(callBack))
            return;
        callBacks.add(callBack);
    }

    @Override
    public void handleMessage(Message message) {
        if (!callBacks.isEmpty()) {
            for (CallBack callBack: callBacks) {
                callBack.handleMessage(message);
            }
        }
    }

    public interface CallBack {
        void handleMessage(Message message);
    }
}
