package callback;

/**
 * A click listener that the bindings create for each clickable view: it hands the click, with the
 * view's source id, back to the binding.
 */
public final class ClickForwarder implements android.view.View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickForwarder(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
