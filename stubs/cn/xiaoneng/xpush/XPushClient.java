// Stand-in for the Xiaoneng customer-service SDK (cn.xiaoneng, not served): its push client's settings. No push service is there, so push stays off.
package cn.xiaoneng.xpush;

import android.content.Context;

public class XPushClient {
    public static boolean enabled = false;
    public static String keyPrefix = "xpush";
    public static String huaweiAppId;
    public static String xiaomiAppPackageName;

    /** Registers for pushes; with push off there is nothing to register with. */
    public static boolean register(Context context, String notifyTitle) {
        return enabled;
    }
}
