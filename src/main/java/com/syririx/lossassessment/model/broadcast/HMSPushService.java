/*
 * Receives Huawei push callbacks. A new token is saved under HUAWEITOKEN and sent through
 * EMClient. A push event's JSON payload is parsed into Msg objects, and the first one supplies a
 * user id. That id and the event's transactionCode are then saved through SpUtil.
 */
package com.syririx.lossassessment.model.broadcast;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.support.api.push.PushReceiver;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;
import com.syririx.lossassessment.model.bean.im.Msg;
import com.syririx.lossassessment.util.SpUtil;

import java.util.List;

public class HMSPushService extends PushReceiver {

    @Override
    public void onToken(Context context, String token) {
        super.onToken(context, token);
        // A null or empty token is only logged, leaving any stored token and server registration
        // unchanged.
        if(token != null && !token.equals("")) {
            EMLog.d("HWHMSPush", "service register huawei hms push token success token:" + token);
            SpUtil.putString(context,"HUAWEITOKEN",token);
            EMClient.getInstance().sendHMSPushTokenToServer(token);
        } else {
            EMLog.e("HWHMSPush", "service register huawei hms push token fail!");
        }
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        super.onEvent(context,event,extras);
        String message = extras.getString("pushMsg");
        List<Msg> ypushList = new Gson().fromJson(message, new TypeToken<List<Msg>>(){}.getType());
        // A null pushMsg makes Gson return null, which this check also catches. Only the first Msg
        // is used; later ones are ignored.
        if (ypushList == null || ypushList.isEmpty() || ypushList.get(0) == null) {
            return;
        }
        Msg ypush=ypushList.get(0);
        String userId=ypush.g;

        // Read only after the list check passes, so a payload that fails it leaves both stored
        // keys unchanged.
        String transactionCode=extras.getString("transactionCode");

        //存入SharedPreferences
        SpUtil.putString(context,"EXTRA_USER_ID",userId);
        SpUtil.putString(context,"transactionCode" ,transactionCode);
    }

}
