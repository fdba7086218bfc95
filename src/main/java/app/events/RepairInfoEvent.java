/*
 * Event carrying four strings: a reference, type, category and status. The only constructor sets
 * all four together, and there is no no-argument constructor, so every instance is built with all
 * four. Nulls are not rejected, and each value can be replaced later.
 */
package app.events;

import com.jy.eval.corelib.event.BaseEvent;

public class RepairInfoEvent extends BaseEvent {

    private String reference;

    private String type;

    private String category;

    private String status;


    public RepairInfoEvent(String reference, String type, String category, String status) {
        this.reference = reference;
        this.type = type;
        this.category = category;
        this.status = status;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
