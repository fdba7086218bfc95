/*
 * Handler subclass that only stores a Context; its message handling comes from anonymous
 * subclasses.
 */
package com.syririx.lossassessment.ui.banner;

import android.content.Context;
import android.os.Handler;

public class BannerHandler extends Handler {

    Context context;

    public BannerHandler(Context context) {
        this.context = context;

    }

}
