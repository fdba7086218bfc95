package chat.engine;

/**
 * A message for ChatCore.sendMessageParams: the text and how it is drawn. msgType and
 * msgLevel mark system messages (101..103).
 */
public class MessageParams {
    public String text = null;
    public int fontSize = 0;
    public String color = null;
    public boolean bold = false;
    public boolean italic = false;
    public boolean underline = false;
    public int msgType = 0;
    public int msgLevel = 0;
}
