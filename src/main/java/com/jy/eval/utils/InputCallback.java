/*
 * Hooks a key pad calls on confirm, on each typed character, and after Done.
 */
package com.jy.eval.utils;

public interface InputCallback {

    void onConfirm();

    void onTextChanged2(String currentText);

    void onTextDelayed(String initText);
}
