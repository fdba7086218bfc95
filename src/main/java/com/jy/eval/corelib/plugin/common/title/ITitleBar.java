package com.jy.eval.corelib.plugin.common.title;

import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.corelib.activity.CoreActivity;

/**
 * Title bar contract; bindPlugin names the plugin class that enables it, and updateTitle expects
 * initView to have built the views.
 */
public interface ITitleBar {
    /**
     * 绑定对应的 TitleBarPlugin 便于启用
     */
    public Class bindPlugin();

    /**
     * 初始化数据
     */
    public void init();
    /**
     * 更新UI
     */
    public void updateTitle();
    /**
     * 构建View
     * @param rootView 父view
     * @param listener  点击事件监听
     */
    public void initView(CoreActivity activity, ViewGroup rootView, View.OnClickListener listener);

    /**
     * 释放控件占用的引用
     */
    public void destroy();

}
