/*
 * Forwards one autofocus result to a Handler. After setHandler supplies the target and message
 * code, the next onAutoFocus posts the success flag as that message one second later. It then
 * drops the handler, so later callbacks do nothing until setHandler is called again.
 */
package dalravex.cardrec;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

final class AutoFocusCallbackHandler implements Camera.AutoFocusCallback {

  private static final String TAG = "a";

  private static final long DELAY_MS = 1000L;

  private Handler handler;
  private int what;
  private boolean focusing = false;

  public AutoFocusCallbackHandler() {
  }

  void setHandler(Handler handler, int what) {
    this.handler = handler;
    this.what = what;
  }

  @Override
  public void onAutoFocus(boolean success, Camera camera) {

    if (handler != null) {
      Message message = handler.obtainMessage(what, success);
      handler.sendMessageDelayed(message, DELAY_MS);
      handler = null;
    }
  }

  public void resetFocusing(boolean focusing) {
    this.focusing = false;

  }

}
