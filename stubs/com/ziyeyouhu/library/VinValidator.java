// Stand-in for the safe keyboard library (com.ziyeyouhu.library, not served): checks of a VIN, a
// report number and plates.
package com.ziyeyouhu.library;

import java.util.regex.Pattern;

public class VinValidator {

    private static final String VIN_CHARS = "0123456789ABCDEFGHJKLMNPRSTUVWXYZ";
    private static final int[] VIN_VALUES = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
            1, 2, 3, 4, 5, 6, 7, 8, 1, 2, 3, 4, 5, 7, 9, 2, 3, 4, 5, 6, 7, 8, 9};
    private static final int[] VIN_WEIGHTS = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};
    private static final Pattern REPORT_NO = Pattern.compile("[A-Z]{4}[A-Z0-9]{18}");
    private static final Pattern PLATE = Pattern.compile(
            "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领测][A-Z][A-Z0-9]{4,5}[A-Z0-9挂学警港澳台]{1,2}");

    /** A VIN of 17 characters (no I, O or Q) whose ninth character is its check digit. */
    public static boolean isValid(String vin) {
        if (vin == null || vin.length() != 17) {
            return false;
        }
        String upper = vin.toUpperCase();
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            int index = VIN_CHARS.indexOf(upper.charAt(i));
            if (index < 0) {
                return false;
            }
            sum += VIN_VALUES[index] * VIN_WEIGHTS[i];
        }
        int check = sum % 11;
        char expected = check == 10 ? 'X' : (char) ('0' + check);
        return upper.charAt(8) == expected;
    }

    /** 22 characters: four capitals, then capitals or digits. */
    public static boolean isValidReportNo(String reportNo) {
        return reportNo != null && REPORT_NO.matcher(reportNo).matches();
    }

    /** A plate: province, a capital, then capitals, digits and a suffix; 7 or 8 characters. */
    public static boolean isValidPlate(String plate) {
        return plate != null && PLATE.matcher(plate).matches();
    }

    /** "货" followed by a plate. */
    public static boolean isValidCargoPlate(String plate) {
        return plate != null && plate.startsWith("货") && PLATE.matcher(plate.substring(1)).matches();
    }
}
