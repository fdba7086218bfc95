/*
 * View callbacks for the custom entry form, with an added method to empty its inputs.
 */
package com.jy.eval.business.material.view;

import com.jy.eval.corelib.inter.IBaseViewListener;

public interface MaterialCustomView extends IBaseViewListener {
    void clearInputs();
}
