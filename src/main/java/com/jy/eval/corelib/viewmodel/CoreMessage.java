/*
 * Pairs a code with optional text. The three negative constants are the codes used for loading and
 * toast handling. CoreViewModel.sendMessage copies msgCode into Message.what and puts the whole
 * object in Message.obj.
 */
package com.jy.eval.corelib.viewmodel;

/**
 * Model 发往界面的消息，由界面的 msgCallBack 接收
 */
public class CoreMessage {

    /**
     * 显示加载框
     */
    public static final int MSG_SHOW_LOADING = -10001;
    /**
     * 关闭加载框
     */
    public static final int MSG_DISMISS_LOADING = -10002;
    /**
     * 提示信息（Toast）
     */
    public static final int MSG_TOAST = -10003;

    public int msgCode;
    public String message;

    public CoreMessage(int msgCode, String message) {
        this.msgCode = msgCode;
        this.message = message;
    }
}
