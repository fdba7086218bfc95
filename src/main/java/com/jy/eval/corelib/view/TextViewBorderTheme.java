/*
 * Draws a text view with a rounded, theme-coloured border whose fill and text colours swap on a
 * checked flag. Every constructor calls setCore_checked(false), so each instance starts in the
 * unchecked look. Each later call re-reads the theme colour and builds a new background drawable
 * and text colour from it.
 */
package com.jy.eval.corelib.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.jy.eval.corelib.util.UtilManager;

/**
 * 主题色边框的 TextView：选中时填充主题色
 */
public class TextViewBorderTheme extends AppCompatTextView {

    /**
     * Read back by isCore_checked. The look is applied only by setCore_checked, so assigning this
     * field directly would leave the colours out of step with it.
     */
    private boolean core_checked;

    public TextViewBorderTheme(Context context) {
        super(context);
        setCore_checked(false);
    }

    public TextViewBorderTheme(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setCore_checked(false);
    }

    public TextViewBorderTheme(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCore_checked(false);
    }

    public boolean isCore_checked() {
        return core_checked;
    }

    public void setCore_checked(boolean checked) {
        this.core_checked = checked;
        Context context = getContext();
        int themeColor = UtilManager.selector.getThemeColor(context);
        float radius = UtilManager.Density.dip2px(context, 3);
        int stroke = UtilManager.Density.dip2px(context, 1);
        // Eight copies of the 3dp radius, one x/y pair for each of the four corners, give every
        // corner the same rounding.
        float[] radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        // Only the colour argument depends on the state: the theme colour when checked, white when
        // unchecked. The 1dp width and the theme colour after it are passed the same way in both
        // states.
        setBackground(UtilManager.selector.getDrawable(radii, checked ? themeColor : Color.WHITE, stroke, themeColor));
        // The text colour is chosen against the fill: the primary theme colour over the
        // theme-coloured fill, and the theme colour over white.
        setTextColor(checked ? UtilManager.selector.getThemeColorPrimary(context) : themeColor);
    }
}
