package event7;

/**
 * A text picked on one screen for another.
 */
public class TextHolder {

    private String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
