/*
 * Runs the old Camera API for the photo screens. Public calls store a setting in a field and post
 * the camera work to a background HandlerThread, which post starts when needed. openCamera needs a
 * TextureView whose SurfaceTexture is ready, or the open does nothing. After the preview starts,
 * the ready listener runs on the main thread. takePicture writes the JPEG to the given path,
 * restarts the preview and reports the file, size and rotation on the main thread. flashMode,
 * orientation and lightLevel are written on the caller's thread and read on the background thread.
 */
package camera;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.TextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The photo screens' camera: a preview on a TextureView, flash, tap to focus, and JPEG pictures
 * written to the path the screen gives. Camera calls run on a background thread; the listeners
 * are called on the main thread.
 */
@SuppressWarnings("deprecation")
public class CameraManager {

    private static final String TAG = "CameraManager";

    private final Context context;
    /**
     * Bound to the main looper so that the ready and picture listeners never run on the background
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    private TextureView textureView;
    private Camera camera;
    private CameraKit.CameraFacing facing = CameraKit.CameraFacing.BACK;
    private CameraKit.FlashMode flashMode = CameraKit.FlashMode.AUTO;
    private CameraKit.CameraAction cameraAction = CameraKit.CameraAction.TAKE_PHOTO;
    private CameraKit.CameraReadyListener cameraReadyListener;
    private CameraKit.PictureListener pictureListener;
    /**
     * Degrees passed to setRotation before each picture and reported to the picture listener with
     * it.
     */
    private int orientation = 0;
    /**
     * -1 means no light reading yet; in AUTO it leaves the camera's own auto flash instead of
     * forcing the flash on.
     */
    private float lightLevel = -1;

    public CameraManager(Context context) {
        // Keeping the application context instead of the screen's context avoids holding an
        // Activity alive for as long as this object lives.
        this.context = context.getApplicationContext();
    }

    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    public void setCameraReadyListener(CameraKit.CameraReadyListener listener) {
        this.cameraReadyListener = listener;
    }

    public void setPictureListener(CameraKit.PictureListener listener) {
        this.pictureListener = listener;
    }

    public void setCameraAction(CameraKit.CameraAction action) {
        this.cameraAction = action;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * The ambient light (lux) from the light sensor; with the flash on AUTO a dark scene (under
     * 10 lux) takes the picture with the flash.
     */
    public void setLightLevel(float lux) {
        this.lightLevel = lux;
    }

    public void setLightValue(float lux) {
        setLightLevel(lux);
    }

    public void startBackgroundThread() {
        // The null check makes repeated calls start only one thread.
        if (backgroundThread == null) {
            backgroundThread = new HandlerThread("CameraBackground");
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
        }
    }

    public void stopBackgroundThread() {
        if (backgroundThread != null) {
            // quitSafely still runs the tasks that are due now. The fields are then cleared so
            // that a later post creates a fresh thread.
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    public void resume() {
        startBackgroundThread();
    }

    public void release() {
        stopBackgroundThread();
    }

    private void post(Runnable runnable) {
        // Starting the thread here means that a call made after release still has a handler to
        // post to.
        startBackgroundThread();
        backgroundHandler.post(runnable);
    }

    /**
     * A new file for the next picture in the app's pictures folder.
     */
    public String getPhotoPath() {
        // getExternalFilesDir returns null when external storage is unavailable; the photo folder
        // then goes under the internal files directory.
        File dir = context.getExternalFilesDir("photo");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "photo");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file is named after the current time in milliseconds, so each call gives a new name
        // unless two calls fall in the same millisecond.
        return new File(dir, System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    public void openCamera(final CameraKit.CameraFacing cameraFacing) {
        // The facing is stored before posting so that openCameraInternal, on the background
        // thread, reads the camera that was asked for.
        this.facing = cameraFacing;
        post(new Runnable() {
            @Override
            public void run() {
                openCameraInternal();
            }
        });
    }

    public void switchCamera(CameraKit.CameraFacing cameraFacing) {
        // When the thread exists, closeCamera posts its close before openCamera posts its open,
        // and the handler runs them in that order, so the old camera is released first.
        closeCamera();
        openCamera(cameraFacing);
    }

    private void openCameraInternal() {
        // Returns without opening when a camera is already open, no view is set, or the view's
        // surface texture is not ready yet; openCamera has to be called again later in that case.
        if (camera != null || textureView == null || textureView.getSurfaceTexture() == null) {
            return;
        }
        int wanted = facing == CameraKit.CameraFacing.FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Takes the first camera with the wanted facing; cameraId stays -1 when there is none.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                cameraId = i;
                break;
            }
        }
        if (cameraId < 0) {
            Log.e(TAG, "no camera facing " + facing);
            return;
        }
        try {
            camera = Camera.open(cameraId);
            SurfaceTexture texture = textureView.getSurfaceTexture();
            camera.setPreviewTexture(texture);
            // Turns the preview a fixed 90 degrees, whatever the camera's own mounting is.
            camera.setDisplayOrientation(90);
            // Calls to setFlashMode made before the camera existed only stored the mode, so the
            // mode is applied here.
            applyFlashMode();
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "openCamera", e);
            // Any failure releases the half-opened camera, leaving the field null so that a later
            // openCamera can try again.
            closeCameraInternal();
            return;
        }
        // Only a successful start is reported; a failure is only logged.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraReadyListener != null) {
                    cameraReadyListener.onCameraReady();
                }
            }
        });
    }

    public void closeCamera() {
        // With no background thread (before start, or after release) the camera is closed at once
        // on the caller's thread, because posting would start a new thread.
        if (backgroundHandler == null) {
            closeCameraInternal();
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                closeCameraInternal();
            }
        });
    }

    private void closeCameraInternal() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // The preview was not running.
            }
            // release frees the camera for a later Camera.open here or in another app.
            camera.release();
            camera = null;
        }
    }

    public void setFlashMode(CameraKit.FlashMode mode) {
        // The mode is stored first, so the next open or picture uses it even when no camera is
        // open now.
        this.flashMode = mode;
        post(new Runnable() {
            @Override
            public void run() {
                applyFlashMode();
            }
        });
    }

    private void applyFlashMode() {
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();
        List<String> supported = params.getSupportedFlashModes();
        String mode;
        switch (flashMode) {
            case OPEN:
                mode = Camera.Parameters.FLASH_MODE_ON;
                break;
            case CLOSE:
                mode = Camera.Parameters.FLASH_MODE_OFF;
                break;
            default:
                // AUTO forces the flash on for a reading from 0 up to under 10 lux, for example
                // 4.5. A reading of 25, or no reading (-1), leaves the camera's own auto mode.
                mode = lightLevel >= 0 && lightLevel < 10 ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_AUTO;
                break;
        }
        // A mode that the camera does not list is not set, and neither is any mode when the list
        // is null (no flash), so setParameters is never given an unsupported value.
        if (supported != null && supported.contains(mode)) {
            params.setFlashMode(mode);
            camera.setParameters(params);
        }
    }

    /**
     * Focuses on the point (view coordinates) of the preview.
     */
    public void focusAt(final int x, final int y) {
        post(new Runnable() {
            @Override
            public void run() {
                // A zero view width or height would divide by zero in the mapping below.
                if (camera == null || textureView == null || textureView.getWidth() == 0 || textureView.getHeight() == 0) {
                    return;
                }
                try {
                    Camera.Parameters params = camera.getParameters();
                    if (params.getMaxNumFocusAreas() > 0) {
                        // Camera areas run from -1000 to 1000 on both axes.
                        int cx = x * 2000 / textureView.getWidth() - 1000;
                        // Example of the mapping, for y: on a 1920-pixel-tall view, a tap at 1440
                        // gives 1440*2000/1920 - 1000 = 500, three quarters of the way down.
                        int cy = y * 2000 / textureView.getHeight() - 1000;
                        // A 200-unit square around the point, clamped so it stays inside -1000 to
                        // 1000; for cy 950 it runs from 850 to 1000.
                        Rect rect = new Rect(Math.max(-1000, cx - 100), Math.max(-1000, cy - 100),
                                Math.min(1000, cx + 100), Math.min(1000, cy + 100));
                        // 1000 is the largest weight that an area may have.
                        params.setFocusAreas(Collections.singletonList(new Camera.Area(rect, 1000)));
                        camera.setParameters(params);
                    }
                    // The focus pass runs even without focus areas; with a null callback its
                    // result is not reported.
                    camera.autoFocus(null);
                } catch (RuntimeException e) {
                    // Camera calls throw when the camera was released meanwhile or is busy; the
                    // error is logged and the focus request is dropped.
                    Log.e(TAG, "focus", e);
                }
            }
        });
    }

    public void focus(int x, int y) {
        focusAt(x, y);
    }

    /**
     * Takes a picture into the given file and tells the picture listener.
     */
    public void takePicture(final String path, CameraKit.ImageFormat2 format) {
        post(new Runnable() {
            @Override
            public void run() {
                // With no open camera, or an action other than TAKE_PHOTO, nothing happens and the
                // picture listener is never told.
                if (camera == null || cameraAction != CameraKit.CameraAction.TAKE_PHOTO) {
                    return;
                }
                try {
                    // The flash is applied again so that a light reading that changed since the
                    // preview started counts for this shot.
                    applyFlashMode();
                    Camera.Parameters params = camera.getParameters();
                    // Setting the current orientation before each shot means a device turn between
                    // shots shows in the picture.
                    params.setRotation(orientation);
                    camera.setParameters(params);
                    // Only the JPEG callback is given; the shutter and raw callbacks are null.
                    camera.takePicture(null, null, new Camera.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data, Camera cam) {
                            savePicture(data, path, cam);
                        }
                    });
                } catch (RuntimeException e) {
                    Log.e(TAG, "takePicture", e);
                }
            }
        });
    }

    private void savePicture(byte[] data, String path, Camera cam) {
        final File file = new File(path);
        // try-with-resources closes the stream even when the write throws.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(data);
        } catch (IOException e) {
            Log.e(TAG, "savePicture", e);
            // When the write fails, the listener is not told about this picture.
            return;
        }
        // The reported size comes from the camera's picture-size setting, not from decoding the
        // file.
        Camera.Size size = cam.getParameters().getPictureSize();
        final int width = size.width;
        final int height = size.height;
        // Copied before posting so the listener gets the rotation as it stood when this picture
        // was saved, even if setOrientation runs in between.
        final int rotation = orientation;
        try {
            // The preview stops when a picture is taken, so it is restarted here for the next
            // shot.
            cam.startPreview();
        } catch (RuntimeException ignored) {
            // The camera was closed meanwhile.
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (pictureListener != null) {
                    pictureListener.onPictureTaken(file, width, height, rotation);
                }
            }
        });
    }
}
