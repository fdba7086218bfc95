/*
 * Event type that adds nothing to BaseEvent; only its class distinguishes it.
 */
package app.eval.event;

import com.jy.eval.corelib.event.BaseEvent;

public class LossEvent extends BaseEvent {
}
