/*
 * Connects ExceptionHandlingDetailActivity's annotated fields to their views by id. It also
 * attaches click listeners to the show-more text, the phone icon and the handle button, which call
 * showMore, onPhone and handlingException. References to those three views are kept only so unbind
 * can remove their listeners. unbind clears every field and listener, and it throws if called a
 * second time.
 */
package com.syririx.lossassessment.model.exception;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class ExceptionHandlingDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private ExceptionHandlingDetailActivity target;

    /**
     * Held only so unbind can remove the click listener from this view.
     */
    private View showMoreView;
    private View phoneView;
    private View handleView;

    @UiThread
    public ExceptionHandlingDetailActivity_ViewBinding(ExceptionHandlingDetailActivity target) {
        // Uses the window's decor view as the search root, so every id inside the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExceptionHandlingDetailActivity_ViewBinding(final ExceptionHandlingDetailActivity target, View source) {
        this.target = target;

        View view;
        // The toolbar id comes from the imported com.baidu.ocr.ui.R, while every other id is
        // written out with the app's own R class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // findRequiredViewAsType throws with the quoted field description if the id is missing or
        // the view has a different type.
        target.tvPlate = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_plate, "field 'tvPlate'", TextView.class);
        target.tvRegistNo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_regist_no, "field 'tvRegistNo'", TextView.class);
        target.tvRepairShop = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_repair_shop, "field 'tvRepairShop'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvModel = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_model, "field 'tvModel'", TextView.class);
        target.tvRecycleStore = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_recycle_store, "field 'tvRecycleStore'", TextView.class);
        target.tvRecycler = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_recycler, "field 'tvRecycler'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvHeaderPic = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_header_pic, "field 'tvHeaderPic'", TextView.class);
        target.rvPics = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.tvHeaderParts = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_header_parts, "field 'tvHeaderParts'", TextView.class);
        target.rvParts = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rv_parts, "field 'rvParts'", RecyclerView.class);
        // The view is looked up once and then cast, so the same instance serves both as the field
        // and as the click source.
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_show_more, "field 'tvShowMore' and method 'showMore'");
        target.tvShowMore = Utils.castView(view, com.syririx.lossassessment.R.id.tv_show_more, "field 'tvShowMore'", TextView.class);
        showMoreView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, so showMore does not flip the
        // toggle twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showMore();
            }
        });
        target.tvHeaderRecord = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_header_record, "field 'tvHeaderRecord'", TextView.class);
        target.rvRecords = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rv_records, "field 'rvRecords'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.iv_phone, "field 'ivPhone' and method 'onPhone'");
        target.ivPhone = Utils.castView(view, com.syririx.lossassessment.R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        phoneView = view;
        // Phone taps call onPhone, which does nothing until detail has a non-blank contact phone.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPhone();
            }
        });
        target.tvHeaderPartsNum = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_header_parts_num, "field 'tvHeaderPartsNum'", TextView.class);
        view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_handle, "field 'btnHandle' and method 'handlingException'");
        target.btnHandle = Utils.castView(view, com.syririx.lossassessment.R.id.btn_handle, "field 'btnHandle'", Button.class);
        handleView = view;
        // Handle taps call handlingException, which opens the dialog only after detail has loaded.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handlingException();
            }
        });
        target.tvHeaderPicNum = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_header_pic_num, "field 'tvHeaderPicNum'", TextView.class);
        target.rv_hs = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.rv_hs, "field 'rv_hs'", RecyclerView.class);
        target.ll_part_hj = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_part_hj, "field 'll_part_hj'", LinearLayout.class);
        target.tv_proportion_allmoney = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_proportion_allmoney, "field 'tv_proportion_allmoney'", TextView.class);
        target.tv_orderDerogationRate = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_orderDerogationRate, "field 'tv_orderDerogationRate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExceptionHandlingDetailActivity target = this.target;
        // A second unbind fails here instead of throwing NullPointerException on the cleared view
        // references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbind.
        target.toolbar = null;
        target.tvPlate = null;
        target.tvRegistNo = null;
        target.tvRepairShop = null;
        target.tvAddress = null;
        target.tvModel = null;
        target.tvRecycleStore = null;
        target.tvRecycler = null;
        target.tvDate = null;
        target.tvHeaderPic = null;
        target.rvPics = null;
        target.tvHeaderParts = null;
        target.rvParts = null;
        target.tvShowMore = null;
        target.tvHeaderRecord = null;
        target.rvRecords = null;
        target.ivPhone = null;
        target.tvHeaderPartsNum = null;
        target.btnHandle = null;
        target.tvHeaderPicNum = null;
        target.rv_hs = null;
        target.ll_part_hj = null;
        target.tv_proportion_allmoney = null;
        target.tv_orderDerogationRate = null;

        // Removing the listeners drops the views' references to target held by the anonymous
        // listeners.
        showMoreView.setOnClickListener(null);
        showMoreView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        handleView.setOnClickListener(null);
        handleView = null;
    }
}
