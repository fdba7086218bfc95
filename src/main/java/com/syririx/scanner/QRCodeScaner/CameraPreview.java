/*
 * Runs the preview only when a camera has been set and the surface exists. setCamera and
 * surfaceCreated can come in either order, and whichever comes later starts the preview. Starting
 * rotates the display 90 degrees, picks a preview size that matches the view's shape and begins an
 * auto-focus loop: each focus result posts autoFocusRunnable after one second, and that runnable
 * focuses again while previewing. Stopping clears the flag and removes the pending runnable, which
 * ends the loop.
 */
package com.syririx.scanner.QRCodeScaner;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

/**
 * Shows the camera preview upright on a portrait screen and keeps it auto-focusing.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private Camera camera;
    /**
     * Gates the focus loop; it is set when a preview starts and cleared when it stops.
     */
    private boolean previewing = false;
    private boolean surfaceCreated = false;

    private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            // Re-arms the loop whether or not focus succeeded.
            postDelayed(autoFocusRunnable, 1000);
        }
    };

    private final Runnable autoFocusRunnable = new Runnable() {
        @Override
        public void run() {
            if (camera != null && previewing) {
                try {
                    camera.autoFocus(autoFocusCallback);
                } catch (Exception e) {
                    // Cameras without auto focus keep the fixed focus.
                }
            }
        }
    };

    public CameraPreview(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
        if (camera != null && surfaceCreated) {
            startCameraPreview();
        }
    }

    public void startCameraPreview() {
        if (camera == null || !surfaceCreated) {
            return;
        }
        try {
            previewing = true;
            camera.setPreviewDisplay(getHolder());
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            // Uses the view's current size; before layout that size is 0x0 and a 16:9 target is
            // assumed.
            Camera.Size best = bestPreviewSize(parameters.getSupportedPreviewSizes());
            if (best != null) {
                parameters.setPreviewSize(best.width, best.height);
                camera.setParameters(parameters);
            }
            camera.startPreview();
            camera.autoFocus(autoFocusCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopCameraPreview() {
        if (camera == null) {
            return;
        }
        try {
            // Removing the queued run and clearing the flag together end the focus loop.
            removeCallbacks(autoFocusRunnable);
            previewing = false;
            camera.cancelAutoFocus();
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the preview before the camera is released.
     */
    public void closePreview() {
        stopCameraPreview();
    }

    /**
     * View pixels per preview-image pixel, across the upright image: a 1080 px wide view over a
     * 1920x1080 preview gives 1.0.
     */
    public float getImageRatio() {
        if (camera == null || getWidth() == 0) {
            return 1f;
        }
        try {
            Camera.Size size = camera.getParameters().getPreviewSize();
            // Divides by the height because the sensor's landscape image is turned 90 degrees, so
            // its short side runs across the view's width.
            return getWidth() / (float) size.height;
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * The largest size whose landscape aspect is closest to the view's.
     */
    private Camera.Size bestPreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        int viewLong = Math.max(getWidth(), getHeight());
        int viewShort = Math.min(getWidth(), getHeight());
        // Long side over short side, so a 1080x1920 portrait view gives 1.78; this is compared
        // with each landscape size's width over height.
        float target = viewShort == 0 ? 16f / 9f : viewLong / (float) viewShort;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs(size.width / (float) size.height - target);
            // A size replaces the current best only if it is closer by more than 0.01, or within
            // 0.01 and larger. For example, 1280x720 and 1920x1080 both match 1.78, and 1920x1080
            // wins by area.
            if (best == null || diff < bestDiff - 0.01f
                    || (Math.abs(diff - bestDiff) <= 0.01f && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceCreated = true;
        startCameraPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder.getSurface() == null) {
            return;
        }
        // Restarts so the preview size is chosen again for the new surface size.
        stopCameraPreview();
        startCameraPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared first so that a later setCamera does not start a preview on a destroyed surface.
        surfaceCreated = false;
        stopCameraPreview();
    }
}
