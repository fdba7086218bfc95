/*
 * Shows a received text message as a chat row and mirrors its send status onto the progress bar
 * and status view that EaseChatRow provides. The text body goes through EaseSmileUtils into a
 * spannable shown in contentView, so onSetUpView depends on onFindViewById having cached that
 * view. onViewUpdate picks one of four status handlers. The success handler also registers
 * userUpdateListener with EaseDingMessageHelper, so later ack updates for this message reach
 * onAckUserUpdate.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import java.util.List;

public class EaseChatRowEnquiry extends EaseChatRow{
    private TextView contentView;
    /**
     * Kept as a field so the same listener instance is registered each time onMessageSuccess runs.
     * It passes on only the size of the update list, so onAckUserUpdate receives a count, not the
     * user ids.
     */
    private EaseDingMessageHelper.IAckUserUpdateListener userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {
        @Override
        public void onUpdate(List<String> updateList) {
            onAckUserUpdate(updateList.size());
        }
    };

    public EaseChatRowEnquiry(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_received_enquiry, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onSetUpView() {
        // The cast assumes a text body; any other body type makes it throw ClassCastException.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        Spannable span = EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
        // 设置内容
        contentView.setText(span, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        // Any status other than the four listed leaves the progress bar and status view as they
        // were.
        switch (msg.status()) {
            case CREATE:
                onMessageCreate();
                break;
            case SUCCESS:
                onMessageSuccess();
                break;
            case FAIL:
                onMessageError();
                break;
            case INPROGRESS:
                onMessageInProgress();
                break;
            default:
                break;
        }
    }

    /**
     * 消息收到群内其他成员的ack回执
     * @param count
     */
    public void onAckUserUpdate(final int count) {
        if(ackedView != null){
            // post queues the change on the view's message queue, so it runs on the UI thread
            // whichever thread delivered the ack update.
            ackedView.post(new Runnable() {
                @Override
                public void run() {
                    ackedView.setVisibility(GONE);
                    ackedView.setText("已读");
                }
            });
        }
    }

    /**
     * 消息创建
     */
    private void onMessageCreate() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

    /**
     * 消息发送成功
     */
    private void onMessageSuccess() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);
        // Only ding messages touch ackedView, and the null check covers rows whose layout has no
        // such view.
        if(EaseDingMessageHelper.get().isDingMessage(message) && ackedView != null){
            ackedView.setVisibility(GONE);
            message.groupAckCount();
            ackedView.setText("已读");
        }
        // Registration happens on every success update, for ding and non-ding messages alike.
        EaseDingMessageHelper.get().setUserUpdateListener(message, userUpdateListener);
    }

    /**
     * 消息发送失败
     */
    private void onMessageError() {
        progressBar.setVisibility(View.GONE);
        // Failure is the only state that makes statusView visible.
        statusView.setVisibility(View.VISIBLE);
    }

    /**
     * 消息发送中
     */
    private void onMessageInProgress() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

}
