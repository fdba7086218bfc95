/*
 * Hosts EvalOutsideRepairFragment in R.id.outer_layout under a title bar reading 外修. The fragment
 * receives the current eval id and loss number as arguments.
 */
package com.jy.eval;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.outer.view.EvalOutsideRepairFragment;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.core.plugin.title.EvalTitleBar;

public class EvalOutsideActivity extends BaseActivity {

    @Override
    protected void initTitle(Object v) {
        setupTitleBar((EvalTitleBar) v);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = new Bundle();
        // Values are read from EvalAppData at creation time, and the loss number is passed under
        // the key "FlowId". Both are snapshots, so later changes in EvalAppData are not seen by
        // this fragment.
        args.putString("EvalId", EvalAppData.getInstance().getEvalId());
        args.putString("FlowId", EvalAppData.getInstance().getLossNo());
        addFragment(R.id.outer_layout, new EvalOutsideRepairFragment(), args);
    }

    @Override
    protected Object initLayout() {
        return R.layout.eval_outside_activity;
    }

    protected void setupTitleBar(EvalTitleBar titleBar) {
        titleBar.title = "外修";
    }

}
