package com.syririx.lossassessment.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid for lists inside a scrolling screen: the grid does not scroll itself, the screen does.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
