package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;

/**
 * Takes a photo with the system camera into a file of the app (photoDir/photoPath) for the order
 * screens, which read it back when the camera returns.
 */
public class CameraManager {

    private static final String TAG = "CameraManager";

    /**
     * The folder and the file of the last photo asked for.
     */
    public static String photoDir = "";
    public static String photoPath = "";

    public interface Callback {
        void handleOcrResult(int type, String content);
    }

    /**
     * Starts the system camera for a new photo; its result comes back to the activity with the
     * request code.
     */
    public static void openCamera(Activity activity, int requestCode) {
        File dir = activity.getExternalFilesDir("camera_photos");
        if (dir == null) {
            dir = new File(activity.getFilesDir(), "camera_photos");
        }
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        photoDir = dir.getAbsolutePath();
        photoPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startCapture(Activity activity, int requestCode) {
        openCamera(activity, requestCode);
    }

    /**
     * Hands the recognition of the photo just taken to the callback, under the request code, and
     * deletes the photo. The card recognition is the native engine, which this build does not
     * have: without a result nothing is handed on.
     */
    public static void handleResult(Activity activity, Callback callback, int requestCode) {
        File file = new File(photoPath);
        if (!file.isFile()) {
            Log.w(TAG, "no photo at " + photoPath);
            return;
        }
        String content = recognize(file);
        if (content != null) {
            callback.handleOcrResult(requestCode, content);
        }
        deleteFile(photoPath);
    }

    private static String recognize(File photo) {
        return null;
    }

    /**
     * Deletes a file, or a folder with all it holds.
     */
    public static boolean deleteFile(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }
}
