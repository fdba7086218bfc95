/*
 * Keeps one lazily created plugin instance that stores an app code picked from a fixed enum.
 * Initialization succeeds once build() has been called, or else only when withAppCode has set a
 * code.
 */
package com.jy.eval.corelib.plugin.appcode;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.corelib.plugin.CorePlugin;

/**
 * appCode 插件
 */
public class AppPageConfigPlugin extends CorePlugin {

    private static boolean isBuild;    //需要初始化失败不允许startInit

    private String appCode;      //定制需要配置的app唯一标识

    /**
     * Holder is not loaded until getPlugin first reads Holder.plugin, so the single instance is
     * created on first use.
     */
    public static class Holder{
        private static AppPageConfigPlugin plugin = new AppPageConfigPlugin();
    }

    private AppPageConfigPlugin(){
        isBuild = false;
    }

    public static AppPageConfigPlugin getPlugin(){
        return Holder.plugin;
    }

    public enum AppCodeEnum{
        DEV, DEMO;

        /**
         * Each constant returns its own name as the code: DEV gives "DEV", every other constant
         * "DEMO".
         */
        public String getAppcode() {
            if (this == DEV) {
                return "DEV";
            } else {
                return "DEMO";
            }
        }
    }

    public AppPageConfigPlugin withAppCode(AppCodeEnum appCodeEnum){
        appCode = appCodeEnum.getAppcode();
        return this;
    }

    public String getAppCode() {
        return appCode;
    }

    @Override
    public boolean initPlugin(Context context) {
        // After build(), initialization succeeds without checking appCode.
        if (isBuild){
            return true;
        }
        // Without build(), a missing or empty code makes initialization fail.
        if (TextUtils.isEmpty(getAppCode())){
            new Exception("need withAppCode");
            return false;
        }
        return true;
    }

    public AppPageConfigPlugin build(){
        isBuild = true;
        return this;
    }
}
