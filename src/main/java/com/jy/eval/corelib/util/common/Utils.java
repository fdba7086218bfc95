/*
 * Converts dp to whole pixels; the added 0.5 makes the cast round to the nearest pixel, so 1.3 dp
 * at density 2 gives 3 px.
 */
package com.jy.eval.corelib.util.common;

import android.content.Context;

/**
 * 通用工具
 */
public class Utils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
