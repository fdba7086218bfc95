/*
 * Extends IBaseViewListener with two row callbacks: open the level popup for a holder, and mark a
 * position as added.
 */
package com.jy.eval.business.repair.view;

import app.fastadd.repair.RepairViewHolder;

import com.jy.eval.corelib.inter.IBaseViewListener;

public interface RepairItemListener<T> extends IBaseViewListener<T> {

    void onPopupRequested(RepairViewHolder holder);

    void onItemAdded(int position);
}
