package event7;

/**
 * Two strings posted together, such as a part id and the reason for ending it.
 */
public class StringPair {

    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
