/*
 * Callback for a click on a list item, identified by its position.
 */
package recycler;

public interface ItemClickListener {
    void onItemClick(int position);
}
