/*
 * Both methods run on the main thread, and a reply with business code "403" reaches neither.
 */
package com.jy.eval.corelib.network.retrofit;

/**
 * ApiManager.asyncNetWork 的回调：收到返回体时 onDataReady，HTTP 失败或网络失败时 onDataError
 */
public interface NetworkResponse<T extends BaseResponseEntity> {

    void onDataReady(T entity);

    /**
     * errorCode is the HTTP status, or -1 when no reply arrived.
     */
    void onDataError(int errorCode, int requestCode, String message);
}
