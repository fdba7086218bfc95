/*
 * Declares the binding for the eval_fragment_voice_eval layout: public final references to every
 * view of that layout that the caller needs, plus one bindable VoiceEvalFragment variable. The
 * views are image, text, edit-text and layout containers, together with a DrawLayout from the
 * fasteval customeview package. A subclass supplies the abstract setter and passes all the views,
 * in parameter order, to the protected constructor. Callers create an instance with one of the
 * static inflate methods, or wrap an already inflated view with bind, then set the fragment
 * through the setter and read it back through the getter.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.fasteval.customeview.DrawLayout;
import com.jy.eval.fasteval.voiceeval.VoiceEvalFragment;

public abstract class EvalFragmentVoiceEvalBinding extends ViewDataBinding {

  /**
   * Protected so that the subclass setter can write it directly; it is null until that setter
   * runs.
   */
  @Bindable
  protected VoiceEvalFragment mVoiceEvalFragment;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final ImageView carImgBack;

  @NonNull
  public final ImageView carImgFront;

  @NonNull
  public final ImageView center;

  @NonNull
  public final LinearLayout clickPartLayout;

  /**
   * Typed as DrawLayout rather than a platform view, so the layout must declare this element with
   * that class for the cast in the subclass to succeed.
   */
  @NonNull
  public final DrawLayout customeDrawLayout;

  @NonNull
  public final TextView down;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView front;

  @NonNull
  public final ImageView leftBottom;

  @NonNull
  public final ImageView leftCenter;

  @NonNull
  public final ImageView leftTop;

  /**
   * Despite its m prefix this is a public final view reference like the others, not a bindable
   * variable.
   */
  @NonNull
  public final TextView mResultText;

  @NonNull
  public final TextView mResultTextHint;

  @NonNull
  public final ImageView pushToVoice;

  @NonNull
  public final ImageView pushToVoiceCircle;

  @NonNull
  public final RelativeLayout pushToVoiceLayout;

  @NonNull
  public final TextView pushToVoiceTips;

  @NonNull
  public final ImageView rightBottom;

  @NonNull
  public final ImageView rightCenter;

  @NonNull
  public final ImageView rightTop;

  @NonNull
  public final ImageView searchIc;

  @NonNull
  public final EditText searchKeyEdit;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final ImageView showVoiceLayout;

  @NonNull
  public final ImageView top;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final RelativeLayout voiceLayoutPartent;

  /**
   * The parameters arrive in alphabetical order of the view ids' names and are copied one by one
   * into the fields of the same name; long runs of ImageView parameters mean a swapped pair
   * compiles silently, so any subclass must keep this exact order.
   */
  protected EvalFragmentVoiceEvalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView bottom, ImageView carImgBack, ImageView carImgFront,
      ImageView center, LinearLayout clickPartLayout, DrawLayout customeDrawLayout, TextView down,
      View emptyView, TextView front, ImageView leftBottom, ImageView leftCenter, ImageView leftTop,
      TextView mResultText, TextView mResultTextHint, ImageView pushToVoice,
      ImageView pushToVoiceCircle, RelativeLayout pushToVoiceLayout, TextView pushToVoiceTips,
      ImageView rightBottom, ImageView rightCenter, ImageView rightTop, ImageView searchIc,
      EditText searchKeyEdit, RelativeLayout searchLayout, RelativeLayout selectLayout,
      ImageView showVoiceLayout, ImageView top, RelativeLayout voiceLayout,
      RelativeLayout voiceLayoutPartent) {
    // Calls the parent first so that the binding component, root and local field count are in
    // place before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.carImgBack = carImgBack;
    this.carImgFront = carImgFront;
    this.center = center;
    this.clickPartLayout = clickPartLayout;
    this.customeDrawLayout = customeDrawLayout;
    this.down = down;
    this.emptyView = emptyView;
    this.front = front;
    this.leftBottom = leftBottom;
    this.leftCenter = leftCenter;
    this.leftTop = leftTop;
    this.mResultText = mResultText;
    this.mResultTextHint = mResultTextHint;
    this.pushToVoice = pushToVoice;
    this.pushToVoiceCircle = pushToVoiceCircle;
    this.pushToVoiceLayout = pushToVoiceLayout;
    this.pushToVoiceTips = pushToVoiceTips;
    this.rightBottom = rightBottom;
    this.rightCenter = rightCenter;
    this.rightTop = rightTop;
    this.searchIc = searchIc;
    this.searchKeyEdit = searchKeyEdit;
    this.searchLayout = searchLayout;
    this.selectLayout = selectLayout;
    this.showVoiceLayout = showVoiceLayout;
    this.top = top;
    this.voiceLayout = voiceLayout;
    this.voiceLayoutPartent = voiceLayoutPartent;
  }

  /**
   * The subclass implementation decides whether storing the fragment also schedules a rebind.
   */
  public abstract void setVoiceEvalFragment( @Nullable VoiceEvalFragment voiceEvalFragment);

  @Nullable
  public VoiceEvalFragment getVoiceEvalFragment() {
    return mVoiceEvalFragment;
  }

  @NonNull
  public static EvalFragmentVoiceEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; pass a component explicitly through the
    // four-argument form to use custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFragmentVoiceEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates eval_fragment_voice_eval under root; with attachToRoot false the views stay
    // detached and root only provides layout parameters.
    return DataBindingUtil.<EvalFragmentVoiceEvalBinding>inflate(inflater, R.layout.eval_fragment_voice_eval, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalFragmentVoiceEvalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFragmentVoiceEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the returned root view has no parent and no layout parameters from a container.
    return DataBindingUtil.<EvalFragmentVoiceEvalBinding>inflate(inflater, R.layout.eval_fragment_voice_eval, null, false, bindingComponent);
  }

  public static EvalFragmentVoiceEvalBinding bind(@NonNull View view) {
    // Uses the default component on a view that already contains this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFragmentVoiceEvalBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view came from eval_fragment_voice_eval; a view from any other layout
    // does not produce this binding type.
    return (EvalFragmentVoiceEvalBinding)bind(bindingComponent, view, R.layout.eval_fragment_voice_eval);
  }
}
