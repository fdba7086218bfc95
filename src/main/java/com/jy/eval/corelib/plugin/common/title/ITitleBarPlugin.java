/*
 * Contract for plugins that say whether a title bar is present, accept an ITitleBar and build its
 * view container for an activity.
 */
package com.jy.eval.corelib.plugin.common.title;

import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.corelib.activity.CoreActivity;

public interface ITitleBarPlugin {
    public boolean hasTitleBar();

    public void bindTitleBar(ITitleBar titleBar);

    public ViewGroup initTitleView(CoreActivity activity, View.OnClickListener listener);

}
