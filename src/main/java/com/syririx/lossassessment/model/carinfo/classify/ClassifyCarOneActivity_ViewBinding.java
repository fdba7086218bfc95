/*
 * Binds the toolbar and parts list of ClassifyCarOneActivity to views in its layout, and clears
 * them again on unbind. The one-argument constructor looks the views up in the window's decor
 * view. After unbind has run once, the activity's bound fields are null.
 */
package com.syririx.lossassessment.model.carinfo.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class ClassifyCarOneActivity_ViewBinding implements Unbinder {
    private ClassifyCarOneActivity target;

    @UiThread
    public ClassifyCarOneActivity_ViewBinding(ClassifyCarOneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassifyCarOneActivity_ViewBinding(ClassifyCarOneActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.partlist = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.partlist, "field 'partlist'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyCarOneActivity target = this.target;
        // A second unbind call throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.partlist = null;
    }
}
