/*
 * Static numeric helpers that parse strings with a fallback value and round or combine doubles
 * without binary floating-point drift. Most methods build a BigDecimal from the double's decimal
 * string, so rounding follows the printed digits. formatBigDecimal and formatToInt use the exact
 * binary value instead. The DecimalFormat-based methods format under Locale.US, so the output
 * parses back with a '.' separator.
 */
package app.claim;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberUtil {

    public static Double parseDoubleOr(String str, double replayValue) {
        Double aDouble = null;
        try {
            // Any exception, including the one thrown for a null string, yields the fallback:
            // "abc" or null returns replayValue, while "2.5" returns 2.5.
            aDouble = Double.valueOf(str);
        } catch (Exception e) {
            return replayValue;
        }
        return aDouble;
    }
    public static Integer parseIntOr(String str, int replayValue) {
        Integer aInt = null;
        try {
            // A decimal such as "1.0", or a value beyond int range, throws here and so also yields
            // the fallback.
            aInt = Integer.valueOf(str);
        } catch (Exception e) {
            return replayValue;
        }
        return aInt;
    }

    public static double formatBigDecimal(double d) {
        Double value = new Double(d);
        // new BigDecimal(double) keeps the exact binary value, so 0.25 rounds to 0.3 but 0.15,
        // stored as 0.1499999..., rounds to 0.1.
        BigDecimal decimal = new BigDecimal(value);
        BigDecimal setScale = decimal.setScale(1,BigDecimal.ROUND_HALF_UP);
        return setScale.doubleValue();
    }

    public static int formatToInt(double d) {
        Double value = new Double(d);
        BigDecimal decimal = new BigDecimal(value);
        // HALF_UP rounds ties away from zero: 2.5 gives 3 and -2.5 gives -3.
        BigDecimal setScale = decimal.setScale(0,BigDecimal.ROUND_HALF_UP);
        return setScale.intValue();
    }

    public static String formatNumber(double d){
        // Zero, including -0.0, shows as "--". Other values keep Double's string form, e.g. 2.5
        // gives "2.5" and 3.0 gives "3.0".
        if(d == 0){
            return "--";
        }
        BigDecimal b = new BigDecimal(d + "");
        String stringD = b.toString();
        return stringD;
    }

    /**
     * 向下取整
     */
    public static double bigDecimalLower(double d) {
        BigDecimal decimal = new BigDecimal(String.valueOf(d));
        // FLOOR goes toward negative infinity: 1.9 gives 1.0 and -1.5 gives -2.0.
        BigDecimal setScale = decimal.setScale(0,BigDecimal.ROUND_FLOOR);
        return setScale.doubleValue();
    }

    /**
     * 四舍五入,保留两位小数
     */
    public static double bigDecimalTwo(double d) {
        // Building from the string keeps 1.005 as written, so it rounds to 1.01 rather than to 1.0
        // as its binary value would.
        BigDecimal decimal = new BigDecimal(String.valueOf(d));
        BigDecimal setScale = decimal.setScale(2,BigDecimal.ROUND_HALF_UP);
        return setScale.doubleValue();
    }

    /**
     * 向下取整,保留两位小数
     */
    public static double bigDecimalLowerTwo(double d) {
        BigDecimal decimal = new BigDecimal(String.valueOf(d));
        // FLOOR at two places: 1.239 gives 1.23 and -1.231 gives -1.24.
        BigDecimal setScale = decimal.setScale(2,BigDecimal.ROUND_FLOOR);
        return setScale.doubleValue();
    }

    public static double formatTwoDecimal(double f){
        // The pattern drops trailing zeros and FLOOR truncates downward: 1.239 formats as "1.23"
        // and 2.0 as "2" before being parsed back to a double.
        DecimalFormat df = new DecimalFormat("#0.##", DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.FLOOR);
        return Double.valueOf(df.format(f));
    }

    public static double formatBigDecimalHalfFen(double f){
        // "#.00" prints no leading zero below 1, e.g. ".50", which Double.parseDouble still
        // accepts.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Counts thousandths, truncated toward zero, so 1.125 gives 1125. For a multiple of 5,
        // formatting f+0.001 pushes a tie upward past DecimalFormat's default HALF_EVEN rounding,
        // so 1.125 becomes 1.126 and then "1.13". 1.124 (1124) is formatted directly as "1.12".
        int intValue = new BigDecimal(String.valueOf(f)).movePointRight(3).intValue();
        String format = df.format(f);
        if(intValue%5 == 0){//乘以1000取整后能被5整除时,先加0.001再保留两位小数
            format = df.format(f+0.001);
        }
        return Double.parseDouble(format);
    }

    public static double formatBigDecimalHalfFenPrecise(double f){
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Same steps as formatBigDecimalHalfFen, so both return the same value for any input.
        int intValue = new BigDecimal(String.valueOf(f)).movePointRight(3).intValue();
        String format = df.format(f);
        if(intValue%5 == 0){//乘以1000取整后能被5整除时,先加0.001再保留两位小数
            format = df.format(f+0.001);
        }
        return Double.parseDouble(format);
    }


    //两个Double数相乘
    public static double multiply(double v1, double v2) {
        // Going through decimal strings gives 0.1 × 3 = 0.3 instead of the 0.30000000000000004
        // that double multiplication yields.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }


    /**
     * Double类型相加，精确计算
     */
    public static double add(double v1, double v2) {
        // Example: 0.1 + 0.2 gives 0.3 here, not 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * Double数相减
     */
    public static double sub(double v1, double v2) {
        // Example: 0.3 - 0.1 gives 0.2, not 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * double 相除
     */
    public static double div(double d1,double d2){
        //除不尽的情况   四舍五入,保留10位小数
        BigDecimal b1 = new BigDecimal(String.valueOf(d1));
        BigDecimal b2 = new BigDecimal(String.valueOf(d2));
        // Ten decimal places with HALF_UP: 1 / 3 gives 0.3333333333 and 2 / 3 gives 0.6666666667.
        // A zero divisor makes BigDecimal.divide throw ArithmeticException.
        return b1.divide(b2 , 10, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
