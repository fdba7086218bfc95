package chat.model;

/**
 * The visitor as the chat window shows them. ChatSession resets type outside 0..3, level
 * outside 0..2 and flag other than 0 or 1 to 0.
 */
public class VisitorInfo {
    public String id = null;
    public String name = null;
    public int type = 0;
    public int level = 0;
    public int flag = 0;
}
