/*
 * Keeps a bottom-bar radio button in the app's theme colour. Whenever its drawable state changes,
 * it rebuilds the text colours so that the checked colour is the theme colour. For each compound
 * drawable that is a StateListDrawable, it pulls out the checked and unchecked images, tints the
 * checked one with the theme colour and installs a new two-entry state list in its place. The only
 * state kept between runs is the last state list built.
 */
package com.jy.eval.corelib.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.util.StateSet;

import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.widget.DrawableThemeUtils;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * 用来更改  底部主题RadioButton App
 */
public class RadioButtonBottomTheme extends AppCompatRadioButton {

    private static String TAG = "RadioButtonBottomTheme";


    /**
     * These specs build the new text colours and drawable, and they pick entries out of the
     * existing drawable; the minus sign means the checked state must be absent.
     */
    static final int[] CHECKED_STATE = new int[]{android.R.attr.state_checked};
    static final int[] UN_CHECKED_STATE = new int[]{-android.R.attr.state_checked};

    private Drawable selectDrawable;
    /**
     * Holds the most recently built state list, which is replaced on every rebuild.
     */
    private StateListDrawable stateListDrawable;

    public RadioButtonBottomTheme(Context context) {
        super(context);
    }

    public RadioButtonBottomTheme(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioButtonBottomTheme(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Runs on every drawable state change, so checking or pressing re-applies the theme; each
        // run reads the colours and drawables the previous run installed.
        init(getContext());
    }

    private void init(Context context) {

        int themeColor = UtilManager.selector.getThemeColor(context);
        ColorStateList textColors = getTextColors();
        // The existing unchecked colour is kept, falling back to the default colour when no entry
        // matches, so only the checked colour changes; with grey unchecked text and a blue theme,
        // the result maps unchecked to grey and checked to blue.
        int color = textColors.getColorForState(UN_CHECKED_STATE, textColors.getDefaultColor());
        int[] listColor = new int[]{color, themeColor};

        int[][] colorStates = new int[][]{UN_CHECKED_STATE, CHECKED_STATE};
        ColorStateList list = new ColorStateList(colorStates, listColor);
        setTextColor(list);

        // Relative order is start, top, end, bottom, and the index below picks the side to set.
        Drawable[] drawables = getCompoundDrawablesRelative();
        // 状态图片在循环间保留
        Drawable uncheckDrawable = null;
        Drawable checkedDrawable = null;
        //显示的顺序  左上右下
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable = drawables[i];
            if (null != drawable && drawable instanceof StateListDrawable) {

                Map<int[], Drawable> drawableMap = DrawableThemeUtils.getExistingStates(drawable);
                Set<int[]> set = drawableMap.keySet();
                for (int[] value : set) {
                    // Map keys are int arrays, so they are compared by content; a checked entry may
                    // list other states too. The lookup reuses the same key object, so get still
                    // finds the entry.
                    if (StateSet.stateSetMatches(CHECKED_STATE, value)) {
                        checkedDrawable = drawableMap.get(value);
                    }

                    // The unchecked image is taken only from an entry whose spec is exactly the
                    // single negated checked state.
                    if (Arrays.equals(value, UN_CHECKED_STATE)) {
                        uncheckDrawable = drawableMap.get(value);
                    }
                }

                // The new list has only these two entries, so any other states in the original,
                // such as pressed, are dropped.
                stateListDrawable = new StateListDrawable();
                stateListDrawable.addState(CHECKED_STATE, checkedDrawable);
                stateListDrawable.addState(UN_CHECKED_STATE, uncheckDrawable);

                // A fresh copy is made from the constant state when there is one, otherwise the
                // list itself is wrapped; mutate keeps later changes from reaching drawables that
                // share its state.
                Drawable.ConstantState constantState = stateListDrawable.getConstantState();
                Drawable vectorDrawable;
                if (constantState == null) {
                    vectorDrawable = DrawableCompat.wrap(stateListDrawable);
                } else {
                    vectorDrawable = DrawableCompat.wrap(constantState.newDrawable());

                }
                vectorDrawable = vectorDrawable.mutate();
                // The tint goes onto the checked image taken from the original drawable.
                DrawableCompat.setTint(checkedDrawable, themeColor);

                // Each call sets all four sides, so the other sides are cleared; if several sides
                // hold state lists, only the last one processed stays, with index 0 placed left
                // and index 2 placed right.
                if (i == 0) {
                    setCompoundDrawablesWithIntrinsicBounds(vectorDrawable, null, null, null);
                } else if (i == 1) {
                    setCompoundDrawablesWithIntrinsicBounds(null, vectorDrawable, null, null);
                } else if (i == 2) {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, vectorDrawable, null);
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, vectorDrawable);
                }

            }

        }
    }
}
