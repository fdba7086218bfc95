/*
 * Connects the views of a DCarInfo screen to its fields and routes its clicks to its handler
 * methods. The constructor looks up each required view in the source view, casts it to the field's
 * type and stores it on the target. It keeps its own reference to each clickable view so it can
 * detach the listeners later. The binding must be created after the layout is inflated. unbind
 * must run at most once; it clears the target's fields and the click listeners, so the views stop
 * calling into the target.
 */
package com.syririx.lossassessment.model.ditan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class DCarInfo_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private DCarInfo target;

  /**
   * Each of these held views keeps the click listener set below, so unbind can remove it. None of
   * them is read anywhere else.
   */
  private View vinView;

  private View brandArrowsView;

  private View shopcarView;

  private View photoHintView;

  private View nextView;

  private View dateView;

  private View onclickView;

  @UiThread
  public DCarInfo_ViewBinding(DCarInfo target) {
    // Searches the target's window decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DCarInfo_ViewBinding(final DCarInfo target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout or the view has a different
    // class. A layout that drops any of these ids therefore fails as soon as it is bound.
    target.sv_root_view = Utils.findRequiredViewAsType(source, R.id.sv_root_view, "field 'sv_root_view'", ScrollView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    // The toolbar id is taken from another module's R class, not the app's, so the layout must use
    // that module's id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A view that is both a field and a click source is looked up once, then cast for the field.
    // The description string names both, so a lookup failure reports what the view was needed for.
    view = Utils.findRequiredView(source, R.id.tv_vin, "field 'tv_vin' and method 'onclick'");
    target.tv_vin = Utils.castView(view, R.id.tv_vin, "field 'tv_vin'", TextView.class);
    vinView = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not call onclick twice. The
    // clicked view is passed on so the single onclick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brandArrows, "field 'll_brandArrows' and method 'onclick'");
    target.ll_brandArrows = Utils.castView(view, R.id.ll_brandArrows, "field 'll_brandArrows'", LinearLayout.class);
    brandArrowsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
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
    shopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo_hint, "field 'tv_photo_hint' and method 'onclick'");
    target.tv_photo_hint = Utils.castView(view, R.id.tv_photo_hint, "field 'tv_photo_hint'", TextView.class);
    photoHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.questions = Utils.findRequiredViewAsType(source, R.id.questions, "field 'questions'", RecyclerView.class);
    target.question_ll = Utils.findRequiredViewAsType(source, R.id.question_ll, "field 'question_ll'", LinearLayout.class);
    target.questiontv = Utils.findRequiredViewAsType(source, R.id.questiontv, "field 'questiontv'", TextView.class);
    // Bound as a plain View with no type check, so any view class under that id is accepted.
    target.cancelquestion = Utils.findRequiredView(source, R.id.cancelquestion, "field 'cancelquestion'");
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.et_person = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'et_person'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.dp = Utils.findRequiredViewAsType(source, R.id.dp, "field 'dp'", TextView.class);
    target.ll_tongyong = Utils.findRequiredViewAsType(source, R.id.ll_tongyong, "field 'll_tongyong'", LinearLayout.class);
    target.et_tongyong = Utils.findRequiredViewAsType(source, R.id.et_tongyong, "field 'et_tongyong'", EditText.class);
    // Unlike the onclick sources, the next button calls a method that takes no argument.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'btn_next'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_next();
      }
    });
    // ll_date has no field on the target; only the view is held so that unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'rl_select_goods_time'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_select_goods_time();
      }
    });
    // ll_questions also feeds onclick, so onclick must handle this id together with tv_vin,
    // ll_brandArrows, ll_shopcar and tv_photo_hint.
    view = Utils.findRequiredView(source, R.id.ll_questions, "method 'onclick'");
    onclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target and clears the binding's own reference before anything else. A second
    // unbind then finds null and throws, rather than nulling the fields twice.
    DCarInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the target keeps no view
    // references after unbind. A field added to the constructor needs a matching line here.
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
    target.tv_date = null;
    target.et_person = null;
    target.et_phone = null;
    target.dp = null;
    target.ll_tongyong = null;
    target.et_tongyong = null;
    target.btn_next = null;

    // Removing the listeners stops clicks arriving after unbind from calling methods on a target
    // that has been torn down.
    vinView.setOnClickListener(null);
    vinView = null;
    brandArrowsView.setOnClickListener(null);
    brandArrowsView = null;
    shopcarView.setOnClickListener(null);
    shopcarView = null;
    photoHintView.setOnClickListener(null);
    photoHintView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    onclickView.setOnClickListener(null);
    onclickView = null;
  }
}
