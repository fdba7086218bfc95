/*
 * Mutable holder for a list of strings, null until setItems is called.
 */
package app.holder;

import java.util.List;

public class StringListHolder {
    private List<String> items;

    public List<String> getItems() {
        return items;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getItems.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }
}
