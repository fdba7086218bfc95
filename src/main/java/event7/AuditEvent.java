package event7;

/**
 * An order whose state changed: status "1" means it waits for payment, anything else that it is paid.
 */
public class AuditEvent {

    private String orderNo;
    private String status;
    private String state;

    public AuditEvent(String orderNo, String status, String state) {
        this.orderNo = orderNo;
        this.status = status;
        this.state = state;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public String getState() {
        return state;
    }
}
