// Stand-in for the Hyphenate IM SDK (com.hyphenate, not served): the push services.
package com.hyphenate.push;

public enum EMPushType {
    MIPUSH, HMSPUSH, MEIZUPUSH, OPPOPUSH, VIVOPUSH, FCM, NORMAL
}
