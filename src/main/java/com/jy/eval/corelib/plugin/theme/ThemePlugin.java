/*
 * Holds the current theme name. At init it is loaded from the eval shared preferences under
 * "THEME", with ThemeConstant.THEME_DEFAULT as the fallback.
 */
package com.jy.eval.corelib.plugin.theme;

import android.content.Context;

import com.jy.eval.corelib.plugin.CorePlugin;
import com.jy.eval.corelib.util.UtilManager;

/**
 * 主题插件：记录当前主题，未设置时为默认主题
 */
public class ThemePlugin extends CorePlugin {

    private static final String KEY_THEME = "THEME";

    private String theme = ThemeConstant.THEME_DEFAULT;

    @Override
    public boolean initPlugin(Context context) {
        theme = UtilManager.SP.eval().getString(KEY_THEME, ThemeConstant.THEME_DEFAULT);
        // Returns true, so a missing key never counts as a failed init.
        return true;
    }

    public String getTheme() {
        return theme;
    }
}
