/*
 * Builds the intent that opens PhotoPickerActivity, carrying an ImageConfig that starts as single
 * pick with a limit of 1. Each setter changes that one config object and writes it back under
 * EXTRA_IMAGE_CONFIG, so the extra holds the latest settings whatever order the setters are called
 * in.
 */
package com.jy.eval.photopicklib.intent;

import android.content.Context;
import android.content.Intent;

import com.jy.eval.photopicklib.ImageConfig;
import com.jy.eval.photopicklib.PhotoPickerActivity;
import com.jy.eval.photopicklib.PickMode;

/**
 * 打开相册选图（PhotoPickerActivity）的 Intent，选图设置放在 EXTRA_IMAGE_CONFIG 中；
 * 选中的图片路径在结果的 PhotoPickerActivity.EXTRA_RESULT 中
 */
public class PhotoPickerIntent extends Intent {

    public static final String EXTRA_IMAGE_CONFIG = "image_config";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";

    private final ImageConfig config = new ImageConfig();

    public PhotoPickerIntent(Context context) {
        super(context, PhotoPickerActivity.class);
        config.maxSelectCount = 1;
        config.selectMode = PickMode.SINGLE.ordinal();
        putExtra(EXTRA_IMAGE_CONFIG, config);
    }

    public void setPickMode(PickMode pickMode) {
        config.selectMode = pickMode.ordinal();
        putExtra(EXTRA_IMAGE_CONFIG, config);
    }

    public void setShowCamera(boolean showCamera) {
        putExtra(EXTRA_SHOW_CAMERA, showCamera);
    }

    /**
     * A limit of 0 or less lets the activity accept any number of picks in multi mode.
     */
    public void setMaxCount(int maxCount) {
        config.maxSelectCount = maxCount;
        putExtra(EXTRA_IMAGE_CONFIG, config);
    }
}
