/*
 * Binds InspectRecordsActivity's toolbar, view pager and magic indicator fields from a root view,
 * and clears them in unbind. No click listeners are attached, so unbind only nulls the three
 * fields. A second unbind throws.
 */
package com.syririx.lossassessment.model.inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class InspectRecordsActivity_ViewBinding implements Unbinder {
    private InspectRecordsActivity target;

    @UiThread
    public InspectRecordsActivity_ViewBinding(InspectRecordsActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InspectRecordsActivity_ViewBinding(InspectRecordsActivity target, View source) {
        this.target = target;

        // The toolbar id comes from the imported OCR UI package's R; the pager and indicator ids
        // use the app's R.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InspectRecordsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so that a repeated unbind hits the check above.
        this.target = null;

        target.toolbar = null;
        target.viewPager = null;
        target.magicIndicator = null;
    }
}
