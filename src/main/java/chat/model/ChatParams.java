package chat.model;

/**
 * Parameters of one chat window. A fresh instance is valid as it is: the app opens a window
 * with new ChatParams() and ChatSdk fills in what it needs.
 */
public class ChatParams {
    public String visitorId = null;
    public String visitorName = null;
    /**
     * Class name of the window activity; ChatSdk sets it before the session is prepared.
     */
    public String activityClass = null;
    public String host = null;
    public String params = null;
    public int mode = 0;
    public String title = null;
    public String ref = null;
    public ItemParams item = new ItemParams();
    public VisitorInfo visitorInfo = null;

    /**
     * The goods item the chat is about; itemType 0 means none.
     */
    public static class ItemParams {
        public String itemId = null;
        public int itemType = 0;
        public int visible = 0;
        public int enabled = 0;
        public String itemParam = null;
    }
}
