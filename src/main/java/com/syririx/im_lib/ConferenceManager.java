package com.syririx.im_lib;

import android.app.Activity;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;

/**
 * The app's one entry to the IM client: the activity in front, the new-message notifier and
 * sign-out. Conference invitations are logged: this build has no conference calls.
 */
public class ConferenceManager {

    private static final String TAG = "ConferenceManager";
    private static ConferenceManager instance;

    private final MessageNotifier notifier = new MessageNotifier();
    private final ChatManager chatManager = new ChatManager();

    private ConferenceManager() {
    }

    public static synchronized ConferenceManager getInstance() {
        if (instance == null) {
            instance = new ConferenceManager();
        }
        return instance;
    }

    /**
     * The activity now in front; the notifier sounds through its application context.
     */
    public void attachActivity(Activity activity) {
        if (activity != null) {
            notifier.setContext(activity);
        }
    }

    /**
     * The user is looking at the app again: the next message sounds at once.
     */
    public void resume() {
        notifier.reset();
    }

    /**
     * Sounds once an activity has been attached.
     */
    public MessageNotifier getNotifier() {
        return notifier;
    }

    public ChatManager getChatManager() {
        return chatManager;
    }

    /**
     * Signs out of the IM server; unbindDeviceToken also stops push to this device. The
     * callback hears the result.
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }
        });
    }

    public void joinConference(String confId, String password, String extension) {
        EMLog.d(TAG, "conference invitation " + confId + " not joined: no conference calls here");
    }

    public void acceptConferenceInvite(String confId, String password, String inviter) {
        EMLog.d(TAG, "conference invitation " + confId + " from " + inviter + " not accepted: no conference calls here");
    }

    /**
     * The conversations of the signed-in user.
     */
    public static class ChatManager {
        public void loadConversations() {
            EMClient.getInstance().chatManager().loadAllConversations();
        }
    }
}
