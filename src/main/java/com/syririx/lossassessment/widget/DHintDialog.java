/*
 * Builds a single-choice AlertDialog from DdialogBean entries: each title becomes a row, and the
 * first entry whose flag is set starts checked. A tap dismisses the dialog first and then calls
 * the listener with the dialog, the tapped index and that entry's operateType. The cancel button
 * only closes the dialog. The wrapper forwards show, dismiss and isShowing to the built dialog.
 */
package com.syririx.lossassessment.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.syririx.lossassessment.model.bean.ditan.DdialogBean;

import java.util.List;

/**
 * Offers the operations of a low-carbon repair task, the flagged one checked; a tap closes the
 * dialog and tells the listener the position and the operation's type.
 */
public class DHintDialog {

    private final AlertDialog dialog;

    public DHintDialog(Context context, final List<DdialogBean> list, final MyItemClickListener listener) {
        String[] titles = new String[list.size()];
        // -1 leaves every row unchecked, and stays so when no entry is flagged. Only the first
        // flagged entry counts: flags false, true, true check row 1.
        int checked = -1;
        for (int i = 0; i < list.size(); i++) {
            titles[i] = list.get(i).title;
            if (checked < 0 && list.get(i).flag) {
                checked = i;
            }
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle("请选择")
                .setSingleChoiceItems(titles, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The dialog is closed before the listener runs; with a null listener the
                        // tap only closes it.
                        d.dismiss();
                        if (listener != null) {
                            listener.waybillNoCollect(DHintDialog.this, which, list.get(which).operateType);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Called once per tapped row; position indexes the list given to the constructor.
     */
    public interface MyItemClickListener {
        void waybillNoCollect(DHintDialog dialog, int position, String type);
    }
}
