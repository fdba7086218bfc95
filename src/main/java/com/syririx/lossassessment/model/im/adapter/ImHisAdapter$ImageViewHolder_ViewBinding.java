/*
 * Connects the six view fields of an ImHisAdapter.ImageViewHolder to views in the picture row
 * layout, and nulls them on unbind. ButterKnife.bind in the holder's constructor creates this
 * binding before the rest of that constructor runs. That order matters, because the constructor
 * right away hides ll_loading, which must already be set.
 */
package com.syririx.lossassessment.model.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ImHisAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private ImHisAdapter.ImageViewHolder target;

    /**
     * Each findRequiredViewAsType call throws, with the quoted field name in its message, if
     * source lacks the id or holds a view of another type.
     */
    @UiThread
    public ImHisAdapter$ImageViewHolder_ViewBinding(ImHisAdapter.ImageViewHolder target, View source) {
        this.target = target;

        target.iv_userhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'iv_userhead'", ImageView.class);
        target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", RelativeLayout.class);
        // Bound here so that ImageViewHolder's constructor can hide it right after
        // ButterKnife.bind returns; without this line that call would meet a null field.
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvNickName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImHisAdapter.ImageViewHolder target = this.target;
        // unbind is single-use: the stored target is the only record that bindings exist, and it
        // is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_userhead = null;
        target.timestamp = null;
        target.image = null;
        target.bubble = null;
        target.ll_loading = null;
        target.tvNickName = null;
    }
}
