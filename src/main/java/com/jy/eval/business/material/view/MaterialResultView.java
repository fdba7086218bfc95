/*
 * View callbacks for the material result list, with an added method to flag a row as added by its
 * index.
 */
package com.jy.eval.business.material.view;

import com.jy.eval.corelib.inter.IBaseViewListener;

public interface MaterialResultView<T> extends IBaseViewListener<T> {
    void markAdded(int position);
}
