// Stand-in for EaseUI (com.hyphenate.easeui, the Hyphenate UI library, not served): makes a chat row for a message and answers clicks on it.
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public abstract class EaseChatRowPresenter {

    private EaseChatRow chatRow;
    private Context context;
    private EMMessage message;
    private int position;
    private BaseAdapter adapter;

    public EaseChatRow createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        chatRow = onCreateChatRow(context, message, position, adapter);
        return chatRow;
    }

    public void setup(EMMessage message, int position) {
        this.message = message;
        this.position = position;
        chatRow.setUpView(message, position);
    }

    protected abstract EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter);

    /**
     * Nothing here calls this; in EaseUI the row's bubble click reaches it.
     */
    public void onBubbleClick(EMMessage message) {
    }

    public EaseChatRow getChatRow() {
        return chatRow;
    }

    public Context getContext() {
        return context;
    }

    public EMMessage getMessage() {
        return message;
    }

    public int getPosition() {
        return position;
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }
}
