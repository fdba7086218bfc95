/*
 * Abstract data-binding class for the material list layout. It holds typed references to the
 * layout's views and five bound variables: the car model, the click handler, the list view model,
 * the config and the isReback flag. Getters return those fields, and setters are left to a
 * concrete subclass, which records what changed and schedules a rebind. The static inflate and
 * bind factories create an instance, or attach one to an existing view, through DataBindingUtil
 * and one layout resource. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.ListMaterialFragment;
import com.jy.eval.business.detailedlist.viewmodel.MaterialListViewModel;
import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;

public abstract class EvalDetailedListMaterialLayoutBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor and are final, so each binding instance
   * stays tied to the single view tree it was created for.
   */
  @NonNull
  public final TextView evalMaterialAgreeApprTv;

  @NonNull
  public final TextView evalMaterialInsureBatchTv;

  @NonNull
  public final TextView evalTextview;

  @NonNull
  public final LinearLayout listApprMaterialPriceLayout;

  @NonNull
  public final TextView listApprRepairPriceTv;

  @NonNull
  public final TextViewTheme listMaterialAddTv;

  @NonNull
  public final TextView listMaterialCountTv;

  @NonNull
  public final LinearLayout listMaterialLayout;

  @NonNull
  public final RecyclerView listMaterialRv;

  @NonNull
  public final RelativeLayout listNoDataLayout;

  @NonNull
  public final TextViewTheme listNoMaterialAddTv;

  @NonNull
  public final CheckBox materialCheckBox;

  @NonNull
  public final TextView materialTotalPrice;

  @Bindable
  protected EvalCarModel mEvalCarModel;

  @Bindable
  protected ListMaterialFragment.ListMaterialClick mMaterialClick;

  @Bindable
  protected MaterialListViewModel mMaterialVM;

  @Bindable
  protected EvalConfig mEvalConfig;

  /**
   * This is a primitive, so it reads false until setIsReback is called.
   */
  @Bindable
  protected boolean mIsReback;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks through
   * updateRegistration. The concrete class passes 4.
   */
  protected EvalDetailedListMaterialLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView evalMaterialAgreeApprTv,
      TextView evalMaterialInsureBatchTv, TextView evalTextview,
      LinearLayout listApprMaterialPriceLayout, TextView listApprRepairPriceTv,
      TextViewTheme listMaterialAddTv, TextView listMaterialCountTv,
      LinearLayout listMaterialLayout, RecyclerView listMaterialRv,
      RelativeLayout listNoDataLayout, TextViewTheme listNoMaterialAddTv,
      CheckBox materialCheckBox, TextView materialTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evalMaterialAgreeApprTv = evalMaterialAgreeApprTv;
    this.evalMaterialInsureBatchTv = evalMaterialInsureBatchTv;
    this.evalTextview = evalTextview;
    this.listApprMaterialPriceLayout = listApprMaterialPriceLayout;
    this.listApprRepairPriceTv = listApprRepairPriceTv;
    this.listMaterialAddTv = listMaterialAddTv;
    this.listMaterialCountTv = listMaterialCountTv;
    this.listMaterialLayout = listMaterialLayout;
    this.listMaterialRv = listMaterialRv;
    this.listNoDataLayout = listNoDataLayout;
    this.listNoMaterialAddTv = listNoMaterialAddTv;
    this.materialCheckBox = materialCheckBox;
    this.materialTotalPrice = materialTotalPrice;
  }

  /**
   * Each abstract setter is expected to store the value, mark it dirty and request a rebind. Each
   * getter only returns the last stored value and recomputes nothing.
   */
  public abstract void setEvalCarModel(@Nullable EvalCarModel evalCarModel);

  @Nullable
  public EvalCarModel getEvalCarModel() {
    return mEvalCarModel;
  }

  public abstract void setMaterialClick(@Nullable ListMaterialFragment.ListMaterialClick materialClick);

  @Nullable
  public ListMaterialFragment.ListMaterialClick getMaterialClick() {
    return mMaterialClick;
  }

  public abstract void setMaterialVM(@Nullable MaterialListViewModel materialVM);

  @Nullable
  public MaterialListViewModel getMaterialVM() {
    return mMaterialVM;
  }

  public abstract void setEvalConfig(@Nullable EvalConfig evalConfig);

  @Nullable
  public EvalConfig getEvalConfig() {
    return mEvalConfig;
  }

  public abstract void setIsReback(boolean isReback);

  public boolean getIsReback() {
    return mIsReback;
  }

  /**
   * With attachToRoot false, the inflated view is not added to root, but root still supplies
   * layout params for the XML root element.
   */
  @NonNull
  public static EvalDetailedListMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component argument accepts null, so this works when no default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalDetailedListMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil.inflate returns the binding generated for this layout resource, which is why
    // the downcast to this type holds.
    return (EvalDetailedListMaterialLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_detailed_list_material_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvalDetailedListMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalDetailedListMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with attachToRoot false leaves the view detached, and the XML root's layout
    // attributes are not resolved against any parent.
    return (EvalDetailedListMaterialLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_detailed_list_material_layout, null, false, component);
  }

  /**
   * This wraps a view that was already inflated from this layout, rather than inflating a new one.
   */
  public static EvalDetailedListMaterialLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalDetailedListMaterialLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding's static bind helper matches the view against this layout id, so the view
    // must be the root of this layout.
    return (EvalDetailedListMaterialLayoutBinding)bind(component, view, R.layout.eval_detailed_list_material_layout);
  }
}
