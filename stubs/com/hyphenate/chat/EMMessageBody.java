// Stand-in for the Hyphenate IM SDK (com.hyphenate, not served): a message's content.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
