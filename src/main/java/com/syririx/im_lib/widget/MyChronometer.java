/*
 * Chronometer that hands every window visibility change to its superclass as VISIBLE, so the base
 * class never learns the window has been hidden.
 */
package com.syririx.im_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

public class MyChronometer extends Chronometer {
    public MyChronometer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChronometer(Context context) {
        super(context);
    }

    /**
     * The timer can still be stopped with stop(); hiding the window no longer stops it.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // Always report the window as visible so the chronometer keeps running
        super.onWindowVisibilityChanged(VISIBLE);
    }
}
