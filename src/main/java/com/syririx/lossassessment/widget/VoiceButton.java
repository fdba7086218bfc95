/*
 * Provides a button that runs iFlytek speech dictation and broadcasts the results through EventBus
 * as VoiceResultEvent objects. Each constructor initialises the speech SDK utility, the vibrator
 * and the settings preferences. startRecordNoUI then vibrates, clears earlier text, creates a
 * recognizer, configures it and starts listening. Volume updates, errors and recognised text all
 * arrive through mRecognizerListener and are posted as events; printResult joins the partial texts
 * in arrival order before posting. Touch handling is left to the plain Button.
 */
package com.syririx.lossassessment.widget;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Button;

import com.example.voicelibrary.ResultParser;
import com.example.voicelibrary.VoiceResultEvent;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class VoiceButton extends Button {

    private static final String TAG = "VoiceButton";
    public SpeechRecognizer recognizer;
    Vibrator vibrator;
    private static final String PREFER_NAME = "com.iflytek.setting";
    /**
     * Holds recognised text keyed by each result's sn field; because it is a LinkedHashMap,
     * iteration follows first-insertion order, so joining the values rebuilds the sentence in
     * order.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    private SharedPreferences mSharedPreferences;
    private static final int REQUEST_PERMISSION_RECODE = 100;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.RECORD_AUDIO
    };

    public VoiceButton(Context context) {
        super(context);
        // 设置你申请的应用appid
        SpeechUtility.createUtility(getContext(), "appid=YOUR_APP_ID");
        vibrator = (Vibrator) getContext().getSystemService(getContext().VIBRATOR_SERVICE);
        mSharedPreferences = getContext().getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
    }

    public VoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        SpeechUtility.createUtility(getContext(), "appid=YOUR_APP_ID");
        vibrator = (Vibrator) getContext().getSystemService(getContext().VIBRATOR_SERVICE);
        mSharedPreferences = getContext().getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
    }

    public VoiceButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        SpeechUtility.createUtility(getContext(), "appid=YOUR_APP_ID");
        vibrator = (Vibrator) getContext().getSystemService(getContext().VIBRATOR_SERVICE);
        mSharedPreferences = getContext().getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
    }

    float Downx = 0;
    float Downy = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    //开始录音
    public void startRecordNoUI() {
        // Pattern {0, 300} means no delay and then 300 ms of vibration, and repeat index -1 plays
        // it once. Clearing the map here keeps text from an earlier session out of the new result.
        vibrator.vibrate(new long[]{0, 300}, -1); //震动300ms
        mIatResults.clear();
        //1.创建SpeechRecognizer对象
        recognizer = SpeechRecognizer.createRecognizer(this.getContext(), mInitListener);
        //2.设置听写参数
        recognizer.setParameter("domain", "iat");
        recognizer.setParameter("language", "zh_cn");
        recognizer.setParameter("accent", "mandarin ");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        recognizer.setParameter("vad_bos", "10000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        recognizer.setParameter("vad_eos", "3000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        recognizer.setParameter("asr_ptt", mSharedPreferences.getString("iat_punc_preference", "0"));

        //3.开始听写
        recognizer.startListening(mRecognizerListener);
    }

    /**
     * Receives callbacks from the recognizer started in startRecordNoUI; the volume, result and
     * error callbacks post to the default EventBus, so subscribers must be registered there.
     */
    RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int i, byte[] bytes) {
            Log.d(TAG, "当前正在说话，音量大小：" + i);
            Log.d(TAG, "返回音频数据：" + bytes.length);
            Log.d(TAG, "振幅：" + (i + 250));
            // Volume updates use type 3 and carry the current volume as the third argument.
            EventBus.getDefault().post(new VoiceResultEvent("", 3, i));
        }

        @Override
        public void onBeginOfSpeech() {
            Log.e(TAG, "开始说话");
        }

        @Override
        public void onEndOfSpeech() {
            Log.e(TAG, "结束说话");
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean b) {
            Log.d(TAG, recognizerResult.getResultString());
            // Only results whose flag is false are parsed and posted; a result with the flag set
            // is only logged.
            if (!b) {
                printResult(recognizerResult);
            }
        }

        @Override
        public void onError(SpeechError error) {
            Log.w(TAG, error.getErrorCode() + error.getErrorDescription());
            // An error is posted with empty text and type 1, the same type used for recognised
            // text.
            EventBus.getDefault().post(new VoiceResultEvent("", 1, 0));
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    };

    /**
     * Each partial result reposts the whole text gathered so far, not just the new piece.
     */
    private void printResult(RecognizerResult results) {
        String text = ResultParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // optString returns an empty string when sn is absent; if parsing fails, sn stays null
            // and the text is stored under the null key.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A repeated sn replaces the earlier text but keeps its original position.
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        String voiceInput = resultBuffer.toString();
        //去除句号
        if (voiceInput.length() > 2 && voiceInput.endsWith("。")) {
            voiceInput = voiceInput.substring(0, voiceInput.length() - 1);
        }
        EventBus.getDefault().post(new VoiceResultEvent(TextUtils.isEmpty(voiceInput) ? "" : voiceInput, 1, 0));


    }

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            // A non-success code only produces an error log; nothing else changes.
            if (code != ErrorCode.SUCCESS) {
                Log.e(TAG, "初始化失败，错误码：" + code);
            }
        }
    };
}
