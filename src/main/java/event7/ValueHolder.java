package event7;

/**
 * A value picked on one screen for another.
 */
public class ValueHolder {

    private String value;

    public ValueHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
