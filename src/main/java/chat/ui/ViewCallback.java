/*
 * Single-View callback, used by ChatControl.showAt and setViewCallback.
 */
package chat.ui;

import android.view.View;

public interface ViewCallback {

    public abstract void onView(View view);
}
