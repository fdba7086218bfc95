/*
 * Gives each RecyclerView item the same spacing on all four sides, except that the last adapter
 * item gets a separate bottom space, which is zero unless set in dp.
 */
package com.jy.eval.bds.fast.view;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceLastItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    private int bottomSpace = 0;

    public SpaceLastItemDecoration(int spacing) {
        this.spacing = spacing;
        this.bottomSpace = 0;
    }

    /**
     * bottomDp is converted to pixels with the system density and truncated. Example: 16 dp at
     * density 2.0 gives 32 px.
     */
    public SpaceLastItemDecoration(int spacing, int bottomDp) {
        this.spacing = spacing;
        this.bottomSpace = (int) (bottomDp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int position = parent.getChildAdapterPosition(view);
        int allCount = state.getItemCount();
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        outRect.top = spacing;
        // An item counts as last by adapter position against the state's item count; a detached
        // view's position of -1 never matches.
        if (allCount > 0 && position == allCount -1) {
            outRect.bottom = bottomSpace;
        }
    }
}
