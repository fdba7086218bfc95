/*
 * Declares one call that loads upgrade data for the given version numbers and reports progress and
 * results through a listener.
 */
package com.jy.eval.business.upgrade.model;

import com.jy.eval.corelib.inter.IBaseViewListener;

public interface UpgradeModel {
    public void loadUpgradeData(int patchVersionCode, int serialNumber, String versionCode, IBaseViewListener listener);
}
