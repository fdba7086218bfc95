/*
 * Notified by CarManager.loadData at the start of a load, then with the failure or the JSON
 * result.
 */
package com.mj.sdk.view;

public interface LoadCallback {

    void onStart();

    void onError(Exception e);

    void onSuccess(String json);
}
