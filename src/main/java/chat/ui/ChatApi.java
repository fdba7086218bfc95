/*
 * Declares the app-facing chat calls: configuration setters, login and logout, starting a chat,
 * WebView binding and reading history. SdkProvider.getChatApi hands out ChatSdk.getInstance() as
 * the implementation. That same object also serves as ChatQueryApi, ChatView and ChatStarter, so
 * signatures shared between these interfaces resolve to one method.
 */
package chat.ui;

import chat.model.ActionParams;
import chat.model.ChatParams;
import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import java.util.List;
import java.util.Map;

public interface ChatApi {

    @Deprecated
    public abstract void setSessionMode(int mode);

    @Deprecated
    public abstract void setNotifyEnabled(boolean enabled);

    @Deprecated
    public abstract void setVoiceEnabled(boolean enabled);

    @Deprecated
    public abstract void setLogEnabled(Context context, boolean enabled);

    @Deprecated
    public abstract void setAutoLogin(boolean enabled);

    @Deprecated
    public abstract void setEventListener(ChatEventListener listener);

    @Deprecated
    public abstract void removeEventListener(ChatEventListener listener);

    /**
     * This method, getChatUrl, getAppKey, startAction, logout and getHistory2 are the only
     * members not marked deprecated. Prefer them.
     */
    public abstract void bindWebView(Context context, WebView webView, String url);

    @Deprecated
    public abstract void setAppKey(String appKey);

    public abstract String getChatUrl(Context context);

    public abstract String getAppKey(Context context);

    @Deprecated
    public abstract int setDebug(boolean enabled);

    public abstract int startAction(ActionParams params);

    /**
     * Same signature as ChatQueryApi.login(Context, String, String), so one implementing method
     * answers both interfaces.
     */
    @Deprecated
    public abstract int login(Context context, String appKey, String visitorId);

    public abstract int logout(Context context, String appKey, String visitorId);

    /**
     * openChatFull takes the same arguments as startChat plus one extra Class argument.
     */
    @Deprecated
    public abstract int startChat(Context context, String appKey, String visitorId, String siteId, String sessionId, ChatParams params);

    @Deprecated
    public abstract int openChatFull(Context context, String appKey, String visitorId, String siteId, String sessionId, ChatParams params, Class<?> cls);

    @Deprecated
    public abstract int requestPermissions(Activity activity, int requestCode, String... permissions);

    /**
     * A second login overload with unrelated parameter types; ChatQueryApi declares this exact
     * signature too.
     */
    @Deprecated
    public abstract int login(String action, String event, int type);

    /**
     * Identical to ChatQueryApi.sendMessageWithArgs, which is not deprecated there.
     */
    @Deprecated
    public abstract int sendMessageWithArgs(String param1, String param2, int code, String extra, String... args);

    @Deprecated
    public abstract int getStatus();

    /**
     * This no-argument logout is deprecated while the Context overload is not, so callers must
     * pick the overload by its parameters.
     */
    @Deprecated
    public abstract int logout();

    @Deprecated
    public abstract void setRetryCount(int retryCount);

    @Deprecated
    public abstract void reset();

    /**
     * Returns the same shape as ChatView.HistoryProvider.fetchHistory.
     */
    public abstract List<Map<String, Object>> getHistory2();
}
