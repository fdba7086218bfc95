/*
 * Chooses and applies the camera's preview settings in two steps: initFromCameraParameters
 * measures the screen and picks a preview size, then setDesiredCameraParameters writes that size
 * and auto focus into the camera. Calling the second first leaves the preview size as the camera
 * had it, since cameraResolution is still null.
 */
package dalravex.drcard;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.Display;
import android.view.WindowManager;

import java.util.List;

/**
 * Reads the screen size and picks the camera's preview size: the supported size closest in
 * aspect to the screen, within MIN..MAX pixels, largest first; the camera's own default when none
 * fits.
 */
final class CameraConfigManager {

    /**
     * The window runs from 153,600 to 2,073,600 pixels; a size outside it is never picked, however
     * close its aspect.
     */
    private static final int MIN_PREVIEW_PIXELS = 480 * 320;
    private static final int MAX_PREVIEW_PIXELS = 1920 * 1080;

    private final Context context;
    private Point screenResolution;
    private Point cameraResolution;

    CameraConfigManager(Context context) {
        this.context = context;
    }

    void initFromCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The preview is landscape, so the screen is measured landscape too.
        screenResolution = new Point(Math.max(size.x, size.y), Math.min(size.x, size.y));
        cameraResolution = findPreviewSize(parameters, screenResolution);
    }

    void setDesiredCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        if (cameraResolution != null) {
            parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Auto focus is set only when the camera lists it; otherwise the camera keeps its current
        // focus mode.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
    }

    Point getCameraResolution() {
        return cameraResolution;
    }

    Point getScreenResolution() {
        return screenResolution;
    }

    private static Point findPreviewSize(Camera.Parameters parameters, Point screen) {
        Camera.Size fallback = parameters.getPreviewSize();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        // With no default size, the screen size itself is the fallback; it is returned unchanged
        // if no listed size passes the pixel window.
        Point best = fallback == null ? new Point(screen.x, screen.y) : new Point(fallback.width, fallback.height);
        if (sizes == null) {
            return best;
        }
        float screenAspect = screen.x / (float) screen.y;
        float bestDiff = Float.MAX_VALUE;
        int bestPixels = 0;
        for (Camera.Size size : sizes) {
            int pixels = size.width * size.height;
            if (pixels < MIN_PREVIEW_PIXELS || pixels > MAX_PREVIEW_PIXELS) {
                continue;
            }
            float diff = Math.abs(size.width / (float) size.height - screenAspect);
            // Aspects within 0.01 of the best count as equal, and then the larger size wins. On a
            // 1920x1080 screen (aspect 1.778), 1280x720 and 1920x1080 both differ by 0, so
            // 1920x1080 is chosen, while 800x480 (1.667) loses on aspect.
            if (diff < bestDiff - 0.01f || (Math.abs(diff - bestDiff) <= 0.01f && pixels > bestPixels)) {
                best = new Point(size.width, size.height);
                bestDiff = diff;
                bestPixels = pixels;
            }
        }
        return best;
    }
}
