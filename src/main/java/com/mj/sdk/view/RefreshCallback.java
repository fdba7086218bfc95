package com.mj.sdk.view;

/**
 * A completion notice with no payload.
 */
public interface RefreshCallback {

    void onDone();
}
