/*
 * Callback type for the outside-repair list; it adds nothing beyond ViewCallback.
 */
package com.jy.eval.fasteval.fastlist.view;

import listener.ViewCallback;

public interface OutsideRepairListView extends ViewCallback {
}
