// Stand-in for iFlytek speech (com.iflytek.cloud, not served): an error with its code.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return description;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? description + ".(错误码:" + errorCode + ")" : description;
    }

    /** What a listening session ends with here: no speech engine is there, so nothing is heard. */
    static SpeechError noSpeech() {
        return new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "您好像没有说话哦");
    }
}
