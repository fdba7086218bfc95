/*
 * Binds one repair-operation option tile. Each of the four setters sets its own dirty bit and
 * requests a rebind. executeBindings reads the operation's name, show flag and checked flag and
 * sets visibility, background, text and text color from them. A click forwarder attached to the
 * tile calls back into this class, which passes info, part and operation to the activity's
 * onOperateSelected when the activity is set. The checked flag drives three things together: the
 * level label's visibility, the tile background and the text color.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.ResponseAdjoinPartInfo;
import com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;

/**
 * Implements the click callback itself so that the one forwarder created in the constructor can
 * route tile clicks back here.
 */
public class EvalBdsItemFastEvalTreeAdjacentPartOperateRepairLayoutBindingImpl extends EvalBdsItemFastEvalTreeAdjacentPartOperateRepairLayoutBinding implements ClickForwarder.ClickCallback {

    /**
     * No included layouts and no id-only views: all five views are found through their binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public EvalBdsItemFastEvalTreeAdjacentPartOperateRepairLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 are kept as private fields, and slot 4, the level label, goes to the super
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EvalBdsItemFastEvalTreeAdjacentPartOperateRepairLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.itemAdjacentPartOperateRepairLevelLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new ClickForwarder(this, 1);
        // Scheduled only after the forwarder exists, because the first pass (bit 0x10) attaches it
        // to the tile.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both the 0x11 and the 0x10 masks, so the next pass refreshes every
                // view and attaches the click listener again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is cast to its variable's type; an unknown id returns false and changes
        // nothing.
        if (BR.operateRepair == variableId) {
            setOperateRepair((OperateRepair) variable);
        }
        else if (BR.itemClickListenerAct == variableId) {
            setItemClickListenerAct((FastEvalTreeAdjacentPartActivity) variable);
        }
        else if (BR.partInfo == variableId) {
            setPartInfo((PartInfo) variable);
        }
        else if (BR.info == variableId) {
            setInfo((ResponseAdjoinPartInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOperateRepair(@Nullable OperateRepair OperateRepair) {
        // Bit 0x1 is the only variable bit that any bind section tests, so this is the one setter
        // whose value reaches the views.
        this.mOperateRepair = OperateRepair;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.operateRepair);
        super.requestRebind();
    }
    @Override
    public void setItemClickListenerAct(@Nullable FastEvalTreeAdjacentPartActivity ItemClickListenerAct) {
        // Bit 0x2, like 0x4 and 0x8 below, matches no bind-section mask; these values matter only
        // when the click handler reads them.
        this.mItemClickListenerAct = ItemClickListenerAct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListenerAct);
        super.requestRebind();
    }
    @Override
    public void setPartInfo(@Nullable PartInfo PartInfo) {
        this.mPartInfo = PartInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable ResponseAdjoinPartInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits a concurrent setter sets for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.table.model.OperateRepair operateRepair = mOperateRepair;
        com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity itemClickListenerAct = mItemClickListenerAct;
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;
        boolean operateRepairShow = false;
        boolean operateRepairChecked = false;
        com.jy.eval.bds.fast.bean.ResponseAdjoinPartInfo info = mInfo;
        java.lang.String operateRepairOperateName = null;
        int operateRepairCheckedViewVISIBLEViewGONE = 0;
        boolean operateNameMatched = false;
        int tvColor = 0;
        int operateRepairShowViewVISIBLEViewGONE = 0;
        int operateNameMatchedViewVISIBLEViewGONE = 0;
        Drawable operateRepairCheckedBackground = null;

        // Runs when operateRepair changed (0x1) or on invalidateAll (0x10).
        if ((dirtyFlags & 0x11L) != 0) {



            // With operateRepair null the name stays null and show and checked stay false. The
            // tile is then hidden, the unchecked color and background apply, and the label and
            // icon are GONE.
            if (operateRepair != null) {
                // read operateRepair.getOperateName()
                operateRepairOperateName = operateRepair.getOperateName();
                // read operateRepair.isShow()
                operateRepairShow = operateRepair.isShow();
                // read operateRepair.isChecked()
                operateRepairChecked = operateRepair.isChecked();
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if(operateRepairShow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if(operateRepairChecked) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if(operateRepairChecked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Calling equals on the literal means a null name yields false instead of throwing;
            // the icon in slot 3 shows only on an exact match.
            operateNameMatched = "\u94a3\u91d1".equals(operateRepairOperateName);
            // read operateRepair.isShow() ? View.VISIBLE : View.GONE
            operateRepairShowViewVISIBLEViewGONE = operateRepairShow ? View.VISIBLE : View.GONE;
            // Example: checked true gives the 3A62FF color, a VISIBLE label and the checked
            // layer-list background; false gives 121314, GONE and the plain stroke shape.
            // Resources are resolved through the target view's context.
            if (!operateRepairChecked) {
                // read operateRepair.isChecked() ? R.color.eval_bds_color_3A62FF : R.color.eval_bds_color_121314
                tvColor = getColorFromResource(mboundView2, R.color.eval_bds_color_121314);
            }
            else {
                // read operateRepair.isChecked() ? R.color.eval_bds_color_3A62FF : R.color.eval_bds_color_121314
                tvColor = getColorFromResource(mboundView2, R.color.eval_bds_color_3A62FF);
            }
            if (!operateRepairChecked) {
                // read operateRepair.isChecked() ? R.drawable.eval_bds_stroke_part_operate_repair_checked_layer_list : R.drawable.eval_bds_stroke_part_operate_repair_shape
                operateRepairCheckedBackground = getDrawableFromResource(mboundView1, R.drawable.eval_bds_stroke_part_operate_repair_shape);
            }
            else {
                // read operateRepair.isChecked() ? R.drawable.eval_bds_stroke_part_operate_repair_checked_layer_list : R.drawable.eval_bds_stroke_part_operate_repair_shape
                operateRepairCheckedBackground = getDrawableFromResource(mboundView1, R.drawable.eval_bds_stroke_part_operate_repair_checked_layer_list);
            }
            // read operateRepair.isChecked() ? View.VISIBLE : View.GONE
            operateRepairCheckedViewVISIBLEViewGONE = operateRepairChecked ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x11L) != 0) {
                if(operateNameMatched) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            operateNameMatchedViewVISIBLEViewGONE = operateNameMatched ? View.VISIBLE : View.GONE;
        }
        // All visual writes for the tile share this one condition, so they always change together
        // from the same snapshot of operateRepair.
        if ((dirtyFlags & 0x11L) != 0) {
            // read operateRepair.isChecked() ? View.VISIBLE : View.GONE
            this.itemAdjacentPartOperateRepairLevelLabel.setVisibility(operateRepairCheckedViewVISIBLEViewGONE);
            // read operateRepair.isShow() ? View.VISIBLE : View.GONE
            this.mboundView0.setVisibility(operateRepairShowViewVISIBLEViewGONE);
            // read operateRepair.isChecked() ? R.drawable.eval_bds_stroke_part_operate_repair_checked_layer_list : R.drawable.eval_bds_stroke_part_operate_repair_shape
            ViewBindingAdapter.setBackground(this.mboundView1, operateRepairCheckedBackground);
            // read operateRepair.getOperateName()
            TextViewBindingAdapter.setText(this.mboundView2, operateRepairOperateName);
            // read operateRepair.isChecked() ? R.color.eval_bds_color_3A62FF : R.color.eval_bds_color_121314
            this.mboundView2.setTextColor(tvColor);
            this.mboundView3.setVisibility(operateNameMatchedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on invalidation. The forwarder reads the fields at click time, so
            // later setter calls take effect without attaching it again.
            this.mboundView1.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // operateRepair
        com.jy.eval.bds.table.model.OperateRepair operateRepair = mOperateRepair;
        // itemClickListenerAct
        com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity itemClickListenerAct = mItemClickListenerAct;
        // info
        com.jy.eval.bds.fast.bean.ResponseAdjoinPartInfo info = mInfo;
        // partInfo
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;
        // itemClickListenerAct != null
        boolean itemClickListenerActJavaLangObjectNull = false;



        // Only the activity is null-checked; info, partInfo and operateRepair are passed as they
        // are and may be null. A click before the activity is set does nothing. sourceId is not
        // checked because this binding creates a single forwarder, with id 1.
        itemClickListenerActJavaLangObjectNull = (itemClickListenerAct) != (null);
        if (itemClickListenerActJavaLangObjectNull) {


            // The activity receives the values held when the click arrives, not those from the
            // last bind pass.
            itemClickListenerAct.onOperateSelected(info, partInfo, operateRepair);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
