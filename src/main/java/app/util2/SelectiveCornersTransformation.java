/*
 * Glide transformation that cuts a centred region matching the requested aspect ratio out of the
 * source bitmap and draws it with rounded corners. The crop stays at source resolution rather than
 * being scaled to the output size. The radius is given in dp, converted to pixels at construction,
 * and rescaled on each call to the crop's size. Per-corner flags then decide which corners get
 * painted back to sharp squares.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class SelectiveCornersTransformation implements Transformation<Bitmap> {

    private BitmapPool bitmapPool;
    private float radius;
    private boolean squareTopLeft;
    private boolean squareTopRight;
    private boolean squareBottomLeft;
    private boolean squareBottomRight;


    public void setSquareCorners(boolean squareTopLeft, boolean squareTopRight, boolean squareBottomLeft, boolean squareBottomRight) {
        this.squareTopLeft = squareTopLeft;
        this.squareTopRight = squareTopRight;
        this.squareBottomLeft = squareBottomLeft;
        this.squareBottomRight = squareBottomRight;
    }


    /**
     * The pool fetched here supplies every output bitmap and receives it back on release. The
     * radius is in dp; for example, 8 dp at density 3 is 24 px.
     */
    public SelectiveCornersTransformation(Context context, int radius) {
        bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        this.radius = dpToPx(radius);
    }

    private float dpToPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap bm = resource.get();
        int width = 0;
        int height = 0;
        // For a wide output, this keeps the full source width and derives the height from the
        // output ratio, switching to full height when that is too tall. Example: output 400x200 on
        // a 1000x300 source gives height 500, which exceeds 300, so the crop is 600x300.
        if (outWidth > outHeight) {
            float hwScale = (float) outHeight / outWidth;
            width = bm.getWidth();
            height = (int) (bm.getWidth() * hwScale);
            if (height > bm.getHeight()) {
                height = bm.getHeight();
                width = (int) (bm.getHeight() * ((float) outWidth / outHeight));
            }
        } else if (outWidth < outHeight) {
            float whScale = (float) outWidth / outHeight;
            height = bm.getHeight();
            width = (int) (bm.getHeight() * whScale);
            if (width > bm.getWidth()) {
                width = bm.getWidth();
                height = (int) (bm.getWidth() * ((float) outHeight / outWidth));
            }
        } else {
            // Square output uses the source's shorter side for both sides.
            width = Math.min(bm.getWidth(), bm.getHeight());
            height = width;
        }
        // Rescales the radius from output pixels to crop pixels. Radius 12 with a crop height of
        // 500 and output height of 200 gives 30. The result is kept for this call only, so the
        // next call starts from 12 again.
        float radius = this.radius * (height / (float) outHeight);
        // The output bitmap has the crop size, not outWidth by outHeight.
        Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bm, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // These are half the surplus on each axis; shifting the shader by their negatives centers
        // the crop. For the 1000x300 source cut to 600x300, dx is 200 and dy is 0.
        int dx = (bm.getWidth() - width) / 2;
        int dy = (bm.getHeight() - height) / 2;
        // When the crop is the whole source, the shader keeps its identity matrix.
        if (dx != 0 || dy != 0) {

            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);

        }

        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // Fix corners that should be square
        if (!squareTopLeft) {
            // A false flag paints a radius-sized square in that corner with the same shader,
            // covering the arc and making the corner sharp. A corner stays rounded only when its
            // flag is true.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!squareTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(),radius, paint);
        }
        if (!squareBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (!squareBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        // Ties the bitmap to the construction-time pool, so Glide can put it back there when the
        // resource is released.
        return BitmapResource.obtain(result,bitmapPool);
    }


}
