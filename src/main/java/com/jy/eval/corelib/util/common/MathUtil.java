/*
 * Rounds doubles to three decimals half up, working from the digits Double.toString prints, so
 * 1.0005 becomes 1.001.
 */
package com.jy.eval.corelib.util.common;

import java.math.BigDecimal;

/**
 * 数值工具
 */
public class MathUtil {

    /**
     * 四舍五入保留 3 位小数
     */
    public static double setScale3(double value) {
        return new BigDecimal(Double.toString(value)).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
