/*
 * Binds the activity's annotated view fields and routes clicks on the three tabs to onViewClicked.
 * unbind nulls those fields again and detaches the listeners. Construction must happen after the
 * layout is set, because every lookup is a required one that fails when its view is missing or has
 * the wrong type.
 */
package com.syririx.lossassessment.model.ditan;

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

public class DSelectCayStyleActivity_ViewBinding implements Unbinder {
  private DSelectCayStyleActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners; the plain fields on
   * the target are simply nulled.
   */
  private View brandSwitchView;

  private View seriesSwitchView;

  private View yearStyleSwitchView;

  /**
   * Searches the whole window through the decor view.
   */
  @UiThread
  public DSelectCayStyleActivity_ViewBinding(DSelectCayStyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DSelectCayStyleActivity_ViewBinding(final DSelectCayStyleActivity target, View source) {
    this.target = target;

    View view;
    // Because of the import, R here is the OCR library's class. Every other id is fully qualified
    // to the app's R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.checkBoxPai = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.checkBox_pai, "field 'checkBoxPai'", CheckedTextView.class);
    target.chtvLin1 = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.chtv_lin1, "field 'chtvLin1'", CheckedTextView.class);
    target.checkBoxXi = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.checkBox_xi, "field 'checkBoxXi'", CheckedTextView.class);
    target.chtvLin2 = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.chtv_lin2, "field 'chtvLin2'", CheckedTextView.class);
    target.checkBoxKuan = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.checkBox_kuan, "field 'checkBoxKuan'", CheckedTextView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_brand_switch, "field 'brandSwitchTV' and method 'onViewClicked'");
    target.brandSwitchTV = Utils.castView(view, com.syririx.lossassessment.R.id.tv_brand_switch, "field 'brandSwitchTV'", CheckedTextView.class);
    brandSwitchView = view;
    // All three tabs share one handler, and onViewClicked tells them apart by id. The debouncing
    // listener drops clicks that follow too quickly after an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_brand_switch_line = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_brand_switch_line, "field 'tv_brand_switch_line'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_series_switch, "field 'seriesSwitchTV' and method 'onViewClicked'");
    target.seriesSwitchTV = Utils.castView(view, com.syririx.lossassessment.R.id.tv_series_switch, "field 'seriesSwitchTV'", CheckedTextView.class);
    seriesSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_series_switch_line = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.tv_series_switch_line, "field 'tv_series_switch_line'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_year_style_switch, "field 'tv_year_style_switch' and method 'onViewClicked'");
    target.tv_year_style_switch = Utils.castView(view, com.syririx.lossassessment.R.id.tv_year_style_switch, "field 'tv_year_style_switch'", CheckedTextView.class);
    yearStyleSwitchView = view;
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
    DSelectCayStyleActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing, because target is cleared
    // on the first call.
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

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listener objects.
    brandSwitchView.setOnClickListener(null);
    brandSwitchView = null;
    seriesSwitchView.setOnClickListener(null);
    seriesSwitchView = null;
    yearStyleSwitchView.setOnClickListener(null);
    yearStyleSwitchView = null;
  }
}
