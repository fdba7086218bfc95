package com.syririx.lossassessment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.syririx.lossassessment.model.bean.epc.EPCType;
import com.syririx.lossassessment.view.BaseDragZoomImageView;

import java.util.List;

/**
 * Holds an EPC picture (imgBg, zoomable and draggable) with the part positions marked on it.
 */
public class ImageLayout extends FrameLayout {

    public BaseDragZoomImageView imgBg;

    public ImageLayout(Context context) {
        this(context, null);
    }

    public ImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imgBg = new BaseDragZoomImageView(context);
        addView(imgBg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Loads the picture at the address, at the given scale, with the part positions (may be null).
     */
    public void setImgBg(String url, float scale, List<EPCType.PartLoc> partLocs) {
        imgBg.setScaleX(scale);
        imgBg.setScaleY(scale);
        imgBg.setPart_loc_list(partLocs);
        imgBg.loadImage(getContext(), url);
    }
}
