/*
 * Event carrying a single editable flag, filled after construction through setEditable.
 */
package app.event.misc;

import com.jy.eval.corelib.event.BaseEvent;

/**
 * <p>传递编辑状态的事件</p>
 */
public class EvalEditableEvent extends BaseEvent {
    /**
     * Defaults to false until setEditable is called.
     */
    private boolean editable;

    /**
     * 构造函数
     */
    public EvalEditableEvent() {
    }

    public boolean getEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
