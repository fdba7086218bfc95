package com.syririx.lossassessment.model.im.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public class VoiceCallRowProvider extends EaseChatRowPresenter {


    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        return new ChatRowVoiceCall(context,message,position,adapter);
    }
}
