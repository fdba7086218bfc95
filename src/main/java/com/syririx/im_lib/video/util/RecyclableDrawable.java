package com.syririx.im_lib.video.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A bitmap drawable that recycles its bitmap once no image view shows it any more. Views report
 * through setDisplayed: true when they start showing it, false when they stop.
 */
public class RecyclableDrawable extends BitmapDrawable {

    private int displayCount = 0;
    private boolean hasBeenDisplayed = false;

    public RecyclableDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }

    public void setDisplayed(boolean displayed) {
        synchronized (this) {
            if (displayed) {
                displayCount++;
                hasBeenDisplayed = true;
            } else if (displayCount > 0) {
                displayCount--;
            }
        }
        checkState();
    }

    private synchronized void checkState() {
        Bitmap bitmap = getBitmap();
        if (displayCount <= 0 && hasBeenDisplayed && bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
