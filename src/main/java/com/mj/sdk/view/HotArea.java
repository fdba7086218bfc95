/*
 * A rectangle with an index and a level that stores its pixel area whenever bounds are set.
 */
package com.mj.sdk.view;

import android.graphics.Rect;

class HotArea {

    private Rect bounds;
    private int area = 0;
    private int level = 0;
    private int index;

    public void setIndex(int i) {
        this.index = i;
    }

    public int getIndex() {
        return index;
    }

    public void setLevel(int l) {
        this.level = l;
    }

    public int getLevel() {
        return level;
    }

    public int getArea() {
        return area;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
        // Computed once here, so later edits to the same Rect do not update it. For example, left
        // 10, right 50, top 20, bottom 40 gives 40 × 20 = 800.
        area = (bounds.right - bounds.left) * (bounds.bottom - bounds.top);
    }

    public Rect getBounds() {
        return bounds;
    }

}
