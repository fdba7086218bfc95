/*
 * Adapts CommonDialog into an input dialog. The positive, negative and input-view setters pass
 * straight to the inherited confirm, cancel and custom-view setters, and button listeners are
 * wrapped so that the dialog's callbacks reach a ButtonListener.
 */
package dialog;

import android.content.Context;
import android.view.View;

/**
 * A CommonDialog around an input field: positive and negative buttons, the field as its view.
 */
public class InputDialog extends CommonDialog {

    public InputDialog(Context context) {
        super(context);
    }

    public void setPositiveText(String text) {
        setConfirmText(text);
    }

    public void setNegativeText(String text) {
        setCancelText(text);
    }

    public void setInputView(View view) {
        setCustomView(view);
    }

    /**
     * Wraps the listener in an OnButtonClickListener that forwards each callback unchanged. The
     * listener is only dereferenced on a click, so a null one throws NullPointerException then,
     * not here.
     */
    public void setButtonListener(final ButtonListener listener) {
        setOnButtonClickListener(new OnButtonClickListener() {
            @Override
            public void onConfirm() {
                listener.onConfirm();
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
    }

    /**
     * OnInputListener adds no methods, so this just reuses setButtonListener.
     */
    public void setOnInputListener(OnInputListener listener) {
        setButtonListener(listener);
    }

    public interface ButtonListener {
        void onConfirm();

        void onCancel();
    }

    public interface OnInputListener extends ButtonListener {
    }
}
