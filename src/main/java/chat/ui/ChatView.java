/*
 * Splits the chat UI surface into nested interfaces that eight getters expose: message and
 * listener wiring, the popup launcher, show and hide control, plus-menu functions, history,
 * WebView binding, settings and permission requests. SdkProvider.getChatView hands out
 * ChatSdk.getInstance() as the ChatView, so what each getter returns decides which object plays
 * each nested role.
 */
package chat.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;

import java.util.List;
import java.util.Map;

public interface ChatView {

    public abstract void open(Context context, String action);

    /**
     * Same signature as ChatApi.setAutoLogin, which is deprecated there; the shared implementing
     * object answers both with one method.
     */
    public abstract void setAutoLogin(boolean enabled);

    /**
     * The ChatMessageListener returned here both sends text and registers the per-message,
     * URL-click, unread, evaluation and item listeners.
     */
    public abstract ChatMessageListener getChatClient();

    public abstract ChatPopupListener getLauncher();

    public abstract ChatControl getControl();

    public abstract PlusFunctionManager getPlusFunctionManager();

    public abstract HistoryProvider getHistory();

    public abstract WebBinder getWebBinder();

    public abstract ChatSettings getSettings();

    public abstract PermissionRequester getPermissions();

    /**
     * fetchHistory returns the same shape as ChatApi.getHistory2.
     */
    public static interface HistoryProvider {
        public abstract List<Map<String, Object>> fetchHistory();
    }

    /**
     * bind takes the same parameters as ChatApi.bindWebView.
     */
    public static interface WebBinder {
        public abstract void bind(Context context, WebView webView, String url);
    }

    public static interface ChatPopupListener {
        public abstract void setPopupCallback(ViewClickCallback callback);
    }

    public static interface ChatMessageListener {
        public abstract void setItemListener(int x, int y, ItemActionListener listener);

        /**
         * Takes the permissions as an array, whereas PermissionRequester.requestPermissions takes
         * varargs.
         */
        public abstract void setPermissionResult(int requestCode, String[] permissions);

        public abstract void setMessageListener(EvaluateCallback listener);

        public abstract void sendText(String text);

        public abstract void setOnChatmsgListener(ChatMsgListener listener);

        public abstract void setOnMsgUrlClickListener(UrlClickListener listener);

        public abstract void setOnUnreadmsgListener(UnreadListener listener);
    }

    public static interface ChatSettings {
        public abstract void setIconRes(int resId);

        public abstract void showNotification(Context context, boolean first);

        public abstract void setAvatar(Bitmap bitmap);

        public abstract void setSoundEnabled(boolean enabled);

        public abstract void setEnabled(boolean enabled);

        public abstract void setVisible(boolean visible);

        public abstract void setTitleRes(int resId);
    }

    public static interface ChatControl {
        public abstract void show();

        public abstract void hide();

        /**
         * ViewCallback serves both showAt and setViewCallback, so one callback type covers both
         * registrations.
         */
        public abstract void showAt(int x, ViewCallback callback);

        public abstract void setViewCallback(ViewCallback callback);

        public abstract void setActionCallback(ActionCallback callback);

        public abstract void setViewActionCallback(ViewActionCallback callback);

        public abstract void setInitCallback(CompleteCallback callback);
    }

    public static interface PlusFunctionManager {
        /**
         * Both overloads return an int; the second adds a message string and an index alongside
         * the PlusFunction.
         */
        public abstract int addPlusFunction(PlusFunction function);

        public abstract int addPlusFunction(PlusFunction function, String msg, int index);

        public abstract void resetPlusFunctions();

        public abstract void setOnPlusFunctionClickListener(PlusClickListener listener);
    }

    /**
     * Unlike ChatApi.requestPermissions, this takes no request code and returns nothing.
     */
    public static interface PermissionRequester {
        public abstract void requestPermissions(Activity activity, String... permissions);
    }
}
