/*
 * Sets up Sophix hot-patching before the real application starts. The stub names AppApplication as
 * its entry, initializes the patch manager in attachBaseContext, and then asks for a new patch in
 * onCreate. Both steps and the load callback share one static SharedPreferences file named
 * "config", which is why each opens it when the field is still null. The callback records the
 * latest patch load code under PATCHSTATUS unless 12 is already stored. onCreate limits patch
 * queries to the first 15 starts by counting them under SOPHIX_CHECK_NUMBER.
 */
package com.syririx.lossassessment.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Keep;
import android.util.Log;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {

    private final String TAG = "SophixStubApplication";
    /**
     * This field is static so the callback, attachBaseContext and onCreate all use the same
     * preferences object.
     */
    private static SharedPreferences sp;

    // 此处 SophixEntry 应指定真正的 Application，并且保证 RealApplicationStub 类名不被混淆。
    @Keep
    @SophixEntry(AppApplication.class)
    static class RealApplicationStub {
    }

    /**
     * The platform calls this before onCreate, so the manager is already initialized when onCreate
     * queries for a patch.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (sp == null) {
            sp = getBaseContext().getSharedPreferences("config", MODE_APPEND);
        }
        initSophix();
    }

    private void initSophix() {
        String version = "0.0.0";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            // 获取失败时使用默认版本号
        }
        // The app version passed to the manager is versionName, or "0.0.0" if the package lookup
        // threw.
        SophixManager.getInstance().setContext(this)
                .setAppVersion(version)
                .setSecretMetaData(null, null, null)
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(int mode, int code, String info, int handlePatchVersion) {
                        // 补丁加载回调通知
                        Log.e("hotfix", "code=" + code + "  ");
                        if (sp == null) {
                            sp = getBaseContext().getSharedPreferences("config", MODE_APPEND);
                        }
                        // With no saved status, the default 0 is read, so the first callback
                        // always stores its code. Once 12 is stored, no later code replaces it.
                        int patchStatus = sp.getInt(Constants.PATCHSTATUS, 0);
                        if (12 != patchStatus) { //已保存状态不为12时，记录本次补丁加载状态
                            // commit() writes the value to storage before returning, on whatever
                            // thread runs the callback.
                            sp.edit().putInt(Constants.PATCHSTATUS, code).commit();
                        }
                    }
                }).initialize();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (sp == null) {
            sp = getBaseContext().getSharedPreferences("config", MODE_APPEND);
        }
        //检查次数小于15
        int number = sp.getInt(Constants.SOPHIX_CHECK_NUMBER, 0);

        // For example, a stored 14 becomes 15 and a query runs. On the next start 15 fails this
        // test, so no query is made and the counter stays at 15.
        if (number < 15) {
            number++;
            // The new count is saved before the query starts, so this start counts toward the
            // limit even if the query does not finish.
            sp.edit().putInt(Constants.SOPHIX_CHECK_NUMBER, number).commit();
            SophixManager.getInstance().queryAndLoadNewPatch();
        }

        Log.e("hotfix", "number=" + sp.getInt(Constants.SOPHIX_CHECK_NUMBER, 0));
        // The time key is only read here. An absent value is logged as an empty string.
        Log.e("hotfix", "time=" + sp.getString(Constants.SOPHIX_CHECK_TIME, ""));
    }
}
