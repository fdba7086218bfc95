/*
 * Binds one shopping-list row: the row's order bean supplies the text and text colour of
 * shoppingOrderList, and a tap on countDown hands that bean and the row position to the fragment.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose inputs
 * changed. The fragment and position are never drawn; they are read when the tap arrives, so
 * changing them needs no view update.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.R;
import com.jy.eval.bds.tree.bean.ShoppingListOrderBean;
import com.jy.eval.bds.tree.view.EvalBdsShoppingListFragment;

public class EvalBdsAdapterShoppingListItemBindingImpl extends EvalBdsAdapterShoppingListItemBinding implements callback.ClickForwarder.ClickCallback {

    /**
     * Both stay null because the layout has no included layouts and no extra views mapped by id,
     * so mapBindings collects only the tagged views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback12;

    public EvalBdsAdapterShoppingListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields three bound views, so the array has slots 0 to 2: the root
        // LinearLayout, the shoppingOrderList TextView and the countDown ImageView, in the order
        // the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterShoppingListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to find the views during mapping are cleared once the views are held in
        // fields.
        this.countDown.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shoppingOrderList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new callback.ClickForwarder(this, 1);
        // Marks everything dirty so the first executeBindings fills the text and colour and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: bit 0x8 already forces every view update, so other pending
                // bits add nothing.
                mDirtyFlags = 0x8L;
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
        if (com.jy.eval.BR.shoppingList == variableId) {
            setShoppingList((ShoppingListOrderBean) variable);
        }
        else if (com.jy.eval.BR.shoppingFragment == variableId) {
            setShoppingFragment((EvalBdsShoppingListFragment) variable);
        }
        else if (com.jy.eval.BR.position == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShoppingList(@Nullable com.jy.eval.bds.tree.bean.ShoppingListOrderBean ShoppingList) {
        this.mShoppingList = ShoppingList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jy.eval.BR.shoppingList);
        super.requestRebind();
    }
    @Override
    public void setShoppingFragment(@Nullable com.jy.eval.bds.tree.view.EvalBdsShoppingListFragment ShoppingFragment) {
        this.mShoppingFragment = ShoppingFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jy.eval.BR.shoppingFragment);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jy.eval.BR.position);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during binding leaves its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int shoppingListHandAddFlagEvalBdsIsShoppingOrderListAndroidColorE46B00ShoppingOrderListAndroidColorEvalBdsTextColor121314 = 0;
        com.jy.eval.bds.tree.bean.ShoppingListOrderBean shoppingList = mShoppingList;
        com.jy.eval.bds.tree.view.EvalBdsShoppingListFragment shoppingFragment = mShoppingFragment;
        java.lang.String shoppingListHandAddFlag = null;
        int position = mPosition;
        boolean shoppingListHandAddFlagEvalBdsIs = false;
        java.lang.String shoppingListName = null;

        // 0x9 is shoppingList (0x1) or invalidate all (0x8); for example a call to setPosition
        // alone leaves dirtyFlags at 0x4, and this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                if (shoppingList != null) {
                    // read shoppingList.handAddFlag
                    shoppingListHandAddFlag = shoppingList.getHandAddFlag();
                    // read shoppingList.name
                    shoppingListName = shoppingList.getName();
                }


                // A null bean or a null handAddFlag leaves the match false, so the row falls back
                // to the eval_bds_text_color_121314 colour.
                if (shoppingListHandAddFlag != null) {
                    // read shoppingList.handAddFlag.equalsIgnoreCase(@string/eval_bds_is)
                    shoppingListHandAddFlagEvalBdsIs = shoppingListHandAddFlag.equalsIgnoreCase(shoppingOrderList.getResources().getString(R.string.eval_bds_is));
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(shoppingListHandAddFlagEvalBdsIs) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if((dirtyFlags & 0x9L) != 0) {

                        // text color depends on whether handAddFlag matches eval_bds_is
                        shoppingListHandAddFlagEvalBdsIsShoppingOrderListAndroidColorE46B00ShoppingOrderListAndroidColorEvalBdsTextColor121314 = ((shoppingListHandAddFlagEvalBdsIs) ? (getColorFromResource(shoppingOrderList, R.color.eval_bds_color_E46B00)) : (getColorFromResource(shoppingOrderList, R.color.eval_bds_text_color_121314)));
                }
        }
        // The listener is attached only on a full invalidation; it needs no refresh when inputs
        // change because the click handler reads the current fields.
        if ((dirtyFlags & 0x8L) != 0) {

            this.countDown.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.shoppingOrderList, shoppingListName);
            this.shoppingOrderList.setTextColor(shoppingListHandAddFlagEvalBdsIsShoppingOrderListAndroidColorE46B00ShoppingOrderListAndroidColorEvalBdsTextColor121314);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        int position = mPosition;
        com.jy.eval.bds.tree.view.EvalBdsShoppingListFragment shoppingFragment = mShoppingFragment;
        com.jy.eval.bds.tree.bean.ShoppingListOrderBean shoppingList = mShoppingList;


        boolean shoppingFragmentJavaLangObjectNull = false;

        shoppingFragmentJavaLangObjectNull = (shoppingFragment) != (null);
        if (shoppingFragmentJavaLangObjectNull) {




            shoppingFragment.onShoppingItemSelected(shoppingList, position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoppingList
        flag 1 (0x2L): shoppingFragment
        flag 2 (0x4L): position
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): handAddFlag does not match eval_bds_is
        flag 5 (0x20L): handAddFlag matches eval_bds_is
    flag mapping end*/
}
