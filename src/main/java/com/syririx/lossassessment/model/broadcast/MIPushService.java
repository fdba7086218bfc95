/*
 * Handles Xiaomi push messages. The content is parsed as one Msg JSON object, its g value is
 * stored under EXTRA_USER_ID, and MainActivity is started in a new task.
 */
package com.syririx.lossassessment.model.broadcast;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syririx.lossassessment.model.bean.im.Msg;
import com.syririx.lossassessment.ui.activity.MainActivity;
import com.syririx.lossassessment.util.SpUtil;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class MIPushService extends PushMessageReceiver {

    @Override
    public void onReceiveMessage(Context context,MiPushMessage message) {
        super.onReceiveMessage(context,message);

        String alias=message.getContent();
        Log.i("mipushmasg","=============>"+alias);
        //groupId
        String userId=((Msg) new Gson().fromJson(alias, new TypeToken<Msg>(){}.getType())).g;
        SpUtil.putString(context,"EXTRA_USER_ID",userId);

        // The id is saved before this launch. NEW_TASK is needed because the receiver's context is
        // not an Activity.
        context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
