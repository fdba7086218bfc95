/*
 * Implements the repair-operation row. From the OperateRepair it sets the row's visibility, the
 * name text and its colour, the background of the clickable area and the visibility of two image
 * views, and it forwards taps to FastEvalTreeActivity.onRepairOperateClicked. Only
 * setOperateRepair and the invalidate-all bit feed executeBindings; the other variables are read
 * only when a click arrives. Setters OR a bit into mDirtyFlags and request a rebind, and
 * executeBindings snapshots and clears the bits under the lock before touching views, so a change
 * made during binding schedules another pass.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;

public class EvalBdsItemFastEvalTreePartOperateRepairLayoutBindingImpl extends EvalBdsItemFastEvalTreePartOperateRepairLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public EvalBdsItemFastEvalTreePartOperateRepairLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: index 0 is the root LinearLayout, 1 the clickable RelativeLayout,
        // 2 the name TextView, 3 an ImageView and 4 itemPartOperateRepairLevelLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EvalBdsItemFastEvalTreePartOperateRepairLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the mapping tag on each bound view, then tags the root with this binding so a
        // later bind() call can look it up.
        this.itemPartOperateRepairLevelLabel.setTag(null);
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
        mClickCallback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 and discards earlier bits, because the full bind recomputes every
                // view anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.operateRepair == variableId) {
            setOperateRepair((com.jy.eval.bds.table.model.OperateRepair) variable);
        }
        else if (BR.itemClickListenerAct == variableId) {
            setItemClickListenerAct((com.jy.eval.bds.fast.view.FastEvalTreeActivity) variable);
        }
        else if (BR.partInfo == variableId) {
            setPartInfo((com.jy.eval.bds.table.model.PartInfo) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList) variable);
        }
        else if (BR.position == variableId) {
            // Unboxing cast: a null or non-Integer position value throws rather than returning
            // false.
            setPosition((int) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout does not declare the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOperateRepair(@Nullable com.jy.eval.bds.table.model.OperateRepair operateRepair) {
        this.mOperateRepair = operateRepair;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.operateRepair);
        super.requestRebind();
    }
    @Override
    public void setItemClickListenerAct(@Nullable com.jy.eval.bds.fast.view.FastEvalTreeActivity ItemClickListenerAct) {
        // Bit 0x2 is not tested in executeBindings, because the click callback reads the activity
        // when the tap happens, so no redraw is needed.
        this.mItemClickListenerAct = ItemClickListenerAct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListenerAct);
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
    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so a setter running on another thread either lands before
        // the snapshot or starts a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.table.model.OperateRepair operateRepair = mOperateRepair;
        int itemPartOperateRepairLevelLabelVisibilityMBoundView0AndroidIntBasePartLong4096 = 0;
        int mboundView0VISIBLEMboundView0GONE = 0;
        int mboundView3VISIBLEMboundView3GONE = 0;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableEvalBdsStrokePartOperateRepairCheckedLayerListMboundView1AndroidDrawableEvalBdsStrokePartOperateRepairShape = null;
        java.lang.String operateRepairOperateName = null;
        int mboundView1AndroidColorColorEvalBds3A62FFMboundView1AndroidColorColorEvalBds121314 = 0;
        com.jy.eval.bds.fast.view.FastEvalTreeActivity itemClickListenerAct = mItemClickListenerAct;
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;
        boolean operateRepairIsShowItemPartOperateRepairLevelLabelVisibilityMBoundView0AndroidIntBasePartLong4096Mb = false;
        boolean operateNameIsSheetMetal = false;
        boolean operateRepairIsChecked = false;
        boolean operateRepairIsChecked1 = false;
        com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList info = mInfo;

        // 0x21 is 0x1 (operateRepair changed) ORed with 0x20 (invalidateAll). With operateRepair
        // null every getter is skipped: the name stays null and isShow and isChecked stay false,
        // so the row becomes GONE and the unchecked drawable and colour are used.
        if ((dirtyFlags & 0x21L) != 0) {



                if (operateRepair != null) {
                    // read operateRepair.operateName
                    operateRepairOperateName = operateRepair.getOperateName();
                    // read operateRepair.isShow
                    operateRepairIsShowItemPartOperateRepairLevelLabelVisibilityMBoundView0AndroidIntBasePartLong4096Mb = operateRepair.isShow();
                    // read operateRepair.isChecked
                    operateRepairIsChecked = operateRepair.isChecked();
                    // read operateRepair.isChecked
                    operateRepairIsChecked1 = operateRepair.isChecked();
                }
            // The bits ORed here mark the chosen branch on the local copy only, since mDirtyFlags
            // was already cleared.
            if((dirtyFlags & 0x21L) != 0) {
                // isShow decides the visibility of the whole row, mboundView0; false hides the row
                // and all of its children.
                if(operateRepairIsShowItemPartOperateRepairLevelLabelVisibilityMBoundView0AndroidIntBasePartLong4096Mb) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                // This isChecked reading drives both the text colour, chosen from two colour
                // resources looked up through mboundView2, and the background drawable of
                // mboundView1.
                if(operateRepairIsChecked) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                // A second read of isChecked decides the level label: VISIBLE when checked, GONE
                // otherwise. For example, isShow true and isChecked false shows the row with the
                // label hidden.
                if(operateRepairIsChecked1) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read "\u94a3\u91d1".equals(operateRepair.operateName)
            operateNameIsSheetMetal = "\u94a3\u91d1".equals(operateRepairOperateName);
            // read (operateRepair.isShow) ? (View.VISIBLE) : (View.GONE)
            mboundView0VISIBLEMboundView0GONE = ((operateRepairIsShowItemPartOperateRepairLevelLabelVisibilityMBoundView0AndroidIntBasePartLong4096Mb) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (operateRepair.isChecked) ? (@color/eval_bds_color_3A62FF) : (@color/eval_bds_color_121314)
            mboundView1AndroidColorColorEvalBds3A62FFMboundView1AndroidColorColorEvalBds121314 = ((operateRepairIsChecked) ? (getColorFromResource(mboundView2, R.color.eval_bds_color_3A62FF)) : (getColorFromResource(mboundView2, R.color.eval_bds_color_121314)));
            // read (operateRepair.isChecked) ? (@drawable/eval_bds_stroke_part_operate_repair_checked_layer_list) : (@drawable/eval_bds_stroke_part_operate_repair_shape)
            mboundView1AndroidDrawableEvalBdsStrokePartOperateRepairCheckedLayerListMboundView1AndroidDrawableEvalBdsStrokePartOperateRepairShape = ((operateRepairIsChecked) ? (getDrawableFromResource(mboundView1, R.drawable.eval_bds_stroke_part_operate_repair_checked_layer_list)) : (getDrawableFromResource(mboundView1, R.drawable.eval_bds_stroke_part_operate_repair_shape)));
            // read (operateRepair.isChecked) ? (View.VISIBLE) : (View.GONE)
            itemPartOperateRepairLevelLabelVisibilityMBoundView0AndroidIntBasePartLong4096 = ((operateRepairIsChecked1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // operateNameIsSheetMetal was computed with the literal as the receiver of equals, so
            // a null operateName yields false; mboundView3 is VISIBLE only on an exact match.
            if((dirtyFlags & 0x21L) != 0) {
                if(operateNameIsSheetMetal) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read ("\u94a3\u91d1".equals(operateRepair.operateName)) ? (View.VISIBLE) : (View.GONE)
            mboundView3VISIBLEMboundView3GONE = ((operateNameIsSheetMetal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the first full bind attaches the listener; setting a new OperateRepair later (dirty
        // 0x1) redraws the views but leaves the existing listener in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Applies all six computed values together, so a change of operateRepair alone never
            // leaves the text, colour and background out of step.
            this.itemPartOperateRepairLevelLabel.setVisibility(itemPartOperateRepairLevelLabelVisibilityMBoundView0AndroidIntBasePartLong4096);
            this.mboundView0.setVisibility(mboundView0VISIBLEMboundView0GONE);
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableEvalBdsStrokePartOperateRepairCheckedLayerListMboundView1AndroidDrawableEvalBdsStrokePartOperateRepairShape);
            TextViewBindingAdapter.setText(this.mboundView2, operateRepairOperateName);
            this.mboundView2.setTextColor(mboundView1AndroidColorColorEvalBds3A62FFMboundView1AndroidColorColorEvalBds121314);
            this.mboundView3.setVisibility(mboundView3VISIBLEMboundView3GONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // operateRepair
        com.jy.eval.bds.table.model.OperateRepair operateRepair = mOperateRepair;
        // itemClickListenerAct != null
        boolean itemClickListenerActJavaLangObjectNull = false;
        // itemClickListenerAct
        com.jy.eval.bds.fast.view.FastEvalTreeActivity itemClickListenerAct = mItemClickListenerAct;
        // info
        com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList info = mInfo;
        // partInfo
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;



        // Reads the four fields at tap time. With no activity the tap is ignored, while info,
        // partInfo and operateRepair are passed on even when null.
        itemClickListenerActJavaLangObjectNull = (itemClickListenerAct) != (null);
        if (itemClickListenerActJavaLangObjectNull) {





            itemClickListenerAct.onRepairOperateClicked(info, partInfo, operateRepair);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports a change here.
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): operateRepair
        flag 1 (0x2L): itemClickListenerAct
        flag 2 (0x4L): partInfo
        flag 3 (0x8L): info
        flag 4 (0x10L): position
        flag 5 (0x20L): null
        flags 6, 7 (0x40L, 0x80L): operateRepair.isShow ? View.VISIBLE : View.GONE
        flags 8, 9 (0x100L, 0x200L): operateRepair.isChecked ? View.VISIBLE : View.GONE
        flags 10, 11 (0x400L, 0x800L): "\u94a3\u91d1".equals(operateRepair.operateName) ? View.VISIBLE : View.GONE
        flags 12 - 15 (0x1000L - 0x8000L): operateRepair.isChecked text colour and background
    flag mapping end*/
    private long mDirtyFlags = -1;
}
