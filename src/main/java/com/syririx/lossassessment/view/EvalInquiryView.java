package com.syririx.lossassessment.view;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import com.syririx.lossassessment.R;

/**
 * An amount limit for a field of a form with a confirm button: besides keeping the digits within
 * the limit (two before the point unless given), any edit enables the button in its red look.
 */
public class EvalInquiryView extends InputLimitWatcher {

    private static final int DEFAULT_INTEGER_DIGITS = 2;

    public EvalInquiryView(EditText editText, Activity activity, Button confirmButton) {
        this(editText, DEFAULT_INTEGER_DIGITS, activity, confirmButton);
    }

    public EvalInquiryView(EditText editText, int maxIntegerDigits, final Activity activity, final Button confirmButton) {
        super(editText, maxIntegerDigits, new InputCallback() {
            @Override
            public void onTextChanged(EditText editText) {
                confirmButton.setBackground(activity.getResources().getDrawable(R.drawable.shape_red_btn_background));
                confirmButton.setEnabled(true);
            }
        });
    }
}
