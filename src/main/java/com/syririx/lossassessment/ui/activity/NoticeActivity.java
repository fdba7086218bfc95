/*
 * Shows the notice screen: the layout is activity_notice, and the only setup is setBLACKToolBar
 * with the title 公告.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.base.BaseActivity;

public class NoticeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "公告");
    }

    @Override
    protected int getLayout() {
        return com.syririx.lossassessment.R.layout.activity_notice;
    }
}
