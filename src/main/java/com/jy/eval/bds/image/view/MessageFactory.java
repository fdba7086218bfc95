/*
 * Builds Android Message objects carrying only a what code; other fields keep defaults.
 */
package com.jy.eval.bds.image.view;

import android.os.Message;

public class MessageFactory {

    public static final int DEFAULT_WHAT = 1;

    public static Message obtainMessage(int what) {
        Message message = new Message();
        message.what = what;
        return message;
    }
}
