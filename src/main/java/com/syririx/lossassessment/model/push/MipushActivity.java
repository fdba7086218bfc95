/*
 * Handles a tapped Umeng push notification. onMessage parses the JSON body into a UMessage and
 * hands it through messageHandler to handleMessage. There, the extra map's actionType picks a
 * sound clip, and for "0" to "3" it opens LargeApprovalListActivity and finishes this screen.
 * Playback requests transient audio focus on the music stream and obeys a stored soundopen
 * setting. mediaPlayer and audioManager are shared between playActionSound and onDestroy, which
 * releases the player and gives up focus, or defers both until a clip that is still playing
 * completes.
 */
package com.syririx.lossassessment.model.push;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.ui.activity.LargeApprovalListActivity;
import com.syririx.lossassessment.util.SpUtil;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class MipushActivity extends UmengNotifyClickActivity {
    private static String className = "com.syririx.lossassessment.model.push.MipushActivity";

    AudioManager audioManager;
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // category is read from SpUtil preferences with an empty default; only the value "2"
            // sets onlyAudit to true on the launched list.
            String  category = SpUtil.getString(MipushActivity.this, "category", "");
            Intent intent = new Intent(MipushActivity.this, LargeApprovalListActivity.class);

            if(msg != null){
                UMessage msgObj = (UMessage)msg.obj;
                if (msgObj != null) {
                    Map<String ,String> map = msgObj.extra;
                    if (map != null && map.size() > 0){
                        String actionType = map.get("actionType");
                        // The sound is chosen before the actionType check, so every value reaches
                        // playActionSound, which plays only "1", "2" or "3"; "0" navigates without
                        // sound.
                        playActionSound(actionType);
                        if(!TextUtils.isEmpty(actionType) && (actionType.equals("0") || actionType.equals("1")
                                || actionType.equals("2") || actionType.equals("3"))){
                            intent.putExtra("actionType",actionType);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            intent.putExtra("onlyAudit","2".equals(category));
                            startActivity(intent);
                            // The screen closes only after navigation; with a missing extra map or
                            // any other actionType it stays open.
                            finish();
                        }
                    }
                }
            }

        }
    };

    MediaPlayer mediaPlayer = null;

    /**
     * Focus changes are ignored; the same listener instance is passed to requestAudioFocus and
     * abandonAudioFocus so the two calls match.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_view);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // body holds the notification as JSON, and Gson maps it onto UMessage so that extra
        // becomes the Map read in handleMessage; a null body yields a null UMessage, which
        // handleMessage skips.
        String body = intent.getStringExtra("body");
        Log.d("xiaomipush","body："+ body);
        Gson gson = new Gson();
        UMessage msg = gson.fromJson(body, UMessage.class);

        // Message.obtain takes a pooled Message; sending it defers the work to handleMessage
        // instead of doing it inside onMessage.
        Message message = Message.obtain();
        message.obj = msg;
        messageHandler.sendMessage(message);


    }
    private void putExtrasToIntent(Intent des, UMessage src) {
        if (des == null || src == null || src.extra == null){
            return;
        }
        Iterator<Entry<String, String>> iter = src.extra.entrySet()
                .iterator();
        while (iter.hasNext()) {
            Entry<String, String> entry = iter.next();
            String key = entry.getKey();
            String value = entry.getValue();
            if (key != null) {
                des.putExtra(key, value);
            }
        }
    }
    /**
     * Maps actionType "1", "2" and "3" to the raw clips bohui, tongguo and daichuli. Focus is
     * requested and the volume call runs for every value, but playback starts only when
     * mediaPlayer is set and soundopen allows it.
     */
    public void playActionSound(String actionType){

        if("1".equals(actionType)){
            mediaPlayer = MediaPlayer.create(getApplicationContext(),R.raw.bohui);
        }else if("2".equals(actionType)){
            mediaPlayer = MediaPlayer.create(getApplicationContext(),R.raw.tongguo);
        }else if("3".equals(actionType)){
            mediaPlayer = MediaPlayer.create(getApplicationContext(),R.raw.daichuli);
        }
        // Kept in the field so onDestroy can abandon the same focus request.
        audioManager = (AudioManager)  getSystemService(getApplicationContext().AUDIO_SERVICE);
        //注意，请求焦点和放弃焦点的参数必须匹配
        audioManager.requestAudioFocus(focusListener,
                AudioManager.STREAM_MUSIC,
                //指定当前需要持有的音频焦点类型,表明焦点请求者希望
                //停止其他的APP播放音频，应用该音频
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        //获取当前音量
        int maxVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        //设置播放音量
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                maxVolume,
                AudioManager.FLAG_PLAY_SOUND);

        // An empty soundopen (never stored) or "1" enables playback; any other stored value, for
        // example "0", keeps the clip silent.
        String soundopen = SpUtil.getString(getApplicationContext(),"soundopen","");

        //开启
        boolean start =  (TextUtils.isEmpty(soundopen) || soundopen.equals("1")) ? true : false;
        if(mediaPlayer != null && start){
            mediaPlayer.start();// 开始播放
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A clip that is still playing is released, and focus abandoned, when it completes;
        // otherwise both happen here.
        boolean playing = false;
        if(mediaPlayer != null){
            if(mediaPlayer.isPlaying()){
                playing = true;
                // Copied into a final local for the anonymous completion listener, which runs
                // after onDestroy has returned and the player field has been cleared.
                final AudioManager manager = audioManager;
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                        if(manager != null){
                            manager.abandonAudioFocus(focusListener);
                        }
                    }
                });
            }else{
                mediaPlayer.stop();// 停止播放
                mediaPlayer.release(); // 释放资源
            }
            // The field is cleared in both branches; a player that is still playing stays
            // reachable through its listener until it releases itself.
            mediaPlayer = null;
        }
        // Skipped while a clip plays, since the completion listener abandons focus then, so focus
        // is given up once either way.
        if(audioManager != null && !playing){
            audioManager.abandonAudioFocus(focusListener);//放弃音频焦点
        }
    }
}
