/*
 * Declares the 17 callbacks that report on a chat session, and any implementation must provide all
 * of them. Most take the setting id first, so a single implementation can tell sessions apart.
 * Only onCode, onProgress and onState carry no setting id. The three entry callbacks also pass a
 * message id together with the ChatEntry.
 */
package chat.model;

import chat.items.ChatItem;
import chat.status.ChatStatus;

import java.util.List;

/**
 * Callbacks of one chat session. ChatSession receives them and forwards most of them to its
 * chat window.
 */
public interface BaseCallback {

    void onStatusCode(String settingId, int code);

    void onNoticeCode(String settingId, int code);

    void onCode(int code);

    void onProgress(String msgId, int type, int progress, int total);

    void onEntryChanged(String settingId, String msgId, ChatEntry entry, boolean sent);

    void onEntryAdded(String settingId, String msgId, ChatEntry entry);

    void onEntryUpdated(String settingId, String msgId, ChatEntry entry);

    void onStatusUpdate(String settingId, ChatStatus status);

    void onSessionConfig(String settingId, int a, int b, String c, int d, int e, int f, int g, int h);

    void onRecordInfo(String settingId, String a, String b, String c, int d);

    void onGroupList(String settingId, int code, String groupId, int count, List<GroupInfo> list);

    void onRecordDetail(String settingId, String a, String b, String c, int d, long time, String e);

    void onMessage(String settingId, String text);

    void onNotice(String settingId, String text);

    void onItems(String settingId, List<ChatItem> items, ChatItem item, int index);

    void onState(int state);

    void onLink(String settingId, String url);
}
