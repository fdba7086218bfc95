/*
 * Runs a looper thread that hosts a DecodeHandler and hands that handler to other threads once it
 * exists.
 */
package dalravex.vecard;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

final class DecodeThread extends Thread {

    private final CaptureActivity activity;
    private final CountDownLatch handlerLatch;
    private Handler handler;

    DecodeThread(CaptureActivity activity) {
        this.activity = activity;
        handlerLatch = new CountDownLatch(1);
    }

    Handler getHandler() {
        try {
			// Blocks until run has created the handler; if interrupted, returns the field as it
			// is, possibly still null.
			handlerLatch.await();
		} catch (InterruptedException ie) {
            // continue
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandler(activity);
        handlerLatch.countDown();
        Looper.loop();
    }

}
