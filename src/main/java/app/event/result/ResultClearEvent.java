/*
 * Data-less event; receivers can tell it apart only by its class.
 */
package app.event.result;

import com.jy.eval.corelib.event.BaseEvent;

public class ResultClearEvent extends BaseEvent {
    /**
     * 空构造函数
     */
    public ResultClearEvent() {}
}
