/*
 * Connects the six view fields of an ImHisAdapter.EnquiryViewHolder to views inside its row
 * layout, and later clears them again. ButterKnife.bind, called from the holder's constructor,
 * finds this class by the holder's class name plus "_ViewBinding" and runs its (target, View)
 * constructor. unbind undoes those assignments and may run only once.
 */
package com.syririx.lossassessment.model.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ImHisAdapter$EnquiryViewHolder_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards marks the bindings as cleared.
     */
    private ImHisAdapter.EnquiryViewHolder target;

    /**
     * Looks up each id under source and casts the view to the field's type. findRequiredViewAsType
     * throws if an id is missing or the view has another type, and the quoted field name goes into
     * that error.
     */
    @UiThread
    public ImHisAdapter$EnquiryViewHolder_ViewBinding(ImHisAdapter.EnquiryViewHolder target, View source) {
        this.target = target;

        target.tv_chatcontent = Utils.findRequiredViewAsType(source, R.id.tv_chatcontent, "field 'tv_chatcontent'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        target.iv_userhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'iv_userhead'", ImageView.class);
        // The nickname field is bound to the tv_userid id, so the view with that id is the one the
        // adapter shows or hides as the nickname.
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvNickName'", TextView.class);
        target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
        target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImHisAdapter.EnquiryViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_chatcontent = null;
        target.tv_no = null;
        target.iv_userhead = null;
        target.tvNickName = null;
        target.timestamp = null;
        target.bubble = null;
    }
}
