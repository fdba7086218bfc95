/*
 * Builds a two-choice chooser that gets a picture from either the camera or the gallery. Each
 * constructor stores the activity, creates the builder and calls initDate. initDate sets the
 * title, the cancel button and the items, then creates the dialog once; showDialog only displays
 * it. Each choice first asks for runtime permissions through BaseActivity and opens the picture
 * selector only if they are granted.
 */
package com.syririx.lossassessment.widget;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.syririx.common.picture.PictureSelectorHelper;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.List;

public class SelectPictureDialog {

    private AlertDialog.Builder builder;
    private Activity context;
    private AlertDialog dialog;
    private Uri imageUri;
    private boolean isSingle = false; //是否设置图片数量
    private int maxPicNumber = 9; //最大图片张数

    public SelectPictureDialog(Activity context){
        this.context = context;
        if (builder == null)
            builder = new AlertDialog.Builder(context);
        initDate();
    }

    public SelectPictureDialog(Activity context,boolean isSingle){
        this.context = context;
        this.isSingle = isSingle;
        if (builder == null)
            builder = new AlertDialog.Builder(context);
        initDate();
    }


    /**
     * 设置最大图片张数
     * @param maxPicNumber
     */
    public void setMaxPicNumber(int maxPicNumber){
        // The limit is read when the gallery permission is granted, not when the dialog is built,
        // so a call after construction still affects later gallery opens; with isSingle false it
        // has no effect.
        this.maxPicNumber = maxPicNumber;
    }

    private void initDate() {
        builder.setTitle("选择图片");
        builder.setNegativeButton("取消",null);
        // The item index passed to onClick follows this array: 0 opens the camera, 1 the gallery.
        final String[] cities = {"拍照","相册"};
        builder.setItems(cities, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case 0://拍照
                        // The camera asks for camera and storage, the gallery for storage only. On
                        // denial only a toast is shown and nothing opens.
                        BaseActivity.requestPermission(new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE}, context, new BaseActivity.OnPermissionCallback() {
                            @Override
                            public void onGranted() {
                                PictureSelectorHelper.openCameraFromActivity(context);
                            }

                            @Override
                            public void onDenied(List<String> permission) {
                                ToastUtil.show(context,"请到设置页面开启拍照权限！");
                            }
                        });

                        break;
                    case 1://相册
                        BaseActivity.requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, context, new BaseActivity.OnPermissionCallback() {
                            @Override
                            public void onGranted() {
                                // For example, with isSingle true and the default of 9, up to nine
                                // pictures can be picked; with isSingle false the limit is one
                                // whatever maxPicNumber holds.
                                if (isSingle)
                                    PictureSelectorHelper.openGalleryFromActivity(context, maxPicNumber);
                                else
                                    PictureSelectorHelper.openGalleryFromActivity(context, 1);

                            }

                            @Override
                            public void onDenied(List<String> permission) {
                                ToastUtil.show(context,"请到设置开启应用存储权限！");
                            }
                        });

                        break;
                }
            }
        });
        // The dialog is created once here and reused, so every showDialog call shows the same
        // instance with the same items.
        dialog = builder.create();
    }

    //直接显示对话框
    public void showDialog(){
        // The isShowing check keeps a second call from showing an already visible dialog again.
        if (!dialog.isShowing())
            dialog .show();
    }
}
