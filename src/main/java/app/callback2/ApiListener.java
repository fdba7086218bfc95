package app.callback2;

/**
 * 接口调用回调。
 * <p>
 * 成功时 onSuccess(String result) 接收响应字符串；
 * 失败时 onError(Exception e) 返回异常信息。
 *
 */
public interface ApiListener {

    /**
     * 请求成功时调用。
     *
     * @param result 响应字符串
     */
    void onSuccess(String result);

    /**
     * 请求失败时调用。
     *
     * @param e 错误异常对象
     */
    void onError(Exception e);
}
