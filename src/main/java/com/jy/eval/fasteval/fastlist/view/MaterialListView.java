/*
 * Callback type for the material list; it adds nothing beyond ViewCallback.
 */
package com.jy.eval.fasteval.fastlist.view;

import listener.ViewCallback;

public interface MaterialListView extends ViewCallback {
}
