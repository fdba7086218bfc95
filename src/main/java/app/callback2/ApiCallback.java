package app.callback2;

/**
 * 接口调用回调。
 *
 */
public interface ApiCallback {
    void onSuccess(String response);// 请求成功回调，response 为响应字符串，由调用方解析

    /**
     * Same shape as ApiListener, but the two types are not interchangeable.
     */
    void onError(Exception e);// 请求失败回调，e 为异常
}
