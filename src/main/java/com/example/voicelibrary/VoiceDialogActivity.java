/*
 * Shows a portrait, dialog-sized screen where holding a button records Mandarin speech through the
 * iFlytek recognizer and fills an editable box with the recognized text. Pressing down checks the
 * audio permission and starts a fresh recognizer, and releasing stops listening. Each result piece
 * is merged by its sn field and shown with the soft keyboard. Confirming hands the text to a
 * registered ResultCallback and plays a fly-away animation that then clears the box, while the
 * close button finishes the activity.
 */
package com.example.voicelibrary;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceDialogActivity extends Activity implements View.OnClickListener {

    /**
     * Points to the last instance whose onCreate ran.
     */
    public static VoiceDialogActivity instance;
    private static final String TAG = "VoiceDialogActivity";

    /**
     * A LinkedHashMap so values come back in insertion order; a repeated sn keeps its first
     * position but takes the new text.
     */
    private HashMap<String, String> resultMap = new LinkedHashMap<String, String>();
    private ProgressBar progressBar;
    private EditText resultText;
    private ImageButton voiceButton;
    private TextView confirmText;
    private ResultCallback resultCallback;
    private SpeechRecognizer recognizer;
    private SharedPreferences prefs;
    private final static String PREFS_NAME = "com.iflytek.setting";
    private static final int REQUEST_RECORD_AUDIO = 100;
    private static String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        instance = this;
        setContentView(R.layout.activity_voice_dialog);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
        // Sets up the speech SDK with an app id; onDestroy tears it down again.
        SpeechUtility.createUtility(VoiceDialogActivity.this, "appid=" + "YOUR_APP_ID");
        prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
    }

    private void initViews() {
        voiceButton = (ImageButton) findViewById(R.id.btn_voice);
        confirmText = (TextView) findViewById(R.id.tv_true);
        confirmText.setOnClickListener(this);
        resultText = (EditText) findViewById(R.id.tv_result_content);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        findViewById(R.id.iv_delete).setOnClickListener(this);
        voiceButton.setOnTouchListener(touchListener);
    }

    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false below leaves the event to the button's own handling as well.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    resultText.setHint("语音识别中");
                    // Before Android 6.0 listening starts at once; from 6.0 on, a missing grant
                    // triggers a request, and onRequestPermissionsResult starts listening if the
                    // user agrees.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(VoiceDialogActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(VoiceDialogActivity.this, PERMISSIONS, REQUEST_RECORD_AUDIO);
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            startListening();

                        }
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        startListening();
                    }
                    Log.e(TAG, "ACTION_DOWN");
                    break;
                case MotionEvent.ACTION_UP:
                    progressBar.setVisibility(View.GONE);
                    Log.e(TAG, "ACTION_UP");
                    // recognizer is null until the first startListening, for example when the
                    // press only led to a permission request.
                    if (recognizer != null) {
                        recognizer.stopListening();
                    }
                    break;
                // A move swaps the hint back to the prompt but does not stop listening.
                case MotionEvent.ACTION_MOVE:
                    resultText.setHint("请长按进行语音录入配件");
                    Log.e(TAG, "ACTION_MOVE");
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_RECORD_AUDIO) {
            // Only the first entry is checked, matching the single permission in PERMISSIONS.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                progressBar.setVisibility(View.VISIBLE);
                startListening();
            } else {
                Toast.makeText(this, "请开启录音权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Each call drops the previous text and merged pieces and creates a new recognizer, so a new
     * press starts a new phrase rather than appending.
     */
    private void startListening() {
        resultText.setText("");
        resultMap.clear();
        recognizer = SpeechRecognizer.createRecognizer(VoiceDialogActivity.this, initListener);
        recognizer.setParameter(SpeechConstant.DOMAIN, "iat");
        recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        recognizer.setParameter(SpeechConstant.ACCENT, "mandarin ");
        // The punctuation setting comes from the shared preferences, with "0" when none is stored.
        recognizer.setParameter(SpeechConstant.ASR_PTT, prefs.getString("iat_punc_preference", "0"));
        recognizer.startListening(recognizerListener);
    }

    RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            Log.e(TAG, "开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            Log.w(TAG, error.getErrorCode() + error.getErrorDescription());
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            Log.e(TAG, "结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d(TAG, results.getResultString());
            progressBar.setVisibility(View.GONE);
            handleResult(results);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.d(TAG, "当前正在说话，音量大小：" + volume);
            Log.d(TAG, "返回音频数据：" + data.length);
            int i = 250;
            Log.d(TAG, "振幅：" + (volume + i));
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Only a failed init code has a visible effect: it hides the progress bar shown at press time.
     */
    private InitListener initListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                Log.e(TAG, "初始化失败，错误码：" + code);
                progressBar.setVisibility(View.GONE);
            }
        }
    };

    /**
     * ResultParser supplies the text of one piece, while the sn field of the same JSON places it
     * among the pieces of this utterance.
     */
    private void handleResult(RecognizerResult results) {
        String text = ResultParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If the JSON could not be parsed, sn stays null and the piece is stored under the null
        // key, which the map allows once.
        resultMap.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        // Joins all pieces received since startListening in the order their sn keys first arrived,
        // for example pieces 1 and 2 give text1 followed by text2.
        for (String key : resultMap.keySet()) {
            resultBuffer.append(resultMap.get(key));
        }
        String result = resultBuffer.toString();
        // A trailing full stop is removed only from results longer than two characters: a
        // three-character result ending in it keeps two characters, while a two-character one
        // keeps its stop.
        if (result.length() > 2) {
            if (result.endsWith("。"))
                result = result.substring(0, result.length() - 1);
        }
        // An empty merge leaves the box and the confirm button as they were.
        if (!TextUtils.isEmpty(result)) {
            resultText.setText(TextUtils.isEmpty(result) ? "" : result);
            resultText.setCursorVisible(true);
            resultText.setSelection(result.length());
            showInput(resultText);
            confirmText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public void showInput(EditText edittext) {
        edittext.setFocusable(true);
        edittext.setFocusableInTouchMode(true);
        edittext.requestFocus();
        // hideKeyboard returns true only if it hid a keyboard, and then shows it again itself;
        // otherwise the toggle opens one, so either way the keyboard ends up shown.
        if (!hideKeyboard(edittext))
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * The return value tells showInput whether it still needs to open the keyboard itself.
     */
    public boolean hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.hideSoftInputFromWindow(view.getWindowToken(), 0)) {
            imm.showSoftInput(view, 0);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the SDK connection set up in onCreate.
        if (SpeechUtility.getUtility() != null) {
            // 退出时释放连接
            SpeechUtility.getUtility().destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_delete) {
            finish();
        } else if (vId == R.id.tv_true) {
            // Empty text shows a toast instead of calling the callback.
            if (!TextUtils.isEmpty(resultText.getText().toString())) {
                if (resultCallback != null) {
                    resultCallback.onResult4(resultText.getText().toString());
                }
                resultText.clearAnimation();
                TranslateAnimation animation;
                // Moves the box 250 px left and 500 px up over one second, with no repeats.
                animation = new TranslateAnimation(0.0F, -250.0F, 0.0F, -500.0F);
                animation.setDuration(1000);//设置动画持续时间  
                animation.setRepeatCount(0);//设置重复次数  
                animation.setRepeatMode(Animation.RESTART);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Runs once the move finishes, resetting the box for the next recording.
                        resultText.setText("");
                        resultText.setHint("请长按进行语音录入配件");
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        resultText.setVisibility(View.GONE);
                    }
                });
                resultText.setAnimation(animation);
            } else {
                Toast.makeText(this, "配件名称不可为空", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Receives the confirmed text from onClick; with no callback set, confirming still animates
     * and clears the box.
     */
    public interface ResultCallback {
        void onResult4(String result);
    }

    public void setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;
    }
}
