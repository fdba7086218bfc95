/*
 * A microphone button that opens the iFlytek speech dialog when tapped or when getInit is called.
 * It reports the recognized text to a ResultListener. Segments are merged by "sn", as in the other
 * recognizer widgets, but the listener is called only once, on the last segment. The recognizer
 * and segment map are static and shared across instances. onDetachedFromWindow destroys the
 * recognizer and sets it to null, and configureRecognizer creates it again when needed, so a later
 * session still has an engine. bindEditText records the text on either side of the cursor, while
 * setResult leaves the field unchanged.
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
import android.widget.TextView;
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

/**
 * 麦克风   自定义控件
 */
public class EvalBdsMicWithIfly extends LinearLayout {
    private Context context;
    private Toast toast;

    // 回调接口
    public interface ResultListener {
        void result(String text);
    }
    /* 结果监听 */
    ResultListener resultListener;

    /**
     * Segment text keyed by "sn", kept in arrival order. It is cleared at each start and shared by
     * all instances.
     */
    private static HashMap<String, String> resultMap = new LinkedHashMap<>();
   int counter = 0;
   private EditText editText;
   private String defaultText = "";
   private RecognizerDialog dialog;
   private String prefixText;
   private String suffixText;
   /**
    * Set by each constructor, destroyed and set to null when any instance detaches, and created
    * again by configureRecognizer.
    */
   private static SpeechRecognizer recognizer;
   private String logTag = "BottomButtonWithIfly";

    public EvalBdsMicWithIfly(Context context) {
        this(context, null);
    }

    public EvalBdsMicWithIfly(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("LongLogTag")
    public EvalBdsMicWithIfly(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The whole inflated view is the tap target set below.
        View editTextWapper = LayoutInflater.from(context).inflate(R.layout.eval_bds_mic_layout, null);
        addView(editTextWapper);
        initEngine(context);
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
     * Lets callers open the dialog from code along the same path as a tap.
     */
    public void getInit() {
        startListening();
    }

    /**
     * Clearing the map keeps segments from an earlier session out of the joined text. The bound
     * text is split again so the latest cursor position is used.
     */
    private void startListening() {
        if (editText != null) {
            splitAtCursor(editText);
        }
        resultMap.clear();
        configureRecognizer();

        dialog.setListener(dialogListener);
        dialog.show();

        ((TextView) dialog.getWindow().getDecorView().findViewWithTag("textlink")).setText("");

        showMessage(context.getString(R.string.ifly_text_begin));
  }

    public void configureRecognizer() {
        // Needed because onDetachedFromWindow sets the shared engine to null. Without this, the
        // setParameter calls below would fail after a detach.
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createRecognizer(context, initListener);
        }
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
   private void handleResult(RecognizerResult results, boolean isLast) {
        // 结果集
        String realText = "";
        String text = IflyResultParser.parseResult(results.getResultString());
        String sn = null;
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A repeated sn overwrites its earlier text in place. If the JSON could not be parsed, the
        // segment is stored under the null key.
        resultMap.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : resultMap.keySet()) {
            resultBuffer.append(resultMap.get(key));
        }
        realText = resultBuffer.toString();

        // The segments are joined as they come, and the listener gets the whole text once, with the
        // last segment: the listeners append what they get.
        if (isLast && !TextUtils.isEmpty(realText)) {
            // For segments "你好" (sn 1) and "。" (sn 2, last), the merged text is "你好。", and the
            // listener gets "你好".
            if (((realText.charAt(realText.length() - 1)) == '。')) {
                Log.i("TAG", "识别结果"+ realText.substring(0, realText.length() - 1));
                setResult(realText);
                if (resultListener != null) {
                    resultListener.result(realText.substring(0, realText.length() - 1));
                }
            } else {
                setResult(realText);
                if (resultListener != null) {
                    resultListener.result(realText);
                }
            }
        }
    }

    private void setResult(String text) {
        // 不做处理
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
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

        @Override
        public void onResult(final RecognizerResult results, boolean isLast) {

            // A non-final result is delivered at once by passing true, and then the shared
            // recognizer is destroyed.
            if (!isLast) {
                handleResult(results, true);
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

        // The SDK's own isLast is passed through, so delivery waits for the final segment.
        public void onResult(RecognizerResult results, boolean isLast) {
            handleResult(results, isLast);
        }

        @Override
        public void onError(SpeechError error) {
            showMessage(error.getPlainDescription(true));
        }

    };

    /* *
     * Description 设置识别监听
     *
     * Arguments and return values:
     * listener {@link ResultListener }
     */
    public void setRecognizerListener(ResultListener listener) {
        resultListener = listener;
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
