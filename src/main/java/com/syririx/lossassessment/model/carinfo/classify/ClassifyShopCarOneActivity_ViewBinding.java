/*
 * Binds ClassifyShopCarOneActivity's toolbar and parts list to views found under the given source
 * view, which by default is the window's decor view, and nulls them on unbind. The toolbar id
 * comes from the OCR module's R class and the list id from the app's own.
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

public class ClassifyShopCarOneActivity_ViewBinding implements Unbinder {
    private ClassifyShopCarOneActivity target;

    @UiThread
    public ClassifyShopCarOneActivity_ViewBinding(ClassifyShopCarOneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassifyShopCarOneActivity_ViewBinding(ClassifyShopCarOneActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.partlist = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.partlist, "field 'partlist'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyShopCarOneActivity target = this.target;
        // Bindings are single use: once the first unbind has run, this check throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.partlist = null;
    }
}
