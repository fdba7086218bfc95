package com.syririx.lossassessment.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.syririx.lossassessment.model.ditan.DWaitDetialActivity;

/**
 * Offers camera or gallery for a low-carbon repair photo. The photos carry the place as a
 * watermark, so the choice first has the screen locate the phone (mode 1 camera, 2 gallery); the
 * screen opens the camera or gallery once it has the address.
 */
public class DSelectPictureDialog {

    private final AlertDialog dialog;

    public DSelectPictureDialog(final Context context, boolean isSingle) {
        final String[] items = {"拍照", "相册"};
        dialog = new AlertDialog.Builder(context)
                .setTitle("选择图片")
                .setNegativeButton("取消", null)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (context instanceof DWaitDetialActivity) {
                            ((DWaitDetialActivity) context).requestLocationPermission(which == 0 ? 1 : 2);
                        }
                    }
                })
                .create();
    }

    //直接显示对话框
    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
