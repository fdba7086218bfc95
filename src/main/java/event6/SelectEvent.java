package event6;

import com.jy.eval.corelib.event.BaseEvent;

/**
 * @description 选中事件
 */
public class SelectEvent extends BaseEvent {
}
