/*
 * View callback with three strings, set through ChatControl.setViewActionCallback.
 */
package chat.ui;

import android.view.View;

public interface ViewActionCallback {

    public abstract void onViewAction(View view, String action, String detail, String extra);
}
