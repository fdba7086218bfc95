/*
 * View callbacks for a chosen popup row and an empty list.
 */
package com.jy.eval.business.factory.view;

import com.jy.eval.corelib.inter.IBaseViewListener;

public interface EvalRepairFactoryView extends IBaseViewListener {
    void onItemSelected(int position);

    void onListEmpty();
}
