/*
 * View, index and item-array callback, set through ChatMessageListener.setItemListener.
 */
package chat.ui;

import android.view.View;

public interface ItemActionListener {

    public abstract void onItemAction(View view, int index, String[] items);
}
