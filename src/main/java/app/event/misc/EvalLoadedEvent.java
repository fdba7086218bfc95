/*
 * Event carrying a single loaded flag; it has only the implicit no-argument constructor, so loaded
 * starts false.
 */
package app.event.misc;

import com.jy.eval.corelib.event.BaseEvent;

public class EvalLoadedEvent extends BaseEvent {
    boolean loaded;
    public boolean getLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

}
