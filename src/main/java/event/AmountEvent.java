/*
 * Event carrying one double amount, set in the constructor and read-only afterwards since it has
 * no setter.
 */
package event;

import com.jy.eval.corelib.event.BaseEvent;

public class AmountEvent extends BaseEvent {
    private double amount;

    public AmountEvent(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }
}
