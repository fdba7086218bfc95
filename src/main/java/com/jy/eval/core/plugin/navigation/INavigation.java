/*
 * Callback that receives the index NavigationPlugin picked for the page to show.
 */
package com.jy.eval.core.plugin.navigation;

public interface INavigation {
    void current(int index);
}
