/*
 * Keeps one chat session's state in public fields and passes session events on to a chat activity.
 * The constructor records the SDK, ids, page and params. Later update calls fill only the identity
 * fields still unset, clamp out-of-range visitor info values to 0, and set isFirst by whether the
 * visitor id matches the previous params. The event callbacks get the activity for this session
 * from the ChatSdk singleton and hand the event to it when one exists, and getSession returns the
 * object itself as its SessionListener.
 */
package chat.core;

import chat.items.ChatItem;
import chat.status.ChatStatus;
import chat.model.ChatEntry;
import chat.model.ChatParams;
import chat.model.GroupInfo;
import chat.model.VisitorInfo;
import app.util.SessionStore;

import cn.xiaoneng.activity.ChatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Within this class the constructor writes the identity fields and params, and update writes those
 * plus visitorInfo and isFirst. The forwarding callbacks write chatActivity. Every other field
 * keeps its initializer unless something outside this class assigns it.
 */
public class ChatSession implements SessionListener {
    public String siteId = null;
    public String visitorId = null;
    public String visitorName = null;
    public String groupId = null;
    public String pageUrl = null;
    public String referrer = null;
    public List<GroupInfo> groupList = null;
    public String sessionId = null;
    /**
     * Starts as an empty map rather than null, as itemList does, so both can be read or filled
     * without a null check.
     */
    public Map<String, ChatEntry> entryMap = new HashMap<String, ChatEntry>();
    public int unreadCount = 0;
    public int maxRetry = 5;
    public int timeoutSeconds = 30;
    public int pollInterval = 1;
    public int sendCount = 0;
    public int failCount = 0;
    public String lastText = null;
    public ChatParams visitorParams = null;
    public VisitorInfo visitorInfo = null;
    public int priority = 1;
    public String lastMessage = null;
    public int selectedIndex = -1;
    public int pendingCount = 0;
    public int readCount = 0;
    public String title = null;
    public List<ChatItem> itemList = new ArrayList<>();
    public String category = null;
    public String label = null;
    public boolean isOnline = false;
    public String hint = null;
    public int lastStatus = -1;
    public int lastCode = -1;
    public String extra = null;
    public int typeCode = 0;
    public int stepCount = 0;
    public int offset = 0;
    public int limit = 0;
    public boolean isMuted = false;
    public int errorCount = 0;
    public boolean isRecording = false;
    public int waitCount = 0;
    public boolean hasNew = false;
    public boolean isLogged = false;
    public int unreadTotal = 0;
    /**
     * Set by the constructor or by update, but the callbacks never read it; they call
     * ChatSdk.getInstance() directly.
     */
    public ChatSdk chatSdk = null;
    /**
     * Every forwarding callback overwrites this with its latest lookup, so it can go back to null
     * after holding an activity.
     */
    public ChatActivity chatActivity = null;
    public int tabIndex = -1;
    public String token = null;
    public boolean isReady = false;
    public SessionStore sessionStore = null;
    public int reserved = 0;
    /**
     * Starts true. The constructor leaves it true, and each update call recomputes it.
     */
    public boolean isFirst = true;
    public boolean isClosed = false;
    public boolean isPaused = false;
    public boolean isBusy = false;
    public boolean isSilent = false;
    public boolean isEvaluated = false;
    public int rating = 0;
    public int sessionIndex = -1;
    public boolean isTyping = false;
    public int typingCount = 0;
    public int scrollPos = 0;
    public int clickCount = 0;
    public boolean isLocked = false;
    public int pageIndex = 0;

    /**
     * Copies every argument as given, nulls included. Unlike update, it neither normalizes
     * params.visitorInfo nor copies it into visitorInfo.
     */
    public ChatSession(ChatSdk chatSdk, String sessionId, String siteId, String visitorId, String groupId, String pageUrl, ChatParams params) {
        this.chatSdk = chatSdk;
        this.sessionId = sessionId;
        this.siteId = siteId;
        this.visitorId = visitorId;
        this.groupId = groupId;
        this.pageUrl = pageUrl;
        this.visitorParams = params;
    }

    public void update(ChatSdk chatSdk, String sessionId, String siteId, String visitorId, String groupId, String pageUrl, ChatParams params) {
        // A field changes only while it is still null and the new value is not. For example,
        // sessionId "s1" followed by an update with "s2" keeps "s1".
        if (chatSdk != null && this.chatSdk == null) {
            this.chatSdk = chatSdk;
        }
        if (sessionId != null && this.sessionId == null) {
            this.sessionId = sessionId;
        }
        if (siteId != null && this.siteId == null) {
            this.siteId = siteId;
        }
        if (visitorId != null && this.visitorId == null) {
            this.visitorId = visitorId;
        }
        if (groupId != null && this.groupId == null) {
            this.groupId = groupId;
        }
        if (pageUrl != null && this.pageUrl == null) {
            this.pageUrl = pageUrl;
        }
        // Reset before the comparison, so any path that finds no matching ids, including null
        // params, leaves isFirst true.
        this.isFirst = true;
        if (params != null) {
            // normalizeInfo edits the caller's VisitorInfo in place and returns that same
            // reference (or null), so params and this session share one object afterwards.
            params.visitorInfo = normalizeInfo(params.visitorInfo);
            this.visitorInfo = params.visitorInfo;
            // Read before visitorParams is replaced at the end of the method, so the check
            // compares against the params from the previous constructor or update call.
            ChatParams oldParams = this.visitorParams;
            // The same visitor id as before means this is not a first visit
            if (!(oldParams == null || oldParams.visitorInfo == null)) {
                // A null new info, old id or new id keeps isFirst true. For example, old id "v1"
                // with new id "v1" gives false, and new id "v2" gives true.
                if (!(params.visitorInfo == null || this.visitorParams.visitorInfo.id == null || params.visitorInfo.id == null || !this.visitorParams.visitorInfo.id.equals(params.visitorInfo.id))) {
                    this.isFirst = false;
                }
            }
        }
        // Assigned even when params is null; that clears visitorParams but leaves visitorInfo at
        // its last value.
        this.visitorParams = params;
    }

    // Resets out-of-range values to 0
    private VisitorInfo normalizeInfo(VisitorInfo info) {
        if (info == null) {
            return null;
        }
        if (info.type < 0 || info.type > 3) {
            info.type = 0;
        }
        if (info.level < 0 || info.level > 2) {
            info.level = 0;
        }
        if (info.flag != 0 && info.flag != 1) {
            info.flag = 0;
        }
        return info;
    }

    @Override
    public void onStatusCode(String settingId, int code) {
        // Each callback re-fetches the activity from getActivityFor and stores the result,
        // even when it is null. When it is null, the event is dropped.
        this.chatActivity = ChatSdk.getInstance().getActivityFor(this);
        // The null check and the call both use this local, so they see the same reference.
        ChatActivity activity = this.chatActivity;
        if (activity != null) {
            activity.onStatusCode(settingId, code);
        }
    }

    @Override
    public void onNoticeCode(String settingId, int code) {
        this.chatActivity = ChatSdk.getInstance().getActivityFor(this);
        ChatActivity activity = this.chatActivity;
        if (activity != null) {
            activity.onNoticeCode(settingId, code);
        }
    }

    @Override
    public void onCode(int code) {
        this.chatActivity = ChatSdk.getInstance().getActivityFor(this);
        ChatActivity activity = this.chatActivity;
        if (activity != null) {
            activity.onCode(code);
        }
    }

    @Override
    public void onProgress(String msgId, int type, int progress, int total) {
        this.chatActivity = ChatSdk.getInstance().getActivityFor(this);
        ChatActivity activity = this.chatActivity;
        if (activity != null) {
            activity.onProgress(msgId, type, progress, total);
        }
    }

    @Override
    public void onEntryChanged(String settingId, String msgId, ChatEntry entry, boolean sent) {
        this.chatActivity = ChatSdk.getInstance().getActivityFor(this);
        ChatActivity activity = this.chatActivity;
        if (activity != null) {
            activity.onEntryChanged(settingId, msgId, entry, sent);
        }
    }

    @Override
    public void onEntryAdded(String settingId, String msgId, ChatEntry entry) {
        this.chatActivity = ChatSdk.getInstance().getActivityFor(this);
        ChatActivity activity = this.chatActivity;
        if (activity != null) {
            activity.onEntryAdded(settingId, msgId, entry);
        }
    }

    @Override
    public void onEntryUpdated(String settingId, String msgId, ChatEntry entry) {
        this.chatActivity = ChatSdk.getInstance().getActivityFor(this);
        ChatActivity activity = this.chatActivity;
        if (activity != null) {
            activity.onEntryUpdated(settingId, msgId, entry);
        }
    }

    @Override
    public void onStatusUpdate(String settingId, ChatStatus status) {
        this.chatActivity = ChatSdk.getInstance().getActivityFor(this);
        ChatActivity activity = this.chatActivity;
        if (activity != null) {
            activity.onStatusUpdate(settingId, status);
        }
    }

    /**
     * This and the next three callbacks accept the event and do nothing with it. They do no
     * activity lookup, so chatActivity keeps its previous value.
     */
    @Override
    public void onSessionConfig(String x, int y, int z, String w, int v, int u, int t, int r, int q) {
    }

    @Override
    public void onRecordInfo(String x, String y, String z, String w, int v) {
    }

    @Override
    public void onGroupList(String x, int y, String z, int w, List<GroupInfo> list) {
    }

    @Override
    public void onRecordDetail(String x, String y, String z, String w, int v, long l, String s) {
    }

    @Override
    public void onMessage(String settingId, String text) {
        this.chatActivity = ChatSdk.getInstance().getActivityFor(this);
        ChatActivity activity = this.chatActivity;
        if (activity != null) {
            activity.onMessage(settingId, text);
        }
    }

    @Override
    public void onNotice(String settingId, String text) {
        this.chatActivity = ChatSdk.getInstance().getActivityFor(this);
        ChatActivity activity = this.chatActivity;
        if (activity != null) {
            activity.onNotice(settingId, text);
        }
    }

    @Override
    public void onItems(String settingId, List<ChatItem> items, ChatItem item, int index) {
        this.chatActivity = ChatSdk.getInstance().getActivityFor(this);
        ChatActivity activity = this.chatActivity;
        if (activity != null) {
            activity.onItems(settingId, items, item, index);
        }
    }

    @Override
    public void onState(int state) {
        this.chatActivity = ChatSdk.getInstance().getActivityFor(this);
        ChatActivity activity = this.chatActivity;
        if (activity != null) {
            activity.onState(state);
        }
    }

    @Override
    public void onLink(String settingId, String url) {
        this.chatActivity = ChatSdk.getInstance().getActivityFor(this);
        ChatActivity activity = this.chatActivity;
        if (activity != null) {
            // Only the url is forwarded; settingId is dropped here, unlike the other
            // setting-scoped callbacks.
            activity.onLink(url);
        }
    }

    /**
     * Returns this same object typed as SessionListener, with no wrapper or copy.
     */
    public SessionListener getSession() {
        return this;
    }
}
