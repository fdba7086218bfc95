/*
 * Layout that can block all touches to its children: after setOnlyRead(true) it intercepts every
 * touch event, so the child views never receive them and cannot be edited or pressed.
 */
package com.jy.eval.bds.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class NoTouchLinearLayout extends LinearLayout {

    /**
     * Starts false, so touches reach the children normally until setOnlyRead(true) is called.
     */
    private boolean onlyRead = false;

    public NoTouchLinearLayout(Context context) {
        super(context);
    }

    public NoTouchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置是否只读
     */
    public void setOnlyRead(boolean onlyRead) {
        this.onlyRead = onlyRead;
    }

    /**
     * Returning true takes the gesture away from the children and sends it to this layout's own
     * onTouchEvent; otherwise LinearLayout's default interception applies.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (onlyRead) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
