package gardadex;

/**
 * A list that filters itself by a search key.
 */
public interface SearchListener {

    void onSearch(String searchKey);
}
