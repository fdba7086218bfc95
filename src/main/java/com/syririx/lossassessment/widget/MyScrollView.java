/*
 * A ScrollView that forwards each change in scroll position, with the new and old offsets, to at
 * most one listener. If no listener is set, it behaves like a plain ScrollView.
 */
package com.syririx.lossassessment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    public interface ScrollViewListener
    {
        void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);
    }
    /**
     * A null value means scroll changes are not reported.
     */
    private ScrollViewListener scrollViewListener = null;
    public MyScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    /**
     * Replaces any earlier listener, and passing null stops reporting.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener)
    {
        this.scrollViewListener = scrollViewListener;
    }
    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy)
    {
        // The base class handles the scroll first, and the listener is told only afterward.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null)
        {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
