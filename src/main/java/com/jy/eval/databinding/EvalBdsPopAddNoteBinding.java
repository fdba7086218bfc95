/*
 * Declares the typed binding for the eval_bds_pop_add_note layout. It exposes the layout's five
 * id-bearing views as final fields and has one bindable variable, an EvalActionListener. The
 * subclass constructor hands in the views it found in the inflated tree, and
 * EvalBdsPopAddNoteBindingImpl implements the listener setter. The static inflate and bind
 * overloads fill in DataBindingUtil's default component when the caller gives none.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.callback.list.EvalActionListener;
import com.jy.eval.R;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

public abstract class EvalBdsPopAddNoteBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they always refer to the
   * tree this binding was made from.
   */
  @NonNull
  public final TextView infoNum;

  @NonNull
  public final EvalBdsMicWithIfly infoVoice;

  @NonNull
  public final TextView remarkCancel;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final TextView remarkSureBtn;

  /**
   * Read back by getOnClick; it is null until setOnClick or setVariable stores a listener.
   */
  @Bindable
  protected EvalActionListener mOnClick;

  /**
   * The view arguments arrive in the order of the subclass's slot array, slot 1 through slot 5.
   */
  protected EvalBdsPopAddNoteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView infoNum,
      EvalBdsMicWithIfly infoVoice,
      TextView remarkCancel,
      EditText remarkEt,
      TextView remarkSureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoNum = infoNum;
    this.infoVoice = infoVoice;
    this.remarkCancel = remarkCancel;
    this.remarkEt = remarkEt;
    this.remarkSureBtn = remarkSureBtn;
  }

  public abstract void setOnClick(@Nullable EvalActionListener onClick);

  @Nullable
  public EvalActionListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static EvalBdsPopAddNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopAddNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EvalBdsPopAddNoteBinding>inflate(inflater, R.layout.eval_bds_pop_add_note, root, attachToRoot, component);
  }

  @NonNull
  public static EvalBdsPopAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsPopAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns the tree detached, because no parent is passed and attachToRoot is false.
    return DataBindingUtil.<EvalBdsPopAddNoteBinding>inflate(inflater, R.layout.eval_bds_pop_add_note, null, false, component);
  }

  public static EvalBdsPopAddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsPopAddNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (EvalBdsPopAddNoteBinding)bind(component, view, R.layout.eval_bds_pop_add_note);
  }
}
