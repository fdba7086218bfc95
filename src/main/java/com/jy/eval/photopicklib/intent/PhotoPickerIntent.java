package com.jy.eval.photopicklib.intent;

import android.content.Context;
import android.content.Intent;

import com.jy.eval.photopicklib.ImageConfig;
import com.jy.eval.photopicklib.PickMode;

/**
 * 从相册选图的 Intent：打开系统图片选择，选图设置放在 EXTRA_IMAGE_CONFIG 中
 */
public class PhotoPickerIntent extends Intent {

    public static final String EXTRA_IMAGE_CONFIG = "image_config";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";

    private final ImageConfig config = new ImageConfig();

    public PhotoPickerIntent(Context context) {
        super(Intent.ACTION_GET_CONTENT);
        setType("image/*");
        addCategory(Intent.CATEGORY_OPENABLE);
        config.maxSelectCount = 1;
        config.selectMode = PickMode.SINGLE.ordinal();
        putExtra(EXTRA_IMAGE_CONFIG, config);
    }

    public void setPickMode(PickMode pickMode) {
        config.selectMode = pickMode.ordinal();
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, pickMode == PickMode.MULTI);
        putExtra(EXTRA_IMAGE_CONFIG, config);
    }

    public void setShowCamera(boolean showCamera) {
        putExtra(EXTRA_SHOW_CAMERA, showCamera);
    }

    public void setMaxCount(int maxCount) {
        config.maxSelectCount = maxCount;
        putExtra(EXTRA_IMAGE_CONFIG, config);
    }
}
