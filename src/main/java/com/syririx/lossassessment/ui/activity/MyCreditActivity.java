/*
 * Screen that supplies the activity_mycredit layout to BaseActivity and does no setup of its own
 * beyond calling initViews.
 */
package com.syririx.lossassessment.ui.activity;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;

public class MyCreditActivity extends BaseActivity {

    public static String TAG = "MyCreditActivity";

    @Override
    protected int getLayout() {
        return R.layout.activity_mycredit;
    }

    @Override
    protected void initEventAndData() {
        initViews();
    }

    private void initViews() {

    }
}
