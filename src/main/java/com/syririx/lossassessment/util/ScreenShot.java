package com.syririx.lossassessment.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShot {

    /** Space that a saved picture needs at least. */
    private static final long MIN_FREE_BYTES = 10L * 1024 * 1024;

    /**
     * Draws the whole content of the scroll view, also the part scrolled off screen.
     */
    public static Bitmap getBitmapByView(ScrollView scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(scrollView.getWidth(), 1), Math.max(h, 1), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * True when the external storage is there and has room for a picture; tells the user otherwise.
     */
    public static boolean getSDAvailableSize(Context context) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            ToastUtil.showShort(context, "存储卡不可用");
            return false;
        }
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        if (stat.getAvailableBytes() < MIN_FREE_BYTES) {
            ToastUtil.showShort(context, "存储空间不足");
            return false;
        }
        return true;
    }

    /**
     * Saves the bitmap as a PNG in the pictures folder, named after the name (or the time when the
     * name is empty), and tells the gallery about it.
     */
    public static void savePic(Context context, Bitmap bitmap, String name) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "lossassessment");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = (TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name) + ".png";
        File file = new File(dir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ToastUtil.showShort(context, "已保存到相册");
        } catch (IOException e) {
            ToastUtil.showShort(context, "保存失败");
        }
    }
}
