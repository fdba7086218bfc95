/*
 * Event carrying a single expanded flag that defaults to false.
 */
package app.event.misc;

import com.jy.eval.corelib.event.BaseEvent;

public class EvalExpandedEvent extends BaseEvent {
    /**
     * Package-private, so code in the same package can read it directly.
     */
    boolean expanded;

    /**
     * 空构造器
     */
    public EvalExpandedEvent() {
    }

    public boolean getExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
