/*
 * Connects PartListActivity's 21 annotated fields to views under a root view and sets six
 * debouncing click listeners. The black, iv_shop_car and iv_not_found views all call black(View)
 * with the clicked view. The type, cartype and manufacturer views call type(), cartype() and
 * manufacturer(), which take no argument. The iv_shop_car, iv_not_found and manufacturer views
 * have listeners but no field. unbind nulls all 21 fields, removes all six listeners, and throws
 * IllegalStateException if it runs a second time.
 */
package com.syririx.lossassessment.model.bbyp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.baidu.ocr.ui.R;

public class PartListActivity_ViewBinding implements Unbinder {
    private PartListActivity target;

    /**
     * There is one reference per clickable view, held only so unbind can remove its listener.
     */
    private View typeView;
    private View cartypeView;
    private View blackView;
    private View shopCarView;
    private View notFoundView;
    private View manufacturerView;

    @UiThread
    public PartListActivity_ViewBinding(PartListActivity target) {
        // The window's decor view serves as the root, so ids are searched across the activity's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartListActivity_ViewBinding(final PartListActivity target, View source) {
        this.target = target;

        View view;
        // As in the other bindings, the toolbar id comes from the imported OCR library R class;
        // every other id is fully qualified with the app's R.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Field names do not always match their ids: mRecyclerView is bound to mRecyclerViewId
        // here, and car_recycleView to carname_recycleView below.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.mRecyclerViewId, "field 'mRecyclerView'", RecyclerView.class);
        target.type_recycleViewOne = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.type_recycleViewOne, "field 'type_recycleViewOne'", RecyclerView.class);
        target.type_recycleView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.type_recycleView, "field 'type_recycleView'", RecyclerView.class);
        target.brand_recycleView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.brand_recycleView, "field 'brand_recycleView'", RecyclerView.class);
        target.car_recycleView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.carname_recycleView, "field 'car_recycleView'", RecyclerView.class);
        target.xRefreshView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
        // type is both a bound LinearLayout field and a click source, so the view is looked up
        // once and then cast.
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.type, "field 'type' and method 'type'");
        target.type = Utils.castView(view, com.syririx.lossassessment.R.id.type, "field 'type'", LinearLayout.class);
        typeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // type() takes no argument, so the clicked view is not passed on.
                target.type();
            }
        });
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.cartype, "field 'cartype' and method 'cartype'");
        target.cartype = Utils.castView(view, com.syririx.lossassessment.R.id.cartype, "field 'cartype'", LinearLayout.class);
        cartypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cartype();
            }
        });
        target.rv_manufacturer = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rv_manufacturer, "field 'rv_manufacturer'", RecyclerView.class);
        target.ll_manufacturer = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_manufacturer, "field 'll_manufacturer'", LinearLayout.class);
        target.tv_manufacturer = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_manufacturer, "field 'tv_manufacturer'", TextView.class);
        target.iv_manufacturer = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.iv_manufacturer, "field 'iv_manufacturer'", ImageView.class);
        target.typearea = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.typearea, "field 'typearea'", LinearLayout.class);
        target.cartypelistarea = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.cartypelistarea, "field 'cartypelistarea'", LinearLayout.class);
        // black is the only one of the three views calling black(View) that is also stored as a
        // field.
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.black, "field 'black' and method 'black'");
        target.black = Utils.castView(view, com.syririx.lossassessment.R.id.black, "field 'black'", RelativeLayout.class);
        blackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three sources call the same black method, so the clicked view is the only
                // thing that tells them apart.
                target.black(v);
            }
        });
        target.type_img = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.type_img, "field 'type_img'", ImageView.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_hint, "field 'tv_hint'", TextView.class);
        target.tv_classification = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_classification, "field 'tv_classification'", TextView.class);
        target.tv_carType = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_carType, "field 'tv_carType'", TextView.class);
        target.ll_groups = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_groups, "field 'll_groups'", LinearLayout.class);
        // No field is bound for iv_shop_car; only its listener is set, and the view is kept for
        // unbind.
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.iv_shop_car, "method 'black'");
        shopCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.black(v);
            }
        });
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.iv_not_found, "method 'black'");
        notFoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.black(v);
            }
        });
        // This is the view with id manufacturer, separate from the ll_, tv_, iv_ and
        // rv_manufacturer fields bound above; it is used only as a click source.
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.manufacturer, "method 'manufacturer'");
        manufacturerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.manufacturer();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PartListActivity target = this.target;
        // target is cleared before the fields are, so any later call fails here instead of
        // touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mRecyclerView = null;
        target.type_recycleViewOne = null;
        target.type_recycleView = null;
        target.brand_recycleView = null;
        target.car_recycleView = null;
        target.xRefreshView = null;
        target.type = null;
        target.cartype = null;
        target.rv_manufacturer = null;
        target.ll_manufacturer = null;
        target.tv_manufacturer = null;
        target.iv_manufacturer = null;
        target.typearea = null;
        target.cartypelistarea = null;
        target.black = null;
        target.type_img = null;
        target.tv_hint = null;
        target.tv_classification = null;
        target.tv_carType = null;
        target.ll_groups = null;

        // Each listener is removed through the saved view reference, because some of these views
        // have no field to reach them by.
        typeView.setOnClickListener(null);
        typeView = null;
        cartypeView.setOnClickListener(null);
        cartypeView = null;
        blackView.setOnClickListener(null);
        blackView = null;
        shopCarView.setOnClickListener(null);
        shopCarView = null;
        notFoundView.setOnClickListener(null);
        notFoundView = null;
        manufacturerView.setOnClickListener(null);
        manufacturerView = null;
    }
}
