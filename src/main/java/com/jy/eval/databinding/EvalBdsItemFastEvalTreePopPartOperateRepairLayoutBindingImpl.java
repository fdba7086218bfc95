/*
 * Binds one repair-operation option view to its data and forwards taps on it to a pop-up fragment.
 * Four setters store the listener, operation, part and response objects and each set one dirty
 * bit. executeBindings snapshots and clears those bits. Only a change to the operation, or a full
 * refresh, restyles the views, from the operation's checked state and from whether its name equals
 * a fixed string. Clicks reach _internalCallbackOnClick, which hands the current part, operation
 * and response to the fragment's onOperateClick.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import callback.ClickForwarder;

public class EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBindingImpl extends EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so every bound view is located through its binding tag rather than
        // through an include list or an id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout operateRepairLayout;
    @NonNull
    private final android.widget.ImageView boundImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 is the root LinearLayout, 1 the RelativeLayout, 3
        // the bound image, and 2 and 4 the text view and image that the base class holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EvalBdsItemFastEvalTreePopPartOperateRepairLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so no observable field is ever registered
        // and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags that were used only for mapping, once each view has been captured.
        this.itemRecommendAdjacentTv.setTag(null);
        this.itemRepairOrderScreenCenterImageAssigned.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.operateRepairLayout = (android.widget.RelativeLayout) bindings[1];
        this.operateRepairLayout.setTag(null);
        this.boundImage = (android.widget.ImageView) bindings[3];
        this.boundImage.setTag(null);
        // Links the root view to this binding so that a later bind call on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback = new ClickForwarder(this, 1);
        // Forces the first pass to refresh every view and to attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the all-ones start value with just the
                // full-refresh bit 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, because executeBindings zeroes the flags when
            // it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type fails
        // its cast.
        boolean variableSet = true;
        if (BR.itemClickListenerPop == variableId) {
            setItemClickListenerPop((com.jy.eval.bds.fast.view.FastEvalTreePartPopFragment) variable);
        }
        else if (BR.operateRepair == variableId) {
            setOperateRepair((com.jy.eval.bds.table.model.OperateRepair) variable);
        }
        else if (BR.partInfo == variableId) {
            setPartInfo((com.jy.eval.bds.table.model.PartInfo) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickListenerPop(@Nullable com.jy.eval.bds.fast.view.FastEvalTreePartPopFragment ItemClickListenerPop) {
        // Bits: 0x1 listener, 0x2 operation, 0x4 part, 0x8 response. executeBindings reads only
        // 0x2 and 0x10, so setting the listener, part or response changes no view; those values
        // are read when a click happens.
        this.mItemClickListenerPop = ItemClickListenerPop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClickListenerPop);
        super.requestRebind();
    }
    @Override
    public void setOperateRepair(@Nullable com.jy.eval.bds.table.model.OperateRepair OperateRepair) {
        this.mOperateRepair = OperateRepair;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.operateRepair);
        super.requestRebind();
    }
    @Override
    public void setPartInfo(@Nullable com.jy.eval.bds.table.model.PartInfo PartInfo) {
        this.mPartInfo = PartInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setter that runs during this pass
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep a whole pass working on one consistent set of values.
        com.jy.eval.bds.fast.view.FastEvalTreePartPopFragment itemClickListenerPop = mItemClickListenerPop;
        com.jy.eval.bds.table.model.OperateRepair operateRepair = mOperateRepair;
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;
        com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList info = mInfo;

        java.lang.String operateRepairOperateName = null;
        android.graphics.drawable.Drawable operateRepairLayoutViewDrawable = null;
        boolean operateRepairIsChecked = false;
        boolean operateRepairOperateNameEquals = false;
        int boundImageVisibility = 0;
        android.graphics.drawable.Drawable itemRepairOrderScreenCenterImageAssignedViewDrawable = null;
        int itemRecommendAdjacentTvTextColor = 0;
        int operateRepairIsCheckedItemRepairOrderScreenCenterImageAssignedViewVISIBLEItemRepairOrderScreenCenterImageAssignedViewGONE = 0;

        // 0x12 is 0x2 or 0x10: the operation changed or a full refresh was asked for.
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null operation the name stays null and isChecked stays false, giving the
            // unchecked styling.
            if (operateRepair != null) {
                operateRepairOperateName = operateRepair.getOperateName();
                operateRepairIsChecked = operateRepair.isChecked();
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (operateRepairIsChecked) {
                    dirtyFlags |= 0x400L | 0x1000L;
                } else {
                    dirtyFlags |= 0x200L | 0x800L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (operateRepairIsChecked) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // Calling equals on the constant is null-safe, so a null name just gives false.
            operateRepairOperateNameEquals = "\u94a3\u91d1".equals(operateRepairOperateName);
            // Example: checked is true, so the view gets the checked layer-list background, colour
            // 3A62FF and a visible triangle; false gives the plain shape, colour 121314 and GONE.
            operateRepairLayoutViewDrawable = operateRepairIsChecked
                    ? getDrawableFromResource(this.operateRepairLayout, R.drawable.eval_bds_stroke_part_operate_repair_checked_layer_list)
                    : getDrawableFromResource(this.operateRepairLayout, R.drawable.eval_bds_stroke_part_operate_repair_shape);
            itemRecommendAdjacentTvTextColor = operateRepairIsChecked
                    ? getColorFromResource(this.itemRecommendAdjacentTv, R.color.eval_bds_color_3A62FF)
                    : getColorFromResource(this.itemRecommendAdjacentTv, R.color.eval_bds_color_121314);
            operateRepairIsCheckedItemRepairOrderScreenCenterImageAssignedViewVISIBLEItemRepairOrderScreenCenterImageAssignedViewGONE = operateRepairIsChecked ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x12L) != 0) {
                if (operateRepairOperateNameEquals) {
                    dirtyFlags |= 0x100L | 0x4000L;
                } else {
                    dirtyFlags |= 0x80L | 0x2000L;
                }
            }

            // When the name matches the constant, boundImage is shown and the triangle uses the
            // deep drawable; otherwise the image is GONE and the normal triangle is used.
            boundImageVisibility = operateRepairOperateNameEquals ? View.VISIBLE : View.GONE;
            itemRepairOrderScreenCenterImageAssignedViewDrawable = operateRepairOperateNameEquals
                    ? getDrawableFromResource(this.itemRepairOrderScreenCenterImageAssigned, R.drawable.eval_bds_triangle_part_operate_repair_deep_layer_list)
                    : getDrawableFromResource(this.itemRepairOrderScreenCenterImageAssigned, R.drawable.eval_bds_triangle_part_operate_repair_layer_list);
        }

        // Uses the same mask as the computation, so defaults never overwrite views when the
        // operation did not change.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.itemRecommendAdjacentTv, operateRepairOperateName);
            this.itemRecommendAdjacentTv.setTextColor(itemRecommendAdjacentTvTextColor);
            ViewBindingAdapter.setBackground(this.itemRepairOrderScreenCenterImageAssigned, itemRepairOrderScreenCenterImageAssignedViewDrawable);
            this.itemRepairOrderScreenCenterImageAssigned.setVisibility(operateRepairIsCheckedItemRepairOrderScreenCenterImageAssignedViewVISIBLEItemRepairOrderScreenCenterImageAssignedViewGONE);
            ViewBindingAdapter.setBackground(this.operateRepairLayout, operateRepairLayoutViewDrawable);
            this.boundImage.setVisibility(boundImageVisibility);
        }
        // The listener object never changes, so it is set only on a full refresh; the
        // constructor's invalidateAll makes sure that happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.operateRepairLayout.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jy.eval.bds.table.model.OperateRepair operateRepair = mOperateRepair;
        // Fields are read at click time, so the latest values from the setters are used even if no
        // bind pass has run since.
        com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList info = mInfo;
        com.jy.eval.bds.fast.view.FastEvalTreePartPopFragment itemClickListenerPop = mItemClickListenerPop;
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;
        // itemClickListenerPop != null
        boolean itemClickListenerPopJavaLangObjectNull = false;

        itemClickListenerPopJavaLangObjectNull = (itemClickListenerPop) != (null);
        // A tap is dropped when no listener fragment has been set.
        if (itemClickListenerPopJavaLangObjectNull) {
            itemClickListenerPop.onOperateClick(info, partInfo, operateRepair);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
