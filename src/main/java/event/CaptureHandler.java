package event;

import com.jy.eval.corelib.event.BaseEvent;

/**
 * Event, despite its name: an inquiry has succeeded and the part list is reloaded.
 */
public class CaptureHandler extends BaseEvent {
}
