/*
 * Checks phone numbers, licence plates and whether text contains CJK characters, using precompiled
 * regexes. Each check rejects null or empty input first. It also supplies a display transformation
 * that shows lowercase letters as uppercase.
 */
package com.jy.eval.corelib.util.common;

import android.text.TextUtils;
import android.text.method.ReplacementTransformationMethod;
import android.text.method.TransformationMethod;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidateUtil {

    /**
     * 输入的小写字母显示为大写
     */
    public static final TransformationMethod inputLowerToUpper = new ReplacementTransformationMethod() {
        // Only the displayed text changes; the stored content of the text view keeps its lowercase
        // letters.
        @Override
        protected char[] getOriginal() {
            return "abcdefghijklmnopqrstuvwxyz".toCharArray();
        }

        @Override
        protected char[] getReplacement() {
            return "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        }
    };

    /**
     * 11 digits in all: a leading 1, then a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * An optional area code (0 plus 2 or 3 digits, with an optional hyphen), a 7- or 8-digit
     * number, and an optional extension of 1 to 6 digits after a hyphen.
     */
    private static final Pattern LANDLINE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");
    /**
     * One CJK ideograph, an uppercase letter, 4 or 5 letters or digits, then a final letter, digit
     * or ideograph, so 7 or 8 characters in all. isPlateNo uppercases the input before matching.
     */
    private static final Pattern PLATE = Pattern.compile(
            "^[\u4e00-\u9fa5][A-Z][A-Z0-9]{4,5}[A-Z0-9\u4e00-\u9fa5]$");
    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }

    public static boolean isLandlinePhone(String phone) {
        return !TextUtils.isEmpty(phone) && LANDLINE.matcher(phone).matches();
    }

    public static boolean isPlateNo(String plateNo) {
        return !TextUtils.isEmpty(plateNo) && PLATE.matcher(plateNo.toUpperCase()).matches();
    }

    public static boolean isContainChinese(String str) {
        // Uses find, not matches, so a single ideograph anywhere in the text is enough.
        return !TextUtils.isEmpty(str) && CHINESE.matcher(str).find();
    }
}
