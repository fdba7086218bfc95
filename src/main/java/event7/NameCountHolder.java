package event7;

/**
 * A name and a number (an order number and its position, or a message and a position).
 */
public class NameCountHolder {

    private String name;
    private int count;

    public NameCountHolder(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
