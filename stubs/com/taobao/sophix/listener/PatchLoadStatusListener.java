// Stand-in for Sophix hot-fix (com.taobao.sophix, not served): the patch status callback.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
