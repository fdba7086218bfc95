package com.syririx.lossassessment.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class NumberUtils {

    /**
     * The number rounded half up to the given count of decimals and written with exactly that many,
     * e.g. ("12.345", 2) gives "12.35". Text that is not a number is returned as it is.
     */
    public static String keepPrecision(String number, int precision) {
        if (TextUtils.isEmpty(number)) {
            return number;
        }
        try {
            BigDecimal bg = new BigDecimal(number.trim());
            return bg.setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static String keepPrecision(Number number, int precision) {
        return keepPrecision(String.valueOf(number), precision);
    }

    public static String keepPrecision(float number, int precision) {
        return keepPrecision(String.valueOf(number), precision);
    }

    public static String keepPrecision(double number, int precision) {
        return keepPrecision(String.valueOf(number), precision);
    }
}
