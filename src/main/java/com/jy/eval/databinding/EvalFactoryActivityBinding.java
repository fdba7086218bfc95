/*
 * Declares the binding contract for the eval_factory_activity layout: final references to twelve
 * views, two bindable variables with getters and abstract setters, and static factories that
 * inflate or bind that layout. The implementing subclass passes the mapped views through the
 * protected constructor and implements the setters, which must store into mClickListener and
 * mRepairQueryTerm for the getters to return them.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.factory.view.EvalRepairFactoryActivity;
import com.jy.eval.corelib.view.FlowLayout;
import com.jy.eval.corelib.view.TextViewTheme;

public abstract class EvalFactoryActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView comcodeSearchTv;
    @NonNull
    public final EditText contentEt;
    @NonNull
    public final TextView factoryAreaTv;
    @NonNull
    public final CheckBox factoryBrandCheckBox;
    @NonNull
    public final LinearLayout factoryBrandLayout;
    @NonNull
    public final View factoryBrandLine;
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final TextView levelSearchTv;
    @NonNull
    public final LinearLayout replaceViewLayout;
    @NonNull
    public final TextViewTheme searchTv;
    @NonNull
    public final TextView tipTv;
    @NonNull
    public final TextView typeSearchTv;
    /**
     * Receives the clicks of the layout's search views; protected so the subclass setter can
     * assign it.
     */
    @Bindable
    protected EvalRepairFactoryActivity.FactoryTextClickListener mClickListener;
    /**
     * Term that the subclass compares with "1" to decide whether the factory-brand row is shown.
     */
    @Bindable
    protected String mRepairQueryTerm;
    /**
     * _localFieldCount is the number of observable slots the subclass registers. The views are
     * stored as given in final fields, so they cannot be replaced after construction.
     */
    protected EvalFactoryActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView comcodeSearchTv, EditText contentEt, TextView factoryAreaTv, CheckBox factoryBrandCheckBox,
        LinearLayout factoryBrandLayout, View factoryBrandLine, FlowLayout flowLayout, TextView levelSearchTv,
        LinearLayout replaceViewLayout, TextViewTheme searchTv, TextView tipTv, TextView typeSearchTv) {
      super(_bindingComponent, _root, _localFieldCount);
      this.comcodeSearchTv = comcodeSearchTv;
      this.contentEt = contentEt;
      this.factoryAreaTv = factoryAreaTv;
      this.factoryBrandCheckBox = factoryBrandCheckBox;
      this.factoryBrandLayout = factoryBrandLayout;
      this.factoryBrandLine = factoryBrandLine;
      this.flowLayout = flowLayout;
      this.levelSearchTv = levelSearchTv;
      this.replaceViewLayout = replaceViewLayout;
      this.searchTv = searchTv;
      this.tipTv = tipTv;
      this.typeSearchTv = typeSearchTv;
    }
    public abstract void setClickListener(@Nullable EvalRepairFactoryActivity.FactoryTextClickListener ClickListener);
    @Nullable
    public EvalRepairFactoryActivity.FactoryTextClickListener getClickListener() {
      return mClickListener;
    }
    public abstract void setRepairQueryTerm(@Nullable String RepairQueryTerm);
    @Nullable
    public String getRepairQueryTerm() {
      return mRepairQueryTerm;
    }
  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static EvalFactoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFactoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    return (EvalFactoryActivityBinding)DataBindingUtil.inflate(inflater, R.layout.eval_factory_activity, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static EvalFactoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFactoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent _bindingComponent) {
    return (EvalFactoryActivityBinding)DataBindingUtil.inflate(inflater, R.layout.eval_factory_activity, null, false, _bindingComponent);
  }
  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static EvalFactoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFactoryActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
    return (EvalFactoryActivityBinding)bind(_bindingComponent, view, R.layout.eval_factory_activity);
  }
}
