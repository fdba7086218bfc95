/*
 * Plugin whose initialization installs the CrashHandler singleton with the given context and then
 * reports success.
 */
package com.jy.eval.corelib.plugin.common;

import android.content.Context;

import com.jy.eval.corelib.plugin.CorePlugin;
import com.jy.eval.corelib.util.common.CrashHandler;

public class CatchLogPlugin extends CorePlugin {

    @Override
    public boolean initPlugin(Context context) {
        //启用崩溃日志捕获
        CrashHandler.getInstance().init(context);
        return true;
    }
}
