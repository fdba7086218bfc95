/*
 * Event carrying either a view or an index.
 */
package app.vehicle.message;

import android.view.View;

import com.jy.eval.corelib.event.BaseEvent;

public class ViewEvent extends BaseEvent {

    private View view;

    private int index;

    /**
     * Each constructor sets only one field, so an index-built event has a null view and a
     * view-built event has index 0.
     */
    public ViewEvent(int index) {
        this.index = index;
    }

    public ViewEvent(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
