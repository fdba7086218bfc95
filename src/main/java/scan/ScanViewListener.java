package scan;

import dalravex.exocrengine.EXVECardResult;

/**
 * A caller's own camera view for vehicle licence scanning, driven by IdPhotoCapture.
 */
public interface ScanViewListener {

    void onStartScan();

    void onStopPreview();

    void onResume(boolean restart);

    void onZoom(float zoom);

    void onResult(EXVECardResult result);

    void onClose();

    void onCameraUnavailable();
}
