/*
 * Supplies theme colours and builds drawables and colour lists for UI states. getSelector and
 * getColorStateList share the static state arrays and one rule: pressed, checked or selected use
 * the highlight value, and any other state uses the normal one.
 */
package com.jy.eval.corelib.util.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;

import com.jy.eval.R;

/**
 * 主题色与状态选择器
 */
public class SelectorUtil {

    private static final int[] STATE_PRESSED = new int[]{android.R.attr.state_pressed};
    private static final int[] STATE_CHECKED = new int[]{android.R.attr.state_checked};
    private static final int[] STATE_SELECTED = new int[]{android.R.attr.state_selected};
    private static final int[] STATE_NORMAL = new int[]{};

    /**
     * 主题的 colorPrimary，主题未设置时用 core_theme_color
     */
    public int getThemeColor(Context context) {
        // Resolves colorPrimary from the context's theme; when the theme leaves it unset the
        // core_theme_color resource is returned, and the array is recycled even if reading fails.
        TypedArray array = context.obtainStyledAttributes(new int[]{android.support.v7.appcompat.R.attr.colorPrimary});
        try {
            return array.getColor(0, ContextCompat.getColor(context, R.color.core_theme_color));
        } finally {
            array.recycle();
        }
    }

    /**
     * 主题色上的文字颜色
     */
    public int getThemeColorPrimary(Context context) {
        // Returns white for any context; the theme is not consulted.
        return Color.WHITE;
    }

    /**
     * 圆角矩形
     *
     * @param radii       8 个圆角半径（左上、右上、右下、左下，各 x、y）
     * @param fillColor   填充色
     * @param strokeWidth 边框宽度
     * @param strokeColor 边框颜色
     */
    public GradientDrawable getDrawable(float[] radii, int fillColor, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(radii);
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    /**
     * 按下、选中时用 pressed，其余用 normal
     */
    public StateListDrawable getSelector(Drawable normal, Drawable pressed) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(STATE_PRESSED, pressed);
        drawable.addState(STATE_CHECKED, pressed);
        drawable.addState(STATE_SELECTED, pressed);
        // A state list picks the first entry whose states all match, and the empty set matches
        // everything, so the normal entry must stay last or it would hide the others.
        drawable.addState(STATE_NORMAL, normal);
        return drawable;
    }

    public ColorStateList getColorStateList(int normalColor, int pressedColor) {
        int[][] states = new int[][]{STATE_PRESSED, STATE_CHECKED, STATE_SELECTED, STATE_NORMAL};
        // colors pairs index by index with states, keeping the same first-match order.
        int[] colors = new int[]{pressedColor, pressedColor, pressedColor, normalColor};
        return new ColorStateList(states, colors);
    }
}
