/*
 * Binds one repair-operation chip in a search result row. It shows the operation's name and hides
 * the whole row when the operation is not marked shown. The checked state switches the text color,
 * the background and a level label. Setters store a value and set a bit in mDirtyFlags;
 * executeBindings later takes and clears those bits and updates views only for the bits it tests.
 * A click on the chip goes through a ClickForwarder to _internalCallbackOnClick, which hands the
 * activity the info, part and operation held at that moment.
 */
package com.jy.eval.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;

public class EvalBdsItemSearchPartOperateRepairLayoutBindingImpl extends EvalBdsItemSearchPartOperateRepairLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit field of pending changes: 0x1 operation, 0x2 activity, 0x4 part, 0x8 info, 0x20 full
     * refresh. It starts with every bit set, and the constructor's invalidateAll resets it to
     * 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    /**
     * Forwards clicks with request code 1 to _internalCallbackOnClick, which ignores the code
     * because this layout has one clickable view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public EvalBdsItemSearchPartOperateRepairLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has five slots: indices 0 to 3 become the local views below, and index
        // 4 is the level label handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EvalBdsItemSearchPartOperateRepairLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed fields, which agrees with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
        );
        this.itemPartOperateRepairLevelLabel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickForwarder(this, 1);
        // Sets the full-refresh bit so that the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any pending bits; 0x20 alone is enough because
            // every view-updating branch in executeBindings also tests it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.operateRepair == variableId) {
            setOperateRepair((com.jy.eval.bds.table.model.OperateRepair) variable);
        } else if (BR.itemClickListenerAct == variableId) {
            setItemClickListenerAct((com.jy.eval.bds.materials.view.FastSearchActivity) variable);
        } else if (BR.partInfo == variableId) {
            setPartInfo((com.jy.eval.bds.table.model.PartInfo) variable);
        } else if (BR.info == variableId) {
            setInfo((com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOperateRepair(@Nullable com.jy.eval.bds.table.model.OperateRepair OperateRepair) {
        this.mOperateRepair = OperateRepair;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.operateRepair);
        super.requestRebind();
    }

    @Override
    public void setItemClickListenerAct(@Nullable com.jy.eval.bds.materials.view.FastSearchActivity ItemClickListenerAct) {
        this.mItemClickListenerAct = ItemClickListenerAct;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListenerAct);
        // Only the 0x1 bit changes any view; executeBindings never tests the bits for the
        // activity, part and info. The click handler reads those fields when the click happens, so
        // it still sees the newest values.
        super.requestRebind();
    }

    @Override
    public void setPartInfo(@Nullable com.jy.eval.bds.table.model.PartInfo PartInfo) {
        this.mPartInfo = PartInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList Info) {
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        // Stores the value only: no dirty bit, no notification and no rebind follow.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared together under the lock, so a setter running during
            // binding marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.table.model.OperateRepair operateRepair = mOperateRepair;
        com.jy.eval.bds.materials.view.FastSearchActivity itemClickListenerAct = mItemClickListenerAct;
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;
        com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList info = mInfo;

        String operateRepairOperateName = null;
        Drawable operateRepairBackground = null;
        int rootVisibility = 0;
        int levelLabelVisibility = 0;
        int sheetMetalIconVisibility = 0;
        int operateNameTextColor = 0;

        if ((dirtyFlags & 0x21L) != 0) {
            boolean operateRepairIsShow = false;
            boolean operateRepairChecked = false;
            boolean operateRepairCheckedForLabel = false;
            // With a null operation every flag stays false and the name stays null. The row is
            // then hidden, the text uses the unchecked color, and the label and icon are gone.
            if (operateRepair != null) {
                operateRepairOperateName = operateRepair.getOperateName();
                operateRepairIsShow = operateRepair.isShow();
                operateRepairChecked = operateRepair.isChecked();
                operateRepairCheckedForLabel = operateRepair.isChecked();
            }
            // Bits OR-ed into the local copy here and below affect only this pass; they are not
            // written back to mDirtyFlags.
            if (operateRepairIsShow) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            if (operateRepairChecked) {
                dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
            } else {
                dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
            }
            if (operateRepairCheckedForLabel) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            // the icon is only shown for the sheet metal operation
            boolean isSheetMetal = "\u94a3\u91d1".equals(operateRepairOperateName);
            // Example: isShow true and checked false give a visible row, text in color 121314, the
            // plain stroke shape background and a hidden level label. Checked true instead uses
            // color 3A62FF and the checked layer list, and shows the label.
            rootVisibility = operateRepairIsShow ? View.VISIBLE : View.GONE;
            operateNameTextColor = getColorFromResource(mboundView2,
                    operateRepairChecked ? R.color.eval_bds_color_3A62FF : R.color.eval_bds_color_121314);
            operateRepairBackground = getDrawableFromResource(mboundView1,
                    operateRepairChecked ? R.drawable.eval_bds_stroke_part_operate_repair_checked_layer_list
                            : R.drawable.eval_bds_stroke_part_operate_repair_shape);
            levelLabelVisibility = operateRepairCheckedForLabel ? View.VISIBLE : View.GONE;
            if (isSheetMetal) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            // equals is called on the literal, so a null name yields false and the icon stays
            // gone.
            sheetMetalIconVisibility = isSheetMetal ? View.VISIBLE : View.GONE;
        }
        // Uses the same mask, so these views are written only when the operation changed or on a
        // full refresh.
        if ((dirtyFlags & 0x21L) != 0) {
            this.itemPartOperateRepairLevelLabel.setVisibility(levelLabelVisibility);
            this.mboundView0.setVisibility(rootVisibility);
            ViewBindingAdapter.setBackground(this.mboundView1, operateRepairBackground);
            TextViewBindingAdapter.setText(this.mboundView2, operateRepairOperateName);
            this.mboundView2.setTextColor(operateNameTextColor);
            this.mboundView3.setVisibility(sheetMetalIconVisibility);
        }
        // The listener is attached only on a full refresh, which in this class comes from
        // invalidateAll, so later data changes leave it in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jy.eval.bds.table.model.OperateRepair operateRepair = mOperateRepair;
        com.jy.eval.bds.materials.view.FastSearchActivity itemClickListenerAct = mItemClickListenerAct;
        com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList info = mInfo;
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;
        boolean itemClickListenerActJavaLangObjectNull = false;

        // With no activity set the click does nothing. Otherwise the other three values are passed
        // as they are, so any of them may reach the activity as null.
        itemClickListenerActJavaLangObjectNull = (itemClickListenerAct) != (null);
        if (itemClickListenerActJavaLangObjectNull) {
            itemClickListenerAct.onOperateSelected(info,partInfo,operateRepair);
        }
    }
}
