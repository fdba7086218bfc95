/*
 * Adds nothing to BaseEvent; its class alone identifies this event.
 */
package event6;

import com.jy.eval.corelib.event.BaseEvent;

public class ErrorEvent extends BaseEvent {
}
