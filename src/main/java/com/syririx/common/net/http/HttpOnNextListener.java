/*
 * Callbacks a request's caller implements: show and hide a dialog, then receive success or
 * failure.
 */
package com.syririx.common.net.http;

import com.syririx.common.net.exception.ApiException;

public interface HttpOnNextListener<T> {
    void showDialog();

    void dismissDialog();

    void onSuccess(T o);

    void onFailed(ApiException e);
}
