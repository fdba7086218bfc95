/*
 * On every edit, afterTextChanged runs the text through limit. If the result is shorter, it writes
 * that back with the cursor at the end. It calls the callback on every edit, whether or not the
 * text was cut.
 */
package com.syririx.lossassessment.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field to at most maxIntegerDigits digits before the point and two after it,
 * dropping what goes beyond, then tells the callback.
 */
public class InputLimitWatcher implements TextWatcher {

    private static final int DECIMAL_DIGITS = 2;

    private final EditText editText;
    private final int maxIntegerDigits;
    private final InputCallback callback;

    public InputLimitWatcher(EditText editText, int maxIntegerDigits, InputCallback callback) {
        this.editText = editText;
        this.maxIntegerDigits = maxIntegerDigits;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String limited = limit(text);
        if (!limited.equals(text)) {
            // The watcher is detached while writing back; otherwise setText would call
            // afterTextChanged again from inside itself.
            editText.removeTextChangedListener(this);
            editText.setText(limited);
            // setText resets the cursor, so it is put back at the end of the shortened text.
            editText.setSelection(limited.length());
            editText.addTextChangedListener(this);
        }
        if (callback != null) {
            callback.onTextChanged(editText);
        }
    }

    private String limit(String text) {
        // The text is split at the first point only, and characters are not checked to be digits.
        // With a limit of 2, "12345.678" becomes "12.67" and "123" becomes "12".
        int point = text.indexOf('.');
        String integer = point < 0 ? text : text.substring(0, point);
        String decimal = point < 0 ? null : text.substring(point + 1);
        if (integer.length() > maxIntegerDigits) {
            integer = integer.substring(0, maxIntegerDigits);
        }
        if (decimal == null) {
            return integer;
        }
        if (decimal.length() > DECIMAL_DIGITS) {
            decimal = decimal.substring(0, DECIMAL_DIGITS);
        }
        // An empty integer part gets a "0", so ".5" becomes "0.5".
        return (integer.length() == 0 ? "0" : integer) + "." + decimal;
    }

    public interface InputCallback {
        void onTextChanged(EditText editText);
    }
}
