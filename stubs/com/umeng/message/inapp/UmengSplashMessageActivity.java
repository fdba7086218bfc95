// Stand-in for Umeng in-app messages (com.umeng.message.inapp, not served): a splash that, unless
// the subclass's onCustomPretreatment handled the start itself, starts the activity named through
// InAppMessageManager.setMainActivityPath and finishes.
package com.umeng.message.inapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengSplashMessageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onCustomPretreatment()) {
            return;
        }
        String path = InAppMessageManager.getInstance(this).getMainActivityPath();
        if (path != null) {
            Intent intent = new Intent();
            intent.setClassName(this, path);
            startActivity(intent);
        }
        finish();
    }

    public boolean onCustomPretreatment() {
        return false;
    }
}
