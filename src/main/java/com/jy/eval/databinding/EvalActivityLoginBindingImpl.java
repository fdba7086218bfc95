/*
 * Binds the login layout to a UserInfo model and a LoginActivity. The name and password EditTexts
 * show the model's userName and passWord, and inverse listeners write user edits back to the
 * model. The login button calls onLoginSuccess on the bound activity. Setters and model change
 * events only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the object lock and updates only the views whose bits are set.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.login.view.LoginActivity;
import com.jy.eval.table.model.UserInfo;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalActivityLoginBindingImpl extends EvalActivityLoginBinding implements ClickForwarder.ClickCallback {

    /**
     * There are no included layouts, so mapBindings has nothing of that kind to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array.
     * For example, clear_img goes to index 6, which the private constructor passes to the parent
     * as its first ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.login_image, 4);
        sViewsWithIds.put(R.id.welcome_tv, 5);
        sViewsWithIds.put(R.id.clear_img, 6);
        sViewsWithIds.put(R.id.password_check_box, 7);
        sViewsWithIds.put(R.id.save_check_box, 8);
        sViewsWithIds.put(R.id.current_version_tv, 9);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback459;

    /**
     * Collects the layout's ten views, indices 0 to 9, into one array, then hands off to the
     * private constructor, which casts each slot.
     */
    public EvalActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EvalActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is UserInfo, registered in setUserInfo.
        // The views must follow the parent constructor's parameter order, because several share a
        // type and a swap would still compile.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.CheckBox) bindings[7]
                , (com.jy.eval.corelib.view.CheckBoxTheme) bindings[8]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags these bound views carried in the inflated layout, now that each view is
        // held in a field.
        this.editTextName.setTag(null);
        this.editTextPwd.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback459 = new ClickForwarder(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10. The first executeBindings
        // therefore reads both model texts (0x10 is in 0x15 and 0x19) and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x2 for loginActivity, which
            // executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.loginActivity == variableId) {
            setLoginActivity((LoginActivity) variable);
        } else if (BR.userInfo == variableId) {
            setUserInfo((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginActivity(@Nullable LoginActivity LoginActivity) {
        // Sets bit 0x2, which no branch in executeBindings checks: no view depends on it, because
        // the click handler reads mLoginActivity only when a click happens.
        this.mLoginActivity = LoginActivity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginActivity);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        // Registers the new model in slot 0 before storing it, so that its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserInfo((UserInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserInfo(UserInfo UserInfo, int fieldId) {
        // A change reported for all properties sets 0x1, which refreshes both texts; a
        // single-property change sets only its own bit. Example: a userName change sets 0x4. Since
        // 0x4 & 0x15 is nonzero and 0x4 & 0x19 is zero, only the name field is rewritten. Any
        // other property id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.userName) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.passWord) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String UserInfoUserName = null;
        com.jy.eval.business.login.view.LoginActivity loginActivity = mLoginActivity;
        java.lang.String UserInfoPassWord = null;
        com.jy.eval.table.model.UserInfo UserInfo = mUserInfo;

        // 0x1d covers every bit that can change a text (0x1, 0x4, 0x8, 0x10). With a null
        // UserInfo, both strings stay null and null is passed to setText.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (((dirtyFlags & 0x15L) != 0)) {
                if (UserInfo != null) {
                    // read UserInfo.userName
                    UserInfoUserName = UserInfo.getUserName();
                }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                if (UserInfo != null) {
                    // read UserInfo.passWord
                    UserInfoPassWord = UserInfo.getPassWord();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.editTextName, UserInfoUserName);
        }
        // Only invalidateAll sets bit 0x10, so the text watchers and the click listener are
        // attached on the first pass and after a full invalidation, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editTextName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextPwd, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextPwdandroidTextAttrChanged);
            this.loginButton.setOnClickListener(mCallback459);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.editTextPwd, UserInfoPassWord);
        }
    }


    /**
     * Runs when the name field's text changes and pushes the text into the current model's
     * userName. If no model is bound, the text is not stored anywhere.
     */
    private InverseBindingListener editTextNameandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of mUserInfo.userName
            //         is mUserInfo.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextName);
            // localize variables for thread safety
            UserInfo mUserInfo = EvalActivityLoginBindingImpl.this.mUserInfo;

            if ((mUserInfo != null)) {
                mUserInfo.setUserName(callbackArg_0);
            }
        }
    };
    /**
     * Mirrors the name listener for the password field and passWord.
     */
    private InverseBindingListener editTextPwdandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of mUserInfo.passWord
            //         is mUserInfo.setPassWord((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextPwd);
            // localize variables for thread safety
            UserInfo mUserInfo = EvalActivityLoginBindingImpl.this.mUserInfo;

            if ((mUserInfo != null)) {
                mUserInfo.setPassWord(callbackArg_0);
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mLoginActivity != null
        boolean mLoginActivityJavaLangObjectNull = false;
        // mLoginActivity
        com.jy.eval.business.login.view.LoginActivity mLoginActivity = EvalActivityLoginBindingImpl.this.mLoginActivity;


        // The activity is read at click time, so a later setLoginActivity takes effect without a
        // rebind. With no activity bound, the click does nothing. sourceId is not checked, since
        // this binding creates only one forwarder.
        mLoginActivityJavaLangObjectNull = (mLoginActivity) != (null);
        if (mLoginActivityJavaLangObjectNull) {


            mLoginActivity.onLoginSuccess();
        }
    }

    /* flag mapping
        flag 0 (0x1L): userInfo.all
        flag 1 (0x2L): loginActivity
        flag 2 (0x4L): userInfo.userName
        flag 3 (0x8L): userInfo.passWord
        flag 4 (0x10L): null
    flag mapping end*/
}
