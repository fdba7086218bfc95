/*
 * Chat screen for one conversation. It reads "userId" and "chatType" from its arguments, shows the
 * text of the conversation's messages in a plain list, and sends typed text. Every send, and every
 * message received or recalled, rebuilds the list from the conversation's stored messages. The
 * message listener is added in onResume and removed in onPause, so the list updates live only
 * while the fragment is in front. Subclasses send their own messages through sendMessage, which
 * marks them as group chat when chatType is 2.
 */
package com.syririx.lossassessment.model.im.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.syririx.lossassessment.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页：会话（参数 userId，chatType 2 为群聊）的消息列表和文字输入，收到新消息时刷新。
 */
public class EaseChatFragment extends Fragment {
    /**
     * The peer or group id from the arguments; it stays null when there are no arguments.
     */
    protected String toChatUsername;
    /**
     * 1 when the argument is missing, 0 when there are no arguments at all; only the value 2
     * changes how messages are sent.
     */
    protected int chatType;
    protected EMConversation conversation;
    protected TextView titleView;
    /**
     * The backing list of messageAdapter, changed in place and followed by a notify.
     */
    private final List<String> messageTexts = new ArrayList<>();
    private ArrayAdapter<String> messageAdapter;
    private EditText input;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_im_chat, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            toChatUsername = arguments.getString("userId");
            chatType = arguments.getInt("chatType", 1);
        }
        titleView = view.findViewById(R.id.chat_title);
        ListView messageList = view.findViewById(R.id.chat_message_list);
        messageAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, messageTexts);
        messageList.setAdapter(messageAdapter);
        input = view.findViewById(R.id.chat_input);
        view.findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is ignored; the input box is cleared before the
                // message is sent.
                String content = input.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    input.setText("");
                    sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
                }
            }
        });
        view.findViewById(R.id.chat_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // This may be null when no local conversation exists yet; refreshMessages looks it up
        // again.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        refreshMessages();
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    protected void sendMessage(EMMessage message) {
        // Any other chatType leaves the message's default chat type unchanged.
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        // The list is rebuilt right after sending so the new message appears.
        refreshMessages();
    }

    protected void refreshMessages() {
        messageTexts.clear();
        // Looking the conversation up again lets one created by the first send or receive be
        // picked up.
        if (conversation == null) {
            conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        }
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                // Only text bodies are listed; other message types do not appear.
                if (message.getBody() instanceof EMTextMessageBody) {
                    messageTexts.add(((EMTextMessageBody) message.getBody()).getMessage());
                }
            }
        }
        // Guards against calls made before the view and its adapter exist.
        if (messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
        }
    }

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // The refresh is posted to the main thread because it changes the adapter and the
            // list.
            refreshOnUiThread();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            refreshOnUiThread();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    private void refreshOnUiThread() {
        // A detached fragment skips the refresh.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshMessages();
                }
            });
        }
    }

    /**
     * Finishes the host activity, so back closes the whole chat screen.
     */
    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
