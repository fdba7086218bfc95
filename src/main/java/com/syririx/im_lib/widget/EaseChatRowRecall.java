/*
 * Chat row that replaces a message's content with a recall notice chosen by the message's
 * direction. Messages this device sent get the self-recall string; received ones get the
 * other-party string with a fixed label filled in. The message body is never read.
 */
package com.syririx.im_lib.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.syririx.im_lib.R;

public class EaseChatRowRecall extends EaseChatRow {
    private TextView contentView;

    public EaseChatRowRecall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.em_row_recall_message, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.text_content);
    }

    @Override
    protected void onSetUpView() {
        String recallContent;
        // Only SEND takes this branch; every other direction gets the other-party wording.
        if (message.direct() == EMMessage.Direct.SEND) {
            recallContent = String.format(context.getString(R.string.msg_recall_by_self));
        } else {
            // The fixed Chinese label is the only format argument, so msg_recall_by_user can use
            // at most one placeholder.
            recallContent = String.format(context.getString(R.string.msg_recall_by_user), "客服");
        }
        contentView.setText(recallContent);
    }

    /**
     * No redraw on status change is needed, since the text depends only on direction.
     */
    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
