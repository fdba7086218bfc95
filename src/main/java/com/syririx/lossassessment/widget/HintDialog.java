/*
 * Inflates the given layout as the whole content of a Dialog styled with R.style.MyDialog. A click
 * on the layout's root or a touch outside it dismisses the dialog.
 */
package com.syririx.lossassessment.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.syririx.lossassessment.R;

/**
 * Shows a hint layout; a tap anywhere on it closes the dialog.
 */
public class HintDialog extends Dialog {

    public HintDialog(Context context, int layoutId) {
        super(context, R.style.MyDialog);
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setCanceledOnTouchOutside(true);
    }
}
