/*
 * Hosts the fast-evaluation replacement screen: a fragment container that is swapped in response
 * to EventBus events, a bottom bar whose list button shows how many items the current evaluation
 * holds, and a push-to-talk voice panel. The item count is rebuilt from five tables on each resume
 * and bumped by ViewEvent posts. The voice flow starts when a CodeEvent arrives: the microphone
 * permission is checked, the panel slides in, and the event's value is kept as the source.
 * Pressing the talk button configures and starts the recognizer, and partial results are merged by
 * segment number into the displayed text. After the last result, a 500 ms timer strips punctuation
 * from the text and posts a RepairInfoEvent or NameEvent, depending on the source.
 */
package com.jy.eval.fasteval.replace.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.FastEvalTitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.fasteval.addmaterial.view.AddMaterialRepairFragment;
import com.jy.eval.fasteval.custom.view.FastEvalCustomActivity;
import com.jy.eval.fasteval.fastlist.view.FastListActivity;
import com.jy.eval.fasteval.voiceeval.VoiceEvalFragment;
import com.jy.eval.iflylib.IflyResultParser;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.manager.EvalSalvManager;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalSalv;

import app.events.CodeEvent;
import app.events.NameEvent;
import app.events.RepairInfoEvent;
import app.events.RepairItemsEvent;

import app.claim.WorkItemConverter;

import app.vehicle.message.ViewEvent;

import material.event.MaterialListEvent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class EvalReplaceActivity extends BaseActivity {
    private LinearLayout bottomLayout;
    private TextView materialButton;
    private TextView customizeButton;
    private TextView evalListButton;
    
    private String openType;//是哪里打开的
    private VoiceEvalFragment voiceEvalFragment;
    
    //语音录入,硬转相关
    private View emptyView;
    private SpeechRecognizer speechRecognizer;
    
    // 软硬件语音录入
    private RelativeLayout pushToVoiceLayout, voiceLayout, voiceLayoutParent;
    private ImageView pushToVoiceCircle, pushToVoiceButton, voiceBar1, voiceBar2,
            voiceBar3, voiceBar4;
    private TextView resultText, resultHintText;
    private Animation slideInAnim, slideOutAnim;
    private SharedPreferences voicePrefs;
    /**
     * Recognized text segments keyed by their "sn" value. The linked map keeps insertion order, so
     * concatenating the values rebuilds the sentence; a "rpl" result removes the keys in its range
     * before its own segment is added.
     */
    private HashMap<String, String> partResults = new LinkedHashMap<>();

    /**
     * Emptied at the start of every press so nothing from an earlier session is carried over.
     */
    private StringBuffer resultBuffer = new StringBuffer();

    /**
     * With "zh_cn", configureRecognizer also sets an accent read from preferences; any other value
     * is passed on as the language alone.
     */
    private String language = "zh_cn";
    /**
     * Set true only when the slide-in animation ends and false when the slide-out ends;
     * showVoiceLayout uses it to choose between showing and hiding the panel.
     */
    private boolean panelShown = false;
    /**
     * Passed to the recognizer as result_type; handleRecognizerResult parses each result as a JSON
     * object, so it relies on this value.
     */
    private String resultType = "json";

    /**
     * Value of the CodeEvent that last opened the panel; submitVoiceText compares it with
     * "evalVoiceFragment" to pick the event it posts.
     */
    private String sourceFragment;

    /**
     * The four volume bars in order; showVolumeLevel treats the list index as the level.
     */
    private ArrayList<ImageView> voiceBars = new ArrayList<>();

    private int totalCount;

    /**
     * Return code of the last startListening call; 0 means listening began, and anything else is
     * only logged.
     */
    private int listenCode = 0;

    @Override
    protected Object initLayout() {
        return R.layout.eval_fast_replace_activity;
    }
    
    @Override
    protected void initTitle(Object titleBar) {
        readOpenType((FastEvalTitleBar) titleBar);
    }
    
    @Override
    protected Object entryInterceptor(Intent intent) {
        return super.entryInterceptor(intent);
    }

    /**
     * Reads the "openType" extra, which defaults to an empty string when the key is absent; the
     * check at the end of onCreate relies on this value having been read by then.
     */
    protected void readOpenType(FastEvalTitleBar titleBar){
        openType = getIntent().getExtras().getString("openType","");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Private preferences from which configureRecognizer reads the accent under
        // "iat_language_preference".
        voicePrefs = getSharedPreferences("voice_eval", Context.MODE_PRIVATE);
        // One recognizer serves the whole activity; initListener logs a nonzero init code, and
        // onDestroy cancels and destroys it.
        speechRecognizer = SpeechRecognizer.createRecognizer(EvalReplaceActivity.this, initListener);
        voiceEvalFragment = VoiceEvalFragment.newInstance("openType", "");

        bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        materialButton = (TextView) findViewById(R.id.material_jidian_tv);
        // Admin users see a shorter label for the same button.
        if (WorkItemConverter.isAdminUser()){
            materialButton.setText("辅料");
        }else {
            materialButton.setText("辅料机电");
        }
        customizeButton = (TextView) findViewById(R.id.customize);
        evalListButton = (TextView) findViewById(R.id.go_eval_list_btn);
        // All three buttons route to this activity's onClick, which branches on the view id.
        materialButton.setOnClickListener(this);
        customizeButton.setOnClickListener(this);
        evalListButton.setOnClickListener(this);

        //softVoice  voice coding
        voiceLayoutParent = (RelativeLayout) findViewById(R.id.voiceLayoutPartent);
        voiceLayout = (RelativeLayout) findViewById(R.id.voiceLayout);
        emptyView = findViewById(R.id.emptyView);
        pushToVoiceLayout = (RelativeLayout) findViewById(R.id.pushToVoiceLayout);
        pushToVoiceCircle = (ImageView) findViewById(R.id.pushToVoiceCircle);
        pushToVoiceButton = (ImageView) findViewById(R.id.pushToVoice);
        resultText = (TextView) findViewById(R.id.mResultText);
        resultHintText = (TextView) findViewById(R.id.mResultTextHint);
        // Tapping the area outside the voice panel hides it through onClick.
        emptyView.setOnClickListener(this);

        voiceBar1 = (ImageView) findViewById(R.id.voice1);
        voiceBar2 = (ImageView) findViewById(R.id.voice2);
        voiceBar3 = (ImageView) findViewById(R.id.voice3);
        voiceBar4 = (ImageView) findViewById(R.id.voice4);
        // The order of adding matters: bar 1 becomes level 0 and bar 4 becomes level 3 in
        // showVolumeLevel.
        voiceBars.add(voiceBar1);
        voiceBars.add(voiceBar2);
        voiceBars.add(voiceBar3);
        voiceBars.add(voiceBar4);

        // Must run after the views above are found, because the touch listener and the animation
        // listeners use them.
        setupVoiceControls();

        // Only a screen opened with openType "voiceEvalActivity" starts with the voice fragment;
        // other screens start with an empty container.
        if ("voiceEvalActivity".equals(openType)){
            Bundle bundle = new Bundle();
            addFragment(R.id.fragment_content_layout,voiceEvalFragment,bundle);
        }
    }

    private InitListener initListener = code -> logInitError(code);

    @SuppressLint("ClickableViewAccessibility")
    private void setupVoiceControls() {
        // 软件录入
        pushToVoiceLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press starts a recognition session; releasing ends recording and lets
                // recognition finish, while a cancel throws the session away.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        resultHintText.setVisibility(View.GONE);
                        pushToVoiceButton.setBackgroundColor(Color.parseColor("#00ffff"));
                        pushToVoiceCircle.setBackgroundResource(R.drawable.eval_shape_fast_eval_push_to_voice_btn_bg_down);
                        pushToVoiceButton.setBackgroundResource(R.drawable.eval_fast_eval_push_btn_enable);

                        // Clears text and segments from the previous session before new results
                        // come in.
                        resultBuffer.setLength(0);
                        resultText.setText(null);
                        partResults.clear();
                        // Parameters are reset and applied again before every session.
                        configureRecognizer();
                        listenCode = speechRecognizer.startListening(recognizerListener);
                        if (listenCode != 0) {
                            Log.e("voiceDemo", "听写失败,错误码：" + listenCode + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
                        } else {
                            Log.e("voiceDemo", "开始听写");
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        pushToVoiceCircle.setBackgroundResource(R.drawable.eval_shape_fast_eval_push_to_voice_btn_bg_up);
                        pushToVoiceButton.setBackgroundResource(R.drawable.eval_fast_eval_push_btn_unenable);
                        // Recording stops here, but results can still arrive; the final one comes
                        // through onResult with isLast set.
                        speechRecognizer.stopListening();
                        Log.e("voiceDemo", "停止听写");
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture clears the shown text and brings back the hint,
                        // because no result will follow.
                        resetResultView();
                        pushToVoiceCircle.setBackgroundResource(R.drawable.eval_shape_fast_eval_push_to_voice_btn_bg_up);
                        pushToVoiceButton.setBackgroundResource(R.drawable.eval_fast_eval_push_btn_unenable);
                        speechRecognizer.cancel();
                        Log.e("voiceDemo", "取消听写");
                        break;
                    default:
                        break;
                }
                // Returning true for every action, including ACTION_DOWN, makes the view keep
                // receiving the later UP and CANCEL events of the gesture.
                return true;
            }
        });

        slideInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
        slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
        // Both slides share one decelerating interpolator.
        DecelerateInterpolator decInt = new DecelerateInterpolator();
        slideInAnim.setInterpolator(decInt);
        slideOutAnim.setInterpolator(decInt);

        slideInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Makes the panel visible as soon as the slide-in starts, so it can be seen during
                // the animation.
                voiceLayoutParent.setVisibility(View.VISIBLE);
                voiceLayout.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                panelShown = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The panel and the tap-to-close area are only hidden once the slide-out has
                // finished playing.
                voiceLayoutParent.setVisibility(View.GONE);
                voiceLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                panelShown = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the count from the database each time the screen returns, so changes made in
        // other screens show up.
        loadCounts();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (R.id.material_jidian_tv == id){
            Bundle bundle = new Bundle();
            AddMaterialRepairFragment materialFrag = new AddMaterialRepairFragment();
            bundle.putString("openType", openType);
            replaceFragment(R.id.fragment_content_layout, materialFrag, bundle, true);
        }else if (R.id.go_eval_list_btn == id){
            startActivity(FastListActivity.class);
            // Drops this activity's kept fragment stack after the list activity is launched.
            getBackStackFragments().clear();
        }else if (R.id.customize == id){
            startActivity(FastEvalCustomActivity.class);
        } else if (R.id.emptyView == id) {
            hideVoiceLayout();
        }else if (R.id.voice_eval_btn==id){
            // This activity also subscribes to CodeEvent, so the post opens the voice panel with
            // source "evalReplaceFragment"; recognized text then goes out as a NameEvent.
            EventBus.post(new CodeEvent("evalReplaceFragment"));
        }
    }

    /**
     * Picks the arguments for a new EvalReplaceFragment: a non-empty item list is sent as
     * "RepeatPartList"; an empty list with a code sends the code as "Title" together with the
     * list; otherwise the single item is sent as "PartsQueryResultDTO".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeAdjoinPartFragment(RepairItemsEvent event) {
        Bundle bundle = new Bundle();
        if (event.getItems() != null && event.getItems().size() > 0) {
            bundle.putSerializable("RepeatPartList", event.getItems());
        } else if (!TextUtils.isEmpty(event.getCode())){
            bundle.putString("Title", event.getCode());
            bundle.putSerializable("RepeatPartList", event.getItems());
        }else{
            bundle.putSerializable("PartsQueryResultDTO", event.getItem());
        }
        EvalReplaceFragment evalReplaceFragment = new EvalReplaceFragment();
        replaceFragment(R.id.fragment_content_layout, evalReplaceFragment, bundle, true);
    }

    /**
     * Copies the event's four fields into the arguments keys "Voice", "Collision", "PartKeyWord"
     * and "Title", then shows a new EvalReplaceFragment in the container.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeReplaceFragment(RepairInfoEvent event) {
        Bundle bundle = new Bundle();
        bundle.putString("Voice", event.getReference());
        bundle.putString("Collision", event.getType());
        bundle.putString("PartKeyWord", event.getCategory());
        bundle.putString("Title", event.getStatus());
        EvalReplaceFragment evalReplaceFragment = new EvalReplaceFragment();
        replaceFragment(R.id.fragment_content_layout, evalReplaceFragment, bundle, true);
    }

    /**
     * 选择辅料后操作
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeReplaceFragment(MaterialListEvent event){
        AddMaterialRepairFragment addMaterialFrag = new AddMaterialRepairFragment();
        Bundle bundle = new Bundle();
        // Unlike the button path in onClick, this path passes an empty openType along with the
        // chosen materials and repairs.
        bundle.putString("openType", "");
        bundle.putSerializable("EvalMaterialList", (ArrayList) event.getMaterials());
        bundle.putSerializable("EvalRepairList", (ArrayList) event.getRepairs());
        replaceFragment(R.id.fragment_content_layout, addMaterialFrag, bundle, true);
    }

    /**
     * An event that carries a view adds one to the count without refreshing the label; an event
     * without a view adds its index and refreshes the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void animStart(ViewEvent event) {
        if (event.getView() != null) {
            totalCount++;
        } else {
            totalCount += event.getIndex();
            updateListButtonText();
        }
    }

    public void setMaterialVisibility(int visibility) {
        materialButton.setVisibility(visibility);
    }

    public void setCustomizeVisibility(int visibility) {
        customizeButton.setVisibility(visibility);
    }

    /**
     * Totals part, labour-hour, material, outside-repair and salvage rows for the current
     * evaluation id. For example, 3 parts, 2 labour hours, 1 material and no others give 6. A null
     * id is sent to the salvage query as -1, because that query needs a long.
     */
    private void loadCounts() {
        String evalId = EvalAppData.getInstance().getEvalId();
        List<EvalPart> partList = EvalPartManager.getInstance().getPartCountByEvalId(evalId);
        List<EvalRepair> manHrList = EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);
        List<EvalMaterial> materialList = EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);
        List<EvalOutsideRepair> outList = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
        List<EvalSalv> salvList = EvalSalvManager.getInstance().getEvalSalvListByEvalId(Long.parseLong(evalId == null ? "-1" : evalId));
        totalCount = partList.size() + manHrList.size() + materialList.size() + outList.size() + salvList.size();
        updateListButtonText();
    }

    private void updateListButtonText() {
        // MessageFormat formats the number with the default locale, so a count of 1234 can appear
        // with a grouping separator.
        evalListButton.setText(MessageFormat.format("估损清单 ({0})", totalCount));
    }



    private static void logInitError(int code) {
        if (code != 0) {
            Log.e("voiceDemo", "初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        }
    }

    /**
     * Shows only the bar whose index equals volume; any value outside 0 to 3, such as the -1 used
     * for silence, hides all four.
     */
    public void showVolumeLevel(int volume) {
        for (int i = 0; i < voiceBars.size(); i++) {
            ImageView voiceBar = voiceBars.get(i);
            if (i == volume) {
                voiceBar.setVisibility(View.VISIBLE);
            } else {
                voiceBar.setVisibility(View.INVISIBLE);
            }
        }
    }

    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] bytes) {
            if (volume == 0) {
                showVolumeLevel(-1);
            } else if (volume > 0 && volume <= 10) {
                showVolumeLevel(0);
            } else if (volume > 10 && volume <= 20) {
                showVolumeLevel(1);
            } else if (volume > 20 && volume <= 30) {
                showVolumeLevel(2);
            } else {
                showVolumeLevel(3);
            }
        }

        @Override
        public void onBeginOfSpeech() {
            Log.e("voiceDemo", "sdk内部录音机已经准备好了，用户可以开始语音输入");
        }

        // Once speech ends, the panel slides out and the button goes back to its released look,
        // even if the finger is still down.
        @Override
        public void onEndOfSpeech() {
            Log.e("voiceDemo", "检测到了语音的尾端点，已经进入识别过程，不再接受语音输入");
            hideVoiceLayout();
            pushToVoiceCircle.setBackgroundResource(R.drawable.eval_shape_fast_eval_push_to_voice_btn_bg_up);
            pushToVoiceButton.setBackgroundResource(R.drawable.eval_fast_eval_push_btn_unenable);
        }

        @Override
        public void onResult(final RecognizerResult results, boolean isLast) {
            handleRecognizerResult(results, isLast);
        }

        @Override
        public void onError(SpeechError error) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
    /**
     * Waits 500 ms after the last result and ignores the ticks. On finishing, it submits the text
     * that is shown, or shows a toast when that text is empty. It is started in
     * handleRecognizerResult and cancelled in submitVoiceText and onDestroy.
     */
    public CountDownTimer resultTimer = new CountDownTimer(500, 100) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {

            String result = resultText.getText().toString();

            if (!TextUtils.isEmpty(result)) {
                submitVoiceText(result);
            } else {
                // 提示语音未识别
                Toast.makeText(EvalReplaceActivity.this,"语音识别失败，重新上尝试",Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Removes whitespace and the ASCII and full-width punctuation listed in the pattern, so "左前门。"
     * becomes "左前门". Non-empty text is posted as a RepairInfoEvent for the "evalVoiceFragment"
     * source and as a NameEvent otherwise. The panel is hidden in both cases.
     */
    private void submitVoiceText(String text) {
        String regex = "[\\s*`~!@#$%^&()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？-～]";
        text = text.replaceAll(regex, "");
        Log.e("voiceDemo", text);
        if (!TextUtils.isEmpty(text)) {
            if (sourceFragment.equals("evalVoiceFragment")) {
                EventBus.post(new RepairInfoEvent(text, "", "", ""));
            } else {
                EventBus.post(new NameEvent(text));
            }
        }
        hideVoiceLayout();
        resultTimer.cancel();
    }

    /**
     * Merges one progressive result into the shown text. Each result carries its text, a segment
     * number "sn", and with "pgs" set to "rpl" a range "rg" of segments it replaces. For example,
     * after "1" = "左前" and "2" = "门", a result with sn 3, rg "[2,2]" and text "门板" removes key
     * "2", giving "左前门板".
     */
    private void handleRecognizerResult(final RecognizerResult results, boolean isLast) {
        String text = IflyResultParser.parseResultText(results.getResultString());
        // 读取json结果中的sn字段
        String sn = null;
        String pgs = null;
        String rg = null;
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
            pgs = resultJson.optString("pgs");
            rg = resultJson.optString("rg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 动态修正：移除被替换区间内的旧结果
        if (pgs.equals("rpl")) {
            // The range arrives as text like "[2,3]"; removing the brackets and splitting on the
            // comma gives the first and last segment numbers, both included.
            rg = rg.replace("[", "");
            rg = rg.replace("]", "");
            String[] indexs = rg.split(",");
            int start = Integer.parseInt(indexs[0]);
            int end = Integer.parseInt(indexs[1]);
            for (int i = start; i <= end; i++) {
                partResults.remove("" + i);
            }
        }
        // Added after the removal, so a replacing segment is kept even when its own number lies
        // inside the replaced range.
        partResults.put(sn, text);
        // The text is rebuilt from every kept segment each time, rather than appended, so removed
        // segments disappear from the screen.
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : partResults.keySet()) {
            resultBuffer.append(partResults.get(key));
        }
        resultText.setText(resultBuffer.toString());
        // Only the final result starts the submit timer.
        if (isLast) {
            resultTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps its onFinish from posting events after the activity is gone.
        resultTimer.cancel();
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
    }

    /**
     * Called before each startListening. The null "params" entry clears earlier settings; "dwa"
     * set to "wpgs" turns on the progressive results that handleRecognizerResult merges.
     */
    public void configureRecognizer() {
        // 清空参数
        speechRecognizer.setParameter("params", null);
        speechRecognizer.setParameter("engine_type", "cloud");
        speechRecognizer.setParameter("result_type", resultType);
        speechRecognizer.setParameter("dwa", "wpgs");
        if (language.equals("zh_cn")) {
            // 设置语言
            String lag = voicePrefs.getString("iat_language_preference", "mandarin");
            speechRecognizer.setParameter("language", "zh_cn");
            // 设置语言区域
            speechRecognizer.setParameter("accent", lag);
        } else {
            speechRecognizer.setParameter("language", language);
        }
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        speechRecognizer.setParameter("vad_bos", "10000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        // 自动停止录音，范围{0~10000}
        speechRecognizer.setParameter("vad_eos", "10000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        speechRecognizer.setParameter("asr_ptt", "1");
        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        speechRecognizer.setParameter("audio_format", "wav");
        // Each session's audio is written to the same file under external storage, replacing the
        // previous recording.
        speechRecognizer.setParameter("asr_audio_path",
                Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    /**
     * Shows the hint again and clears the recognized text.
     */
    public void resetResultView() {
        resultHintText.setVisibility(View.VISIBLE);
        resultText.setText("");
    }

    /**
     * Holds the latest CodeEvent so the permission callback can open the panel for the event that
     * asked for it.
     */
    private CodeEvent pendingLayoutEvent;

    /**
     * 动画Event
     *
     * @param customEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceLayoutAnimationEvent(CodeEvent customEvent) {
        // 待处理最新显示或隐藏动画
        pendingLayoutEvent = customEvent;

        // From Android 6.0 (API 23) the microphone permission must be granted at runtime; request
        // code 1 is matched in onRequestPermissionsResult, and older versions open the panel
        // directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // 需要动态申请权限才能使用麦克风
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.RECORD_AUDIO)) {
                    // 权限被拒绝是否需要提示用户为什么需要这个权限(可自定义提示)
                    Toast.makeText(this, "语音定损麦克风权限", Toast.LENGTH_SHORT).show();
                }
                ActivityCompat
                        .requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            } else {
                // 有权限
                showVoiceLayout(customEvent);
            }
        } else {
            // 6.0以下权限
            showVoiceLayout(customEvent);
        }


    }

    // 权限回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty result array, which the platform can return when the request is
                // interrupted, is treated the same as a refusal.
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 同意了授权
                    // 有权限
                    showVoiceLayout(pendingLayoutEvent);
                } else {
                    // 拒绝了授权
                    UtilManager.Toast.show(this,"请打开麦克风权限");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Records the source and clears old text, then works as a toggle: a panel that is fully shown
     * slides out, and otherwise it is made visible and slides in.
     */
    private void showVoiceLayout(CodeEvent customEvent) {
        sourceFragment = customEvent.getValue();
        resetResultView();

        if (panelShown) {
            voiceLayoutParent.startAnimation(slideOutAnim);
        } else {
            voiceLayoutParent.setVisibility(View.VISIBLE);
            voiceLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.VISIBLE);
            voiceLayoutParent.startAnimation(slideInAnim);
        }
    }

    /**
     * Starts the slide-out whatever the panel's state; its end listener hides the views and clears
     * panelShown.
     */
    public void hideVoiceLayout() {
        resetResultView();
        voiceLayoutParent.startAnimation(slideOutAnim);
    }
}
