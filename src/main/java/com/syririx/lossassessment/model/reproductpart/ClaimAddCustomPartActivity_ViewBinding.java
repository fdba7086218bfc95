/*
 * Wires the views of a ClaimAddCustomPartActivity layout into that activity's fields and routes
 * their clicks and remark text edits to its handler methods. The constructor looks up each id
 * under a source view, stores the result on the target, and keeps every view that got a listener
 * in a private field of its own. unbind later uses those private fields to detach the listeners
 * and nulls the target's fields. It must therefore run after binding, on the UI thread, and only
 * once.
 */
package com.syririx.lossassessment.model.reproductpart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.view.AmountView;

public class ClaimAddCustomPartActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ClaimAddCustomPartActivity target;

  /**
   * Private references to each view that received a listener. They are kept separately because the
   * submit and add-photo views have no field on the activity, and unbind needs all of them to
   * remove the listeners.
   */
  private View remarkView;
  private TextWatcher remarkWatcher;
  private View rbOneView;
  private View rbTwoView;
  private View rbThreeView;
  private View rbFourView;
  private View layoutContentView;
  private View iconWaringView;
  private View svView;
  private View submitView;
  private View addPhotoView;

  @UiThread
  public ClaimAddCustomPartActivity_ViewBinding(ClaimAddCustomPartActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window. The content layout must already be set, since every required lookup throws
    // when its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimAddCustomPartActivity_ViewBinding(final ClaimAddCustomPartActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or, in the AsType form, belongs to another
    // class. The quoted description names the field or method in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.partName = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.part_name, "field 'partName'", EditText.class);
    target.edOe = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ed_oe, "field 'edOe'", EditText.class);
    // The remark view is kept as a raw View as well as the EditText field, because the same
    // instance gets the text watcher and is stored in remarkView so the watcher can be removed
    // later.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ed_remark, "field 'edRemark' and method 'editTextDetailChange'");
    target.edRemark = Utils.castView(view, com.syririx.lossassessment.R.id.ed_remark, "field 'edRemark'", EditText.class);
    remarkView = view;
    // Only afterTextChanged forwards anything: each edit hands the resulting Editable to
    // editTextDetailChange. The other two callbacks do nothing.
    remarkWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.editTextDetailChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(remarkWatcher);
    target.radioGroup = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.radioGroup, "field 'radioGroup'", LinearLayout.class);
    target.ll_radioGroup = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_radioGroup, "field 'll_radioGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.Rb_one, "field 'RbOne' and method 'onViewClicked'");
    target.RbOne = Utils.castView(view, com.syririx.lossassessment.R.id.Rb_one, "field 'RbOne'", RadioButton.class);
    rbOneView = view;
    // A DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a
    // quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four radio buttons and icon_waring share onViewClicked(View), so that handler has to
        // tell them apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.Rb_two, "field 'RbTwo' and method 'onViewClicked'");
    target.RbTwo = Utils.castView(view, com.syririx.lossassessment.R.id.Rb_two, "field 'RbTwo'", RadioButton.class);
    rbTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.Rb_three, "field 'RbThree' and method 'onViewClicked'");
    target.RbThree = Utils.castView(view, com.syririx.lossassessment.R.id.Rb_three, "field 'RbThree'", RadioButton.class);
    rbThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.Rb_four, "field 'RbFour' and method 'onViewClicked'");
    target.RbFour = Utils.castView(view, com.syririx.lossassessment.R.id.Rb_four, "field 'RbFour'", RadioButton.class);
    rbFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ss_num = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ss_num, "field 'ss_num'", AmountView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.layoutContent, "field 'layoutContent' and method 'layoutContent'");
    target.layoutContent = Utils.castView(view, com.syririx.lossassessment.R.id.layoutContent, "field 'layoutContent'", ImageView.class);
    layoutContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // layoutContent() takes no argument, so the clicked view is not passed on.
        target.layoutContent();
      }
    });
    target.partRecycleview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.part_recycleview, "field 'partRecycleview'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.icon_waring, "field 'icon_waring' and method 'onViewClicked'");
    target.icon_waring = Utils.castView(view, com.syririx.lossassessment.R.id.icon_waring, "field 'icon_waring'", LinearLayout.class);
    iconWaringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.listName = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.listName, "field 'listName'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.sv, "field 'sv' and method 'onSVViewClicked'");
    target.sv = Utils.castView(view, com.syririx.lossassessment.R.id.sv, "field 'sv'", ScrollView.class);
    svView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSVViewClicked();
      }
    });
    target.numtext = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.num, "field 'numtext'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll, "field 'll'", LinearLayout.class);
    // tv_submit has no field on the activity and is bound only for its click. It calls the
    // no-argument onViewClicked overload, not the View version used by the radio buttons and
    // icon_waring.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // xp_iv_add is likewise bound only for its click handler, ivAddPhoto, and has no activity
    // field.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.xp_iv_add, "method 'ivAddPhoto'");
    addPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivAddPhoto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimAddCustomPartActivity target = this.target;
    // The check runs before anything is cleared, so a repeat call fails with this message rather
    // than a NullPointerException on the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views, one per field assigned in the constructor.
    target.toolbar = null;
    target.partName = null;
    target.edOe = null;
    target.edRemark = null;
    target.radioGroup = null;
    target.ll_radioGroup = null;
    target.RbOne = null;
    target.RbTwo = null;
    target.RbThree = null;
    target.RbFour = null;
    target.ss_num = null;
    target.layoutContent = null;
    target.partRecycleview = null;
    target.mRecyclerView = null;
    target.icon_waring = null;
    target.checkBox = null;
    target.listName = null;
    target.sv = null;
    target.numtext = null;
    target.ll = null;

    ((TextView) remarkView).removeTextChangedListener(remarkWatcher);
    remarkWatcher = null;
    remarkView = null;
    rbOneView.setOnClickListener(null);
    rbOneView = null;
    rbTwoView.setOnClickListener(null);
    rbTwoView = null;
    rbThreeView.setOnClickListener(null);
    rbThreeView = null;
    rbFourView.setOnClickListener(null);
    rbFourView = null;
    layoutContentView.setOnClickListener(null);
    layoutContentView = null;
    iconWaringView.setOnClickListener(null);
    iconWaringView = null;
    svView.setOnClickListener(null);
    svView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
  }
}
