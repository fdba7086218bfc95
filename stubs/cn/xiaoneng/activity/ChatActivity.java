// Stand-in for the Xiaoneng customer-service SDK (cn.xiaoneng, not served): the chat screen. It lists the messages of the
// session it was opened for and what the chat session reports (messages, notices, links and status), one line each, and
// sends the text typed into its field through the chat SDK.
package cn.xiaoneng.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.xiaoneng.xnchatui.R;

import java.util.List;

import chat.engine.ChatCore;
import chat.ui.SdkProvider;

public class ChatActivity extends Activity {

    private ArrayAdapter<String> lines;
    private TextView title;
    private String settingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        title.setId(R.id.sdk_chattop);
        title.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        root.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(this);
        lines = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(lines);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        final EditText input = new EditText(this);
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SdkProvider.getChatView().getChatClient().sendText(input.getText().toString().trim());
                input.setText("");
                showMessages();
            }
        });
        bar.addView(send);
        root.addView(bar);
        setContentView(root);
        settingId = getIntent().getStringExtra("settingid");
        showMessages();
    }

    private void showMessages() {
        lines.clear();
        lines.addAll(ChatCore.getInstance().getMessages(settingId));
    }

    private void show(final String line) {
        if (line == null || line.isEmpty()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (lines != null) {
                    lines.add(line);
                }
            }
        });
    }

    public void onMessage(String settingId, String message) {
        show(message);
    }

    public void onNotice(String settingId, String notice) {
        show(notice);
    }

    public void onLink(String url) {
        show(url);
    }

    public void onStatusCode(String settingId, int code) {
    }

    public void onNoticeCode(String settingId, int code) {
    }

    public void onCode(int code) {
    }

    public void onState(int state) {
    }

    public void onProgress(String msgId, int progress, int total, int state) {
    }

    public void onEntryAdded(String settingId, String msgId, Object entry) {
        show(String.valueOf(entry));
    }

    public void onEntryUpdated(String settingId, String msgId, Object entry) {
    }

    public void onEntryChanged(String settingId, String msgId, Object entry, boolean changed) {
    }

    public void onStatusUpdate(String settingId, Object status) {
        if (title != null && status != null) {
            title.setText(String.valueOf(status));
        }
    }

    public void onItems(String settingId, List<?> items, Object item, int index) {
    }
}
