/*
 * A Button styled in code when it is constructed, with rounded, bordered backgrounds and text
 * colours taken from UtilManager.selector's theme colours. Every constructor runs init after
 * super.
 */
package com.jy.eval.corelib.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.jy.eval.corelib.util.UtilManager;

/**
 * 主题色圆角按钮，按下时为描边样式
 */
public class ButtonTheme extends AppCompatButton {

    public ButtonTheme(Context context) {
        super(context);
        init(context);
    }

    public ButtonTheme(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ButtonTheme(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        int themeColor = UtilManager.selector.getThemeColor(context);
        int textColor = UtilManager.selector.getThemeColorPrimary(context);
        // The corner radius is 3 dp and the stroke is 1 dp, both converted to pixels for the
        // current screen.
        float radius = UtilManager.Density.dip2px(context, 3);
        int stroke = UtilManager.Density.dip2px(context, 1);
        // Eight equal values: the x and y radius for each of the four corners.
        float[] radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        // Both backgrounds have a themeColor border. They differ only in fill: one uses
        // themeColor, the other the primary colour.
        GradientDrawable normal = UtilManager.selector.getDrawable(radii, themeColor, stroke, themeColor);
        GradientDrawable pressed = UtilManager.selector.getDrawable(radii, textColor, stroke, themeColor);
        setBackground(UtilManager.selector.getSelector(normal, pressed));
        setTextColor(UtilManager.selector.getColorStateList(textColor, themeColor));
    }
}
