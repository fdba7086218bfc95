/*
 * Rounds the corners of Glide-loaded bitmaps. The radius is converted from dp to pixels once, in
 * the constructor. equals, hashCode and the disk-cache key all come from the ID and that pixel
 * radius, so two instances with the same radius count as one transformation and share cached
 * results.
 */
package transform;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds the corners of a loaded image; the radius is given in dp.
 */
public class ImageTransformation extends BitmapTransformation {

    private static final String ID = "transform.ImageTransformation";

    private final int radius;

    public ImageTransformation(int radius) {
        // Multiplies by the system display density and truncates the result, so radius 8 at
        // density 2.75 gives 22 px.
        this.radius = (int) (radius * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation && ((ImageTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Writes the radius as four big-endian bytes after the ID, so each radius gets its own
        // cache key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
