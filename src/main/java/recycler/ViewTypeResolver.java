package recycler;

/**
 * Gives the view type of an item; in multi-layout mode it is the item's layout resource id.
 */
public interface ViewTypeResolver<T> {
    int resolve(T item);
}
