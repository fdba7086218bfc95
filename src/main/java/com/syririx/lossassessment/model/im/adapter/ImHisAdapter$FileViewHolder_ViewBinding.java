/*
 * Connects the six view fields of an ImHisAdapter.FileViewHolder to views in the file row layout,
 * and clears them on unbind. The holder's constructor reaches this class through ButterKnife.bind,
 * which pairs the holder's class name with the "_ViewBinding" suffix. Binding has to finish before
 * the adapter touches any field, because every field starts out null.
 */
package com.syririx.lossassessment.model.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.lossassessment.R;

public class ImHisAdapter$FileViewHolder_ViewBinding implements Unbinder {
    private ImHisAdapter.FileViewHolder target;

    /**
     * Each lookup is a required one, so a row layout without any of these ids fails here when the
     * holder is created, not later in onBindViewHolder.
     */
    @UiThread
    public ImHisAdapter$FileViewHolder_ViewBinding(ImHisAdapter.FileViewHolder target, View source) {
        this.target = target;

        target.iv_userhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'iv_userhead'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvNickName'", TextView.class);
        target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
        // In this layout the bubble is cast to LinearLayout, while the other holder bindings in
        // this package cast their bubble to RelativeLayout.
        target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", LinearLayout.class);
        target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
        target.tv_file_size = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tv_file_size'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImHisAdapter.FileViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means the null check above rejects every later call to unbind.
        this.target = null;

        target.iv_userhead = null;
        target.tvNickName = null;
        target.timestamp = null;
        target.bubble = null;
        target.tv_file_name = null;
        target.tv_file_size = null;
    }
}
