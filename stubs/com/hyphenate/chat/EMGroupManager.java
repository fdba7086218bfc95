// Stand-in for the Hyphenate IM SDK (com.hyphenate, not served): groups; with no IM server there are none.
package com.hyphenate.chat;

public class EMGroupManager {

    public void loadAllGroups() {
    }
}
