// Stand-in for the Hyphenate IM SDK (com.hyphenate, not served): conferences. There is no conference server, so joining one fails.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

public class EMConferenceManager {

    /** Hyphenate's error code for a conference that does not exist. */
    public static final int CALL_CONFERENCE_NO_EXIST = 803;

    public void joinConference(String confId, String password, EMValueCallBack<EMConference> callBack) {
        if (callBack != null) {
            callBack.onError(CALL_CONFERENCE_NO_EXIST, "conference " + confId + " does not exist");
        }
    }
}
