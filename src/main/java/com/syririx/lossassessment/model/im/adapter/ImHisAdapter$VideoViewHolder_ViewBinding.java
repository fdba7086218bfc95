/*
 * Connects the seven view fields of an ImHisAdapter.VideoViewHolder to views in the video row
 * layout, and nulls them on unbind. The holder's constructor triggers it through ButterKnife.bind,
 * so all fields are set before the adapter binds any data. The ids do not all match the field
 * names, so a layout change must keep the ids listed here.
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

public class ImHisAdapter$VideoViewHolder_ViewBinding implements Unbinder {
    private ImHisAdapter.VideoViewHolder target;

    /**
     * Uses required lookups, so a video layout missing any of these ids throws when the holder is
     * built, with the quoted field name in the error.
     */
    @UiThread
    public ImHisAdapter$VideoViewHolder_ViewBinding(ImHisAdapter.VideoViewHolder target, View source) {
        this.target = target;

        target.iv_userhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'iv_userhead'", ImageView.class);
        target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
        // The field named image is filled from the chatting_content_iv id; the adapter loads the
        // video thumbnail into this view.
        target.image = Utils.findRequiredViewAsType(source, R.id.chatting_content_iv, "field 'image'", ImageView.class);
        target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", RelativeLayout.class);
        // Despite the _iv suffix in their ids, both the size and length views are cast to TextView
        // and receive text from the adapter.
        target.chatting_size_iv = Utils.findRequiredViewAsType(source, R.id.chatting_size_iv, "field 'chatting_size_iv'", TextView.class);
        target.chatting_length_iv = Utils.findRequiredViewAsType(source, R.id.chatting_length_iv, "field 'chatting_length_iv'", TextView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvNickName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImHisAdapter.VideoViewHolder target = this.target;
        // Only the first unbind passes; after it target is null and any repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_userhead = null;
        target.timestamp = null;
        target.image = null;
        target.bubble = null;
        target.chatting_size_iv = null;
        target.chatting_length_iv = null;
        target.tvNickName = null;
    }
}
