/*
 * Connects ZxingScanNewActivity's annotated view fields and its exit click handler to views found
 * under a root view, and undoes both in unbind. The constructor looks up each required view by id,
 * casts it into the matching field and attaches a debouncing click listener that forwards to exit.
 * It keeps its own references to the four clickable views, so unbind can detach their listeners
 * after clearing the fields.
 */
package com.syririx.lossassessment.model.zxing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.scanner.QRCodeScaner.ZXingView;

public class ZxingScanNewActivity_ViewBinding implements Unbinder {
    private ZxingScanNewActivity target;

    private View flashLightView;
    private View inputCodeView;
    private View skipView;
    private View exitView;

    @UiThread
    public ZxingScanNewActivity_ViewBinding(ZxingScanNewActivity target) {
        // Uses the activity window's decor view as the root for all view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZxingScanNewActivity_ViewBinding(final ZxingScanNewActivity target, View source) {
        this.target = target;

        View view;
        target.zXingView = Utils.findRequiredViewAsType(source, R.id.zXingView, "field 'zXingView'", ZXingView.class);
        view = Utils.findRequiredView(source, R.id.iv_flash_light, "field 'iv_flash_light' and method 'exit'");
        target.iv_flash_light = Utils.castView(view, R.id.iv_flash_light, "field 'iv_flash_light'", ImageView.class);
        flashLightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.exit(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip' and method 'exit'");
        target.tv_skip = Utils.castView(view, R.id.tv_skip, "field 'tv_skip'", TextView.class);
        skipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.exit(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.inputCode, "field 'inputCode' and method 'exit'");
        target.inputCode = Utils.castView(view, R.id.inputCode, "field 'inputCode'", TextView.class);
        inputCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.exit(v);
            }
        });
        // The exit view has no matching field; only its listener and a local reference are kept.
        view = Utils.findRequiredView(source, R.id.ll_exit, "method 'exit'");
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.exit(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZxingScanNewActivity target = this.target;
        // A second call throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zXingView = null;
        target.iv_flash_light = null;
        target.tv_skip = null;
        target.inputCode = null;

        flashLightView.setOnClickListener(null);
        flashLightView = null;
        skipView.setOnClickListener(null);
        skipView = null;
        inputCodeView.setOnClickListener(null);
        inputCodeView = null;
        exitView.setOnClickListener(null);
        exitView = null;
    }
}
