// Stand-in for Sophix hot-fix (com.taobao.sophix, not served): the stub Application base class.
package com.taobao.sophix;

import android.app.Application;

public class SophixApplication extends Application {
}
