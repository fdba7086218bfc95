package app.event;

import com.jy.eval.corelib.event.BaseEvent;

/**
 * @Description 车评事件总线
 */
public class EvalEvent extends BaseEvent {
}
