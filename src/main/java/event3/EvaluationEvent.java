/*
 * Declares an event type with no members of its own, adding nothing to BaseEvent.
 */
package event3;

import com.jy.eval.corelib.event.BaseEvent;

public class EvaluationEvent extends BaseEvent {
}
