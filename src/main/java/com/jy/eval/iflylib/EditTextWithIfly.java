/*
 * An edit field that shows a microphone icon on the right, and a search icon on the left when
 * enabled. A tap on the microphone opens the iFlytek speech dialog and writes the recognized text
 * into the field. initViews loads the icons, toast, recognizer and dialog, and registers the field
 * as its own TextWatcher. onTouchEvent hit-tests the icons on finger-up. startVoiceInput takes a
 * snapshot of the current text into baseText and shows the dialog. Each dialog result goes to
 * handleResult, which merges the segments by "sn", rewrites the text and reports to the
 * FinishListener. Every text change, typed or recognized, is forwarded to the TextChangeListener.
 */
package com.jy.eval.iflylib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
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

public class EditTextWithIfly extends AppCompatEditText implements TextWatcher {

    /**
     * Values for the punctuation parameter: "1" adds punctuation and "0" leaves it out.
     * punctuation starts as VALUE_ON.
     */
    public static final String VALUE_ON = "1";
    public static final String VALUE_OFF = "0";

    private  Toast toast;
    private Drawable micIcon, searchIcon;
    private SpeechRecognizer recognizer;
    private RecognizerDialog dialog;
    /**
     * Segment text keyed by "sn", kept in arrival order. It belongs to this instance and is
     * cleared at each voice start.
     */
    private HashMap<String, String> resultMap = new LinkedHashMap<>();
    /**
     * Field text when voice input started. Recognized text is appended to it unless replaceText
     * applies.
     */
    private String baseText = "";
    private String punctuation = VALUE_ON;

    int counter = 0;
    private FinishListener finishListener = null;
    private String hintText = "";
    //为 true 时拦截返回键并回调 onBack
    public boolean isDialogShowing = false;

    // 是否显示搜索图标；识别结果是否替换原有文本
    private boolean showSearchIcon;
    /**
     * Only used when the merged result does not end in "。".
     */
    private boolean replaceText = false;

    public EditTextWithIfly(Context context) {
       this(context, null);
    }

    public EditTextWithIfly(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("LongLogTag")
    public EditTextWithIfly(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);

    }

    /**
     * The icons are attached only here, so this must be called after construction. Until then the
     * drawables keep empty bounds, both measured icon sizes are 0, and onTouchEvent finds neither
     * icon.
     */
    public void setIconMode(boolean showSearchIcon, boolean replaceText) {
        this.showSearchIcon = showSearchIcon;
        this.replaceText = replaceText;
        updateIcons();
    }

    private void updateIcons() {
        if (showSearchIcon) {
            setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, micIcon, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, micIcon, null);
        }

    }


    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        if (isDialogShowing) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {   //监听返回键
                finishListener.onBack();
                return true;
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    private void initViews(Context context) {
        //    获取麦克风图片
        micIcon = context.getResources().getDrawable(
                R.mipmap.eval_bds_mic_icon);
        searchIcon = context.getResources().getDrawable(R.mipmap.eval_bds_gray_search_icon);

        // A single toast is made once and reused by showToast, which replaces its text.
        toast = Toast.makeText(context,"",Toast.LENGTH_SHORT);
        recognizer = SpeechRecognizer.createRecognizer(context, initListener);

        dialog = new RecognizerDialog(context, initListener);

        // The field registers itself, so afterTextChanged can forward changes.
        addTextChangedListener(this);
        hintText = context.getString(R.string.ifly_text_begin);
    }

    @SuppressLint("LongLogTag")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only finger-up is handled. super.onTouchEvent always runs, so normal editing and cursor
        // placement still work.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            //获取手指在点击区域内的x坐标
            int x = (int) event.getX();
            int y = (int) event.getY();

            //获取icon图片区域
            Rect searchBounds = searchIcon.getBounds();
            //获取图片宽度
            int searchIconWidth = searchBounds.right - searchBounds.left;
            int searchIconHeight = searchBounds.bottom - searchBounds.top;

            Rect micIconBounds = micIcon.getBounds();
            int micIconWidth = micIconBounds.right - micIconBounds.left;
            int micIconHeight = micIconBounds.bottom - micIconBounds.top;


            int height = this.getHeight();
            int width = this.getWidth();

            // Icon areas are measured from the view edges without padding. Each area is the icon
            // width from its edge, centred vertically. For a view 600 wide and 120 high with a 48
            // by 48 microphone, top1 is 36, and a hit needs x > 552 and 36 < y < 84.
            boolean searchXClicked = x < searchIconWidth;
            int top = (height - searchIconHeight) / 2;
            boolean searchYClicked = top < y && y < top + searchIconHeight;

            boolean micClickedX = x > width - micIconWidth;
            int top1 = (height - micIconHeight) / 2;
            boolean micClickedY = top1 < y && y < top1 + micIconHeight;
            // The microphone is tested first, so it wins where the two areas overlap. A tap on
            // neither icon calls onSearch.
            if (micClickedX && micClickedY) {
                Log.i("---", "语音");
                startVoiceInput();
            } else if (searchXClicked && searchYClicked) {
                Log.i("---", "搜索");
            } else {
                if (finishListener != null) {
                    finishListener.onSearch();
                }
            }

        }
        return super.onTouchEvent(event);
    }

    /**
     * Clearing the segments and taking the snapshot before the dialog opens make each session's
     * result start from the text present at that moment.
     */
    private void startVoiceInput() {
        resultMap.clear();
        baseText = getText().toString();

        configureRecognizer();
        dialog.setListener(dialogListener);
        dialog.show();

        // Blanks the dialog view tagged "textlink".
        TextView titleTxt = (TextView) dialog.getWindow().getDecorView().findViewWithTag("textlink");
        titleTxt.setText("");

        showToast(hintText);
    }


    /**
     * 接收到语音识别结果
     *
     * @param results 识别结果
     */
    @SuppressLint("LongLogTag")
    private void handleResult(RecognizerResult results) {
        // Text the field held when voice input started.
        String fromText = baseText;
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
        resultMap.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : resultMap.keySet()) {
            resultBuffer.append(resultMap.get(key));
        }
        realText = resultBuffer.toString();

        if (!TextUtils.isEmpty(realText)) {
            // With a trailing "。", the mark is cut and the text is always appended to fromText,
            // whatever replaceText says. For example, base "查询" with segments "车辆" and "。" gives
            // "查询车辆", and the listener gets "车辆".
            if (((realText.charAt(realText.length() - 1)) == '。')) {
                this.setText(fromText + realText.substring(0, realText.length() - 1));
                if (finishListener != null) {
                    finishListener.onResult3(realText.substring(0, realText.length() - 1));
                }
            } else {
                //设置增量识别结果
                if (replaceText) {
                    this.setText(realText);
                } else {
                    this.setText(fromText + realText);
                }

                if (finishListener != null) {
                    finishListener.onResult3(realText);
                }
            }
        }
        // The cursor is moved to the end after every result, even an empty one.
        this.setSelection(this.length());

    }

    /**
     * Reusing one toast means a new message replaces the one shown instead of queueing behind it.
     */
    @SuppressLint("ShowToast")
    private void showToast(String msg) {
        toast.setText(msg);
        toast.show();
    }

    /**
     * 设置识别参数
     */
    public void configureRecognizer() {
        // 清空参数
        recognizer.setParameter(SpeechConstant.PARAMS, null);
        // 设置识别引擎
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        // 设置返回结果格式
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
        String lag = "mandarin";
        if (lag.equals("en_us")) {
            // 设置引擎语言
            recognizer.setParameter(SpeechConstant.LANGUAGE, "en_us");
        } else {
            // 设置语言
            recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置普通话为引擎语言
            recognizer.setParameter(SpeechConstant.ACCENT, lag);
        }
        // 设置前端点静音超时，单位是毫秒
        recognizer.setParameter(SpeechConstant.VAD_BOS, "4000");
        // 设置用户停止说话后引擎自动结束的时间
        recognizer.setParameter(SpeechConstant.VAD_EOS, "1000");
        // 设置返回结果是否设置标点符号
        recognizer.setParameter(SpeechConstant.ASR_PTT, punctuation);
        // 设置音频保存格式与路径
        recognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH,
                Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }


    /*
     * Description 设置是否显示标点符号
     *
     * Arguments and return values:
     * @param  setting 0(无标点) 1(有标点)
     */
    public void setCusParameter(String setting) {

        // startVoiceInput calls configureRecognizer, which clears all parameters and sets ASR_PTT
        // to the value stored here.
        punctuation = setting;
        recognizer.setParameter(SpeechConstant.ASR_PTT, setting);
    }

    /* *
     * Description 语音搜索结束回调接口
     */
    public interface FinishListener {
        void onBack();

        void onResult3(String resultString);

        void onSearch();
    }

    /**
     * A non-success code from engine or dialog creation is shown as a toast.
     */
    private InitListener initListener = new InitListener() {

        @Override
        public void onInit(int code) {
            if (code != ErrorCode.SUCCESS) {
                showToast("初始化失败，错误码：" + code);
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
            showToast("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            showToast(error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            // 结束说话
            showToast("结束说话");
        }

        // Only non-final results are merged, and the final callback is ignored.
        @Override
        public void onResult(final RecognizerResult results, boolean isLast) {

            if (!isLast) {
                handleResult(results);
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            showToast("当前正在说话，音量大小：" + volume);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * 听写监听器。
     */
    private RecognizerDialogListener dialogListener = new RecognizerDialogListener() {

        // Every result is handled here, including the last one. Its segment is merged under its
        // own sn, and the field is rewritten with the complete text.
        public void onResult(RecognizerResult results, boolean isLast) {
            handleResult(results);
        }

        @Override
        public void onError(SpeechError error) {
            showToast(error.getPlainDescription(true));
        }

    };


    public void setRecognizerFinishListener(@Nullable FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    private TextChangeListener textChangeListener;

    // TextWatcher 接口实现
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The listener gets the full text after every change, both typed and set by handleResult.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (textChangeListener != null) {
            textChangeListener.getAfterTextChanged(s.toString());
        }
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
    }

    public interface TextChangeListener {
        void getAfterTextChanged(String searchStr);
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }
}
