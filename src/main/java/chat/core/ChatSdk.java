/*
 * Acts as the process-wide entry point through which a host app starts the chat engine, logs a
 * user in, opens a chat window for a settingId and registers listeners and plus-menu functions.
 * Most calls hand off to ChatCore.getInstance(). Callback objects are stored either in
 * SdkHolder.get() or in public fields here, set by the inner binder classes that the lazy getters
 * return. One ChatSession per settingId is kept in sessionMap; launchChatWindow refreshes one,
 * makes it currentSession and then starts the chat Activity unless a background or no-kit flag
 * stops it. initAndOpen, reached through login, checkDevice or launch, stores the context that the
 * trail methods and addPlusFunction later read, so it has to run first.
 */
package chat.core;

import chat.engine.ChatCore;
import chat.engine.MessageParams;
import chat.model.ActionParams;
import chat.model.ChatParams;

import chat.state.AppState;

import chat.ui.ActionCallback;
import chat.ui.ChatEventListener;
import chat.ui.ChatMsgListener;
import chat.ui.ChatQueryApi;
import chat.ui.ChatStarter;
import chat.ui.ChatView;
import chat.ui.CompleteCallback;
import chat.ui.EvaluateCallback;
import chat.ui.IntCallback;
import chat.ui.ItemActionListener;
import chat.ui.PlusClickListener;
import chat.ui.PlusFunction;
import chat.ui.PlusItem;
import chat.ui.SdkProvider;
import chat.ui.UnreadListener;
import chat.ui.UrlClickListener;
import chat.ui.ViewActionCallback;
import chat.ui.ViewCallback;
import chat.ui.ViewClickCallback;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.notify.NotificationHelper;

import app.util.ChatUtils;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.SessionStore;

import chat.cache.CacheUtils;

import cn.xiaoneng.activity.ChatActivity;
import cn.xiaoneng.activity.ShowAlbumActivity;
import cn.xiaoneng.activity.ShowCameraActivity;
import cn.xiaoneng.activity.ValuationActivity;
import cn.xiaoneng.adapter.ChatMsgAdapter;
import cn.xiaoneng.video.RecordVideoActivity;

import com.xiaoneng.xnchatui.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客服sdk核心类
 *
 */
public class ChatSdk implements chat.ui.ChatSdk, ChatView, ChatQueryApi, ChatStarter {

    /**
     * Created on the first getInstance call; nothing in this class ever clears it, so the same
     * object serves every later caller.
     */
    private static ChatSdk instance;
    /**
     * Set by setChatActivity and handed out by getActivityFor only for the session held in
     * currentSession.
     */
    private ChatActivity chatActivity = null;
    /**
     * Assigned by launchChatWindow once prepareSession returns a usable key; the memory-trim
     * callback reads and updates it.
     */
    private ChatSession currentSession = null;
    /**
     * Filled lazily by sessionFor and putSession, and emptied when logout runs or when a login
     * finds a different user.
     */
    public Map<String, ChatSession> sessionMap = new HashMap<String, ChatSession>();//key为settingid， value为ChatSession对象

    /**
     * Copied onto a session in launchChatWindow only when that session's siteId equals this
     * object's siteId.
     */
    public SessionStore sessionConfig = null;
    /**
     * Reset to 0 by every initAndOpen. It is sent to the chat Activity as the "model" extra, and a
     * value of 1 switches ChatCore to session mode 1 on background launches.
     */
    public int model = 0;
    /**
     * The settingId from the latest initAndOpen. Both same-user checks use it as the key into the
     * stored user-info JSON.
     */
    public String settingId = null;
    /**
     * This callback field and the ones below it are written by setOnErrorListener and the inner
     * binder classes; nothing in this class invokes them.
     */
    public CompleteCallback msgListener;
    public ViewCallback requestData;
    public ViewClickCallback plusMenuListener;
    public ItemActionListener stateListener;
    public PlusClickListener plusFunctionListener;
    public ActionCallback unreadHandler;
    /**
     * Stored by login, checkDevice and launch. The trail methods and addPlusFunction read their
     * resources and build buttons from it.
     */
    public Context context;
    public ViewActionCallback chatInfo;
    public IntCallback errorListener;
    /**
     * The uid from the last H5 open. A later H5 open with the same non-empty uid skips the login
     * step.
     */
    private String userId = null;
    /**
     * Written together with requestData by ListenerBinder.showAt; setViewCallback stores 0 here.
     */
    public int requestCode;

    /**
     * Static, so it is shared by every caller. setRetryCount and SettingsBinder.setIconRes write
     * it, and login, checkDevice and launch pass it as the mode argument of initAndOpen.
     */
    private static int chatMode;

    public KeyguardManager keyguardManager = null;

    /**
     * 0 after setVoiceEnabled(true) and 1 after setVoiceEnabled(false); the H5 open copies it into
     * ChatParams.mode.
     */
    private int headIconMode = 0;

    /**
     * Stays null until ensureFunctionButtons or resetPlusFunctions creates it;
     * FunctionButtonBinder edits the list in place.
     */
    private List<PlusItem> functionButtons = null;
    /**
     * Time of the last foreground launch. The trim callback will not release sessions within 2000
     * ms of it.
     */
    private long lastOpenTime = 0l;
    /**
     * plusOption1 to plusOption3 are set by setItemListener for item types 1 to 3.
     * setPermissionResult sends the matching one as the message level.
     */
    public int plusOption1 = 0;
    public int plusOption2 = 0;
    public int plusOption3 = 0;

    /**
     * Each binder is created on the first call to its getter and then reused for the life of the
     * singleton.
     */
    private ChatEventBinder sdkCallbacks = null;
    private SdkListenerBinder listenerBinder = null;
    private ListenerBinder unreadBinder = null;
    private FunctionButtonBinder functionBinder = null;
    private UnreadListProvider unreadProvider = null;
    private WebViewBinder webViewBinder = null;
    private SettingsBinder settingsBinder = null;
    private PermissionStarter permissionStarter = null;
    /**
     * Non-null once a registration has succeeded, which stops registerMemoryCallbacks from
     * registering a second listener.
     */
    private ComponentCallbacks2 memoryCallbacks = null;

    private ChatSdk() {
    }

    /**
     * The first call creates the instance and every later call returns that same object.
     */
    public static ChatSdk getInstance() {
        if (instance == null) {
            instance = new ChatSdk();
        }
        return instance;
    }

    /**
     * Returns the singleton as a ChatQueryApi, calling the static getter through this.
     */
    public ChatQueryApi asConfigApi() {
        return this.getInstance();
    }

    /**
     * Returns the same singleton, typed as a ChatView.
     */
    public ChatView asCallbackRegistry() {
        return this.getInstance();
    }

    /**
     * 根据传入的session，返回当前页面ChatActivity的引用
     */
    public ChatActivity getActivityFor(ChatSession session) {
        // This is an identity comparison. A different ChatSession object gets null even when it
        // has the same settingId as the current one.
        if (session == currentSession) {
            return chatActivity;
        } else {
            return null;
        }
    }

    public void setChatActivity(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    /**
     * Ignores a null session and a settingId that is null, empty or only whitespace; an existing
     * entry for the same key is replaced.
     */
    public void putSession(String settingId, ChatSession session) {
        if (session == null) {
            return;
        }
        if (settingId == null || settingId.trim().length() == 0) {
            return;
        }
        sessionMap.put(settingId, session);
    }

    /**
     * Returns null for a blank settingId. For any other key it never returns null: a missing entry
     * is replaced by a placeholder session that carries only the settingId, and that placeholder
     * is cached.
     */
    public ChatSession sessionFor(String settingId) {

        if (settingId == null || settingId.trim().length() == 0) {
            return null;
        }
        ChatSession session = sessionMap.get(settingId);
        if (session == null) {
            session = new ChatSession(this, null, settingId, null, null, null, null);
            sessionMap.put(settingId, session);
        }
        return session;
    }

    public ChatSession currentSession() {
        return currentSession;
    }

    @Override
    public int setDebug(boolean isDebug) {

        int code = LogUtils.setDebug(isDebug);
        if (code != 0) {
            if (SdkHolder.get().eventListener != null) {
                SdkHolder.get().eventListener.onStateChanged(code);
            }

            if (SdkHolder.get().errorCallback != null) {
                SdkHolder.get().errorCallback.onValue(code);
            }
            return code;
        }

        if (isDebug) {
            LogUtils.debug("开启debug模式");
        } else {
            LogUtils.debug("关闭debug模式");
        }
        return 0;
    }

    @Override
    public void setRetryCount(int count) {
        // Only stored here; the value becomes the mode argument of the next initAndOpen.
        chatMode = count;
    }

    /**
     * android6.0申请权限
     */
    @Override
    public int requestPermissions(Activity activity, int requestPermissionsCode,
                                  String... Permissions) {
        try {
            LogUtils.debug("调用6.0权限method");
            if (activity == null || Permissions == null) {
                LogUtils.warn("调用6.0权限method失败,参数为空");
                return 0;
            }

            List<String> mPermissionList = new ArrayList<String>();

            // Null and blank entries are skipped, so an array holding only blanks also returns 2.
            for (String item : Permissions) {
                if (item != null &&
                        item.trim().length() != 0 &&
                        ContextCompat
                                .checkSelfPermission(activity,
                                        item) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(item);
                }
            }

            if (mPermissionList.size() == 0) {//表示已有这些权限

                return 2;
            } else {

                //去申请这些权限
                ActivityCompat
                        .requestPermissions(activity, mPermissionList.toArray(new String[0]),
                                requestPermissionsCode);

                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 初始化sdk
     */
    @Override
    public int login(Context context, String companyId, String mySellid) {

        this.context = context;

        return initAndOpen(context, companyId, mySellid, chatMode, 1);
    }

    @Override
    public int checkDevice(Context context, String userId, String userName, String key) {

        this.context = context;
        SdkProvider.getChatView().open(context, key);
        return initAndOpen(context, userId, userName, chatMode, 1);
    }

    /**
     * The steps run in this order: cache init, memory listener, ChatCore.openSession, event
     * bridge, push registration, keyguard lookup, and finally the model and settingId fields. The
     * later steps run even when openSession returns a non-zero code, and that code is what the
     * method returns. The push and keyguard steps dereference context, so a null context throws.
     */
    public int initAndOpen(Context context, String settingId, String siteId, int mode, int flag) {

        CacheUtils.init(context);
        //设置内存警告监听器
        registerMemoryCallbacks(context);
        //初始化帐号
        int initCode = ChatCore.getInstance().openSession(context, settingId, siteId, 0, mode, flag);
        // Pushes the current listener bridge into ChatCore after openSession, so that listeners
        // registered earlier reach the engine.
        ChatCore.getInstance().setEventBridge(SdkHolder.get().getEventBridge());

        //XPush注册
        cn.xiaoneng.xpush.XPushClient
                .register(context, context.getResources().getString(R.string.xn_xpush_notify01));

        keyguardManager = (KeyguardManager) context
                .getSystemService(Context.KEYGUARD_SERVICE);

        model = 0;
        this.settingId = settingId;
        return initCode;
    }


    /**
     * Returns 0 on every path. It registers on the application context so the listener is not
     * bound to a single Activity, and it registers at most once.
     */
    public int registerMemoryCallbacks(Context context) {
        if (context == null) return 0;
        if (memoryCallbacks != null) return 0;
        try {
            Context appCon = context.getApplicationContext();
            //内存警告监听器
            ComponentCallbacks2 com = new ComponentCallbacks2() {

                @Override
                public void onLowMemory() {

                    LogUtils
                            .info("销毁所有会话 onLowMemory");
                    // A low-memory signal releases every ChatCore session, with no check for
                    // locking or for how recently the window opened.
                    ChatCore.getInstance().releaseAll();

                }

                @Override
                public void onTrimMemory(int arg0) {
                    // When no window has been launched there is no session state to weigh, so trim
                    // signals are ignored.
                    if (currentSession() == null) return;

                    LogUtils.info("销毁所有会话 onTrimMemory" + currentSession().isLocked
                            + ",trimCount=" + currentSession().pageIndex);

                    // The counter is raised before the test so that this callback counts. If
                    // pageIndex starts at 0, a locked session survives the first trim (1 is not
                    // greater than 1) and is released on the second (2), provided 2000 ms have
                    // passed since the last open.
                    currentSession().pageIndex++;

                    //未锁定或已多次回调，且距上次打开聊窗超过2秒时，销毁所有会话
                    if ((currentSession().isLocked == false || currentSession().pageIndex > 1)
                            && System.currentTimeMillis() - lastOpenTime > 2000) {

                        ChatCore.getInstance().releaseAll();

                    }

                }

                @Override
                public void onConfigurationChanged(Configuration arg0) {
                }
            };

            appCon.registerComponentCallbacks(com);
            // Stored only after registration succeeds. If registration throws, the field stays
            // null and a later call tries again.
            memoryCallbacks = com;


        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 设置监听
     */
    @Override
    public void setEventListener(ChatEventListener chatListener) {
        if (chatListener != null) {

            LogUtils.info("调用setSDKListener 方法  成功");
            SdkHolder.get().setEventListener(chatListener);
            ChatCore.getInstance().setEventBridge(SdkHolder.get().getEventBridge());

        } else {
            LogUtils.error("调用setSDKListener 方法  失败");
        }
    }

    /**
     * 删除监听
     */
    @Override
    public void removeEventListener(ChatEventListener chatListener) {
        LogUtils.info("调用removeSDKListener 方法");
        SdkHolder.get().removeEventListener(chatListener);

    }

    @Override
    public int checkToken(String userId, String token) {

        return sendMessageWithArgs(userId, token, 0, "", new String[0]);

    }

    @Override
    public int sendMessageWithArgs(String userId, String token, int loginTag, String uiCharset, String... level) {

        boolean isSameId = false;
        if (AppState.getInstance().appContext != null) {

            //读取是否为同一个用户
            PrefsHelper helper = new PrefsHelper(AppState.getInstance().appContext, "xnuidinfo");
            String uidinfo = helper.getString("uidinfo");
            LogUtils.info("uidinfo================" + uidinfo);

            if (userId != null && userId.trim().length() != 0) {

                if (uidinfo != null) {
                    try {
                        if (uidinfo.trim().length() != 0) {

                            JSONObject infoObject = new JSONObject(uidinfo);

                            Iterator keys = infoObject.keys();

                            while (keys.hasNext()) {
                                String key = (String) keys.next();

                                // Matches against the settingId field from the last initAndOpen,
                                // not against any argument of this call.
                                if (key != null && key.equals(settingId)) {

                                    String idInfo = infoObject.getString(key);

                                    if (TextUtils.isEmpty(idInfo) == false) {

                                        // The entry has to contain at least three @@-separated
                                        // parts for these three indexes to exist.
                                        String siteid = idInfo.split("@@")[0];
                                        String uid = idInfo.split("@@")[1];
                                        String logintag = idInfo.split("@@")[2];
                                        if (token != null && uid != null
                                                && userId != null && siteid != null
                                                && siteid.equals(userId)
                                                && token.equals(uid)
                                                && logintag.equals(loginTag + "")) {
                                            isSameId = true;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        //如果是同一个用户，什么也不做，否则清空所有资源
        if (isSameId) {
            return 2;
        }
        //否则清空所有会话、数据
        else {
            //销毁所有数据
            sessionMap.clear();
            NotificationHelper.cancelNotification();
            return ChatCore.getInstance().sendMessageWithArgs(userId, token, loginTag, uiCharset, level);

        }
    }

    /**
     * 清空所有会话并重置
     */
    @Override
    public int logout() {
        sessionMap.clear();
        NotificationHelper.cancelNotification();
        return ChatCore.getInstance().reset();

    }

    @Override
    public int checkAccountWithParams(Context context, String settingId,
                                      String COMPANYID, ChatParams chatParams) {

        // With null chatParams the visitor id and name become empty strings; otherwise they come
        // from chatParams.
        if (chatParams == null) {
            return openChatFull(context, settingId, COMPANYID, "", "", chatParams, null);
        } else {
            return openChatFull(context, settingId, COMPANYID, chatParams.visitorId, chatParams.visitorName, chatParams, null);
        }

    }

    @Override
    public int startChat(Context context, String settingId, String groupId, ChatParams chatParams, Class<?> activity) {

        if (chatParams == null) {
            return startChatWithActivity(context, settingId, groupId, "", "", chatParams, activity, false);
        } else {
            return startChatWithActivity(context, settingId, groupId, chatParams.visitorId, chatParams.visitorName, chatParams, activity, false);

        }
    }

    /**
     * 打开聊天窗口
     */
    @Override
    public int startChat(Context context, String settingId, String groupId,
                         String visitorId, String visitorName, ChatParams chatParams) {
        return startChatWithActivity(context, settingId, groupId, visitorId, visitorName, chatParams, null, false);

    }

    /**
     * The boolean flag is passed on as isBackground. The method returns 604 when a storage
     * permission request has just been issued or when any step throws; otherwise it returns the
     * launchChatWindow result.
     */
    public int startChatWithActivity(Context context, String settingId,
                                     String COMPANYID, String visitorId, String visitorName, ChatParams chatParams, Class<?> activityClass, boolean flag) {

        try {

            //检测存储权限
            if (checkStoragePermission(context) != 0) {
                return 604;
            }

            // The setting info is saved before the plus buttons are built and the window is
            // launched.
            CacheUtils.saveSettingInfo(context, false, settingId, null, model);


            //默认加号的功能。如果是第一次加号按钮功能为空，添加默认的功能：拍照、发送图片、智能评价
            ensureFunctionButtons(context);
            LogUtils.info("打开聊窗，settingid00000000000");
            //开始聊窗
            return launchChatWindow(context, flag, false, null, settingId, COMPANYID, visitorId, visitorName, chatParams, activityClass);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 604;
    }

    /**
     * 检查存储权限，未授权时申请
     */
    public int checkStoragePermission(Context context) {
        try {
            //context非Activity时会抛出异常，此时不检查权限
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

            // A non-Activity context makes this cast throw. The catch then logs and returns 0, so
            // the permission check is skipped, not failed.
            int result = this.requestPermissions((Activity) context, 0, permissions);

            if (result == 1)
                return 604;
        } catch (Exception e) {
            LogUtils.info("打开聊窗时，传入Context非Activity携带的Context，查询权限失败！");
        }
        return 0;
    }


    //启动客服
    public int launchChatWindow(Context context, boolean isBackground,
                                boolean disableOpenKit, String nick, String settingId, String mySellid,
                                String userId, String userName, ChatParams chatParams, Class<?> activityClass) {

        try {

            // A null chatParams is replaced with a fresh one here, so the activityClass assignment
            // below always has an object to write to.
            if (chatParams == null) {
                chatParams = new ChatParams();
            }
            if (activityClass == null) {
                activityClass = ChatActivity.class;
            }

            // The chosen Activity class name is stored in chatParams before prepareSession
            // receives it, and ChatActivity is used when the caller passed none.
            chatParams.activityClass = activityClass.getName();

            String sessionKey = ChatCore.getInstance().prepareSession(settingId,
                    mySellid, userId, userName, chatParams);

            if (sessionKey == null) {
                if (SdkHolder.get().errorCallback != null && isBackground == false && disableOpenKit == false) {
                    SdkHolder.get().errorCallback.onValue(604);
                }

                if (SdkHolder.get().eventListener != null && isBackground == false && disableOpenKit == false) {
                    SdkHolder.get().eventListener.onStateChanged(604);
                }

                return 604;
            } else if (sessionKey.equals("initsdkfailed")) {

                if (SdkHolder.get().errorCallback != null && disableOpenKit == false) {
                    SdkHolder.get().errorCallback.onValue(604);
                }

                if (SdkHolder.get().eventListener != null && disableOpenKit == false) {
                    SdkHolder.get().eventListener.onStateChanged(604);

                }
                return 604;
            } else if (sessionKey.equals("settingiderror")) {
                return 602;
            }

            //对当前session数据赋值
            ChatSession session = sessionFor(settingId);
            session.update(this, sessionKey, settingId, mySellid, userId, userName, chatParams);

            currentSession = session;

            if (this.sessionConfig != null) {
                // sessionConfig is attached only to the session whose siteId matches it; other
                // sessions keep their own store.
                if (session.siteId.equals(this.sessionConfig.siteId)) {
                    session.sessionStore = this.sessionConfig;
                }
            }

            // Stores the same object under settingId, which also covers a session map that was
            // cleared in between.
            putSession(settingId, session);

            if (isBackground == true) {

                // initAndOpen resets model to 0, so this branch runs only when model has been set
                // to 1 after initialization.
                if (model == 1) {
                    ChatCore.getInstance().setSessionMode(1);
                }
            }


            //仅仅初始化sdk
            if (isBackground) {
                return 0;
            }
            else if (disableOpenKit) {
                return 0;
            }
            //正常打开
            else {
                // The time is recorded before the Activity starts, so trim callbacks during the
                // next 2000 ms leave the sessions alone.
                lastOpenTime = System.currentTimeMillis();
                Intent xnIntent = new Intent(context, activityClass);
                // Starting an Activity from a non-Activity context such as the application context
                // requires FLAG_ACTIVITY_NEW_TASK.
                xnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                xnIntent.putExtra("model", model);
                xnIntent.putExtra("settingid", settingId);
                context.startActivity(xnIntent);
                return 0;
            }

        } catch (Exception e) {
            // Any exception reports 604 the same way the null-key case does and then falls through
            // to return 604.
            e.printStackTrace();
            if (SdkHolder.get().errorCallback != null && isBackground == false && disableOpenKit == false) {
                SdkHolder.get().errorCallback.onValue(604);
            }

            if (SdkHolder.get().eventListener != null && isBackground == false && disableOpenKit == false) {
                SdkHolder.get().eventListener.onStateChanged(604);
            }

        }
        return 604;
    }

    /**
     * 发送文本消息
     */
    @Override
    public void setAppKey(String content) {

        LogUtils.info("调用  sendTextMessage");
        String MessageText = content;

        MessageParams params = new MessageParams();
        params.text = MessageText;
        params.fontSize = 20;
        params.color = "0x000000";
        params.bold = false;
        params.italic = false;
        params.underline = false;
        ChatCore.getInstance().sendMessageParams(params);
    }

    /**
     * Builds the list once, in the order picture, camera, evaluate, then video when
     * AppState.videoEnabled is set, and returns the cached list on every later call. With a null
     * context every build returns null, so an empty but non-null list is cached.
     */
    public List<PlusItem> ensureFunctionButtons(Context context) {

        if (functionButtons == null) {
            functionButtons = new ArrayList<PlusItem>();
            PlusItem pictureButton = buildFunctionButton(context, PlusFunction.DEFAULT_PICTRUE);
            if (pictureButton != null) {
                functionButtons.add(pictureButton);
            }

            PlusItem cameraButton = buildFunctionButton(context, PlusFunction.DEFAULT_CAMERA);
            if (cameraButton != null) {
                functionButtons.add(cameraButton);
            }

            PlusItem evaluateButton = buildFunctionButton(context, PlusFunction.DEFAULT_EVALUATE);
            if (evaluateButton != null) {
                functionButtons.add(evaluateButton);
            }


            if (AppState.getInstance().videoEnabled) {
                // The video button reuses the evaluateButton variable. It is built only when the
                // evaluate button was built, which holds whenever context is non-null.
                if (evaluateButton != null) {
                    evaluateButton = buildFunctionButton(context, PlusFunction.DEFAULT_VIDEO);
                }
                if (evaluateButton != null) {
                    functionButtons.add(evaluateButton);
                }
            }

        }

        return functionButtons;

    }

    /**
     * Returns null for a null context and for any type other than the four defaults, SELFDEFINE
     * included. The order field receives the button's drawable resource id.
     */
    private PlusItem buildFunctionButton(Context context, PlusFunction type) {

        if (context == null) {
            return null;
        }

        switch (type) {
            case DEFAULT_PICTRUE:
                PlusItem plusPicture = new PlusItem();
                plusPicture.type = PlusFunction.DEFAULT_PICTRUE;
                plusPicture.label = context.getResources().getString(R.string.xn_function_picture);
                plusPicture.targetClass = ShowAlbumActivity.class;
                plusPicture.order = R.drawable.chat_photo_style;

                return plusPicture;
            case DEFAULT_CAMERA:

                PlusItem plusCamera = new PlusItem();
                plusCamera.type = PlusFunction.DEFAULT_CAMERA;
                plusCamera.label = context.getResources().getString(R.string.xn_function_camera);
                plusCamera.targetClass = ShowCameraActivity.class;
                plusCamera.order = R.drawable.chat_camera_style;
                return plusCamera;

            case DEFAULT_EVALUATE:

                //默认功能：智能评价
                PlusItem plusEvaluate = new PlusItem();
                plusEvaluate.type = PlusFunction.DEFAULT_EVALUATE;
                plusEvaluate.label = context.getResources().getString(R.string.xn_function_evaluate);
                plusEvaluate.targetClass = ValuationActivity.class;
                plusEvaluate.order = R.drawable.chat_summary_style;
                return plusEvaluate;

            case DEFAULT_VIDEO:

                PlusItem plusVideo = new PlusItem();
                plusVideo.type = PlusFunction.DEFAULT_VIDEO;
                plusVideo.label = context.getResources().getString(R.string.xn_function_video);
                plusVideo.targetClass = RecordVideoActivity.class;
                plusVideo.order = R.drawable.chat_video_style;


                return plusVideo;


        }
        return null;
    }

    /**
     * 清理缓存
     */
    @Override
    public void reset() {


        try {
            LogUtils
                    .info("调用  clearCache");


            String[] dirs = new String[4];
            dirs[0] = (String) CacheUtils.getDirMap().get("xn_pic_dir");
            dirs[1] = (String) CacheUtils.getDirMap().get("xn_pic_thumb_dir");
            dirs[2] = (String) CacheUtils.getDirMap().get("xn_audio_dir");
            dirs[3] = (String) CacheUtils.getDirMap().get("xn_file_dir");

            for (int i = 0; i < dirs.length; i++) {
                File file = new File(dirs[i]);
                String[] names = file.list();
                if (!file.exists() || names.length == 0) {
                    continue;
                }
                for (int index = 0; index < names.length; index++) {
                    File child = new File(dirs[i] + "/" + names[index]);
                    if (child.exists()) {
                        // File.delete does not remove a non-empty subdirectory, so nested folders
                        // and their contents can remain.
                        child.delete();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * H5登陆
     */
    @Override
    public int logout(Context context, String params, String companyId) {

        LogUtils.info("调用  openChat");
        JSONObject json = null;
        try {
            json = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
            return 604;
        }
        String settingid = json.optString("settingid", "");
        String erpParam = json.optString("erpparam", "");
        String username = json.optString("uname", "");
        String flashserver = json.optString("flashserver", "");
        String userid = json.optString("uid", "");
        int userlevel = json.optInt("ulevel", 0);
        String destId = json.optString("destid", "");
        String itemid = json.optString("itemid", "");
        String itemparam = json.optString("itemparam", "");
        String ref = json.optString("ref", "");
        String title = json.optString("tit", "");
        int chattype = json.optInt("single", 0);


        // The flash server and the single-chat mode are applied to ChatCore before any login or
        // open happens.
        ChatCore.getInstance().setFlashServer(flashserver);
        ChatCore.getInstance().setSingleMode(chattype);

        // Login is skipped only when both the stored uid and the incoming uid are non-empty and
        // equal. For example, a stored "u1" with an incoming "u1" skips it, while an incoming ""
        // logs in again and stores "".
        if (TextUtils.isEmpty(userid) == false && TextUtils.isEmpty(this.userId) == false
                && this.userId.equals(userid)) {
            //同一用户，无需重新登录
        } else {
            LogUtils.info("h5登录02，userid=" + userid);
            this.userId = userid;
            // Calls the three-argument login, with the user name in the token slot and the user
            // level as the login tag.
            login(userid, username, userlevel);
        }


        ChatParams chatParams = new ChatParams();
        chatParams.host = "www.chat-vendor.example";
        chatParams.params = erpParam;
        // headIconMode comes from setVoiceEnabled: 0 when voice is enabled and 1 when it is not.
        chatParams.mode = headIconMode;
        chatParams.title = title;
        chatParams.ref = ref;


        LogUtils.flush();

        chatParams.item.itemId = itemid;
        chatParams.item.itemType = 1;
        // An empty itemid downgrades the item type from 1 to 0; the item is marked visible and
        // enabled either way.
        if (TextUtils.isEmpty(itemid)) {
            chatParams.item.itemType = 0;
        }
        chatParams.item.visible = 1;
        chatParams.item.enabled = 1;
        chatParams.item.itemParam = itemparam;

        LogUtils.info("调用  openChat  成功  参数  settingid: " + settingid + " groupName: " + companyId + " destid: " + destId + "title:" + title, ",ref:" + ref + " erpparam: " + erpParam + " username: " + username + " userid: " + userid + " flashServer: " + flashserver + " itemid: " + itemid + " itemparam: " + itemparam + " single: " + chattype);

        // companyId is passed in the groupId slot, destid as the visitor id, and null as the
        // visitor name.
        return startChat(context, settingid, companyId, destId, null, chatParams);

    }


    @Override
    public String getChatUrl(Context context) {
        return ChatUtils.buildChatUrl(context,null);
    }

    /**
     * 绑定H5聊天窗口到webview
     */

    @Override
    public void bindWebView(Context context, WebView webView, final String settingId) {

        LogUtils.info("调用  setH5WebView  参数: " + settingId);
        final Context con = context;
        final String param = settingId;
        webView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public String getChatUrl() {
                // Each page call goes through SdkProvider, not through this object directly, and
                // uses the captured context.
                return SdkProvider.getChatApi().getChatUrl(con);

            }

            @JavascriptInterface
            public int logout(String params) {
                return SdkProvider.getChatApi().logout(con, params, param);
            }

            @JavascriptInterface
            public String getStoredAppKey() {
                return AppState.getInstance().getAppKey();
            }

            @JavascriptInterface
            public List<Map<String, Object>> fetchHistory() {
                return SdkProvider.getChatView().getHistory().fetchHistory();
            }
        }, "ntalker");

    }

    @Override
    public void setVoiceEnabled(boolean enabled) {
        if (enabled) {
            headIconMode = 0;
        } else {
            headIconMode = 1;
        }
    }

    @Override
    public void setAutoLogin(boolean enabled) {
        ChatCore.getInstance().setAutoLogin(enabled);
    }

    @Override
    public void setLogEnabled(Context context, boolean enabled) {

        LogUtils.info("调用 setHeadIconCircle");

        CacheUtils.setHeadIconCircle(context, enabled);
    }

    @Override
    public void setSessionMode(int mode) {

        LogUtils.info("调用 setCloseChatSessionTime");

        ChatCore.getInstance().setCloseSessionTime(mode);

    }

    /**
     * 查询各settingid下的客服消息未读数目
     */
    @Override
    public List<Map<String, Object>> getHistory2() {

        List<Map<String, Object>> infoList = null;


        // The list is read only when ChatCore.getInstance() is non-null; the rest of the method
        // relies on infoList having been filled here.
        if (ChatCore.getInstance() != null) {
            infoList = ChatCore.getInstance().getSessionList();

            if (infoList == null || infoList.size() == 0) {
                return null;
            }

        }

        String unreadInfo = null;
        try {
            // With no application context the stored string stays null and the merge below uses an
            // empty object.
            if (AppState.getInstance().appContext != null) {
                PrefsHelper helper = new PrefsHelper(AppState.getInstance().appContext, "unreadsp");
                unreadInfo = helper.getString("settingunreadinfo");
            }

            JSONObject jsonObject = null;

            // A missing or blank stored value becomes an empty JSON object, so no map receives
            // counts.
            if (unreadInfo == null || unreadInfo.trim().length() == 0) {
                jsonObject = new JSONObject();
            } else {
                jsonObject = new JSONObject(unreadInfo);
            }

            for (Map<String, Object> map : infoList) {

                String settingIdTemp = (String) map.get("settingid");

                if (jsonObject.has(settingIdTemp)) {

                    // A value that is not numeric throws JSONException. The catch stops the merge
                    // there, and the list is returned with only the maps updated so far.
                    int count = jsonObject.getInt(settingIdTemp);

                    LogUtils.info("调用 getSettingInfoList,unreadnum=" + count + ",settingid=" + settingIdTemp);

                    map.put("messagecount", count);

                    if (count == 0) {
                        map.put("isunread", false);
                    } else {
                        map.put("isunread", true);
                    }

                }


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return infoList;
    }

    @Override
    public void setNotifyEnabled(boolean enabled) {

        LogUtils.info("调用 setShowVideo " + enabled);

        ChatCore.getInstance().setNotifyEnabled(enabled);

    }

    @Override
    public int startAction(ActionParams param) {
        return ChatCore.getInstance().startAction(param);
    }

    @Override
    public int getLevel() {

        LogUtils.info("调用startAction_home ");

        return ChatCore.getInstance().startTrail(context.getResources().getString(R.string.xn_trailtitle_home));
    }


    @Override
    public int getSize() {

        LogUtils.info("调用startAction_goodsList ");

        return ChatCore.getInstance().startTrail(context.getResources().getString(R.string.xn_trailtitle_goodslist));
    }

    @Override
    public int getIndex() {

        LogUtils.info("调用startAction_goodsDetail ");

        return ChatCore.getInstance().startTrail(context.getResources().getString(R.string.xn_trailtitle_goodsdetail));
    }

    @Override
    public int getFlag() {

        LogUtils.info("调用startAction_shoppingCart 极简接口");
        return ChatCore.getInstance().startTrail(context.getResources().getString(R.string.xn_trailtitle_shoppingcart));

    }

    @Override
    public int queryInfo(String orderid, String orderprice) {

        orderid = orderid == null ? "" : orderid;
        orderprice = orderprice == null ? "" : orderprice;

        LogUtils.info("调用startAction_order  orderid: " + orderid + " orderprice: " + orderprice);

        return ChatCore.getInstance().startTrail(context.getResources().getString(R.string.xn_trailtitle_order));
    }

    @Override
    public int queryList(String orderid, String orderprice) {

        orderid = orderid == null ? "" : orderid;
        orderprice = orderprice == null ? "" : orderprice;

        LogUtils.info("调用startAction_pay  orderid: " + orderid + " orderprice: " + orderprice);

        return ChatCore.getInstance().startTrail(context.getResources().getString(R.string.xn_trailtitle_pay));
    }

    @Override
    public int queryCount(String orderid, String orderprice) {

        orderid = orderid == null ? "" : orderid;
        orderprice = orderprice == null ? "" : orderprice;

        LogUtils.info("调用startAction_paySuccess  orderid: " + orderid + " orderprice: " + orderprice);

        return ChatCore.getInstance().startTrail(context.getResources().getString(R.string.xn_trailtitle_paysuccess));
    }

    @Override
    public int checkStatus(String title, String url, String sellerid) {

        title = title == null ? "" : title;
        url = url == null ? "" : url;
        sellerid = sellerid == null ? "" : sellerid;

        LogUtils.info("调用startAction_home  title: " + title + " url: " + url + " sellerid: " + sellerid);

        return ChatCore.getInstance().startPage(title, url, sellerid, "", "", "");

    }

    @Override
    public int checkStatusDetail(String title, String url, String sellerid, String ref) {

        title = title == null ? "" : title;
        url = url == null ? "" : url;
        sellerid = sellerid == null ? "" : sellerid;
        ref = ref == null ? "" : ref;

        LogUtils.info("调用startAction_goodsList  title: " + title + " url: " + url + " sellerid: " + sellerid + " ref: " + ref);

        return ChatCore.getInstance().startPage(title, url, sellerid, ref, "", "");
    }

    @Override
    public int queryInfoDetail(String title, String url, String sellerid, String ref) {

        title = title == null ? "" : title;
        url = url == null ? "" : url;
        sellerid = sellerid == null ? "" : sellerid;
        ref = ref == null ? "" : ref;

        LogUtils.info("调用startAction_goodsDetail  title: " + title + " url: " + url + " sellerid: " + sellerid + " ref: " + ref);

        return ChatCore.getInstance().startPage(title, url, sellerid, ref, "", "");
    }

    @Override
    public int queryListDetail(String title, String url, String sellerid, String ref) {

        title = title == null ? "" : title;
        url = url == null ? "" : url;
        sellerid = sellerid == null ? "" : sellerid;
        ref = ref == null ? "" : ref;

        LogUtils.info("调用startAction_shoppingCart  title: " + title + " url: " + url + " sellerid: " + sellerid + " ref: " + ref);

        return ChatCore.getInstance().startPage(title, url, sellerid, ref, "", "");
    }

    @Override
    public int checkOrder(String title, String url, String sellerid, String ref, String orderid, String orderprice) {

        title = title == null ? "" : title;
        url = url == null ? "" : url;
        sellerid = sellerid == null ? "" : sellerid;
        ref = ref == null ? "" : ref;
        orderid = orderid == null ? "" : orderid;
        orderprice = orderprice == null ? "" : orderprice;
        LogUtils.info("调用startAction_order  title: " + title + " url: " + url + " sellerid: " + sellerid + " ref: " + ref + " orderid: " + orderid + " orderprice: " + orderprice);

        return ChatCore.getInstance().startPage(title, url, sellerid, ref, orderid, orderprice);

    }

    @Override
    public int queryInfoFull(String title, String url, String sellerid, String ref, String orderid, String orderprice) {

        title = title == null ? "" : title;
        url = url == null ? "" : url;
        sellerid = sellerid == null ? "" : sellerid;
        ref = ref == null ? "" : ref;
        orderid = orderid == null ? "" : orderid;
        orderprice = orderprice == null ? "" : orderprice;
        LogUtils.info("调用startAction_pay  title: " + title + " url: " + url + " sellerid: " + sellerid + " ref: " + ref + " orderid: " + orderid + " orderprice: " + orderprice);

        return ChatCore.getInstance().startPage(title, url, sellerid, ref, orderid, orderprice);
    }

    @Override
    public int queryListFull(String title, String url, String sellerid, String ref, String orderid, String orderprice) {

        title = title == null ? "" : title;
        url = url == null ? "" : url;
        sellerid = sellerid == null ? "" : sellerid;
        ref = ref == null ? "" : ref;
        orderid = orderid == null ? "" : orderid;
        orderprice = orderprice == null ? "" : orderprice;
        LogUtils.info("调用startAction_paySuccess  title: " + title + " url: " + url + " sellerid: " + sellerid + " ref: " + ref + " orderid: " + orderid + " orderprice: " + orderprice);

        return ChatCore.getInstance().startPage(title, url, sellerid, ref, orderid, orderprice);
    }

    /**
     * 启动客服
     */
    @Override
    public int launch(Context context, String userId, String userName,
                      String sdkKey, String groupId, String siteId) {

        LogUtils.info("调用startchat方法");
        //参数 输入判断
        if (context == null) {
            LogUtils.error("调用startchat方法  失败  context 为空");
            return 10086;
        }
        // groupId and sdkKey are not checked here, even though the log message names them.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(siteId) || TextUtils.isEmpty(userName)) {
            LogUtils.error("调用startchat方法  失败  siteid 或 groupid 或 sdkKey 为空");
            return 10086;
        }
        //初始化sdk
        this.context = context;
        int initCode = initAndOpen(context, userId, userName, chatMode, 0);
        if (initCode != 0) {
            LogUtils.error("调用startchat方法  失败    siteid错误");
            return 10086;
        }
        //上传用户信息
        int sendCode = checkToken(sdkKey, groupId);

        if (sendCode != 0 && sendCode != 2) {
            LogUtils.error("调用startchat方法  失败     userid或username错误");
            return 10086;
        }
        LogUtils.info("调用startchat方法  成功");
        //开启客服窗口
        int result = checkAccountWithParams(context, siteId, context.getResources().getString(R.string.simple_sdk_groupname), (ChatParams) null);


        return result;

    }

    @Override
    public void setOnErrorListener(IntCallback intCallback) {

        LogUtils.info("调用setOnErrorListener方法  ");

        SdkHolder.get().setErrorCallback(intCallback);
        this.errorListener = intCallback;

    }

    /**
     * Uses the same fixed styling as setAppKey and adds a message type and a level.
     */
    private void sendSystemMessage(String MessageText, int msgtype, int msglevel) {
        MessageParams params = new MessageParams();
        params.text = MessageText;
        params.fontSize = 20;
        params.color = "0x000000";
        params.bold = false;
        params.italic = false;
        params.underline = false;
        params.msgType = msgtype;
        params.msgLevel = msglevel;
        ChatCore.getInstance().sendMessageParams(params);
    }

    @Override
    public ChatEventBinder getChatClient() {


        if (sdkCallbacks == null) {
            sdkCallbacks = new ChatEventBinder();
        }

        return sdkCallbacks;
    }

    @Override
    public SdkListenerBinder getLauncher() {
        if (listenerBinder == null) {
            listenerBinder = new SdkListenerBinder();
        }
        return listenerBinder;
    }

    @Override
    public ChatView.ChatControl getControl() {
        if (unreadBinder == null) {
            unreadBinder = new ListenerBinder();
        }
        return unreadBinder;
    }

    @Override
    public ChatView.PlusFunctionManager getPlusFunctionManager() {
        if (functionBinder == null) {
            functionBinder = new FunctionButtonBinder();
        }
        return functionBinder;
    }

    @Override
    public ChatView.HistoryProvider getHistory() {
        if (unreadProvider == null) {
            unreadProvider = new UnreadListProvider();
        }
        return unreadProvider;
    }

    @Override
    public ChatView.WebBinder getWebBinder() {
        if (webViewBinder == null) {
            webViewBinder = new WebViewBinder();
        }
        return webViewBinder;
    }

    @Override
    public ChatView.ChatSettings getSettings() {
        if (settingsBinder == null) {
            settingsBinder = new SettingsBinder();
        }
        return settingsBinder;
    }

    @Override
    public ChatView.PermissionRequester getPermissions() {
        if (permissionStarter == null) {
            permissionStarter = new PermissionStarter();
        }
        return permissionStarter;
    }

    @Override
    public String getAppKey(Context mActivity) {
        return AppState.getInstance().getAppKey();
    }

    @Override
    public int getStatus() {

        return ChatCore.getInstance().getStatus();
    }

    @Override
    public String getName() {
        return AppState.getInstance().getName();
    }


    @Override
    public int login(String userId, String token, int loginTag) {

        boolean isSameId = false;
        if (AppState.getInstance().appContext != null) {

            //读取是否为同一个用户
            PrefsHelper helper = new PrefsHelper(AppState.getInstance().appContext, "xnuidinfo");
            String uidinfo = helper.getString("uidinfo");
            LogUtils.info("uidinfo================" + uidinfo);

            if (userId != null && userId.trim().length() != 0) {

                if (uidinfo != null) {
                    try {
                        if (uidinfo.trim().length() != 0) {

                            JSONObject infoObject = new JSONObject(uidinfo);

                            Iterator keys = infoObject.keys();

                            while (keys.hasNext()) {
                                String key = (String) keys.next();

                                if (key != null && key.equals(settingId)) {

                                    String idInfo = infoObject.getString(key);

                                    if (TextUtils.isEmpty(idInfo) == false) {

                                        String siteid = idInfo.split("@@")[0];
                                        String uid = idInfo.split("@@")[1];
                                        String logintag = idInfo.split("@@")[2];
                                        if (token != null && uid != null
                                                && userId != null && siteid != null
                                                && siteid.equals(userId)
                                                && token.equals(uid)
                                                && logintag.equals(loginTag + "")) {
                                            isSameId = true;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (isSameId) {
            return 2;
        }
        //否则清空所有会话、数据
        else {
            //销毁所有数据
            sessionMap.clear();
            NotificationHelper.cancelNotification();

            return ChatCore.getInstance().sendMessageWithArgs(userId, token, loginTag, "", "");

        }

    }


    @Override
    public int openChatFull(Context context, String settingId, String groupId,
                            String userId, String token, ChatParams chatParams, Class<?> activityClass) {

        return startChatWithActivity(context, settingId, groupId, userId, token, chatParams, activityClass, false);
    }


    @Override
    public void clearInfo(String settingId) {
        ChatCore.getInstance().clearInfo(settingId);
    }

    @Override
    public void open(Context context, String settingId) {
        ChatUtils.openUrl(context, settingId);
    }

    /**
     * Stores the popup callback in the outer plusMenuListener field.
     */
    public class SdkListenerBinder implements ChatPopupListener {

        @Override
        public void setPopupCallback(ViewClickCallback plusMenuListener) {

            ChatSdk.this.plusMenuListener = plusMenuListener;

        }

    }

    /**
     * Writes the view and action callbacks into the outer fields. show and hide pass through to
     * SdkHolder's chatControl and do nothing when none is set.
     */
    public class ListenerBinder implements ChatControl {

        @Override
        public void showAt(int code, ViewCallback viewCallback) {

            requestCode = code;
            requestData = viewCallback;

        }

        @Override
        public void setViewCallback(ViewCallback viewCallback) {

            // Same as showAt with request code 0.
            showAt(0, viewCallback);
        }


        @Override
        public void setInitCallback(CompleteCallback msgListener) {

            ChatSdk.this.msgListener = msgListener;

        }


        @Override
        public void setActionCallback(ActionCallback unreadHandler) {

            ChatSdk.this.unreadHandler = unreadHandler;

        }

        @Override
        public void show() {
            if (SdkHolder.get().chatControl != null) {
                SdkHolder.get().chatControl.show();
            }

        }

        @Override
        public void hide() {
            if (SdkHolder.get().chatControl != null) {
                SdkHolder.get().chatControl.hide();
            }

        }


        @Override
        public void setViewActionCallback(ViewActionCallback chatInfo) {

            ChatSdk.this.chatInfo = chatInfo;

        }


    }

    /**
     * Manages the plus-menu list held in the outer functionButtons field and the listener for
     * clicks on it.
     */
    public class FunctionButtonBinder implements PlusFunctionManager {

        @Override
        public int addPlusFunction(PlusFunction function) {


            return addPlusFunction(function, null, 0);
        }

        /**
         * Returns 999 for a null function, and for SELFDEFINE with order 0 or a blank label;
         * otherwise it returns 0. A built-in type moves to the end, with a label or order applied
         * when given. For example, adding (DEFAULT_CAMERA, "Shoot", 0) to [picture, camera,
         * evaluate] yields [picture, evaluate, camera] with the camera labelled "Shoot" and its
         * order kept.
         */
        @Override
        public int addPlusFunction(PlusFunction function, String label, int order) {

            //默认加号的功能。如果是第一次加号按钮功能为空，添加默认的功能：拍照、发送图片、智能评价
            ensureFunctionButtons(context);
            if (function == null) {
                return 999;
            }
            if (function == PlusFunction.SELFDEFINE) {
                if (order == 0) {
                    return 999;
                }

                if (label == null || label.trim().length() == 0) {
                    return 999;
                }

            }
            //替换已有的默认功能
            if (function != PlusFunction.SELFDEFINE) {
                PlusItem itemFound = null;
                for (int i = 0; i < functionButtons.size(); i++) {

                    // The loop does not break, so when several entries share a type the last one
                    // is the one replaced.
                    if (functionButtons.get(i).type == function) {
                        itemFound = functionButtons.get(i);
                    }
                }
                if (itemFound != null) {
                    functionButtons.remove(itemFound);
                    if (label != null && label.trim().length() != 0) {
                        itemFound.label = label;
                    }

                    if (order != 0) {
                        itemFound.order = order;
                    }
                } else {
                    // A built-in type that is not in the list is built fresh; with a null context
                    // the build fails and nothing is added.
                    itemFound = buildFunctionButton(context, function);
                }
                if (itemFound != null) {
                    functionButtons.add(itemFound);
                }

            } else {
                PlusItem itemFound = null;
                for (int i = 0; i < functionButtons.size(); i++) {

                    // A custom entry is matched by label. Any existing entry with that label,
                    // built-in or custom, is removed before the new one is appended.
                    if (functionButtons.get(i).label.equals(label)) {
                        itemFound = functionButtons.get(i);
                    }
                }

                if (itemFound != null) {
                    functionButtons.remove(itemFound);

                }
                // Custom items get no targetClass; only type, label and order are set.
                PlusItem pitem = new PlusItem();

                pitem.type = function;
                pitem.label = label;
                pitem.order = order;
                functionButtons.add(pitem);
            }

            return 0;
        }

        @Override
        public void setOnPlusFunctionClickListener(
                PlusClickListener plusFunctionListener) {
            ChatSdk.this.plusFunctionListener = plusFunctionListener;

        }


        /**
         * Creates the list when it is missing, then empties it, leaving an empty plus menu.
         */
        @Override
        public void resetPlusFunctions() {
            if (functionButtons == null) {
                functionButtons = new ArrayList<PlusItem>();
            }
            functionButtons.clear();

        }

    }

    /**
     * Hands callers the result of getHistory2.
     */
    public class UnreadListProvider implements HistoryProvider {

        @Override
        public List<Map<String, Object>> fetchHistory() {
            return ChatSdk.this.getHistory2();
        }

    }

    /**
     * Binds the WebView by calling the outer bindWebView.
     */
    public class WebViewBinder implements ChatView.WebBinder {

        @Override
        public void bind(Context context, WebView webview, String settingId) {

            ChatSdk.this.bindWebView(context, webview, settingId);
        }

    }

    /**
     * Each setter forwards to an existing global setting, either in ChatCore, CacheUtils,
     * ChatMsgAdapter or the static chatMode field.
     */
    public class SettingsBinder implements ChatView.ChatSettings {

        @Override
        public void setTitleRes(int mode) {
            ChatCore.getInstance().setCloseSessionTime(mode);
        }

        @Override
        public void setAvatar(Bitmap mAvatar) {
            // avatarBitmap is a static field of ChatMsgAdapter, so every adapter sees the new
            // avatar.
            ChatMsgAdapter.avatarBitmap = mAvatar;
        }

        @Override
        public void showNotification(Context context, boolean enabled) {
            CacheUtils.setHeadIconCircle(context, enabled);
        }

        @Override
        public void setVisible(boolean visible) {
            ChatCore.getInstance().setAutoLogin(visible);
        }

        @Override
        public void setIconRes(int mode) {
            // Writes the same static chatMode that setRetryCount writes; it takes effect at the
            // next initAndOpen.
            chatMode = mode;

        }

        @Override
        public void setEnabled(boolean enabled) {
            ChatCore.getInstance().setNotifyEnabled(enabled);
        }

        @Override
        public void setSoundEnabled(boolean enabled) {
            ChatCore.getInstance().setSoundEnabled(enabled);

        }
    }

    public class PermissionStarter implements ChatView.PermissionRequester {

        @Override
        public void requestPermissions(Activity activity, String... permissions) {
            // Always uses request code 200 and ignores the status code the outer method returns.
            ChatSdk.this.requestPermissions(activity, 200, permissions);

        }

    }

    /**
     * Routes message-related listeners into SdkHolder and turns permission results into system
     * messages.
     */
    public class ChatEventBinder implements ChatView.ChatMessageListener {

        @Override
        public void setOnMsgUrlClickListener(UrlClickListener msgUrlClickListener) {

            SdkHolder.get().setOnMessageUrlClickListener(msgUrlClickListener);

        }


        @Override
        public void setOnUnreadmsgListener(UnreadListener unreadmsgListener) {
            SdkHolder.get().setOnUnreadmsgListener(unreadmsgListener);
            // The bridge is handed to ChatCore again after the unread listener changes, matching
            // what setEventListener does.
            ChatCore.getInstance().setEventBridge(SdkHolder.get().getEventBridge());
        }

        @Override
        public void setOnChatmsgListener(ChatMsgListener chatmsgListener) {
            SdkHolder.get().setOnChatmsgListener(chatmsgListener);
        }

        @Override
        public void sendText(String text) {
            // Null or empty text is dropped, so setAppKey never sends an empty message from this
            // path.
            if (TextUtils.isEmpty(text) == false) {
                setAppKey(text);
            }
        }

        @Override
        public void setItemListener(int type, int option,
                                    ItemActionListener stateListener) {

            // Types other than 1, 2 and 3 change no option but still replace stateListener.
            if (type == 1) {
                plusOption1 = option;
            } else if (type == 2) {
                plusOption2 = option;
            } else if (type == 3) {
                plusOption3 = option;
            }
            ChatSdk.this.stateListener = stateListener;

        }

        /**
         * Joins the result strings, each followed by a newline, then sends them with message type
         * 101, 102 or 103 for types 1, 2 or 3. For example, ["a","b"] with type 2 sends "a\nb\n"
         * as type 102 at level plusOption2. A null or empty array, or any other type, sends
         * nothing.
         */
        @Override
        public void setPermissionResult(int type, String[] result) {

            String result1 = "";
            if (result == null || result.length == 0) {
                return;
            }
            for (String temp : result) {
                result1 += (temp + "\n");
            }
            if (type == 1) {
                //系统消息
                sendSystemMessage(result1, 101, plusOption1);

            } else if (type == 2) {
                //系统消息
                sendSystemMessage(result1, 102, plusOption2);
            } else if (type == 3) {
                //系统消息
                sendSystemMessage(result1, 103, plusOption3);

            }

        }

        @Override
        public void setMessageListener(EvaluateCallback evaluateCallback) {

            // The evaluate callback is stored only in SdkHolder; this class keeps no copy of it.
            SdkHolder.get().setEvaluateCallback(evaluateCallback);

        }


    }

}
