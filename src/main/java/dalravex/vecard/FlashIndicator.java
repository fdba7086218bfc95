/*
 * Draws the flash button image centered on the canvas origin, choosing the on or off image from
 * ViewfinderView.flashOn. Cached overlay bitmaps are used when ready; otherwise a drawable is
 * decoded from resources on every draw.
 */
package dalravex.vecard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.Log;

class FlashIndicator {
  private static final String TAG = "k";

  private static final float PADDING = 5.0f;

  private static final int ICON_SIZE = 96;

  private float width;

  private float height;

  private boolean torchOn = false;

  public FlashIndicator(final float width, final float height) {
    this.width = width;
    this.height = height;
  }

  public void drawFlash(Canvas canvas, Context context) {
    canvas.save();

    Bitmap back = null;

    // Overlay A is the flash-on image and B the flash-off image.
    if((IdPhotoCapture.getInstance()).isOverlayBitmapsReady()){
      if(ViewfinderView.flashOn){
        back = (IdPhotoCapture.getInstance()).getOverlayBitmapA();
      }else{
        back = (IdPhotoCapture.getInstance()).getOverlayBitmapB();
      }
    }else{
      int backResId = 0;

      if (ViewfinderView.flashOn) {
        backResId = ResourceLookup.getResourceId(IdPhotoCapture.getInstance().getResultText(), "drawable", "flashon");
      } else {
        backResId = ResourceLookup.getResourceId(IdPhotoCapture.getInstance().getResultText(), "drawable", "flash");
      }
      back = BitmapFactory.decodeResource(context.getResources(), backResId);
    } 
    // Shifting by half the size centers the image on the origin the canvas had on entry; restore
    // undoes the shift.
    canvas.translate((float) (-width / 2), (float) (-height / 2));
    drawBitmap(canvas, back, 0, 0, (int) width, (int) height, 0, 0);

    canvas.restore();
  }

   public void drawBitmap(Canvas canvas, Bitmap bitmap, int offset_x, int offset_y, int width, int height, int start_x, int start_y){
    Rect dst = new Rect();
    Rect src = new Rect();
    dst.left = start_x;
    dst.top = start_y;
    dst.right = start_x + width;
    dst.bottom = start_y + height;

    src.left = offset_x;
    src.top = offset_y;
    src.right = offset_x + width;
    src.bottom = offset_y + height;
    
    // The whole bitmap is scaled into the rectangle at offset_x, offset_y with the given width and
    // height.
    canvas.drawBitmap(bitmap, null, src, null);
   }

  public void setTorch(boolean newSetting) {
    Log.d(TAG, "Torch " + (newSetting ? "ON" : "OFF"));
    torchOn = newSetting;
  }

  /**
   * Builds a closed outline on a 13 by 20 grid and shifts it by half of each, 6.5 and 10, so its
   * center sits at the origin. It then scales by 0.05 to about 0.65 by 1.0 units.
   */
  private static Path createFlashPath() {
    Path path = new Path();
    path.moveTo(10.0f, 0.0f);
    path.lineTo(0.0f, 11.0f);
    path.lineTo(6.0f, 11.0f);
    path.lineTo(2.0f, 20.0f);
    path.lineTo(13.0f, 8.0f);
    path.lineTo(7.0f, 8.0f);
    path.lineTo(10.0f, 0.0f);
    path.setLastPoint(10.0f, 0.0f);
    Matrix matrix = new Matrix();
    matrix.postTranslate(-6.5f, -10);
    matrix.postScale(0.05f, 0.05f);
    path.transform(matrix);
    return path;
  }

}
