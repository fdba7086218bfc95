/*
 * The constructor builds the whole layout in code: a white vertical panel with the title, a frame
 * for the caller's view, and a row where cancel (left) and confirm share the width equally. The
 * setters only change text or replace the frame's content, so they work before or after show().
 * The listener is read at click time, so it can be set or replaced at any point.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with a title, a view of the caller's and confirm and cancel buttons. Confirm only calls
 * the listener (the caller closes the dialog when the input is good); cancel calls the listener,
 * or closes the dialog when there is none.
 */
public class CommonDialog extends Dialog {

    private final TextView titleView;
    private final FrameLayout contentView;
    private final Button confirmButton;
    private final Button cancelButton;
    private OnButtonClickListener listener;

    public CommonDialog(Context context) {
        super(context);
        // 16 dp in pixels, used as the panel's padding and as the space above and below the custom
        // view.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        root.addView(titleView);

        contentView = new FrameLayout(context);
        contentView.setPadding(0, pad, 0, pad);
        root.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        cancelButton = new Button(context);
        confirmButton = new Button(context);
        // A width of 0 with weight 1 on both buttons splits the row in half.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, confirm does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                } else {
                    // Without a listener, cancel falls back to closing the dialog.
                    dismiss();
                }
            }
        });
        setContentView(root);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    public void setCustomView(View view) {
        // Only one custom view is shown at a time, because any earlier one is removed first.
        contentView.removeAllViews();
        contentView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * onCancel replaces the default dismiss, so an implementation must close the dialog itself if
     * it should close.
     */
    public interface OnButtonClickListener {
        void onConfirm();

        void onCancel();
    }
}
