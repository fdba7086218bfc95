/*
 * Keeps the chat engine's whole state in one synchronized singleton: whether an app is opened,
 * which visitor is signed in, the sessions keyed by setting id, and the page trail. openSession
 * must run first, since prepareSession, startAction and getStatus all treat a null settingId as
 * not opened. Signing in a different visitor, signing out, or opening without flag 1 drops every
 * session. prepareSession also picks the current session that sendMessageParams appends to, and
 * sign-in, sign-out and message events go out through the bridge set by setEventBridge.
 */
package chat.engine;

import android.content.Context;
import android.text.TextUtils;

import chat.model.ActionParams;
import chat.model.ChatParams;
import chat.state.AppState;
import chat.ui.ChatEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat engine under ChatSdk: the opened app (setting and site), the signed-in visitor, one
 * session per setting id with its messages, and the visitor's page trail. Results are the
 * SDK's codes: 0 done, 2 same visitor, 601 a required value missing, 603 no app opened.
 */
public class ChatCore {

    public static final int OK = 0;
    public static final int SAME_USER = 2;
    public static final int PARAM_ERROR = 601;
    public static final int NOT_OPENED = 603;

    private static ChatCore instance;

    /**
     * Null until openSession succeeds; nothing here sets it back to null.
     */
    private String settingId = null;
    private String siteId = null;
    private int mode = 0;
    private String userId = null;
    private String userName = null;
    private int userLevel = 0;
    private String flashServer = null;
    private int singleMode = 0;
    private int sessionMode = 0;
    private int closeSessionTime = 0;
    private boolean autoLogin = false;
    private boolean notifyEnabled = false;
    private boolean soundEnabled = true;
    /**
     * Optional: with no bridge set, state changes and messages are recorded but not reported.
     */
    private ChatEventListener eventBridge = null;
    /**
     * The setting id whose session receives sendMessageParams; null when there is none, and then
     * messages are dropped.
     */
    private String currentSettingId = null;
    /**
     * Never reset, even when sessions are cleared, so session keys stay unique for the life of the
     * process: "kf" gets "kf_1", and after a clear and a new prepare it gets "kf_3" or later, not
     * "kf_1" again.
     */
    private int sessionCounter = 0;
    /**
     * Insertion order is kept, so getSessionList lists sessions in the order they were first
     * prepared; preparing an existing one again does not move it.
     */
    private final Map<String, Session> sessions = new LinkedHashMap<String, Session>();
    private final List<ActionParams> trail = new ArrayList<ActionParams>();

    private static class Session {
        String key;
        String settingId;
        String groupId;
        String visitorId;
        String visitorName;
        ChatParams params;
        final List<MessageParams> messages = new ArrayList<MessageParams>();
        long lastTime;
    }

    private ChatCore() {
    }

    public static synchronized ChatCore getInstance() {
        if (instance == null) {
            instance = new ChatCore();
        }
        return instance;
    }

    /**
     * Opens the app under settingId for siteId; flag 1 keeps a visitor already signed in.
     */
    public synchronized int openSession(Context context, String settingId, String siteId, int reserved, int mode, int flag) {
        if (context == null || TextUtils.isEmpty(settingId)) {
            return PARAM_ERROR;
        }
        // The application context is stored rather than the one passed in, so a short-lived
        // activity is not held by the global state.
        AppState.getInstance().appContext = context.getApplicationContext();
        AppState.getInstance().setAppKey(settingId);
        this.settingId = settingId;
        this.siteId = siteId;
        this.mode = mode;
        // Any flag other than 1 signs the visitor out and drops the sessions; flag 1 changes the
        // app but leaves the visitor and sessions as they are.
        if (flag != 1) {
            userId = null;
            userName = null;
            sessions.clear();
            currentSettingId = null;
        }
        return OK;
    }

    public synchronized void setEventBridge(ChatEventListener bridge) {
        this.eventBridge = bridge;
    }

    /**
     * Signs the visitor in; the same visitor again answers 2 and keeps the sessions.
     */
    public synchronized int sendMessageWithArgs(String userId, String userName, int level, String charset, String... extra) {
        if (TextUtils.isEmpty(userId)) {
            return PARAM_ERROR;
        }
        // All three values must match; TextUtils.equals also treats two null names as equal.
        // Signing in as ("u1", "Ann", 0) twice answers 2 the second time, while ("u1", "Ann", 1)
        // answers 0 and clears the sessions.
        if (userId.equals(this.userId) && TextUtils.equals(userName, this.userName) && level == userLevel) {
            return SAME_USER;
        }
        sessions.clear();
        currentSettingId = null;
        this.userId = userId;
        this.userName = userName;
        this.userLevel = level;
        AppState.getInstance().setName(userName);
        // Sign-in reports status 1 only if an app is already opened, else 0.
        if (eventBridge != null) {
            eventBridge.onStateChanged(getStatus());
        }
        return OK;
    }

    /**
     * Signs the visitor out and drops every session.
     */
    public synchronized int reset() {
        userId = null;
        userName = null;
        userLevel = 0;
        AppState.getInstance().setName(null);
        // Unlike a visitor change, sign-out also clears the page trail.
        releaseAll();
        if (eventBridge != null) {
            eventBridge.onStateChanged(getStatus());
        }
        return OK;
    }

    public synchronized void releaseAll() {
        sessions.clear();
        currentSettingId = null;
        trail.clear();
    }

    /**
     * The key of the session for settingId, made on first use; "initsdkfailed" before the app
     * is opened, "settingiderror" without a setting id.
     */
    public synchronized String prepareSession(String settingId, String groupId, String visitorId, String visitorName, ChatParams params) {
        // The not-opened check comes first, so an unopened engine answers "initsdkfailed" even
        // when settingId is empty.
        if (this.settingId == null) {
            return "initsdkfailed";
        }
        if (TextUtils.isEmpty(settingId)) {
            return "settingiderror";
        }
        Session session = sessions.get(settingId);
        if (session == null) {
            session = new Session();
            session.key = settingId + "_" + (++sessionCounter);
            session.settingId = settingId;
            sessions.put(settingId, session);
        }
        session.groupId = groupId;
        // An empty visitor id or name falls back to the signed-in visitor, which may be null when
        // no one is signed in.
        session.visitorId = TextUtils.isEmpty(visitorId) ? userId : visitorId;
        session.visitorName = TextUtils.isEmpty(visitorName) ? userName : visitorName;
        session.params = params;
        session.lastTime = System.currentTimeMillis();
        // Whichever setting was prepared last becomes current, replacing any earlier one.
        currentSettingId = settingId;
        return session.key;
    }

    /**
     * Adds the message to the current session and reports it; nothing happens without one.
     */
    public synchronized void sendMessageParams(MessageParams params) {
        Session session = currentSettingId == null ? null : sessions.get(currentSettingId);
        if (session == null || params == null) {
            return;
        }
        session.messages.add(params);
        session.lastTime = System.currentTimeMillis();
        if (eventBridge != null) {
            // The report has the unread flag false and a count of 0, with the setting id as the
            // account, the session's visitor name as the info, and the message text as both the
            // message and the last message.
            eventBridge.onSessionInfo(false, session.settingId, session.visitorName, params.text,
                    session.lastTime, false, 0, params.text);
        }
    }

    /**
     * The texts of the session for settingId, oldest first; none without that session.
     */
    public synchronized List<String> getMessages(String settingId) {
        List<String> texts = new ArrayList<String>();
        Session session = settingId == null ? null : sessions.get(settingId);
        if (session != null) {
            for (MessageParams message : session.messages) {
                texts.add(message.text);
            }
        }
        return texts;
    }

    /**
     * One map a session: settingid, username, lastmessage, lasttime, messagecount, isunread.
     */
    public synchronized List<Map<String, Object>> getSessionList() {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Session session : sessions.values()) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("settingid", session.settingId);
            map.put("username", session.visitorName);
            // The last message is the latest one added; an empty session reports "" here.
            MessageParams last = session.messages.isEmpty() ? null : session.messages.get(session.messages.size() - 1);
            map.put("lastmessage", last == null ? "" : last.text);
            map.put("lasttime", session.lastTime);
            // The count and unread flag are always reported as 0 and false, whatever the session
            // holds.
            map.put("messagecount", 0);
            map.put("isunread", false);
            list.add(map);
        }
        return list;
    }

    public synchronized void clearInfo(String settingId) {
        if (settingId == null) {
            return;
        }
        sessions.remove(settingId);
        // Removing the current session also ends messaging until another session is prepared.
        if (settingId.equals(currentSettingId)) {
            currentSettingId = null;
        }
    }

    /**
     * The opened check runs before the null check, so a null page answers 603 on an unopened
     * engine and 601 only once it is opened.
     */
    public synchronized int startAction(ActionParams params) {
        if (settingId == null) {
            return NOT_OPENED;
        }
        if (params == null) {
            return PARAM_ERROR;
        }
        trail.add(params);
        return OK;
    }

    /**
     * A title-only page; every other field is an empty string, not null.
     */
    public int startTrail(String title) {
        return startPage(title, "", "", "", "", "");
    }

    /**
     * Not synchronized itself; startAction takes the lock when it adds the page.
     */
    public int startPage(String title, String url, String sellerId, String ref, String orderId, String orderPrice) {
        ActionParams params = new ActionParams();
        params.title = title;
        params.url = url;
        params.sellerId = sellerId;
        params.ref = ref;
        params.orderId = orderId;
        params.orderPrice = orderPrice;
        return startAction(params);
    }

    /**
     * 1 while a visitor is signed in to an opened app, else 0.
     */
    public synchronized int getStatus() {
        return settingId != null && userId != null ? 1 : 0;
    }

    public synchronized void setSessionMode(int sessionMode) {
        this.sessionMode = sessionMode;
    }

    public synchronized void setFlashServer(String flashServer) {
        this.flashServer = flashServer;
    }

    public synchronized void setSingleMode(int singleMode) {
        this.singleMode = singleMode;
    }

    public synchronized void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public synchronized void setCloseSessionTime(int closeSessionTime) {
        this.closeSessionTime = closeSessionTime;
    }

    public synchronized void setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }

    public synchronized void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }
}
