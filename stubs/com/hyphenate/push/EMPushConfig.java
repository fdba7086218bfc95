// Stand-in for the Hyphenate IM SDK (com.hyphenate, not served): the push services that the app enabled.
package com.hyphenate.push;

import java.util.ArrayList;
import java.util.List;

public class EMPushConfig {

    private final List<EMPushType> enabledPushTypes = new ArrayList<>();

    public List<EMPushType> getEnabledPushTypes() {
        return enabledPushTypes;
    }
}
