/*
 * BaseEvent subclass with no members; only its class type distinguishes it.
 */
package event6;

import com.jy.eval.corelib.event.BaseEvent;

public class ResultEvent extends BaseEvent {
}
