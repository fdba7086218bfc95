// Stand-in for Umeng in-app messages (com.umeng.message.inapp, not served).
package com.umeng.message.inapp;

public interface IUmengInAppMsgCloseCallback {
    void onClose();
}
