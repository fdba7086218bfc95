package com.syririx.im_lib.ui;

import android.support.v7.app.AppCompatActivity;

import com.syririx.im_lib.ConferenceManager;

/**
 * Base of the IM screens: a screen in front is told to ConferenceManager, which clears the
 * pending message notifications.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        ConferenceManager.getInstance().attachActivity(this);
        ConferenceManager.getInstance().resume();
    }
}
