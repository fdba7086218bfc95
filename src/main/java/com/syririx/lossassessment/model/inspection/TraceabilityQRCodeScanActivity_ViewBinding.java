/*
 * Wires the scanner activity's views into its fields and routes clicks on both the flashlight icon
 * and the exit layout to its exit method, which tells the two apart by view id. unbind reverses
 * this: it nulls each field, removes both click listeners, drops its own references, and refuses a
 * second call.
 */
package com.syririx.lossassessment.model.inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.scanner.QRCodeScaner.ZXingView;

public class TraceabilityQRCodeScanActivity_ViewBinding implements Unbinder {
    private TraceabilityQRCodeScanActivity target;

    /**
     * Both click views are held only so that unbind can remove their listeners.
     */
    private View flashLightView;
    private View exitView;

    @UiThread
    public TraceabilityQRCodeScanActivity_ViewBinding(TraceabilityQRCodeScanActivity target) {
        // Searches the whole window's decor view for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TraceabilityQRCodeScanActivity_ViewBinding(final TraceabilityQRCodeScanActivity target, View source) {
        this.target = target;

        View view;
        target.zXingView = Utils.findRequiredViewAsType(source, R.id.zXingView, "field 'zXingView'", ZXingView.class);
        target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
        // The flashlight view is both a bound field and a click source, so it is looked up once
        // and then cast to ImageView.
        view = Utils.findRequiredView(source, R.id.iv_flash_light, "field 'ivFlashLight' and method 'exit'");
        target.ivFlashLight = Utils.castView(view, R.id.iv_flash_light, "field 'ivFlashLight'", ImageView.class);
        flashLightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exit(p0);
            }
        });
        target.inputCode = Utils.findRequiredViewAsType(source, R.id.inputCode, "field 'inputCode'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        // The exit layout has no field; it is looked up only to receive a click listener.
        view = Utils.findRequiredView(source, R.id.ll_exit, "method 'exit'");
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exit(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TraceabilityQRCodeScanActivity target = this.target;
        // Throws on a second call, once target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zXingView = null;
        target.llScan = null;
        target.ivFlashLight = null;
        target.inputCode = null;
        target.tvHint = null;
        target.ivTop = null;

        // Removing the listeners stops a late click from calling exit on an activity whose fields
        // are already null.
        flashLightView.setOnClickListener(null);
        flashLightView = null;
        exitView.setOnClickListener(null);
        exitView = null;
    }
}
