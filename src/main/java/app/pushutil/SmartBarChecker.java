/*
 * Reports whether android.os.Build declares a public method named hasSmartBar, looked up by
 * reflection; getMethod throws when the method is absent, which yields false.
 */
package app.pushutil;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * 检查是否是带SmartBar的手机
 *
 */
public final class SmartBarChecker {

    public static boolean isSmartBar() {
        try {
            Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (Exception e) {
            return false;
        }
    }

}
