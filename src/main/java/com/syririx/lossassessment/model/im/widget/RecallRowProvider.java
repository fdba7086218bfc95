package com.syririx.lossassessment.model.im.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.syririx.im_lib.widget.EaseChatRowRecall;

import chatrow.SubscriptionHost;

public class RecallRowProvider extends SubscriptionHost {


    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        return  new EaseChatRowRecall(context,message,position,adapter);
    }
}
