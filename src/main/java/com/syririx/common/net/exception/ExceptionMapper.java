/*
 * Maps any throwable to an ApiException, keeping the throwable as the cause. An ApiException
 * passes through unchanged, an HttpTimeException gets code 5, a ServerErrorException keeps its own
 * error code, and anything else gets code 4.
 */
package com.syririx.common.net.exception;

import com.syririx.common.net.http.ServerErrorException;

/**
 * 把请求中的各种异常统一转换为ApiException，码与ProgressSubscriber相同
 */
public class ExceptionMapper {

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        } else if (e instanceof HttpTimeException) {
            return new ApiException(e, 5, e.getMessage());
        } else if (e instanceof ServerErrorException) {
            return new ApiException(e, ((ServerErrorException) e).getErrorCode(), e.getMessage());
        } else {
            return new ApiException(e, 4, e.getMessage());
        }
    }
}
