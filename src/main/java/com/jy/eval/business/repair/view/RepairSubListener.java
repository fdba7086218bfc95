/*
 * Adds no methods; only gives IBaseViewListener a typed name for sub-list views.
 */
package com.jy.eval.business.repair.view;

import com.jy.eval.corelib.inter.IBaseViewListener;

public interface RepairSubListener<T> extends IBaseViewListener<T> {
}
