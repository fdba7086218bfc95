/*
 * Lists conversations fetched with imListForNormal and opens the chat for a tapped row through
 * ChatLauncher. The list is reloaded in onResume, so it refreshes on first show and every time the
 * screen comes back to the front. When opened with a "userId" extra, it also launches that chat at
 * once and passes along the "transactionCode" extra.
 */
package com.syririx.lossassessment.model.im;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.im.response.IMListForNormalResponse;
import com.syririx.lossassessment.model.im.adapter.ImListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.chat.ChatLauncher;
import app.net.ApiCallback;
import app.net.WebServerLoader;

/**
 * 消息列表：会话列表（第一行为客服），点一行进入该会话的聊天；
 * 带 userId 打开时（消息通知）直接进入该会话。
 */
public class ImListActivity extends BaseActivity {
    private final List<IMListForNormalResponse> conversations = new ArrayList<>();
    private ImListAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.ac_imlist;
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar((Toolbar) findViewById(R.id.toolbar), "消息");
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new ImListAdapter(this, conversations, new ImListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                IMListForNormalResponse conversation = conversations.get(position);
                // Row 0 is titled with customerName, and every other row with carNo.
                String title = position == 0 ? conversation.customerName : conversation.carNo;
                ChatLauncher.startChatActivity(ImListActivity.this, conversation.groupId, title);
            }
        });
        recyclerView.setAdapter(adapter);

        String userId = getIntent().getStringExtra("userId");
        if (!TextUtils.isEmpty(userId)) {
            // This runs only when the activity is created; the conversation list still loads
            // behind the chat in onResume.
            ChatLauncher.launchChat(this, userId, "", getIntent().getStringExtra("transactionCode"), "", 0, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from a chat.
        loadConversations();
    }

    private void loadConversations() {
        addSubscription(new WebServerLoader().imListForNormal(new ApiCallback<ArrayList<IMListForNormalResponse>>(this, true) {
            @Override
            protected void onNetSuccess(ArrayList<IMListForNormalResponse> result) {
                // The contents are replaced; a null result leaves the list empty.
                conversations.clear();
                if (result != null) {
                    conversations.addAll(result);
                }
                adapter.notifyDataSetChanged();
            }
        }));
    }
}
