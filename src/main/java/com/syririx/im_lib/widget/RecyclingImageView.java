/*
 * ImageView that tells recyclable drawables whether they are on screen. Each drawable it is given
 * is flagged as displayed and the one it replaces as not displayed, descending into layer
 * drawables. Detaching from the window clears the image so the last drawable gets flagged as well.
 */
package com.syririx.im_lib.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RecyclingImageView extends ImageView {
    public RecyclingImageView(Context context) {
        super(context);
    }

    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Goes through the override below, so the current drawable is marked not displayed before
        // detaching.
        setImageDrawable(null);
        super.onDetachedFromWindow();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Read before super swaps it, because afterwards getDrawable would return the new one.
        Drawable previousDrawable = getDrawable();
        super.setImageDrawable(drawable);
        setDrawableRecycling(drawable, true);
        setDrawableRecycling(previousDrawable, false);
    }

    private static void setDrawableRecycling(Drawable drawable, boolean recycling) {
        // Null and other drawable types match neither branch and are left alone.
        if (drawable instanceof com.syririx.im_lib.video.util.RecyclableDrawable) {
            ((com.syririx.im_lib.video.util.RecyclableDrawable) drawable).setDisplayed(recycling);
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layer = (LayerDrawable) drawable;

            // recursively set recycling on the children.
            int numberOfLayers = layer.getNumberOfLayers();
            // Nested LayerDrawables recurse again; for example, a layer inside a layer that holds
            // a recyclable drawable reaches it two levels down.
            for (int i = 0; i < numberOfLayers; i++) {
                Drawable child = layer.getDrawable(i);
                setDrawableRecycling(child, recycling);
            }
        }
    }
}
