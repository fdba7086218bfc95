package gardadex;

/**
 * A screen that handles its own back action.
 */
public interface BackPressListener {

    void handleBack();
}
