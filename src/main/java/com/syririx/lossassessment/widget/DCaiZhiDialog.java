/*
 * Builds an AlertDialog that lists the material names in list order, so a tapped index maps
 * straight back to the same list entry. The pick is published on the default EventBus as a sticky
 * event, so a subscriber that registers later still receives the latest one. The wrapper only
 * forwards show, dismiss and isShowing to that built dialog.
 */
package com.syririx.lossassessment.widget;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.ditan.DCaizhi;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import event7.CaizhiViewHolder;

/**
 * Offers the materials of a part; the one picked is posted (sticky) as a CaizhiViewHolder with the
 * part's position and the text view that shows the material.
 */
public class DCaiZhiDialog {

    private final AlertDialog dialog;

    public DCaiZhiDialog(BaseActivity activity, final List<DCaizhi.Caizhi> list, final TextView textView, final int position) {
        // One name per entry, in the same order as the list; an empty list gives a dialog with no
        // rows.
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getMaterialName();
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle("选择材质")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // A sticky post stays on the bus after delivery until it is removed or
                        // replaced by the next CaizhiViewHolder.
                        EventBus.getDefault().postSticky(new CaizhiViewHolder(list.get(which), position, textView));
                        d.dismiss();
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
}
