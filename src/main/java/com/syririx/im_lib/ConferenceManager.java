package com.syririx.im_lib;

import android.app.Activity;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConference;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.util.EMLog;

import java.lang.ref.WeakReference;

/**
 * The app's one entry to the IM client: the activity in front, the notifier, sign-out, and
 * joining a conference someone invited to.
 */
public class ConferenceManager {

    private static final String TAG = "ConferenceManager";
    private static ConferenceManager instance;

    private WeakReference<Activity> currentActivity = new WeakReference<Activity>(null);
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
     * Notes the activity now in front; only a weak reference is kept.
     */
    public void attachActivity(Activity activity) {
        currentActivity = new WeakReference<Activity>(activity);
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /**
     * The user is looking at the app again: pending message notifications are cleared.
     */
    public void resume() {
        getNotifier().reset();
    }

    public EaseNotifier getNotifier() {
        return EaseUI.getInstance().getNotifier();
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
                currentActivity = new WeakReference<Activity>(null);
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
        if (confId == null || confId.length() == 0) {
            return;
        }
        EMClient.getInstance().conferenceManager().joinConference(confId, password, new EMValueCallBack<EMConference>() {
            @Override
            public void onSuccess(EMConference conference) {
                EMLog.d(TAG, "joined conference " + conference.getConferenceId());
            }

            @Override
            public void onError(int code, String error) {
                EMLog.e(TAG, "join conference failed: " + code + " " + error);
            }
        });
    }

    /**
     * Accepting an invitation from inviter is joining its conference.
     */
    public void acceptConferenceInvite(String confId, String password, String inviter) {
        EMLog.d(TAG, "conference invite from " + inviter);
        joinConference(confId, password, null);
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
