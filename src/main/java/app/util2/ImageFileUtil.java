package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import com.jy.eval.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Photos of a loss: saved under the photo folder of the loss number, read back as bitmaps or as
 * Base64 text for the upload requests.
 */
public class ImageFileUtil {

    /**
     * Writes the JPEG bytes to photo folder/defLossNo/ and returns the file's path, or "" when
     * the write fails.
     */
    public static String saveImage(Context context, String defLossNo, String userCode, String licenseNo,
                                   String address, String imageType, byte[] data) {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + context.getString(R.string.photo_dir) + context.getString(R.string.photo_img_dir) + "/" + defLossNo);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
        File file = new File(dir, defLossNo + "_" + imageType + "_" + time + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(data);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            FileLogger.writeLog("saveImage " + e.getMessage());
            return "";
        } finally {
            close(out);
        }
    }

    /**
     * Same as the byte form, for image data given as Base64 text.
     */
    public static String saveImage(Context context, String defLossNo, String userCode, String licenseNo,
                                   String address, String imageType, String imageData) {
        byte[] data = imageData == null ? new byte[0] : Base64.decode(imageData, Base64.DEFAULT);
        return saveImage(context, defLossNo, userCode, licenseNo, address, imageType, data);
    }

    /**
     * The file's content as Base64 text, or null when it can't be read.
     */
    public static String loadImage(File file) {
        byte[] data = readBytes(file);
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static Bitmap loadImage(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static byte[] toBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    public static String encodeImage(String path) {
        return loadImage(new File(path));
    }

    public static String readImageFile(String path) {
        return loadImage(new File(path));
    }

    public static String getImageFile(String path) {
        return loadImage(new File(path));
    }

    /**
     * A picture from the network (http/https) or from a local path; null when it can't be read.
     */
    public static Bitmap getBitmap(String url) {
        if (url == null) {
            return null;
        }
        if (!url.startsWith("http")) {
            return BitmapFactory.decodeFile(url);
        }
        HttpURLConnection connection = null;
        InputStream in = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            in = connection.getInputStream();
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        } finally {
            close(in);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static Bitmap loadBitmap(String url) {
        return getBitmap(url);
    }

    /**
     * Makes sure the folder of a camera photo exists before the photo is read.
     */
    public static File prepareImage(String dir, String path) {
        File folder = new File(dir);
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }
        return new File(path);
    }

    private static byte[] readBytes(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            close(in);
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
