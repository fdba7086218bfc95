/*
 * Unchecked exception with a fixed message and a result code; ExceptionMapper gives it code 5, not
 * this resultCode.
 */
package com.syririx.common.net.exception;

/**
 * 返回为空或无法解析时抛出
 */
public class HttpTimeException extends RuntimeException {
    private final int resultCode;

    public HttpTimeException(int resultCode) {
        super("服务器返回数据为空");
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
