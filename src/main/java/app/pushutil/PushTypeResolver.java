/*
 * Chooses a push channel by scanning the keys of the system build.prop file for vendor markers,
 * and falls back to plain Android push whenever a check fails. A vendor channel is returned only
 * when its enable flag is true and its app ID or package name is stored in PushPrefs. As a side
 * effect, that stored value is copied into a static field on XPushClient.
 */
package app.pushutil;

import android.content.Context;
import android.os.Environment;

import cn.xiaoneng.xpush.XPushClient;

import java.io.File;
import java.io.FileInputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * 推送类型解析类
 *
 */
public class PushTypeResolver {
    /**默认为Android推送*/
    public static PushType resolvePushType(Context context) {
        try {
            // If Build declares hasSmartBar, the file scan is skipped and Android push is
            // returned.
            if (SmartBarChecker.isSmartBar()) {
                return PushType.ANDROID;
            } else {
                Properties properties = new Properties();
                FileInputStream fis = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));	//获取手机的配置
                try {
                    properties.load(fis);
                } finally {
                    fis.close();
                }
                Iterator<Map.Entry<Object, Object>> it = properties.entrySet().iterator();
                // Properties iteration order is unspecified, so when keys for both markers exist,
                // whichever key comes first decides the result.
                while (it.hasNext()) {
                    Map.Entry<Object, Object> entry = it.next();
                    if (entry.getKey() != null) {
                        // The first key containing emui settles the answer in the Huawei branch,
                        // with no further keys checked.
                        if (String.valueOf(entry.getKey()).contains("emui")) {	//华为手机
                        	boolean enableHuaweiPush = PushPrefs.getBoolean(context, "enableHuaweiPush", false);
                        	if(enableHuaweiPush == false)
                        	{
                        		 return PushType.ANDROID;
                        	}
                        	XPushClient.huaweiAppId = PushPrefs.getString(context, "huaweiappId", null);
                			// A whitespace-only ID such as "  " fails the trimmed length test, so
                			// it still falls back to Android.
                			if(XPushClient.huaweiAppId == null || XPushClient.huaweiAppId.trim().length() == 0)
                			{
                				return PushType.ANDROID; //第三方推送配置不正确
                			}
                            return PushType.THIRD_HUAWEI;
                        } else if (String.valueOf(entry.getKey()).contains(".miui.")) {	//小米手机
                        	boolean enableXiaomiPush = PushPrefs.getBoolean(context, "enableXiaomiPush", false);
                        	if(enableXiaomiPush == false)
                        	{
                        		 return PushType.ANDROID;
                        	}
                        	XPushClient.xiaomiAppPackageName = PushPrefs.getString(context, "xiaomiappPackageName", null);
                			if(XPushClient.xiaomiAppPackageName == null || XPushClient.xiaomiAppPackageName.trim().length() == 0)
                			{
                				return PushType.ANDROID; //第三方推送配置不正确
                			}
                            return PushType.THIRD_XIAOMI;
                        }
                    }
                }
            }
            return PushType.ANDROID;
        } catch (Exception e) {
            e.printStackTrace();
            return PushType.ANDROID;
        }
    }
}
