package event7;

import java.util.List;

/**
 * A list of strings, such as the ids of uploaded images.
 */
public class StringListHolder {

    private List<String> items;

    public StringListHolder(List<String> items) {
        this.items = items;
    }

    public List<String> getItems() {
        return items;
    }
}
