/*
 * Runs a car-damage evaluation screen that turns three kinds of input into a RepairInfoEvent
 * posted on the EventBus: taps on a car body diagram, a typed search string, and push-to-talk
 * speech. Tap callbacks from DrawLayout map region ids onto nine overlay ImageViews for
 * highlighting, and reject ids listed as having no matching part. Search text and final speech
 * text both pass through handleInput, which strips punctuation before postEvaluation. A
 * SpeechRecognizer is created in onCreate, reconfigured on every touch-down and released in
 * onDestroy; its partial results are merged in resultMap by sequence number. isFrontView tracks
 * which side of the car is shown and is reset to the front in onResume.
 */
package com.jy.eval.fasteval.voiceeval;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.jy.eval.R;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.FastEvalTitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalFragmentVoiceEvalBinding;
import com.jy.eval.fasteval.customeview.DrawLayout;
import com.jy.eval.fasteval.replace.view.EvalReplaceActivity;
import com.jy.eval.iflylib.IflyResultParser;

import app.events.RepairInfoEvent;
import app.events.CodeEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for clicks on the front/back toggles and the voice-panel button. Every view access goes
 * through binding, which stays null until initLayout has run.
 */
public class VoiceEvalFragment extends BaseFragment implements View.OnClickListener {

    //fragment arguments
    private static final String param1Key = "param1";
    private static final String param2Key = "param2";

    /**
     * Assigned in initLayout; all view reads and writes in this class go through it.
     */
    private EvalFragmentVoiceEvalBinding binding;
    private SharedPreferences preferences;
    /**
     * Created in onCreate, driven by the push-to-talk touch listener (start, stop, cancel), and
     * cancelled and destroyed in onDestroy.
     */
    private SpeechRecognizer recognizer;
    /**
     * Loaded in initViews. The in-animation shows the voice panel when it starts, and the
     * out-animation hides it when it ends, so voiceLayoutVisible only changes once an animation
     * has finished.
     */
    private Animation slideInAnimation;
    private Animation slideOutAnimation;
    //没有对应配件的车身部位id集合
    private ArrayList<String> partIds = new ArrayList<String>() {
        {
            // These twelve ids mean "no matching part". onCheckList tests against this list, while
            // onCheck repeats the same ids inline, so the two must be edited together.
            add("frontLeft1");
            add("frontLeft3");
            add("frontRight2");
            add("frontRight4");
            add("midLeft1");
            add("midLeft3");
            add("midRight2");
            add("midRight4");
            add("backLeft1");
            add("backLeft3");
            add("backRight2");
            add("backRight4");
        }
    };
    //车身配件视图集合
    private ArrayList<ImageView> partViews = new ArrayList<>();
    //听写结果集合
    private HashMap<String, String> resultMap  = new LinkedHashMap<>();
    //听写结果buffer
    private StringBuffer resultBuilder = new StringBuffer();
    //听写引擎语言
    private String language = "zh_cn";
    //语音输入布局是否可见
    private boolean voiceLayoutVisible = false;
    //听写返回结果类型
    private String resultType = "json";
    //车身正面可见
    private boolean isFrontView = true;
    //开始听写的返回码
    int errorCode = 0;
    //语音分析结果是否已经传给对应fragment处理
    private boolean eventPosted ;



    /**
     * Stores both values in the argument Bundle under the param1 and param2 keys.
     */
    public static VoiceEvalFragment newInstance(String param1, String param2) {
        VoiceEvalFragment fragment = new VoiceEvalFragment();
        Bundle args = new Bundle();
        args.putString(param1Key, param1);
        args.putString(param2Key, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The casts require the host to be an EvalReplaceActivity that is also a CoreActivity with a
     * FastEvalTitleBar; any other host throws ClassCastException. The title fields are set first
     * and only take effect when updateTitle runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((EvalReplaceActivity)getActivity()).setMaterialVisibility(View.VISIBLE);
        ((EvalReplaceActivity)getActivity()).setCustomizeVisibility(View.GONE);
        ((FastEvalTitleBar) ((CoreActivity) getActivity()).getTitleBar()).title = "开始估损";
        ((FastEvalTitleBar) ((CoreActivity) getActivity()).getTitleBar()).rightBtnText = "";
        ((FastEvalTitleBar) ((CoreActivity) getActivity()).getTitleBar()).showLine = false;
        ((FastEvalTitleBar) ((CoreActivity) getActivity()).getTitleBar()).showRightBtn = false;
        ((FastEvalTitleBar) ((CoreActivity) getActivity()).getTitleBar()).updateTitle();
        // Returns from the back view to the front state without the fade used by onClick.
        // clearAnimation drops the fillAfter fade-out that the back toggle left on carImgFront, so
        // the image shows again.
        if (!isFrontView) {
            isFrontView = true;
            highlightPart(-1);
            binding.front.setSelected(true);
            binding.down.setSelected(false);
            binding.carImgFront.clearAnimation();
            binding.customeDrawLayout.setIsFront(true);
        }
    }


    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container,
                                @Nullable Bundle savedInstanceState) {
        // Builds the layout through data binding; initViews must follow at once because it
        // attaches listeners and fills partViews from the bound views.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.eval_fragment_voice_eval, container, false);
        initViews();
        return binding.getRoot();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initListener is a field initializer, so it is already set when it is passed here. The
        // init outcome reaches it, and a failure is only logged.
        super.onCreate(savedInstanceState);
        preferences = getActivity().getSharedPreferences("voice_eval",Context.MODE_PRIVATE);
        recognizer = SpeechRecognizer.createRecognizer(getActivity(), initListener);
    }

    @Override
    public void onDestroy() {
        // Cancels any running session before releasing the engine. The null check keeps teardown
        // from failing if no recognizer exists.
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
        }
        super.onDestroy();
    }

    private void initViews(){
        // Clearing first stops duplicates when the layout is inflated again. The nine adds that
        // follow fix the indices highlightPart uses: 0 to 2 is the top row (left, centre, right),
        // 3 to 5 the middle row, 6 to 8 the bottom row.
        partViews.clear();
        binding.front.setOnClickListener(this);
        binding.down.setOnClickListener(this);
        binding.showVoiceLayout.setOnClickListener(this);
        binding.emptyView.setOnClickListener(this);
        binding.front.setSelected(true);
        partViews.add(binding.leftTop);
        partViews.add(binding.top);
        partViews.add(binding.rightTop);
        partViews.add(binding.leftCenter);
        partViews.add(binding.center);
        partViews.add(binding.rightCenter);
        partViews.add(binding.leftBottom);
        partViews.add(binding.bottom);
        partViews.add(binding.rightBottom);
        // Only logs the car image size whenever focus moves within the view tree.
        binding.carImgFront.getViewTreeObserver().addOnGlobalFocusChangeListener((oldFocus, newFocus)->{
            logCarSize(oldFocus,newFocus);
        });
        //绑定车身各个部分选中的回调
        binding.customeDrawLayout.setOnCheckListener(new DrawLayout.OnCheckListener() {
            @Override
            public void onCheck(String partId,String collisionLevel) {
                // An empty id changes nothing: the part panel stays hidden and nothing is posted.
                if (TextUtils.isEmpty(partId))
                    return;
                binding.clickPartLayout.setVisibility(View.VISIBLE);
                // Maps a region id to a grid index. For example, "midRight" gives 5, the
                // right-centre view. "top" and "bottom" both highlight the centre (4). Suffixed
                // ids such as "frontLeft1" match no case and leave the highlight as it was.
                switch (partId){
                    case "frontLeft":
                            highlightPart(0);
                        break;
                    case "front":
                            highlightPart(1);
                        break;
                    case "frontRight":
                            highlightPart(2);
                        break;
                    case "midLeft":
                            highlightPart(3);
                        break;
                    case "midRight":
                            highlightPart(5);
                        break;
                    case "backLeft":
                            highlightPart(6);
                        break;
                    case "back":
                            highlightPart(7);
                        break;
                    case "backRight":
                            highlightPart(8);
                        break;
                    case "top":
                    case "bottom":
                            highlightPart(4);
                        break;
                }
                // Tapping a no-part id shows a toast and posts nothing. Any other non-empty id,
                // including plain ones like "front", is posted as the Collision part id.
                if (partId.equals("frontLeft1") ||
                        partId.equals("frontLeft3") ||
                        partId.equals("frontRight2") || partId.equals("frontRight4")
                        || partId.equals("midLeft1") || partId.equals("midLeft3")
                        || partId.equals("midRight2") || partId.equals("midRight4")
                        || partId.equals("backLeft1") || partId.equals("backLeft3")
                        || partId.equals("backRight2") || partId.equals("backRight4")) {
                    Toast.makeText(getActivity(),"没有找到配件，请重新选择",Toast.LENGTH_SHORT).show();
                    return;
                }
                postEvaluation("",partId,"","");
            }

            @Override
            public void onCheckList(ArrayList<String> partIds,ArrayList<String> collisionLevels) {
                // Joins the ids with commas. For example, ["front","midLeft1"] becomes
                // "front,midLeft1".
                StringBuilder stringBuilder = new StringBuilder();
                //用逗号拼接选中的部位id
                for (int i = 0; i < partIds.size(); i++) {
                    stringBuilder.append(partIds.get(i));
                    if (i != partIds.size() - 1) {
                        stringBuilder.append(",");
                    }
                }
                // Stays true only if every selected id is in the no-part list. A mix such as
                // ["front","midLeft1"] is therefore posted whole, no-part id included. An empty
                // selection leaves it true and shows the toast.
                boolean allPartChecked = true;
                //选中的部位是否都没有对应配件
                for (int i = 0; i < partIds.size(); i++) {
                    String id = partIds.get(i);
                    if (!VoiceEvalFragment.this.partIds.contains(id)) {
                        allPartChecked = false;
                        break;
                    }
                }
                if (allPartChecked){
                    Toast.makeText(getActivity(),"没有找到配件，请重新选择",Toast.LENGTH_SHORT).show();
                    return;
                }
                postEvaluation("",stringBuilder.toString(),"","");
            }
        });
        //搜索事件监听
        binding.searchKeyEdit.setOnEditorActionListener((tv, actionId, event) -> {
            // Only the search IME action is handled; returning false for other actions leaves them
            // to the default behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchKey = binding.searchKeyEdit.getText().toString().trim();
                if (TextUtils.isEmpty(searchKey)) {
                    UtilManager.Toast.show(getActivity(), "请输入要搜索的内容");
                    return true;
                } else {
                    // Text with no Chinese character is treated as an OE number and needs at least
                    // four characters. For example, "AB1" is rejected and "AB12" is accepted,
                    // while Chinese text of any length passes. Returning true consumes the action
                    // so the keyboard stays up after an error.
                    if (!UtilManager.ValidateUtil.isContainChinese(searchKey)&&searchKey.length()<4){
                        //oe码搜索不能小于4位
                        UtilManager.Toast.show(getActivity(),"OE号搜索不能小于4位");
                        return true;
                    }
                    handleInput("inputType",searchKey);
                    hideKeyboard();
                    return true;
                }
            }
            return false;
        });
        
        //语音输入事件监听
        binding.pushToVoiceLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // DOWN starts a fresh session, UP asks the engine to finish so a final result can
                // arrive, and CANCEL discards the session and restores the hint.
                switch (event.getAction() ){
                    case MotionEvent.ACTION_DOWN: {
                        // The text, resultMap and resultBuilder are reset before listening so that
                        // sequence keys from the last session cannot merge into this one.
                        binding.mResultTextHint.setVisibility(View.GONE);
                        binding.pushToVoice.setBackgroundColor(Color.parseColor("#00ffff"));
                        binding.pushToVoiceCircle.setBackgroundResource(R.drawable.eval_shape_fast_eval_push_to_voice_btn_bg_down);
                        binding.pushToVoice.setBackgroundResource(R.drawable.eval_fast_eval_push_btn_enable);
                        resultBuilder.setLength(0);
                        binding.mResultText.setText(null);// 清空显示内容
                        resultMap.clear();

                        // 设置
                        configureRecognizer();

                        // 开始听写.如何判断一次听写结束：OnResult isLast=true 或者 onError
                        errorCode = recognizer.startListening(recognizerListener);
                        // A failed start is only logged. The button keeps its pressed look until
                        // the UP or CANCEL event arrives.
                        if (errorCode != ErrorCode.SUCCESS) {
                            Log.e("voiceDemo","听写失败,错误码："+errorCode
                                    +",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
                        }else{
                            Log.e("voiceDemo","开始听写");
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP :{
                        binding.pushToVoiceCircle.setBackgroundResource(R.drawable.eval_shape_fast_eval_push_to_voice_btn_bg_up);
                        binding.pushToVoice.setBackgroundResource(R.drawable.eval_fast_eval_push_btn_unenable);
                        // Stopping, unlike cancel, still lets onResult deliver the recognised text
                        // with isLast set.
                        recognizer.stopListening();
                        Log.e("voiceDemo","停止听写");
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL :{
                        resetResultHint();
                        binding.pushToVoiceCircle.setBackgroundResource(R.drawable.eval_shape_fast_eval_push_to_voice_btn_bg_up);
                        binding.pushToVoice.setBackgroundResource(R.drawable.eval_fast_eval_push_btn_unenable);
                        recognizer.cancel();
                        Log.e("voiceDemo","取消听写");
                        break;
                    }
                }
                // Returning true for every action, DOWN included, is what makes the view receive
                // the later UP and CANCEL events of the same gesture.
                return true;
            }
        });
        
        //语音输入布局的显示动画
        slideInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_bottom);
        //语音输入布局的隐藏动画
        slideOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_bottom);
        // One decelerating interpolator is shared by both slide animations.
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        slideInAnimation.setInterpolator(decelerateInterpolator);
        slideOutAnimation.setInterpolator(decelerateInterpolator);
       //绑定显示动画事件
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The panel, its parent and the empty backdrop are made visible at the start so
                // the slide-in is seen; the visible flag is only set at the end.
                binding.voiceLayoutPartent.setVisibility(View.VISIBLE);
                binding.voiceLayout.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.VISIBLE);

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                voiceLayoutVisible = true;

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        //语音输入布局隐藏动画事件
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {


            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The views are hidden only at the end, so the slide-out plays in full before they
                // disappear.
                binding.voiceLayoutPartent.setVisibility(View.GONE);
                binding.voiceLayout.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.GONE);
                voiceLayoutVisible = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    //打印车身图片的宽高信息
    private void logCarSize(View oldFocus,View newFocus){
        // Logs width and height as "w:h"; both read 0 before the image has been laid out.
        Log.e("df",binding.carImgFront.getWidth()
                +":"+binding.carImgFront.getHeight());
    }

    @Override
    public void onClick(View v) {
        // The base fragment's click handling runs before the id checks.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.front) {
            // The fade and selection change run only on an actual switch. setIsFront and
            // hideKeyboard run on every click, even when the front is already shown.
            if (!isFrontView) {
                isFrontView = true;
                //车身正面背面切换时动画
                highlightPart(-1);
                binding.front.setSelected(true);
                binding.down.setSelected(false);

                AlphaAnimation animation = new AlphaAnimation(0, 1); // Change alpha from invisible to fully visible
                animation.setDuration(300); // duration - 300 ms
                animation.setFillAfter(true); // Keep the animation result after it finishes
                // Because fillAfter keeps the final alpha, the car image stays at whatever alpha
                // the last toggle left until onResume clears it.
                binding.carImgFront.startAnimation(animation);

            }
            binding.customeDrawLayout.setIsFront(true);
            hideKeyboard();
        } else if (id == R.id.down) {
            if (isFrontView) {
                isFrontView = false;
                highlightPart(-1);
                binding.front.setSelected(false);
                binding.down.setSelected(true);
                // Fades the car image fully out; fillAfter keeps it invisible while the back view
                // is active.
                AlphaAnimation animation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
                animation.setDuration(300); // duration - 300 ms
                animation.setFillAfter(true); // Keep the animation result after it finishes
                binding.carImgFront.startAnimation(animation);
            }
            binding.customeDrawLayout.setIsFront(false);
            hideKeyboard();
        } else if (id == R.id.showVoiceLayout) {
            // Opening the voice panel is handled by posting a CodeEvent that names the voice
            // fragment; no slide animation is started here.
            EventBus.post(new CodeEvent("evalVoiceFragment"));
            hideKeyboard();
        }
    }

    /**
     *
     * @param position 配件的index，-1表示全部不遮罩
     */
    public void highlightPart(int position) {
        // 选中的部位透明显示，其余部位加半透明白色遮罩
        for (int i = 0; i < partViews.size(); i++) {
            ImageView iv = partViews.get(i);
            // With -1, every view is cleared. With an index from 0 to 8, the other eight views are
            // masked. Any other value matches no index, so all nine are masked.
            if (position==-1){
                iv.setBackgroundColor(Color.parseColor("#00ffffff")); // 全部设置为透明
            }else{
                if (i == position) {
                    iv.setBackgroundColor(Color.parseColor("#00ffffff")); // 选中部位设置为透明
                } else {
                    iv.setBackgroundColor(Color.parseColor("#A8ffffff")); // 非选中部位设置为半透明白色
                }
            }
        }
    }


    /**
     * 隐藏键盘的方法
     */
    public void hideKeyboard() {
        // Uses the search field's window token with flags 0, so the call can be made from any
        // click handler, not only after typing.
        InputMethodManager imm = (InputMethodManager) binding.searchKeyEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchKeyEdit.getWindowToken(), 0);
    }


    /**
     * 语音引擎初始化监听
     */
    private InitListener initListener = new InitListener() {

        @Override
        public void onInit(int code) {
            // Delegates to the static logger, which only reports non-success codes.
            logInitResult(code);
        }
    };

    /**
     * 打印引擎初始化结果
     * @param code
     */
    private static void logInitResult(int code){
        // Success stays silent; any other code is logged along with where to look it up.
        if (code != ErrorCode.SUCCESS) {
            Log.e("voiceDemo","初始化失败，错误码："+code
                    +",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        }
    }

    /**
     * 听写监听器。
     */
    private RecognizerListener recognizerListener = new RecognizerListener() {

        // Only logs that recording is ready; the UI has already been updated on touch-down.
        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            Log.e("voiceDemo","sdk内部录音机已经准备好了，用户可以开始语音输入");
        }

        @Override
        public void onError(SpeechError error) {

        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            Log.e("voiceDemo","检测到了语音的尾端点，已经进入识别过程，不再接受语音输入");
            // Resets the button to its released look as soon as the engine detects the end of
            // speech, even if the finger is still down.
            binding.pushToVoiceCircle.setBackgroundResource(R.drawable.eval_shape_fast_eval_push_to_voice_btn_bg_up);
            binding.pushToVoice.setBackgroundResource(R.drawable.eval_fast_eval_push_btn_unenable);

        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Every partial result refreshes the displayed text. On the last one, the full merged
            // text is read back from the TextView rather than from this single result, so
            // handleInput receives the whole utterance. Blank text is skipped.
            showRecognizedResult(results);
            if (isLast) {
                String recognizedVoice = binding.mResultText.getText().toString();
                if (!TextUtils.isEmpty(recognizedVoice))
                handleInput("voiceType",recognizedVoice);
            }

        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.e("voiceDemo","当前正在说话，音量大小："+volume);

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * 提取语音搜索结果
     * @param results
     */
    private void showRecognizedResult(RecognizerResult results) {
        // Parses the display text from the result, then reads the sequence number sn, the pgs flag
        // and the replace range rg from the same JSON.
        String text = IflyResultParser.parseResult(results.getResultString());
        String sn = null;
        String pgs = null;
        String rg = null;
        // 读取json结果中的sn、pgs和rg字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
            pgs = resultJson.optString("pgs");
            rg = resultJson.optString("rg");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 如果是wpgs
        if (pgs.equals("rpl")) {
            rg= rg.replace("[","");
            rg= rg.replace("]","");
            String[] rgss = rg.split(",");
            int start = Integer.parseInt(rgss[0]);
            int end = Integer.parseInt(rgss[1]);
            for (int i = start; i <= end; ++i) {
                resultMap.remove(i+"");
            }
        }
        // In a LinkedHashMap, re-putting an existing sn keeps its original position. The display
        // therefore always follows first-arrival order of sequence numbers.
        resultMap.put(sn, text);

        // 显示
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : resultMap.keySet()) {
            resultBuffer.append(resultMap.get(key));
        }

        binding.mResultText.setText(resultBuffer.toString());
    }


    /**
     * 配置语音执行的参数
     */
    public void configureRecognizer() {
        // 清空参数
        recognizer.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        // 设置返回结果格式
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, resultType);
        //开启动态修正功能
        recognizer.setParameter("dwa", "wpgs");

        // For Chinese, the accent comes from the "iat_language_preference" entry in the voice_eval
        // preferences and falls back to "mandarin". Other languages set only the language, with no
        // accent.
        if (language.equals("zh_cn")) {
            String lag = preferences.getString("iat_language_preference",
                    "mandarin");
            // 设置语言
            recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            recognizer.setParameter(SpeechConstant.ACCENT,lag);
        } else {
            recognizer.setParameter(SpeechConstant.LANGUAGE, language);
        }

        // 设置语音前端点
        recognizer.setParameter(SpeechConstant.VAD_BOS, "10000");
        // 设置语音后端点
        recognizer.setParameter(SpeechConstant.VAD_EOS, "10000");
        // 设置标点符号
        recognizer.setParameter(SpeechConstant.ASR_PTT, "1");
        // 设置音频保存格式和路径，路径在sd卡上
        recognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Every session writes its audio to the same fixed wav path in external storage.
        recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH,
                Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }
    
    /**
     * 输入数据处理，oe号和语音数据统一处理
     * @param type inputType：oe号，voiceType：语音
     * @param data
     */
    private void handleInput(String type, String data){
        // Removes whitespace and the listed ASCII and full-width punctuation before posting. For
        // example, "AB 12/34" becomes "AB1234". "voiceType" routes the text as the Voice argument;
        // any other type is posted as an OE number.
        String str = data.replaceAll("[\\s*`~!@#$%^&()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？-～]","");
        if (type.equals("voiceType")){
            postEvaluation(str,"","","");
        }else{
            postEvaluation("","",str,"");
        }

    }

    public void handleUri(Uri uri) {

    }

    /**
     * 重置语音面板结果显示
     */
    public void resetResultHint() {
        // Shows the hint again and empties the result text; used when a gesture is cancelled.
        binding.mResultTextHint.setVisibility(View.VISIBLE);
        binding.mResultText.setText("");
    }
  
    /**
     * 语音数据分发到对应的详情页
     * @param recognizedVoice
     * @param partId
     * @param oeStr
     * @param partKeyWord
     */
    public void postEvaluation(String recognizedVoice,
                               String partId, String oeStr, String partKeyWord) {
        // Sets eventPosted and posts one RepairInfoEvent with four strings in order: voice text,
        // part id, OE number, keyword. Each caller in this class fills exactly one of the first
        // three and passes "" for the rest, keyword included.
        eventPosted = true;
        Bundle arguments = new Bundle();
        arguments.putString("Voice", recognizedVoice);
        arguments.putString("Collision", partId);
        arguments.putString("Title", "估损项目");
        arguments.putString("PartKeyWord", partKeyWord);
        EventBus.post(new RepairInfoEvent(recognizedVoice, partId, oeStr, partKeyWord));
    }
}
