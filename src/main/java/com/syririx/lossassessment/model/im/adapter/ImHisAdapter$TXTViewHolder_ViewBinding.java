/*
 * Connects the five view fields of an ImHisAdapter.TXTViewHolder to views in the plain text row
 * layout, and clears them on unbind. ButterKnife.bind, in the holder's constructor, finds this
 * class by name and calls its constructor with the holder and its item view.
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

public class ImHisAdapter$TXTViewHolder_ViewBinding implements Unbinder {
    private ImHisAdapter.TXTViewHolder target;

    /**
     * Every lookup is required: a missing id or a mismatched view type throws during holder
     * creation, and the quoted name identifies which field failed.
     */
    @UiThread
    public ImHisAdapter$TXTViewHolder_ViewBinding(ImHisAdapter.TXTViewHolder target, View source) {
        this.target = target;

        target.tv_chatcontent = Utils.findRequiredViewAsType(source, R.id.tv_chatcontent, "field 'tv_chatcontent'", TextView.class);
        target.iv_userhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'iv_userhead'", ImageView.class);
        target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
        target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", RelativeLayout.class);
        // tvNickName takes the view with id tv_userid, not an id matching the field name.
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvNickName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImHisAdapter.TXTViewHolder target = this.target;
        // Guards against a second unbind; target is nulled just below, so only the first call gets
        // past this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_chatcontent = null;
        target.iv_userhead = null;
        target.timestamp = null;
        target.bubble = null;
        target.tvNickName = null;
    }
}
