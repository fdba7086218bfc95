/*
 * BaseEvent subclass with no payload, posted purely as a refresh signal.
 */
package event4;

import com.jy.eval.corelib.event.BaseEvent;

/**
 * @Description:定损刷新事件
 */
public class EvalRefreshEvent extends BaseEvent {
    public EvalRefreshEvent() {
    }
}
