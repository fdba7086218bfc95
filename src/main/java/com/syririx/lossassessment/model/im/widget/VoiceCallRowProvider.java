package com.syririx.lossassessment.model.im.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import chatrow.SubscriptionHost;

public class VoiceCallRowProvider extends SubscriptionHost {


    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        return new ChatRowVoiceCall(context,message,position,adapter);
    }
}
