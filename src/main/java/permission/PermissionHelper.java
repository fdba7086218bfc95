/*
 * Keeps one shared helper that checks the camera, audio and storage permissions and, if any are
 * missing, asks the system for just those under REQUEST_CODE. The callback waits in a field until
 * the activity passes the system's result to onRequestPermissionsResult. That method clears the
 * field before answering, so each stored request gets at most one answer.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions that the chat needs (camera, microphone, storage) and tells the
 * callback whether they were granted. The activity hands its onRequestPermissionsResult on.
 */
public class PermissionHelper {

    public static final int REQUEST_CODE = 0x201;
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static PermissionHelper instance;
    private PermissionCallback callback;

    /**
     * Created lazily; synchronized so two threads cannot build two instances.
     */
    public static synchronized PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
        }
        return instance;
    }

    /**
     * When all three are already granted the callback runs at once and is never stored. Otherwise
     * only the missing ones are requested; for example, with camera granted the array holds two
     * entries.
     */
    public void requestPermissions(Activity activity, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        // Stored only on the asking path; a second call before the result arrives replaces the
        // earlier callback, which then gets no answer.
        this.callback = callback;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        // Taken and cleared first, so a repeated or unrelated result finds null and returns
        // without calling anything.
        PermissionCallback cb = callback;
        callback = null;
        if (cb == null) {
            return;
        }
        // An empty result array, which Android delivers when the request is interrupted, counts as
        // denied.
        if (grantResults.length == 0) {
            cb.onDenied("未授予权限");
            return;
        }
        // The first denied permission ends the loop and its name is added to the message; the
        // entries after it are not checked.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                cb.onDenied("未授予权限：" + permissions[i]);
                return;
            }
        }
        cb.onGranted();
    }
}
