/*
 * Name paired with an integer count. The one-argument constructor leaves count at 0, and both
 * fields can be changed later through setters.
 */
package app.parts.holder;

public class QuantityEntry {
    private String name;
    private int count;

    public QuantityEntry(String name) {
        this.name = name;
    }

    public QuantityEntry(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
