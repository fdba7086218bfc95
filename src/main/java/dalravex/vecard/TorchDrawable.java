/*
 * Draws a card image stretched into a width-by-height box centered on the canvas's current origin.
 * The image is the captured front bitmap from IdPhotoCapture when it is ready, otherwise a
 * drawable resource looked up by name. The class also keeps a torch flag and can build a small
 * lightning-bolt path.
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

class TorchDrawable {
    private static final String TAG = "b";

    private float width;

    private float height;
    private boolean torchOn;

    private static final float PADDING = 5.0f;

    private static final int DPI = 96;

    public TorchDrawable(float width, float height) {
        this.torchOn = false;
        this.width = width;
        this.height = height;
    }

    public void draw(Canvas canvas, Context context) {
        // The save/restore pair keeps the centering translation from affecting later drawing on
        // the same canvas.
        canvas.save();

        Bitmap bitmap = null;
        if (IdPhotoCapture.getInstance().isFrontBitmapReady()) {
            bitmap = IdPhotoCapture.getInstance().getFrontBitmap();
        } else {
            // The fallback bitmap is decoded from resources again on every draw call.
            int resId = ResourceLookup.getResourceId(IdPhotoCapture.getInstance().getResultText(), "drawable", "back");
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);

        }



        // Shifting by half the size centers the box on the origin: a 200 by 120 box spans
        // -100..100 horizontally and -60..60 vertically.
        canvas.translate(-width / 2f, -height / 2f);

        drawBitmapRegion(canvas, bitmap, 0, 0, (int)width, (int)height, 0, 0);

        canvas.restore();
    }

    public void drawBitmapRegion(Canvas canvas, Bitmap bitmap,
                                 int destX, int destY, int width, int height,
                                 int srcX, int srcY) {

        Rect srcRect = new Rect();
        Rect destRect = new Rect();

        srcRect.left = srcX;
        srcRect.top = srcY;
        srcRect.right = srcX + width;
        srcRect.bottom = srcY + height;

        destRect.left = destX;
        destRect.top = destY;
        destRect.right = destX + width;
        destRect.bottom = destY + height;

        // The source rectangle passed is null, so the whole bitmap is scaled into destRect
        // whatever srcX and srcY are.
        canvas.drawBitmap(bitmap, null, destRect, null);

    }

    public void setTorchOn(boolean torchOn) {
        Log.d(TAG, "Torch " + (torchOn ? "ON" : "OFF"));
        // Only stored; draw does not read it.
        this.torchOn = torchOn;
    }

    // Lightning bolt outline, centered on the origin and scaled down
    private static Path buildBoltPath() {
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
        // The points lie in a 13 by 20 box, so moving by half of each size centers it. Scaling by
        // 0.05 then maps the corner (13, 20) to (6.5, 10) and then to (0.325, 0.5).
        matrix.postTranslate(-13 / 2.0f, -20 / 2.0f);
        matrix.postScale(0.05f, 0.05f);
        path.transform(matrix);

        return path;
    }
}
