/*
 * A KeyboardView subclass that adds no behaviour: both constructors pass their arguments straight
 * to the superclass.
 */
package com.jy.eval.utils;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * 自定义文字键盘的视图，键盘内容与按键处理由 TextKeyboard 设置
 */
public class CustomTextKeyBoard extends KeyboardView {

    public CustomTextKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
