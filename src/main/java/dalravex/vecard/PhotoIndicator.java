/*
 * Draws the photo button image centered on the canvas origin, using the cached back bitmap when it
 * is ready and otherwise decoding the photo drawable on each draw.
 */
package dalravex.vecard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;

class PhotoIndicator {
  private static final String TAG = "h";

  private static final float PADDING = 5.0f;

  private static final int ICON_SIZE = 96;

  private float width;

  private float height;

  private boolean torchOn = false;

  public PhotoIndicator(final float width, final float height) {
    this.width = width;
    this.height = height;
  }

  public void drawPhoto(Canvas canvas, Context context) {
    canvas.save();

    Bitmap back = null;

    if((IdPhotoCapture.getInstance()).isBackBitmapReady()){
      back = (IdPhotoCapture.getInstance()).getBackBitmap();
    }else{
      int backResId = ResourceLookup.getResourceId(IdPhotoCapture.getInstance().getResultText(), "drawable", "photo");
      back = BitmapFactory.decodeResource(context.getResources(), backResId); 
    }

    // Shifting by half the size centers the image on the entry origin; save and restore keep the
    // shift from affecting later drawing.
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
    
    // The full bitmap is scaled into the rectangle at offset_x, offset_y, sized width by height.
    canvas.drawBitmap(bitmap, null, src, null);
   }

  public void setTorch(boolean newSetting) {
    Log.d(TAG, "Torch " + (newSetting ? "ON" : "OFF"));
    torchOn = newSetting;
  }

}
