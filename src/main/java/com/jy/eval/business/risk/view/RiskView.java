/*
 * A typed IBaseViewListener with no added members, implemented by both risk screens.
 */
package com.jy.eval.business.risk.view;

import com.jy.eval.corelib.inter.IBaseViewListener;

public interface RiskView<T> extends IBaseViewListener<T> {
}
