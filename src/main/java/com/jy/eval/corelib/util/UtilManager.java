/*
 * Gathers shared utility objects behind one static entry point: each field is a single instance
 * created when the class loads, and the private constructor keeps the class itself from being
 * instantiated. Pop-up helpers are tied to a Window, so getPopupWindowUtil fetches the one kept
 * for the given window instead.
 */
package com.jy.eval.corelib.util;

import android.view.Window;

import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.util.common.DensityUtil;
import com.jy.eval.corelib.util.common.LogUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.SelectorUtil;
import com.jy.eval.corelib.util.common.SystemUtil;
import com.jy.eval.corelib.util.common.TimeUtil;
import com.jy.eval.corelib.util.common.ToastUtil;
import com.jy.eval.corelib.util.common.ValidateUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.util.common.sp.SPManager;

/**
 * 工具类入口
 */
public class UtilManager {

    public static final ToastUtil Toast = new ToastUtil();

    public static final SPManager SP = new SPManager();

    public static final DensityUtil Density = new DensityUtil();

    /**
     * Inside this class the field name System obscures java.lang.System, so code here must spell
     * that class out in full.
     */
    public static final SystemUtil System = new SystemUtil();

    public static final LogUtil Log = new LogUtil();

    public static final DialogUtil DialogUtil = new DialogUtil();

    public static final ButtonUtils ButtonUtils = new ButtonUtils();

    public static final SelectorUtil selector = new SelectorUtil();

    public static final ValidateUtil ValidateUtil = new ValidateUtil();

    public static final TimeUtil TimeUtil = new TimeUtil();

    private UtilManager() {
    }

    public static PopupWindowUtil getPopupWindowUtil(Window window) {
        return PopupWindowUtil.getInitince(window);
    }
}
