package chat.state;

import android.content.Context;

/**
 * What the chat SDK knows about the running app: its context once a session is opened, the
 * app key (setting id), the signed-in user's name, and whether video messages are offered.
 */
public class AppState {

    private static AppState instance;

    public Context appContext = null;
    public boolean videoEnabled = false;
    private String appKey = null;
    private String name = null;

    private AppState() {
    }

    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
