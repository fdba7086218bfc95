/*
 * Binds NewCarInformationActivity's views from its layout into the activity's fields and sends
 * their clicks to the activity. Most tappable views call onclick(View), and the activity tells
 * them apart by the view passed in; the next button calls btn_next with no argument. Views that
 * get listeners are also kept here so unbind can detach them after it clears the activity's
 * fields. unbind works once and throws IllegalStateException if called again.
 */
package com.syririx.lossassessment.model.carinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class NewCarInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value here means the bindings were already cleared.
   */
  private NewCarInformationActivity target;

  /**
   * These View fields hold the views given click listeners, kept only so unbind can remove those
   * listeners.
   */
  private View viewBtnNext;

  private View viewBrandArrows;

  private View viewShopcar;

  private View viewPhotoHint;

  private View viewChangeBrand;

  private View viewTvVin;

  @UiThread
  public NewCarInformationActivity_ViewBinding(NewCarInformationActivity target) {
    // Uses the decor view as the root, so the activity's content must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCarInformationActivity_ViewBinding(final NewCarInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.sv_root_view = Utils.findRequiredViewAsType(source, R.id.sv_root_view, "field 'sv_root_view'", ScrollView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    // Unlike every other id in this file, the toolbar id comes from com.baidu.ocr.ui.R, not the
    // app's R.
    target.toolbar = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tv_vin, ll_brandArrows, ll_shopcar, tv_photo_hint and ll_changeBrand all call onclick(v),
    // and the debouncing listener collapses a rapid double tap into one call.
    view = Utils.findRequiredView(source, R.id.tv_vin, "field 'tv_vin' and method 'onclick'");
    target.tv_vin = Utils.castView(view, R.id.tv_vin, "field 'tv_vin'", TextView.class);
    viewTvVin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brandArrows, "field 'll_brandArrows' and method 'onclick'");
    target.ll_brandArrows = Utils.castView(view, R.id.ll_brandArrows, "field 'll_brandArrows'", LinearLayout.class);
    viewBrandArrows = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.ll_vin = Utils.findRequiredViewAsType(source, R.id.ll_vin, "field 'll_vin'", LinearLayout.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_change_brand = Utils.findRequiredViewAsType(source, R.id.tv_change_brand, "field 'tv_change_brand'", TextView.class);
    target.tv_shopcar = Utils.findRequiredViewAsType(source, R.id.tv_shopcar, "field 'tv_shopcar'", TextView.class);
    target.llPlate = Utils.findRequiredViewAsType(source, R.id.ll_plate, "field 'llPlate'", LinearLayout.class);
    target.et_plateNumber = Utils.findRequiredViewAsType(source, R.id.et_plateNumber, "field 'et_plateNumber'", EditText.class);
    target.ll_report = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'll_report'", LinearLayout.class);
    target.et_report = Utils.findRequiredViewAsType(source, R.id.et_report, "field 'et_report'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_shopcar, "field 'll_shopcar' and method 'onclick'");
    target.ll_shopcar = Utils.castView(view, R.id.ll_shopcar, "field 'll_shopcar'", LinearLayout.class);
    viewShopcar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo_hint, "field 'tv_photo_hint' and method 'onclick'");
    target.tv_photo_hint = Utils.castView(view, R.id.tv_photo_hint, "field 'tv_photo_hint'", TextView.class);
    viewPhotoHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.questions = Utils.findRequiredViewAsType(source, R.id.questions, "field 'questions'", RecyclerView.class);
    target.question_ll = Utils.findRequiredViewAsType(source, R.id.question_ll, "field 'question_ll'", LinearLayout.class);
    target.questiontv = Utils.findRequiredViewAsType(source, R.id.questiontv, "field 'questiontv'", TextView.class);
    // cancelquestion is stored as a plain View with no cast, so any view type with this id is
    // accepted.
    target.cancelquestion = Utils.findRequiredView(source, R.id.cancelquestion, "field 'cancelquestion'");
    // btn_next and ll_changeBrand have no activity field; they are held only here for their
    // listeners.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'btn_next'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_next();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changeBrand, "method 'onclick'");
    viewChangeBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept because this.target is cleared before the fields are nulled.
    NewCarInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_root_view = null;
    target.rootView = null;
    target.toolbar = null;
    target.tv_vin = null;
    target.ll_brandArrows = null;
    target.ll_vin = null;
    target.tv_brand = null;
    target.tv_change_brand = null;
    target.tv_shopcar = null;
    target.llPlate = null;
    target.et_plateNumber = null;
    target.ll_report = null;
    target.et_report = null;
    target.ll_shopcar = null;
    target.tv_photo_hint = null;
    target.questions = null;
    target.question_ll = null;
    target.questiontv = null;
    target.cancelquestion = null;

    // Listeners are detached after the fields are cleared, using the binding's own references, so
    // the views stop pointing back to the activity.
    viewTvVin.setOnClickListener(null);
    viewTvVin = null;
    viewBrandArrows.setOnClickListener(null);
    viewBrandArrows = null;
    viewShopcar.setOnClickListener(null);
    viewShopcar = null;
    viewPhotoHint.setOnClickListener(null);
    viewPhotoHint = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewChangeBrand.setOnClickListener(null);
    viewChangeBrand = null;
  }
}
