/*
 * Hands out the ChatSdk singleton as each of four interfaces, caching it in a static field per
 * interface on the first call.
 */
package chat.ui;

public class SdkProvider {

    private static ChatApi chatApi = null;
    private static ChatQueryApi dataApi = null;
    private static ChatView chatView = null;
    private static ChatStarter starter = null;

    public static ChatApi getChatApi() {
        // Each cache fills independently, so each getter keeps whatever getInstance returned at
        // that getter's own first call.
        if (chatApi == null) {
            chatApi = chat.core.ChatSdk.getInstance();
        }
        return chatApi;
    }

    public static ChatQueryApi getDataApi() {
        if (dataApi == null) {
            dataApi = chat.core.ChatSdk.getInstance();
        }
        return dataApi;
    }

    public static ChatView getChatView() {
        if (chatView == null) {
            chatView = chat.core.ChatSdk.getInstance();
        }
        return chatView;
    }

    public static ChatStarter getStarter() {
        if (starter == null) {
            starter = chat.core.ChatSdk.getInstance();
        }
        return starter;
    }
}
