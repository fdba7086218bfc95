/*
 * Checks an ID number's shape and, for the 18-character form, its final check character.
 */
package com.jy.eval.corelib.util.common;

import android.text.TextUtils;

/**
 * 身份证号校验（18 位含校验码，或 15 位）
 */
public class IDCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isIDCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return false;
        }
        // Trimming and upper-casing let surrounding spaces and a lowercase x pass.
        String id = idCard.trim().toUpperCase();
        if (id.length() == 15) {
            return id.matches("^\\d{15}$");
        }
        if (!id.matches("^\\d{17}[0-9X]$")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted sum of the first 17 digits modulo 11 indexes CHECK_CODES: a remainder of 2
        // requires a final X, 0 requires 1. The 15-character form gets no check-character test.
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }
}
