package com.jy.eval.bds.order.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The VIN and report number inputs of the order popup; setML sets how many characters they take.
 */
public class FormattedEditText extends EditText {

    public FormattedEditText(Context context) {
        super(context);
    }

    public FormattedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setML(int maxLength) {
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }
}
