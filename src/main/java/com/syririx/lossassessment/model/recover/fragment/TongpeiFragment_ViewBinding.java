/*
 * Connects TongpeiFragment to its layout: it assigns 18 view fields on the fragment and sends taps
 * on fifteen views to the fragment's click(View) method. The constructor resolves everything under
 * the source root in one pass and stores each clickable view in a private field of its own. unbind
 * reverses the work: it clears the target, nulls every fragment field and removes every listener.
 * Calls must come in order: construct once, then unbind at most once.
 */
package com.syririx.lossassessment.model.recover.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.util.ClearEditText;

public class TongpeiFragment_ViewBinding implements Unbinder {
  /**
   * This stays non-null from construction until unbind. Its null state is the only guard against
   * unbinding twice.
   */
  private TongpeiFragment target;

  /**
   * Each clickable view is held here so its listener can be removed later. Those that are also
   * fragment fields, such as tv_recover_time, are still held, because unbind nulls the fragment's
   * field before removing listeners.
   */
  private View viewTvRecoverTime;

  private View viewIvFactoryUpordown;

  private View viewIvPartUpordown;

  private View viewBtnLossMore;

  private View viewLlAddress;

  private View viewLlBrandArrows;

  /**
   * ll_repairfactory is bound only for clicks in this class, so the fragment itself has no field
   * for it. This private reference is the sole handle used at unbind.
   */
  private View viewLlRepairfactory;

  private View viewIvSelectPlateNumber;

  private View viewIvSelectReport;

  private View viewIvSelectVin;

  private View viewIvAddressGetFocusable;

  private View viewIvContactPersonGetFocusable;

  private View viewIvContactPhoneGetFocusable;

  private View viewIvCarNo;

  private View viewIvSelectRecover;

  @UiThread
  public TongpeiFragment_ViewBinding(final TongpeiFragment target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its optional cast to a field and its listener
    // setup.
    View view;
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
    // A lookup that only assigns a field attaches no listener, so taps on tv_brand do nothing
    // through this binding.
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    // tv_recover_time is both a field and a click target. It is found once as a View, then cast to
    // TextView for the fragment and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_recover_time, "field 'tv_recover_time' and method 'click'");
    target.tv_recover_time = Utils.castView(view, R.id.tv_recover_time, "field 'tv_recover_time'", TextView.class);
    viewTvRecoverTime = view;
    // The listener closes over the final target argument, so it keeps the fragment reachable until
    // unbind sets it back to null. The debouncing base class drops taps that come too quickly
    // after one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same click method, so the fragment
        // must branch on the passed view's identity.
        target.click(v);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // ll_factory and ll_part are plain fields with no listener. The arrow views bound just below
    // are what receive the taps.
    target.ll_factory = Utils.findRequiredViewAsType(source, R.id.ll_factory, "field 'll_factory'", LinearLayout.class);
    target.ll_part = Utils.findRequiredViewAsType(source, R.id.ll_part, "field 'll_part'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_factory_upordown, "field 'iv_factory_upordown' and method 'click'");
    target.iv_factory_upordown = Utils.castView(view, R.id.iv_factory_upordown, "field 'iv_factory_upordown'", ImageView.class);
    viewIvFactoryUpordown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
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
    // From here on, the views are click targets only. The description "method 'click'" names the
    // listener, because no field is involved.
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
    view = Utils.findRequiredView(source, R.id.ll_brandArrows, "method 'click'");
    viewLlBrandArrows = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repairfactory, "method 'click'");
    viewLlRepairfactory = view;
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
    // iv_select_recover is the last of the fifteen listeners. A new one needs its own field here
    // and a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.iv_select_recover, "method 'click'");
    viewIvSelectRecover = view;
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
    TongpeiFragment target = this.target;
    // This rejects a repeated unbind, since the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared first, so the binding counts as spent even if a later line fails.
    this.target = null;

    // Nulling these lets the fragment outlive its views without pinning them. Reads of these
    // fields after unbind return null.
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
    target.tv_brand = null;
    target.tv_recover_time = null;
    target.tv_type = null;
    target.ll_factory = null;
    target.ll_part = null;
    target.iv_factory_upordown = null;
    target.iv_part_upordown = null;
    target.partlist = null;

    // Removing each listener is what breaks the capture of the fragment by its anonymous listener.
    // The view reference is then dropped so the binding keeps nothing.
    viewTvRecoverTime.setOnClickListener(null);
    viewTvRecoverTime = null;
    viewIvFactoryUpordown.setOnClickListener(null);
    viewIvFactoryUpordown = null;
    viewIvPartUpordown.setOnClickListener(null);
    viewIvPartUpordown = null;
    viewBtnLossMore.setOnClickListener(null);
    viewBtnLossMore = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewLlBrandArrows.setOnClickListener(null);
    viewLlBrandArrows = null;
    viewLlRepairfactory.setOnClickListener(null);
    viewLlRepairfactory = null;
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
    // This is the last pair. It must stay in step with the last listener added in the constructor,
    // or that listener would keep the fragment reachable.
    viewIvSelectRecover.setOnClickListener(null);
    viewIvSelectRecover = null;
  }
}
