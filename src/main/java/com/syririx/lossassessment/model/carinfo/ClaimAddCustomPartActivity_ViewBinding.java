/*
 * Looks up the views of ClaimAddCustomPartActivity's layout, stores them in the activity's fields,
 * and sends clicks and remark edits to the activity's handler methods. The one-argument
 * constructor searches from the window's decor view; the two-argument constructor looks up each id
 * under the given root and casts it. Any view that gets a listener is also kept in a private field
 * here. unbind reverses all of it and works only once: it clears the target reference first, so a
 * second call throws IllegalStateException. It then nulls the activity's view fields and detaches
 * every listener the constructor added.
 */
package com.syririx.lossassessment.model.carinfo;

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
   * The bound activity; it is non-null from construction until unbind clears it, and that null is
   * how a repeated unbind is detected.
   */
  private ClaimAddCustomPartActivity target;

  /**
   * Each View field in this group holds a view that was given a listener, so unbind can remove
   * that listener without finding the id again.
   */
  private View viewRbTwo;

  private View viewRbOne;

  private View viewRbThree;

  private View viewRbFour;

  private View viewLayoutContent;

  private View viewSv;

  private View viewIconWaring;

  private View viewEdRemark;

  /**
   * The watcher object is kept because removeTextChangedListener needs the same instance that was
   * added.
   */
  private TextWatcher viewEdRemarkTextWatcher;

  private View viewTvSubmit;

  private View viewAddPhoto;

  @UiThread
  public ClaimAddCustomPartActivity_ViewBinding(ClaimAddCustomPartActivity target) {
    // Searching from the decor view covers the whole window, toolbar included, so the content view
    // must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimAddCustomPartActivity_ViewBinding(final ClaimAddCustomPartActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each id that needs both a field and a listener.
    View view;
    // The toolbar id comes from com.baidu.ocr.ui.R, which this file imports as R. Every other id
    // is written with the full com.syririx.lossassessment.R name, so changing the import changes
    // only which toolbar id is looked up.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.partName = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.part_name, "field 'partName'", EditText.class);
    target.edOe = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ed_oe, "field 'edOe'", EditText.class);
    // Looked up as a plain View first so one object can be stored as target.edRemark and
    // viewEdRemark and also receive the watcher.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ed_remark, "field 'edRemark' and method 'editTextDetailChange'");
    target.edRemark = Utils.castView(view, com.syririx.lossassessment.R.id.ed_remark, "field 'edRemark'", EditText.class);
    viewEdRemark = view;
    // Only afterTextChanged forwards anything, once per completed edit, passing the Editable so
    // the handler reads the whole remark as it now stands.
    viewEdRemarkTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEdRemarkTextWatcher);
    target.radioGroup = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.radioGroup, "field 'radioGroup'", LinearLayout.class);
    target.ll_radioGroup = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll_radioGroup, "field 'll_radioGroup'", LinearLayout.class);
    // All four radio buttons and icon_waring call onViewClicked(View) with the clicked view, so
    // that handler must tell them apart by id. The debouncing listener also turns a fast double
    // tap into a single call.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.Rb_one, "field 'RbOne' and method 'onViewClicked'");
    target.RbOne = Utils.castView(view, com.syririx.lossassessment.R.id.Rb_one, "field 'RbOne'", RadioButton.class);
    viewRbOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.Rb_two, "field 'RbTwo' and method 'onViewClicked'");
    target.RbTwo = Utils.castView(view, com.syririx.lossassessment.R.id.Rb_two, "field 'RbTwo'", RadioButton.class);
    viewRbTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.Rb_three, "field 'RbThree' and method 'onViewClicked'");
    target.RbThree = Utils.castView(view, com.syririx.lossassessment.R.id.Rb_three, "field 'RbThree'", RadioButton.class);
    viewRbThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.Rb_four, "field 'RbFour' and method 'onViewClicked'");
    target.RbFour = Utils.castView(view, com.syririx.lossassessment.R.id.Rb_four, "field 'RbFour'", RadioButton.class);
    viewRbFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ss_num = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ss_num, "field 'ss_num'", AmountView.class);
    // The name layoutContent is used both for the ImageView field and for the no-argument handler
    // this view's click calls.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.layoutContent, "field 'layoutContent' and method 'layoutContent'");
    target.layoutContent = Utils.castView(view, com.syririx.lossassessment.R.id.layoutContent, "field 'layoutContent'", ImageView.class);
    viewLayoutContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutContent();
      }
    });
    target.partRecycleview = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.part_recycleview, "field 'partRecycleview'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131298824, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.icon_waring, "field 'icon_waring' and method 'onViewClicked'");
    target.icon_waring = Utils.castView(view, com.syririx.lossassessment.R.id.icon_waring, "field 'icon_waring'", LinearLayout.class);
    viewIconWaring = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.listName = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.listName, "field 'listName'", RecyclerView.class);
    // The scroll view's click goes to onSVViewClicked, which takes no view argument.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.sv, "field 'sv' and method 'onSVViewClicked'");
    target.sv = Utils.castView(view, com.syririx.lossassessment.R.id.sv, "field 'sv'", ScrollView.class);
    viewSv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSVViewClicked();
      }
    });
    target.numtext = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.numtext, "field 'numtext'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, com.syririx.lossassessment.R.id.ll, "field 'll'", LinearLayout.class);
    // tv_submit gets no field and calls the no-argument onViewClicked overload, not the
    // View-taking one the radio buttons use.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The add-photo view, like tv_submit, is kept only here for its listener, not in the activity.
    view = Utils.findRequiredView(source, com.syririx.lossassessment.R.id.ivAddPhoto, "method 'ivAddPhoto'");
    viewAddPhoto = view;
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
    // A local copy is needed because this.target is cleared before the activity's fields are.
    ClaimAddCustomPartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds none of the bound views, so anything that reads
    // them after unbind gets null.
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

    ((TextView) viewEdRemark).removeTextChangedListener(viewEdRemarkTextWatcher);
    viewEdRemarkTextWatcher = null;
    viewEdRemark = null;
    // Each listener is cleared before its reference is dropped, so the view no longer holds a
    // listener that points back to the activity.
    viewRbOne.setOnClickListener(null);
    viewRbOne = null;
    viewRbTwo.setOnClickListener(null);
    viewRbTwo = null;
    viewRbThree.setOnClickListener(null);
    viewRbThree = null;
    viewRbFour.setOnClickListener(null);
    viewRbFour = null;
    viewLayoutContent.setOnClickListener(null);
    viewLayoutContent = null;
    viewIconWaring.setOnClickListener(null);
    viewIconWaring = null;
    viewSv.setOnClickListener(null);
    viewSv = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewAddPhoto.setOnClickListener(null);
    viewAddPhoto = null;
  }
}
