/*
 * Butter Knife view binding for SelectCayStyleActivity. The constructor looks up each required
 * view under the given root, writes it into the activity's package-visible fields, and wires the
 * three tab headers to onViewClicked. unbind reverses this by clearing the fields and listeners,
 * and it may run only once. The unqualified R is the OCR library's R imported above and is used
 * only for the toolbar id, matching the activity's annotation; every other id uses the app's fully
 * qualified R.
 */
package com.syririx.lossassessment.ui.select_car_style.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class SelectCayStyleActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind is detected.
   */
  private SelectCayStyleActivity target;

  /**
   * The header views are kept so that unbind can remove their click listeners.
   */
  private View viewBrandSwitch;

  private View viewSeriesSwitch;

  private View viewYearStyleSwitch;

  @UiThread
  public SelectCayStyleActivity_ViewBinding(SelectCayStyleActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCayStyleActivity_ViewBinding(final SelectCayStyleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, naming
    // the field from the description string.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.checkBoxPai = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.checkBox_pai, "field 'checkBoxPai'", CheckedTextView.class);
    target.chtvLin1 = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.chtv_lin1, "field 'chtvLin1'", CheckedTextView.class);
    target.checkBoxXi = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.checkBox_xi, "field 'checkBoxXi'", CheckedTextView.class);
    target.chtvLin2 = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.chtv_lin2, "field 'chtvLin2'", CheckedTextView.class);
    target.checkBoxKuan = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.checkBox_kuan, "field 'checkBoxKuan'", CheckedTextView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_brand_switch, "field 'brandSwitchTV' and method 'onViewClicked'");
    target.brandSwitchTV = Utils.castView(view, com.syririx.lossassessment.R.id.tv_brand_switch, "field 'brandSwitchTV'", CheckedTextView.class);
    viewBrandSwitch = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_brand_switch_line = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_brand_switch_line, "field 'tv_brand_switch_line'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_series_switch, "field 'seriesSwitchTV' and method 'onViewClicked'");
    target.seriesSwitchTV = Utils.castView(view, com.syririx.lossassessment.R.id.tv_series_switch, "field 'seriesSwitchTV'", CheckedTextView.class);
    viewSeriesSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_series_switch_line = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_series_switch_line, "field 'tv_series_switch_line'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_year_style_switch, "field 'tv_year_style_switch' and method 'onViewClicked'");
    target.tv_year_style_switch = Utils.castView(view, com.syririx.lossassessment.R.id.tv_year_style_switch, "field 'tv_year_style_switch'", CheckedTextView.class);
    viewYearStyleSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_year_style_switch_line = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_year_style_switch_line, "field 'tv_year_style_switch_line'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCayStyleActivity target = this.target;
    // target is cleared just below, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.checkBoxPai = null;
    target.chtvLin1 = null;
    target.checkBoxXi = null;
    target.chtvLin2 = null;
    target.checkBoxKuan = null;
    target.brandSwitchTV = null;
    target.tv_brand_switch_line = null;
    target.seriesSwitchTV = null;
    target.tv_series_switch_line = null;
    target.tv_year_style_switch = null;
    target.tv_year_style_switch_line = null;

    // Removing the listeners means the anonymous listeners no longer keep a reference from these
    // views to the activity.
    viewBrandSwitch.setOnClickListener(null);
    viewBrandSwitch = null;
    viewSeriesSwitch.setOnClickListener(null);
    viewSeriesSwitch = null;
    viewYearStyleSwitch.setOnClickListener(null);
    viewYearStyleSwitch = null;
  }
}
