/*
 * Opens the chat screen of the customer-service SDK, with the chat's plus panel reset to camera
 * and picture entries and this activity set as their click listener. The panel is set up before
 * the parent's onCreate runs, and soft-keyboard resizing and status-bar styling are applied after
 * it.
 */
package com.syririx.lossassessment.ui.activity;

import chat.ui.PlusClickListener;
import chat.ui.PlusFunction;
import chat.ui.SdkProvider;

import android.os.Bundle;

import cn.xiaoneng.activity.ChatActivity;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.util.StatusBarUtil;
import com.syririx.lossassessment.util.WindowSoftModeAdjustResizeExecutor;

public class CustomerServiceActivity extends ChatActivity implements PlusClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        configureChatFunctions();
        super.onCreate(savedInstanceState);
        // Both helpers run after super.onCreate, because they work on the chat screen's views,
        // including the top bar looked up here.
        WindowSoftModeAdjustResizeExecutor.assistActivity(CustomerServiceActivity.this);
        StatusBarUtil.initStatusBarConfig(CustomerServiceActivity.this, findViewById(R.id.sdk_chattop));
    }

    // Sets up the chat's plus panel with only the camera and picture functions
    private void configureChatFunctions() {
        // Resets the panel first, so entries from any earlier setup are cleared before the two
        // defaults are added.
        SdkProvider.getChatView().getPlusFunctionManager().resetPlusFunctions();
        SdkProvider.getChatView().getPlusFunctionManager().setOnPlusFunctionClickListener(CustomerServiceActivity.this);
        SdkProvider.getChatView().getPlusFunctionManager().addPlusFunction(PlusFunction.DEFAULT_CAMERA);
        SdkProvider.getChatView().getPlusFunctionManager().addPlusFunction(PlusFunction.DEFAULT_PICTRUE);
    }

    @Override
    public void onPlusClick(String text) {

    }
}
