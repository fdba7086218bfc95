/*
 * Event carrying a single required flag, false until setRequired is called.
 */
package app.event.misc;

import com.jy.eval.corelib.event.BaseEvent;

public class EvalRequiredEvent extends BaseEvent {
    /**
     * Package-private, reachable without the getter inside this package.
     */
    boolean required;

    public EvalRequiredEvent() {
    }

    public boolean getRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }
}
