/*
 * A tappable bar that opens the iFlytek speech dialog and writes the recognized text into a bound
 * EditText at the cursor. It also passes that text to a ResultCallback. The constructor inflates
 * the layout and creates the recognizer and dialog. A tap runs startListening, which splits the
 * bound text at the cursor, clears earlier segments, sets the engine parameters and shows the
 * dialog. Each non-final dialog result goes to handleResult. It merges the segments by their "sn"
 * number and sends the whole merged text to setResult each time. The recognizer and the segment
 * map are static, so every instance of the class shares them.
 */
package com.jy.eval.iflylib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.jy.eval.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BottomButtonWithIfly extends LinearLayout {
    /**
     * One engine is shared by all instances, and each constructor replaces it through initEngine.
     */
    private static SpeechRecognizer recognizer;
    private Context context;
    private Toast toast;

    // 回调接口
    public interface ResultCallback {
        void onRecognized(String result);
    }
    /* 结果监听 */
    ResultCallback recognizerCallback;

    /**
     * Keyed by the segment number "sn" of each result. Insertion order is kept, so joining the
     * values gives the segments in arrival order. It is cleared at each start and shared across
     * instances.
     */
    private static HashMap<String, String> resultMap = new LinkedHashMap<>();
   int counter = 0;
   private EditTextWithIfly.FinishListener finishListener = null;
   private String defaultText = "";
   private RecognizerDialog dialog;
   private String logTag = "BottomButtonWithIfly";

    public BottomButtonWithIfly(Context context)
    {
        this(context, null);
    }

    public BottomButtonWithIfly(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Text before and after the cursor of the bound field, taken by splitAtCursor. Recognized text
     * is placed between them.
     */
    private EditText editText;
    private String prefixText;
    private String suffixText;
    @SuppressLint("LongLogTag")
    public BottomButtonWithIfly(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // With a null parent, the layout params of the inflated root are ignored, and addView
        // gives it default ones.
        View editTextWapper = LayoutInflater.from(context).inflate(R.layout.ifly_botton_layout, null);
        addView(editTextWapper);
        initEngine(context);

        // The whole inflated view is the tap target.
        editTextWapper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                startListening();
            }
        });
    }

    // 初始化语音识别引擎
   @SuppressLint("LongLogTag")
   private void initEngine(Context context)
   {
       recognizer =SpeechRecognizer.createRecognizer(context, initListener);
       dialog = new RecognizerDialog(context, initListener);
   }

    /**
     * The split is taken again here, so cursor moves made after bindEditText are used. Clearing
     * the map keeps segments from an earlier session out of this result.
     */
    private void startListening() {
        if (editText != null) {
            splitAtCursor(editText);
        }
        resultMap.clear();
        configureRecognizer();

        // The listener must be set before show so no result callback is missed.
        dialog.setListener(dialogListener);
        dialog.show();

        showMessage(context.getString(R.string.ifly_text_begin));
    }

    /**
     * PARAMS null resets every earlier parameter, so each call starts from defaults. Because lag
     * is fixed to "mandarin", only the else branch runs, giving zh_cn with the mandarin accent.
     */
    public void configureRecognizer() {
        // 清空参数
        recognizer.setParameter(SpeechConstant.PARAMS, null);
        // 设置识别引擎及返回结果格式：json
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
        String lag = "mandarin";
        if (lag.equals("en_us")) {
            // 设置语言
            recognizer.setParameter(SpeechConstant.LANGUAGE, "en_us");
        } else {
            // 设置语言
            recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            recognizer.setParameter(SpeechConstant.ACCENT, lag);
        }
        // 设置静音超时，单位是毫秒，超时后后台会自动停止录音
        recognizer.setParameter(SpeechConstant.VAD_BOS, "4000");
        // 设置语音后端点:后端点静音检测时间，单位是毫秒
        recognizer.setParameter(SpeechConstant.VAD_EOS, "1000");
        // 设置标点符号,默认:0(无标点)，可以设置1（有标点）。
        recognizer.setParameter(SpeechConstant.ASR_PTT, "1");
        // 设置音频保存格式与路径，保存路径为sd卡可读写路径/msc/iat.wav。
        recognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH,
                Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

   @SuppressLint("LongLogTag")
   private void handleResult(RecognizerResult results) {
        // 结果集
        String realText = "";
        // Text of this segment, extracted by IflyResultParser.
        String text = IflyResultParser.parseResult(results.getResultString());
        String sn = null;
        // If the JSON cannot be parsed, sn stays null and the segment is stored under the null
        // key, which LinkedHashMap allows.
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A repeated sn overwrites the earlier text but keeps its place in the order.
        resultMap.put(sn, text);
        // The join rebuilds the full utterance each time, for example sn 1 "你好" and sn 2 "世界。"
        // give "你好世界。".
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : resultMap.keySet()) {
            resultBuffer.append(resultMap.get(key));
        }
        realText = resultBuffer.toString();

        // An empty merged text delivers nothing.
        if (!TextUtils.isEmpty(realText)) {
            // A trailing "。" is cut only from the finishListener value, while setResult gets the
            // full text, so "你好。" reaches the field as "你好。" and the listener as "你好".
            if (((realText.charAt(realText.length() - 1)) == '。')) {
                Log.i("TAG", "识别结果"+ realText.substring(0, realText.length() - 1));
                setResult(realText);
                if (finishListener != null) {
                    finishListener.onResult3(realText.substring(0, realText.length() - 1));
                }
            } else {
                setResult(realText);
                if (finishListener != null) {
                    finishListener.onResult3(realText);
                }
            }
        }
    }

    /**
     * Each call receives the whole merged text, so the field is rewritten rather than appended to.
     * For example, prefix "ab", suffix "cd" and text "你好" give "ab你好cd".
     */
    private void setResult(String text) {
        if (recognizerCallback != null) {
            // 这里需要回调设置搜索的结果
            recognizerCallback.onRecognized(text);
        }

        if (editText != null) {
            editText.setText(prefixText + text + suffixText);
        }

    }

    private void showMessage(String str) {
        if (toast == null) {
            toast = new Toast(context);
        }
    }

    /**
     * A non-success code from engine or dialog creation is passed to showMessage.
     */
    private InitListener initListener = new InitListener() {

        @Override
        public void onInit(int code) {
            if (code != ErrorCode.SUCCESS) {
                showMessage("初始化失败，错误码：" + code);
            }
        }
    };

    /**
     * 听写视图监听。
     */
    private RecognizerListener speechListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            //开始说话
            showMessage("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            showMessage(error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            // 结束说话
            showMessage("结束说话");
        }

        // A non-final result is merged through handleResult, and then the shared recognizer is
        // destroyed.
        @Override
        public void onResult(final RecognizerResult results, boolean isLast) {

            if (!isLast) {
                handleResult(results);
                recognizer.destroy();
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            showMessage("当前正在说话，音量大小：" + volume);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * 听写监听器。
     */
    private RecognizerDialogListener dialogListener = new RecognizerDialogListener() {

        // Only non-final results are handled, and the callback with isLast true is ignored.
        public void onResult(RecognizerResult results, boolean isLast) {
            if (!isLast) {
                handleResult(results);
            }
        }

        @Override
        public void onError(SpeechError error) {
            showMessage(error.getPlainDescription(true));
        }

    };

    /* *
     * Description 设置识别监听
     */
    public void setRecognizerListener(ResultCallback listener) {
        recognizerCallback = listener;
    }


    /**
     * Takes the split now. startListening takes it again before each session.
     */
    public void bindEditText(EditText editText) {
        this.editText = editText;
        splitAtCursor(editText);
    }

    /*
     * 以光标位置把输入框文本拆成前后两段
     */
    private void splitAtCursor(EditText editText) {
        String currentText = editText.getText().toString();
        int cursorPosition = editText.getSelectionStart();
        prefixText = currentText.substring(0, cursorPosition);
        suffixText = currentText.substring(cursorPosition, currentText.length());
    }

}
