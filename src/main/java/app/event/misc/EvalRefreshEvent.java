/*
 * Data-less event; receivers can tell it apart only by its class.
 */
package app.event.misc;

import com.jy.eval.corelib.event.BaseEvent;

public class EvalRefreshEvent extends BaseEvent {
    /**
     * 空构造函数
     */
    public EvalRefreshEvent() {
    }
}
