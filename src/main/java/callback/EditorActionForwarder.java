package callback;

/**
 * An editor-action listener that the bindings create for each text field with an action: it hands the
 * action, with the field's source id, back to the binding.
 */
public final class EditorActionForwarder implements android.widget.TextView.OnEditorActionListener {
    final EditorActionCallback mListener;
    final int mSourceId;

    public EditorActionForwarder(EditorActionCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onEditorAction(android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        return mListener._internalCallbackOnEditorAction(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2);
    }

    public interface EditorActionCallback {
        boolean _internalCallbackOnEditorAction(int sourceId, android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2);
    }
}
