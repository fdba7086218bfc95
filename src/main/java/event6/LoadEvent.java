/*
 * BaseEvent subclass without members; its type is its only content.
 */
package event6;

import com.jy.eval.corelib.event.BaseEvent;

public class LoadEvent extends BaseEvent {
}
