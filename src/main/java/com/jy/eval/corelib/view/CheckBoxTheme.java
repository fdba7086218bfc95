/*
 * A CheckBox whose box is tinted with the theme colour from UtilManager.selector, applied by each
 * constructor after super.
 */
package com.jy.eval.corelib.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import com.jy.eval.corelib.util.UtilManager;

/**
 * 选框着主题色的 CheckBox
 */
public class CheckBoxTheme extends AppCompatCheckBox {

    public CheckBoxTheme(Context context) {
        super(context);
        init(context);
    }

    public CheckBoxTheme(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CheckBoxTheme(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // A single-colour ColorStateList gives every state the same tint. CompoundButtonCompat
        // applies the tint on older platform versions as well.
        CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(UtilManager.selector.getThemeColor(context)));
    }
}
