package event7;

/**
 * The report number and address of a case.
 */
public class CaseInfoEvent {

    private String registNo;
    private String address;

    public CaseInfoEvent(String registNo, String address) {
        this.registNo = registNo;
        this.address = address;
    }

    public String getRegistNo() {
        return registNo;
    }

    public String getAddress() {
        return address;
    }
}
