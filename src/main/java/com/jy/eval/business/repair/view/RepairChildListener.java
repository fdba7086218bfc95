/*
 * Adds no methods; only gives IBaseViewListener a typed name for child-list views.
 */
package com.jy.eval.business.repair.view;

import com.jy.eval.corelib.inter.IBaseViewListener;

public interface RepairChildListener<T> extends IBaseViewListener<T> {
}
