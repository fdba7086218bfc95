// Stand-in for PictureSelector 2.x (com.luck.picture.lib, the served version's API does not fit):
// a view for very long images; this one shows the image scaled to the view's width from its top
// edge.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Unlike the library's View, which zooms, pans and decodes in tiles, this ImageView only scales
 * its bitmap to the view's width; the zoom and pan setters are stored but never read.
 */
public class SubsamplingScaleImageView extends ImageView {

    public static final int ORIENTATION_0 = 0;
    public static final int ORIENTATION_90 = 90;
    public static final int ORIENTATION_180 = 180;
    public static final int ORIENTATION_270 = 270;
    public static final int ZOOM_FOCUS_FIXED = 1;
    public static final int ZOOM_FOCUS_CENTER = 2;
    public static final int ZOOM_FOCUS_CENTER_IMMEDIATE = 3;
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    public static final int SCALE_TYPE_CUSTOM = 3;

    private boolean quickScaleEnabled = true;
    private boolean zoomEnabled = true;
    private boolean panEnabled = true;
    private int doubleTapZoomDuration = 500;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private int doubleTapZoomStyle = ZOOM_FOCUS_FIXED;

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setQuickScaleEnabled(boolean quickScaleEnabled) {
        this.quickScaleEnabled = quickScaleEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setPanEnabled(boolean panEnabled) {
        this.panEnabled = panEnabled;
    }

    public void setDoubleTapZoomDuration(int durationMs) {
        this.doubleTapZoomDuration = durationMs;
    }

    public void setMinimumScaleType(int scaleType) {
        this.minimumScaleType = scaleType;
    }

    public void setDoubleTapZoomStyle(int zoomStyle) {
        this.doubleTapZoomStyle = zoomStyle;
    }

    public void setImage(ImageSource imageSource, ImageViewState state) {
        setScaleType(ScaleType.MATRIX);
        setImageBitmap(imageSource.getBitmap());
        // The state's scale and centre are ignored; only its orientation applies.
        setRotation(state != null ? state.getOrientation() : ORIENTATION_0);
        fitWidth(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitWidth(w);
    }

    private void fitWidth(int w) {
        if (w > 0 && getDrawable() != null && getDrawable().getIntrinsicWidth() > 0) {
            float scale = (float) w / getDrawable().getIntrinsicWidth();
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            setImageMatrix(matrix);
        }
    }
}
