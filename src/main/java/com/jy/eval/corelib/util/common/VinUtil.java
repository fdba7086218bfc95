/*
 * Validates a VIN and returns an error message, or an empty string when it passes.
 */
package com.jy.eval.corelib.util.common;

import android.text.TextUtils;

/**
 * VIN 校验
 */
public class VinUtil {

    /**
     * Digits and capital letters, without I, O and Q.
     */
    private static final String VIN_CHARS = "0123456789ABCDEFGHJKLMNPRSTUVWXYZ";

    /**
     * @return 校验通过返回空串，否则返回错误提示
     */
    public static String isVin(String vin) {
        if (TextUtils.isEmpty(vin)) {
            return "VIN码不能为空";
        }
        // The input is trimmed and uppercased first, so surrounding spaces and lowercase letters
        // still pass.
        String upper = vin.trim().toUpperCase();
        if (upper.length() != 17) {
            return "VIN码必须为17位";
        }
        for (int i = 0; i < upper.length(); i++) {
            if (VIN_CHARS.indexOf(upper.charAt(i)) < 0) {
                return "VIN码只能由数字和除I、O、Q以外的字母组成";
            }
        }
        return "";
    }
}
