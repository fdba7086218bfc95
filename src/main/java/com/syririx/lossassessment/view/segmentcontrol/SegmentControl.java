/*
 * setText rebuilds the children as TextViews whose click handlers each capture their own index. A
 * tap calls setSelectedIndex and then the listener. updateSegments restyles every child from
 * selectedIndex. setDirection switches the orientation and re-applies the weighted layout params,
 * so the segments share the new axis.
 */
package com.syririx.lossassessment.view.segmentcontrol;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row (or column) of segments, one of them selected: a tap selects a segment and tells the
 * listener its index. The first segment starts selected.
 */
public class SegmentControl extends LinearLayout {

    public enum Direction {
        HORIZONTAL, VERTICAL
    }

    private int selectedColor = Color.WHITE;
    private int normalColor = Color.TRANSPARENT;
    /**
     * The selection survives setText unless the new list is too short for it.
     */
    private int selectedIndex = 0;
    private OnSegmentControlClickListener listener;

    public SegmentControl(Context context) {
        this(context, null);
    }

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setDirection(Direction direction) {
        setOrientation(direction == Direction.VERTICAL ? VERTICAL : HORIZONTAL);
        for (int i = 0; i < getChildCount(); i++) {
            // The existing children need new params, because the zero-size, weighted dimension
            // moves to the other axis.
            getChildAt(i).setLayoutParams(segmentParams());
        }
    }

    public void setText(String... texts) {
        removeAllViews();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (int i = 0; i < texts.length; i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(texts[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad, pad, pad);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is updated before the listener runs, so getSelectedIndex
                    // inside the listener already returns the tapped index.
                    setSelectedIndex(index);
                    if (listener != null) {
                        listener.onSegmentControlClick(index);
                    }
                }
            });
            addView(tv, segmentParams());
        }
        // For example, if index 3 was selected and two texts are given, the selection falls back
        // to 0.
        if (selectedIndex >= texts.length) {
            selectedIndex = 0;
        }
        updateSegments();
    }

    /**
     * Each segment takes size 0 along the orientation with weight 1, so the control's length is
     * split equally whatever the text widths.
     */
    private LayoutParams segmentParams() {
        return getOrientation() == HORIZONTAL
                ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                : new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
    }

    /**
     * Only taps notify the listener, not calls to this method. An index outside 0 to childCount−1
     * highlights no segment.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        updateSegments();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    private void updateSegments() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            boolean selected = i == selectedIndex;
            // A fresh drawable is made for each child. The selected one is filled white with black
            // text, and the others are transparent with white text; all of them have a 1 px
            // outline in the selected colour.
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(selected ? selectedColor : normalColor);
            bg.setStroke(1, selectedColor);
            tv.setBackground(bg);
            tv.setTextColor(selected ? Color.BLACK : Color.WHITE);
        }
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        this.listener = listener;
    }

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }
}
