package dalravex.cardrec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Draws the photo button (pick a picture instead of scanning) centred on the canvas's current
 * origin, stretched to width by height.
 */
class ExtraButtonDrawer {

    private final float width;
    private final float height;

    public ExtraButtonDrawer(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void drawButton(Canvas canvas, Context context) {
        int id = ResourceLookup.getResId(CardScanManager.getInstance().getLastMessage(), "drawable", "photo");
        if (id == 0) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, null, new RectF(-width / 2, -height / 2, width / 2, height / 2), null);
    }
}
