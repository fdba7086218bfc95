/*
 * A RadioGroup that measures and lays out its buttons with FlowLayout's row rules instead of
 * LinearLayout's, so the buttons wrap onto new rows.
 */
package com.jy.eval.corelib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * 单选组：RadioButton 从左到右排列，一行放不下时换行
 */
public class CustomRadioGroup extends RadioGroup {

    public CustomRadioGroup(Context context) {
        super(context);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // FlowMeasure casts each child's params to MarginLayoutParams, which works here because
        // RadioGroup's layout params extend that class.
        int[] size = FlowLayout.FlowMeasure.measure(this, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        FlowLayout.FlowMeasure.layout(this, r - l);
    }
}
