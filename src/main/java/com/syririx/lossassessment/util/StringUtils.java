package com.syririx.lossassessment.util;

import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern EMOJI = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0 || "null".equals(str.toString());
    }

    /**
     * True when the text contains an emoji.
     */
    public static boolean isemoji(String str) {
        return str != null && EMOJI.matcher(str).find();
    }

    /**
     * True when the text holds only Chinese characters, letters and digits.
     */
    public static boolean isAddress(String str) {
        return str != null && str.matches("[\\u4e00-\\u9fa5a-zA-Z0-9]*");
    }

    public static boolean isDigit(String str) {
        return str != null && str.matches("[0-9]+");
    }
}
