// Stand-in for android.databinding.ObservableDouble of the data-binding runtime 3.x
// (com.android.databinding:library): a double that tells its callbacks when it changes.
package android.databinding;

import java.io.Serializable;

public class ObservableDouble extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private double mValue;

    public ObservableDouble() {
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
