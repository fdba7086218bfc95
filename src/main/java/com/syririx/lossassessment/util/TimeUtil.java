/*
 * Static date and time helpers that use the device clock and the default locale and time zone.
 * They parse and format "yyyy-MM-dd HH:mm:ss" strings, shift the current time by months or days,
 * list recent months, and compare two millisecond instants. Each call makes its own
 * SimpleDateFormat and Calendar, so no state is shared between calls.
 */
package com.syririx.lossassessment.util;

import com.syririx.lossassessment.model.bean.YearMonthBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class TimeUtil {
    public static final String TAG = "TimeUtil";

    public static Long string2Millis(String time) {

        // Any parse failure, including a null input, is caught and gives 0.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = df.parse(time);
            return d.getTime();
        } catch (Exception e) {
            return 0l;
        }

    }

    public static String getDateToString() {
        Date d = new Date();
        long millSeconds = d.getTime();
        // The pattern has two spaces between date and time, unlike the other patterns here.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        String s = sdf.format(millSeconds);
        return s;

    }


    public static int getSecondTimestamp() {
        String mSec = String.valueOf(new Date().getTime());
        int length = mSec.length();
        if (length > 3) {
            // Dropping the last three digits of the millisecond string gives whole seconds, e.g.
            // "12345" becomes 12. The result must fit in an int, or Integer.valueOf throws.
            return Integer.valueOf(mSec.substring(0, length - 3));
        }
        return 0;
    }

    /**
     * @param number
     * @return后背number个月的时间
     */
    public static String stepMonth(int number) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(new Date());
        // A negative number moves back. Calendar clamps the day, so the 31st shifted into a 30-day
        // month lands on the 30th.
        rightNow.add(Calendar.MONTH, number);
        Date dt1 = rightNow.getTime();
        String reStr = sdf.format(dt1);
        return reStr;
    }


    public static List<YearMonthBean> getDataList() {

        List<YearMonthBean> timeList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Walks back six months starting with the current one, newest first. Months before 2019
        // and 2019 months below 10 are skipped, so the list can hold fewer than six entries. MONTH
        // is zero-based, hence the +1.
        for (int i = 0; i < 6; i++) {
            if (calendar.get(Calendar.YEAR) >= 2019) {
                if (calendar.get(Calendar.YEAR) == 2019 && (calendar.get(Calendar.MONTH) + 1) < 10) {

                } else {
                    timeList.add(new YearMonthBean(calendar.get(Calendar.YEAR) + "", (calendar.get(Calendar.MONTH) + 1) + ""));
                }
            }

            calendar.add(Calendar.MONTH, -1);
        }

        return timeList;
    }


    /**
     * @param seconds 秒
     * @param format  时间格式
     * @return 格式化时间
     */
    public static String secondToDate(long seconds, String format) {
        Calendar calendar = Calendar.getInstance();
        // Seconds are turned into milliseconds before building the Date.
        calendar.setTimeInMillis(seconds * 1000);
        Date date = calendar.getTime();
        return new SimpleDateFormat(format).format(date);
    }

    public static String getDateAfter(int number) {
        Date d = new Date();
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        // Calendar is lenient by default, so a day past the month's end rolls into the next month.
        // A negative number moves back.
        now.set(Calendar.DATE, now.get(Calendar.DATE) + number);
        return new SimpleDateFormat("yyyy-MM-dd").format(now.getTime());
    }

    public static boolean isSameDay(long when, long now, TimeZone timeZone) {
        long ONE_DAY = 1000 * 60 * 60 * 24L;
        long delta = now - when;

        // Instants a full day or more apart are rejected before any day arithmetic.
        boolean isClose = delta < ONE_DAY && delta > -1 * ONE_DAY;
        if (!isClose)
            return false;

        long when_days = millis2Days(when, timeZone);
        long now_days = millis2Days(now, timeZone);
        return when_days == now_days;
    }

    private static long millis2Days(long millis, TimeZone timeZone) {
        // The zone offset at that instant is added before whole-day division, so both times are
        // counted in local days rather than UTC days.
        return (millis + timeZone.getOffset(millis)) / (1000 * 60 * 60 * 24L);
    }

    public static boolean isCloseEnoughBangbang(long when, long now) {
        long delta = now - when;
        if (delta < 0) delta = -delta;
        // True when the two instants lie within three minutes of each other, in either order.
        return delta < 1000 * 60 * 3;
    }
}
