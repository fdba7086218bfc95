/*
 * Unchecked exception for a server-reported failure; it carries the server's error code beside the
 * message text.
 */
package com.syririx.common.net.http;

/**
 * 服务器返回失败时抛出，带服务器的错误码和提示
 */
public class ServerErrorException extends RuntimeException {
    private final int errorCode;

    public ServerErrorException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
