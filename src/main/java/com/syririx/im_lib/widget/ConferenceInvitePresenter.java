/*
 * Shows conference invite messages as ChatRowConferenceInvite rows. When the bubble is tapped, it
 * joins the conference named in the message's attributes through the ConferenceManager singleton.
 */
package com.syririx.im_lib.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.syririx.im_lib.ConferenceManager;

public class ConferenceInvitePresenter extends EaseChatRowPresenter{

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new ChatRowConferenceInvite(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        // The base bubble handling runs before the join.
        super.onBubbleClick(message);
        // Missing attributes fall back to empty strings, which are passed to joinConference
        // unchanged.
        String confrId = message.getStringAttribute("conferenceId", "");
        String password = message.getStringAttribute("password", "");
        String description = message.getStringAttribute("msg_extension", "");
        ConferenceManager.getInstance().joinConference(confrId, password, description);
    }
}
