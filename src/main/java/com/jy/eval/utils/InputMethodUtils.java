/*
 * Static helpers for the system input method: one hides the soft keyboard from an activity's
 * window, the other focuses an EditText and asks for the keyboard.
 */
package com.jy.eval.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputMethodUtils {

    public static void hideSoftInput(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void showSoftInput2(EditText editText, Context context) {
        //获取焦点
        editText.requestFocus();

        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Focus is requested first so the input method has the field to serve; flags 0 ask for a
        // plain show.
        inputMethodManager.showSoftInput(editText, 0);

    }

}
