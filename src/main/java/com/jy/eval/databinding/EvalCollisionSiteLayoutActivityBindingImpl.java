/*
 * Routes taps from eleven views of the collision site layout to two listeners and gives its
 * RecyclerView a layout manager. Construction locates twenty-three views, creates eleven click
 * forwarders numbered 1 to 11 and calls invalidateAll. The first executeBindings pass then
 * attaches each forwarder to its view and sets the layout manager. A tap reaches
 * _internalCallbackOnClick with its forwarder's number, reads the current listener field and calls
 * one method on it, so replacing either listener takes effect on the next tap without rebinding.
 * After construction, the dirty flags are read and written only inside synchronized(this).
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalCollisionSiteLayoutActivityBindingImpl extends EvalCollisionSiteLayoutActivityBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 22. Slots 0 to 12 hold the root and the twelve views that
        // get click or layout-manager work, and mapBindings finds those by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collision_site_rl, 13);
        sViewsWithIds.put(R.id.behind_layout, 14);
        sViewsWithIds.put(R.id.left_layout, 15);
        sViewsWithIds.put(R.id.car_icon, 16);
        sViewsWithIds.put(R.id.right_layout, 17);
        sViewsWithIds.put(R.id.before_layout, 18);
        sViewsWithIds.put(R.id.linearlayout_list, 19);
        sViewsWithIds.put(R.id.no_data_show_layout, 20);
        sViewsWithIds.put(R.id.tv_collision_notify_noselect, 21);
        sViewsWithIds.put(R.id.sure_save_layout, 22);
    }
    /**
     * What a forwarder does depends on the number passed to it in the constructor, not on its
     * field name. mCallback274 is number 1, and so on in order up to mCallback284, which is number
     * 11.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback274;
    @Nullable
    private final android.view.View.OnClickListener mCallback279;
    @Nullable
    private final android.view.View.OnClickListener mCallback283;
    @Nullable
    private final android.view.View.OnClickListener mCallback284;
    @Nullable
    private final android.view.View.OnClickListener mCallback277;
    @Nullable
    private final android.view.View.OnClickListener mCallback281;
    @Nullable
    private final android.view.View.OnClickListener mCallback278;
    @Nullable
    private final android.view.View.OnClickListener mCallback282;
    @Nullable
    private final android.view.View.OnClickListener mCallback275;
    @Nullable
    private final android.view.View.OnClickListener mCallback276;
    @Nullable
    private final android.view.View.OnClickListener mCallback280;

    public EvalCollisionSiteLayoutActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 is the bindings array size: slots 0 to 22, one per view field of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private EvalCollisionSiteLayoutActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers decide which view lands in which field. For example, slot 0, the
        // root-level RelativeLayout, becomes parentView, slot 11 becomes recyclerview and slot 12
        // becomes sureTv. The 0 is the observed-field count.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (com.jy.eval.corelib.view.TextViewTheme) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the lookup tags on all thirteen tag-found views, slots 0 to 12, once they are
        // held in fields. The root is then tagged with the binding itself.
        this.before.setTag(null);
        this.beforeLeft.setTag(null);
        this.beforeRight.setTag(null);
        this.behind.setTag(null);
        this.behindLeft.setTag(null);
        this.behindRight.setTag(null);
        this.bottom.setTag(null);
        this.middleLeft.setTag(null);
        this.middleRight.setTag(null);
        this.parentView.setTag(null);
        this.recyclerview.setTag(null);
        this.sureTv.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // listeners
        mCallback274 = new ClickForwarder(this, 1);
        mCallback279 = new ClickForwarder(this, 6);
        mCallback283 = new ClickForwarder(this, 10);
        mCallback284 = new ClickForwarder(this, 11);
        mCallback277 = new ClickForwarder(this, 4);
        mCallback281 = new ClickForwarder(this, 8);
        mCallback278 = new ClickForwarder(this, 5);
        mCallback282 = new ClickForwarder(this, 9);
        mCallback275 = new ClickForwarder(this, 2);
        mCallback276 = new ClickForwarder(this, 3);
        mCallback280 = new ClickForwarder(this, 7);
        // Must follow the forwarder assignments, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so the all-ones initial value is replaced by 0x4 alone,
                // the one bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 and 0x2, which executeBindings does no view work
            // for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted and any other returns false without changing state. An object of
        // the wrong type fails in its cast with ClassCastException.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.textClickListener == variableId) {
            setTextClickListener((com.jy.eval.business.collision.view.EvalCollisionSiteActivity.TextClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets 0x1, which does not cause listeners to be attached again. sureTv's forwarder
            // reads mClick at tap time, so the new value still applies.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setTextClickListener(@Nullable com.jy.eval.business.collision.view.EvalCollisionSiteActivity.TextClickListener TextClickListener) {
        this.mTextClickListener = TextClickListener;
        synchronized(this) {
            // Sets 0x2, which, like 0x1, triggers no view work. The ten text forwarders read
            // mTextClickListener on each tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so nothing is ever
        // reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps any flag set during the view updates
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.jy.eval.business.collision.view.EvalCollisionSiteActivity.TextClickListener textClickListener = mTextClickListener;
        // Example: construction leaves 0x4, and a setClick before the first pass ORs in 0x1 to
        // give 0x5. Since 0x5 & 0x4 is 0x4, everything is attached. A later setTextClickListener
        // leaves 0x2, and 0x2 & 0x4 is 0, so nothing is attached again, yet the next tap uses the
        // new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.before.setOnClickListener(mCallback282);
            this.beforeLeft.setOnClickListener(mCallback281);
            this.beforeRight.setOnClickListener(mCallback283);
            this.behind.setOnClickListener(mCallback275);
            this.behindLeft.setOnClickListener(mCallback276);
            this.behindRight.setOnClickListener(mCallback274);
            this.bottom.setOnClickListener(mCallback278);
            this.middleLeft.setOnClickListener(mCallback280);
            this.middleRight.setOnClickListener(mCallback277);
            // Sits under the full-refresh bit, so the layout manager is set once per
            // invalidateAll, not on every listener change.
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(recyclerview, com.jy.eval.corelib.adapter.LayoutManagers.linear());
            this.sureTv.setOnClickListener(mCallback284);
            this.top.setOnClickListener(mCallback279);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads its field into a local once, so the null check and the call see the same
        // object, and a null field makes the tap a no-op. The cases are not in numeric order,
        // which is harmless because every case ends in break.
        switch(sourceId) {
        // Number 10, from beforeRight.
        case 10: {
        // localize variables for thread safety
        // textClickListener != null
        boolean textClickListenerJavaLangObjectNull = false;
        // textClickListener
        com.jy.eval.business.collision.view.EvalCollisionSiteActivity.TextClickListener textClickListener = mTextClickListener;


        textClickListenerJavaLangObjectNull = (textClickListener) != (null);
        if (textClickListenerJavaLangObjectNull) {




            textClickListener.onBeforeRightClick();
        }
        break;
        }
        // Number 6, from top.
        case 6: {
        // localize variables for thread safety
        // textClickListener != null
        boolean textClickListenerJavaLangObjectNull = false;
        // textClickListener
        com.jy.eval.business.collision.view.EvalCollisionSiteActivity.TextClickListener textClickListener = mTextClickListener;


        textClickListenerJavaLangObjectNull = (textClickListener) != (null);
        if (textClickListenerJavaLangObjectNull) {




            textClickListener.onTopClick();
        }
        break;
        }
        // Number 9, from before.
        case 9: {
        // localize variables for thread safety
        // textClickListener != null
        boolean textClickListenerJavaLangObjectNull = false;
        // textClickListener
        com.jy.eval.business.collision.view.EvalCollisionSiteActivity.TextClickListener textClickListener = mTextClickListener;


        textClickListenerJavaLangObjectNull = (textClickListener) != (null);
        if (textClickListenerJavaLangObjectNull) {




            textClickListener.onBeforeClick();
        }
        break;
        }
        // Number 4, from middleRight.
        case 4: {
        // localize variables for thread safety
        // textClickListener != null
        boolean textClickListenerJavaLangObjectNull = false;
        // textClickListener
        com.jy.eval.business.collision.view.EvalCollisionSiteActivity.TextClickListener textClickListener = mTextClickListener;


        textClickListenerJavaLangObjectNull = (textClickListener) != (null);
        if (textClickListenerJavaLangObjectNull) {




            textClickListener.onMiddleRightClick();
        }
        break;
        }
        // Number 1, from behindRight.
        case 1: {
        // localize variables for thread safety
        // textClickListener != null
        boolean textClickListenerJavaLangObjectNull = false;
        // textClickListener
        com.jy.eval.business.collision.view.EvalCollisionSiteActivity.TextClickListener textClickListener = mTextClickListener;


        textClickListenerJavaLangObjectNull = (textClickListener) != (null);
        if (textClickListenerJavaLangObjectNull) {




            textClickListener.onBehindRightClick();
        }
        break;
        }
        // Number 2, from behind.
        case 2: {
        // localize variables for thread safety
        // textClickListener != null
        boolean textClickListenerJavaLangObjectNull = false;
        // textClickListener
        com.jy.eval.business.collision.view.EvalCollisionSiteActivity.TextClickListener textClickListener = mTextClickListener;


        textClickListenerJavaLangObjectNull = (textClickListener) != (null);
        if (textClickListenerJavaLangObjectNull) {




            textClickListener.onBehindClick();
        }
        break;
        }
        // Number 11, from sureTv. It is the only case that uses mClick and the only one that
        // passes the tapped view on.
        case 11: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        android.view.View.OnClickListener click = mClick;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onClick(callbackArg_0);
        }
        break;
        }
        // Number 8, from beforeLeft.
        case 8: {
        // localize variables for thread safety
        // textClickListener != null
        boolean textClickListenerJavaLangObjectNull = false;
        // textClickListener
        com.jy.eval.business.collision.view.EvalCollisionSiteActivity.TextClickListener textClickListener = mTextClickListener;


        textClickListenerJavaLangObjectNull = (textClickListener) != (null);
        if (textClickListenerJavaLangObjectNull) {




            textClickListener.onBeforeLeftClick();
        }
        break;
        }
        // Number 5, from bottom.
        case 5: {
        // localize variables for thread safety
        // textClickListener != null
        boolean textClickListenerJavaLangObjectNull = false;
        // textClickListener
        com.jy.eval.business.collision.view.EvalCollisionSiteActivity.TextClickListener textClickListener = mTextClickListener;


        textClickListenerJavaLangObjectNull = (textClickListener) != (null);
        if (textClickListenerJavaLangObjectNull) {




            textClickListener.onBottomClick();
        }
        break;
        }
        // Number 3, from behindLeft.
        case 3: {
        // localize variables for thread safety
        // textClickListener != null
        boolean textClickListenerJavaLangObjectNull = false;
        // textClickListener
        com.jy.eval.business.collision.view.EvalCollisionSiteActivity.TextClickListener textClickListener = mTextClickListener;


        textClickListenerJavaLangObjectNull = (textClickListener) != (null);
        if (textClickListenerJavaLangObjectNull) {




            textClickListener.onBehindLeftClick();
        }
        break;
        }
        // Number 7, from middleLeft.
        case 7: {
        // localize variables for thread safety
        // textClickListener != null
        boolean textClickListenerJavaLangObjectNull = false;
        // textClickListener
        com.jy.eval.business.collision.view.EvalCollisionSiteActivity.TextClickListener textClickListener = mTextClickListener;


        textClickListenerJavaLangObjectNull = (textClickListener) != (null);
        if (textClickListenerJavaLangObjectNull) {




            textClickListener.onMiddleLeftClick();
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): textClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
