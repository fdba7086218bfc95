/*
 * Screens each edit of an amount field: a second point is dropped and a point typed at the start
 * becomes "0."; returning null lets any other edit through unchanged.
 */
package com.syririx.lossassessment.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * An input filter for amounts: digits with at most one point and two decimals.
 */
public class MoneyValueFilter implements InputFilter {

    private static final String POINTER = ".";
    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        if (sourceText.length() == 0) {
            return "";
        }
        if (destText.contains(POINTER)) {
            if (POINTER.equals(sourceText)) {
                return "";
            }
            int index = destText.indexOf(POINTER);
            // In "12.34" the point is at 2 and 5 - 2 = 3 > 2, so an insert behind it is refused;
            // "12.3" gives 4 - 2 = 2 and still takes one more digit.
            if (dstart > index && destText.length() - index > DECIMAL_DIGITS) {
                return "";
            }
        } else if (POINTER.equals(sourceText) && dstart == 0) {
            return "0.";
        }
        return null;
    }
}
