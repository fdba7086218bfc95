/*
 * Field-less event, so a receiver reacts to its type alone.
 */
package event;

import com.jy.eval.corelib.event.BaseEvent;

public class SubmitEvent extends BaseEvent {
}
