/*
 * Hides the system soft keyboard for the given activity as soon as an instance is constructed.
 */
package com.jy.eval.utils;

import android.app.Activity;

public class ActivityKeyboardHider {
    private Activity activity;

    public ActivityKeyboardHider(Activity activity) {
        this.activity = activity;
        hideKeyboard();
    }

    private void hideKeyboard(){
        InputMethodUtils.hideSoftInput(this.activity);
    }
}
