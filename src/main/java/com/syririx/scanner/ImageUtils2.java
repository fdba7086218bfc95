/*
 * Converts camera frames between NV21 byte arrays and Bitmaps, and crops, rotates and saves them.
 * An NV21 buffer here holds a full-resolution Y plane of width*height bytes, then one interleaved
 * V/U byte pair for each 2x2 pixel block. Every buffer is therefore width*height*3/2 bytes, and
 * most methods expect even dimensions. bitmapToNv21 passes its pixels to argbToYuv; the other
 * methods are independent static helpers.
 */
package com.syririx.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

class ImageUtils2 {
    /**
     * Decodes by way of an in-memory JPEG at quality 80, so the result is lossy; any exception is
     * printed and null is returned.
     */
    final static Bitmap yuvToBitmap(byte[] data,int width,int height) {
        Bitmap bitmap = null;
        try {
            YuvImage image = new YuvImage(
                    data,
                    ImageFormat.NV21,
                    width,
                    height,
                    null
            );
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            image.compressToJpeg(new Rect(0, 0, width, height), 80, stream);
            bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static byte[] bitmapToNv21(Bitmap bitmap) {
        // Odd sides are trimmed by one pixel because NV21 shares chroma across 2x2 blocks: a
        // 101x50 bitmap becomes 100x50, with a 7500-byte buffer.
        int w = bitmap.getWidth() % 2 == 0? bitmap.getWidth(): bitmap.getWidth() - 1;
        int h = bitmap.getHeight() % 2 == 0? bitmap.getHeight(): bitmap.getHeight() - 1;
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, w, h);
        int[] argb = new int[w * h];
        scaled.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] yuv = new byte[w * h * 3 / 2];
        argbToYuv(yuv, argb, w, h);
        return yuv;
    }

    /**
     * Writes the Y plane in pixel order starting at 0 and the chroma plane starting at
     * width*height, using fixed-point BT.601 weights; each value is clamped to 0..255 before it is
     * narrowed to a byte.
     */
    static void argbToYuv(byte[] yuv, int[] argb, int width, int height) {
        int size = width * height;
        int y_index = 0;  //用来标记下面y的下标
        int uv_index = size;  //用来标记下面u、v的下标。
        int index = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int a = (argb[index] & 0xff000000) >> 24;
                int r = (argb[index] & 0x00ff0000) >> 16;
                int g = (argb[index] & 0x0000ff00) >> 8;
                int b = (argb[index] & 0x000000ff) >> 0;
                int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                yuv[y_index++] = (byte)(y < 0 ? 0: (y > 255 ? 255: y));
                // With an even width, index parity equals column parity, so one V-then-U pair is
                // written for the top-left pixel of each 2x2 block, taken from that pixel alone
                // rather than averaged.
                if (j % 2 == 0 && index % 2 == 0) {
                    yuv[uv_index++] = (byte)(v < 0 ? 0: (v > 255 ? 255: v));
                    yuv[uv_index++] = (byte)(u < 0 ? 0: (u > 255 ? 255: u));
                }
                index ++;
            }
        }
    }

    final static String saveBitmap(Context context, Bitmap bitmap) {
        try {
            // Each call writes a new file under the app's external cache directory, named from the
            // current time in milliseconds; any failure, including a missing cache directory,
            // returns null.
            String fileName = context.getExternalCacheDir().getAbsolutePath() + "/img" + System.currentTimeMillis() + ".jpg";
            File file = new File(fileName);
            if(!file.exists()){
                file.getParentFile().mkdirs();
            }
            if (file.exists()) file.delete();
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // The bitmap is recycled once it is written, so callers must not draw or reuse it
            // after this call.
            if (null != bitmap) bitmap.recycle();
            return fileName;
        } catch (Exception e) {
            return null;
        }
    }

    final static byte[] cropNv21(byte[] src, int width, int height, int targetX, int targetY, int targetWidth, int targetHeight) {
        // Returns null when the origin lies outside the frame, and returns the same src array, not
        // a copy, when the target size equals the frame size.
        if (targetX > width || targetY > height) return null;
        if (width == targetWidth && height == targetHeight) return src;
        // Offsets and sizes are rounded down to even numbers so the crop starts on a chroma block;
        // for example, targetX 5 becomes 4 and targetWidth 101 becomes 100.
        targetX = targetX / 2 * 2;
        targetY = targetY / 2 * 2;
        targetWidth = targetWidth / 2 * 2;
        targetHeight = targetHeight / 2 * 2;
        byte[] result = new byte[targetWidth * targetHeight * 3 / 2];
        int offset = targetWidth * targetHeight;
        int r = 0;
        int w = 0;
        // p walks the Y rows and offset2 walks the chroma rows; for a 640x480 frame cropped at
        // (100, 50), p starts at 640*50+100 = 32100 and offset2 at 307200+25*640+100 = 323300.
        int p = width * targetY + targetX;
        int offset2 = width * height + targetY / 2 * width + targetX;
        for (int i = targetY; i < targetY + targetHeight; i++) {
            System.arraycopy(src, p, result, r, targetWidth);
            p += width;
            r += targetWidth;
            // There are half as many chroma rows as Y rows, so one VU row of targetWidth bytes is
            // copied for each even source row.
            if ((i & 0x01) == 0) {
                System.arraycopy(src, offset2, result, offset + w, targetWidth);
                offset2 += width;
                w += targetWidth;
            }
        }
        return result;
    }

    /**
     * Rotates 90 degrees clockwise: the output is height pixels wide and width pixels tall, and
     * each source column, read bottom to top, becomes one output row.
     */
    final static byte[] rotateNv21( byte[] src,int width, int height ) {
        int area = width * height;
        byte[] buf = new byte[area * 3 / 2];
        int i = 0;
        for ( int x = 0; x < width; x++ )
            for ( int y = height - 1; y >= 0; y-- )
                buf[i++] = src[y * width + x];
        // The chroma plane is filled backwards from its end, U before V for each pair, so read
        // forwards it keeps NV21's V-then-U order.
        i = buf.length - 1;
        for ( int x = width - 1; x > 0; x = x - 2 ) {
            for ( int y = 0; y < height / 2; y++ ) {
                buf[i--] = src[(area + y * width) + x];
                buf[i--] = src[(area + y * width) + (x - 1)];
            }
        }
        return buf;
    }
}
