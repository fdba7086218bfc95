// Stand-in for iFlytek speech (com.iflytek.cloud, not served): the error codes used here.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** No speech was heard. */
    public static final int MSP_ERROR_NO_DATA = 10118;
}
