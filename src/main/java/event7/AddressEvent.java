/*
 * Both values come only from the constructor and have no setters, so an event cannot change after
 * it is built.
 */
package event7;

/**
 * An address chosen for a report number.
 */
public class AddressEvent {

    private String registNo;
    private String address;

    public AddressEvent(String registNo, String address) {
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
