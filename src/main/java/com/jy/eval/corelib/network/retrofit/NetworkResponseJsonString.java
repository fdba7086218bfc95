/*
 * Both methods run on the main thread, and errorCode is the HTTP status or -1 on network failure.
 */
package com.jy.eval.corelib.network.retrofit;

import okhttp3.ResponseBody;

/**
 * ApiManager.asyncNetWorkJson 的回调，返回原始报文
 */
public interface NetworkResponseJsonString {

    /**
     * The body is passed unread, so the receiver must read and close it.
     */
    void onDataReady(ResponseBody data);

    void onDataError(int errorCode, int requestCode, String message);
}
