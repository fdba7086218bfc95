package com.syririx.lossassessment.util;

import android.graphics.Bitmap;

import com.syririx.lossassessment.app.AppApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class BitmapUtil {

    private static final int MAX_KB = 500;

    /** Counts the photos named in this run, so that photos of the same millisecond differ. */
    private static final AtomicInteger NAMED = new AtomicInteger();

    private static String photoName() {
        return System.currentTimeMillis() + "_" + NAMED.incrementAndGet() + ".jpg";
    }

    private static File picDir() {
        File dir = AppApplication.instance.getExternalFilesDir("pic");
        if (dir == null) {
            dir = new File(AppApplication.instance.getFilesDir(), "pic");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Writes the bitmap as a JPEG of at most about 500 KB, lowering the quality step by step.
     * A file that could not be written is deleted, so callers find it missing.
     */
    private static File writeCompressed(Bitmap bitmap, File file) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.toByteArray().length / 1024 > MAX_KB && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        return file;
    }

    /**
     * Compresses the bitmap into a JPEG file named after the time.
     */
    public static File compressImage(Bitmap bitmap) {
        return writeCompressed(bitmap, new File(picDir(), photoName()));
    }

    /**
     * Compresses the bitmap into a JPEG file named after the time and the key, so that the files of
     * one batch differ.
     */
    public static File dcompressImage(Bitmap bitmap, String key) {
        return writeCompressed(bitmap, new File(picDir(), System.currentTimeMillis() + "_" + key + ".jpg"));
    }

    /**
     * Saves the bitmap as a full-quality JPEG in the given folder.
     * A file that could not be written is deleted, so callers find it missing.
     */
    public static File saveBitmap(Bitmap bitmap, String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, photoName());
        try (FileOutputStream fos = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                throw new IOException("JPEG encoding failed");
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        return file;
    }
}
