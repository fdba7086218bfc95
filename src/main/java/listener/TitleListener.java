package listener;

/**
 * Told by the car-model pickers which step (position) now shows and under which title. The two
 * pickers name the callback differently; each implements its own and the other does nothing.
 */
public interface TitleListener {

    default void onTitleChanged(int position, String categoryName) {
    }

    default void onParamSelected(int position, String value) {
    }
}
