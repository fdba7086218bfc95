// Stand-in for the Hyphenate IM SDK (com.hyphenate, not served).
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
