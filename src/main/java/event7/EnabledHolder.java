package event7;

/**
 * Switches something on or off.
 */
public class EnabledHolder {

    private boolean enabled;

    public EnabledHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
