// Stand-in for the Hyphenate IM SDK (com.hyphenate, not served): a voice or video conference.
package com.hyphenate.chat;

public class EMConference {

    private final String conferenceId;

    public EMConference(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getConferenceId() {
        return conferenceId;
    }
}
