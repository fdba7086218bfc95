/*
 * A push-to-talk image view that drives an iFlytek SpeechRecognizer and reports the recognized
 * text through ResultListener. The recognizer is created in the constructor, destroyed on detach
 * and recreated on reattach, so the touch and long-press paths check it for null first. Pressing
 * starts listening and switches to the pressed drawable; release or cancel stops listening and
 * restores the normal drawable. Each result segment goes to handleResult, which stores it by its
 * sn in sentences, rebuilds the full text from all stored segments and passes it to the listener.
 */
package com.jy.eval.iflylib;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.jy.eval.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义ImageView语音讯飞语音集成
 */
public class ImageViewWithIfly extends AppCompatImageView {
    private Toast toast;
    private SpeechRecognizer recognizer;
    /**
     * Holds the code that startRecognizing last got from startListening; zero is treated as
     * success.
     */
    int errorCode = 0;
    private Context context;
    /**
     * A LinkedHashMap keeps segments in the order their sn first arrived; a repeated sn replaces
     * its text in place without moving it.
     */
    private HashMap<String, String> sentences = new LinkedHashMap<>();
    private ResultListener listener = null;

    // 设置识别结果回调
    public void setMyListener(ResultListener listener) {
        this.listener = listener;
    }

    // 识别结果回调接口
    public interface ResultListener {
        /**
         * Receives the whole text recognized so far in the session, not just the newest segment,
         * with one trailing '。' removed.
         */
        void onResult2(String resultText);
    }

    public ImageViewWithIfly(Context context) {
        this(context, null);
    }

    public ImageViewWithIfly(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewWithIfly(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.setBackground(context.getResources().getDrawable(R.drawable.eval_bds_speak_up));
        // Created here so the view works before it is attached; onAttachedToWindow only recreates
        // it after a detach has destroyed it.
        initRecognizer(context);
    }

    /**
     * 将讯飞语音系统用的 INITLISTENER 设置为当前部件的参数，方面回调
     */
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int errorCode) {
            if (errorCode != 0) {
                showToast("初始化失败，错误码：" + errorCode + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };

    /**
     * 将讯飞语音系统用的 RecognizerListener 设置为当前部件的参数，方面回调
     */
    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            showToast("当前正在说话，音量大小：" + volume);
        }

        @Override
        public void onBeginOfSpeech() {
            showToast("开始说话");

        }

        @Override
        public void onEndOfSpeech() {
            showToast("结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Runs for every segment whatever isLast is, so the listener can receive several
            // growing results for one utterance.
            handleResult(results);
        }

        @Override
        public void onError(SpeechError speechError) {
            showToast(speechError.getPlainDescription(true));

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recognizer == null) {
            // Still returns true so the gesture stays with this view when no recognizer exists
            // after a detach.
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This path does not call setVoice. It clears sentences so segments from the
                // previous session are not joined into the new result.
                sentences.clear();
                recognizer.startListening(recognizerListener);
                this.setBackground(context.getResources().getDrawable(R.drawable.eval_bds_speak_down));
                break;

            case MotionEvent.ACTION_UP:
                recognizer.stopListening();
                this.setBackground(context.getResources().getDrawable(R.drawable.eval_bds_speak_up));
                break;

            // A cancelled gesture is handled like a release, so listening and the pressed drawable
            // do not stay on.
            case MotionEvent.ACTION_CANCEL:
                recognizer.stopListening();
                this.setBackground(context.getResources().getDrawable(R.drawable.eval_bds_speak_up));
                break;

            default:
                break;
        }
        return true;

    }

    @Override
    public void setOnLongClickListener(@Nullable View.OnLongClickListener l) {
        // Recognition starts at the long press itself, and the given listener is then called.
        super.setOnLongClickListener(l == null ? null : v -> {
            if (recognizer == null) {
                showToast("创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化");
            } else {
                startRecognizing();
            }
            // The wrapped listener's return value decides whether the long press counts as
            // consumed.
            return l.onLongClick(v);
        });
    }


    private void showToast(String string) {
        // The Toast is built once on the first call and kept in the field for later calls.
        if (toast == null) {
            toast = new Toast(context);
        }
    }

    /**
     * 初始化识别器 之后统一对识别器进行管理
     */
    private void initRecognizer(Context context) {
        // The result is stored even if it is null; onTouchEvent and the long-press handler check
        // for that case.
        recognizer = SpeechRecognizer.createRecognizer(context, initListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recognizer == null) {
            initRecognizer(context);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (recognizer != null) {
            // Nulling the field after destroy tells onAttachedToWindow to create a fresh
            // recognizer on reattach.
            recognizer.destroy();
            recognizer = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * 开始识别
     **/
    private void startRecognizing() {
        // Segments from an earlier session are dropped first so their sn keys cannot mix into the
        // new text.
        sentences.clear();
        setVoice(); //简单设置识别器属性
        // Unlike the touch path, this one applies setVoice's parameters before listening and
        // checks the returned code.
        errorCode = recognizer.startListening(recognizerListener);
        if (errorCode != 0) {
            showToast("听写失败,错误码：" + errorCode);
        } else {
            showToast("请开始说话");
        }
    }

    private void handleResult(RecognizerResult recognizerResult) {
        String text = IflyResultParser.parseResult(recognizerResult.getResultString());
        String sn = null;
        try {
            JSONObject resultJson = new JSONObject(recognizerResult.getResultString());
            // If parsing throws, sn stays null; LinkedHashMap accepts a null key, so the segment
            // is still stored.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sentences.put(sn, text);

        // 按 sn 的先后顺序拼接各段识别结果
        StringBuffer resultBuffer = new StringBuffer();
        // Example: sn 1 holds 今天 and sn 2 holds 天气好。, giving 今天天气好。, which is passed on as 今天天气好.
        for (String key : sentences.keySet()) {
            resultBuffer.append(sentences.get(key));
        }
        String result = resultBuffer.toString();
        // No callback is made when all stored segments together are empty.
        if (!TextUtils.isEmpty(result)) {
            // 去掉末尾的句号后再回调
            if ((result.charAt(result.length() - 1)) == '。') {
                Log.i("TAG", "识别结果" + result.substring(0, result.length() - 1));
                // Only one trailing '。' is cut; punctuation elsewhere in the text is kept.
                if (listener != null) listener.onResult2(result.substring(0, result.length() - 1));
            } else {
                if (listener != null) listener.onResult2(result);
            }
        }
    }

    /**
     * 提供接口用于设置识别器的参数属性
     */
    public void setVoice() {
        // 清空参数
        recognizer.setParameter("params", null);
        // 设置识别引擎
        recognizer.setParameter("engine_type", "cloud");
        // handleResult parses each result string as JSON to read sn, so that code depends on the
        // json result type.
        recognizer.setParameter("result_type", "json");

        if ("mandarin".equals("en_us")) {
            // 设置语言
            recognizer.setParameter("language", "en_us");
        } else {
            // 设置语言
            recognizer.setParameter("language", "zh_cn");
            // 设置语言区域
            recognizer.setParameter("accent", "mandarin");

        }
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        recognizer.setParameter("asr_ptt", "1");
        // 设置音频保存格式和路径
        recognizer.setParameter("audio_format", "wav");
        // The audio of each session is saved as a wav file at this fixed path on external storage.
        recognizer.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }


}
