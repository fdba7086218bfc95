/*
 * Receives Huawei push callbacks and only logs them: the registration token when it arrives, and
 * each message payload decoded as a string with the platform default charset.
 */
package com.syririx.lossassessment.model.push;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.support.api.push.PushReceiver;

public class HuaweiPushReceiver extends PushReceiver {
    @Override
    public void onToken(Context context, String token, Bundle extras) {
        Log.i("HuaWei", "token" + token);
    }
    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        Log.i("HuaWei", "msg" + (msg == null ? null : new String(msg)));
        return true;
    }
}
