package chat.items;

/**
 * A goods item shown in the chat window.
 */
public class ChatItem {
    public String itemId = null;
    public String name = null;
    public String imageUrl = null;
    public String url = null;
}
