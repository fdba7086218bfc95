/*
 * Connects MyOECLAIMSelectDialog's view fields to the views in its inflated layout, and routes
 * clicks on the four radio buttons and on submit to onViewClicked. unbind clears the fields and
 * detaches the listeners. The two-argument constructor does all the lookups, and the one-argument
 * form uses the window's decor view as the source.
 */
package com.syririx.lossassessment.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class MyOECLAIMSelectDialog_ViewBinding implements Unbinder {
  private MyOECLAIMSelectDialog target;

  /**
   * These five fields hold the clickable views in order (Rb_one, Rb_two, Rb_three, Rb_four and
   * submit) only so that unbind can remove their listeners.
   */
  private View view2131296267;

  private View view2131296269;

  private View view2131296268;

  private View view2131296266;

  private View view2131299369;

  @UiThread
  public MyOECLAIMSelectDialog_ViewBinding(MyOECLAIMSelectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOECLAIMSelectDialog_ViewBinding(final MyOECLAIMSelectDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException, naming the field, when a view is missing or
    // has the wrong type.
    target.oes = Utils.findRequiredViewAsType(source, R.id.offeragings, "field 'oes'", RecyclerView.class);
    // radioGroup is bound as a plain LinearLayout with no listener, so it does nothing to keep the
    // buttons exclusive.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", LinearLayout.class);
    // Each clickable view follows the same steps: find it, cast it into its field, store it for
    // unbind, and attach a debouncing listener that forwards the click to onViewClicked, which
    // switches on the view id.
    view = Utils.findRequiredView(source, R.id.Rb_one, "field 'RbOne' and method 'onViewClicked'");
    target.RbOne = Utils.castView(view, R.id.Rb_one, "field 'RbOne'", RadioButton.class);
    view2131296267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rb_two, "field 'RbTwo' and method 'onViewClicked'");
    target.RbTwo = Utils.castView(view, R.id.Rb_two, "field 'RbTwo'", RadioButton.class);
    view2131296269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rb_three, "field 'RbThree' and method 'onViewClicked'");
    target.RbThree = Utils.castView(view, R.id.Rb_three, "field 'RbThree'", RadioButton.class);
    view2131296268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rb_four, "field 'RbFour' and method 'onViewClicked'");
    target.RbFour = Utils.castView(view, R.id.Rb_four, "field 'RbFour'", RadioButton.class);
    view2131296266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // oetag and hint are bound only as fields and get no click handling.
    target.oetag = Utils.findRequiredViewAsType(source, R.id.oetag, "field 'oetag'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131299369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOECLAIMSelectDialog target = this.target;
    // target is cleared before the fields are nulled, so calling unbind twice throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oes = null;
    target.radioGroup = null;
    target.RbOne = null;
    target.RbTwo = null;
    target.RbThree = null;
    target.RbFour = null;
    target.oetag = null;
    target.hint = null;
    target.submit = null;

    // Detaching the listeners stops the views from referring back to the dialog.
    view2131296267.setOnClickListener(null);
    view2131296267 = null;
    view2131296269.setOnClickListener(null);
    view2131296269 = null;
    view2131296268.setOnClickListener(null);
    view2131296268 = null;
    view2131296266.setOnClickListener(null);
    view2131296266 = null;
    view2131299369.setOnClickListener(null);
    view2131299369 = null;
  }
}
