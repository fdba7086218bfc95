/*
 * Stores and reads a usage-right flag and an expiration timestamp in PushPrefs, under keys made of
 * XPushClient.keyPrefix plus a fixed suffix. Granting the right also stamps the current time.
 * hasUserRight answers from the stored flag alone, while isExpired compares that stamp with a
 * limit that defaults to two days. Every method does nothing, or returns a fixed value, while the
 * push client is disabled.
 */
package app.pushutil;

import android.content.Context;

import app.util.LogUtil2;

import cn.xiaoneng.xpush.XPushClient;

/**
 * 使用权限和过期控制类
 *
 */
public class UserRightUtil {
    /**
     * 修改过期时间的缓冲时间
     * @param context 上下文
     * @param timeLimit
     */
    public static void setExpirationTimeLimit(Context context, long timeLimit) {
        if (!XPushClient.enabled)
            return;
        String key = XPushClient.keyPrefix + "_expirationTimeLimit";
        // Stored as a decimal string of milliseconds, which isExpired parses with Long.valueOf.
        PushPrefs.setString(context, key, String.valueOf(timeLimit));
    }

    /**
     * 修改过期时间
     * @param context 上下文
     *
     */
    public static void updateExpirationTime(Context context) {
        if (!XPushClient.enabled)
            return;
        String key = XPushClient.keyPrefix + "_expirationTime";
        // Records the call time in epoch milliseconds, which starts the window checked by
        // isExpired.
        PushPrefs.setString(context, key, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * 获取过期时间戳
     * @param context
     * @return 过期时间戳
     */
    public static String getExpirationTime(Context context) {
        if (!XPushClient.enabled)
            return "0";
        String key = XPushClient.keyPrefix + "_expirationTime";
        // "0" doubles as the never-set value, and isExpired treats it as not expired.
        return PushPrefs.getString(context, key, "0");
    }

    /**
     * 修改用户使用权限的方法
     * @param context
     * @param giveOrTake true：给权限，false：收回权限。参数如果为true，表示给用户使用权限；参数如果为false，表示收回使用权限，即使用过期。
     */
    public static void setUserRight(Context context, boolean giveOrTake) {
        if (!XPushClient.enabled)
            return;
        String key = XPushClient.keyPrefix + "_rightStatus";
        LogUtil2.log("XPush", "changeUserRight 1=" + key + ",giveRight=" + giveOrTake);
        PushPrefs.setBoolean(context, key, giveOrTake);
        // Revoking the right leaves the previous timestamp in place.
        if(giveOrTake) {//设置使用后，更新过期时间
        	updateExpirationTime(context);
        }
    }

    /**
     * 检查用户权限
     * @param context
     * @return
     */
    private static boolean checkUserRight(Context context) {
        try {
            if (!XPushClient.enabled)
                return false;
            String key = XPushClient.keyPrefix + "_rightStatus";
            LogUtil2.log("XPush", "checkUserRight 1=" + key);
            return PushPrefs.getBoolean(context, key, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否已过期
     * @param context
     * @return
     */
    private static boolean isExpired(Context context) {
        try {
            if (!XPushClient.enabled) {
                return false;
            }
            String oldTime = PushPrefs.getString(context, XPushClient.keyPrefix + "_expirationTime", "0");
            long old = (long) Long.valueOf(oldTime);
            // The default is 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms, which fits in the int
            // arithmetic used here.
            long limit = 2 * 24 * 60 * 60 * 1000;
            String expirationTimeLimit = PushPrefs.getString(context, XPushClient.keyPrefix + "_expirationTimeLimit", null);
            if (expirationTimeLimit != null) {
                limit = (long) Long.valueOf(expirationTimeLimit);
            }
            long now = System.currentTimeMillis();
            // old equal to 0 means no stamp was stored, so the right never expires. A stamp 3 days
            // old gives 259,200,000, which exceeds 172,800,000 and returns true.
            if (now - old > limit && old != 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A stored value that does not parse as a long counts as expired.
            return true;
        }
        return false;
    }

    /**
     * 是否有使用权限
     * @param context
     * @return
     */
    public static boolean hasUserRight(Context context) {
        try {
            if (!XPushClient.enabled)
                return false;

            if (checkUserRight(context))
                return true;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

}
