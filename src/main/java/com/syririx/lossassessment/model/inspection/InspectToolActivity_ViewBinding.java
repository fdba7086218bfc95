/*
 * Finds the views of InspectToolActivity by id under a root view, stores them in the activity's
 * fields, and sends clicks on five of them (the two scan icons, the vehicle-name row, the
 * car-parts row and the next button) to the activity's click(View). The constructor must run
 * first: it fills the fields and keeps its own references to the five clickable views. unbind then
 * nulls the activity's fields and detaches those five listeners. It can run only once per binding.
 */
package com.syririx.lossassessment.model.inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.util.ClearEditText;

public class InspectToolActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the binding is already
   * unbound.
   */
  private InspectToolActivity target;

  /**
   * Kept only so unbind can remove the click listeners after the activity's own fields have been
   * nulled.
   */
  private View ivScanCarNoView;
  private View ivScanVinView;
  private View llVehicleNameView;
  private View llCarPartsView;
  private View btnNextView;

  @UiThread
  public InspectToolActivity_ViewBinding(InspectToolActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectToolActivity_ViewBinding(final InspectToolActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the imported OCR UI R class, while every other id comes from the
    // app's own R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etRegisterNo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_register_no, "field 'etRegisterNo'", ClearEditText.class);
    target.etCarNo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_car_no, "field 'etCarNo'", ClearEditText.class);
    // A required lookup throws an exception whose message includes the quoted description when the
    // id is not found in the layout.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.iv_scan_car_no, "field 'ivScanCarNo' and method 'click'");
    // Same view as just found, checked and cast to ImageView, then stored in the activity's field.
    target.ivScanCarNo = Utils.castView(view, com.syririx.lossassessment.R.id.iv_scan_car_no, "field 'ivScanCarNo'", ImageView.class);
    ivScanCarNoView = view;
    // The debouncing listener drops rapid repeat clicks. All five clickable views call the same
    // target.click, so that method must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.etVin = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_vin, "field 'etVin'", ClearEditText.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.iv_scan_vin, "field 'ivScanVin' and method 'click'");
    target.ivScanVin = Utils.castView(view, com.syririx.lossassessment.R.id.iv_scan_vin, "field 'ivScanVin'", ImageView.class);
    ivScanVinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.tvVehicleName = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_vehicle_name, "field 'tvVehicleName'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ll_vehicle_name, "field 'llVehicleName' and method 'click'");
    target.llVehicleName = Utils.castView(view, com.syririx.lossassessment.R.id.ll_vehicle_name, "field 'llVehicleName'", LinearLayout.class);
    llVehicleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.tvCarParts = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_car_parts, "field 'tvCarParts'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ll_car_parts, "field 'llCarParts' and method 'click'");
    target.llCarParts = Utils.castView(view, com.syririx.lossassessment.R.id.ll_car_parts, "field 'llCarParts'", LinearLayout.class);
    llCarPartsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.svScrollView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.sv_scroll_view, "field 'svScrollView'", ScrollView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.btn_next, "field 'btnNext' and method 'click'");
    target.btnNext = Utils.castView(view, com.syririx.lossassessment.R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.cancelQuestion = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.cancelquestion, "field 'cancelQuestion'");
    target.tvQuestion = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.questiontv, "field 'tvQuestion'", TextView.class);
    target.questions = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.questions, "field 'questions'", RecyclerView.class);
    target.llQuestion = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_questions, "field 'llQuestion'", LinearLayout.class);
    target.etPartOe = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.et_part_oe, "field 'etPartOe'", ClearEditText.class);
    target.llPartOe = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_part_oe, "field 'llPartOe'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectToolActivity target = this.target;
    // A second unbind, or one after clearing, fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call is rejected by the check above.
    this.target = null;

    target.toolbar = null;
    target.etRegisterNo = null;
    target.etCarNo = null;
    target.ivScanCarNo = null;
    target.etVin = null;
    target.ivScanVin = null;
    target.tvVehicleName = null;
    target.llVehicleName = null;
    target.tvCarParts = null;
    target.llCarParts = null;
    target.llInfo = null;
    target.svScrollView = null;
    target.llRootView = null;
    target.btnNext = null;
    target.cancelQuestion = null;
    target.tvQuestion = null;
    target.questions = null;
    target.llQuestion = null;
    target.etPartOe = null;
    target.llPartOe = null;

    // The anonymous listeners capture the activity, so they are detached here to stop the views
    // from keeping the finished activity reachable.
    ivScanCarNoView.setOnClickListener(null);
    ivScanCarNoView = null;
    ivScanVinView.setOnClickListener(null);
    ivScanVinView = null;
    llVehicleNameView.setOnClickListener(null);
    llVehicleNameView = null;
    llCarPartsView.setOnClickListener(null);
    llCarPartsView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
