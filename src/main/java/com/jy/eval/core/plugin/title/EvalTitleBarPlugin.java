/*
 * Title-bar plugin that hands view building to the EvalTitleBar bound through bindTitleBar: it
 * creates a full-width vertical container and lets the bar fill it. hasTitleBar stays false until
 * a bar is bound, so bindTitleBar must come before initTitleView.
 */
package com.jy.eval.core.plugin.title;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.plugin.CorePlugin;
import com.jy.eval.corelib.plugin.common.title.ITitleBar;
import com.jy.eval.corelib.plugin.common.title.ITitleBarPlugin;

/**
 * EvalTitleBar 的插件：按绑定的 TitleBar 构建标题栏
 */
public class EvalTitleBarPlugin extends CorePlugin implements ITitleBarPlugin {

    private EvalTitleBar titleBar;

    @Override
    public boolean initPlugin(Context context) {
        return true;
    }

    @Override
    public boolean hasTitleBar() {
        return titleBar != null && titleBar.hasTitleBar;
    }

    @Override
    public void bindTitleBar(ITitleBar titleBar) {
        // The cast throws ClassCastException if any other ITitleBar implementation is passed.
        this.titleBar = (EvalTitleBar) titleBar;
    }

    @Override
    public ViewGroup initTitleView(CoreActivity activity, View.OnClickListener listener) {
        LinearLayout titleView = new LinearLayout(activity);
        titleView.setOrientation(LinearLayout.VERTICAL);
        titleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // With no bar bound, titleBar is null here and this call throws NullPointerException.
        titleBar.initView(activity, titleView, listener);
        return titleView;
    }
}
