/*
 * Holds one camera as a process-wide singleton: init creates it once with the application context,
 * and get returns it, or null before init. openDriver opens the default back camera, sets the
 * largest preview and picture sizes plus auto focus, and starts the preview; closeDriver releases
 * the camera. The previewing flag gates startPreview, stopPreview, requestAutoFocus and
 * takePicture. takePicture clears the flag because taking a picture stops the preview, so
 * startPreview must run before focus or another picture is requested again.
 */
package dalravex.cardrec;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

/**
 * The card scanner's camera: opening it onto the preview surface, the torch, frames and auto
 * focus on request, and the still picture. init must run before get.
 */
final class CameraManager {

    /**
     * Set once by init and never cleared.
     */
    private static CameraManager instance;

    private final Context context;
    private final AutoFocusCallbackHandler autoFocusCallback;
    private final PictureResultHandler pictureCallback;
    private Camera camera;
    private boolean previewing;
    private Point screenResolution;
    private Point cameraResolution;

    static void init(Context context) {
        if (instance == null) {
            // Uses the application context so the singleton keeps no activity alive; later init
            // calls are ignored.
            instance = new CameraManager(context.getApplicationContext());
        }
    }

    static CameraManager get() {
        return instance;
    }

    private CameraManager(Context context) {
        this.context = context;
        this.autoFocusCallback = new AutoFocusCallbackHandler();
        this.pictureCallback = new PictureResultHandler();
    }

    /**
     * Opens the back camera onto the surface and starts the preview; any failure is an
     * IOException.
     */
    void openDriver(SurfaceHolder holder) throws IOException {
        // An already open camera makes this a no-op, even for a different holder.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            // Camera.open returns null when there is no back-facing camera.
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
            configure(camera);
            camera.startPreview();
            previewing = true;
        } catch (IOException e) {
            // Releases a partly opened camera so that a later openDriver can try again.
            closeDriver();
            throw e;
        } catch (RuntimeException e) {
            closeDriver();
            // Runtime failures, such as the camera being in use elsewhere, reach callers as
            // IOException.
            throw new IOException(e);
        }
    }

    void closeDriver() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException e) {
                // already stopped
            }
            // Release runs even if stopping the preview failed.
            camera.release();
            camera = null;
        }
        previewing = false;
    }

    void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            // Clears the handler set by requestAutoFocus.
            autoFocusCallback.setHandler(null, 0);
            previewing = false;
        }
    }

    void openFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    void closeFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            // An unsupported mode, or no flash at all (a null list), leaves the camera unchanged.
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            Logger.warn("Could not set flash mode: " + e);
        }
    }

    void requestAutoFocus(Handler handler, int message) {
        if (camera != null && previewing) {
            // The handler and message are stored before focusing, so the callback already has them
            // when it runs.
            autoFocusCallback.setHandler(handler, message);
            try {
                camera.autoFocus(autoFocusCallback);
            } catch (RuntimeException e) {
                // auto focus failures are ignored
            }
        }
    }

    /**
     * Takes the still picture; PictureResultHandler hands it to the activity's handler.
     */
    void takePicture(CaptureActivity activity) {
        if (camera != null && previewing) {
            pictureCallback.setActivity(activity);
            // Cleared because taking a picture stops the preview, so a second call does nothing
            // until startPreview runs. The JPEG goes to pictureCallback; no raw image is
            // requested.
            previewing = false;
            camera.takePicture(activity.getShutterCallback(), null, pictureCallback);
        }
    }

    Point getScreenResolution() {
        // Read once and cached, so later rotation or size changes are not picked up.
        if (screenResolution == null) {
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            screenResolution = new Point();
            display.getSize(screenResolution);
        }
        return screenResolution;
    }

    Point getCameraResolution() {
        // Null until openDriver has configured a camera.
        return cameraResolution;
    }

    /**
     * The largest preview size and the largest picture size the camera has, auto focus where
     * offered.
     */
    private void configure(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size preview = largest(parameters.getSupportedPreviewSizes());
        if (preview != null) {
            parameters.setPreviewSize(preview.width, preview.height);
        }
        Camera.Size picture = largest(parameters.getSupportedPictureSizes());
        if (picture != null) {
            parameters.setPictureSize(picture.width, picture.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
        // Read back after setParameters, so it records the size the camera actually holds, not
        // just the one requested.
        Camera.Size size = camera.getParameters().getPreviewSize();
        cameraResolution = new Point(size.width, size.height);
    }

    private static Camera.Size largest(List<Camera.Size> sizes) {
        Camera.Size best = null;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // Compares sizes by area and keeps the first one on ties: 1920x1080 (2,073,600)
                // beats 1440x1080 (1,555,200). A null list gives null, and the camera keeps its
                // default.
                if (best == null || size.width * size.height > best.width * best.height) {
                    best = size;
                }
            }
        }
        return best;
    }
}
