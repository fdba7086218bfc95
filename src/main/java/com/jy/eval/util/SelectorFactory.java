/*
 * Declares Shape, a source-retained IntDef that lets lint reject any int argument other than
 * GradientDrawable's four shape constants.
 */
package com.jy.eval.util;

import android.graphics.drawable.GradientDrawable;
import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 选择器的形状常量
 */
public class SelectorFactory {

    public static class ShapeSelector {

        @IntDef({GradientDrawable.RECTANGLE, GradientDrawable.OVAL, GradientDrawable.LINE, GradientDrawable.RING})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Shape {
        }
    }
}
