/*
 * Data-less event; receivers can tell it apart only by its class.
 */
package app.event.misc;

import com.jy.eval.corelib.event.BaseEvent;

public class EvalDeleteEvent extends BaseEvent {
    /**
     * 空构造器
     */
    public EvalDeleteEvent() {
    }
}
