/*
 * Pulls the RequestSourceCode value out of a JSON request string with a regular expression, and
 * maps a code to an int source constant through two separate lookup chains. classifyBaseSource
 * checks two code lists and falls back to SOURCE_DEFAULT. classifyExtendedSource checks four lists
 * and falls back to SOURCE_OTHER. Each chain tests its lists in a fixed order and returns on the
 * first hit, so list order decides the result when a code sits in more than one list. All members
 * are static and no call keeps state between calls.
 */
package com.jy.eval.business.main;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 定损请求源分类
 * 从请求体 JsonString 中提取 RequestSourceCode，并按编码所在列表分类为对应的 SOURCE_* 常量。
 */
public class RequestSourceClassifier {

    // ---- source 常量 ----
    public static final int SOURCE_DEFAULT = 1;       // 未命中基础规则
    /**
     * Returned by classifyBaseSource for a code in BASE_FIRST_CODES; SOURCE_BASE_SECOND is
     * returned for a code in BASE_SECOND_CODES.
     */
    public static final int SOURCE_BASE_FIRST = 2;
    public static final int SOURCE_BASE_SECOND = 3;
    public static final int SOURCE_OTHER = 7;         // 未命中扩展规则

    // ---- 规则常量 ----
    private static String[] NO_CODES_1 = new String[0];
    private static String[] BASE_FIRST_CODES = new String[] {"CICP"};
    private static String[] BASE_SECOND_CODES = new String[] {"CATH"};
    private static String[] NO_CODES_2 = new String[0];
    private static String[] SPARE_CODES = new String[] {"CICP"};
    private static String[] NO_CODES_3 = new String[0];

    // ---- source 常量 ----
    public static final int SOURCE_EXTENDED_FIRST = 8;
    public static final int SOURCE_EXTENDED_SECOND = 9;
    public static final int SOURCE_EXTENDED_THIRD = 10;
    public static final int SOURCE_EXTENDED_FOURTH = 11;

    // ---- 扩展规则 ----
    private static String[] EXTENDED_FIRST_CODES = new String[] {"HAIC"};
    private static String[] EXTENDED_SECOND_CODES = new String[] {"AXBX", "AHIC"};
    private static String[] EXTENDED_THIRD_CODES = new String[] {"CICP"};
    private static String[] EXTENDED_FOURTH_CODES = new String[] {"GYIC"};
    public static String[] EXTRA_CODES = new String[] {"AMIC", "HAIC"};

    /**
     * 从请求体 JsonString 中提取 "RequestSourceCode" 的值。
     * 未找到时返回 null。
     */
    public static String extractRequestSourceCode(String jsonString) {
        // The lazy group captures the raw text between the colon and the first following
        // ,"RequestSourceName". No whitespace is allowed at either joint. The text is returned as
        // written, so a quoted JSON string keeps its quotation marks. The pattern is compiled on
        // every call.
        Pattern pattern = Pattern.compile("\"RequestSourceCode\":(.*?),\"RequestSourceName\"");
        Matcher matcher = pattern.matcher(jsonString);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    /**
     * 根据 RequestSourceCode 分类，返回对应的 SOURCE_* 常量。
     * 按顺序使用 IN 匹配，未命中任何规则时返回 SOURCE_DEFAULT。
     */
    public static int classifyBaseSource(String requestSourceCode) {
        // Example: "CICP" returns SOURCE_BASE_FIRST (2) and "CATH" returns SOURCE_BASE_SECOND (3).
        // Any other value, null included, returns SOURCE_DEFAULT (1), since List.contains matches
        // by equals and the lists hold no null.
        if (Arrays.asList(BASE_FIRST_CODES).contains(requestSourceCode)) {
            return SOURCE_BASE_FIRST;
        }
        if (Arrays.asList(BASE_SECOND_CODES).contains(requestSourceCode)) {
            return SOURCE_BASE_SECOND;
        }
        return SOURCE_DEFAULT;
    }

    /**
     * 扩展 source 分类（按顺序 IN 匹配），未命中任何规则时返回 SOURCE_OTHER。
     */
    public static int classifyExtendedSource(String requestSourceCode) {
        // Example: "HAIC" gives 8, "AXBX" or "AHIC" gives 9, "CICP" gives 10 and "GYIC" gives 11.
        // Anything else, null included, gives SOURCE_OTHER (7).
        if (Arrays.asList(EXTENDED_FIRST_CODES).contains(requestSourceCode)) {
            return SOURCE_EXTENDED_FIRST;
        }
        if (Arrays.asList(EXTENDED_SECOND_CODES).contains(requestSourceCode)) {
            return SOURCE_EXTENDED_SECOND;
        }
        if (Arrays.asList(EXTENDED_THIRD_CODES).contains(requestSourceCode)) {
            return SOURCE_EXTENDED_THIRD;
        }
        if (Arrays.asList(EXTENDED_FOURTH_CODES).contains(requestSourceCode)) {
            return SOURCE_EXTENDED_FOURTH;
        }
        return SOURCE_OTHER;
    }
}
