// Stand-in for EaseUI (com.hyphenate.easeui, the Hyphenate UI library, not served): plays one voice message at a time.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.media.MediaPlayer;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;

import java.io.IOException;

public class EaseChatRowVoicePlayer {

    private static EaseChatRowVoicePlayer instance;

    private MediaPlayer player;
    private String playingId;

    /**
     * The context is ignored here; EaseUI's player uses it to reach the audio service and choose
     * speaker or earpiece.
     */
    public static synchronized EaseChatRowVoicePlayer getInstance(Context context) {
        if (instance == null) {
            instance = new EaseChatRowVoicePlayer();
        }
        return instance;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public String getCurrentPlayingId() {
        return playingId;
    }

    public void play(EMMessage message, MediaPlayer.OnCompletionListener listener) {
        stop();
        if (!(message.getBody() instanceof EMVoiceMessageBody)) {
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(((EMVoiceMessageBody) message.getBody()).getLocalUrl());
            player.prepare();
        } catch (IOException e) {
            stop();
            return;
        }
        playingId = message.getMsgId();
        final MediaPlayer.OnCompletionListener done = listener;
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
                if (done != null) {
                    done.onCompletion(mp);
                }
            }
        });
        player.start();
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        playingId = null;
    }
}
