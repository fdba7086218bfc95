package event7;

/**
 * Tells the case lists that a case was created.
 */
public class CreateCaseEvent {

    public CreateCaseEvent() {
    }
}
