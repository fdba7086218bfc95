/*
 * Hosts EvalGetPartWayFragment, with no arguments, in R.id.repair_layout under a title bar reading
 * 工时. The layout is given as a resource id, and the fragment is added after super.onCreate.
 */
package com.jy.eval;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jy.eval.business.part.view.EvalGetPartWayFragment;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.core.plugin.title.EvalTitleBar;

public class RepairActivity extends BaseActivity {

    @Override
    protected void initTitle(Object v) {
        setupTitleBar((EvalTitleBar) v);
    }

    @Override
    protected Object initLayout() {
        return R.layout.eval_repair_activity;
    }

    protected void setupTitleBar(EvalTitleBar titleBar) {
        titleBar.title = "工时";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addFragment(R.id.repair_layout, new EvalGetPartWayFragment(), null);
    }
}
