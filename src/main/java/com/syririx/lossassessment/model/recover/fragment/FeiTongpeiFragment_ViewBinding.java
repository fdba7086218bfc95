/*
 * Binds FeiTongpeiFragment's views from a layout root to the fragment's fields and sends taps on
 * fourteen views to the fragment's single click(View) method. The constructor finds each view
 * under source, assigns 15 fields on the target and keeps its own reference to every clickable
 * view. unbind later drops the target, nulls those fields and detaches every listener. The
 * constructor must run before unbind, and unbind may succeed only once per binding.
 */
package com.syririx.lossassessment.model.recover.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.util.ClearEditText;

//非通赔案件
public class FeiTongpeiFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound. A null value marks the binding as cleared, and unbind checks
   * it to reject a second call.
   */
  private FeiTongpeiFragment target;

  /**
   * There is one private View per clickable view. It is kept even when the fragment has its own
   * field for the view, because unbind nulls that field first and still needs a handle to remove
   * the listener.
   */
  private View viewIvOffXiaohe;

  private View viewIvPartUpordown;

  /**
   * btn_loss_more and the views after it have no fragment field, so a reference like this is the
   * only way unbind can reach them.
   */
  private View viewBtnLossMore;

  private View viewLlAddress;

  private View viewLlRepairfactoryTiem;

  private View viewIvSelectPlateNumber;

  private View viewIvSelectReport;

  private View viewIvSelectVin;

  private View viewIvAddressGetFocusable;

  private View viewIvContactPersonGetFocusable;

  private View viewIvContactPhoneGetFocusable;

  private View viewIvCarNo;

  private View viewBtnScanQRAndPicture;

  private View viewBtnOnlyPicture;

  /**
   * Every lookup is required. If an id is absent under source, ButterKnife's Utils throws
   * IllegalStateException and uses the quoted description, such as "field 'rootView'", to name
   * what was missing. A failure partway leaves the earlier fields already set on target, and the
   * later views get no listener.
   */
  @UiThread
  public FeiTongpeiFragment_ViewBinding(final FeiTongpeiFragment target, View source) {
    this.target = target;

    // This temporary is reused for each clickable view, because each one needs a lookup, an
    // optional cast and a listener.
    View view;
    // findRequiredViewAsType finds and casts in one step. A view of the wrong class is reported as
    // IllegalStateException naming the field, not as a bare ClassCastException.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.sv_root_view = Utils.findRequiredViewAsType(source, R.id.sv_root_view, "field 'sv_root_view'", ScrollView.class);
    target.et_vin = Utils.findRequiredViewAsType(source, R.id.et_vin, "field 'et_vin'", ClearEditText.class);
    target.et_report = Utils.findRequiredViewAsType(source, R.id.et_report, "field 'et_report'", ClearEditText.class);
    target.et_plateNumber = Utils.findRequiredViewAsType(source, R.id.et_plateNumber, "field 'et_plateNumber'", ClearEditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", ClearEditText.class);
    target.tv_shopcar = Utils.findRequiredViewAsType(source, R.id.tv_shopcar, "field 'tv_shopcar'", TextView.class);
    target.tv_province_city = Utils.findRequiredViewAsType(source, R.id.tv_province_city, "field 'tv_province_city'", TextView.class);
    target.et_contactPerson = Utils.findRequiredViewAsType(source, R.id.et_contactPerson, "field 'et_contactPerson'", ClearEditText.class);
    target.et_contactPhone = Utils.findRequiredViewAsType(source, R.id.et_contactPhone, "field 'et_contactPhone'", ClearEditText.class);
    target.ll_repairfactory = Utils.findRequiredViewAsType(source, R.id.ll_repairfactory, "field 'll_repairfactory'", LinearLayout.class);
    // A view that is both a field and a click target is first found as a plain View. It can then
    // be cast for the field and also kept for unbind, and the description names both uses for the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_off_xiaohe, "field 'iv_off_xiaohe' and method 'click'");
    target.iv_off_xiaohe = Utils.castView(view, R.id.iv_off_xiaohe, "field 'iv_off_xiaohe'", ImageView.class);
    viewIvOffXiaohe = view;
    // The anonymous listener captures the final target parameter, not this.target. Nulling
    // this.target in unbind therefore does not free the fragment; only removing the listener does.
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fourteen listeners call the same method, so click can tell the sources apart only
        // through v, for example by v.getId().
        target.click(v);
      }
    });
    target.rlpartlist = Utils.findRequiredViewAsType(source, R.id.rl_partlist, "field 'rlpartlist'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_part_upordown, "field 'iv_part_upordown' and method 'click'");
    target.iv_part_upordown = Utils.castView(view, R.id.iv_part_upordown, "field 'iv_part_upordown'", ImageView.class);
    viewIvPartUpordown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.partlist = Utils.findRequiredViewAsType(source, R.id.partlist, "field 'partlist'", RecyclerView.class);
    // Only the listener is bound here. The fragment has no field for this view, so the description
    // mentions just the method.
    view = Utils.findRequiredView(source, R.id.btn_loss_more, "method 'click'");
    viewBtnLossMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'click'");
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repairfactory_tiem, "method 'click'");
    viewLlRepairfactoryTiem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_plateNumber, "method 'click'");
    viewIvSelectPlateNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_report, "method 'click'");
    viewIvSelectReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_vin, "method 'click'");
    viewIvSelectVin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address_getFocusable, "method 'click'");
    viewIvAddressGetFocusable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contactPerson_getFocusable, "method 'click'");
    viewIvContactPersonGetFocusable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contactPhone_getFocusable, "method 'click'");
    viewIvContactPhoneGetFocusable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_carNo, "method 'click'");
    viewIvCarNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scanQRAndPicture, "method 'click'");
    viewBtnScanQRAndPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // This is the last binding. A new clickable view needs its own View field, a block like this
    // one and a matching setOnClickListener(null) in unbind.
    view = Utils.findRequiredView(source, R.id.btn_onlyPicture, "method 'click'");
    viewBtnOnlyPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeiTongpeiFragment target = this.target;
    // A second call finds target already null and fails here instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as spent before anything else, so a later call is rejected even if a
    // step below throws.
    this.target = null;

    // Nulling the fragment's fields stops it from holding the destroyed view hierarchy. Fragment
    // code that reads these fields after unbind gets null.
    target.rootView = null;
    target.sv_root_view = null;
    target.et_vin = null;
    target.et_report = null;
    target.et_plateNumber = null;
    target.et_address = null;
    target.tv_shopcar = null;
    target.tv_province_city = null;
    target.et_contactPerson = null;
    target.et_contactPhone = null;
    target.ll_repairfactory = null;
    target.iv_off_xiaohe = null;
    target.rlpartlist = null;
    target.iv_part_upordown = null;
    target.partlist = null;

    // Each listener still reaches the fragment through its captured target, so detaching it breaks
    // the view-to-fragment link. The binding's own reference is then nulled so the binding holds
    // no views either.
    viewIvOffXiaohe.setOnClickListener(null);
    viewIvOffXiaohe = null;
    viewIvPartUpordown.setOnClickListener(null);
    viewIvPartUpordown = null;
    viewBtnLossMore.setOnClickListener(null);
    viewBtnLossMore = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewLlRepairfactoryTiem.setOnClickListener(null);
    viewLlRepairfactoryTiem = null;
    viewIvSelectPlateNumber.setOnClickListener(null);
    viewIvSelectPlateNumber = null;
    viewIvSelectReport.setOnClickListener(null);
    viewIvSelectReport = null;
    viewIvSelectVin.setOnClickListener(null);
    viewIvSelectVin = null;
    viewIvAddressGetFocusable.setOnClickListener(null);
    viewIvAddressGetFocusable = null;
    viewIvContactPersonGetFocusable.setOnClickListener(null);
    viewIvContactPersonGetFocusable = null;
    viewIvContactPhoneGetFocusable.setOnClickListener(null);
    viewIvContactPhoneGetFocusable = null;
    viewIvCarNo.setOnClickListener(null);
    viewIvCarNo = null;
    viewBtnScanQRAndPicture.setOnClickListener(null);
    viewBtnScanQRAndPicture = null;
    viewBtnOnlyPicture.setOnClickListener(null);
    viewBtnOnlyPicture = null;
  }
}
