/*
 * Checked exception carrying a numeric code and a display message. The message also becomes the
 * exception message, and the original throwable is kept as the cause.
 */
package com.syririx.common.net.exception;

/**
 * 请求失败时交给界面的异常：错误码和可以直接显示的提示
 */
public class ApiException extends Exception {
    private final int code;
    private final String displayMessage;

    public ApiException(Throwable throwable, int code, String displayMessage) {
        super(displayMessage, throwable);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
