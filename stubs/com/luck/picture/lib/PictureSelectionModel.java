// Stand-in for PictureSelector 2.x (com.luck.picture.lib; the served version's API does not fit
// the callers): the settings of one picker; forResult opens the system's gallery or camera.
package com.luck.picture.lib;

import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one picker's settings through chained setters and, on forResult, hands them to
 * PictureSelector through a static field; unlike the library, which opens its own picker screens,
 * forResult starts the system's camera or content picker.
 */
public class PictureSelectionModel {

    static ImageEngine imageEngine;

    private final PictureSelector selector;
    private final int chooseMode;
    private final boolean camera;
    int themeStyleId;
    int selectionMode = PictureConfig.MULTIPLE;
    int maxSelectNum = 9;
    boolean compress;
    int compressQuality = 80;
    int minimumCompressSize = 100;
    PictureWindowAnimationStyle windowAnimationStyle;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        this.selector = selector;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        return theme(themeStyleId);
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setPictureWindowAnimationStyle(PictureWindowAnimationStyle style) {
        this.windowAnimationStyle = style;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel compressQuality(int compressQuality) {
        this.compressQuality = compressQuality;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int sizeKb) {
        this.minimumCompressSize = sizeKb;
        return this;
    }

    // Settings of the library's own picker screens, which the system's pickers have no use for.

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int orientation) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    public PictureSelectionModel isGif(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean enable) {
        return this;
    }

    public PictureSelectionModel isWeChatStyle(boolean enable) {
        return this;
    }

    public PictureSelectionModel isWithVideoImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int num) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel isReturnEmpty(boolean enable) {
        return this;
    }

    public PictureSelectionModel isOriginalImageControl(boolean enable) {
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean enable) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean enable) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelectionModel isNotPreviewDownload(boolean enable) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(PictureMimeType.pattern(chooseMode));
            // The system picker cannot cap the count, so maxSelectNum only chooses single or
            // multiple here; the library stops the user at maxSelectNum.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
        }
        PictureSelector.lastModel = this;
        selector.startForResult(intent, requestCode);
        if (windowAnimationStyle != null && selector.getActivity() != null) {
            selector.getActivity().overridePendingTransition(windowAnimationStyle.activityEnterAnimation, 0);
        }
    }

    /** Shows the pictures full screen, starting at position. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        Intent intent = new Intent(selector.getActivity(), PictureExternalPreviewActivity.class);
        intent.putExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST, new ArrayList<>(medias));
        intent.putExtra(PictureConfig.EXTRA_POSITION, position);
        selector.getActivity().startActivity(intent);
    }
}
