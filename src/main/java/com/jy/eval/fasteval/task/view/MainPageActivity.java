/*
 * Hosts two fragments in one container and switches between them with a bottom radio group.
 * onCreate finds the views, makes the activity the group's check listener, adds both fragments,
 * and then checks the task button so that the listener shows the task fragment first. On each
 * resume, after a 500 ms delay, the container's bottom margin is set to the radio group's measured
 * height so the bar does not cover the fragment content.
 */
package com.jy.eval.fasteval.task.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.jy.eval.R;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;

public class MainPageActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener
{
    private FrameLayout container;
    private RadioGroup radioGroup;

    private FastEvalTaskFragment taskFragment;
    private FastEvalTaskQueryFragment queryFragment;

    @Override
    protected void initTitle( Object titleBar )
    {
        hideTitleBar((TitleBar) titleBar);
    }

    @Override
    protected Object initLayout()
    {
        return R.layout.eval_activity_main_page;
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);

        container = findViewById(R.id.container);
        radioGroup = findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(this);

        // Must run before the check call below, because onCheckedChanged passes these fragment
        // fields to showFragment and they would still be null.
        initFragments();

        radioGroup.check(R.id.radio_btn_task);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // The delay gives layout time to measure the radio group; before a measure pass
        // getMeasuredHeight returns 0, which would leave the margin at 0.
        radioGroup.postDelayed(() -> adjustContainerMargin(), 500);
    }

    private void adjustContainerMargin()
    {
        int radioGroupHeight = radioGroup.getMeasuredHeight();

        // The cast requires the container's parent to be a RelativeLayout; any other parent type
        // throws ClassCastException here.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) container.getLayoutParams();
        lp.bottomMargin = radioGroupHeight;

        // The params are set again so that the new margin takes effect.
        container.setLayoutParams(lp);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    private void initFragments()
    {
        taskFragment = new FastEvalTaskFragment();
        addFragment(R.id.container, taskFragment);

        queryFragment = new FastEvalTaskQueryFragment();
        addFragment(R.id.container, queryFragment);
    }

    @Override
    public void onCheckedChanged( RadioGroup group, int checkedId )
    {
        // Check ids other than these two buttons are ignored, and the current fragment stays
        // shown.
        if (checkedId == R.id.radio_btn_task)
        {
            showFragment(taskFragment);
        }
        else if (checkedId == R.id.radio_btn_query)
        {
            showFragment(queryFragment);
        }
    }

    protected void hideTitleBar( TitleBar titleBar )
    {
        titleBar.hasTitleBar = false;
    }

    @Override
    protected Object entryInterceptor( Intent intent )
    {
        return super.entryInterceptor(intent);
    }

    @Override
    public void onClick( View v )
    {
        super.onClick(v);

        switch (v.getId())
        {
            default:
                break;
        }
    }
}
