/*
 * Builds a dialog with a three-line EditText and cancel and confirm buttons. The confirm button
 * gets its own click handler once the dialog is shown. An empty or blank reason then shows a toast
 * and leaves the dialog open. Otherwise the dialog closes and a StringPair of the part id and the
 * trimmed reason is posted on the default EventBus as a plain, not sticky, event.
 */
package com.syririx.lossassessment.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.syririx.lossassessment.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import event7.StringPair;

/**
 * Asks for the reason to end a part's repair; confirm posts the part id and the reason as a
 * StringPair. The reason must not be empty.
 */
public class DOverDialog {

    private final AlertDialog dialog;

    public DOverDialog(final Context context, final String partId) {
        final EditText etReason = new EditText(context);
        etReason.setHint("请输入原因");
        etReason.setMinLines(3);
        // The positive button is given a null listener here; its real handler is attached in
        // onShow below.
        dialog = new AlertDialog.Builder(context)
                .setTitle("终止维修")
                .setView(etReason)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // getButton only returns the button once the dialog is shown, hence onShow. A
                // listener set through the builder would close the dialog on every click, even
                // with no reason typed.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // trim makes a reason of only spaces count as empty.
                        String reason = etReason.getText().toString().trim();
                        if (TextUtils.isEmpty(reason)) {
                            ToastUtil.show(context, "请输入原因");
                            return;
                        }
                        dialog.dismiss();
                        EventBus.getDefault().post(new StringPair(partId, reason));
                    }
                });
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
