/*
 * Formats the current time or a given Date as text, and parses "yyyy-MM-dd" or "yyyy-MM-dd
 * HH:mm:ss" strings to compare them or count months up to now. compareDate and
 * getMonthSpaceBetweenNow both go through parse, which yields null on empty or unparseable text,
 * so each of them then answers 0 instead of throwing.
 */
package com.jy.eval.corelib.util.common;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class TimeUtil {

    private static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String PATTERN_DATE = "yyyy-MM-dd";

    /**
     * Builds a new formatter on every call, because SimpleDateFormat keeps mutable parsing state
     * and a shared instance is not safe across threads.
     */
    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    public static String getCurrentDateTime() {
        return format(PATTERN_DATE_TIME).format(new Date());
    }

    public static String getCurrentDate() {
        return format(PATTERN_DATE).format(new Date());
    }

    public static String dateToStringY(Date date) {
        return date == null ? "" : format("yyyy").format(date);
    }

    public static String dateToStringYMD(Date date) {
        return date == null ? "" : format(PATTERN_DATE).format(date);
    }

    /**
     * 比较两个日期（yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd）
     *
     * @return 1：date1 晚于 date2；-1：date1 早于 date2；0：相等或无法解析
     */
    public static int compareDate(String date1, String date2) {
        Date d1 = parse(date1);
        Date d2 = parse(date2);
        if (d1 == null || d2 == null) {
            return 0;
        }
        // Integer.compare against 0 turns the sign of Date.compareTo into exactly -1, 0 or 1.
        return Integer.compare(d1.compareTo(d2), 0);
    }

    /**
     * 指定日期到现在相隔的月数
     */
    public static int getMonthSpaceBetweenNow(String date) {
        Date start = parse(date);
        if (start == null) {
            return 0;
        }
        Calendar from = Calendar.getInstance();
        from.setTime(start);
        Calendar now = Calendar.getInstance();
        // Counts whole calendar months and ignores time of day: a start on day 20 with now on day
        // 5, three months later, gives 3, and the day check below lowers it to 2.
        int months = (now.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12
                + now.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        if (now.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        // A start date in the future gives a negative count, which is clamped to 0.
        return Math.max(months, 0);
    }

    /**
     * 去掉时间部分，只留 yyyy-MM-dd
     */
    public static String getShortTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Keeps the first 10 characters, which is the yyyy-MM-dd part; shorter strings come back
        // unchanged.
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            // A trimmed length over 10 means a time part is present, so the date-time pattern is
            // used; otherwise the date pattern is used, and the result falls at midnight.
            return format(date.trim().length() > 10 ? PATTERN_DATE_TIME : PATTERN_DATE).parse(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
