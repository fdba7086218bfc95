/*
 * Reports either JSON on success or the exception on failure.
 */
package com.mj.sdk.view;

public interface ResultCallback {

    void onSuccess(String json);

    void onError(Exception e);
}
