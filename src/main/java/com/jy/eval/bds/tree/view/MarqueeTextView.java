/*
 * TextView that always reports itself focused, so marquee scrolling keeps running without the view
 * holding real focus.
 */
package com.jy.eval.bds.tree.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * TextView starts marquee scrolling only for a focused or selected view, so returning true
     * here runs it unconditionally.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
