/*
 * Splash step that runs before the base splash class continues. It starts the offline-data
 * service, then chooses where the splash leads: the guide, the main screen after a chat SDK login
 * with stored credentials, or the login screen after stored user data is cleared. The choice
 * reaches the base class through setMainActivityPath.
 */
package com.syririx.lossassessment.ui.activity;

import chat.ui.SdkProvider;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.syririx.lossassessment.model.service.InitOfflineDataService;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.PackUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.StringUtils;
import com.umeng.message.inapp.InAppMessageManager;
import com.umeng.message.inapp.UmengSplashMessageActivity;

public class SplashActivity extends UmengSplashMessageActivity {

    @Override
    public boolean onCustomPretreatment() {
        InAppMessageManager.getInstance(this);
        // When launched over an existing task, it finishes at once and returns true without
        // calling the base method.
        if (!this.isTaskRoot()) {
            finish();
            return true;
        }
        //缓存离线模块数据
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            startForegroundService(new Intent(this, InitOfflineDataService.class));
        }else {
            startService(new Intent(this, InitOfflineDataService.class));
        }
        String userName = SpUtil.getString(this, "userName", "");
        String password = SpUtil.getString(this, "passWord", "");
        String damagePerson = SpUtil.getString(this, "damagePerson", "");
        String provinceCode = SpUtil.getString(this, "provinceCode", "");
        String cityCode = SpUtil.getString(this, "category", "");
        String guideVersion = SpUtil.getString(this, "GUIDE", "");
        boolean needGuide = false;
        String versionName = PackUtils.getAppVersionName(this, getPackageName());

        // No stored guide version means the guide is shown. Otherwise the third dot-separated part
        // of versionName decides: for "1.2.35" (35 is within 10..99) the guide shows only if the
        // stored version differs; for "1.2.5" it stays off.
        if (TextUtils.isEmpty(guideVersion)) {
            needGuide = true;
        } else if (!TextUtils.isEmpty(versionName)) {
            String dayStr = versionName.split("\\.")[2];
            if (Integer.valueOf(dayStr) < 100 && Integer.valueOf(dayStr) > 9) {
                if (versionName.equals(guideVersion)) {
                    needGuide = false;
                } else {
                    needGuide = true;
                }
            }
        }
        if (needGuide) {
            InAppMessageManager.getInstance(SplashActivity.this).setMainActivityPath(GuideActivity.class.getName());
        } else {
            // Username, password and province code must all be stored; the login call passes
            // damagePerson, not the password.
            if (!StringUtils.isEmpty(userName)&& !StringUtils.isEmpty(password)&&!StringUtils.isEmpty(provinceCode)) {
                SdkProvider.getDataApi().login(userName,damagePerson,1);
                InAppMessageManager.getInstance(SplashActivity.this).setMainActivityPath(MainActivity.class.getName());
            } else {
                Navigate.cleanUserData(this);
                InAppMessageManager.getInstance(SplashActivity.this).setMainActivityPath(LoginActivity.class.getName());
            }
        }
        return super.onCustomPretreatment();
    }
}
