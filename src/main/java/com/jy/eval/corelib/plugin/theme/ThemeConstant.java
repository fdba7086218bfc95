/*
 * String keys naming the default theme and the night theme.
 */
package com.jy.eval.corelib.plugin.theme;

public class ThemeConstant {

    public final static String THEME_DEFAULT = "theme.manager.theme.default";
    public final static String THEME_NIGHT = "theme.manager.theme.night";
}
