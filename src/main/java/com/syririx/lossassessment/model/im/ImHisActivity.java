/*
 * Chat history screen for the conversation passed as "userId". It loads messages with imMessages
 * into the list that ImHisAdapter draws, and opens ImSearchActivity for searching; a message id
 * returned from there is scrolled to. Taps on images, videos and files open a viewer on the
 * message's filePath, while taps on text, enquiries and voice do nothing. Each load replaces the
 * whole list, and scrolling is done only after the data is in place.
 */
package com.syririx.lossassessment.model.im;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.im.response.IMListForNormalResponse;
import com.syririx.lossassessment.model.bean.im.response.IMMessges;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.im.adapter.ImHisAdapter;
import com.syririx.lossassessment.navigate.Navigate;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

/**
 * 聊天记录：会话（userId）的历史消息；搜索（ImSearchActivity）选中的一条消息滚动到它。
 */
public class ImHisActivity extends BaseActivity {
    private static final int REQUEST_SEARCH = 100;

    /**
     * The same list instance is given to the adapter, so it is changed in place and the adapter is
     * then notified.
     */
    private final List<IMListForNormalResponse> messages = new ArrayList<>();
    private ImHisAdapter adapter;
    private RecyclerView recyclerView;
    private String groupId;

    @Override
    protected int getLayout() {
        return R.layout.ac_imhis;
    }

    @Override
    protected void initEventAndData() {
        // The "userId" extra is the conversation id; it is sent to the search screen and to the
        // history request.
        groupId = getIntent().getStringExtra("userId");
        setBLACKToolBar((Toolbar) findViewById(R.id.toolbar), "聊天记录");
        recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new ImHisAdapter(this, messages);
        adapter.setItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ImHisActivity.this, ImSearchActivity.class);
                intent.putExtra("userId", groupId);
                startActivityForResult(intent, REQUEST_SEARCH);
            }
        });
        // A null id means the first load does not scroll.
        loadMessages(null);
    }

    private void loadMessages(final String messageId) {
        addSubscription(new WebServerLoader().imMessages(new ApiCallback<IMMessges>(this, true) {
            @Override
            protected void onNetSuccess(IMMessges result) {
                // Clearing before adding replaces the history; a null result or content leaves the
                // list empty.
                messages.clear();
                if (result != null && result.content != null) {
                    messages.addAll(result.content);
                }
                adapter.notifyDataSetChanged();
                // Scrolling runs after the notify, so the target position already exists in the
                // adapter.
                scrollTo(messageId);
            }
        }, groupId, null));
    }

    private void scrollTo(String messageId) {
        // A null or empty id leaves the scroll position unchanged.
        if (TextUtils.isEmpty(messageId)) {
            return;
        }
        // A linear search stops at the first match; an id not found in the list leaves the
        // position unchanged.
        for (int i = 0; i < messages.size(); i++) {
            if (messageId.equals(messages.get(i).messageId)) {
                recyclerView.scrollToPosition(i);
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            // The search result is located in the list that is already loaded, with no reload, so
            // a message outside that list is ignored.
            scrollTo(data.getStringExtra("messageId"));
        }
    }

    private final ImHisAdapter.ItemClickListener itemClickListener = new ImHisAdapter.ItemClickListener() {
        @Override
        public void onTextClick(int position) {
        }

        @Override
        public void onImageClick(int position) {
            // The message's filePath is wrapped as a single photo and the viewer opens at index 0.
            ArrayList<CarPhotoBean> photos = new ArrayList<>();
            CarPhotoBean photo = new CarPhotoBean();
            photo.setUploadFinishedId(messages.get(position).filePath);
            photos.add(photo);
            Navigate.startActivitySharePhoto(ImHisActivity.this, photos, 0);
        }

        @Override
        public void onVideoClick(int position) {
            // Videos open in a web view at their filePath under a fixed title.
            Navigate.startUrlWebView(ImHisActivity.this, messages.get(position).filePath, "视频");
        }

        @Override
        public void onEnquiryClick(int position, String damageId, String orderCode) {
        }

        @Override
        public void onVoiceClick(ImageView voiceView, int position) {
        }

        @Override
        public void onFileClick(int position) {
            // Files open in a web view, titled with the file's name.
            Navigate.startUrlWebView(ImHisActivity.this, messages.get(position).filePath, messages.get(position).fileName);
        }
    };
}
