/*
 * Fills CirclePartActivity's toolbar, refresh view and part list fields from a view tree by id,
 * and unbind clears them again so they cannot be used afterwards.
 */
package com.syririx.lossassessment.model.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.baidu.ocr.ui.R;

public class CirclePartActivity_ViewBinding implements Unbinder {
    private CirclePartActivity target;

    @UiThread
    public CirclePartActivity_ViewBinding(CirclePartActivity target) {
        // Uses the window's decor view as the root, so it has to run after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CirclePartActivity_ViewBinding(CirclePartActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception when the id is absent or the view has a
        // different type, rather than leaving the field null.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.xrefreshview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
        target.partlist = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.partlist, "field 'partlist'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CirclePartActivity target = this.target;
        // A second unbind throws, since target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.xrefreshview = null;
        target.partlist = null;
    }
}
