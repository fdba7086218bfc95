/*
 * A RadioButton whose text turns the theme colour when checked and keeps its inflated colour
 * otherwise. Each constructor sets this after super.
 */
package com.jy.eval.corelib.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.jy.eval.corelib.util.UtilManager;

/**
 * 选中时文字为主题色的 RadioButton
 */
public class RadioButtonTheme extends AppCompatRadioButton {

    private static final int[] CHECKED = new int[]{android.R.attr.state_checked};
    /**
     * A negated attribute means the state must be absent.
     */
    private static final int[] UN_CHECKED = new int[]{-android.R.attr.state_checked};

    public RadioButtonTheme(Context context) {
        super(context);
        init(context);
    }

    public RadioButtonTheme(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RadioButtonTheme(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ColorStateList textColors = getTextColors();
        int normal = textColors.getDefaultColor(); // the enabled colour: a state set of {-checked} alone matches the disabled one
        // ColorStateList uses the first state set that matches, so CHECKED is listed first and
        // UN_CHECKED covers every other state.
        setTextColor(new ColorStateList(new int[][]{CHECKED, UN_CHECKED},
                new int[]{UtilManager.selector.getThemeColor(context), normal}));
    }
}
