package dalravex.vecard;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * Passes the end of an auto focus to the handler that asked for it, one second later, with the
 * success flag as obj; one message a request.
 */
final class AutoFocusCallbackHandler implements Camera.AutoFocusCallback {

    private static final long DELAY_MS = 1000L;

    private Handler handler;
    private int what;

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
}
