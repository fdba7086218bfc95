/*
 * Draws text in the app's theme colour, applied by init from every constructor. setCore_checked
 * later switches between the theme colour and a fixed dark text colour resource. No checked state
 * is stored, so it cannot be read back.
 */
package com.jy.eval.corelib.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.jy.eval.R;
import com.jy.eval.corelib.util.UtilManager;

/**
 * 文字为主题色的 TextView
 */
public class TextViewTextTheme extends AppCompatTextView {

    public TextViewTextTheme(Context context) {
        super(context);
        init(context);
    }

    public TextViewTextTheme(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextViewTextTheme(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs after super has applied the XML attributes, so the theme colour replaces any textColor
     * given in the layout.
     */
    private void init(Context context) {
        setTextColor(UtilManager.selector.getThemeColor(context));
    }

    /**
     * A checked item keeps the theme colour; an unchecked one shows the plain text colour.
     */
    public void setCore_checked(boolean checked) {
        // The theme colour is looked up again on each call rather than taken from init.
        Context context = getContext();
        setTextColor(checked ? UtilManager.selector.getThemeColor(context)
                : ContextCompat.getColor(context, R.color.core_text_color_333333));
    }
}
