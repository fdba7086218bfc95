package chat.status;

/**
 * The service side's state of a session: who serves it and whether they are online.
 */
public class ChatStatus {
    public int status = 0;
    public String userId = null;
    public String userName = null;
    public boolean online = false;
}
