/*
 * Draws a drawable resource named quadback, looked up through the scan manager's last message,
 * scaled into a box of the constructor's width and height centred on the canvas origin. Callers
 * translate the canvas to the button centre before calling drawBackground.
 */
package dalravex.cardrec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

class QuadBackgroundDrawer {

  private static final String TAG = "b";

  private static final float DEFAULT_SCALE = 5.0f;
  private static final int DEFAULT_DPI = 96;
  /**
   * Box size in pixels, fixed at construction; ViewfinderView passes density times 60 for both.
   */
  private float width;
  private float height;

  public QuadBackgroundDrawer(float width, float height) {
    this.width = width;
    this.height = height;
  }



  public void drawBackground(Canvas canvas, Context context) {
    canvas.save();
    int id = dalravex.cardrec.ResourceLookup.getResId(
            CardScanManager.getInstance().getLastMessage()
            , "drawable", "quadback");

    // The bitmap is decoded again on each call, once per frame when drawn from onDraw.
    Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), id);
    // Shifting by half the size before drawing at (0, 0) centres the box on the current origin;
    // e.g. a 60 by 60 box spans -30 to 30 on both axes, and save/restore keeps the shift from
    // reaching later drawing.
    canvas.translate(-width / 2, -height / 2);
    drawBitmapRegion(canvas, bmp, 0, 0, (int) width, (int) height, 0, 0);
    canvas.restore();

  }

  public void drawBitmapRegion(Canvas mCanvas, Bitmap bmp, int drawnX,
                               int drawnY, int drawnWidth, int drawnHeight, int x, int y) {
    Rect srcRect = new Rect();
    Rect destRect = new Rect();
    int left, top, right, bottom;
    left = x;
    top = y;
    right = left + drawnWidth;
    bottom = top + drawnHeight;
    destRect.left = left;
    destRect.top = top;
    destRect.right = right;
    destRect.bottom = bottom;
    // For the call from drawBackground this rectangle is (0, 0) to (width, height).
    srcRect.left = drawnX;
    srcRect.top = drawnY;
    srcRect.right = drawnX + drawnWidth;
    srcRect.bottom = drawnY + drawnHeight;

    // The whole bitmap is scaled into the rectangle at (drawnX, drawnY)
    mCanvas.drawBitmap(bmp, null, srcRect, null);

  }
}
