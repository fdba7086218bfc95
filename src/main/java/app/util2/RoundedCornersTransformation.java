/*
 * Glide bitmap transformation that center-crops to the requested size and then masks the result to
 * a rounded rectangle with per-corner radii. The int constructor converts each radius from dp to
 * pixels using the system display density. The Context constructor takes one radius already in
 * pixels and also fetches Glide's shared bitmap pool. transform draws with the pool Glide passes
 * in, not with the stored one.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Draws the bitmap returned by TransformationUtils.centerCrop into a same-size ARGB_8888 bitmap, clipped to a rectangle
 * with a separate radius per corner.
 */
public class RoundedCornersTransformation extends BitmapTransformation {


  private BitmapPool bitmapPool;

  /**
   * These radii belong to each instance, so every instance draws with its own values.
   */
  private float radius;
  private float topLeft;
  private float topRight;
  private float bottomLeft;
  private float bottomRight;

  private boolean squareTopLeft;
  private boolean squareTopRight;
  private boolean squareBottomLeft;
  private boolean squareBottomRight;

  /**
   * Default is 4 dp on every corner; at a density of 3, that is 12 px each.
   */
  public RoundedCornersTransformation() {
    this(4, 4, 4, 4);
  }

  public RoundedCornersTransformation(int topLeft, int topRight, int bottomLeft, int bottomRight) {
    this.topLeft = dpToPx(topLeft);
    this.topRight = dpToPx(topRight);
    this.bottomLeft = dpToPx(bottomLeft);
    this.bottomRight = dpToPx(bottomRight);
  }

  public void setSquareCorners(boolean squareTopLeft, boolean squareTopRight,
                               boolean squareBottomLeft,
                               boolean squareBottomRight) {
    this.squareTopLeft = squareTopLeft;
    this.squareTopRight = squareTopRight;
    this.squareBottomLeft = squareBottomLeft;
    this.squareBottomRight = squareBottomRight;
  }


  /**
   * This constructor uses the given radius as-is for all four corners and applies no dp scale.
   */
  public RoundedCornersTransformation(Context context, float radius) {
    bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
    this.radius = radius;
    this.topLeft = this.topRight = this.bottomLeft = this.bottomRight = radius;
  }

  /**
   * Uses the system resources' density, so no Context is needed; for example, 4 dp at density 2.75
   * gives 11.0 px.
   */
  private float dpToPx(int dp) {
    return dp * Resources.getSystem().getDisplayMetrics().density;
  }




  @Override
  protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    // Cropping first gives a bitmap of the output size, so the rounded mask below covers the final
    // image exactly.
    Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    return roundCorners(pool, bitmap);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

  }

  private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
    if (source == null) return null;

    // A pooled bitmap of matching size and config is reused when available; otherwise a new one is
    // allocated.
    Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    if (result == null) {
      result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    }

    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    // Result and source have the same size, so the clamped shader maps source pixels one to one
    // onto the canvas.
    paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
    paint.setAntiAlias(true);
    RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
    // addRoundRect takes x,y radius pairs clockwise from top-left: top-left, top-right,
    // bottom-right, bottom-left. Each pair repeats one value, so every corner is a circular arc.
    float[] rx = new float[8];
    rx[0] = rx[1] = topLeft;
    rx[2] = rx[3] = topRight;
    rx[4] = rx[5] = bottomRight;
    rx[6] = rx[7] = bottomLeft;
    Path path = new Path();
    path.addRoundRect(rect, rx, Path.Direction.CW);
    canvas.drawPath(path, paint);
    return result;
  }


}
