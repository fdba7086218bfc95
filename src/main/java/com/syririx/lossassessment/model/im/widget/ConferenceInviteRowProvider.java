/*
 * Presenter that renders conference invite messages with ChatRowConferenceInvite. When the bubble
 * is tapped, it joins the conference named in the message's attributes through the
 * ConferenceManager singleton.
 */
package com.syririx.lossassessment.model.im.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.syririx.im_lib.widget.ChatRowConferenceInvite;
import com.syririx.im_lib.ConferenceManager;

import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.syririx.im_lib.widget.ChatRowConferenceInvite;

public class ConferenceInviteRowProvider extends EaseChatRowPresenter {


    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        return new ChatRowConferenceInvite(context, message, position, adapter);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        // Base click handling runs first. Missing conferenceId, password or msg_extension
        // attributes default to empty strings before the join call.
        super.onBubbleClick(message);
        String confId = message.getStringAttribute("conferenceId", "");
        String password = message.getStringAttribute("password", "");
        String mExtension = message.getStringAttribute("msg_extension", "");
        ConferenceManager.getInstance().joinConference(confId, password, mExtension);
    }
}
