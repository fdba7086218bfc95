package event7;

/**
 * Tells the part lists that the chosen parts changed.
 */
public class PartsChangedEvent {

    public PartsChangedEvent() {
    }
}
