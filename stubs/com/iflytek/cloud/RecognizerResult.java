// Stand-in for iFlytek speech (com.iflytek.cloud, not served): one recognition result. What a run says to the
// recogniser is the one setting, the system property lossassessment.speech: heard() gives the results that the SDK
// hands for it.
package com.iflytek.cloud;

import org.json.JSONObject;

public class RecognizerResult {

    /** The system property that holds the words spoken to the recogniser; unset or empty, nothing is heard. */
    public static final String SPEECH_PROPERTY = "lossassessment.speech";

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }

    /**
     * The results of a session, in the SDK's dictation form (the words under ws[].cw[].w): the words heard, then the
     * last result, which holds none; no results when nothing is heard.
     */
    public static RecognizerResult[] heard() {
        String words = System.getProperty(SPEECH_PROPERTY, "");
        if (words.isEmpty()) {
            return new RecognizerResult[0];
        }
        return new RecognizerResult[]{result(1, false, words), result(2, true, "")};
    }

    private static RecognizerResult result(int sn, boolean last, String words) {
        return new RecognizerResult("{\"sn\":" + sn + ",\"ls\":" + last + ",\"bg\":0,\"ed\":0,\"ws\":[{\"bg\":0,\"cw\":[{\"sc\":0,\"w\":"
                + JSONObject.quote(words) + "}]}]}");
    }
}
