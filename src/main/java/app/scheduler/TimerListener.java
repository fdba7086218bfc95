/*
 * Callback for TimerManager, where onTick receives the listener's running trigger count.
 */
package app.scheduler;

import java.io.InputStream;

public interface TimerListener {
    void onTick(int count);

    void onData(int type, int state, String taskPackageName, InputStream pData);
}
