package com.mj.sdk.bean;

import android.graphics.drawable.Drawable;

/**
 * The installed app as the parts SDK reports it to its server: package, label, icon, APK path,
 * version and whether it is a system app.
 */
public class AppInfo2 {

    private final String packageName;
    private final String appName;
    private final Drawable icon;
    private final String sourceDir;
    private final String versionName;
    private final int versionCode;
    private final boolean system;

    public AppInfo2(String packageName, String appName, Drawable icon, String sourceDir,
                    String versionName, int versionCode, boolean system) {
        this.packageName = packageName;
        this.appName = appName;
        this.icon = icon;
        this.sourceDir = sourceDir;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.system = system;
    }

    public String getVersionName() {
        return versionName;
    }
}
