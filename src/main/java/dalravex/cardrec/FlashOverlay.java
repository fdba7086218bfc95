/*
 * Draws the flash indicator onto a canvas. The drawable is chosen by whether
 * ViewfinderView.torchOn is set, then decoded and stretched into a width-by-height box centred on
 * the canvas's current origin.
 */
package dalravex.cardrec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

class FlashOverlay {
    private static final String TAG = "p";

    private float width;
    private float height;
    private static final float strokeWidth = 5f;

    private static final int defaultDpi = 96;

    public FlashOverlay(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void drawFlashOverlay(Canvas flashoverlaycanvas, Context cxt) {
        flashoverlaycanvas.save();
        int id;
        if (ViewfinderView.torchOn) {
            id = ResourceLookup.getResourceId(CardScanManager.getInstance().getLastMessage(), "drawable", "flashonquad");
        } else {
            id = ResourceLookup.getResourceId(CardScanManager.getInstance().getLastMessage(), "drawable", "quadflash");
        }
        Bitmap flashLightImage = BitmapFactory.decodeResource(cxt.getResources(), id);

        // Shifting by half the size centres the box. For example, with width 200 and height 100,
        // the translate is (-100, -50), so the box drawn at 0,0 covers -100..100 by -50..50.
        // restore() then undoes the shift.
        flashoverlaycanvas.translate(-width / 2, -height / 2);
        drawScaledBitmap(flashoverlaycanvas, flashLightImage, 0, 0, (int) width,
                (int) height, 0, 0);
        flashoverlaycanvas.restore();
    }

    public void drawScaledBitmap(Canvas canvas, Bitmap bitmap, int canvasX, int canvasY, int width,
                                 int height, int imageOffsetX, int imageOffsetY) {
        Rect sourceRegion = new Rect();
        Rect destinationRegion = new Rect();
        sourceRegion.left = imageOffsetX;
        sourceRegion.top = imageOffsetY;
        sourceRegion.right = imageOffsetX + width;
        sourceRegion.bottom = imageOffsetY + height;

        destinationRegion.left = canvasX;
        destinationRegion.top = canvasY;
        destinationRegion.right = canvasX + width;
        destinationRegion.bottom = canvasY + height;

        // A null source rect makes drawBitmap scale the whole bitmap into the destination rect.
        canvas.drawBitmap(bitmap, null, destinationRegion, null);
    }

}
