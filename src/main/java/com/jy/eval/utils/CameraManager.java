/*
 * Opens the default camera for scanning, picks a preview size and computes a centred square scan
 * frame in both surface pixels and preview-frame pixels. open must run first, because it sets
 * camera, cameraResolution, frame and framePreview, which the getters, requestPreviewFrame and
 * buildLuminanceSource read. A caller asks for one frame with requestPreviewFrame and passes the
 * bytes it receives to buildLuminanceSource, which crops them to the scan frame for ZXing. close
 * stops and releases the camera, after which the flash calls do nothing.
 */
package com.jy.eval.utils;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * 扫码用的相机：打开后置相机预览，计算屏幕中央的取景框，并从预览帧中截取取景框部分用于识别
 */
public class CameraManager {

    /**
     * Bounds for the scan square's side, which is 3/5 of the shorter surface side clamped into
     * 240..600.
     */
    private static final int MIN_FRAME_SIZE = 240;
    private static final int MAX_FRAME_SIZE = 600;
    /**
     * Preview sizes whose pixel count falls outside this range are skipped by findBestPreviewSize.
     */
    private static final int MIN_PREVIEW_PIXELS = 470 * 320;
    private static final int MAX_PREVIEW_PIXELS = 1280 * 720;

    private Camera camera;
    private Camera.Size cameraResolution;
    private Rect frame;
    private Rect framePreview;

    /**
     * 打开相机并开始预览
     *
     * @param continuousAutoFocus 是否使用连续对焦
     */
    public Camera open(SurfaceHolder holder, boolean continuousAutoFocus) throws IOException {
        // Camera.open() without an id opens the first back-facing camera and returns null if there
        // is none, hence the check.
        camera = Camera.open();
        if (camera == null) {
            throw new IOException("no camera");
        }
        camera.setPreviewDisplay(holder);
        Rect surfaceFrame = holder.getSurfaceFrame();
        int width = surfaceFrame.width();
        int height = surfaceFrame.height();

        Camera.Parameters parameters = camera.getParameters();
        cameraResolution = findBestPreviewSize(parameters, width, height);

        // Example: a 1920x1080 surface gives 1080*3/5 = 648, limited to 600, which stays above
        // 240, so the side is 600.
        int frameSize = Math.max(MIN_FRAME_SIZE, Math.min(MAX_FRAME_SIZE, Math.min(width, height) * 3 / 5));
        int left = (width - frameSize) / 2;
        // Centring: (1920-600)/2 = 660 and (1080-600)/2 = 240, so frame is 660,240 to 1260,840.
        int top = (height - frameSize) / 2;
        frame = new Rect(left, top, left + frameSize, top + frameSize);
        // Each edge is scaled per axis into preview pixels, and Math.max keeps a zero-sized
        // surface from dividing by zero. With a 1280x720 preview the example frame becomes 440,160
        // to 840,560, a 400x400 crop.
        framePreview = new Rect(frame.left * cameraResolution.width / Math.max(width, 1),
                frame.top * cameraResolution.height / Math.max(height, 1),
                frame.right * cameraResolution.width / Math.max(width, 1),
                frame.bottom * cameraResolution.height / Math.max(height, 1));

        parameters.setPreviewSize(cameraResolution.width, cameraResolution.height);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null) {
            // Preference order is continuous-picture (only when asked for and supported), then
            // auto, then macro; otherwise the device's current focus mode is kept.
            if (continuousAutoFocus && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_MACRO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
            }
        }
        // Parameter changes take effect only through setParameters, which must come before
        // startPreview so the chosen preview size is used.
        camera.setParameters(parameters);
        camera.startPreview();
        return camera;
    }

    private static Camera.Size findBestPreviewSize(Camera.Parameters parameters, int width, int height) {
        // Starting from the current preview size gives a fallback when no supported size is in
        // range.
        Camera.Size best = parameters.getPreviewSize();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null) {
            return best;
        }
        // Aspect is long side over short side, so portrait and landscape compare alike; a zero
        // height yields 0.
        float screenAspect = height == 0 ? 0 : (float) Math.max(width, height) / Math.min(width, height);
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int pixels = size.width * size.height;
            if (pixels < MIN_PREVIEW_PIXELS || pixels > MAX_PREVIEW_PIXELS) {
                continue;
            }
            float aspect = (float) Math.max(size.width, size.height) / Math.min(size.width, size.height);
            float diff = Math.abs(aspect - screenAspect);
            // Strict less-than keeps the first of equally close sizes in list order.
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        return best;
    }

    /**
     * 取景框（屏幕坐标）
     */
    public Rect getFramingRect() {
        return frame;
    }

    /**
     * 取景框（预览帧坐标）
     */
    public Rect getFramingRectInPreview() {
        return framePreview;
    }

    /**
     * 取一帧预览数据
     */
    public void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (camera != null) {
            // One-shot callback: it fires for the next frame only, so the caller must request
            // again for each frame.
            camera.setOneShotPreviewCallback(callback);
        }
    }

    /**
     * 截取预览帧中取景框的部分
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data) {
        // data must be a preview frame of cameraResolution's size; the crop window comes from
        // framePreview, and false means no horizontal flip. Both fields are null until open has
        // run.
        return new PlanarYUVLuminanceSource(data, cameraResolution.width, cameraResolution.height,
                framePreview.left, framePreview.top, framePreview.width(), framePreview.height(), false);
    }

    public void close() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Nulling the field turns requestPreviewFrame, setFlashMode and getFlashMode into
            // no-ops after close.
            camera = null;
        }
    }

    public void setTorch(boolean enabled) {
        setFlashMode(enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
    }

    public void setFlashMode(String flashMode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // A mode the device does not list is silently ignored, as is any mode when the device
        // reports no flash modes (null list).
        if (modes != null && modes.contains(flashMode)) {
            parameters.setFlashMode(flashMode);
            camera.setParameters(parameters);
        }
    }

    public String getFlashMode() {
        // Returns null when no camera is open.
        return camera == null ? null : camera.getParameters().getFlashMode();
    }
}
