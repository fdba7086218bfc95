/*
 * Event carrying a single string value, set through the constructor and replaceable afterwards by
 * the setter.
 */
package app.events;

import com.jy.eval.corelib.event.BaseEvent;

public class CodeEvent extends BaseEvent {

    private String value;

    public CodeEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
