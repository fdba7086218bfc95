package dalravex.drcard;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;

final class PreviewCallbackHandler implements Camera.PreviewCallback {

  private static final String TAG = "j";
  private final CameraConfigManager configManager;
  private Handler handler;
  private int messageId;
  private final boolean oneShot;

  PreviewCallbackHandler(CameraConfigManager configManager, boolean oneShot) {
    this.configManager = configManager;
    this.oneShot = oneShot;
  }

  void setHandler(Handler previewHandler, int previewMessageId) {
    this.handler = previewHandler;
    this.messageId = previewMessageId;
  }

  /**
   * Each setHandler() call yields at most one message, because the handler is cleared after
   * sending.
   */
  @Override
  public void onPreviewFrame(byte[] data, Camera camera) {
    Point cameraResolution = configManager.getCameraResolution();
    // When oneShot is false, the callback removes itself after this frame.
    if (!oneShot) {
      camera.setPreviewCallback(null);
    }
    if (handler != null) {
      // arg1/arg2 carry the preview width and height, and obj carries the raw frame bytes.
      handler.obtainMessage(messageId, cameraResolution.x, cameraResolution.y, data).sendToTarget();
      handler = null;
    } else {
      Log.d(TAG, "Got preview callback, but no handler for it");
    }
  }

}
