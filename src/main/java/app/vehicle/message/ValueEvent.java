/*
 * Event carrying one untyped value; receivers must cast getValue to the type the sender used.
 */
package app.vehicle.message;

import com.jy.eval.corelib.event.BaseEvent;

public class ValueEvent extends BaseEvent {

    private Object value;

    public ValueEvent(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
