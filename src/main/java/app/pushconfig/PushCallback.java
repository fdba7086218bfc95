/*
 * Callback contract through which push config loading hands back the settings map for a site ID.
 */
package app.pushconfig;

import java.util.Map;

/**
 * 推送功能相关的回调类
 */
public interface PushCallback {
    public void onSiteChanged(String error);

    public void onConfigLoaded(String siteid, Map<String, String> ConfigCache);
}
