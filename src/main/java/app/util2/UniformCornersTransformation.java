/*
 * Glide bitmap transformation that center-crops the image to the requested size and then redraws
 * it clipped to a rounded rectangle with the same radius on all four corners. The radius is given
 * in dp and converted to pixels once, at construction, using the system display density.
 */
package app.util2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class UniformCornersTransformation extends BitmapTransformation {

  /**
   * Per instance, so each instance draws with the radius it was constructed with.
   */
  private float radius;

  /**
   * Default radius is 4 dp; at density 2, this becomes 8 px.
   */
  public UniformCornersTransformation() {
    this(4);
  }

  public UniformCornersTransformation(int radius) {
    this.radius = radius * Resources.getSystem().getDisplayMetrics().density;
  }

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    return roundCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {

  }

  private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
    if (source == null) return null;

    // The output matches the cropped bitmap's size. A pooled bitmap is reused when one fits;
    // otherwise a new one is allocated.
    Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    if (result == null) {
      result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    }
    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
    paint.setAntiAlias(true);
    RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
    // Equal x and y radii give circular arcs. The shader paints only inside the rounded rectangle,
    // so pixels beyond the arcs are left as the result bitmap already holds them.
    canvas.drawRoundRect(rectF, radius, radius, paint);
    return result;
  }
}
