package chat.model;

/**
 * One message of a chat session.
 */
public class ChatEntry {
    public String msgId = null;
    public String settingId = null;
    public String userName = null;
    public String text = null;
    public int msgType = 0;
    public long time = 0;
    public boolean fromVisitor = false;
}
