// Stand-in for the Hyphenate IM SDK (com.hyphenate, not served): the client's options.
package com.hyphenate.chat;

public class EMOptions {

    private boolean autodownloadThumbnail = true;

    public boolean getAutodownloadThumbnail() {
        return autodownloadThumbnail;
    }

    public void setAutoDownloadThumbnail(boolean autodownloadThumbnail) {
        this.autodownloadThumbnail = autodownloadThumbnail;
    }
}
