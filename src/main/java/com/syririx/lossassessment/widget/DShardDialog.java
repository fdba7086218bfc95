/*
 * Lists each shard's bxp_shard_name in list order, so the tapped index picks the same Shard from
 * the list. A tap closes the dialog and then posts a ShardHolder on the default EventBus. The
 * event is plain, not sticky, so only subscribers already registered receive it.
 */
package com.syririx.lossassessment.widget;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.ditan.ShardResponseBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import event7.ShardHolder;

/**
 * Offers the branch offices (shards) to choose from; the one picked is posted as a ShardHolder.
 */
public class DShardDialog {

    private final AlertDialog dialog;

    public DShardDialog(BaseActivity activity, final List<ShardResponseBean.Shard> shards) {
        String[] names = new String[shards.size()];
        for (int i = 0; i < shards.size(); i++) {
            names[i] = shards.get(i).bxp_shard_name;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle("选择分公司")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                        // Posted after dismiss, as a one-off event that does not stay on the bus.
                        EventBus.getDefault().post(new ShardHolder(shards.get(which)));
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
