/*
 * Single-View callback, set through ChatPopupListener.setPopupCallback.
 */
package chat.ui;

import android.view.View;

public interface ViewClickCallback {

    public abstract void onViewClick(View view);
}
