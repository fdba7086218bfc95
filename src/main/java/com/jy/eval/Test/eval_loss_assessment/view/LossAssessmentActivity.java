/*
 * Shows an activity whose title bar has a back button and a fixed Chinese title. The base class
 * calls initTitle, which casts its argument to TitleBar and fills those two fields.
 */
package com.jy.eval.Test.eval_loss_assessment.view;

import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;

public class LossAssessmentActivity extends BaseActivity {
    @Override
    protected void initTitle(Object titleBar) {
        configureTitleBar((TitleBar)titleBar);
    }

    protected void configureTitleBar(TitleBar titleBar) {
        titleBar.showBack = true;
        titleBar.title = "估损单信息";
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
