/*
 * Relays item clicks, named view actions with string data, and result objects from views.
 */
package app.callback;

import android.view.View;

public interface ViewCallback {
    
    void onItemClick(View view, int position);
    
    void onViewAction(View view, String action, String data);

    void onResult(Object result);
}
