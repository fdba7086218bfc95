/*
 * Connects the six view fields of an ImHisAdapter.VoiceViewHolder to views in the voice row
 * layout, and clears them on unbind. ButterKnife.bind in the holder's constructor locates this
 * class by the holder's name and runs its constructor with the item view. unbind empties every
 * field and refuses to run a second time.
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

public class ImHisAdapter$VoiceViewHolder_ViewBinding implements Unbinder {
    private ImHisAdapter.VoiceViewHolder target;

    /**
     * Required lookups: each throws if source has no view with the id or the view has a different
     * type, and the quoted name ends up in the error.
     */
    @UiThread
    public ImHisAdapter$VoiceViewHolder_ViewBinding(ImHisAdapter.VoiceViewHolder target, View source) {
        this.target = target;

        target.iv_userhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'iv_userhead'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvNickName'", TextView.class);
        target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
        target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", RelativeLayout.class);
        // iv_voice is bound so that the adapter can pass this exact view to the listener's
        // onVoiceClick callback.
        target.iv_voice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
        target.tv_length = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tv_length'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImHisAdapter.VoiceViewHolder target = this.target;
        // A null target means unbind already ran, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_userhead = null;
        target.tvNickName = null;
        target.timestamp = null;
        target.bubble = null;
        target.iv_voice = null;
        target.tv_length = null;
    }
}
