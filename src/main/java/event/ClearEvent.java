/*
 * Event with no fields, so listeners tell it apart only by its type.
 */
package event;

import com.jy.eval.corelib.event.BaseEvent;

public class ClearEvent extends BaseEvent {
}
