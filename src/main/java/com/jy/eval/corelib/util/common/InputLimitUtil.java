/*
 * Builds InputFilter arrays for text fields: decimal filters that reject any edit leaving the
 * field's text outside a digit-count pattern, and a filter that strips characters matching a fixed
 * pattern. Each method returns new filter objects, while lengthfilter is one shared instance,
 * which works because DecimalFilter keeps no state beyond its pattern.
 */
package com.jy.eval.corelib.util.common;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 输入框过滤器
 */
public class InputLimitUtil {

    /**
     * 金额：整数部分最多 9 位，最多 2 位小数
     */
    public static final InputFilter lengthfilter = new DecimalFilter(9, 2);

    /**
     * Matches characters in the listed code ranges or in the listed ASCII and full-width
     * punctuation.
     */
    private static final Pattern EMOJI_OR_SPECIAL = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]"
                    + "|[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？\\\\]");

    /**
     * 最多 2 位小数
     */
    public static InputFilter[] inputFilters() {
        return new InputFilter[]{new DecimalFilter(9, 2)};
    }

    /**
     * 最多 1 位小数
     */
    public static InputFilter[] inputFiltersRetainADecimalFraction() {
        return new InputFilter[]{new DecimalFilter(9, 1)};
    }

    /**
     * 最多 2 位小数，整数部分最多 7 位
     */
    public static InputFilter[] inputFiltersMax() {
        return new InputFilter[]{new DecimalFilter(7, 2)};
    }

    /**
     * 不允许输入表情和特殊字符
     */
    public static InputFilter[] inputFiltersEmojAndSpecial() {
        return new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            CharSequence input = source.subSequence(start, end);
            // Only the inserted chunk is examined; matching characters are removed from it and the
            // rest is kept, while null accepts the input unchanged.
            if (EMOJI_OR_SPECIAL.matcher(input).find()) {
                return EMOJI_OR_SPECIAL.matcher(input).replaceAll("");
            }
            return null;
        }};
    }

    /**
     * 数字输入：限制整数位数与小数位数，拒绝使结果不合法的输入
     */
    private static class DecimalFilter implements InputFilter {

        private final Pattern pattern;

        DecimalFilter(int integerDigits, int decimalDigits) {
            // Both the integer and the fraction part may be empty, so with (9, 2) the texts "",
            // ".", "12." and ".5" all pass.
            pattern = Pattern.compile("^\\d{0," + integerDigits + "}(\\.\\d{0," + decimalDigits + "})?$");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            if (pattern.matcher(result).matches()) {
                return null;
            }
            // Returning the replaced range cancels the edit: with dest "12.3", typing "45" at the
            // end gives "12.345", which fails, so the empty range is returned and nothing is
            // inserted; a deletion that would break the pattern is likewise undone.
            return dest.subSequence(dstart, dend);
        }
    }
}
