/*
 * Connects the picture display screen's inflated views to typed references and one activity
 * variable. The public constructor maps the root's views into an eight-slot array. The private
 * constructor hands the seven id-mapped slots to the parent, keeps slot 0 as the root layout, and
 * marks everything dirty. Dirty state is one flag word guarded by this object's lock, and
 * executeBindings only reads and clears it.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalBdsActivityPictureDisplayLayoutBindingImpl extends EvalBdsActivityPictureDisplayLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.act_picture_display_vp, 1);
        sViewsWithIds.put(R.id.act_picture_display_top_layout, 2);
        sViewsWithIds.put(R.id.act_picture_display_back, 3);
        sViewsWithIds.put(R.id.act_picture_display_right, 4);
        sViewsWithIds.put(R.id.act_picture_display_show, 5);
        sViewsWithIds.put(R.id.act_picture_display_rv, 6);
        sViewsWithIds.put(R.id.act_picture_display_sure, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EvalBdsActivityPictureDisplayLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivityPictureDisplayLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.jy.eval.bds.image.view.DragImageView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 is the root layout, which is found without an id; its tag is cleared once mapping
        // is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 alone. During construction this overwrites the
                // all-ones starting value, so hasPendingBindings stays true until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Returns true only for the activity id; any other id leaves state unchanged and returns
        // false. A non-null value of the wrong type throws ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((com.jy.eval.bds.image.view.PictureDisplayActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jy.eval.bds.image.view.PictureDisplayActivity Activity) {
        // Only stores the reference; no flag is set and no rebind is requested here.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them under the lock, so hasPendingBindings turns false;
            // no view is updated here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
