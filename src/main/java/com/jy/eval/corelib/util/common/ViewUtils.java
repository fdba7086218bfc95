/*
 * An eagerly created singleton that hands out the shared lowercase-to-uppercase display
 * transformation held in ValidateUtil.
 */
package com.jy.eval.corelib.util.common;

import android.text.method.TransformationMethod;

/**
 * 控件工具
 */
public class ViewUtils {

    private static final ViewUtils INSTANCE = new ViewUtils();

    public static ViewUtils getViewUtils() {
        return INSTANCE;
    }

    /**
     * 输入的小写字母显示为大写
     */
    public TransformationMethod getTransformationMethod() {
        // Returns the same instance on every call, so all views share it.
        return ValidateUtil.inputLowerToUpper;
    }
}
