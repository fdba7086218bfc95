/*
 * Binds ClassifyShopCarTwoActivity's toolbar, parts list and counter, plus three clickable views.
 * Clicks on the black overlay and on the back and submit buttons are wired to the activity methods
 * of the same names. Each clickable view is kept in its own field, because unbind nulls the
 * activity's fields before it removes the listeners. The back id comes from a different module's R
 * class than the other views, so the layout must contain views with all of these ids.
 */
package com.syririx.lossassessment.model.carinfo.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class ClassifyShopCarTwoActivity_ViewBinding implements Unbinder {
    private ClassifyShopCarTwoActivity target;

    /**
     * Held for unbind, so the listeners can be removed after the activity's fields are cleared.
     */
    private View blackView;
    private View backView;
    private View submitView;

    @UiThread
    public ClassifyShopCarTwoActivity_ViewBinding(ClassifyShopCarTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassifyShopCarTwoActivity_ViewBinding(final ClassifyShopCarTwoActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.partlist = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.partlist, "field 'partlist'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.black, "field 'black' and method 'black'");
        target.black = view;
        blackView = view;
        // Debouncing ignores a second click before the first is handled, so a double tap restores
        // the parts and finishes only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.black(p0);
            }
        });
        target.num = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.num, "field 'num'", TextView.class);
        view = Utils.findRequiredView(source, com.jy.eval.R.id.back, "field 'back' and method 'back'");
        // castView fails with the field name if the view is not a Button. The view is first looked
        // up as a plain View so that the same object can also receive the listener.
        target.back = Utils.castView(view, com.jy.eval.R.id.back, "field 'back'", Button.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back(p0);
            }
        });
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.submit, "field 'submit' and method 'submit'");
        target.submit = Utils.castView(view, com.syririx.lossassessment.R.id.submit, "field 'submit'", Button.class);
        submitView = view;
        // A debounced submit keeps a double tap from running the delete and the save-all twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyShopCarTwoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so a second unbind hits the check above and throws.
        this.target = null;

        target.toolbar = null;
        target.partlist = null;
        target.black = null;
        target.num = null;
        target.back = null;
        target.submit = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        blackView.setOnClickListener(null);
        blackView = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;

    }
}
