package android.databinding;

/**
 * The app's binding component. No binding adapter of the app is an instance method, so it has no
 * getters.
 */
public interface DataBindingComponent {
}
