// Stand-in for PictureSelector 2.x (com.luck.picture.lib; the served version's API does not fit
// the callers): picks pictures through the system's gallery or camera and gives them back as
// LocalMedia, copied (and, when asked, compressed) into the app's cache.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates picker settings for an activity or fragment and reads the picker's result; unlike the
 * library, which returns its chosen list in the result intent's extras, obtainMultipleResult
 * copies each returned content URI into the cache and recompresses it there as JPEG.
 */
public final class PictureSelector {

    /** The application, kept from the last create() so that results can be copied into its cache. */
    static Context appContext;
    /** The settings of the picker that was opened last; its result is read with them. */
    static PictureSelectionModel lastModel;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        return openGallery(1).theme(themeStyleId);
    }

    Activity getActivity() {
        return activity;
    }

    Fragment getFragment() {
        return fragment;
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** The pictures in a result from the gallery or the camera. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || appContext == null) {
            return result;
        }
        PictureSelectionModel model = lastModel;
        File dir = new File(appContext.getCacheDir(), "PictureSelector");
        dir.mkdirs();
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        try {
            int index = 0;
            for (Uri uri : uris) {
                File file = new File(dir, System.currentTimeMillis() + "_" + index++ + ".jpg");
                InputStream in = appContext.getContentResolver().openInputStream(uri);
                if (in == null) {
                    continue;
                }
                copy(in, new FileOutputStream(file));
                result.add(media(file, model));
            }
            // With no output location set, the system camera returns only a small Bitmap under the
            // "data" extra, which becomes the picture.
            Object thumbnail = data.getExtras() != null ? data.getExtras().get("data") : null;
            if (uris.isEmpty() && thumbnail instanceof Bitmap) {
                File file = new File(dir, System.currentTimeMillis() + ".jpg");
                OutputStream out = new FileOutputStream(file);
                try {
                    ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 100, out);
                } finally {
                    out.close();
                }
                result.add(media(file, model));
            }
        } catch (IOException e) {
            return result;
        }
        return result;
    }

    private static LocalMedia media(File file, PictureSelectionModel model) throws IOException {
        LocalMedia media = new LocalMedia(file.getAbsolutePath(), "image/jpeg");
        if (model != null && model.compress) {
            media.setCompressed(true);
            // With the default of 100 KB, a file of 102400 bytes or fewer is kept as it is and is
            // its own compress path.
            if (file.length() <= model.minimumCompressSize * 1024L) {
                media.setCompressPath(file.getAbsolutePath());
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap == null) {
                    media.setCompressPath(file.getAbsolutePath());
                } else {
                    File compressed = new File(file.getParentFile(), "compress_" + file.getName());
                    OutputStream out = new FileOutputStream(compressed);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, model.compressQuality, out);
                    } finally {
                        out.close();
                        bitmap.recycle();
                    }
                    media.setCompressPath(compressed.getAbsolutePath());
                }
            }
        }
        return media;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
    }
}
