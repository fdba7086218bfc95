// Stand-in for the Hyphenate IM SDK (com.hyphenate, not served).
package com.hyphenate;

public interface EMClientListener {
    void onMigrate2x(boolean success);
}
