/*
 * Connects BbypItemDetailsActivity's annotated view fields to views found under a root view.
 * Clicks on the shop icon and the confirm button are both routed to the activity's
 * bt_confirm(View) through debouncing listeners. The one-argument constructor uses the window's
 * decor view as that root. unbind clears every field and both listeners, and a second call throws
 * IllegalStateException.
 */
package com.syririx.lossassessment.model.bbyp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class BbypItemDetailsActivity_ViewBinding implements Unbinder {
    private BbypItemDetailsActivity target;

    /**
     * The clickable views are kept here so unbind can still remove their listeners after the
     * activity's fields have been set to null.
     */
    private View toShopView;
    private View confirmView;

    @UiThread
    public BbypItemDetailsActivity_ViewBinding(BbypItemDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BbypItemDetailsActivity_ViewBinding(final BbypItemDetailsActivity target, View source) {
        this.target = target;

        View view;
        // R here is the imported com.baidu.ocr.ui.R, the same as the toolbar's @BindView. Every
        // other id is fully qualified with com.syririx.lossassessment.R.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type; the quoted text is used only in that error message.
        target.tv_price = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_price, "field 'tv_price'", TextView.class);
        target.iv_capa = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.iv_capa, "field 'iv_capa'", ImageView.class);
        target.iv_capa1 = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.iv_capa1, "field 'iv_capa1'", ImageView.class);
        target.tv_partName = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_partName, "field 'tv_partName'", TextView.class);
        // The view is looked up once and reused, both for the field cast and for setting its click
        // listener.
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.iv_toshop, "field 'iv_toshop' and method 'bt_confirm'");
        target.iv_toshop = Utils.castView(view, com.syririx.lossassessment.R.id.iv_toshop, "field 'iv_toshop'", ImageView.class);
        toShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so that bt_confirm can tell the shop icon and the
                // confirm button apart by id.
                target.bt_confirm(v);
            }
        });
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.bt_confirm, "field 'bt_confirm' and method 'bt_confirm'");
        target.bt_confirm = Utils.castView(view, com.syririx.lossassessment.R.id.bt_confirm, "field 'bt_confirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bt_confirm(v);
            }
        });
        target.tv_pinzhi = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_pinzhi, "field 'tv_pinzhi'", TextView.class);
        target.rv_goods_details = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rv_goods_details, "field 'rv_goods_details'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BbypItemDetailsActivity target = this.target;
        // Clearing target first is what makes a repeated unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_price = null;
        target.iv_capa = null;
        target.iv_capa1 = null;
        target.tv_partName = null;
        target.iv_toshop = null;
        target.bt_confirm = null;
        target.tv_pinzhi = null;
        target.rv_goods_details = null;

        // Removing the listener drops the anonymous listener's reference to the activity before
        // the view reference is let go.
        toShopView.setOnClickListener(null);
        toShopView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
