// Stand-in for the MSA OAID SDK (com.bun, not served): see MdidSdk.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

public class MdidSdkHelper {

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        return new MdidSdk().InitSdk(context, listener);
    }
}
