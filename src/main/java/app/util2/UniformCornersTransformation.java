package app.util2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import cu.aa_2;

import java.security.MessageDigest;

public class UniformCornersTransformation extends cu.g_2 {

  /**
   * Static, so the most recently constructed instance sets the radius for all instances.
   */
  private static float radius;

  public UniformCornersTransformation() {
    this(4);
  }

  /**
   * dp to px. The default 4 at density 3.0 gives 12 px.
   */
  public UniformCornersTransformation(int radius) {
    this.radius = radius * Resources.getSystem().getDisplayMetrics().density;
  }

  @Override
  protected Bitmap a(@NonNull cn.e_2 pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    return roundCorners(pool, aa_2.a(pool, toTransform, outWidth, outHeight));
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {

  }

  private static Bitmap roundCorners(cn.e_2 pool, Bitmap source) {
    if (source == null) return null;

    // The result matches the source size, so the CLAMP shader maps source pixels one to one. The
    // pool is tried before allocating.
    Bitmap result = pool.a(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    if (result == null) {
      result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    }
    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
    paint.setAntiAlias(true);
    RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
    // The same radius is used on both axes, giving circular corners.
    canvas.drawRoundRect(rectF, radius, radius, paint);
    return result;
  }
}
