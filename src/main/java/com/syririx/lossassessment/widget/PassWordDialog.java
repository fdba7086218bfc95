/*
 * A password entry dialog that pairs an on-screen CustomerKeyboard with a PasswordEditText.
 * Keyboard digits are appended to the field and the delete key removes the last one. When the
 * field reports that it is full, the text is passed on to the listener set through
 * setDialogOnPasswordFullListener. The close icon does nothing until setDismissDialog is called.
 */
package com.syririx.lossassessment.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.util.CustomerKeyboard;

public class PassWordDialog extends Dialog implements CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener {

    public PassWordDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        // The content is set first so that the findViewById calls below find these views.
        setContentView(R.layout.dialog_customer_keyboard);
        delete_dialog = (ImageView) findViewById(R.id.delete_dialog);
        tv_password_title = (TextView) findViewById(R.id.tv_password_title);
        password_edit_text = (PasswordEditText) findViewById(R.id.password_edit_text);
        custom_key_board = (CustomerKeyboard) findViewById(R.id.custom_key_board);

        // The dialog is the sink for both components. Key presses flow into the field, and the
        // field's full event flows back out through passwordFull.
        custom_key_board.setOnCustomerKeyboardClickListener(this);
        password_edit_text.setOnPasswordFullListener(this);
    }

    private ImageView delete_dialog;

    private TextView tv_password_title;
    private PasswordEditText password_edit_text;
    private CustomerKeyboard custom_key_board;
    //设置标题名称
    public void setTitle(String name) {
        tv_password_title.setText(name);
    }

    //直接关闭dialog
    public void setDismissDialog(final DialogInterface.OnClickListener listener) {
        // Dismisses first, then reports BUTTON_NEGATIVE with this dialog as the source. A null
        // listener only closes the dialog.
        delete_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(PassWordDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
    }

    @Override
    public void click(String number) {
        password_edit_text.addPassword(number);
    }

    @Override
    public void delete() {
        password_edit_text.deleteLastPassword();
    }

    /**
     * With no listener set, a full password is dropped and the dialog stays open.
     */
    private PasswordFullListener mListener;

    @Override
    public void passwordFull(String text) {
        if (mListener != null) {
            mListener.passwordFull(text);
        }
    }


    public void setDialogOnPasswordFullListener(PasswordFullListener listener) {
        mListener = listener;
    }

    public interface PasswordFullListener {

        void passwordFull(final String text);
    }
}
