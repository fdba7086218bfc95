/*
 * Keeps the caret at the end of the text: whenever the selection collapses to a single caret it is
 * moved to the text length, while range selections are left as they are.
 */
package com.jy.eval.bds.order.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 光标始终保持在文本末尾
 */
public class SelectionEditText extends AppCompatEditText {
    public SelectionEditText(Context context) {
        super(context);
    }

    public SelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A range (selStart != selEnd) is kept; a tap placing the caret at index 2 of "abcde"
        // moves it to 5.
        if (selStart == selEnd) {
            int surplusIndex = getText().length(); // 当前edittext的长度
            this.setSelection(surplusIndex); //将光标设置到最后。
        }
    }

}
