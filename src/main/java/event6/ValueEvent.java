/*
 * BaseEvent subclass carrying one double, set by constructor or setter; the no-argument
 * constructor leaves it at 0.0.
 */
package event6;

import com.jy.eval.corelib.event.BaseEvent;

public class ValueEvent extends BaseEvent {

    private double value;

    public ValueEvent() {
    }

    public ValueEvent(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
