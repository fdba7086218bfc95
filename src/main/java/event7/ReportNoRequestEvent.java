package event7;

/**
 * Asks for the current report number.
 */
public class ReportNoRequestEvent {

    public ReportNoRequestEvent() {
    }
}
