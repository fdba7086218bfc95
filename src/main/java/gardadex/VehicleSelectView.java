package gardadex;

/**
 * A photo screen that handles its own back action.
 */
public interface VehicleSelectView {

    void onBack();
}
