/*
 * Detects whether the screen has a notch or display cutout, and reads the cutout's bottom safe
 * inset. hasNotch tries vendor probes in turn (a Xiaomi system property, Huawei and Vivo classes
 * reached by reflection, an Oppo package feature) and then falls back to the platform
 * DisplayCutout, stopping at the first that reports one. The reflective probes swallow their
 * failures and answer false or 0, so on a device without a vendor class the next probe simply
 * runs. The platform checks read the decor view's root window insets, which exist only once the
 * window is attached, so results can differ before and after layout.
 */
package com.jy.eval.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.jy.eval.corelib.util.UtilManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 刘海屏适配工具类
 */
public class DeviceScreenUtils {
    private static final String TAG = "DeviceScreenUtils";

    public static final int NOTCH_INSET_FLAG = 0x00000008;
    /**
     * Returned by the bottom-inset helpers when the platform cannot describe cutouts; 0 means a
     * measured absence, so callers must tell the two apart.
     */
    public static final int NO_INSET_VALUE = 10000;

    public static final int VIVO_NOTCH_FEATURE = 0x00000020;//是否有刘海

    /**
     * 判断是否是刘海屏
     */
    public static boolean hasNotch(Activity context) {
        // Each later probe runs only when all earlier ones answered false; the first positive
        // answer makes the result true.
        boolean ret = false;
        // On a device that is not Xiaomi the property read returns 0 without reflection, so this
        // test fails and the Huawei probe runs next.
        if (getSystemPropertyInt("ro.miui.notch", context) == 1) {//xiaomi
            ret = true;
        } else if (hasHuaweiNotch(context)) {//huawei
            ret = true;
        } else if (hasOppoNotch(context)) {//oppo
            ret = true;
        } else if (hasVivoNotch(context)) {//vivo
            ret = true;
        } else if (getDisplayCutout(context) != null) {
            ret = true;
        }
        return ret;
    }


    @TargetApi(Build.VERSION_CODES.P)
    public static DisplayCutout getDisplayCutout(Activity mainActivity) {
        // Returns the cutout from the attached window's root insets; null below API 28, when the
        // decor view has no insets yet, or when the screen has no cutout.
        View decorView = mainActivity.getWindow()
                .getDecorView();
        if (decorView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                final WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
                if (rootWindowInsets != null) {
                    return rootWindowInsets.getDisplayCutout();
                }
            }
        }
        return null;
    }

    /**
     * On API 28+ a window without a cutout, or one not yet attached, gives 0.
     * NO_INSET_VALUE comes back only below API 28. getBottomCutoutInset, getCutoutBottomInset and
     * getDisplayBottomInset compute the same value.
     */
    public static int getNotchBottomInset(Activity activity) {
        int bottom = NO_INSET_VALUE;

        //获取根视图
        final View decorView = activity.getWindow().getDecorView();
        if (decorView != null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                //注意此处随decorView状态改变而改变
                final WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
                DisplayCutout cutout = rootWindowInsets != null ? rootWindowInsets.getDisplayCutout() : null;
                // getSafeInsetBottom is the cutout's bottom safe-area height in pixels; a cutout
                // only at the top gives 0 here.
                bottom = cutout != null ? cutout.getSafeInsetBottom() : 0;
            }
        }
        return bottom;
    }

    public static int getBottomCutoutInset(Activity activity) {
        int bottom = NO_INSET_VALUE;

        //获取根视图
        final View decorView = activity.getWindow().getDecorView();
        if (decorView != null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                //注意此处随decorView状态改变而改变
                final WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
                DisplayCutout cutout = rootWindowInsets != null ? rootWindowInsets.getDisplayCutout() : null;
                bottom = cutout != null ? cutout.getSafeInsetBottom() : 0;
            }
        }
        return bottom;
    }

    public static int getCutoutBottomInset(Activity activity) {
        int bottom = NO_INSET_VALUE;

        //获取根视图
        final View decorView = activity.getWindow().getDecorView();
        if (decorView != null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                //注意此处随decorView状态改变而改变
                final WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
                DisplayCutout cutout = rootWindowInsets != null ? rootWindowInsets.getDisplayCutout() : null;
                bottom = cutout != null ? cutout.getSafeInsetBottom() : 0;
            }
        }
        return bottom;
    }

    public static int getDisplayBottomInset(Activity activity) {
        int bottom = NO_INSET_VALUE;

        //获取根视图
        final View decorView = activity.getWindow().getDecorView();
        if (decorView != null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                //注意此处随decorView状态改变而改变
                final WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
                DisplayCutout cutout = rootWindowInsets != null ? rootWindowInsets.getDisplayCutout() : null;
                bottom = cutout != null ? cutout.getSafeInsetBottom() : 0;
            }
        }
        return bottom;
    }


    //*xiaomi*start

    /**
     * 方法描述：读取一个整型系统属性，仅在小米设备上读取，否则返回0
     */
    public static int getSystemPropertyInt(String key, Activity context) {

        // 0 doubles as the default handed to SystemProperties.getInt, so a missing property and
        // any caught failure both yield 0.
        int ret = 0;
        if (isXiaomiDevice()) {
            try {
                ClassLoader cl = context.getClassLoader();
                // SystemProperties is not part of the public SDK, so it is reached by name through
                // the class loader and invoked reflectively.
                Class<?> SystemProperties = cl.loadClass("android.os.SystemProperties");

                //参数类型
                Class[] typeArgs = new Class[2];
                typeArgs[0] = String.class;
                typeArgs[1] = int.class;
                // Looks up the getInt(String, int) overload; the parameter types must match
                // exactly or NoSuchMethodException is thrown.
                Method method = SystemProperties.getMethod("getInt", typeArgs);

                // getInt is static, so the receiver passed to invoke is ignored; the boxed int
                // result is unboxed below.
                Object obj = method.invoke(SystemProperties, new String(key), new Integer(ret));
                ret = ((Integer) obj).intValue();
            } catch (ClassNotFoundException e) {
                // Every caught failure only prints the stack trace and leaves ret at 0.
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return ret;
    }
    //*xiaomi*end


    //*huawei*start
    public static boolean hasHuaweiNotch(Context context) {
        // Reflection avoids a compile-time dependency on the vendor class; where it is absent,
        // ClassNotFoundException is caught and false is returned.
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");

            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The method is static, so the receiver argument is ignored; the Boolean result is
            // unboxed by the cast.
            return (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            UtilManager.Log.e(TAG, "hasNotchAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            UtilManager.Log.e(TAG, "hasNotchAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            UtilManager.Log.e(TAG, "hasNotchAtHuawei Exception");
        } catch (Throwable e) {
        }
        return false;
    }
    //*huawei*end

    //*vivo*start
    public static boolean hasVivoNotch(Context context) {
        try {
            ClassLoader cl = context.getClassLoader();
            // Same reflective pattern as the Huawei probe: load the class by name, find
            // isFeatureSupport(int), call it statically.
            Class FtFeature = cl.loadClass("android.util.FtFeature");

            Class[] typeArgs = new Class[1];
            typeArgs[0] = int.class;

            Method get = FtFeature.getMethod("isFeatureSupport", typeArgs);
            // VIVO_NOTCH_FEATURE selects the feature being asked about; a result that is not a
            // Boolean fails the cast and is caught below.
            return (boolean) get.invoke(FtFeature, VIVO_NOTCH_FEATURE/*0x00000020*/);
        } catch (ClassNotFoundException e) {
            UtilManager.Log.e(TAG, "hasNotchAtVivo ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            UtilManager.Log.e(TAG, "hasNotchAtVivo NoSuchMethodException");
        } catch (Exception e) {
            UtilManager.Log.e(TAG, "hasNotchAtVivo Exception");
        } catch (Throwable e) {
        }
        return false;
    }
    //*vivo*end

    //*oppo*start
    public static boolean hasOppoNotch(Context context) {
        // Uses only the public PackageManager API: true when the system declares this feature
        // name, with no reflection or exception handling.
        return context.getPackageManager().
                hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }
    //*oppo*end

    public static boolean isXiaomiDevice() {
        // Exact, case-sensitive comparison with Build.MANUFACTURER; any other spelling counts as
        // not Xiaomi.
        return ("Xiaomi".equals(Build.MANUFACTURER));
    }
}
