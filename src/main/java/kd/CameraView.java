package kd;

import dalravex.exocrengine.EXDRCardResult;

/**
 * A caller's own camera view for driving licence scanning, driven by CaptureSettings.
 */
public interface CameraView {

    void pause();

    void setCardResult(EXDRCardResult result);

    void restartPreview();

    void setZoom(float zoom);

    void setDecodeEnabled(boolean enabled);

    void stopDecoding();

    void showCameraError();
}
