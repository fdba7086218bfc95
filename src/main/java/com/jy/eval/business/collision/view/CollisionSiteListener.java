/*
 * Declares the callbacks a collision-site screen exposes to its presenter, on top of the base
 * view-listener callbacks.
 */
package com.jy.eval.business.collision.view;

import com.jy.eval.corelib.inter.IBaseViewListener;
import com.jy.eval.table.model.EvalCollision;

public interface CollisionSiteListener<T> extends IBaseViewListener<T> {

    void  refreshView();
    void onPopupItemSelected(int position);
    void  highlightCollision(EvalCollision collision,int color);
}
