/*
 * Chat row that shows a voice-call record as plain text: the base row inflates the layout, looks
 * up the view and fills it through the three hooks below.
 */
package com.syririx.im_lib.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.syririx.im_lib.R;

/**
 * Row for a voice-call record: the text the call left in the conversation.
 */
public class ChatRowVoiceCall extends EaseChatRow {
    private TextView contentView;

    public ChatRowVoiceCall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Inflates into this row itself, so the lookup below finds the text view here.
        inflater.inflate(R.layout.em_row_conference_invite, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
    }

    @Override
    protected void onSetUpView() {
        // Expects a text body; a body of another type fails this cast.
        EMTextMessageBody messageBody = (EMTextMessageBody) message.getBody();
        contentView.setText(messageBody.getMessage());
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
