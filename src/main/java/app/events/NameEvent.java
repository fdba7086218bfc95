/*
 * Event carrying one string value, given at construction and changeable later; its shape matches
 * the code event exactly.
 */
package app.events;

import com.jy.eval.corelib.event.BaseEvent;

public class NameEvent extends BaseEvent {

    private String value;

    public NameEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
