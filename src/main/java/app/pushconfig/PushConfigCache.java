/*
 * Keeps push server settings per site or seller ID in a static in-memory map. It also persists the
 * two server addresses to PushPrefs so they can be rebuilt later. saveConfig fills both layers.
 * loadConfigWithRetry reads memory first; on a miss it rebuilds a two-entry map from preferences,
 * caches it, and hands the result to the PushCallback on the calling thread.
 */
package app.pushconfig;

import android.content.Context;

import app.util.LogUtil2;

import app.pushutil.PushPrefs;

import cn.xiaoneng.xpush.XPushClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 推送配置相关工具配置类
 *
 */
public class PushConfigCache {

    /**
     * Keyed by the siteidOrSellerid value. Maps from saveConfig are stored as passed, while maps
     * rebuilt from preferences hold only xpushim and xpushthirdpush.
     */
    private static Map<String, Map<String, String>> configCache = new HashMap<String, Map<String, String>>();


    /**
     * 保存配置
     *
     * @param context
     * @param map
     */
    public static void saveConfig(Context context, Map<String, String> map) {
        try {

            // A map without the ID is dropped entirely, so it is neither cached nor persisted.
            if (map.get("siteidOrSellerid") == null) {
                return;
            } else {
                configCache.put(map.get("siteidOrSellerid"), map);
                if (map.get("xpushim") != null && map.get("xpushthirdpush") != null) {
                    LogUtil2.log("xpush服务地址，xpushthirdpush=" + map.get("xpushthirdpush") + ",xpushim=" + map.get("xpushim"));
                    // Both addresses are trimmed and joined with @@, so a and b become "a@@b";
                    // loading splits on the same separator.
                    String keyStr = map.get("xpushim").trim() + "@@" + map.get("xpushthirdpush").trim();
                    PushPrefs.setString(context, map.get("siteidOrSellerid"), keyStr);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载推送配置
     *
     * @param context
     * @param siteid     站点ID或卖家ID
     * @param irListener 同步回调
     */
    public static void loadConfig(final Context context, final String siteid, PushCallback irListener) {
        loadConfigWithRetry(context, siteid, irListener, 3);
    }

    /**
     * 载入设置
     *
     * @param context
     * @param siteid     站点ID或卖家ID
     * @param irListener 同步回调
     */
    public static void loadConfigWithRetry(final Context context, final String siteid, PushCallback irListener, int num) {
        try {
            // While the push client is disabled, the callback is never invoked.
            if (!XPushClient.enabled)
                return;
            LogUtil2.log("siteidOrsellerid1=" + siteid);

            if (configCache.get(siteid) != null && configCache.get(siteid).size() >= 0) {
                if (irListener != null) {
                    irListener.onConfigLoaded(siteid, configCache.get(siteid));
                }
            } else {
                // On a memory miss, fall back to the persisted string. Splitting with limit -1
                // keeps an empty trailing part, so "a@@" gives ["a", ""].
                String msg = PushPrefs.getString(context, siteid, null);
                if (msg != null) {
                    String[] items = msg.split("@@", -1);
                    Map<String, String> mget = new HashMap<String, String>();
                    mget.put("xpushim", items[0]);
                    mget.put("xpushthirdpush", items[1]);
                    PushConfigCache.configCache.put(siteid, mget);
                }
                // Also reached when nothing was persisted, in which case the map argument is null.
                if (irListener != null) {
                    irListener.onConfigLoaded(siteid, configCache.get(siteid));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
