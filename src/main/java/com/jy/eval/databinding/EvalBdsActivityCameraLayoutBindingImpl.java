/*
 * Wires the camera screen layout to its views. The constructor gathers the root FrameLayout and
 * five views that have ids into an array, hands five of them to the parent class, then marks the
 * binding dirty. The activity is the only variable, and setVariable passes it on to setActivity.
 * mDirtyFlags is guarded by the instance lock and is shared by invalidateAll, hasPendingBindings
 * and executeBindings. executeBindings only clears those flags, so no view is updated from the
 * activity.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.image.view.CameraActivity;

public class EvalBdsActivityCameraLayoutBindingImpl extends EvalBdsActivityCameraLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // these five ids take slots 1 through 5.
        sViewsWithIds.put(R.id.act_camera_custom_view, 1);
        sViewsWithIds.put(R.id.act_camera_left_layout, 2);
        sViewsWithIds.put(R.id.act_camera_back_btn, 3);
        sViewsWithIds.put(R.id.at_camera_pic_tree_rv, 4);
        sViewsWithIds.put(R.id.act_camera_control, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public EvalBdsActivityCameraLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the array: the root plus five ids. For example, act_camera_back_btn
        // is put at slot 3, which is why bindings[3] is cast to Button below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivityCameraLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is localFieldCount, so no observable fields are tracked. That is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.jy.eval.bds.image.view.ControlCameraView) bindings[5]
            , (com.jy.eval.bds.image.view.JyCameraView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set. This call runs after that field initializer,
        // replaces the value with 0x2 and asks requestRebind to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x2. That value is
                // non-zero, so hasPendingBindings reports true until the next pass.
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
        // Any other id returns false. A value of another type makes the cast throw
        // ClassCastException.
        if (BR.activity == variableId) {
            setActivity((CameraActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable CameraActivity Activity) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock makes hasPendingBindings false until invalidateAll
            // runs again. The copied value is not read afterwards.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
