// Stand-in for the Hyphenate IM SDK (com.hyphenate, not served): a voice message's content.
package com.hyphenate.chat;

public class EMVoiceMessageBody extends EMFileMessageBody {

    private final int length;

    public EMVoiceMessageBody(String localUrl, int length) {
        super(localUrl);
        this.length = length;
    }

    /** Length in seconds. */
    public int getLength() {
        return length;
    }
}
