/*
 * Callback a fast-list screen implements to show or hide a repair, report errors or messages, and
 * redraw.
 */
package com.jy.eval.fasteval.fastlist.view;

import com.jy.eval.table.model.EvalRepair;

import listener.ViewCallback;

public interface FastListView extends ViewCallback {

    void showRepair(EvalRepair repair);

    void hideRepair(EvalRepair repair);

    void showError(String errMsg);

    void showMessage(String message);

    void refresh();
}
