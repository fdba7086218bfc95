/*
 * Event carrying a single enabled flag, given either at construction or later through setEnabled.
 */
package app.event.misc;

import com.jy.eval.corelib.event.BaseEvent;

/**
 * <p>携带可用状态的事件</p>
 */
public class EvalEnabledEvent extends BaseEvent {
    /**
     * The explicit false matches the Java default, so the no-argument constructor yields a
     * disabled event.
     */
    private boolean enabled = false;

    /**
     * 构造函数
     */
    public EvalEnabledEvent() {
    }

    /**
     * 构造函数
     * @param enabled 可用
     */
    public EvalEnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
