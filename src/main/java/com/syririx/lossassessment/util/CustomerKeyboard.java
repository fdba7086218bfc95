/*
 * Builds the payment-password pad in code as four rows of equal-width keys and reports each press
 * to a single listener. The key's label is both what is shown and how onClick tells digits from
 * delete.
 */
package com.syririx.lossassessment.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number pad for the payment password: keys 1 to 9, 0 and delete. Each key is passed to the
 * listener.
 */
public class CustomerKeyboard extends LinearLayout implements View.OnClickListener {

    private static final String DELETE = "删除";
    /**
     * The empty string is a spacer: it is drawn transparent and gets no click listener, so only
     * the eleven labelled keys react.
     */
    private static final String[][] KEYS = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", DELETE}};

    private CustomerKeyboardClickListener mListener;

    public CustomerKeyboard(Context context) {
        this(context, null);
    }

    public CustomerKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#E5E5E5"));
        // Converts 50dp to pixels for the current screen density; this is every key's height.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        for (String[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (String key : row) {
                TextView tv = new TextView(context);
                tv.setText(key);
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                tv.setTextColor(Color.BLACK);
                tv.setBackgroundColor(key.length() == 0 ? Color.TRANSPARENT : Color.WHITE);
                // Width 0 with weight 1 splits each row into three equal keys; the 1px margins let
                // the gray background show as lines between them.
                LayoutParams lp = new LayoutParams(0, height, 1);
                lp.setMargins(1, 1, 1, 1);
                line.addView(tv, lp);
                if (key.length() > 0) {
                    tv.setOnClickListener(this);
                }
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, presses are dropped.
        if (mListener == null) {
            return;
        }
        // Reads the label back, so any change to DELETE's text also changes which key deletes;
        // every other label is passed on as the digit.
        String key = ((TextView) v).getText().toString();
        if (DELETE.equals(key)) {
            mListener.delete();
        } else {
            mListener.click(key);
        }
    }

    public void setOnCustomerKeyboardClickListener(CustomerKeyboardClickListener listener) {
        this.mListener = listener;
    }

    public interface CustomerKeyboardClickListener {
        void click(String number);

        void delete();
    }
}
