/*
 * Wraps the single device camera in one process-wide instance that callers create with init and
 * fetch with getInstance. openDriver opens the camera onto a preview surface and applies settings
 * through CameraConfigurationManager. After that, startPreview, requestPreviewFrame and
 * requestAutoFocus pass frames and focus results to a caller's Handler through the two callback
 * objects. The previewing flag gates those requests, and stopPreview and takePicture clear it. The
 * framing rectangle is computed once from the camera resolution, then rescaled to screen
 * coordinates, and both results stay cached for the instance's lifetime.
 */
package dalravex.vecard;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

final class CameraManager {
    private static final String TAG = "d";

    static final int SDK_INT;

    private static final int LARGE_LONG_SIDE = 1280;

    private static final int LARGE_SHORT_SIDE = 800;

    private static final int SMALL_LONG_SIDE = 800;

    private static final int SMALL_SHORT_SIDE = 480;
    private static CameraManager instance;

    static {
        // Default used when Build.VERSION.SDK is not a plain integer; the empty catch leaves it in
        // place.
        int sdk = 10000;

        try {
            sdk = Integer.parseInt(Build.VERSION.SDK);
        } catch (NumberFormatException e) {

        }

        SDK_INT = sdk;
    }

    private final CameraConfigurationManager configManager;

    private final boolean useOneShotPreview;

    private final PreviewFrameCallback previewCallback;

    private final AutoFocusCallbackHandler autoFocusCallback;

    private final CapturePictureCallback pictureCallback;

    private Camera camera;

    private Rect framingRect;

    private Rect previewRect;

    private boolean initialized;

    private boolean previewing;

    public static void init(Context context) {
        // Only the first call creates the instance and later contexts are ignored; getInstance
        // returns null until this has run.
        if (instance == null) {
            instance = new CameraManager(context);
        }
    }

    public static CameraManager getInstance() {
        return instance;
    }

    private CameraManager(Context context) {
        this.configManager = new CameraConfigurationManager(context);

        // Unlike the static block, this parse has no fallback, so a non-numeric SDK string throws
        // here. Above level 3 each frame request registers a one-shot callback; otherwise a
        // continuous callback stays registered until stopPreview clears it.
        this.useOneShotPreview = Integer.parseInt(Build.VERSION.SDK) > 3;
        this.previewCallback = new PreviewFrameCallback(configManager, useOneShotPreview);
        this.autoFocusCallback = new AutoFocusCallbackHandler();
        this.pictureCallback = new CapturePictureCallback();
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        // Does nothing when a camera is already open, so repeated calls keep the existing device
        // and settings.
        if (camera == null) {
            try {
                camera = Camera.open();
                camera.setPreviewDisplay(holder);
            } catch (Exception e) {

                // Any failure while opening the camera or binding the surface is reported as a
                // bare IOException without its cause.
                throw new IOException();
            }

            if (camera == null) {
                throw new IOException();
            }

            // The camera's capabilities are read once per manager, while the desired parameters
            // below are applied after every open, including reopens after closeDriver.
            if (!initialized) {
                initialized = true;
                configManager.initFromCameraParameters(camera);
            }

            configManager.setDesiredCameraParameters(camera);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            // Nulling the reference lets the next openDriver open the device again.
            camera = null;
        }
    }

    public void enableTorch() {
        if (camera != null) {
            try {
                // The flash change is a read-modify-write of the whole parameter set; a
                // RuntimeException, for example from a device that rejects the mode, is only
                // logged.
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
            } catch (RuntimeException re) {
                Log.w(TAG, "Could not set flash mode: " + re);
            }
        }
    }

    public void disableTorch() {
        if (camera != null) {
            try {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
            } catch (RuntimeException re) {
                Log.w(TAG, "Could not set flash mode: " + re);
            }
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // Only the continuous callback needs unregistering, because the camera drops a
            // one-shot callback after it fires.
            if (!useOneShotPreview) {
                camera.setPreviewCallback(null);
            }
            camera.stopPreview();
            // Clears the handler and message from both callbacks, so frame and focus requests must
            // be renewed after the next startPreview.
            previewCallback.setHandler(null, 0);
            autoFocusCallback.setHandler(null, 0);
            previewing = false;
        }
    }

    public void requestPreviewFrame(Handler handler, int message) {
        if (camera != null && previewing) {
            previewCallback.setHandler(handler, message);
            // Each call delivers the next frame to handler as the given message; on one-shot
            // devices the caller must call again for every further frame.
            if (useOneShotPreview) {
                camera.setOneShotPreviewCallback(previewCallback);
            } else {
                camera.setPreviewCallback(previewCallback);
            }
        }
    }

    public void requestAutoFocus(Handler handler, int message) {
        if (camera != null && previewing) {
            autoFocusCallback.setHandler(handler, message);
            // Exceptions from autoFocus are swallowed, so a failed request is dropped silently.
            try {
                camera.autoFocus(autoFocusCallback);
            } catch (Exception ignored) {
            }
        }
    }

    public Point getCameraResolution() {
        return configManager.getCameraResolution();
    }

    public Rect getFramingRect() {
        // The value named screenResolution is actually the camera resolution, so the frame is in
        // camera pixel coordinates.
        Point screenResolution = configManager.getCameraResolution();
        // Computed once and cached; until then it returns null whenever no camera is open.
        if (framingRect == null) {
            if (camera == null) {
                return null;
            }
            // Centered frame, 4/5 of the height, with the card's aspect ratio
            float height = (screenResolution.y * 4) / 5;
            // Height is integer-divided before widening, and width is height over the ratio. For
            // 1280x720 this gives height 576, width about 913.1, left about 183.5 and top 72,
            // which truncates to Rect(183, 72, 1096, 648).
            float width = height / 0.63084f;

            float left = (screenResolution.x - width) / 2;
            float top = (screenResolution.y - height) / 2;
            Log.i("TAGaaa", screenResolution.x + "" + screenResolution.y);

            framingRect = new Rect((int) left, (int) top, (int) (left + width), (int) (top + height));
        }

        return framingRect;
    }

    public Rect getFramingRectInPreview() {
        if (previewRect == null) {
            // Copies the cached frame so the scaling below leaves framingRect unchanged; the
            // camera must have been open once for getFramingRect to return a rectangle.
            Rect framingRect = new Rect(getFramingRect());
            Point screenResolution = configManager.getScreenResolution();
            Point cameraResolution = configManager.getCameraResolution();

            // Multiplying before dividing keeps integer precision: with screen width 1080 and
            // camera width 1280, left 183 becomes 183*1080/1280 = 154.
            framingRect.left = framingRect.left * screenResolution.x / cameraResolution.x;
            framingRect.right = framingRect.right * screenResolution.x / cameraResolution.x;
            framingRect.top = framingRect.top * screenResolution.y / cameraResolution.y;
            framingRect.bottom = framingRect.bottom * screenResolution.y / cameraResolution.y;

            // Cached like framingRect; neither is recomputed if the resolutions change later.
            previewRect = framingRect;
        }
        return previewRect;
    }

    public Camera getCamera() {
        return camera != null ? camera : null;
    }

    public void takePicture(CaptureActivity activity) {
        // Android stops the preview when a picture is taken, so the flag is cleared to let
        // startPreview restart it; there is no null check, so the camera must be open.
        previewing = false;
        pictureCallback.setActivity(activity);
        // No raw-data callback is given; the JPEG data goes to pictureCallback, which reports to
        // the given activity.
        camera.takePicture(activity.getShutterCallback(), null, pictureCallback);
    }

    public CameraConfigurationManager getConfigManager() {
        return configManager;
    }
}
