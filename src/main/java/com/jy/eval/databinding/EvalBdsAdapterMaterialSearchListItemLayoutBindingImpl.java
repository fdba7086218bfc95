/*
 * Binds one material search list row. A MaterialInfo supplies the part name, and its added state
 * picks both the add-button icon and the name color. A click on that button passes the row's
 * MaterialInfo to the MaterialSearchFragment. Each setter stores its variable, sets a bit in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views they concern. The MaterialInfo is also observed as
 * field 0, so a whole-object change notice marks it dirty again. Bits used: 0x1 MaterialInfo, 0x2
 * fragment, 0x8 full refresh.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.tree.view.MaterialSearchFragment;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalBdsAdapterMaterialSearchListItemLayoutBindingImpl extends EvalBdsAdapterMaterialSearchListItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null, so mapBindings gets no included layouts and no id-only views to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * One listener instance serves every bind; it is attached to addImg only on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback11;

    public EvalBdsAdapterMaterialSearchListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array: index 0 is the root LinearLayout, 1 the
        // name TextView and 2 the add ImageView, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterMaterialSearchListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields and matches the single slot 0 that setMaterialInfo
        // registers.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each view; the root then gets the binding's
        // own tag so the binding can be found from the view.
        this.addImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.partNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickForwarder(this, 1);
        // Schedules the first bind, so the listener is attached and the row is filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are replaced by 0x8 alone, which both
                // masks in executeBindings include.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones start value, until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ends false for ids this layout does not declare, so a caller can tell an unknown
        // variable from one that was set.
        boolean variableSet = true;
        if (BR.materialSearchFragment == variableId) {
            setMaterialSearchFragment((MaterialSearchFragment) variable);
        }
        else if (BR.materialInfo == variableId) {
            setMaterialInfo((MaterialInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaterialSearchFragment(@Nullable MaterialSearchFragment MaterialSearchFragment) {
        // Sets 0x2, which neither the 0x8 nor the 0x9 mask covers, so no view is redrawn; the
        // fragment is read fresh when a click arrives.
        this.mMaterialSearchFragment = MaterialSearchFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.materialSearchFragment);
        super.requestRebind();
    }
    @Override
    public void setMaterialInfo(@Nullable MaterialInfo MaterialInfo) {
        // Moves observed slot 0 to the new object, so that object's change notices reach
        // onFieldChange with id 0.
        updateRegistration(0, MaterialInfo);
        this.mMaterialInfo = MaterialInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.materialInfo);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Only stores the value; it sets no dirty bit, and executeBindings never reads it.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMaterialInfo((MaterialInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaterialInfo(MaterialInfo MaterialInfo, int fieldId) {
        // Only a BR._all notice marks the row dirty; a notice for one property ends false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // materialSearchFragment
        MaterialSearchFragment materialSearchFragment = mMaterialSearchFragment;
        // materialInfo
        MaterialInfo materialInfo = mMaterialInfo;
        // materialInfo != null
        boolean materialInfoJavaLangObjectNull = false;
        // materialInfo.getIsAdded()
        String materialInfoGetIsAdded = null;
        // "1".equals(materialInfo.getIsAdded())
        boolean evalUtilCommUtilEqualsMaterialInfoGetIsAddedStringN1 = false;
        // "1".equals(materialInfo.getIsAdded()) ? R.drawable.eval_added : R.drawable.eval_add
        Drawable evalUtilCommUtilEqualsMaterialInfoGetIsAddedStringN1EvalAddedEvalAdd = null;
        // materialInfo.getSupMaterialName()
        String materialInfoGetSupMaterialName = null;
        // "1".equals(materialInfo.getIsAdded()) ? R.color.eval_bds_color_3A62FF : R.color.eval_bds_text_color_121314
        int evalUtilCommUtilEqualsMaterialInfoGetIsAddedStringN1EvalBdsColor3A62FFEvalBdsTextColor121314 = 0;

        // 0x9 covers a MaterialInfo change (0x1) or a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // read materialInfo != null
                materialInfoJavaLangObjectNull = (materialInfo) != (null);
                // With getIsAdded() returning "1", the row shows eval_added and
                // eval_bds_color_3A62FF. Any other value, or a null MaterialInfo (where
                // "1".equals(null) is false), gives eval_add, eval_bds_text_color_121314 and, when
                // null, no name.
                if (materialInfoJavaLangObjectNull) {

                    // read materialInfo.getSupMaterialName()
                    materialInfoGetSupMaterialName = materialInfo.getSupMaterialName();
                    // read materialInfo.getIsAdded()
                    materialInfoGetIsAdded = materialInfo.getIsAdded();
                }

                // read "1".equals(materialInfo.getIsAdded())
                evalUtilCommUtilEqualsMaterialInfoGetIsAddedStringN1 = "1".equals(materialInfoGetIsAdded);
            if((dirtyFlags & 0x9L) != 0) {
                if(evalUtilCommUtilEqualsMaterialInfoGetIsAddedStringN1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read "1".equals(materialInfo.getIsAdded()) ? R.drawable.eval_added : R.drawable.eval_add
                evalUtilCommUtilEqualsMaterialInfoGetIsAddedStringN1EvalAddedEvalAdd = ((evalUtilCommUtilEqualsMaterialInfoGetIsAddedStringN1) ? (getDrawableFromResource(addImg, R.drawable.eval_added)) : (getDrawableFromResource(addImg, R.drawable.eval_add)));

                // read "1".equals(materialInfo.getIsAdded()) ? R.color.eval_bds_color_3A62FF : R.color.eval_bds_text_color_121314
                evalUtilCommUtilEqualsMaterialInfoGetIsAddedStringN1EvalBdsColor3A62FFEvalBdsTextColor121314 = ((evalUtilCommUtilEqualsMaterialInfoGetIsAddedStringN1) ? (getColorFromResource(partNameTv, R.color.eval_bds_color_3A62FF)) : (getColorFromResource(partNameTv, R.color.eval_bds_text_color_121314)));
        }
        // The listener object never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addImg.setOnClickListener(mCallback11);
        }
        // Views are written only when a 0x9 bit was set, using the values computed above.
        if ((dirtyFlags & 0x9L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.addImg, evalUtilCommUtilEqualsMaterialInfoGetIsAddedStringN1EvalAddedEvalAdd);
            TextViewBindingAdapter.setText(this.partNameTv, materialInfoGetSupMaterialName);
            this.partNameTv.setTextColor(evalUtilCommUtilEqualsMaterialInfoGetIsAddedStringN1EvalBdsColor3A62FFEvalBdsTextColor121314);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // materialInfo
        MaterialInfo materialInfo = mMaterialInfo;
        // materialSearchFragment
        MaterialSearchFragment materialSearchFragment = mMaterialSearchFragment;
        // materialSearchFragment != null
        boolean materialSearchFragmentJavaLangObjectNull = false;

        materialSearchFragmentJavaLangObjectNull = (materialSearchFragment) != (null);
        // With no fragment set, the click does nothing.
        if (materialSearchFragmentJavaLangObjectNull) {

            // Passes materialInfo as read at click time, which may be null.
            materialSearchFragment.toggleMaterial(materialInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
