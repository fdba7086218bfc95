/*
 * Event object carrying a class name in a public, mutable field.
 */
package com.jy.eval.corelib.plugin.theme;

public class ThemeEvent {
    public String className;

    public ThemeEvent(String className){
        this.className = className;
    }
}
