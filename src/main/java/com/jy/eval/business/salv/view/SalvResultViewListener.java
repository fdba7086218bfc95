/*
 * Callback contract for salvage results views: base view callbacks plus a position-change
 * notification.
 */
package com.jy.eval.business.salv.view;

import com.jy.eval.corelib.inter.IBaseViewListener;

/**
 * 施救费Fragment回调
 */
public interface SalvResultViewListener<T> extends IBaseViewListener<T>
{

    void onPositionChanged(int position);

}
