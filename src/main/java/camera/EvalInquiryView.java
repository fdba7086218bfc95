/*
 * A process-wide singleton that runs the old Camera API for the evaluation camera views. A screen
 * calls attach or onResume to set running and gives a SurfaceHolder through openCamera or
 * startPreview. The back camera is then opened when needed, sized to the requested ratio and
 * previewed. detach or onPause releases the camera, and destroyInstance drops the singleton. The
 * flags previewing, running and capturing, together with cameraState, gate the actions: focus and
 * capture need a running preview, and only one capture runs at a time. Camera calls run on the
 * caller's thread; listeners and callbacks are posted to the main looper.
 */
package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util2.DisplayUtil;

/**
 * The evaluation module's camera, shared by its camera views: opens the back camera, shows the
 * preview on the view's surface, focuses on a touched point, sets the flash and takes pictures
 * cut to the preview's aspect ratio. Listeners and callbacks are called on the main thread.
 */
@SuppressWarnings("deprecation")
public class EvalInquiryView {

    private static final String TAG = "EvalInquiryView";

    /**
     * Values returned by getCameraState: closed, opened without a preview, and previewing.
     */
    public static final int STATE_CLOSED = 0x100;
    public static final int STATE_OPENED = 0x101;
    public static final int STATE_PREVIEW = 0x102;

    public interface FocusCallback {
        void onFocusSuccess();

        void onFocusFailed();
    }

    public interface PictureCallback {
        void onPictureTaken(Bitmap bitmap);
    }

    public interface TakePictureCallback {
        void onPictureTaken(Bitmap bitmap);
    }

    public interface PreviewListener {
        void onPreviewStarted();
    }

    /**
     * Created and cleared only under the class lock, in getInstance and destroyInstance.
     */
    private static EvalInquiryView instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Listeners waiting for the next preview start; the queue is emptied each time they fire.
     */
    private final List<PreviewListener> previewListeners = new ArrayList<>();
    private Camera camera;
    private int cameraId = -1;
    private SurfaceHolder holder;
    /**
     * Degrees that the preview is turned, 90 until setDisplayOrientation or startPreview(holder,
     * int) changes it. toBitmap turns pictures by the same angle.
     */
    private int displayOrientation = 90;
    /**
     * The wanted flash mode, kept across camera opens and applied whenever a camera exists.
     */
    private String flashMode = Camera.Parameters.FLASH_MODE_AUTO;
    private int cameraState = STATE_CLOSED;
    private boolean previewing;
    /**
     * True between attach and detach; startPreview does nothing while it is false.
     */
    private boolean running;
    /**
     * True from the start of a capture until its JPEG arrives, so a second tap is ignored.
     */
    private boolean capturing;

    private EvalInquiryView() {
    }

    public static synchronized EvalInquiryView getInstance() {
        if (instance == null) {
            instance = new EvalInquiryView();
        }
        return instance;
    }

    /**
     * Releases the camera and drops the shared instance; the next getInstance makes a new one.
     */
    public static synchronized void destroyInstance() {
        if (instance != null) {
            // The camera is released before the instance is dropped, so no camera stays held by an
            // unreachable object.
            instance.releaseCamera();
            instance.previewListeners.clear();
            instance = null;
        }
    }

    public static void destroy() {
        destroyInstance();
    }

    public void attach(Context context) {
        running = true;
    }

    public void detach(Context context) {
        running = false;
        // Releasing here frees the camera whenever the screen leaves, so a later open, here or in
        // another app, can get it.
        releaseCamera();
    }

    public void onResume(Context context) {
        attach(context);
    }

    public void onPause(Context context) {
        detach(context);
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setPreviewing(boolean previewing) {
        this.previewing = previewing;
    }

    public int getCameraState() {
        return cameraState;
    }

    private boolean open() {
        // An open camera is reused, which lets openCamera and startPreview both call open safely.
        if (camera != null) {
            return true;
        }
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                // Picks the first back-facing camera. When none is found, cameraId keeps its
                // previous value (-1 at first) and Camera.open() is used; the null check below
                // covers Camera.open() returning null.
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                    break;
                }
            }
            camera = cameraId >= 0 ? Camera.open(cameraId) : Camera.open();
        } catch (RuntimeException e) {
            Log.e(TAG, "open camera", e);
            camera = null;
        }
        if (camera == null) {
            return false;
        }
        // The flash is applied now, because setFlashMode calls made while the camera was closed
        // only stored the mode.
        cameraState = STATE_OPENED;
        applyFlashMode();
        return true;
    }

    /**
     * Opens the camera and, once a surface is known, starts the preview at the given ratio
     * (preview width over height).
     */
    public void openCamera(float previewRatio) {
        if (open()) {
            // startPreview calls open again, which returns at once now that the camera is set.
            startPreview(previewRatio);
        }
    }

    public void openCamera(SurfaceHolder holder, float previewRatio) {
        this.holder = holder;
        openCamera(previewRatio);
    }

    public void doStartPreview(SurfaceHolder holder, float previewRatio) {
        openCamera(holder, previewRatio);
    }

    public void startPreview(SurfaceHolder holder, int displayOrientation) {
        this.holder = holder;
        this.displayOrientation = displayOrientation;
        // A ratio of 0 makes findSize return null, so the camera keeps its current preview and
        // picture sizes.
        openCamera(0);
    }

    /**
     * Turns the preview to the surface's rotation (Surface.ROTATION_*), as the camera is mounted.
     */
    public void setDisplayOrientation(SurfaceHolder holder, int rotation) {
        this.holder = holder;
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        // Falls back to 90 until open has picked a camera id.
        int sensorOrientation = 90;
        if (cameraId >= 0) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            sensorOrientation = info.orientation;
        }
        // Adding 360 keeps the value non-negative. A sensor at 90 gives (90 - 0 + 360) % 360 = 90
        // at ROTATION_0, and (90 - 270 + 360) % 360 = 180 at ROTATION_270.
        displayOrientation = (sensorOrientation - degrees + 360) % 360;
        if (camera != null) {
            // Applied at once only when a camera is open; otherwise startPreview applies the
            // stored value later.
            camera.setDisplayOrientation(displayOrientation);
        }
    }

    public void startPreview(float previewRatio) {
        // Nothing happens without a surface, while not running, or when the camera cannot open; a
        // later call with a holder tries again.
        if (holder == null || !running || !open()) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            Camera.Size previewSize = findSize(params.getSupportedPreviewSizes(), previewRatio);
            if (previewSize != null) {
                params.setPreviewSize(previewSize.width, previewSize.height);
            }
            // The picture size is chosen by the same ratio, so the photo already has roughly the
            // preview's shape before toBitmap crops it.
            Camera.Size pictureSize = findSize(params.getSupportedPictureSizes(), previewRatio);
            if (pictureSize != null) {
                params.setPictureSize(pictureSize.width, pictureSize.height);
            }
            List<String> focusModes = params.getSupportedFocusModes();
            // Continuous focus is used only when supported; a tap through handleFocus later
            // switches the mode to AUTO.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            // Sizes and focus mode are set before the surface is attached and the preview starts,
            // because the preview size cannot change while a preview runs.
            camera.setParameters(params);
            camera.setDisplayOrientation(displayOrientation);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "start preview", e);
            // On failure cameraState stays OPENED and queued listeners wait for a later successful
            // start.
            return;
        }
        cameraState = STATE_PREVIEW;
        previewing = true;
        // Listeners fire only after cameraState and previewing are updated, so a listener that
        // reads them sees the running preview.
        firePreviewListeners();
    }

    /**
     * The supported size whose shape is nearest to the ratio, the largest of equals. The camera
     * gives its sizes in landscape, so a portrait ratio (under 1) is turned first; 0 keeps the
     * camera's own size.
     */
    private static Camera.Size findSize(List<Camera.Size> sizes, float ratio) {
        if (sizes == null || sizes.isEmpty() || ratio <= 0) {
            return null;
        }
        // A portrait ratio is turned into landscape: 0.75 (3:4) becomes 1.333, which matches a
        // 1280x960 size exactly.
        float target = ratio < 1 ? 1 / ratio : ratio;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs((float) size.width / size.height - target);
            // Differences within 0.01 count as equal, and the larger area wins. For a target of
            // 1.778, 1920x1080 beats 1280x720 because both have a ratio of 1.7778.
            if (best == null || diff < bestDiff - 0.01f
                    || (Math.abs(diff - bestDiff) <= 0.01f && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    /**
     * Called once, when the preview runs (at once when it already does).
     */
    public void addPreviewListener(PreviewListener listener) {
        if (previewing) {
            // When the preview is already running, the listener is posted at once and not queued,
            // so it never fires twice.
            mainHandler.post(listener::onPreviewStarted);
        } else {
            previewListeners.add(listener);
        }
    }

    private void firePreviewListeners() {
        // Copying before clearing makes each queued listener fire once; later preview starts find
        // the queue empty.
        final List<PreviewListener> listeners = new ArrayList<>(previewListeners);
        previewListeners.clear();
        for (final PreviewListener listener : listeners) {
            mainHandler.post(listener::onPreviewStarted);
        }
    }

    public void stopCamera() {
        // The camera stays open, so cameraState drops only to OPENED.
        if (camera != null && previewing) {
            try {
                camera.stopPreview();
            } catch (RuntimeException e) {
                Log.e(TAG, "stop preview", e);
            }
            cameraState = STATE_OPENED;
        }
        // Cleared even with no camera, so that focus and capture refuse until the next preview
        // start.
        previewing = false;
    }

    public void releaseCamera() {
        stopCamera();
        if (camera != null) {
            camera.release();
            camera = null;
        }
        // Reset so that a picture lost together with the camera does not block the next capture.
        capturing = false;
        cameraState = STATE_CLOSED;
    }

    public void setFlashMode(String flashMode) {
        this.flashMode = flashMode;
        applyFlashMode();
    }

    public String getFlashMode() {
        if (camera != null) {
            try {
                // Reads the mode actually set on the camera, which differs from the stored mode
                // when the camera does not support it; the stored mode is returned when the camera
                // is closed or the read fails.
                String mode = camera.getParameters().getFlashMode();
                if (mode != null) {
                    return mode;
                }
            } catch (RuntimeException e) {
                Log.e(TAG, "flash mode", e);
            }
        }
        return flashMode;
    }

    private void applyFlashMode() {
        if (camera == null || flashMode == null) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            List<String> supported = params.getSupportedFlashModes();
            // An unsupported mode is not set on this camera, but it stays stored for a later one.
            if (supported != null && supported.contains(flashMode)) {
                params.setFlashMode(flashMode);
                camera.setParameters(params);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "set flash mode", e);
        }
    }

    /**
     * Focuses on a point of the screen (x, y in pixels); the callback, when given, hears whether
     * the camera found focus.
     */
    public void handleFocus(Context context, float x, float y, final FocusCallback callback) {
        // Each early exit reports onFocusFailed when a callback is given.
        if (camera == null || !previewing) {
            if (callback != null) {
                callback.onFocusFailed();
            }
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            List<String> focusModes = params.getSupportedFocusModes();
            if (focusModes == null || !focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                if (callback != null) {
                    callback.onFocusFailed();
                }
                return;
            }
            if (params.getMaxNumFocusAreas() > 0) {
                // The tap is scaled by the screen size, not the view size; max(1, ...) avoids
                // dividing by zero.
                int width = Math.max(1, DisplayUtil.getScreenWidth(context));
                int height = Math.max(1, DisplayUtil.getScreenHeight(context));
                // Camera areas run from -1000 to 1000 on both axes.
                int vx = (int) (x * 2000 / width) - 1000;
                // On a 1080x1920 screen, a tap at (810, 480) gives vx = 1500 - 1000 = 500 and vy =
                // 500 - 1000 = -500.
                int vy = (int) (y * 2000 / height) - 1000;
                // Turned back by the display orientation into the sensor's own axes.
                int cx = displayOrientation == 90 ? vy : displayOrientation == 180 ? -vx
                        : displayOrientation == 270 ? -vy : vx;
                // At 90 degrees, the screen's top-right corner (vx 1000, vy -1000) maps to cx
                // -1000, cy -1000, the sensor's top-left corner.
                int cy = displayOrientation == 90 ? -vx : displayOrientation == 180 ? -vy
                        : displayOrientation == 270 ? vx : vy;
                // A 200-unit square around the point, clamped inside -1000 to 1000.
                Rect rect = new Rect(Math.max(-1000, cx - 100), Math.max(-1000, cy - 100),
                        Math.min(1000, cx + 100), Math.min(1000, cy + 100));
                params.setFocusAreas(Collections.singletonList(new Camera.Area(rect, 1000)));
            }
            // AUTO makes autoFocus run a single focus pass. The mode stays AUTO until the next
            // startPreview sets continuous focus again.
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            camera.setParameters(params);
            // Cancelling any running pass makes the new focus area take effect.
            camera.cancelAutoFocus();
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(final boolean success, Camera cam) {
                    if (callback == null) {
                        return;
                    }
                    // The result reaches the callback on the main thread.
                    mainHandler.post(() -> {
                        if (success) {
                            callback.onFocusSuccess();
                        } else {
                            callback.onFocusFailed();
                        }
                    });
                }
            });
        } catch (RuntimeException e) {
            Log.e(TAG, "focus", e);
            if (callback != null) {
                callback.onFocusFailed();
            }
        }
    }

    public void takePicture(Context context, float previewRatio, final PictureCallback callback) {
        // Both overloads adapt their callback type to the one that capture takes.
        capture(previewRatio, bitmap -> callback.onPictureTaken(bitmap));
    }

    public void takePicture(Context context, float previewRatio, final TakePictureCallback callback) {
        capture(previewRatio, bitmap -> callback.onPictureTaken(bitmap));
    }

    /**
     * Takes a JPEG, turns it as the preview is turned and cuts it to the preview's ratio, then
     * starts the preview again. Taps while a picture is under way are ignored.
     */
    private void capture(final float previewRatio, final PictureCallback done) {
        // Refused unless a preview runs and no capture is under way; the callback is then never
        // called.
        if (camera == null || !previewing || capturing) {
            return;
        }
        capturing = true;
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    // Cleared as soon as the JPEG arrives, so a new capture can start while this
                    // bitmap is still being built.
                    capturing = false;
                    final Bitmap bitmap = toBitmap(data, previewRatio);
                    try {
                        // The preview stops after a picture is taken. If the restart fails,
                        // previewing becomes false, so focus and capture refuse until a new
                        // startPreview.
                        cam.startPreview();
                        previewing = true;
                        cameraState = STATE_PREVIEW;
                    } catch (RuntimeException e) {
                        previewing = false;
                    }
                    // The bitmap is null when decoding failed, and the callback then receives
                    // null.
                    mainHandler.post(() -> done.onPictureTaken(bitmap));
                }
            });
        } catch (RuntimeException e) {
            Log.e(TAG, "take picture", e);
            // Cleared so that a takePicture call that threw does not block later captures.
            capturing = false;
        }
    }

    private Bitmap toBitmap(byte[] data, float previewRatio) {
        if (data == null) {
            return null;
        }
        Bitmap source = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Turned by the preview's display angle so the picture stands as the preview was shown.
        matrix.postRotate(displayOrientation);
        Bitmap turned = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        if (previewRatio <= 0) {
            return turned;
        }
        int width = turned.getWidth();
        int height = turned.getHeight();
        // A picture wider than the ratio loses its sides. At 3000x4000 and ratio 0.5625, cut =
        // round(4000 * 0.5625) = 2250 and the x offset is 375, which gives 2250x4000.
        if ((float) width / height > previewRatio) {
            int cut = Math.max(1, Math.round(height * previewRatio));
            return Bitmap.createBitmap(turned, (width - cut) / 2, 0, cut, height);
        }
        // Otherwise the top and bottom are cut. At 3000x4000 and ratio 1, cut = 3000 and the y
        // offset is 500, which gives 3000x3000.
        int cut = Math.max(1, Math.round(width / previewRatio));
        return Bitmap.createBitmap(turned, 0, (height - cut) / 2, width, cut);
    }
}
