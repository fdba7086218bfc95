/*
 * Turns a notification-click broadcast into a launch of MainActivity, copying the userId and
 * transactionCode extras unchanged. Missing extras arrive as null.
 */
package com.syririx.lossassessment.model.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syririx.lossassessment.ui.activity.MainActivity;

public class IMNotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if( intent != null ){
            String userId = intent.getStringExtra("userId");
            String transactionCode=intent.getStringExtra("transactionCode");
            Intent i = new Intent(context,MainActivity.class);
            i.putExtra("userId",userId);
            i.putExtra("transactionCode",transactionCode);
            // A receiver's Context is not an Activity, so Android needs FLAG_ACTIVITY_NEW_TASK for
            // startActivity to start the screen.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }
}
