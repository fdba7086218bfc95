/*
 * Event with no fields of its own; only its class distinguishes it.
 */
package app.event.detail;

import com.jy.eval.corelib.event.BaseEvent;

public class DetailOpenEvent extends BaseEvent {
    /**
     * 空构造函数
     */
    public DetailOpenEvent() {
    }
}
