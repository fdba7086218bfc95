/*
 * Presenter that only overrides row creation, building an EaseChatRowRecall view for each message.
 * Click handling and all other behavior come unchanged from EaseChatRowPresenter.
 */
package com.syririx.lossassessment.model.im.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.syririx.im_lib.widget.EaseChatRowRecall;

import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.syririx.im_lib.widget.EaseChatRowRecall;

public class RecallRowProvider extends EaseChatRowPresenter {


    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        return  new EaseChatRowRecall(context,message,position,adapter);
    }
}
