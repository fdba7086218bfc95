/*
 * Generic response envelope: getResult returns data, and isSuccess holds when code is 200 or 0, or
 * when status is 0.
 */
package com.syririx.common.net.http;

import android.support.annotation.Keep;

@Keep
public class BaseResponse<T> {
    public T data;
    public int code = -1;
    public int status = -1;
    public String statusText;
    public String message;

    public T getResult() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200 || code == 0 || status == 0;
    }
}
