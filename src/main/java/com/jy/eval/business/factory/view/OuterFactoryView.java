/*
 * Generic view interface that adds nothing to the base view callbacks.
 */
package com.jy.eval.business.factory.view;

import com.jy.eval.corelib.inter.IBaseViewListener;

public interface OuterFactoryView<T> extends IBaseViewListener<T> {
}
