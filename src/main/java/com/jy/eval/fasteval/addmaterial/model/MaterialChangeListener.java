/*
 * Adds a callback reporting a new count to the base view listener.
 */
package com.jy.eval.fasteval.addmaterial.model;

import com.jy.eval.corelib.inter.IBaseViewListener;

public interface MaterialChangeListener<T> extends IBaseViewListener<T> {
    void onCountChanged(int count);
}
