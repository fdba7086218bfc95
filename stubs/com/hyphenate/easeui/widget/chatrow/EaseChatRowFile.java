// Stand-in for EaseUI (com.hyphenate.easeui, the Hyphenate UI library, not served): a chat row for
// a file message, showing its sending or download state.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRowFile extends EaseChatRow {

    public EaseChatRowFile(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        if (progressBar == null) {
            return;
        }
        switch (msg.status()) {
            case CREATE:
            // percentageView is left untouched, whereas EaseUI's file row writes the progress
            // percent into it while in progress.
            case INPROGRESS:
                progressBar.setVisibility(View.VISIBLE);
                if (statusView != null) {
                    statusView.setVisibility(View.INVISIBLE);
                }
                break;
            case SUCCESS:
                progressBar.setVisibility(View.INVISIBLE);
                if (statusView != null) {
                    statusView.setVisibility(View.INVISIBLE);
                }
                break;
            case FAIL:
                progressBar.setVisibility(View.INVISIBLE);
                if (statusView != null) {
                    statusView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
