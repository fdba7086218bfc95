package com.jy.eval.business.repair.view;

import com.jy.eval.corelib.inter.IBaseViewListener;

/**
 * Extends IBaseViewListener with the hour-price, row-added and refresh callbacks that
 * RepairPresenter calls.
 */
public interface RepairViewListener<T> extends IBaseViewListener {
    void showReferencePrice(double price);

    void onItemAdded(int position);

    void refresh();
}
