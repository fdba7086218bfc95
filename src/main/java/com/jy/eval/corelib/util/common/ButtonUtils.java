/*
 * Filters repeated taps with one static timestamp shared by every caller in the process.
 */
package com.jy.eval.corelib.util.common;

/**
 * 防止按钮连续点击
 */
public class ButtonUtils {

    private static final long DIFF = 1000;
    private static long lastClickTime;

    /**
     * 距上次点击不足 1 秒时返回 true
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // With an accepted tap at 5000 ms, a tap at 5600 returns true and leaves the mark at 5000,
        // so one at 6000 (difference exactly 1000) is accepted; a negative difference from a clock
        // set back is accepted too.
        if (lastClickTime > 0 && timeD >= 0 && timeD < DIFF) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
