// Stand-in for the Hyphenate IM SDK (com.hyphenate, not served): the IM client. There is no IM server; a sign-in with a user and a token succeeds and is
// remembered, and conversations live on this device only.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.ArrayList;
import java.util.List;

public class EMClient {

    /** Hyphenate's error code for an invalid user name or password. */
    public static final int INVALID_USER_NAME = 101;

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMConferenceManager conferenceManager = new EMConferenceManager();
    private final EMOptions options = new EMOptions();
    private final List<EMConnectionListener> connectionListeners = new ArrayList<>();
    private String currentUser;
    private String hmsPushToken;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMConferenceManager conferenceManager() {
        return conferenceManager;
    }

    public EMOptions getOptions() {
        return options;
    }

    /**
     * Callbacks run at once on the caller's thread in this stub, while the Hyphenate SDK calls
     * back later on a worker thread.
     */
    public void loginWithToken(String username, String token, EMCallBack callback) {
        if (username == null || username.isEmpty() || token == null || token.isEmpty()) {
            callback.onError(INVALID_USER_NAME, "invalid user or token");
            return;
        }
        currentUser = username;
        callback.onSuccess();
        for (EMConnectionListener listener : new ArrayList<>(connectionListeners)) {
            listener.onConnected();
        }
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /**
     * The token is only kept in this stub, while Hyphenate's client uploads it to its server.
     */
    public void sendHMSPushTokenToServer(String token) {
        hmsPushToken = token;
    }
}
