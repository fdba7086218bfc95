/*
 * Hosts an EvalMaterialFragment, with no arguments, in R.id.material_layout under a title bar
 * reading 辅料. initLayout supplies a layout resource id rather than a view, and the fragment is
 * added after super.onCreate has run.
 */
package com.jy.eval;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jy.eval.business.material.view.EvalMaterialFragment;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.core.plugin.title.EvalTitleBar;

public class EvalMaterialActivity extends BaseActivity {

    @Override
    protected void initTitle(Object v) {
        setupTitleBar((EvalTitleBar) v);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addFragment(R.id.material_layout, new EvalMaterialFragment(), null);
    }

    @Override
    protected Object initLayout() {
        return R.layout.eval_material_activity;
    }

    protected void setupTitleBar(EvalTitleBar titleBar) {
        titleBar.title = "辅料";
    }

}
