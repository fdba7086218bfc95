/*
 * The keyboard calls live on a nested Companion class reached through the static Companion field,
 * as KeyboardUtils.Companion.showKeyboard(field); each asks the input method service and does
 * nothing when it is null.
 */
package io;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard for an input field.
 */
public class KeyboardUtils {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        public void showKeyboard(EditText editText) {
            // Focus the field first so the keyboard it opens types here.
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }

        public void hideKeyboard(EditText editText) {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }
}
