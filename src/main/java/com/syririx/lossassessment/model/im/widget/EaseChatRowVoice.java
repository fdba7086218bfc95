/*
 * Chat list row for voice messages that shows the clip length, a speaker icon for the message's
 * direction, an unread dot, and a download spinner for received clips. The base row drives the
 * hooks: onInflateView picks the received or sent layout, onFindViewById binds its views,
 * onSetUpView fills them from the voice body, and onViewUpdate refreshes the spinner when status
 * changes. startVoiceAnimation and stopVoiceAnimation swap the icon between an animation and the
 * static image. They share voiceAnimation, so stop halts what start began.
 */
package com.syririx.lossassessment.model.im.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowFile;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowFile;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoicePlayer;
import com.hyphenate.util.EMLog;
import com.syririx.lossassessment.R;

/**
 * voice message row
 */
public class EaseChatRowVoice extends EaseChatRowFile{

	private static final String TAG = "EaseChatRowVoice";

    private ImageView voiceIcon;
    private ImageView unreadIcon;
    private TextView voiceLengthView;
    /**
     * Set by startVoiceAnimation and null until then, which is why stopVoiceAnimation checks it.
     */
    private AnimationDrawable voiceAnimation;

	public EaseChatRowVoice(Context context, EMMessage message, int position, BaseAdapter adapter) {
		super(context, message, position, adapter);
	}
	
    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
        			R.layout.ease_row_received_voice : R.layout.ease_row_sent_voice, this);
    }

    @Override
    protected void onFindViewById() {
        voiceIcon = (ImageView) findViewById(R.id.iv_voice);
        voiceLengthView = (TextView) findViewById(R.id.tv_length);
        unreadIcon = (ImageView) findViewById(R.id.iv_unread_voice);
    }

    @Override
    protected void onSetUpView() {
        EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) message.getBody();
        int len = voiceBody.getLength();
        // Lengths above zero show as the number plus a quote mark, so 7 becomes 7". Zero or less
        // hides the label but keeps its space in the layout.
        if(len>0){
            voiceLengthView.setText(voiceBody.getLength() + "\"");
            voiceLengthView.setVisibility(View.VISIBLE);
        }else{
            voiceLengthView.setVisibility(View.INVISIBLE);
        }
        
        
        if(message.direct() == EMMessage.Direct.RECEIVE){
            voiceIcon.setImageResource(R.drawable.ease_chatfrom_voice_playing);
        }else{
            voiceIcon.setImageResource(R.drawable.ease_chatto_voice_playing);
        }

        if (message.direct() == EMMessage.Direct.RECEIVE) {
            if (message.isListened()) {
                unreadIcon.setVisibility(View.INVISIBLE);
            }else{
                unreadIcon.setVisibility(View.VISIBLE);
            }
            EMLog.d(TAG, "it is receive msg");
            // For received clips, the spinner shows while downloading or pending only if the
            // client options enable automatic thumbnail download; otherwise it stays hidden.
            if(voiceBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING ||
                    voiceBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING){
                if(EMClient.getInstance().getOptions().getAutodownloadThumbnail()){
                    progressBar.setVisibility(View.VISIBLE);
                }else{
                    progressBar.setVisibility(View.INVISIBLE);
                }
            } else {
                progressBar.setVisibility(View.INVISIBLE);
            }
        }
        
        //播放时，触发动画
        EaseChatRowVoicePlayer voicePlayer = EaseChatRowVoicePlayer.getInstance(getContext());
        // Rows are rebuilt when the list refreshes, so the row for the clip the shared player is
        // currently playing restarts its animation here.
        if (voicePlayer.isPlaying() && (message.getMsgId().equals(voicePlayer.getCurrentPlayingId()))) {
            startVoiceAnimation();
        }
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        super.onViewUpdate(msg);
        if(message.direct() == EMMessage.Direct.SEND){
            return;
        }
        EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) msg.getBody();
        if (voiceBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING ||
                voiceBody.downloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The icon is set to an animation resource and its drawable is cast to AnimationDrawable
     * before starting. Received rows also hide the unread dot.
     */
    public void startVoiceAnimation() {
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            voiceIcon.setImageResource(R.anim.voice_from_icon);
        } else {
            voiceIcon.setImageResource(R.anim.voice_to_icon);
        }
        voiceAnimation = (AnimationDrawable) voiceIcon.getDrawable();
        voiceAnimation.start();
        if(message.direct() == EMMessage.Direct.RECEIVE){
            unreadIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Restores the same static icon that onSetUpView sets for this direction.
     */
    public void stopVoiceAnimation() {
        if (voiceAnimation != null) {
            voiceAnimation.stop();
        }
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            voiceIcon.setImageResource(R.drawable.ease_chatfrom_voice_playing);
        } else {
            voiceIcon.setImageResource(R.drawable.ease_chatto_voice_playing);
        }
    }
    
}
