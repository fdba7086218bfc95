/*
 * Styles a text view in the app theme when it is built: it gets the theme's primary text colour
 * and a selector background using the theme colour with 3 dp corners and a 1 dp border, and it is
 * made clickable.
 */
package com.jy.eval.corelib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jy.eval.corelib.util.UtilManager;

/**
 * TextView两套主题
 */
public class TextViewTheme extends TextView {

    public TextViewTheme(Context context) {
        super(context);
        init(context);
    }

    public TextViewTheme(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextViewTheme(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        int themeColor = UtilManager.selector.getThemeColor(context);
        final int textColor = UtilManager.selector.getThemeColorPrimary(context);
        setTextColor(textColor);

        //正常状态下是一个圆角矩形
        float radius = UtilManager.Density.dip2px(context, 3);
        int radius4border = UtilManager.Density.dip2px(context, 1);
        // There are eight values because each of the four corners takes an x radius and a y
        // radius.
        float[] normalRadius = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        Drawable normalDa = UtilManager.selector.getDrawable(normalRadius, themeColor, radius4border, themeColor);
        setBackground(normalDa);
        // Being clickable, the view consumes touches and shows press states even when no listener
        // is set.
        setClickable(true);
    }
}
