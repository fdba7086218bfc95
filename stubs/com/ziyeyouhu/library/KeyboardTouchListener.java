// Stand-in for the safe keyboard library (com.ziyeyouhu.library, not served): opens the keyboard
// for a field when it is touched.
package com.ziyeyouhu.library;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class KeyboardTouchListener implements View.OnTouchListener {

    private final KeyboardUtil keyboardUtil;
    private final int keyboardType;
    private final int scrollTo;
    private final int inputKind;

    public KeyboardTouchListener(KeyboardUtil keyboardUtil, int keyboardType, int scrollTo, int inputKind) {
        this.keyboardUtil = keyboardUtil;
        this.keyboardType = keyboardType;
        this.scrollTo = scrollTo;
        this.inputKind = inputKind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && keyboardUtil != null && v instanceof EditText) {
            keyboardUtil.showKeyBoardLayout((EditText) v, inputKind);
        }
        return false;
    }
}
