/*
 * Shows a fragment with the part-detail layout through data binding and hides the title bar. The
 * base class calls initTitle, which clears the bar flag, and initLayout, which inflates the layout
 * and keeps its binding. initData only defers to the base.
 */
package com.jy.eval.Test;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jy.eval.R;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;

public class LossListParticularsFragment extends BaseFragment {
    private ViewDataBinding binding;
    private PopupWindow popupWindow;

    @Override
    protected void initTitle(Object titleBar) {
        hideTitleBar((TitleBar) titleBar);
    }

    /**
     * The base setup in super.initTitle runs first and hasTitleBar is cleared after it, so the
     * flag ends false whatever that setup assigns to it.
     */
    protected void hideTitleBar(TitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.hasTitleBar = false;
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here. Its root is returned for the caller to place, and the
        // binding is kept for later use.
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_part_detail_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
    }
}
