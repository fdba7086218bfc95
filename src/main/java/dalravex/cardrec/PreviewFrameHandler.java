/*
 * Forwards camera preview frames one at a time. Each frame is posted to the handler set by
 * setHandler under its message code, with the camera resolution as arg1 and arg2. The handler is
 * then cleared, so later frames are only logged until setHandler runs again.
 */
package dalravex.cardrec;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

final class PreviewFrameHandler implements Camera.PreviewCallback {
  private static final String TAG = "k";
  private final boolean oneShot;
  private final CameraManager cameraManager;
  private Handler handler;
  private int message;

  PreviewFrameHandler(CameraManager cameraManager, boolean oneShot) {
    this.cameraManager = cameraManager;
    this.oneShot = oneShot;
  }
  
  void setHandler(Handler handler, int message) {
    this.handler = handler;
    this.message = message;
  }
  
  @Override
  public void onPreviewFrame(byte[] data, Camera camera) {
    Point cameraResolution = cameraManager.getCameraResolution();
    // When oneShot is false, the camera's preview callback is removed after this frame.
    if (!oneShot) {
      camera.setPreviewCallback(null);
    }
    if (handler != null) {
      Message theMessage =handler
          .obtainMessage(message,cameraResolution.x,cameraResolution.y,data);
      theMessage.sendToTarget();
      handler = null;
    } else {
      Logger.warn("Got preview callback, but no handler for it");
    }
  }

}
