/*
 * Static wrapper that forwards a context and an iFlytek init string to
 * SpeechUtility.createUtility.
 */
package com.jy.eval.iflylib;

import android.content.Context;

import com.iflytek.cloud.SpeechUtility;

/**
 * 使用SpeechUtility.createUtility()初始化讯飞语音
 */
public class SpeechUtilityHelper {
    public static void initSpeechUtility(Context context, String appId) {
        // appId is passed unchanged, so it must already be in the "appid=..." form that
        // SpeechApplication builds.
        SpeechUtility.createUtility(context, appId);
    }
}
